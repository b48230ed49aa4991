/*
 * Lists non-tally log records as numbered, striped rows showing gate entry date, cut length,
 * vehicle number, grade and barcode, plus mark and diameter for hardwood. It reads two static
 * fields of LogEntryReportActivity. type chooses between the pinewood and hardwood row layouts and
 * decides whether mark and diameter are filled. vehicle_no is shown on every row. Each position
 * has its own view type, so a row is only reused for its own position and the serial number and
 * stripe set at inflation stay correct.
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
import com.belretor.app.model.NonTallyRecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LogEntryReportNonTallyListAdapter extends BaseAdapter {

    private final Context context;
    private final List<NonTallyRecord> nonTallyRecordList;

    public LogEntryReportNonTallyListAdapter(Context context,
                                             List<NonTallyRecord> nonTallyRecordList){
        super();
        this.context = context;
        this.nonTallyRecordList =  nonTallyRecordList;
    }

    @Override
    public int getCount() {
        return nonTallyRecordList.size();
    }

    @Override
    public NonTallyRecord getItem(int position) {
        return nonTallyRecordList.get(position);
    }


    @Override
    public int getViewTypeCount()
    {
        return getCount();
    }

    @Override
    public int getItemViewType(int position)
    {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder viewHolder;
        if(convertView == null) {
            // PINEWOOD uses the pinewood layout and any other type value gets the hardwood layout;
            // the choice is made only when a row is inflated.
            if (LogEntryReportActivity.type == AppConstants.PINEWOOD){
                convertView = inflater.inflate(R.layout.gate_report_non_tally_adapter_row, parent, false);
            }else {
                convertView = inflater.inflate(R.layout.hw_gate_report_non_tally_adapter_row, parent, false);
            }
            viewHolder = new ViewHolder();

            viewHolder.main_ll= (LinearLayout) convertView.findViewById(R.id.main_ll);
            viewHolder.date= (TextView) convertView.findViewById(R.id.date);
            viewHolder.cutLength = convertView.findViewById(R.id.cutlength);
            viewHolder.vehicle_no = convertView.findViewById(R.id.vehicle_no);
            viewHolder.s_no_tv = convertView.findViewById(R.id.s_no_tv);
            viewHolder.barcode = convertView.findViewById(R.id.barcode_value);
            viewHolder.grade = convertView.findViewById(R.id.grade);
            viewHolder.mark = convertView.findViewById(R.id.mark);
            viewHolder.diameter = convertView.findViewById(R.id.dia_value);


            convertView.setTag(viewHolder);

            // One-based serial: position 4 shows "5".
            viewHolder.s_no_tv.setText(position+1+"");

            // Even positions use batch_list_color and odd ones batch_list_color2.
            if(position%2==0){
                viewHolder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color));
            }else {
                viewHolder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color2));
            }
        } else {
            viewHolder =  (ViewHolder)convertView.getTag();
        }


        Date md = null;
        // Parsing and formatting use the same pattern, so a valid date string is shown in
        // normalised form. A null or unparseable date leaves md null and the date cell unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.DATE_FORMAT);

        try {
            if(nonTallyRecordList.get(position).getProcess().getmGateEntryDate()!=null) {
                md = sdf.parse(nonTallyRecordList.get(position).getProcess().getmGateEntryDate());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(md!=null) {
            viewHolder.date.setText(sdf.format(md));
        }

        try {
            // A null cut length, or one of exactly 0.0, leaves the cell as it was; any other value
            // gets two decimals, e.g. 12.5 shows "12.50".
            if(nonTallyRecordList.get(position).getProcess().getCutLength()!=null&&!(nonTallyRecordList.get(position).getProcess().getCutLength() == 0.0)) {
                viewHolder.cutLength.setText(""+String.format("%.2f",nonTallyRecordList.get(position).getProcess().getCutLength()));
            }

            // Every row shows the same vehicle number, taken from the activity's static field
            // rather than from the record.
            viewHolder.vehicle_no.setText(""+LogEntryReportActivity.vehicle_no);

            // A null grade, or the text "null" in any letter case, clears the grade cell to empty.
            if(nonTallyRecordList.get(position).getProcess().getGrade()!=null&&!nonTallyRecordList.get(position).getProcess().getGrade().equalsIgnoreCase("null")) {
                viewHolder.grade.setText(""+nonTallyRecordList.get(position).getProcess().getGrade());
            }else {
                viewHolder.grade.setText("");
            }
            // Mark and diameter are filled only for HARDWOOD; for other types those views are not
            // touched.
            if (LogEntryReportActivity.type == AppConstants.HARDWOOD){
                if(nonTallyRecordList.get(position).getProcess().getMark()!=null&&!nonTallyRecordList.get(position).getProcess().getMark().equalsIgnoreCase("null")) {
                    viewHolder.mark.setText(""+nonTallyRecordList.get(position).getProcess().getMark());
                }else {
                    viewHolder.mark.setText("");
                }

                // A null or 0.0 diameter clears the cell; otherwise it gets two decimals, e.g. 30
                // becomes "30.00".
                if(nonTallyRecordList.get(position).getProcess().getDiameter()!=null&&nonTallyRecordList.get(position).getProcess().getDiameter()!=0.0) {
                    viewHolder.diameter.setText(""+String.format("%.2f",nonTallyRecordList.get(position).getProcess().getDiameter()));
                }else {
                    viewHolder.diameter.setText("");
                }
            }


            // Unlike grade, a missing or "null" barcode leaves the cell as it was instead of
            // clearing it.
            if(nonTallyRecordList.get(position).getProcess().getBarcode()!=null&&!nonTallyRecordList.get(position).getProcess().getBarcode().equalsIgnoreCase("null")) {
                viewHolder.barcode.setText(""+nonTallyRecordList.get(position).getProcess().getBarcode());
            }

        }catch (Exception e){
            // Any exception in the block above stops the remaining cells of this row from being
            // set; the view is still returned.
            e.printStackTrace();
        }
        return convertView;
    }

    private class ViewHolder {
        TextView date,cutLength,vehicle_no,s_no_tv,barcode,grade,mark,diameter;
        LinearLayout main_ll;
    }


}
