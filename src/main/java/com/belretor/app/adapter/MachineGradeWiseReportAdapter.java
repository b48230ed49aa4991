/*
 * Renders a grade-and-length report where each row summarises piece counts and cubic-foot volumes
 * for one ConsignmentReportModel2. The figures are split into total, tally, non-tally, non-scanned
 * and pending columns, plus the variation and its percentage of tally volume. getView builds a
 * ViewHolder once per position, since each position has its own view type, and recomputes every
 * sum on each bind. The adapter is also the click listener for four count columns: getView stores
 * the row position in those views' tags, and onClick reads it back to open
 * MachineGradeWiseDetailActivity with the row's model and the clicked column's name.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belretor.app.R;
import com.belretor.app.admin.MachineGradeWiseDetailActivity;
import com.belretor.app.model.ConsignmentRecord;
import com.belretor.app.model.ConsignmentReportModel2;

import java.util.ArrayList;

public class MachineGradeWiseReportAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final ArrayList<ConsignmentReportModel2> consignmentRecords;

    public MachineGradeWiseReportAdapter(Context context, ArrayList<ConsignmentReportModel2> consignmentRecords) {
        this.context = context;
        this.consignmentRecords = consignmentRecords;
    }

    @Override
    public int getCount() {
        return consignmentRecords.size();
    }

    @Override
    public ConsignmentReportModel2 getItem(int position) {
        return consignmentRecords.get(position);
    }

    @Override
    public long getItemId(int position) {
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

    private class ViewHolder {
        TextView total_pcs, total_volume, total_tally_pcs,
                total_non_tally_volume, total_non_tally_pcs, total_variation, total_variation_percentage, grade, length,total_pending_pcs,
                total_pending_volume,total_tally_volume,total_non_scanned_pcs,total_non_scanned_vol;
        LinearLayout main_ll;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.consignment_report_list_row, parent, false);
            holder = new ViewHolder();
            holder.grade = convertView.findViewById(R.id.grade);
            holder.length = convertView.findViewById(R.id.length);

            holder.total_pcs = convertView.findViewById(R.id.total_pcs);
            holder.total_volume = convertView.findViewById(R.id.total_volume);

            holder.total_tally_pcs = convertView.findViewById(R.id.total_tally_pcs);
            holder.total_pending_pcs = convertView.findViewById(R.id.total_pending_pcs);
            holder.total_tally_volume = convertView.findViewById(R.id.total_tally_volume);

            holder.total_non_tally_pcs = convertView.findViewById(R.id.total_non_tally_pcs);
            holder.total_pending_volume = convertView.findViewById(R.id.total_pending_volume);
            holder.total_non_tally_volume = convertView.findViewById(R.id.total_non_tally_volume);

            holder.total_non_scanned_pcs = convertView.findViewById(R.id.total_non_scanned_pcs);
            holder.total_non_scanned_vol = convertView.findViewById(R.id.total_non_scanned_vol);
            holder.total_variation = convertView.findViewById(R.id.total_variation);
            holder.total_variation_percentage = convertView.findViewById(R.id.total_variation_percentage);


            holder.main_ll = convertView.findViewById(R.id.main_ll);

            // These four count views share this adapter as their listener; onClick tells them
            // apart by view id and finds the row through the position tag set further down in
            // getView.
            holder.total_pcs.setOnClickListener(this);
            holder.total_tally_pcs.setOnClickListener(this);
            holder.total_non_tally_pcs.setOnClickListener(this);
            holder.total_non_scanned_pcs.setOnClickListener(this);
            convertView.setTag(holder);
            // Even positions use batch_list_color and odd ones batch_list_color2; the colour is
            // set only once because a row view is reused only for its own position.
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
        ConsignmentReportModel2 model = consignmentRecords.get(position);
        // A null grade leaves the previous text, while a null length shows "0".
        if (model.getGrade() != null) {
            holder.grade.setText("" + model.getGrade());
        }
        if (model.getLength() != null) {
            holder.length.setText("" + model.getLength());
        } else {
            holder.length.setText("0");
        }
        // The tag is set again on every bind, so onClick always receives this row's position.
        holder.total_pcs.setTag(position);
        holder.total_pcs.setText("" + model.getTotal_pcs());
        if (model.getTotal_volume() != null) {
            holder.total_volume.setText("" + String.format("%.3f", model.getTotal_volume()));
        } else {
            holder.total_volume.setText("0");
        }
        holder.total_tally_pcs.setTag(position);
        holder.total_tally_pcs.setText("" + model.getTally_records().size());
        holder.total_non_tally_pcs.setTag(position);
        holder.total_non_tally_pcs.setText("" + model.getNon_tally_records().size());
        // Pending pieces are non-scanned minus non-tally, so 10 pending-tally records and 3
        // non-tally records show 7.
        holder.total_pending_pcs.setText(""+(model.getPending_tally_records().size() - model.getNon_tally_records().size()));

        holder.total_non_scanned_pcs.setTag(position);
        holder.total_non_scanned_pcs.setText(""+model.getPending_tally_records().size());

        // The sum starts as null, so a row with no tally records shows "0" rather than "0.000";
        // each record's cubic-foot volume is added in list order.
        Double tally_volume = null;
        for (int i = 0; i < model.getTally_records().size(); i++) {
            if (tally_volume != null) {
                tally_volume = tally_volume + ((ConsignmentRecord) model.getTally_records().get(i)).getVolumeCft();
            } else {
                tally_volume = ((ConsignmentRecord) model.getTally_records().get(i)).getVolumeCft();
            }
        }
        if (tally_volume != null) {
            holder.total_tally_volume.setText("" + String.format("%.3f", tally_volume));
        } else {
            holder.total_tally_volume.setText("0");
        }
        // This raw text is replaced below by the three-decimal form.
        holder.total_variation.setText(""+consignmentRecords.get(position).getVariation());

        // The percentage is computed only when the variation is non-zero and some tally volume
        // exists; for example, a variation of 2.5 against a tally volume of 50.0 gives "5.000",
        // and otherwise "0" is shown.
        if(consignmentRecords.get(position).getVariation() != null && consignmentRecords.get(position).getVariation() != 0 && tally_volume != null) {
            double per = (consignmentRecords.get(position).getVariation() / (double) tally_volume) * 100;
            holder.total_variation_percentage.setText("" + String.format("%.3f", per));
        }else{
            holder.total_variation_percentage.setText("0");
        }
        holder.total_variation.setText("" + String.format("%.3f", consignmentRecords.get(position).getVariation()));
        Double non_tally_volume = null;
        for (int i = 0; i < model.getNon_tally_records().size(); i++) {
            if (non_tally_volume != null) {
                // Non-tally volume comes from each record's machine measurement, unlike the tally
                // and non-scanned sums, which use the record's own volume.
                non_tally_volume = non_tally_volume + ((ConsignmentRecord) model.getNon_tally_records().get(i)).getMachine().getVolumeCft();
            } else {
                non_tally_volume = ((ConsignmentRecord) model.getNon_tally_records().get(i)).getMachine().getVolumeCft();
            }
        }
        if (non_tally_volume != null) {
            holder.total_non_tally_volume.setText("" + String.format("%.3f", non_tally_volume));
        } else {
            holder.total_non_tally_volume.setText("0");
        }

        Double non_scanned_volume = null;
        for (int i = 0; i < model.getPending_tally_records().size(); i++) {
            if (non_scanned_volume != null) {
                non_scanned_volume = non_scanned_volume + ((ConsignmentRecord) model.getPending_tally_records().get(i)).getVolumeCft();
            } else {
                non_scanned_volume = ((ConsignmentRecord) model.getPending_tally_records().get(i)).getVolumeCft();
            }
        }
        if (non_scanned_volume != null) {
            holder.total_non_scanned_vol.setText("" + String.format("%.3f", non_scanned_volume));
        } else {
            holder.total_non_scanned_vol.setText("0");
        }
        // Null sums become 0.0 here only for the pending difference, after their own columns have
        // already shown "0".
        if(non_scanned_volume == null){
            non_scanned_volume = 0.0;
        }
        if(non_tally_volume == null){
            non_tally_volume = 0.0;
        }
        // Pending volume follows the same rule as the piece count, non-scanned minus non-tally, so
        // 12.500 − 4.250 gives "8.250".
        holder.total_pending_volume.setText(""+String.format("%.3f",(non_scanned_volume - non_tally_volume)));
        return convertView;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, MachineGradeWiseDetailActivity.class);
        // The row position is read back from the tag that getView stored on the clicked view.
        int position = (int)view.getTag();
        // The whole row model is passed as the "List" extra, and "from" carries the name of the
        // clicked column.
        intent.putExtra("List",consignmentRecords.get(position));
        int id = view.getId();
        if (id == R.id.total_pcs) {
            intent.putExtra("from","total_pcs");
        } else if (id == R.id.total_tally_pcs) {
            intent.putExtra("from","total_tally_pcs");
        } else if (id == R.id.total_non_tally_pcs) {
            intent.putExtra("from","total_non_tally_pcs");
        } else if (id == R.id.total_non_scanned_pcs) {
            intent.putExtra("from","total_non_scanned_pcs");
        }
        context.startActivity(intent);
    }
}
