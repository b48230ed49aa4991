/*
 * Binds gate report entries to gate_report_row rows. Each row shows the vehicle number, the total
 * pieces, the sizes of the matched and unmatched piece lists, and the created date. Rows are
 * recycled with the usual single view type, and a ViewHolder is stored as each row's tag.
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
import com.belretor.app.model.BatchDetailsGateReport;

import java.util.List;

public class LogEntryReportListAdapter extends BaseAdapter {

    private final Context mcontext;


    private final List<BatchDetailsGateReport> machineList;

    public LogEntryReportListAdapter(Context mcontext,
                                     List<BatchDetailsGateReport> machineList){
        super();
        this.mcontext = mcontext;
        this.machineList = machineList;
    }

    @Override
    public int getCount() {
        return machineList.size();
    }

    @Override
    public BatchDetailsGateReport getItem(int position) {
        return machineList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder viewHolder;

        if(convertView == null) {
            convertView = inflater.inflate(R.layout.gate_report_row, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.main_ll= (LinearLayout) convertView.findViewById(R.id.main_ll);
            viewHolder.machineName= (TextView) convertView.findViewById(R.id.machine_name);
            viewHolder.pieces= (TextView) convertView.findViewById(R.id.piece);
            viewHolder.volumeCft= (TextView) convertView.findViewById(R.id.voulme_cft);
            viewHolder.tally= (TextView) convertView.findViewById(R.id.tally);
            viewHolder.non_tally= (TextView) convertView.findViewById(R.id.non_tally);
            viewHolder.created_at_tv= (TextView) convertView.findViewById(R.id.created_at_tv);

            // The stripe drawable is picked from the position only when the row is inflated. Even
            // positions use round_corner_shape and odd ones the light background. A recycled row
            // keeps the drawable it was created with.
            if(position%2==0){
                viewHolder.main_ll.setBackground(mcontext.getResources().getDrawable(R.drawable.round_corner_shape));
            }else {
                viewHolder.main_ll.setBackground(mcontext.getResources().getDrawable(R.drawable.round_corner_shape_light_bg));
            }

            convertView.setTag(viewHolder);
        } else {
            viewHolder =  (ViewHolder)convertView.getTag();
        }

        // The vehicle number goes into the view named machine_name.
        viewHolder.machineName.setText(machineList.get(position).getVehicleNo());
        viewHolder.pieces.setText(machineList.get(position).getTotalPcs()+"");
        // The tally and non-tally columns show list sizes, so both lists must be non-null; e.g. 3
        // matched pieces show "3".
        viewHolder.tally.setText(machineList.get(position).getMatchedPcs().size()+"");
        viewHolder.non_tally.setText(machineList.get(position).getUnmatchedPcs().size()+"");
        // String concatenation turns a null date into the text "null".
        viewHolder.created_at_tv.setText(""+machineList.get(position).getmCreatedDate());
        return convertView;
    }

    private class ViewHolder {
        TextView machineName,pieces,volumeCft,tally,non_tally,created_at_tv;
        LinearLayout main_ll;
    }
}
