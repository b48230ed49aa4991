/*
 * Shows stored base data rows, each with a serial number, the cubic-foot volume, the cut length,
 * the barcode and the grade, on backgrounds that alternate between two colours. The serial number
 * and background are set only when a row is inflated, and the remaining fields are bound on every
 * call to getView.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belretor.app.R;
import com.belretor.app.data.modle.BaseData;

import java.util.List;

public class InProgressReportListAdapter extends BaseAdapter {

    private final Context context;
    private final List<BaseData> baseData;

    public InProgressReportListAdapter(Context context, List<BaseData> baseDataList){
        this.context = context;
        this.baseData = baseDataList;
    }


    @Override
    public int getCount() {
        return baseData.size() ;
    }

    @Override
    public BaseData getItem(int i) {
        return baseData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * One view type per position means a recycled view always comes from the same position, which
     * is why the serial number and background can be set only at inflation.
     */
    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        // The inflater is fetched from the context's system services on every call, even when a
        // recycled view makes it unneeded.
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder = null;
        if ( convertView == null) {



            convertView = mInflater.inflate(R.layout.base_data_list_row,viewGroup, false);

            holder = new ViewHolder();
            holder.main_ll = (LinearLayout) convertView.findViewById(R.id.main_ll);
            holder.date = (TextView)convertView.findViewById(R.id.date);
            holder.s_no = (TextView)convertView.findViewById(R.id.s_no_tv);
            holder.cutLength = (TextView)convertView.findViewById(R.id.cutlength);
            holder.barcode = (TextView)convertView.findViewById(R.id.barcode_value);
            holder.grade = (TextView)convertView.findViewById(R.id.grade);
            convertView.setTag(holder);

            // Serial numbers start at 1, so position 0 shows "1".
            holder.s_no.setText(""+(position+1));
            /**
             * Set alternate color of list row
             */
            if (position % 2 == 0) {
                holder.main_ll.setBackgroundColor(
                        context.getResources().getColor(R.color.batch_list_color));
            } else {
                holder.main_ll.setBackgroundColor(
                        context.getResources().getColor(R.color.batch_list_color2));
            }

        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        // The cubic-foot volume is written into the view whose id is date.
        holder.date.setText(""+baseData.get(position).getVolumeCft());
        // A cut length of exactly 0.0 leaves the text unset; any other value is shown with two
        // decimals in the default locale, so 7.5 shows as "7.50".
        if (baseData.get(position).getCutLength() != 0.0) {
            holder.cutLength.setText("" + String.format("%.2f", baseData.get(position).getCutLength()));
        }
        holder.barcode.setText(baseData.get(position).getBarcode());
        // A null or empty grade leaves the grade text as it was.
        if (baseData.get(position).getGrade() != null && !baseData.get(position).getGrade().isEmpty()) {
            holder.grade.setText(baseData.get(position).getGrade());
        }
        holder.barcode.setText(baseData.get(position).getBarcode());

        return convertView;
    }



    private class ViewHolder{
        TextView date;
        TextView cutLength;
        TextView barcode, grade, s_no;
        LinearLayout main_ll;
    }

}
