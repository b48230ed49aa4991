/*
 * Shows each MachineList entry's name in a customer_address_list row and sends taps to an
 * OnMachineItemClickListener. Tapping either the row's card or its radio button passes the same
 * MachineList entry to the listener. The adapter sets no selection state, so checking the radio
 * button is left to the layout and the listener.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belretor.app.R;
import com.belretor.app.model.MachineList;

import java.util.ArrayList;

public class MachineListAdapter extends RecyclerView.Adapter<MachineListAdapter.ViewHolder> {
    ArrayList<MachineList> machineLists;
    Context context;
    /**
     * Called from both click handlers without a null check, so callers must pass a non-null
     * listener.
     */
    private OnMachineItemClickListener onMachineItemClickListener;


    public MachineListAdapter(Context contex, ArrayList<MachineList> machineLists, OnMachineItemClickListener onMachineItemClickListener) {
        this.machineLists = machineLists;
        this.context = contex;
        this.onMachineItemClickListener = onMachineItemClickListener;
    }


    @NonNull
    @Override
    public MachineListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.customer_address_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MachineListAdapter.ViewHolder holder, final int position) {
        holder.addressName.setText(machineLists.get(position).getName());
        holder.customerList_CV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMachineItemClickListener.onItemClick(machineLists.get(position));
            }
        });
        holder.customerList_RB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMachineItemClickListener.onItemClick(machineLists.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return machineLists.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView addressName;
        CardView customerList_CV;
        RadioButton customerList_RB;

        /**
         * Looks up the name text, card and radio button once per inflated row, so later binds
         * reuse them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            addressName = itemView.findViewById(R.id.customerAddressList_TV);
            customerList_CV = itemView.findViewById(R.id.customerList_CV);
            customerList_RB = itemView.findViewById(R.id.customerList_RB);
        }

    }

    /**
     * Receives the tapped MachineList entry from either clickable view of a row.
     */
    public interface OnMachineItemClickListener {
        void onItemClick(MachineList machineList);
    }
}
