/*
 * Shows the non-tally records of a stock detail report as rows of process values: mill entry date,
 * grade, cut length, CFT, volume, barcode and variation, plus mark and hollow fields for hardwood.
 * The row layout comes from the static type in StockDetailReportActivity, which must be set before
 * rows are built. Each position reports its own view type, so a recycled view only comes back to
 * the position that created it. That is what lets the serial number and background be set once, at
 * inflation.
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
import com.belretor.app.model.NonTallyRecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StockDetailNonTallyListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The records are read from the caller's list on every bind, not from a copy.
     */
    private final List<NonTallyRecord> nonTallyRecordList;

    public StockDetailNonTallyListAdapter(Context Context, List<NonTallyRecord> nonTallyRecords)

    {
        context = Context;
        nonTallyRecordList = nonTallyRecords;


    }

    @Override
    public int getCount() {
        return nonTallyRecordList.size();
    }

    @Override
    public NonTallyRecord getItem(int position) {
        // Narrows the return type to NonTallyRecord, so callers get the record without a cast.
        return nonTallyRecordList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Gives one view type per record, so the number of types grows with the list.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the type keeps each row's view tied to that one position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            // Pinewood uses the plain row layout, and any other type, hardwood included, uses the
            // hw layout.
            if (StockDetailReportActivity.type == AppConstants.PINEWOOD) {
                convertView = inflater.inflate(R.layout.machine_detail_adapter_row, parent, false);

            } else {
                convertView = inflater.inflate(R.layout.hw_machine_detail_adapter_row, parent, false);

            }

            holder = new ViewHolder();
            holder.s_no_tv = (TextView) convertView.findViewById(R.id.s_no_tv);
            holder.grade = (TextView) convertView.findViewById(R.id.grade);

            holder.main_ll = (LinearLayout) convertView.findViewById(R.id.main_ll);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            holder.cutLength = (TextView) convertView.findViewById(R.id.cutlength);
            holder.cft = (TextView) convertView.findViewById(R.id.cft);
            holder.volume = (TextView) convertView.findViewById(R.id.volume);
            holder.barcode = (TextView) convertView.findViewById(R.id.barcode_value);
            holder.variation_tv = (TextView) convertView.findViewById(R.id.variation_tv);
            holder.mark = (TextView) convertView.findViewById(R.id.mark);
            holder.hollow = (TextView) convertView.findViewById(R.id.hollow);
            holder.hollow_vol = (TextView) convertView.findViewById(R.id.hollow_vol);
            // The serial number is 1-based. The addition happens before the string join, so
            // position 0 shows "1", not "01".
            holder.s_no_tv.setText(position + 1 + "");
            convertView.setTag(holder);
            // Even rows get batch_list_color and odd rows batch_list_color2.
            if (position % 2 == 0) {
                holder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color));

            } else {
                holder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color2));

            }
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The same pattern parses the stored mill entry date and formats it back, so the shown
        // date is rewritten in AppConstants.DATE_FORMAT.
        SimpleDateFormat parser = new SimpleDateFormat(AppConstants.DATE_FORMAT);
        Date date = null;
        try {
            date = parser.parse(nonTallyRecordList.get(position).getProcess().getMillEntryDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.date.setText(parser.format(date));

        // A grade that is null, or the text "null" in any letter case, is shown as "-".
        if (nonTallyRecordList.get(position)
                .getProcess().getGrade() != null && !nonTallyRecordList.get(position)
                .getProcess().getGrade().equalsIgnoreCase("null")) {
            holder.grade.setText(nonTallyRecordList.get(position).getProcess().getGrade() + "");

        } else {
            holder.grade.setText("-");
        }

        // Mark and hollow values are written only for hardwood.
        if (StockDetailReportActivity.type == AppConstants.HARDWOOD) {

            if (nonTallyRecordList.get(position)
                    .getProcess().getMark() != null && !nonTallyRecordList.get(position)
                    .getProcess().getMark().equalsIgnoreCase("null")) {

                holder.mark.setText(nonTallyRecordList.get(position).getProcess().getMark() + "");
            } else {
                // Empty text here replaces any earlier value in the view.
                holder.mark.setText("");
            }


            // Hollow and hollow volume are checked only for null, not for the text "null".
            if (nonTallyRecordList.get(position)
                    .getProcess().getHollow() != null) {

                holder.hollow.setText(nonTallyRecordList.get(position).getProcess().getHollow() + "");
            } else {
                holder.hollow.setText("");
            }

            if (nonTallyRecordList.get(position)
                    .getProcess().getHollowVolume() != null) {

                holder.hollow_vol.setText(nonTallyRecordList.get(position).getProcess().getHollowVolume() + "");
            } else {
                holder.hollow_vol.setText("");
            }

        }
        // Cut length is shown with two decimals in the default locale, for example 3.456 as
        // "3.46". doubleValue unboxes it, so the value must be present.
        holder.cutLength.setText(String.format("%.2f", nonTallyRecordList.get(position)
                .getProcess().getCutLength().doubleValue()) + "");
        // CFT and volume are turned into text by string joining, with no rounding.
        holder.cft.setText(nonTallyRecordList.get(position).getProcess().getCft() + "");
        holder.volume.setText(nonTallyRecordList.get(position).getProcess().getVolumecft() + "");
        // The barcode is set only when present. Otherwise the view keeps the text it already has.
        if (nonTallyRecordList.get(position).getProcess().getBarcode() != null) {
            holder.barcode.setText(nonTallyRecordList.get(position).getProcess().getBarcode());
        }
        // Variation is read as a boxed Double and written only when it is not null.
        Double variation = nonTallyRecordList.get(position).getProcess().getVariation();
        if (variation != null) {
            holder.variation_tv.setText(variation + "");
        }
        return convertView;
    }

    private class ViewHolder {
        TextView date, s_no_tv;
        TextView cutLength;
        TextView variation_tv;
        TextView grade, cft;
        TextView volume;
        TextView barcode, mark, hollow, hollow_vol;
        LinearLayout main_ll;
    }
}
