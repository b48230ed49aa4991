/*
 * Shows delivery addresses in a RecyclerView, one inflated row per Address, and passes the tapped
 * address back through a callback. The caller supplies the context, the list and the listener when
 * building the adapter. Each bind sets the row text and links both the card and its radio button
 * to the same callback. The adapter keeps the caller's list by reference, so that list's current
 * size sets the row count.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belretor.app.R;
import com.belretor.app.model.get_order_list.Address;

import java.util.List;

public class DeliveryAddressListAdapter extends RecyclerView.Adapter<DeliveryAddressListAdapter.ViewHolder> {

    List<Address> addressList;
    Context context;
    OnDeliveryAddressItemClickListner onDeliveryAddressItemClickListner;

    public DeliveryAddressListAdapter(Context context,List<Address> addressList,OnDeliveryAddressItemClickListner onDeliveryAddressItemClickListner) {
        this.addressList=addressList;
        this.context=context;
        this.onDeliveryAddressItemClickListner=onDeliveryAddressItemClickListner;
    }


    @Override
    public DeliveryAddressListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.delivery_address_list,parent,false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DeliveryAddressListAdapter.ViewHolder holder, int position) {
        // Declared final so the anonymous click listeners below can capture it; rebinding a
        // recycled row replaces its listeners, so a tap reports the address now at that position.
        final Address  address=addressList.get(position);
        holder.customerDelievryAddress.setText(address.getAddress());

        holder.customerList_CV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    onDeliveryAddressItemClickListner.onItemClick(address);
            }
        });

        // A tap on the radio button reports the same address as a tap on the card, so both
        // controls select the row.
        holder.customerList_RB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeliveryAddressItemClickListner.onItemClick(address);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size; changes to that list show only after the adapter
        // is notified.
        return addressList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView customerDelievryAddress;
        CardView customerList_CV;
        RadioButton customerList_RB;

        public ViewHolder(View itemView) {
            super(itemView);
            customerDelievryAddress=itemView.findViewById(R.id.customerDeliveryAddressList_TV);
            customerList_CV = itemView.findViewById(R.id.customerList_CV);
            customerList_RB = itemView.findViewById(R.id.customerList_RB);
        }
    }
    /**
     * Implemented by the caller, it receives the Address object bound to the tapped row.
     */
    public interface OnDeliveryAddressItemClickListner{
        void onItemClick(Address address);
    }
}
