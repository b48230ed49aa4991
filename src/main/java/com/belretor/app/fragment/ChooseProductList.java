/*
 * Shows a bottom sheet for picking a product from a paged, server-side search. Each edit of the
 * search field restarts the search at page 1. A generation counter makes sure that only replies to
 * the newest search are applied. The first accepted page builds the list adapter, and the
 * adapter's load-more callback then requests further pages, which are appended to it. Tapping a
 * product hands its Datum to the listener given to the constructor and closes the sheet.
 */
package com.belretor.app.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belretor.app.R;
import com.belretor.app.adapter.SearchedProductAdapter;
import com.belretor.app.model.get_product_list.Datum;
import com.belretor.app.model.get_product_list.OrderGetProductListResponse;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as both the adapter's item-click listener and its load-more listener, so the adapter
 * calls back into onItemClick and onLoadMore.
 */
public class ChooseProductList extends BottomSheetDialogFragment implements SearchedProductAdapter.OnProductItemClickListner, SearchedProductAdapter.OnLoadMoreListener {
    private BottomSheetListenerForProduct mListener;
    private EditText searchProduct;
    private RecyclerView productListRecycler;
    private SearchedProductAdapter searchProductAdapter;
    /**
     * Page most recently requested for the current search: set to 1 on each text change, raised by
     * onLoadMore, and stepped back by one when a later page fails.
     */
    private int currentPage = 1;
    private String searchString = "";
    /**
     * Raised on every text change; each request records the value it started under, so replies
     * from an older search can be told apart from current ones.
     */
    private int searchGeneration = 0;
    /**
     * Last accepted reply; onLoadMore reads its last page number to decide whether another page
     * exists.
     */
    private OrderGetProductListResponse orderGetProductListResponse;


    public ChooseProductList() {
        // Used when the framework restores the sheet, which then closes, as its listener is gone.
    }

    public ChooseProductList(BottomSheetListenerForProduct bottomSheetListenerForProduct) {
        this.mListener = bottomSheetListenerForProduct;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mListener == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.choose_product_list_fragment, container, false);
        // The listener is registered before the dialog is shown, so it is in place for the first
        // show.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Expand the bottom sheet fully once it is shown
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet)
                        .setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        searchProduct = view.findViewById(R.id.searchProduct);
        productListRecycler = view.findViewById(R.id.productListRecycler);

        searchProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke starts a new request for page 1.
                searchString = s.toString();
                currentPage = 1;
                // Raised before the request below is made, so that request captures the new value.
                // Typing "a" then "ab" starts generations 1 and 2, and a late reply for generation
                // 1 is then dropped.
                searchGeneration++;
                // Clearing the adapter makes the next accepted reply build a fresh list rather
                // than append to the old results.
                searchProductAdapter = null;
                getProductList(currentPage, searchString);
            }
        });

        // Loads page 1 for the current search text when the view is first created.
        getProductList(currentPage, searchString);

        return view;
    }

    public void getProductList(int currentPage, String productName) {
        // The page number is sent as text by string concatenation, for example 2 becomes "2".
        // Inside this method the parameter currentPage hides the field of the same name.
        Call<OrderGetProductListResponse> getProductList = ApiClient.getClient().create(ApiInterface.class).getProducts(currentPage + "", productName);
        final int generation = searchGeneration;
        final Dialog progressDialog = new Dialog(getContext());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Every request gets its own loading dialog that the user cannot cancel; both callbacks
        // dismiss it, including for replies that are then ignored.
        progressDialog.setCancelable(false);
        progressDialog.show();
        getProductList.enqueue(new Callback<OrderGetProductListResponse>() {
            @Override
            public void onResponse(Call<OrderGetProductListResponse> call, final Response<OrderGetProductListResponse> response) {
                progressDialog.dismiss();
                // Replies to a search that has since been replaced are ignored.
                if (generation != searchGeneration) {
                    return;
                }
                if (response != null && response.body() != null) {
                    orderGetProductListResponse = response.body();
                    // A non-null adapter means a page of the same search is already shown, so this
                    // page's data is appended to it.
                    if (searchProductAdapter != null) {
                        searchProductAdapter.addProducts(response.body().getProduct_list().getData());
                    } else {
                        // The first page of a search sets the layout manager and a new adapter,
                        // replacing whatever the recycler showed before.
                        productListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                        searchProductAdapter = new SearchedProductAdapter(getActivity(), response.body().getProduct_list().getData(), ChooseProductList.this, ChooseProductList.this);
                        productListRecycler.setAdapter(searchProductAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderGetProductListResponse> call, Throwable t) {
                t.printStackTrace();
                progressDialog.dismiss();
                // Step the counter back so the failed page is requested again on the next load.
                if (generation == searchGeneration && currentPage > 1) {
                    // Here currentPage is the method parameter, so the field becomes the failed
                    // page minus one. If page 3 fails, the field becomes 2, and the next
                    // onLoadMore raises it back to 3 and requests page 3 again.
                    ChooseProductList.this.currentPage = currentPage - 1;
                    searchProductAdapter.setLoading(false);
                }
            }
        });
    }

    public interface BottomSheetListenerForProduct {
        void onProductSelected(Datum datum);
    }

    @Override
    public void onItemClick(Datum datum) {
        // The listener is required to be non-null here; onCreateView closes the sheet before any
        // item can be tapped if no listener was given.
        mListener.onProductSelected(datum);
        dismiss();
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before it is checked. With a last page of 3 and currentPage at
        // 3, it becomes 4, no request is made, and each later call raises it further without
        // loading.
        if (++currentPage <= orderGetProductListResponse.getProduct_list().getLast_page()) {
            getProductList(currentPage, searchString);
        }
    }


}
