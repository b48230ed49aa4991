/*
 * Turns consignment items into dashboard rows. Each bind formats volumes and variation to three
 * decimals, adds up pending and sold log counts from their parts, and shows at most one arrow by
 * the sign of the variation. The adapter holds the given list and reads it only by position.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belretor.app.R;
import com.belretor.app.model.get_dashboard_consignment_data.ConsignmentItem;

import java.util.List;

/**
 * Rows of the dashboard's consignment details: what is still pending at the gate and at the
 * machine, what was sold, and the variation with an up or down arrow by its sign.
 */
public class DashboardConsignmentListAdapter extends RecyclerView.Adapter<DashboardConsignmentListAdapter.ViewHolder> {

    private final Context context;
    private final List<ConsignmentItem> consignmentList;

    public DashboardConsignmentListAdapter(Context context, List<ConsignmentItem> consignmentList) {
        this.context = context;
        this.consignmentList = consignmentList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.dashboard_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConsignmentItem item = consignmentList.get(position);
        holder.consignment_name_tv.setText(item.getName());
        // Formats with the default locale, e.g. 12.5 shows as 12.500.
        holder.volume_tv.setText(String.format("%.3f", item.getPendingVolume()));
        holder.volume_cbm_tv.setText(String.format("%.3f", item.getPendingVolumeCbm()));
        // Prefixing "" turns the number into a string; an int passed straight to setText would be
        // read as a resource id.
        holder.pending_tv.setText("" + item.getPendingLog());
        holder.gate_pending_tv.setText("" + item.getPendingGateLog());
        // The total pending count is the machine count plus the gate count, e.g. 4 + 3 shows 7.
        holder.total_pending_tv.setText("" + (item.getPendingLog() + item.getPendingGateLog()));
        // Sold logs are the tally and non-tally counts added, e.g. 5 + 2 shows 7.
        holder.total_sold_log.setText("" + (item.getSoldTallyLog() + item.getSoldNonTallyLog()));
        holder.variation_tv.setText(String.format("%.3f", item.getVariation()));
        // Both arrows get a visibility on every bind, so recycled rows are reset, and a variation
        // of exactly 0 hides both.
        holder.consignment_up_iv.setVisibility(item.getVariation() > 0 ? View.VISIBLE : View.GONE);
        holder.consignment_down_iv.setVisibility(item.getVariation() < 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return consignmentList.size();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView consignment_name_tv, volume_tv, volume_cbm_tv, pending_tv, gate_pending_tv, total_pending_tv,
                total_sold_log, variation_tv;
        ImageView consignment_up_iv, consignment_down_iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            consignment_name_tv = itemView.findViewById(R.id.consignment_name_tv);
            volume_tv = itemView.findViewById(R.id.volume_tv);
            volume_cbm_tv = itemView.findViewById(R.id.volume_cbm_tv);
            pending_tv = itemView.findViewById(R.id.pending_tv);
            gate_pending_tv = itemView.findViewById(R.id.gate_pending_tv);
            total_pending_tv = itemView.findViewById(R.id.total_pending_tv);
            total_sold_log = itemView.findViewById(R.id.total_sold_log);
            variation_tv = itemView.findViewById(R.id.variation_tv);
            consignment_up_iv = itemView.findViewById(R.id.consignment_up_iv);
            consignment_down_iv = itemView.findViewById(R.id.consignment_down_iv);
        }
    }
}
