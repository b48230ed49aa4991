/*
 * Shows a bottom sheet that loads a paginated list of orders for the machine id stored in
 * preferences into a spinner. It then loads the selected order's items, page by page, into a
 * recycler list. Two counters, currentPage for orders and itemCurrentPage for items, are advanced
 * by the adapters' load-more callbacks and bounded by the last page in the most recent response.
 * Setting the item adapter to null before a reload makes the next response build a new adapter
 * rather than append. Each request shows a loading dialog that is dismissed on response or
 * failure.
 */
package com.belretor.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belretor.app.R;
import com.belretor.app.Util.Util;
import com.belretor.app.adapter.MachineStockBottomSheetAdapter;
import com.belretor.app.adapter.OrderSpinnerAdapter;
import com.belretor.app.model.get_order_item.GetOrderItemResponse;
import com.belretor.app.model.get_order_item.ItemsItem;
import com.belretor.app.model.get_order_list.Datum;
import com.belretor.app.model.get_order_list.GetOrderListResponseDTO;
import com.belretor.app.model.get_order_list.OrderList;
import com.belretor.app.model.get_order_list.UserList;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddProcessedStockFragment extends BottomSheetDialogFragment implements MachineStockBottomSheetAdapter.OnStockAddedListeners, OrderSpinnerAdapter.OnLoadMoreListener, MachineStockBottomSheetAdapter.OnLoadMoreItemListener {

    private RecyclerView pickupAssigneeRecycler;
    private ArrayList<UserList> userLists;
    private Context context;
    private MachineStockBottomSheetAdapter machineStockBottomSheetAdapter;
    private Spinner order_spinner;
    private RelativeLayout content_rl;
    private TextView no_order_msg;
    private ImageView closeIcon;
    /**
     * The order currently picked in the spinner; it stays null until the first selection, so the
     * stock-added and load-more callbacks do nothing before then.
     */
    private Datum orderList;
    /**
     * Set only when an item page has at least one entry; its last page bounds item pagination.
     */
    private ItemsItem itemsItem;
    /**
     * One-based order page last requested; it is never reset, so later order pages always append
     * to the same spinner adapter.
     */
    private int currentPage = 1;
    /**
     * One-based item page, reset to 1 whenever a different order is chosen or stock is added.
     */
    private int itemCurrentPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for building the spinner adapter later, inside the asynchronous order-list
        // callback.
        context = getContext();
    }



    public AddProcessedStockFragment() {
        // Required empty public constructor
    }


    /**
     * Reloads the current order's items from page 1 after stock is added. Dropping the adapter
     * first makes the response replace the list instead of appending the same rows again.
     */
    @Override
    public void OnStockAdded() {
        if(orderList!=null){
            machineStockBottomSheetAdapter = null;
            itemCurrentPage = 1;
            getOrderItems(orderList);
        }
    }

    @Override
    public void onLoadMore() {
        // The counter grows before the bound check. For example, with page 3 loaded and last page
        // 3 it becomes 4 and no request is sent.
        currentPage = currentPage + 1;
        // order_list holds the metadata of the last order page received, so the bound follows the
        // newest response.
        if (currentPage <= order_list.getLast_page()) {
            getOrderList();
        }
    }

    @Override
    public void onLoadMoreItem() {
        // Same pattern as order paging: the counter is incremented even when the bound stops the
        // request.
        itemCurrentPage = itemCurrentPage + 1;
        if (itemCurrentPage <= itemsItem.getLast_page()) {
            if(orderList!=null){
                getOrderItems(orderList);
            }
        }
    }

    public interface BottomSheetListenerForUsers {
        void onDataReceived3(UserList data);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_processed_stock, container, false);
        // Expands the sheet fully when it opens, rather than leaving it at its default collapsed
        // height.
        getDialog().setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            BottomSheetBehavior.from(bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet))
                    .setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        pickupAssigneeRecycler = (RecyclerView) view.findViewById(R.id.pickupAssigneeRecycler);
        order_spinner = (Spinner) view.findViewById(R.id.order_spinner);
        content_rl = (RelativeLayout) view.findViewById(R.id.content_rl);
        no_order_msg = (TextView) view.findViewById(R.id.no_order_msg);
        closeIcon = (ImageView) view.findViewById(R.id.pickupAssigneeListCloseICon);
        closeIcon.setOnClickListener(view1 -> {dismiss();});
        // The request is asynchronous, so the selection listener below is already attached when
        // the response sets the spinner adapter. That selects the first order and loads its items.
        getOrderList();
        order_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new selection discards the previous order's adapter and restarts item paging
                // at page 1.
                orderList = (Datum) parent.getItemAtPosition(position);
                machineStockBottomSheetAdapter=null;
                itemCurrentPage = 1;
                getOrderItems(orderList);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return view;
    }

    /**
     * Latest order-list page metadata and the spinner adapter, shared between the request callback
     * and onLoadMore.
     */
    OrderList order_list;
    OrderSpinnerAdapter spinnerAdapter;

    public void getOrderList() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The page number and machine id go to the API as strings.
        Call<GetOrderListResponseDTO> call = apiService.getOrderListMachine(currentPage + "", Util.getStringPreferences(getActivity(), getString(R.string.machine_id), ""));

        Dialog progressDialog = new Dialog(getContext());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog cannot be cancelled by the user; only the response and failure callbacks
        // below dismiss it.
        progressDialog.setCancelable(false);

        progressDialog.show();
        call.enqueue(new Callback<GetOrderListResponseDTO>() {
            @Override
            public void onResponse(Call<GetOrderListResponseDTO> call, final Response<GetOrderListResponseDTO> response) {
                progressDialog.dismiss();
                // Retrofit gives a null body for unsuccessful HTTP responses, so such replies
                // leave the views as they were.
                if (response != null && response.body() != null) {
                    order_list = response.body().getOrder_list();
                    // Any empty page, including a later one, hides the content area and shows the
                    // no-order message.
                    if (order_list.getData().size() > 0) {
                        content_rl.setVisibility(View.VISIBLE);
                        no_order_msg.setVisibility(View.GONE);

                        // The first non-empty page creates and attaches the adapter, and each
                        // later page is appended to it.
                        if (spinnerAdapter == null) {
                            spinnerAdapter = new OrderSpinnerAdapter(context, order_list.getData(), 0, AddProcessedStockFragment.this);
                            order_spinner.setAdapter(spinnerAdapter);

                        } else {
                            spinnerAdapter.addData(response.body().getOrder_list().getData());
                        }

                    } else {
                        content_rl.setVisibility(View.GONE);
                        no_order_msg.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetOrderListResponseDTO> call, Throwable t) {
                t.printStackTrace();
                progressDialog.dismiss();
            }
        });

    }


    /**
     * The page requested comes from itemCurrentPage, not from a parameter, so callers set or reset
     * that field before calling.
     */
    public void getOrderItems(Datum orderList) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<GetOrderItemResponse> call = apiService.getOrderItems(orderList.get_id(), itemCurrentPage + "");

        Dialog progressDialog = new Dialog(getContext());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);

        progressDialog.show();
        call.enqueue(new Callback<GetOrderItemResponse>() {
            @Override
            public void onResponse(Call<GetOrderItemResponse> call, final Response<GetOrderItemResponse> response) {
                progressDialog.dismiss();
                if (response != null && response.body() != null) {
                    if (response.body().getOrderItems() != null) {
                        // An empty later page leaves the list and itemsItem unchanged, while an
                        // empty first page clears the list.
                        if (response.body().getOrderItems().getItems().getData().size() > 0) {
                            // Replaced on every non-empty page, so onLoadMoreItem compares against
                            // the last page the server most recently reported.
                            itemsItem = response.body().getOrderItems().getItems();
                            // A null adapter here means a fresh order or a reload after stock was
                            // added.
                            if (machineStockBottomSheetAdapter == null) {
                                pickupAssigneeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

                                // The adapter gets the selected order and this fragment twice,
                                // once as the stock-added listener and once as the item load-more
                                // listener.
                                machineStockBottomSheetAdapter = new MachineStockBottomSheetAdapter(getActivity(), response.body().getOrderItems().getItems().getData(), orderList, AddProcessedStockFragment.this, AddProcessedStockFragment.this);

                                pickupAssigneeRecycler.setAdapter(machineStockBottomSheetAdapter);
                            } else {
                                machineStockBottomSheetAdapter.addData(response.body().getOrderItems().getItems().getData());
                            }
                        } else if (machineStockBottomSheetAdapter == null) {
                            pickupAssigneeRecycler.setAdapter(null);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetOrderItemResponse> call, Throwable t) {
                // On failure the current list and page counters are kept as they are; only the
                // loading dialog is closed.
                t.printStackTrace();
                progressDialog.dismiss();
            }
        });

    }
}
