/*
 * Binds customers into RecyclerView rows and hands the tapped customer to the listener. Each row
 * is filled on bind from the list held by reference, so edits to that list show only after the
 * adapter is notified. Click handlers are set per bind rather than per holder, so recycled rows
 * always report the item currently shown.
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
import com.belretor.app.model.get_order_list.CustomerList;

import java.util.ArrayList;

/**
 * One row per customer (name, mobile and email); a tap on the card or the radio button reports
 * that customer to the listener.
 */
public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.ViewHolder> {

    /**
     * Package-private and not final, so code in the package can swap the list or listener.
     */
    ArrayList<CustomerList> customerLists;
    Context context;
    private OnCustomerNameItemClickListener onCustomerNameItemClickListener;

    public CustomerListAdapter(Context context, ArrayList<CustomerList> customerLists, OnCustomerNameItemClickListener onCustomerNameItemClickListener) {
        this.context = context;
        this.customerLists = customerLists;
        this.onCustomerNameItemClickListener = onCustomerNameItemClickListener;
    }

    @NonNull
    @Override
    public CustomerListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.customer_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerListAdapter.ViewHolder holder, int position) {
        // The lambdas capture this final item, so each row reports its own customer.
        final CustomerList customerList = customerLists.get(position);
        // The name field shows the organisation name, not a person's name.
        holder.customerName.setText(customerList.getOrg_name());
        holder.customerPhoneNo.setText(customerList.getMobile1());
        holder.customerEmail.setText(customerList.getEmail());

        // A tap on the card or on the radio button sends the same customer; nothing here checks or
        // unchecks the radio button.
        holder.customerList_CV.setOnClickListener(v -> onCustomerNameItemClickListener.onItemClick(customerList));
        holder.customerList_RB.setOnClickListener(v -> onCustomerNameItemClickListener.onItemClick(customerList));
    }

    @Override
    public int getItemCount() {
        return customerLists.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView customerName, customerPhoneNo, customerEmail;
        CardView customerList_CV;
        RadioButton customerList_RB;

        /**
         * Views are looked up once per holder, not on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            customerName = itemView.findViewById(R.id.CustomerNameList_TV);
            customerPhoneNo = itemView.findViewById(R.id.customerPhoneNoList_TV);
            customerEmail = itemView.findViewById(R.id.customerEmailList_TV);
            customerList_CV = itemView.findViewById(R.id.customerList_CV);
            customerList_RB = itemView.findViewById(R.id.customerList_RB);
        }
    }

    /**
     * Receives the customer whose row was tapped.
     */
    public interface OnCustomerNameItemClickListener {
        void onItemClick(CustomerList customerList);
    }
}
