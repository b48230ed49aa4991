/*
 * Binds one row per grade-and-length summary (ConsignmentReportModel2), showing piece counts and
 * volumes for total, tally, non-tally, pending and non-scanned records. Counts come from the sizes
 * of the model's three record lists. Volumes come from summing ConsignmentRecord volumes, except
 * the non-tally volume, which is estimated from the average volume per piece. The adapter is also
 * the click listener for the four piece-count cells. getView stores each row's position in those
 * cells' tags, and onClick reads it back to open GateGradeWiseDetailActivity with that summary and
 * the name of the tapped column.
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
import com.belretor.app.admin.GateGradeWiseDetailActivity;
import com.belretor.app.model.ConsignmentRecord;
import com.belretor.app.model.ConsignmentReportModel2;

import java.util.ArrayList;

public class GateGradeWiseReportAdapter extends BaseAdapter implements View.OnClickListener {

    private final Context context;
    /**
     * Held by reference, not copied, so the caller's list and this adapter share the same entries.
     */
    private final ArrayList<ConsignmentReportModel2> consignmentRecords;

    public GateGradeWiseReportAdapter(Context pContext, ArrayList<ConsignmentReportModel2> pConsignmentRecords) {
        context = pContext;
        consignmentRecords = pConsignmentRecords;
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

    @Override
    public int getViewTypeCount() {
        // Returning the item count gives each position its own view type, so ListView hands back a
        // recycled row only for that same position. This keeps the alternating background, which
        // is set once at inflation, matched to the row.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ConsignmentReportModel2 consignmentRecord = consignmentRecords.get(position);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.consignment_report_list_gate_row, parent, false);

            viewHolder = new ViewHolder();

            viewHolder.grade = (TextView) view.findViewById(R.id.grade);
            viewHolder.length = (TextView) view.findViewById(R.id.length);
            viewHolder.total_pcs = (TextView) view.findViewById(R.id.total_pcs);
            viewHolder.total_volume = (TextView) view.findViewById(R.id.total_volume);
            viewHolder.total_tally_pcs = (TextView) view.findViewById(R.id.total_tally_pcs);
            viewHolder.total_pending_pcs = (TextView) view.findViewById(R.id.total_pending_pcs);
            viewHolder.total_tally_volume = (TextView) view.findViewById(R.id.total_tally_volume);
            viewHolder.total_non_tally_pcs = (TextView) view.findViewById(R.id.total_non_tally_pcs);
            viewHolder.total_pending_volume = (TextView) view.findViewById(R.id.total_pending_volume);
            viewHolder.total_non_tally_volume = (TextView) view.findViewById(R.id.total_non_tally_volume);
            viewHolder.total_non_scanned_pcs = (TextView) view.findViewById(R.id.total_non_scanned_pcs);
            viewHolder.total_non_scanned_vol = (TextView) view.findViewById(R.id.total_non_scanned_vol);
            viewHolder.main_ll = (LinearLayout) view.findViewById(R.id.main_ll);

            // Only the four piece-count cells get this adapter as click listener. Their tags are
            // reset to the position on every bind below, and onClick depends on that.
            viewHolder.total_pcs.setOnClickListener(this);
            viewHolder.total_tally_pcs.setOnClickListener(this);
            viewHolder.total_non_tally_pcs.setOnClickListener(this);
            viewHolder.total_non_scanned_pcs.setOnClickListener(this);

            view.setTag(viewHolder);

            // Even positions get batch_list_color and odd positions get batch_list_color2.
            if (position % 2 == 0) {
                viewHolder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color));
            } else {
                viewHolder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color2));
            }
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        if (consignmentRecord.getGrade() != null) {
            viewHolder.grade.setText("" + consignmentRecord.getGrade());
        }

        // A null length shows "0" rather than "0.0"; otherwise one decimal is shown.
        if (consignmentRecord.getLength() != null) {
            viewHolder.length.setText("" + String.format("%.1f", consignmentRecord.getLength()));
        } else {
            viewHolder.length.setText("0");
        }

        viewHolder.total_pcs.setTag(position);
        viewHolder.total_pcs.setText("" + consignmentRecord.getTotal_pcs());

        if (consignmentRecord.getTotal_volume() != null) {
            viewHolder.total_volume.setText("" + String.format("%.3f", consignmentRecord.getTotal_volume()));
        } else {
            viewHolder.total_volume.setText("0");
        }

        viewHolder.total_tally_pcs.setTag(position);
        viewHolder.total_tally_pcs.setText("" + consignmentRecord.getTally_records().size());

        viewHolder.total_non_tally_pcs.setTag(position);
        viewHolder.total_non_tally_pcs.setText("" + consignmentRecord.getNon_tally_records().size());

        // Pending pieces are pending-tally records minus non-tally records: with 10 pending-tally
        // and 3 non-tally records the cell shows 7.
        viewHolder.total_pending_pcs.setText("" + (consignmentRecord.getPending_tally_records().size() - consignmentRecord.getNon_tally_records().size()));

        viewHolder.total_non_scanned_pcs.setTag(position);
        viewHolder.total_non_scanned_pcs.setText("" + consignmentRecord.getPending_tally_records().size());

        // Starts as null instead of 0.0 so an empty tally list can be told apart from a sum: no
        // records shows "0", while any records show three decimals.
        Double total_tally_vol = null;
        for (int i = 0; i < consignmentRecord.getTally_records().size(); i++) {
            if (total_tally_vol != null) {
                total_tally_vol = total_tally_vol + ((ConsignmentRecord) consignmentRecord.getTally_records().get(i)).getVolume();
            } else {
                total_tally_vol = ((ConsignmentRecord) consignmentRecord.getTally_records().get(i)).getVolume();
            }
        }
        if (total_tally_vol != null) {
            viewHolder.total_tally_volume.setText("" + String.format("%.3f", total_tally_vol));
        } else {
            viewHolder.total_tally_volume.setText("0");
        }

        // Non-tally volume is estimated from the average volume per piece
        Double total_volume;
        Double total_non_tally_vol = 0.0;
        // The estimate runs only with a non-null, non-zero total volume, some pieces and at least
        // one non-tally piece. Otherwise 0.000 is shown.
        if (consignmentRecord.getTotal_volume() != null && consignmentRecord.getTotal_volume() != 0 && consignmentRecord.getTotal_pcs() != 0 && consignmentRecord.getNon_tally_records().size() > 0) {
            try {
                // Worked example: total volume 12.0 over 40 pieces gives 0.3 per piece, and 5
                // non-tally records give 1.5, shown as 1.500. Any exception here leaves the
                // estimate at 0.0.
                total_volume = consignmentRecord.getTotal_volume() / consignmentRecord.getTotal_pcs();
                total_non_tally_vol = total_volume * (consignmentRecord.getNon_tally_records().size());
            } catch (Exception Exception) {
                total_non_tally_vol = 0.0;
            }
            viewHolder.total_non_tally_volume.setText("" + String.format("%.3f", total_non_tally_vol));
        } else {
            viewHolder.total_non_tally_volume.setText("" + String.format("%.3f", total_non_tally_vol));
        }

        // Summed the same way as the tally volume, but over the pending-tally records that feed
        // the non-scanned columns.
        Double total_non_scan_vol = null;
        for (int i = 0; i < consignmentRecord.getPending_tally_records().size(); i++) {
            if (total_non_scan_vol != null) {
                total_non_scan_vol = total_non_scan_vol + ((ConsignmentRecord) consignmentRecord.getPending_tally_records().get(i)).getVolume();
            } else {
                total_non_scan_vol = ((ConsignmentRecord) consignmentRecord.getPending_tally_records().get(i)).getVolume();
            }
        }

        if (total_non_scan_vol != null) {
            viewHolder.total_non_scanned_vol.setText("" + String.format("%.3f", total_non_scan_vol));
        } else {
            viewHolder.total_non_scanned_vol.setText("0");
        }

        // Null becomes 0.0 before the subtraction, since unboxing a null Double would throw.
        if (total_non_scan_vol == null)
            total_non_scan_vol = 0.0;
        // Pending volume is non-scanned volume minus the estimated non-tally volume, mirroring the
        // pending piece count above; for example 4.2 minus 1.5 shows 2.700.
        viewHolder.total_pending_volume.setText("" + String.format("%.3f", total_non_scan_vol - total_non_tally_vol));

        return view;
    }

    /**
     * Caches the row's views in the row tag so rebinding skips findViewById.
     */
    private class ViewHolder {
        TextView grade;
        TextView length;
        TextView total_pcs;
        TextView total_volume;
        TextView total_tally_pcs;
        TextView total_pending_pcs;
        TextView total_tally_volume;
        TextView total_non_tally_pcs;
        TextView total_pending_volume;
        TextView total_non_tally_volume;
        TextView total_non_scanned_pcs;
        TextView total_non_scanned_vol;
        LinearLayout main_ll;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, GateGradeWiseDetailActivity.class);
        Integer pos = (Integer) view.getTag();
        intent.putExtra("List", consignmentRecords.get(pos));
        int id = view.getId();
        if (id == R.id.total_pcs) {
            intent.putExtra("from", "total_pcs");
        } else if (id == R.id.total_tally_pcs) {
            intent.putExtra("from", "total_tally_pcs");
        } else if (id == R.id.total_non_tally_pcs) {
            intent.putExtra("from", "total_non_tally_pcs");
        } else if (id == R.id.total_non_scanned_pcs) {
            intent.putExtra("from", "total_non_scanned_pcs");
        }
        context.startActivity(intent);
    }
}
