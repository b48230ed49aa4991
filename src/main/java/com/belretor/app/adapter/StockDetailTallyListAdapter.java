/*
 * Binds a list of tally records to rows of a stock detail report, one row per record, showing
 * serial number, date, grade, barcode, cut length, CFT, volume and variation from the record's
 * process data. The static type field of StockDetailReportActivity decides two things: the row
 * layout when a row is inflated, and whether the hardwood-only mark and hollow columns are filled.
 * Rows keep their views in a ViewHolder stored as the view's tag. Every lookup reads the list
 * passed to the constructor.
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
import com.belretor.app.model.TallyRecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StockDetailTallyListAdapter extends BaseAdapter {
    /**
     * Held by reference as given; getCount, getItem and getView all read this same list.
     */
    private final List<TallyRecord> filterLists;
    private final Context context;

    public StockDetailTallyListAdapter(Context context, List<TallyRecord> filteredLists) {
        this.context = context;
        this.filterLists = filteredLists;
    }

    @Override
    public int getCount() {
        return filterLists.size();
    }

    @Override
    public TallyRecord getItem(int position) {
        return filterLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so ListView only hands back a recycled row for that
     * same position; this keeps the serial number and stripe colour, which are set only when a row
     * is inflated, matching their row.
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
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {

            // PINEWOOD gets its own layout; any other type, HARDWOOD included, gets the layout
            // that carries the mark and hollow columns.
            if(StockDetailReportActivity.type == AppConstants.PINEWOOD)
            {
                convertView = mInflater.inflate(
                        R.layout.machine_detail_adapter_row, viewGroup, false);
            }
            else
            {
                convertView = mInflater.inflate(
                        R.layout.hw_machine_detail_adapter_row, viewGroup, false);
            }


            holder = new ViewHolder();
            holder.s_no_tv =  convertView.findViewById(R.id.s_no_tv);
            holder.grade = convertView.findViewById(R.id.grade);
            holder.main_ll = convertView.findViewById(R.id.main_ll);
            holder.date =  convertView.findViewById(R.id.date);
            holder.cutLength =  convertView.findViewById(R.id.cutlength);
            holder.cft =  convertView.findViewById(R.id.cft);
            holder.volume =  convertView.findViewById(R.id.volume);
            holder.barcode = convertView.findViewById(R.id.barcode_value);
            holder.variation_tv =  convertView.findViewById(R.id.variation_tv);

            holder.mark = convertView.findViewById(R.id.mark);
            holder.hollow = convertView.findViewById(R.id.hollow);
            holder.hollow_vol = convertView.findViewById(R.id.hollow_vol);

            // Serial numbers are one-based: position 0 shows "1".
            holder.s_no_tv.setText((i+1) + "");

            // Even positions use batch_list_color and odd ones batch_list_color2, which stripes
            // the list.
            if((i % 2 )== 0)
            {
                holder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color));
            }
            else
            {
                holder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color2));
            }


            convertView.setTag(holder);

        } else
            holder = (ViewHolder) convertView.getTag();


        // The mill entry date is parsed and formatted back with the same AppConstants.DATE_FORMAT
        // pattern; a ParseException only prints its stack trace.
        SimpleDateFormat dateFormat = new SimpleDateFormat(AppConstants.DATE_FORMAT);
        Date todayDate= null;
        try {
            todayDate= dateFormat.parse(filterLists.get(i).getProcess().getMillEntryDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dateStr = dateFormat.format(todayDate);

        holder.date.setText(dateStr);
        // The literal text "null", in any case, is treated like a missing grade and shown as "-".
        if(filterLists.get(i).getProcess().getGrade() != null
                && !filterLists.get(i).getProcess().getGrade().equalsIgnoreCase("null"))
        {
            holder.grade.setText(filterLists.get(i).getProcess().getGrade() + "");
        }
        else
        {
            holder.grade.setText("-");
        }

        if(StockDetailReportActivity.type == AppConstants.HARDWOOD)
        {
            // The mark comes from the process record first and falls back to the base record; if
            // both are missing or "null" it is left blank.
            if(filterLists.get(i).getProcess().getMark() != null
                    && !filterLists.get(i).getProcess().getMark().equalsIgnoreCase("null"))
            {
                holder.mark.setText(filterLists.get(i).getProcess().getMark() + "");
            }
            else if(filterLists.get(i).getBase().getMark() != null
                    && !filterLists.get(i).getBase().getMark().equalsIgnoreCase("null"))
            {
                holder.mark.setText(filterLists.get(i).getBase().getMark() + "");
            }
            else
            {
                holder.mark.setText("");
            }

            if(filterLists.get(i).getProcess().getHollow() != null)
            {
                holder.hollow.setText(filterLists.get(i).getProcess().getHollow() + "");
            }
            else
            {
                holder.hollow.setText("");
            }

            if(filterLists.get(i).getProcess().getHollowVolume() != null)
            {
                holder.hollow_vol.setText(filterLists.get(i).getProcess().getHollowVolume() + "");
            }
            else
            {
                holder.hollow_vol.setText("");
            }
        }

        // Cut length and variation are shown with two decimals in the default locale, so 3.456
        // shows as 3.46.
        holder.cutLength.setText(String.format("%.2f", filterLists.get(i).getProcess().getCutLength().doubleValue())+"");
        holder.cft.setText(filterLists.get(i).getProcess().getCft() + "");
        holder.volume.setText(filterLists.get(i).getProcess().getVolumecft() + "");
        // A null barcode leaves the text as it was, which on a reused row is the value bound there
        // before.
        if(filterLists.get(i).getProcess().getBarcode() != null)
        {
            holder.barcode.setText(filterLists.get(i).getProcess().getBarcode());
        }
        holder.variation_tv.setText(String.format("%.2f",filterLists.get(i).getProcess().getVariation().doubleValue())+"");


        return convertView;
    }
    private class ViewHolder {
        TextView cutLength,cft,grade,date,volume,s_no_tv, variation_tv,barcode,
                mark,hollow,hollow_vol;
        LinearLayout main_ll;
    }
}
