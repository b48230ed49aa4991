/*
 * Shows the pending records of a stock detail report as rows built from each record's base values:
 * creation date, SED, cut length, CBM and CFT volumes, barcode and grade, plus mark and hollow
 * fields for hardwood. The layout is picked from the static type in StockDetailReportActivity when
 * a row is first built. Each position has its own view type, so recycled rows return only to the
 * same position. This keeps the serial number and background, set only at inflation, correct.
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
import com.belretor.app.Util.AppConstants;
import com.belretor.app.admin.StockDetailReportActivity;
import com.belretor.app.model.PendingRecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StockDetailPendingTallyListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The caller's list is used directly, so every bind reads its current contents.
     */
    private final List<PendingRecord> pendingRecordList;

    public StockDetailPendingTallyListAdapter(Context Context, List<PendingRecord> pendingrecords) {

        context = Context;
        pendingRecordList = pendingrecords;
    }

    @Override
    public int getCount() {
        return pendingRecordList.size();
    }

    @Override
    public PendingRecord getItem(int position) {
        // Returns PendingRecord rather than Object, so callers need no cast.
        return pendingRecordList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // One view type per record makes the type count equal to the record count.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own type, so no row view is shared between positions.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        if (convertView == null) {
            // Pinewood gets the plain penalty row layout, and every other type gets the hw layout.
            if (StockDetailReportActivity.type == AppConstants.PINEWOOD) {
                convertView = inflater.inflate(R.layout.penalty_list_item_row, parent, false);

            } else {
                convertView = inflater.inflate(R.layout.hw_penalty_list_item_row, parent, false);

            }

            holder = new ViewHolder();
            holder.s_no_tv = (TextView) convertView.findViewById(R.id.s_no_tv);
            holder.main_ll = (LinearLayout) convertView.findViewById(R.id.main_ll);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            holder.sed = (TextView) convertView.findViewById(R.id.sed_value);
            holder.length = (TextView) convertView.findViewById(R.id.length);
            holder.volume_cbm = (TextView) convertView.findViewById(R.id.volume_cbm);
            holder.volume_cft = (TextView) convertView.findViewById(R.id.volume_cft);
            holder.barcode = (TextView) convertView.findViewById(R.id.barcode);
            holder.grade = (TextView) convertView.findViewById(R.id.grade_value);

            holder.mark = (TextView) convertView.findViewById(R.id.mark);
            holder.hollow = (TextView) convertView.findViewById(R.id.hollow);
            holder.hollow_vol = (TextView) convertView.findViewById(R.id.hollow_vol);

            // Serial numbers start at 1. The sum is computed before joining with "", so position 4
            // shows "5".
            holder.s_no_tv.setText(position + 1 + "");
            // Even rows use batch_list_color and odd rows batch_list_color2.
            if (position % 2 == 0) {
                holder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color));

            } else {
                holder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color2));

            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The creation date is parsed with AppConstants.DATE_FORMAT and written back in that same
        // pattern further down.
        SimpleDateFormat parser = new SimpleDateFormat(AppConstants.DATE_FORMAT);
        Date date = null;
        try {
            date = parser.parse(pendingRecordList.get(position).getCreatedAt());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Mark and hollow fields are filled only for hardwood.
        if (StockDetailReportActivity.type == AppConstants.HARDWOOD) {

            // A mark that is null, or the text "null" in any case, is shown as empty.
            if (pendingRecordList.get(position).getBase().getMark() != null && !pendingRecordList.get(position).getBase().getMark().equalsIgnoreCase("null")) {
                holder.mark.setText("" + pendingRecordList.get(position).getBase().getMark());
            } else {
                holder.mark.setText("");
            }

            // Hollow values are only checked for null and are then turned into text by joining.
            if (pendingRecordList.get(position).getBase().getHollow() != null) {
                holder.hollow.setText("" + pendingRecordList.get(position).getBase().getHollow());
            } else {
                holder.hollow.setText("");
            }
            if (pendingRecordList.get(position).getBase().getHollowVolume() != null) {
                holder.hollow_vol.setText("" + pendingRecordList.get(position).getBase().getHollowVolume());
            } else {
                holder.hollow_vol.setText("");
            }
        }
        // Each field is set independently, so writing the date after the hardwood block does not
        // change the result.
        holder.date.setText(parser.format(date));
        // Length is shown as the default text of the value, with no rounding.
        holder.length.setText(pendingRecordList.get(position).getBase().getCutLength() + "");
        // Barcode is passed straight to setText without joining with "", so a null value shows as
        // empty text rather than "null".
        holder.barcode.setText(pendingRecordList.get(position).getBase().getBarcode());
        holder.sed.setText(pendingRecordList.get(position).getBase().getAvgSED() + "");
        // The CBM and CFT volumes go to separate views, each as the default text of its value.
        holder.volume_cbm.setText(pendingRecordList.get(position).getBase().getVolume() + "");
        holder.volume_cft.setText(pendingRecordList.get(position).getBase().getVolumecft() + "");
        // Grade is also passed directly, so no "-" placeholder appears when it is missing.
        holder.grade.setText(pendingRecordList.get(position).getBase().getGrade());

        return convertView;
    }

    private class ViewHolder {
        TextView date, s_no_tv;
        TextView sed;
        TextView length, volume_cbm, volume_cft, grade;
        TextView barcode, mark, hollow, hollow_vol;
        LinearLayout main_ll;
    }
}
