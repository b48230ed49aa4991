/*
 * Shows the order list fetched page by page from the server through Retrofit. The adapter asks for
 * more through onLoadMore. currentPage holds the page most recently requested, and only a response
 * for that page is applied. Page 1 builds a new adapter and later pages are appended to it. The
 * static getOrderListResponseDTO keeps the latest response, whose last page limits further loads.
 * onResume resets everything to page 1. Users whose role is view-only without admin see a notice
 * and no add button.
 */
package com.belretor.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.activity.AddOrderActivity;
import com.belretor.app.adapter.OrderManagementAdapter;
import com.belretor.app.model.get_order_list.GetOrderListResponseDTO;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderManagementFragment extends Fragment implements OrderManagementAdapter.OnLoadMoreListener {

    private RecyclerView recyclerView;
    private OrderManagementAdapter adapter;
    private LinearLayout view_only_msg_ll;
    /**
     * Static and null until the first response arrives. onLoadMore reads its last page, so a
     * load-more before any response would throw.
     */
    public static GetOrderListResponseDTO getOrderListResponseDTO;
    /**
     * Raised by onLoadMore, lowered by one when a later page fails, and reset to 1 in onResume.
     */
    public int currentPage = 1;
    Parcelable recyclerViewState;
    RecyclerView.LayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.order_management_fragment, container, false);
        recyclerView = v.findViewById(R.id.orderManagementRecycler);
        view_only_msg_ll = v.findViewById(R.id.view_only_msg_ll);
        // The notice appears only when the role contains the view-only key and does not contain
        // the admin key.
        if (AppConstants.role.contains(AppConstants.VIEW_ONLY_KEY) && !AppConstants.role.contains(AppConstants.ADMIN_KEY)) {

            view_only_msg_ll.setVisibility(View.VISIBLE);
        } else {
            view_only_msg_ll.setVisibility(View.GONE);
        }

        // onResume also requests page 1 (without the dialog), so on first display page 1 is
        // requested twice. Each response that arrives while currentPage is 1 rebuilds the adapter.
        getOrderList(true, currentPage);
        return v;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FloatingActionButton fab = view.findViewById(R.id.floatingBtn);
        fab.setOnClickListener(v -> {
            openAddOrderActivity();
        });


        // The add button is hidden when adding orders is turned off, or for view-only users who
        // are not admins.
        if (AppConstants.addOrder == 0) {
            fab.setVisibility(View.GONE);
        } else if (AppConstants.role.contains(AppConstants.VIEW_ONLY_KEY) && !AppConstants.role.contains(AppConstants.ADMIN_KEY)) {
            fab.setVisibility(View.GONE);
        } else {
            fab.setVisibility(View.VISIBLE);
        }
    }

    private void openAddOrderActivity() {
        startActivity(new Intent(getActivity(), AddOrderActivity.class));
    }

    public void getOrderList(boolean pg, int page_no) {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        // The page number is sent as a string.
        Call<GetOrderListResponseDTO> call = apiService.getOrderList("" + page_no);
        final Dialog progress = new Dialog(getContext());
        progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progress.setContentView(R.layout.dialog_loading);
        progress.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progress.setCancelable(false);
        // pg decides whether a blocking, non-cancelable loading dialog is shown and then dismissed
        // in both callbacks.
        if (pg)
            progress.show();
        call.enqueue(new Callback<GetOrderListResponseDTO>() {
            @Override
            public void onResponse(Call<GetOrderListResponseDTO> call, final Response<GetOrderListResponseDTO> response) {
                if (pg)
                    progress.dismiss();
                // Stale responses are dropped. For example, after loading up to page 3, onResume
                // sets currentPage back to 1. A page 3 response that arrives late has page_no 3,
                // which is not 1, so it is ignored.
                if (response != null && response.body() != null && page_no == currentPage) {
                    getOrderListResponseDTO = response.body();
                    if (currentPage == 1) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        adapter = new OrderManagementAdapter(getActivity(), response.body().getOrder_list().getData(), OrderManagementFragment.this);
                        recyclerView.setAdapter(adapter);

                        adapter.setRecyclerView(recyclerView);
                    } else {
                        // If the layout manager returns no saved state, the restore below is
                        // skipped.
                        recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
                        layoutManager = recyclerView.getLayoutManager();
                        adapter.addData(response.body().getOrder_list().getData());// keep the scroll position while appending


                        if (recyclerViewState != null) {
                            layoutManager.onRestoreInstanceState(recyclerViewState);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetOrderListResponseDTO> call, Throwable t) {
                t.printStackTrace();
                if (pg)
                    progress.dismiss();
                // A failed later page rolls the counter back so that the next load-more asks for
                // that page again. For example, if page 3 fails, currentPage drops to 2, and the
                // next onLoadMore raises it to 3 again. A failure on page 1 changes nothing.
                if (page_no > 1 && page_no == currentPage) {
                    currentPage = page_no - 1;
                    adapter.setLoading(false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Discards the old adapter and reloads from page 1, so the list is rebuilt each time the
        // fragment resumes, including after returning from AddOrderActivity.
        adapter = null;
        currentPage = 1;
        getOrderList(false, currentPage);
    }


    @Override
    public void onLoadMore() {
        // The counter is raised before the bound check. With last_page 3 and currentPage 3, it
        // becomes 4 and no request is sent, and it stays at 4.
        currentPage++;
        if (currentPage <= getOrderListResponseDTO.getOrder_list().getLast_page()) {
            getOrderList(false, currentPage);
        }

    }

}
