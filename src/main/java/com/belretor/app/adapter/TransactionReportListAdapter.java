/*
 * Binds a list of Machine summaries to rows showing each machine's name, piece count, tally and
 * non-tally counts, and volume. Row views are recycled through a ViewHolder kept in the view tag.
 * For that reason every text and the background are rewritten on each getView call rather than
 * only when a view is inflated, so a reused view never shows another machine's data.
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
import com.belretor.app.model.Machine;

import java.util.LinkedHashMap;
import java.util.List;

public class TransactionReportListAdapter extends BaseAdapter {
    private final Context mcontext;
    private final LinkedHashMap<String, String> hashMap;
    private final List<Machine> machineList;

    public TransactionReportListAdapter(Context context, LinkedHashMap<String, String> hashMap,
                                        List<Machine> machineList) {
        this.mcontext = context;

        this.hashMap = hashMap;
        this.machineList = machineList;
    }

    @Override
    public int getCount() {
        return machineList.size();
    }

    @Override
    public Object getItem(int i) {
        return machineList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.machine_detail_row, parent, false);
            holder = new ViewHolder();
            holder.main_ll = view.findViewById(R.id.main_ll);
            holder.machineName = view.findViewById(R.id.machine_name);
            holder.pieces = view.findViewById(R.id.piece);
            holder.volumeCft = view.findViewById(R.id.voulme_cft);
            holder.tally = view.findViewById(R.id.tally);
            holder.non_tally = view.findViewById(R.id.non_tally);
            // The holder is stored as the tag so a recycled view can skip the findViewById
            // lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Alternate row backgrounds by position, also for recycled views
        if(position % 2 ==0) {
            holder.main_ll.setBackground(mcontext.getResources().getDrawable(R.drawable.round_corner_shape));
        } else {
            holder.main_ll.setBackground(mcontext.getResources().getDrawable(R.drawable.round_corner_shape_light_bg));
        }

        holder.machineName.setText(machineList.get(position).getName());
        // Concatenating with an empty string turns the value into text; passing an int alone to
        // setText would look it up as a string resource id.
        holder.pieces.setText("" + machineList.get(position).getPieces());
        holder.tally.setText("" + machineList.get(position).getTally());
        holder.non_tally.setText("" + machineList.get(position).getNon_tally());
        // Volume goes through Double.valueOf and is printed with three decimals, so 12.5 shows
        // "12.500".
        holder.volumeCft.setText("" + String.format("%.3f", Double.valueOf(machineList.get(position).getVolume())));
        return view;
    }

    private class ViewHolder {
        LinearLayout main_ll;
        TextView machineName, pieces, volumeCft, tally, non_tally;
    }
}
