/*
 * Shows dashboard orders as cards with a progress ring, and each OrderList's type field decides
 * the layout: 1 gives the expanded bill layout and any other value gives the collapsed one.
 * Tapping a collapsed card sets every type to 0, marks that card 1, remembers its id in
 * selectedOrderId and rebinds all rows. Binding the expanded card then fetches that order's items
 * into its nested RecyclerView. Tapping the expanded card sets every type back to 0. Progress is
 * the assigned quantity as a whole-number percentage of the total quantity.
 */
package com.belretor.app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.belretor.app.R;
import com.belretor.app.model.get_dashboard_order.OrderList;
import com.belretor.app.model.get_order_item.Datum;
import com.belretor.app.model.get_order_item.GetOrderItemResponse;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The orders shown. Their type fields hold the expand state, so changing them here changes the
     * same objects the caller passed in.
     */
    ArrayList<OrderList> customerList;
    /**
     * Items from the last order-item response applied to an expanded card; each such response
     * replaces them.
     */
    ArrayList<Datum> orderItems;

    /**
     * Id of the card last expanded by a tap; binding the expanded card passes this id to
     * getOrderItems.
     */
    String selectedOrderId;
    Context context;
    static int totalHeight;
    public OrderProgressAdapter(Context context, ArrayList<OrderList> customerList){

        this.context = context;
        this.customerList = customerList;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the model's type, so the expand state survives rebinding and onCreateViewHolder
        // picks the layout from it.
        return customerList.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view;
        if (viewType == 1) { // Handle expanded item
            view = layoutInflater.inflate(R.layout.bill_detailed_layout, parent, false);
            return new CustomViewHolder(view);
        } else { // Handle collapsed item
            view = layoutInflater.inflate(R.layout.order_progress_adapter, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        OrderList list = customerList.get(position);

        if (holder instanceof ViewHolder) { // Handle collapsed view

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    totalHeight = 0;
                    // Collapse all items, then expand the clicked one
                    for (int i = 0; i < customerList.size(); i++) {
                        customerList.get(i).setType(0);
                    }
                    // position is the one captured when this card was bound; notifyDataSetChanged
                    // then rebinds every card, which turns this one into the expanded layout.
                    OrderList expandedList = customerList.get(position);
                    expandedList.setType(1);
                    selectedOrderId = expandedList.getID();
                    notifyDataSetChanged();
                }
            });
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.order_head.setText(list.getOrderNo());
        // The colour string must be one Color.parseColor accepts, such as #RRGGBB; anything else
        // throws IllegalArgumentException.
        viewHolder.circularProgress.setProgressColor(Color.parseColor(list.getProgressBarColor()));
        double progress = 0;
        try{
            // Integer division: 3 assigned of 8 gives 300 / 8 = 37, shown as 37%. A non-numeric
            // quantity or a total of 0 throws, and the catch leaves progress at 0; more assigned
            // than total gives over 100.
            progress = ((Integer.parseInt(list.getTotalAssignedQty()))*100/Integer.parseInt(list.getTotalQuantity()));
        }catch (Exception e) {

        }
        // The second argument is the ring's maximum, so progress is read against 100.
        viewHolder.circularProgress.setProgress(progress, 100);
        viewHolder.progress_tv.setText((int)progress+"%");
        viewHolder.progress_tv.setTextColor(Color.parseColor(list.getProgressBarColor()));
        viewHolder.order_date_tv.setText(list.getOrderDate());
        viewHolder.order_delivery_date_tv.setText(list.getOrderDeliveryDate());
        viewHolder.total_quantity_tv.setText(list.getTotalQuantity());
        viewHolder.quantity_tv.setText(list.getTotalAssignedQty());
    } else { // Handle expanded view

            CustomViewHolder expandedViewHolder = (CustomViewHolder) holder;
            expandedViewHolder.order_head.setText(list.getOrderNo());
            expandedViewHolder.circularProgress.setProgressColor(Color.parseColor(list.getProgressBarColor()));
            double progress =0;
            try{
                progress = ((Integer.parseInt(list.getTotalAssignedQty()))*100/Integer.parseInt(list.getTotalQuantity()));
            }catch (Exception e){

            }
            // Tapping the expanded card collapses every card, this one included, and rebinds them
            // all.
            expandedViewHolder.customerList_CV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Collapse all items
                            totalHeight = 0;
                            for (int i = 0; i < customerList.size(); i++) {
                                customerList.get(i).setType(0);
                            }

                            notifyDataSetChanged();
                        }
                    });
            expandedViewHolder.circularProgress.setProgress(progress,100);
            expandedViewHolder.progress_tv.setText((int)progress+"%");
            expandedViewHolder.progress_tv.setTextColor(Color.parseColor(list.getProgressBarColor()));
            expandedViewHolder.order_date_tv.setText(list.getOrderDate());
            expandedViewHolder.order_delivery_date_tv.setText(list.getOrderDeliveryDate());
            expandedViewHolder.total_quantity_tv.setText(list.getTotalQuantity());
            expandedViewHolder.quantity_tv.setText(list.getTotalAssignedQty());
            // Every bind of the expanded card starts a new request and loading dialog, including
            // the rebinds caused by either tap handler.
            getOrderItems(selectedOrderId, expandedViewHolder);
        }

    }

    @Override
    public int getItemCount() {
        return customerList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView order_head, progress_tv, order_date_tv, order_delivery_date_tv, total_quantity_tv, quantity_tv;
        CircularProgressIndicator circularProgress;
        ListView detail_listView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            order_head = itemView.findViewById(R.id.order_head);
            progress_tv = itemView.findViewById(R.id.progress_tv);
            circularProgress = itemView.findViewById(R.id.circular_progress);
            order_date_tv = itemView.findViewById(R.id.order_date_tv);
            order_delivery_date_tv = itemView.findViewById(R.id.order_delivery_date_tv);
            total_quantity_tv = itemView.findViewById(R.id.total_quantity_tv);
            quantity_tv = itemView.findViewById(R.id.quantity_tv);
            detail_listView= itemView.findViewById(R.id.detail_listView);
        }
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView order_head, progress_tv, order_date_tv, order_delivery_date_tv, total_quantity_tv, quantity_tv;
        CircularProgressIndicator circularProgress;
        /**
         * In the expanded layout detail_listView is a RecyclerView, the list that getOrderItems
         * fills; the collapsed holder's ListView with the same id is not filled here.
         */
        RecyclerView detail_listView;
        CardView customerList_CV;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            order_head = itemView.findViewById(R.id.order_head);
            progress_tv = itemView.findViewById(R.id.progress_tv);
            circularProgress = itemView.findViewById(R.id.circular_progress);
            order_date_tv = itemView.findViewById(R.id.order_date_tv);
            order_delivery_date_tv = itemView.findViewById(R.id.order_delivery_date_tv);
            total_quantity_tv = itemView.findViewById(R.id.total_quantity_tv);
            quantity_tv = itemView.findViewById(R.id.quantity_tv);
            detail_listView= itemView.findViewById(R.id.detail_listView);
            customerList_CV = itemView.findViewById(R.id.customerList_CV);
        }
    }

    /**
     * Loads one order's items into an expanded card's nested list. The holder must be a
     * CustomViewHolder, because it is cast without a check.
     */
    public void getOrderItems(String orderId, RecyclerView.ViewHolder holder) {
        Call<GetOrderItemResponse> call = ApiClient.getClient().create(ApiInterface.class).getOrderItems(orderId, "");
        // The tag marks which order this holder is waiting for, and clearing the adapter keeps
        // items of an earlier order from showing while the request runs.
        holder.itemView.setTag(orderId);
        ((CustomViewHolder)holder).detail_listView.setAdapter(null);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        call.enqueue(new Callback<GetOrderItemResponse>() {
            @Override
            public void onResponse(Call<GetOrderItemResponse> call, final Response<GetOrderItemResponse> response) {

                dialog.dismiss();

                // The response is applied only if the holder still carries this order's tag, so a
                // recycled holder that has since started a request for another order is left
                // alone. An empty item list leaves the nested list blank.
                if (Objects.equals(orderId, holder.itemView.getTag()) && response != null && response.body() != null&&response.body().getOrderItems()!=null&&response.body().getOrderItems().getItems().getData().size()>0) {

                    orderItems = response.body().getOrderItems().getItems().getData();
                    ((CustomViewHolder)holder).detail_listView.setLayoutManager(new LinearLayoutManager(context));
                    OrderListExpendedAdapter orderListAdapter = new OrderListExpendedAdapter(context, orderItems);
                    ((CustomViewHolder)holder).detail_listView.setAdapter(orderListAdapter);

                }
            }

            @Override
            public void onFailure(Call<GetOrderItemResponse> call, Throwable t) {
                // On failure the dialog closes and the nested list stays empty.
                t.printStackTrace();
                dialog.dismiss();
            }
        });
    }
}
