/*
 * Shows each location's name in a row and reports the tapped location to the listener. It holds
 * the list it is given, so changes to that list appear only after the adapter is notified.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belretor.app.R;
import com.belretor.app.model.Locations;

import java.util.ArrayList;

/**
 * Lists pickup locations by name and reports the tapped one to the listener. The rows are the
 * same customer_address_list rows as MachineListAdapter's, so its ViewHolder is shared.
 */
public class CustomerAddressListAdapter extends RecyclerView.Adapter<MachineListAdapter.ViewHolder> {
    ArrayList<Locations> locationsList;
    Context context;
    private OnPickupAddressItemClickListener onPickupAddressItemClickListener;

    public CustomerAddressListAdapter(Context context, ArrayList<Locations> locationsList, OnPickupAddressItemClickListener onPickupAddressItemClickListener) {
        this.context = context;
        this.locationsList = locationsList;
        this.onPickupAddressItemClickListener = onPickupAddressItemClickListener;
    }

    @NonNull
    @Override
    public MachineListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.customer_address_list, parent, false);
        return new MachineListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MachineListAdapter.ViewHolder holder, int position) {
        // Listeners are set again on each bind, so a recycled holder reports the location now
        // bound to it, not an earlier one.
        final Locations locations = locationsList.get(position);
        holder.addressName.setText(locations.getmName());
        holder.customerList_CV.setOnClickListener(v -> onPickupAddressItemClickListener.onItemClick(locations));
        // The radio button reports the same location as the card; its checked state is not managed
        // here.
        holder.customerList_RB.setOnClickListener(v -> onPickupAddressItemClickListener.onItemClick(locations));
    }

    @Override
    public int getItemCount() {
        return locationsList.size();
    }

    /**
     * Receives the location whose row was tapped.
     */
    public interface OnPickupAddressItemClickListener {
        void onItemClick(Locations locations);
    }
}
