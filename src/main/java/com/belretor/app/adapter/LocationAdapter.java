/*
 * Shows location names as chips and highlights the one whose index equals the static
 * DashBoardFragment.location_pos. Chip taps are reported to a RecyclerViewClickListener. Selection
 * state lives outside the adapter: a tap only forwards the position, and the highlight changes
 * only after location_pos is updated and the rows are bound again.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belretor.app.R;
import com.belretor.app.fragment.DashBoardFragment;
import com.belretor.app.listners.RecyclerViewClickListener;

import java.util.ArrayList;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.MyViewHolder> {

    private final Context context;
    private final ArrayList<String> catLists;
    /**
     * Listener for this adapter's chip clicks.
     */
    private final RecyclerViewClickListener itemListener;

    public LocationAdapter(Context context,
                           ArrayList<String> catLists,RecyclerViewClickListener itemListener){
        this.catLists = catLists;
        this.context = context;
        this.itemListener = itemListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.filter_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The selected chip gets white text on the green rounded background; every other chip gets
        // window_grey text on the light rounded background.
        if(DashBoardFragment.location_pos == position) {
            holder.cat_name.setTextColor(context.getResources().getColor(R.color.white));
            holder.cat_name.setBackground(context.getResources().getDrawable(R.drawable.round_corner_shape_green));
        } else {
            holder.cat_name.setTextColor(context.getResources().getColor(R.color.window_grey));
            holder.cat_name.setBackground(context.getResources().getDrawable(R.drawable.round_corner_shape_light_bg));
        }

        holder.cat_name.setText(catLists.get(position));

        // Marks the holder as not recyclable, so RecyclerView does not put it in its pool for
        // reuse at another position.
        holder.setIsRecyclable(false);

    }

    @Override
    public int getItemCount() {
        return catLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView cat_name;

        public MyViewHolder(View convertView) {
            super(convertView);
            convertView.setOnClickListener(this);
            cat_name = (TextView) convertView.findViewById(R.id.filter_name);

        }

        @Override
        public void onClick(View v) {
            // The whole row is clickable; it reports the holder's current layout position, with 2
            // as the last argument, to the shared listener.
            itemListener.recyclerViewListClicked(v, this.getLayoutPosition(),2);
        }
    }

}
