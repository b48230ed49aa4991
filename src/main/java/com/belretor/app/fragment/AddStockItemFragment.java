/*
 * Shows a refreshable list of stock details fetched from the server for one wood type, pine or
 * hard, and lets the user switch type, open the stock-detail form, change password or sign out.
 * initializeViews looks up the views, and onCreateView then sets the type toggles from
 * AppConstants.PACKAGE_TYPE. The list is first loaded when the options menu is created and is
 * reloaded on a type tap or a pull to refresh. Every load goes through getStockDetails, which
 * reads the type field when it builds the request and shares progressDialog with onPause.
 */
package com.belretor.app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.activity.MovableFloatingActionButton;
import com.belretor.app.adapter.StockItemListAdapter;
import com.belretor.app.admin.DashboardActivity;
import com.belretor.app.data.modle.MasterScanData;
import com.belretor.app.model.GetStockDetailResponse;
import com.belretor.app.model.SlockDetailsList;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddStockItemFragment extends BackStackFragment implements View.OnClickListener {
    private Dialog progressDialog;
    private Context context;
    private SwipeRefreshLayout pullToRefresh;
    private ListView batchListView;
    private TextView empty_list_text;
    /**
     * Rows from the last successful response; each load replaces this list rather than appending
     * to it.
     */
    private ArrayList<SlockDetailsList> lineItemLists = new ArrayList<>();
    private MovableFloatingActionButton circle_button;
    private LinearLayout consignment_type_ll;
    private List<MasterScanData> masterScanData;
    private LinearLayout view_only_msg_ll;
    /**
     * Wood type sent with each stock request. It is public, so a caller can set it before the view
     * is built, but onCreateView keeps that value only when PACKAGE_TYPE is BOTH and otherwise
     * overwrites it with the single allowed type.
     */
    public int type = AppConstants.PINEWOOD;
    private LinearLayout pine_wood_ll, hard_wood_ll;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the dialogs, toasts and intents that the network callbacks create.
        this.context = context;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses and drops the loading dialog so it does not stay on screen while the fragment
        // is paused; the callbacks null-check the field, so a response that arrives later leaves
        // it alone.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu is never called, and that is where the first stock
        // fetch starts.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.add_item_layout, container, false);
        context = getActivity();
        // Must run before the branch below, because it is what assigns pine_wood_ll and
        // hard_wood_ll.
        initializeViews(view);
        // With both types allowed, both toggles show and the one matching type gets the highlight
        // colour; for example, a type of HARDWOOD at this point highlights hard_wood_ll and leaves
        // pine_wood_ll white.
        if (AppConstants.PACKAGE_TYPE == AppConstants.BOTH) {
            pine_wood_ll.setVisibility(View.VISIBLE);
            hard_wood_ll.setVisibility(View.VISIBLE);
            if (type == AppConstants.PINEWOOD) {
                pine_wood_ll.setBackground(context.getResources().getDrawable(R.color.batch_list_back_color));
                hard_wood_ll.setBackground(context.getResources().getDrawable(R.color.white));
            } else {
                pine_wood_ll.setBackground(context.getResources().getDrawable(R.color.white));
                hard_wood_ll.setBackground(context.getResources().getDrawable(R.color.batch_list_back_color));
            }
        } else {
            // With a single type the toggles are hidden and type is forced to that type, so a
            // PINEWOOD value set earlier becomes HARDWOOD when only hardwood is allowed; any
            // PACKAGE_TYPE other than BOTH or HARDWOOD falls through to PINEWOOD.
            if (AppConstants.PACKAGE_TYPE == AppConstants.HARDWOOD){
                type = AppConstants.HARDWOOD;
                pine_wood_ll.setVisibility(View.GONE);
                hard_wood_ll.setVisibility(View.GONE);
            }else {
                type = AppConstants.PINEWOOD;
                pine_wood_ll.setVisibility(View.GONE);
                hard_wood_ll.setVisibility(View.GONE);
            }
        }
        // Each toggle sets type, moves the highlight and refetches, so once the response arrives
        // the list matches the highlighted toggle.
        pine_wood_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = AppConstants.PINEWOOD;
                pine_wood_ll.setBackground(context.getResources().getDrawable(R.color.batch_list_back_color));
                hard_wood_ll.setBackground(context.getResources().getDrawable(R.color.white));
                getStockDetails();
            }
        });

        hard_wood_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = AppConstants.HARDWOOD;
                pine_wood_ll.setBackground(context.getResources().getDrawable(R.color.white));
                hard_wood_ll.setBackground(context.getResources().getDrawable(R.color.batch_list_back_color));
                getStockDetails();
            }
        });
        ((DashboardActivity) getActivity()).getSupportActionBar().setTitle("Stock List");
        return view;
    }

    private void initializeViews(View view) {
        batchListView = view.findViewById(R.id.batch_list_view);
        empty_list_text = view.findViewById(R.id.empty_list_text);
        empty_list_text.setText("No stock detail found for this stock.");
        pullToRefresh = view.findViewById(R.id.pullToRefresh);
        consignment_type_ll = view.findViewById(R.id.consignment_type_ll);
        consignment_type_ll.setVisibility(View.VISIBLE);
        circle_button = (MovableFloatingActionButton) view.findViewById(R.id.circle_button);
        view_only_msg_ll = view.findViewById(R.id.view_only_msg_ll);
        // A role containing the view-only key but not the admin key hides the add button and shows
        // the view-only message instead; a role holding both keys is treated as admin.
        if (AppConstants.role.contains(AppConstants.VIEW_ONLY_KEY) && !AppConstants.role.contains(AppConstants.ADMIN_KEY)) {
            circle_button.setVisibility(View.GONE);
            view_only_msg_ll.setVisibility(View.VISIBLE);
        } else {
            circle_button.setVisibility(View.VISIBLE);
            view_only_msg_ll.setVisibility(View.GONE);
        }
        // Opens AddStockDetailFragment in R.id.frameLayout and adds the transaction to the back
        // stack, so Back returns to this list; currentItemId is a static on DashboardActivity that
        // the menu handler also sets.
        circle_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DashboardActivity.currentItemId = R.id.add_batch;
                Fragment createItemFragment = new AddStockDetailFragment();
                Bundle createItemBundle = new Bundle();
                createItemFragment.setArguments(createItemBundle);
                FragmentTransaction createItemFragmentTransaction = getFragmentManager().beginTransaction();
                createItemFragmentTransaction.replace(R.id.frameLayout, createItemFragment);
                createItemFragmentTransaction.addToBackStack(null);
                createItemFragmentTransaction.commit();
            }
        });
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once because getStockDetails shows its own modal loading
                // dialog for the actual wait.
                getStockDetails();
                pullToRefresh.setRefreshing(false);
            }
        });

        pine_wood_ll = view.findViewById(R.id.pine_wood_ll);
        hard_wood_ll = view.findViewById(R.id.hard_wood_ll);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clears any items already in the menu before inflating this one, then hides
        // action_complete and item1 and leaves the rest of add_item_menu visible.
        menu.clear();
        inflater.inflate(R.menu.add_item_menu, menu);
        menu.findItem(R.id.action_complete).setVisible(false);
        menu.findItem(R.id.item1).setVisible(false);
        // The list is loaded from here, so it is fetched again each time the menu is rebuilt.
        getStockDetails();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Same navigation as the floating button, with the same back-stack behaviour.
        if (id == R.id.add_batch) {
            DashboardActivity.currentItemId = R.id.add_batch;
            Fragment createItemFragment = new AddStockDetailFragment();
            Bundle createItemBundle = new Bundle();
            createItemFragment.setArguments(createItemBundle);
            FragmentTransaction createItemFragmentTransaction = getFragmentManager().beginTransaction();
            createItemFragmentTransaction.replace(R.id.frameLayout, createItemFragment);
            createItemFragmentTransaction.addToBackStack(null);
            createItemFragmentTransaction.commit();
            return true;
        } else if (id == R.id.change_password) {
            startActivity(new Intent(context, ChangePassword.class));
            return true;
        } else if (id == R.id.action_settings) {
            Util.clearStringPreferences(context, getString(R.string.username));
            Util.clearStringPreferences(context, getString(R.string.password));
            startActivity(new Intent(context, LoginActivity.class));
            getActivity().finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a non-cancelable loading dialog and fetches stock details for the current type. Each
     * call dismisses and replaces progressDialog, and the callbacks dismiss whichever dialog the
     * field holds when they run.
     */
    public void getStockDetails() {
        // Dismisses any dialog still showing from an earlier call before the field is replaced, so
        // repeated taps or refreshes never stack dialogs.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The int type is sent as its decimal string; for example, a type of 2 is sent as "2".
        Call<GetStockDetailResponse> call = apiInterface.getStockDetails("" + type);
        call.enqueue(new Callback<GetStockDetailResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetStockDetailResponse> call, @NonNull final Response<GetStockDetailResponse> response) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                // A missing body or status is treated as no data: the empty text replaces the list
                // and a toast is shown.
                if (response != null && response.body() != null && response.body().getStatus() != null) {
                    if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                        // The previous response may have left the list null
                        if (lineItemLists != null) {
                            lineItemLists.clear();
                        }
                        lineItemLists = (ArrayList<SlockDetailsList>) response.body().getSlockDetailsList();
                        if (lineItemLists != null && !lineItemLists.isEmpty()) {
                            batchListView.setVisibility(View.VISIBLE);
                            empty_list_text.setVisibility(View.GONE);
                            // A fresh adapter is built on every successful load, and it receives
                            // this fragment as well as the rows.
                            StockItemListAdapter stockItemListAdapter = new StockItemListAdapter(context, lineItemLists, AddStockItemFragment.this);
                            batchListView.setAdapter(stockItemListAdapter);
                        } else {
                            batchListView.setVisibility(View.GONE);
                            empty_list_text.setVisibility(View.VISIBLE);
                        }
                    } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                        Util.clearStringPreferences(context, context.getString(R.string.username));
                        Util.clearStringPreferences(context, context.getString(R.string.password));
                        context.startActivity(new Intent(context, LoginActivity.class));
                        ((Activity) context).finishAffinity();
                    } else {
                        // Any other status string is shown to the user as it is.
                        Toast.makeText(context, response.body().getStatus(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    batchListView.setVisibility(View.GONE);
                    empty_list_text.setVisibility(View.VISIBLE);
                    Toast.makeText(context, "No stock detail found.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<GetStockDetailResponse> call, Throwable t) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                // On a network failure the empty text replaces the list, whatever was shown
                // before.
                batchListView.setVisibility(View.GONE);
                empty_list_text.setVisibility(View.VISIBLE);
                Toast.makeText(context, "Failed to load stock details.", Toast.LENGTH_LONG).show();
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Repeats the floating button's navigation for any view that has this fragment registered
        // as its click listener.
        if (id == R.id.circle_button) {
            DashboardActivity.currentItemId = R.id.add_batch;
            Fragment createItemFragment = new AddStockDetailFragment();
            Bundle createItemBundle = new Bundle();
            createItemFragment.setArguments(createItemBundle);
            FragmentTransaction createItemFragmentTransaction = getFragmentManager().beginTransaction();
            createItemFragmentTransaction.replace(R.id.frameLayout, createItemFragment);
            createItemFragmentTransaction.addToBackStack(null);
            createItemFragmentTransaction.commit();
        }
    }
}
