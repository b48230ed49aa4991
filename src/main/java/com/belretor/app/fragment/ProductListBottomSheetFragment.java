/*
 * Shows the items of one order in a bottom sheet, loading them from the server page by page. The
 * first page is requested when the view is built, the adapter's load-more callback appends later
 * pages, and after a product or stock is added through child sheets the adapter and page counter
 * are reset and page 1 is loaded again. currentPage and items carry paging state between the fetch
 * callback and onLoadMore. An add button is shown only for open orders and users allowed to add,
 * as decided from AppConstants.
 */
package com.belretor.app.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.adapter.ProductListBottomSheetAdapter;
import com.belretor.app.model.get_order_item.GetOrderItemResponse;
import com.belretor.app.model.get_order_item.ItemsItem;
import com.belretor.app.model.get_order_list.Datum;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductListBottomSheetFragment extends BottomSheetDialogFragment implements AddProductFragment.ProductAddedListener, AddToStockFragment.StockAddedListener, ProductListBottomSheetAdapter.OnLoadMoreListener {

    private FloatingActionButton addProductBtn;
    private RecyclerView productListRecycler;
    private ProductListBottomSheetAdapter productListBottomSheetAdapter;
    private Datum orderList;
    private ImageView closeIcon;
    private TextView productAvailability;
    /**
     * One-based page number sent with each request; raised by onLoadMore and set back to 1 after
     * an add.
     */
    private int currentPage = 1;
    /**
     * Paging data from the most recent non-empty response; onLoadMore reads last_page from it.
     */
    private ItemsItem items;

    public ProductListBottomSheetFragment() {
        // Used when the framework restores the sheet, which then closes, as its order is gone.
    }

    public ProductListBottomSheetFragment(Datum orderList) {
        this.orderList = orderList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty-list label is looked up once the view exists; the response callback later
        // toggles its visibility.
        productAvailability = view.findViewById(R.id.noProductInList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (orderList == null) {
            dismiss();
            return null;
        }
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        View v = inflater.inflate(R.layout.fragment_product_list_bottom_sheet, container, false);
        productListRecycler = v.findViewById(R.id.productListRecycler);
        closeIcon = v.findViewById(R.id.orderProductCloseIcon);
        closeIcon.setOnClickListener(view -> dismiss());

        addProductBtn = v.findViewById(R.id.floatingBtn);
        // The button shows only when the status equals "open" ignoring case, addOrder is non-zero,
        // and the role either lacks the view-only key or also holds the admin key; for example a
        // role holding both view-only and admin still sees it.
        if (orderList.getOrder_status().equalsIgnoreCase("open") && AppConstants.addOrder != 0 &&
                (!AppConstants.role.contains(AppConstants.VIEW_ONLY_KEY) || AppConstants.role.contains(AppConstants.ADMIN_KEY))) {
            addProductBtn.setVisibility(View.VISIBLE);
        } else {
            addProductBtn.setVisibility(View.GONE);
        }

        addProductBtn.setOnClickListener(view1 -> {
            addProduct();
        });

        // Loads page 1 (currentPage starts at 1).
        getOrderItems(orderList.get_id());
        return v;
    }

    private void addProduct() {
        // Passing this fragment as the listener makes the add sheet call onProductAdded when it
        // finishes.
        AddProductFragment addProductFragment = new AddProductFragment(orderList, this);
        addProductFragment.show(getChildFragmentManager(), addProductFragment.getTag());
    }

    @Override
    public void onProductAdded() {
        // Clearing the adapter makes the next response build a fresh one rather than append, so
        // page 1 replaces the old rows instead of being added after them.
        productListBottomSheetAdapter = null;
        currentPage = 1;
        getOrderItems(orderList.get_id());
    }

    public void getOrderItems(String orderID) {

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The page number is sent as text, e.g. page 2 goes as "2".
        Call<GetOrderItemResponse> getOrderItemResponseCall = apiInterface.getOrderItems(orderID, "" + currentPage);
        // A non-cancelable loading dialog covers every request; both callbacks dismiss it.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        getOrderItemResponseCall.enqueue(new Callback<GetOrderItemResponse>() {
            @Override
            public void onResponse(Call<GetOrderItemResponse> call, final Response<GetOrderItemResponse> response) {
                dialog.dismiss();
                if (response != null) {
                    if (response.body() != null) {
                        // A response with no order items or an empty data list shows the
                        // no-products label; when this happens on a later page, the rows already
                        // shown stay.
                        if (response.body().getOrderItems() != null && response.body().getOrderItems().getItems().getData().size() > 0) {
                            productAvailability.setVisibility(View.GONE);
                            items = response.body().getOrderItems().getItems();
                            // A null adapter means this is the first page: the layout manager and
                            // adapter are set up. Later pages are appended through addData. The
                            // fragment is passed twice so the adapter can call back into it.
                            if (productListBottomSheetAdapter == null) {
                                productListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                                productListBottomSheetAdapter = new
                                        ProductListBottomSheetAdapter(getActivity(),
                                        response.body().getOrderItems().getItems().getData(),
                                        orderList, ProductListBottomSheetFragment.this, ProductListBottomSheetFragment.this);
                                productListRecycler.setAdapter(productListBottomSheetAdapter);
                            } else {
                                productListBottomSheetAdapter.addData(response.body().getOrderItems().getItems().getData());
                            }

                        } else {
                            productAvailability.setVisibility(View.VISIBLE);

                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<GetOrderItemResponse> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                // The toast is shown only while the fragment is attached, since getContext returns
                // null after detaching.
                if (isAdded()) {
                    Toast.makeText(getContext(), "Could not load products. Please try again.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public void onStockAdded() {
        // Same reset as after a product add: fresh adapter on the next response, starting from
        // page 1.
        productListBottomSheetAdapter = null;
        currentPage = 1;
        getOrderItems(orderList.get_id());
    }

    @Override
    public void onLoadMore() {

        // The counter is raised before the check, so a request goes out only while the new page is
        // within last_page; with last_page 3 and currentPage 3, it becomes 4 and nothing is
        // requested.
        currentPage++;
        if (currentPage <= items.getLast_page()) {
            getOrderItems(orderList.get_id());
        }
    }
}
