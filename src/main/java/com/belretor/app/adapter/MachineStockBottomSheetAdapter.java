/*
 * Lists the items of one order in a bottom sheet and lets the operator record produced stock
 * against each item. Each row shows total, assigned and pending amounts. These are counted in
 * pieces when the order's product type is "By Dimension", and otherwise as volume in board feet or
 * cubic feet. The add-stock area is hidden once the item is fully assigned. Typing a quantity is
 * checked live against what remains, and pressing Done builds a CreateStockRequest that addToStock
 * posts through Retrofit behind a blocking progress dialog, then notifies OnStockAddedListeners;
 * binding the row three from the end asks OnLoadMoreItemListener for another page.
 */
package com.belretor.app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;
import com.belretor.app.Util.Util;
import com.belretor.app.model.create_stock.CreateStockRequest;
import com.belretor.app.model.get_order_item.Datum;
import com.belretor.app.model.update_order_status.UpdateOrderStatusResponse;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MachineStockBottomSheetAdapter extends RecyclerView.Adapter<MachineStockBottomSheetAdapter.ViewHolder> {

    /**
     * Distance from the end of the list at which a page request is made: with 20 items, binding
     * position 17 starts the request.
     */
    private static final int VISIBLE_THRESHOLD = 3;
    private Context context;
    private List<Datum> orderProductLists;
    /**
     * Parent order; its product type decides for every row whether amounts are pieces or volume,
     * and its id goes into each stock request.
     */
    private com.belretor.app.model.get_order_list.Datum orderList;
    /**
     * Set when a page request is sent and cleared only by addData, so binding the trigger row
     * again does not send a second request while one is pending.
     */
    private boolean isLoading = false;
    private OnLoadMoreItemListener onLoadMoreItemListener;
    private OnStockAddedListeners onStockAddedListeners;

    public MachineStockBottomSheetAdapter(Context contex,
                                          List<Datum> machineLists,
                                          com.belretor.app.model.get_order_list.Datum orderList,
                                          OnStockAddedListeners onStockAddedListeners,
                                          OnLoadMoreItemListener onLoadMoreItemListener) {
        this.context = contex;
        this.orderProductLists = machineLists;
        this.orderList = orderList;
        this.onLoadMoreItemListener = onLoadMoreItemListener;
        this.onStockAddedListeners = onStockAddedListeners;
    }

    /**
     * Appends a fetched page to the existing list in place, redraws every row, and re-enables
     * load-more requests.
     */
    public void addData(List<Datum> dataViewModels) {
        orderProductLists.addAll(dataViewModels);
        notifyDataSetChanged();
        setLoading(false);
    }

    private void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Swaps in a new list and order and redraws; the loading flag is left as it is.
     */
    public void updateData(List<Datum> orderProductLists, com.belretor.app.model.get_order_list.Datum orderList) {
        this.orderList = orderList;
        this.orderProductLists = orderProductLists;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.add_processed_stock_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Equality, not a range, so only the row exactly VISIBLE_THRESHOLD from the end triggers;
        // a list of fewer than three items gives a negative target and never triggers.
        if (position == getItemCount() - VISIBLE_THRESHOLD) {
            if (!isLoading && onLoadMoreItemListener != null) {
                setLoading(true);
                onLoadMoreItemListener.onLoadMoreItem();
            }
        }
        final Datum itemsItem = orderProductLists.get(position);
        // With a length the size reads like "(Size: 10*6*2)"; without one only breadth and height
        // are shown, as "(Size: 6*2)".
        if (itemsItem.getLength() != null && !itemsItem.getLength().isEmpty()) {
            holder.productDim.setText("(Size: " + itemsItem.getLength()+"*" + itemsItem.getBreadth() + "*" + itemsItem.getHeight() + ")");
        } else {
            holder.productDim.setText("(Size: " + itemsItem.getBreadth() + "*" + itemsItem.getHeight() + ")");
        }
        holder.productName.setText(itemsItem.getProductName());

        if (orderList.getOrder_product_type().equals("By Dimension")) {
            // Assigned quantity arrives as a string and quantity as a number, so the string is
            // parsed before comparing; quantity 10 with assigned "4" keeps the add area visible
            // and shows pending 6, while assigned "10" hides it.
            if (Integer.parseInt(itemsItem.getAssignedQty()) >= itemsItem.getQuantity()) {
                holder.add_stock_ll.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.add_stock_ll.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.VISIBLE);
            }
            holder.quantity_tv.setText("Quantity:");
            // Piece orders take no length input, so the length row is hidden.
            holder.length_ll.setVisibility(View.GONE);
            String total = String.valueOf(itemsItem.getQuantity());
            String assign = String.valueOf(itemsItem.getAssignedQty());
            String pending = String.valueOf(itemsItem.getQuantity() - Integer.parseInt(itemsItem.getAssignedQty()));
            holder.total_tv.setText(total);
            holder.assign_tv.setText(assign);
            holder.pendingTv.setText(pending);

        } else {

            double assignedRemainingVolume= 0.0;
            double orderVolume = 0.0;
            holder.quantity_tv.setText("Volume:");
            // The item's unit picks which pair of assigned and ordered volumes to compare; any
            // unit other than "bdft", case ignored, uses the cubic-feet fields.
            if (itemsItem.getVolumeUnit().equalsIgnoreCase("bdft")){
                assignedRemainingVolume= Double.parseDouble(itemsItem.getAssignedVolumeBft());
                orderVolume= Double.parseDouble(itemsItem.getVolumeBft());
            }
            else {
                assignedRemainingVolume= Double.parseDouble(itemsItem.getAssignedvolumeCft());
                orderVolume= Double.parseDouble(itemsItem.getVolumeCft());
            }
            // Fully or over-assigned volume hides the add area, the same rule as for pieces.
            if (assignedRemainingVolume>= orderVolume){
                holder.add_stock_ll.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
            }else {
                holder.add_stock_ll.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.VISIBLE);
            }

            double orderVolumes = 0.0;
            double assignedVolume = 0.0;
            double pendingVolume= 0.0;
            if (itemsItem.getVolumeUnit().equalsIgnoreCase("bdft")){
                orderVolumes= Double.parseDouble(itemsItem.getVolumeBft());
                assignedVolume= Double.parseDouble(itemsItem.getAssignedVolumeBft());
                // Pending is ordered minus assigned, e.g. 50.0 - 32.5 = 17.5 board feet, shown as
                // "17.50"; it goes negative if more was assigned than ordered.
                pendingVolume= Double.parseDouble(String.valueOf(Double.parseDouble(itemsItem.getVolumeBft())- Double.parseDouble(itemsItem.getAssignedVolumeBft())));
            }
            else {
                orderVolumes= Double.parseDouble(itemsItem.getVolumeCft());
                assignedVolume= Double.parseDouble(itemsItem.getAssignedvolumeCft());
                pendingVolume= Double.parseDouble(String.valueOf(Double.parseDouble(itemsItem.getVolumeCft())- Double.parseDouble(itemsItem.getAssignedvolumeCft())));
            }
            holder.total_tv.setText(String.format("%.2f", orderVolumes));
            holder.assign_tv.setText(String.format("%.2f",assignedVolume));
            holder.pendingTv.setText(String.format("%.2f",pendingVolume));
        }

        // Validation runs on every keystroke and only sets or clears the error on the quantity
        // field; it does not block the Done action below.
        holder.quantityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (orderList.getOrder_product_type().equals("By Dimension")) {
                    // The error is cleared first so a value corrected back into range loses its
                    // message.
                    holder.textInputLayoutQuantity.setError(null);
                    if (s.length() != 0) {
                        // With quantity 10 and assigned "4", typing 7 gives 11, which exceeds 10,
                        // and the message offers 6, the pending count.
                        int totalQty = Integer.parseInt(s.toString()) + Integer.parseInt(itemsItem.getAssignedQty());
                        if (totalQty > itemsItem.getQuantity()) {
                            holder.textInputLayoutQuantity.setError("Please enter quantity less then " + (itemsItem.getQuantity() - Integer.parseInt(itemsItem.getAssignedQty())));
                        }
                    }
                } else {
                    holder.textInputLayoutQuantity.setError(null);
                    if (s.length() != 0) {

                        double lengthEnter = 0d;
                        // Length may still be empty while the quantity is typed; it counts as zero
                        // then, so the new volume is zero until a length is entered.
                        if (holder.lengthEditText.getText().toString().isEmpty()) {
                            lengthEnter = 0d;
                        } else {
                            lengthEnter = Double.parseDouble(holder.lengthEditText.getText().toString());
                        }
                        double breadth = Double.parseDouble(itemsItem.getBreadth());
                        double height = Double.parseDouble(itemsItem.getHeight());
                        int quantity = Integer.parseInt(s.toString());
                        double volume = 0.0;
                        double remainingVolumeOfOrderedItem= 0.0;
                        double volumeOfOrderedItem= 0.0;
                        // board feet divide by 12, cubic feet by 1728
                        if (itemsItem.getVolumeUnit().equalsIgnoreCase("bdft")){
                            // Length 10, breadth 6, height 2 and quantity 3 give 360 / 12 = 30
                            // board feet.
                            volume = (lengthEnter * breadth * height * quantity) / 12;
                            remainingVolumeOfOrderedItem = Double.parseDouble(itemsItem.getAssignedVolumeBft());
                            volumeOfOrderedItem= Double.parseDouble(itemsItem.getVolumeBft());
                        }
                        else {
                            // The same inputs give 360 / 1728 = 0.2083 cubic feet.
                            volume = (lengthEnter * breadth * height * quantity) / 1728;
                            remainingVolumeOfOrderedItem = Double.parseDouble(itemsItem.getAssignedvolumeCft());
                            volumeOfOrderedItem= Double.parseDouble(itemsItem.getVolumeCft());
                        }
                        // Rounds to at most two decimals with US symbols, so the dot separator
                        // parses back with Double.parseDouble whatever the device locale; 0.2083
                        // becomes 0.21.
                        DecimalFormat df2 = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                        volume = Double.parseDouble(df2.format(volume));
                        // The new volume is added to the volume already assigned and compared with
                        // the ordered volume; 0.21 + 1.50 = 1.71 against 1.60 sets the error.
                        double totalVolume = volume + remainingVolumeOfOrderedItem;
                        if (totalVolume > volumeOfOrderedItem) {
                            holder.textInputLayoutQuantity.setError("Volume is greater then required " + "please reduce quantity or length");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Done on the keyboard is the submit action; other editor actions return false so their
        // default handling continues.
        holder.quantityEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    CreateStockRequest createStockRequest = new CreateStockRequest();
                    createStockRequest.set_id("");
                    createStockRequest.setOrder_id(orderList.get_id());
                    createStockRequest.setOrder_item_id(itemsItem.get_id());
                    // Machine id is read through Util.getStringPreferences keyed by the machine_id
                    // resource string, with an empty default.
                    createStockRequest.setMachine_id(Util.getStringPreferences(context, context.getString(R.string.machine_id), ""));
                    if (orderList.getOrder_product_type().equals("By Dimension")) {
                        // Piece orders send a zero length.
                        createStockRequest.setLength(0.0);
                    } else {
                        // The length field must hold a parsable number here; an empty field is
                        // reported on the length input and nothing is sent.
                        if (holder.lengthEditText.getText().toString().isEmpty()) {
                            holder.textInputLayoutLength.setError("Please enter length");
                            return true;
                        }
                        holder.textInputLayoutLength.setError(null);
                        createStockRequest.setLength(Double.parseDouble(holder.lengthEditText.getText().toString()));
                    }
                    // Quantity is sent as the raw text of the field, and a live validation error
                    // on that field does not stop the request.
                    createStockRequest.setStock_qty(v.getText().toString());

                    addToStock(createStockRequest.convertToJson());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderProductLists.size();
    }

    /**
     * Posts the JSON-encoded request to the createStock endpoint and shows a loading dialog until
     * the call returns.
     */
    public void addToStock(String requestStock) {

        Call<UpdateOrderStatusResponse> call = ApiClient.getClient().create(ApiInterface.class).createStock(requestStock);
        // The dialog is shown before the call is enqueued, is not cancelable, and is dismissed in
        // both callbacks, so the user waits for the outcome.
        final Dialog progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
        call.enqueue(new Callback<UpdateOrderStatusResponse>() {
            @Override
            public void onResponse(Call<UpdateOrderStatusResponse> call, final Response<UpdateOrderStatusResponse> response) {
                progressDialog.dismiss();
                // Retrofit gives a null body for non-success HTTP codes, so an error response only
                // closes the dialog, with no message and no listener call.
                if (response != null && response.body() != null) {
                    Toast.makeText(context, "" + response.body().getMsg(), Toast.LENGTH_LONG).show();
                    // The listener fires only after a successful body arrives.
                    onStockAddedListeners.OnStockAdded();
                }
            }

            @Override
            public void onFailure(Call<UpdateOrderStatusResponse> call, Throwable t) {
                // Network or conversion failures end here: the dialog is closed and a generic
                // message is shown.
                t.printStackTrace();
                progressDialog.dismiss();
                Toast.makeText(context, "Unable to add stock, please try again", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Looks up the row views once per inflated row so each bind reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout add_stock_ll, length_ll, quantity_ll;
        EditText lengthEditText, quantityEditText;
        TextView total_tv, assign_tv, pendingTv, productName, productDim, quantity_tv;
        View divider;
        TextInputLayout textInputLayoutLength, textInputLayoutQuantity;

        public ViewHolder(View itemView) {
            super(itemView);
            productName = (TextView) itemView.findViewById(R.id.orderProductName);
            productDim = (TextView) itemView.findViewById(R.id.orderProductDim);
            total_tv = (TextView) itemView.findViewById(R.id.total_tv);
            pendingTv = (TextView) itemView.findViewById(R.id.pendingTv);
            assign_tv = (TextView) itemView.findViewById(R.id.assign_tv);
            lengthEditText = (EditText) itemView.findViewById(R.id.lengthEditText);
            quantityEditText = (EditText) itemView.findViewById(R.id.quantityEditText);
            add_stock_ll = (LinearLayout) itemView.findViewById(R.id.add_stock_ll);
            length_ll = (LinearLayout) itemView.findViewById(R.id.length_ll);
            quantity_tv = (TextView) itemView.findViewById(R.id.quantity_tv);
            quantity_ll = (LinearLayout) itemView.findViewById(R.id.quantity_ll);
            divider = (View) itemView.findViewById(R.id.divider);
            textInputLayoutLength = itemView.findViewById(R.id.textInputLayoutLength);
            textInputLayoutQuantity = itemView.findViewById(R.id.textInputLayoutQuantity);

        }
    }

    /**
     * Implemented by the host to fetch the next page; calling addData with the result is what
     * re-enables further requests.
     */
    public interface OnLoadMoreItemListener {
        void onLoadMoreItem();
    }

    /**
     * Called after the server returns a body for a stock entry.
     */
    public interface OnStockAddedListeners {
        void OnStockAdded();
    }
}
