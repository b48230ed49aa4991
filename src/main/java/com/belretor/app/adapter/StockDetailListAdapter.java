/*
 * Lists consignments, one row per entry, with the consignment name and four counts taken from the
 * sizes of the entry's tally, non-tally and pending record lists. Rows are recycled through a
 * holder kept in the view tag, and all five texts are rewritten on every bind. The row background
 * alternates by position when a row is built.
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

import java.util.List;

public class StockDetailListAdapter extends BaseAdapter {
    private final Context mcontext;
    /**
     * Uses the app's own model type named List, spelled out in full because java.util.List is also
     * imported.
     */
    private final List<com.belretor.app.model.List> machineList;


    public StockDetailListAdapter(Context context, List<com.belretor.app.model.List> list) {
        mcontext = context;
        machineList = list;
    }

    @Override
    public int getCount() {
        return machineList.size();
    }

    @Override
    public Object getItem(int position) {
        return machineList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // The inflater is fetched on every call, even when a reused view makes it unneeded.
        LayoutInflater inflater = (LayoutInflater)
                mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {

            // Passing the parent with attachToRoot false lets the row's layout parameters be
            // resolved while ListView itself adds the view.
            convertView = inflater.inflate(R.layout.consingnment_detail_row, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.main_ll = (LinearLayout) convertView.findViewById(R.id.main_ll);
            viewHolder.machineName = (TextView) convertView.findViewById(R.id.machine_name);
            viewHolder.pieces = (TextView) convertView.findViewById(R.id.piece);
            viewHolder.pending_tv = (TextView) convertView.findViewById(R.id.pending_tv);
            viewHolder.tally = (TextView) convertView.findViewById(R.id.tally);
            viewHolder.non_tally = (TextView) convertView.findViewById(R.id.non_tally);

            // Even positions get the rounded shape and odd ones the light variant. For example,
            // row 0 is drawn with round_corner_shape and row 1 with round_corner_shape_light_bg.
            if (position % 2 == 0) {
                viewHolder.main_ll.setBackground(mcontext.getResources().getDrawable(R.drawable.round_corner_shape));
            } else {
                viewHolder.main_ll.setBackground(mcontext.getResources().getDrawable(R.drawable.round_corner_shape_light_bg));

            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Fills the name field from the record's consignment value, not a machine name.
        viewHolder.machineName.setText(machineList.get(position).getConsignment());
        // The piece count is the sum of the three list sizes. For example, 4 tally, 1 non-tally
        // and 2 pending records show "7". Prefixing "" makes the value a string, so setText does
        // not treat the int as a resource id.
        viewHolder.pieces.setText("" + (machineList.get(position).getTallyRecord().size() + machineList.get(position).getNonTallyRecord().size() + machineList.get(position).getPendingRecord().size()));
        // Each count is turned into text the same way, for the same reason.
        viewHolder.tally.setText("" + machineList.get(position).getTallyRecord().size());
        viewHolder.non_tally.setText("" + machineList.get(position).getNonTallyRecord().size());
        viewHolder.pending_tv.setText("" + machineList.get(position).getPendingRecord().size());



        return convertView;

    }


    private class ViewHolder {
        TextView machineName;
        TextView pieces, non_tally, pending_tv, tally;
        LinearLayout main_ll;

    }
}
