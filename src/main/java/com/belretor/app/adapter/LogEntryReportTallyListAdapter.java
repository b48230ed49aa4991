/*
 * Binds each tally record of a log-entry report into a list row, choosing one of two row layouts
 * from the report type held statically on LogEntryReportActivity. getView inflates a row and wires
 * a ViewHolder once per position, setting the serial number and alternating stripe colour at that
 * point. On every call it then fills the date, cut length, vehicle, grade and barcode, and for
 * hardwood also the diameter and mark. Process values are shown in preference to base values when
 * they are present and non-zero.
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
import com.belretor.app.admin.LogEntryReportActivity;
import com.belretor.app.model.TallyRecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LogEntryReportTallyListAdapter extends BaseAdapter {
    private final Context context;

    /**
     * The list is kept by reference, so the caller's later changes to it show up after the adapter
     * is notified.
     */
    private final List<TallyRecord> filterLists;
    public LogEntryReportTallyListAdapter(Context context, List<TallyRecord> filterLists){
        this.context = context;
        this.filterLists = filterLists;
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
        // The row id is the position itself, so an id only identifies a record while the list
        // order stays the same.
        return position;
    }

    // One view type per row, so a row view is only ever reused for its own position
    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
    private class ViewHolder{
        TextView date,vehicle_no,grade,cutLength,barcode,s_no_tv,diameter,mark;
        LinearLayout main_ll;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder = null;
        if (convertView == null) {
            // The layout depends on the static type on LogEntryReportActivity, so that type must
            // be set before the list is shown; any value other than PINEWOOD gets the hardwood row
            // layout.
            if(LogEntryReportActivity.type == AppConstants.PINEWOOD) {
                convertView = inflater.inflate(R.layout.gate_report_non_tally_adapter_row, parent, false);
            }else{
                convertView = inflater.inflate(R.layout.hw_gate_report_non_tally_adapter_row, parent, false);
            }
            holder = new ViewHolder();
            holder.main_ll = convertView.findViewById(R.id.main_ll);
            holder.date = convertView.findViewById(R.id.date);
            holder.cutLength = convertView.findViewById(R.id.cutlength);
            holder.vehicle_no = convertView.findViewById(R.id.vehicle_no);
            holder.s_no_tv = convertView.findViewById(R.id.s_no_tv);
            holder.barcode = convertView.findViewById(R.id.barcode_value);
            holder.grade = convertView.findViewById(R.id.grade);
            holder.mark = convertView.findViewById(R.id.mark);
            holder.diameter = convertView.findViewById(R.id.dia_value);
            convertView.setTag(holder);
            // The serial number and stripe colour are set only when the row is created, which
            // works because each position has its own view type; for example, position 4 shows "5"
            // on batch_list_color.
            holder.s_no_tv.setText(""+(position+1));
            if (position % 2 == 0) {
                holder.main_ll.setBackgroundColor(
                        context.getResources().getColor(R.color.batch_list_color)
                );
            } else {
                holder.main_ll.setBackgroundColor(
                        context.getResources().getColor(R.color.batch_list_color2)
                );
            }
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Date date = null;
        // The entry date is parsed and then formatted with the same pattern; if parsing fails,
        // date stays null and the date text is left untouched.
        SimpleDateFormat format = new SimpleDateFormat(AppConstants.DATE_FORMAT);
        try {
            if(filterLists.get(position).getProcess().getmGateEntryDate() != null) {
                date = format.parse(filterLists.get(position).getProcess().getmGateEntryDate());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date != null){
            holder.date.setText(format.format(date));
        }
        try {
            // A process cut length that is null or 0 falls back to the base cut length, shown with
            // two decimals, so 3.456 becomes "3.46".
            if (filterLists.get(position).getProcess().getCutLength() != null && filterLists.get(position).getProcess().getCutLength() != 0) {
                holder.cutLength.setText("" + String.format("%.2f", filterLists.get(position).getProcess().getCutLength()));
            } else {
                holder.cutLength.setText("" + String.format("%.2f",filterLists.get(position).getBase().getCutLength()));
            }
            // Every row shows the same vehicle number, read from the static field on
            // LogEntryReportActivity.
            holder.vehicle_no.setText("" + LogEntryReportActivity.vehicle_no);
            holder.grade.setText("" + filterLists.get(position).getBase().getGrade());
            if(filterLists.get(position).getProcess().getBarcode() != null){
                holder.barcode.setText(filterLists.get(position).getProcess().getBarcode());
            }
            // Diameter and mark are filled only for hardwood, and other types leave those views as
            // inflated.
            if(LogEntryReportActivity.type == AppConstants.HARDWOOD){
                if (filterLists.get(position).getProcess().getAvgSED() != null && filterLists.get(position).getProcess().getAvgSED() != 0) {
                    holder.diameter.setText("" + String.format("%.2f", filterLists.get(position).getProcess().getAvgSED()));
                } else {
                    holder.diameter.setText("" + String.format("%.2f",filterLists.get(position).getBase().getAvgSED()));
                }
                // The process mark decides whether any mark appears, but the text shown is the
                // base mark; a null or empty process mark clears the field.
                if(filterLists.get(position).getProcess().getMark() != null && !filterLists.get(position).getProcess().getMark().isEmpty()){
                    holder.mark.setText(""+filterLists.get(position).getBase().getMark());
                }else{
                    holder.mark.setText("");
                }
            }
        }catch(Exception e){
            // Any exception in this block, such as a null process or base, is logged, and the
            // fields after the failing step keep their earlier text.
            e.printStackTrace();
        }

        return convertView;
    }


    }
