/*
 * Lists orders in a RecyclerView; each row shows dates, order number, customer organisation, price
 * and a spinner for the order's status, plus a details button and a card tap that opens a product
 * bottom sheet. Binding the row three from the end asks the OnLoadMoreListener for another page
 * once, and addData appends that page and opens paging again. Picking a spinner status that
 * differs from the stored one sends it to the server under a loading dialog. Success stores the
 * new status in the Datum, while a refusal or failure rebinds all rows so each spinner returns to
 * the stored status. Customer names come from the customer list of the static
 * OrderManagementFragment.getOrderListResponseDTO, which must be loaded before rows are bound or a
 * details button is tapped.
 */
package com.belretor.app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.OrderDetails;
import com.belretor.app.fragment.OrderManagementFragment;
import com.belretor.app.fragment.ProductListBottomSheetFragment;
import com.belretor.app.model.get_order_list.CustomerList;
import com.belretor.app.model.get_order_list.Datum;
import com.belretor.app.model.update_order_status.UpdateOrderStatusResponse;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderManagementAdapter extends RecyclerView.Adapter<OrderManagementAdapter.ViewHolder> {

    Context context;
    /**
     * The list the adapter shows. addData adds to this same list object, so a list the caller
     * still holds grows with it, while updateData swaps in another list.
     */
    List<Datum> data;
    /**
     * True from the moment a page is requested until addData or setLoading(false) runs; while it
     * is set, binding the trigger row asks for nothing more.
     */
    private boolean isLoading = false;

    private OnLoadMoreListener onLoadMoreListener;
    private RecyclerView recyclerView;
    // Define the threshold for calling onLoadMore
    private static final int VISIBLE_THRESHOLD = 3;

    public OrderManagementAdapter(Context context, List<Datum> data,OnLoadMoreListener onLoadMoreListener) {
        this.context = context;
        this.data = data;
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface ScrollStateListener {
        void onScrollStateChanged(int newState);
        void onScrolled(int dx, int dy);
    }

    /**
     * Appends a page, rebinds every row and clears isLoading, so another page is requested the
     * next time the row three from the new end is bound.
     */
    public void addData(List<Datum> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
        setLoading(false);
    }

    /**
     * Replaces the whole list and rebinds; isLoading is left as it is, so a page request still
     * pending keeps further requests blocked.
     */
    public void updateData(List<Datum> newData) {
        data = newData;
        notifyDataSetChanged();
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.order_management_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only one position triggers a request: with 20 orders it is position 17, and after a page
        // of 10 more it becomes 27. With exactly three orders it is position 0, and with fewer
        // than three the position is negative, so no page is ever asked for from here.
        if (position == getItemCount() - VISIBLE_THRESHOLD && !isLoading && onLoadMoreListener != null) {
            isLoading = true;
            onLoadMoreListener.onLoadMore();
        }
        // Spinner positions follow the order of R.array.numbers: 0 open, 1 in-process, 2
        // processed, 3 completed. Any other status leaves the selection and tint as they were.
        // setSelection(pos, false) lays the spinner out at once, so a selection notice still
        // pending from the row's earlier binding reports this row's status.
        switch (data.get(position).getOrder_status()) {
            case "open":
                holder.spinner.setSelection(0, false);
                // Set the background color of the Spinner
                holder.spinner.getBackground().setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.open), PorterDuff.Mode.MULTIPLY));
                break;
            case "in-process":
                holder.spinner.setSelection(1, false);
                // Set the background color of the Spinner
                holder.spinner.getBackground().setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.InProgress), PorterDuff.Mode.MULTIPLY));
                break;
            case "processed":
                holder.spinner.setSelection(2, false);
                // Set the background color of the Spinner
                holder.spinner.getBackground().setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.Processed), PorterDuff.Mode.MULTIPLY));
                break;
            case "completed":
                holder.spinner.setSelection(3, false);
                // Set the background color of the Spinner
                holder.spinner.getBackground().setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.Delivered), PorterDuff.Mode.MULTIPLY));
                break;
        }
        holder.orderDate.setText(" " + Util.convertDate(data.get(position).getOrder_date()));

        // Takes the organisation name from the customer list held in
        // OrderManagementFragment.getOrderListResponseDTO, matched by customer id. The name is
        // cleared first, so a blank id, or one that is not in the list, shows none.
        holder.order_Name.setText("");
        if (data.get(position).getCustomer_id() != null && !data.get(position).getCustomer_id().isEmpty()) {
            for (CustomerList customerList : OrderManagementFragment.getOrderListResponseDTO.getCustomer_list()) {
                if (!data.get(position).getCustomer_id().isEmpty() && data.get(position).getCustomer_id().equals(customerList.get_id())) {
                    holder.order_Name.setText(customerList.getOrg_name());
                    break;
                }
            }
        }

        holder.orderCode.setText(data.get(position).getOrder_no());
        // An empty amount shows no price, so the currency is never shown on its own.
        if (!data.get(position).getOrder_amount().isEmpty())
            holder.priceTV.setText(data.get(position).getCurrency() + data.get(position).getOrder_amount());
        else
            holder.priceTV.setText("");
        holder.deliveryDate.setText(" " + Util.convertDate(data.get(position).getOrder_delivery_date()));
        // A new listener is set on every bind so that it reads the Datum at this row's position. A
        // selection equal to the stored status does nothing, so the notice caused by the binding's
        // own setSelection sends no update.
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The selected view is a TextView (spinner_item_layout), or null while the row's
                // spinner is not laid out yet, as when a new page rebinds the rows.
                TextView selectedText = (TextView) view;
                if (selectedText != null) selectedText.setTextColor(context.getResources().getColor(R.color.white)); // Change text color
                // Each branch sends an update only when the picked position maps to a status other
                // than the stored one. The tint changes at once, before the server answers; the
                // stored status changes only when updateOrderStatus gets a success, and otherwise
                // the rebind puts both spinner and tint back.
                if (pos == 0 && !"open".equals(data.get(position).getOrder_status())) {
                    updateOrderStatus(data.get(position), "open");
                    // Set the background color of the Spinner
                    holder.spinner.getBackground().setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.open), PorterDuff.Mode.MULTIPLY));

                } else if (pos == 1 && !"in-process".equals(data.get(position).getOrder_status())) {
                    updateOrderStatus(data.get(position), "in-process");
                    // Set the background color of the Spinner
                    holder.spinner.getBackground().setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.InProgress), PorterDuff.Mode.MULTIPLY));

                } else if (pos == 2 && !"processed".equals(data.get(position).getOrder_status())) {
                    updateOrderStatus(data.get(position), "processed");
                    // Set the background color of the Spinner
                    holder.spinner.getBackground().setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.Processed), PorterDuff.Mode.MULTIPLY));

                } else if (pos == 3 && !"completed".equals(data.get(position).getOrder_status())) {
                    updateOrderStatus(data.get(position), "completed");
                    // Set the background color of the Spinner
                    holder.spinner.getBackground().setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.Delivered), PorterDuff.Mode.MULTIPLY));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Before OrderDetails opens, the matching CustomerList is stored on the Datum so the
        // details screen receives the customer with the order; with no match the Datum goes as it
        // is. Passing a Datum through putExtra requires it to be Serializable or Parcelable.
        holder.orderDetails.setOnClickListener(v -> {
            Intent intent = new Intent(context, OrderDetails.class);
            for (CustomerList customerList : OrderManagementFragment.getOrderListResponseDTO.getCustomer_list()) {

                if (data.get(position).getCustomer_id() != null && !data.get(position).getCustomer_id().isEmpty() && data.get(position).getCustomer_id().equals(customerList.get_id())) {
                    data.get(position).setCustomer(customerList);
                    break;
                }
            }
            intent.putExtra("orderDetail", data.get(position));
            context.startActivity(intent);
        });
        // A tap on the card, rather than on the details button, shows the order's products in a
        // bottom sheet.
        holder.cardView.setOnClickListener(v -> {
            productListBottomSheet(data.get(position));
        });

    }


    // Method to show the bottom sheet
    private void productListBottomSheet(Datum orderList) {
        // The context must be an AppCompatActivity, since its support fragment manager hosts the
        // sheet; any other Context fails the cast with a ClassCastException.
        ProductListBottomSheetFragment bottomSheet = new ProductListBottomSheetFragment(orderList);
        bottomSheet.show(((AppCompatActivity) context).getSupportFragmentManager(), bottomSheet.getTag());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * An inner class, so it can use the adapter's context. Each holder builds its own spinner
     * adapter from R.array.numbers, whose item order must match the positions used in
     * onBindViewHolder and in the selection listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView orderDate, orderCode, priceTV, order_Name, deliveryDate, orderDetails;
        Spinner spinner;
        CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            orderDate = itemView.findViewById(R.id.orderPlacedDateField);
            orderCode = itemView.findViewById(R.id.productCode);
            priceTV = itemView.findViewById(R.id.priceTV);
            order_Name = itemView.findViewById(R.id.productName);
            deliveryDate = itemView.findViewById(R.id.estimatedDateField);
            orderDetails = itemView.findViewById(R.id.viewOrderBtn);
            spinner = itemView.findViewById(R.id.orderStatusSpinner);
            cardView = itemView.findViewById(R.id.orderManagement);
            // Create an ArrayAdapter using the string array and a default spinner layout.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.numbers, R.layout.spinner_item_layout);

            // Specify the layout to use when the list of choices appears.
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // Apply the adapter to the spinner.
            spinner.setAdapter(adapter);
        }
    }

    /**
     * Sends the new status for one order and blocks the screen with a non-cancelable loading
     * dialog until the request ends. The Datum passed in changes only on success, so the spinner
     * keeps comparing against the last status the server accepted.
     */
    public void updateOrderStatus(Datum updateOrderStatus, String status) {
        Call<UpdateOrderStatusResponse> call = ApiClient.getClient().create(ApiInterface.class).updateOrderStatus(updateOrderStatus.get_id(), status);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        call.enqueue(new Callback<UpdateOrderStatusResponse>() {
            @Override
            public void onResponse(Call<UpdateOrderStatusResponse> call, final Response<UpdateOrderStatusResponse> response) {

                dialog.dismiss();


                // Success means a body whose status equals AppConstants.SUCCESS_STATUS. Storing
                // the status is enough here because the spinner already shows it, and a later pick
                // of the same status then sends nothing.
                if (response != null && response.body() != null && response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                    updateOrderStatus.setOrder_status(status);
                } else {
                    // Any other answer rebinds all rows, so the switch in onBindViewHolder sets
                    // this spinner back to the stored status and tint.
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<UpdateOrderStatusResponse> call, Throwable t) {
                // A failed request reverts the spinner the same way as a refused update.
                t.printStackTrace();
                dialog.dismiss();
                notifyDataSetChanged();
            }
        });
    }
}
