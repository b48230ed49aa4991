/*
 * Shows the loading batches for the stored client id and lets the user create a new batch from a
 * bottom-sheet form. onCreateView, pull-to-refresh and every resume after a pause all call
 * getOrganizationList and getLoadingBatchList. Organisations fill the static orgLists and
 * nameLists, which are shared by all instances and feed the form's autocomplete. Tapping a batch
 * with status 0, or a successful createLoadingBatch, stores the batch in batchData and replaces
 * the screen with AddItemFragment carrying it as the "dataList" argument. A token-error status
 * clears the saved credentials, starts login and finishes the task's activities.
 */
package com.belretor.app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.activity.MovableFloatingActionButton;
import com.belretor.app.adapter.LoadingBatchDetailAdapter;
import com.belretor.app.adapter.OrganisationSpinnerAdapter;
import com.belretor.app.admin.DashboardActivity;
import com.belretor.app.model.AddLoadingBatchResponse;
import com.belretor.app.model.BatchList;
import com.belretor.app.model.GetOrganisationListResponse;
import com.belretor.app.model.LoadingBatchListReasponse;
import com.belretor.app.model.OrgList;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadingBatchFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Floating add button; it is hidden for view-only users who lack the admin role.
     */
    private MovableFloatingActionButton circle_button;
    private ListView batchListView;
    private TextView empty_list_text;
    /**
     * Set only when an organisation suggestion is picked in the dialog; they stay null until then
     * and keep the last pick across later dialogs.
     */
    private String org_id, org_name;
    private Context context;
    /**
     * Batches from the last successful list response; the adapter is built on this list, so tap
     * positions index into it.
     */
    private ArrayList<BatchList> batchLists = new ArrayList<>();
    /**
     * Batch handed to AddItemFragment by replaceFragment; it is set by a row tap or by the create
     * response.
     */
    private BatchList batchData;
    /**
     * Static, so every instance sees the same list; it is replaced by each successful organisation
     * response.
     */
    public static ArrayList<OrgList> orgLists = new ArrayList<>();
    private AutoCompleteTextView org_spinner;
    /**
     * Static names list; names are appended on every successful organisation response, and only
     * its emptiness is read here, to decide whether the dialog gets an adapter.
     */
    public static ArrayList<String> nameLists = new ArrayList<>();
    private OrganisationSpinnerAdapter organisationSpinnerAdapter;
    private EditText order_no_et;
    private SwipeRefreshLayout pullToRefresh;
    private LinearLayout view_only_msg_ll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.loading_batch_list_fragment_layout, container, false);
        setHasOptionsMenu(true);
        context = getActivity();
        initializeViews(rootView);
        getOrganizationList();
        // Both lists are fetched at once on creation; the flag below stops the first onResume from
        // fetching them again.
        getLoadingBatchList();
        ((DashboardActivity) getActivity()).getSupportActionBar().setTitle("Loading Batch List");
        return rootView;
    }

    /**
     * Marks that onPause ran, so onResume refetches only when returning to the screen, not on the
     * first resume after onCreateView.
     */
    private boolean isPause;

    @Override
    public void onPause() {
        Log.d("tracer", "onPause: loadingBatchFrag");
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        Log.d("tracer", "onResume: loadingBatchFrag");
        super.onResume();
        if (isPause) {
            isPause = false;
            getOrganizationList();
            getLoadingBatchList();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d("tracer", "onCreate: LoadingBatchFrag");
        super.onCreate(savedInstanceState);
    }

    private void initializeViews(View rootView) {
        batchListView = rootView.findViewById(R.id.batch_list_view);
        batchListView.setOnItemClickListener(this);
        empty_list_text = rootView.findViewById(R.id.empty_list_text);
        circle_button = rootView.findViewById(R.id.circle_button);
        view_only_msg_ll = rootView.findViewById(R.id.view_only_msg_ll);
        // Only users with the view-only role and without the admin role lose the add button; they
        // see the view-only message instead.
        if (AppConstants.role.contains(AppConstants.VIEW_ONLY_KEY) && !AppConstants.role.contains(AppConstants.ADMIN_KEY)) {
            circle_button.setVisibility(View.GONE);
            view_only_msg_ll.setVisibility(View.VISIBLE);
        } else {
            circle_button.setVisibility(View.VISIBLE);
            view_only_msg_ll.setVisibility(View.GONE);
        }
        circle_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddLoadingBatchDialog();
            }
        });

        pullToRefresh = rootView.findViewById(R.id.pullToRefresh);
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getOrganizationList();
                getLoadingBatchList();
                // The spinner is stopped right after the calls are queued, not when they finish;
                // the loading dialog from getLoadingBatchList covers the wait instead.
                pullToRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first removes items added by the activity or by earlier fragments before this
        // fragment's menu is inflated.
        menu.clear();
        inflater.inflate(R.menu.batch_list_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_batch:
                showAddLoadingBatchDialog();
                return true;
            case R.id.change_password:
                startActivity(new Intent(context, ChangePassword.class));
                return true;
            // This item logs out: it clears the saved username and password, opens login and
            // closes the task's activities.
            case R.id.action_settings:
                Util.clearStringPreferences(context, getString(R.string.username));
                Util.clearStringPreferences(context, getString(R.string.password));
                Intent loginActivity = new Intent(context, LoginActivity.class);
                startActivity(loginActivity);
                getActivity().finishAffinity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void showAddLoadingBatchDialog() {
        // This fetch is asynchronous, so the form built below uses whatever orgLists and nameLists
        // held before the call.
        getOrganizationList();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.loading_batch_dialog_layout, null);

        final Dialog alertDialog = new BottomSheetDialog(context);
        alertDialog.setContentView(dialogView);
        alertDialog.setCancelable(true);
        final EditText vehicleNo = dialogView.findViewById(R.id.vehicle_no);
        org_spinner = dialogView.findViewById(R.id.org_spinner);
        order_no_et = dialogView.findViewById(R.id.order_no);
        Button ok = dialogView.findViewById(R.id.ok_btn);
        Button cancel = dialogView.findViewById(R.id.cancel_btn);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrgList orgList = (OrgList) parent.getItemAtPosition(position);
                org_name = orgList.getOrgName();
                org_id = orgList.get_id();
                org_spinner.setText("" + org_name);
            }
        };
        // The adapter is attached only when names were loaded; otherwise the field offers no
        // suggestions, and org_id and org_name keep their earlier values.
        if (nameLists.size() > 0) {
            organisationSpinnerAdapter = new OrganisationSpinnerAdapter(context, R.layout.loading_batch_dialog_layout, orgLists);
            org_spinner.setAdapter(organisationSpinnerAdapter);
            org_spinner.setOnItemClickListener(itemClickListener);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.hideKeyboard(dialogView, getActivity());
                alertDialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the vehicle number is required; an empty order number or an unpicked
                // organisation still lets the request go out.
                if (vehicleNo.getText().toString().equals("")) {
                    Toast.makeText(context, "Vehicle number can't be left empty", Toast.LENGTH_LONG).show();
                } else {
                    JSONObject jsonObject = new JSONObject();
                    // If any put throws, the exception is ignored, and the keys added before it
                    // are still sent.
                    try {
                        // The vehicle number is sent upper-cased.
                        jsonObject.put(AppConstants.VEHICLE_NO, vehicleNo.getText().toString().toUpperCase());
                        jsonObject.put(AppConstants.CUSTOMER_ID, org_id);
                        jsonObject.put(AppConstants.CUSTOMER_NAME, org_name);
                        jsonObject.put("order_no", order_no_et.getText().toString());
                        jsonObject.put(AppConstants.CLIENT_ID, Util.getStringPreferences(context, getString(R.string.client_id), ""));
                        jsonObject.put(AppConstants.ADMIN_ID, Util.getStringPreferences(context, getString(R.string.user_id), ""));
                    } catch (Exception e) {
                    }
                    // The dialog and its view are passed on, so the response callback can hide the
                    // keyboard and close the form.
                    createLoadingBatch(jsonObject.toString(), alertDialog, dialogView);
                }
            }
        });
        alertDialog.show();
    }

    private void replaceFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        // The batch goes in under the key "dataList", and the transaction is added to the back
        // stack so back returns to this list.
        bundle.putSerializable("dataList", batchData);
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the adapter; batches with any status other than 0 ignore the tap.
        BatchList batchList = (BatchList) batchListView.getAdapter().getItem(position);
        // only batches with status 0 can be opened for adding items
        if (batchList.getStatus() == 0) {
            this.batchData = batchList;
            replaceFragment(new AddItemFragment());
            DashboardActivity.currentItemId = R.id.ok_btn;
        }
    }

    public void getOrganizationList() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<GetOrganisationListResponse> call = apiInterface.getOrganisationList(Util.getStringPreferences(context, getString(R.string.client_id), ""));
        call.enqueue(new Callback<GetOrganisationListResponse>() {
            @Override
            public void onResponse(Call<GetOrganisationListResponse> call, final Response<GetOrganisationListResponse> response) {
                // With no body, nothing happens and the organisation lists keep their old
                // contents.
                if (response == null || response.body() == null) {
                } else {
                    Log.e("MenuFragment", "getMasterList Response=" + String.valueOf(response.body()));
                    if (response.body().getStatus() != null) {
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            if (response.body().getOrgList().size() > 0) {
                                // The organisation list is replaced, and each of its names is
                                // appended to nameLists.
                                orgLists = (ArrayList<OrgList>) response.body().getOrgList();
                                for (int i = 0; i < orgLists.size(); i++) {
                                    nameLists.add(orgLists.get(i).getOrgName());
                                }
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            // Token error: the same logout path as the menu item, run from the
                            // callback with context cast to an Activity.
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));
                            Intent loginActivity = new Intent(context, LoginActivity.class);
                            context.startActivity(loginActivity);
                            ((Activity) context).finishAffinity();
                        }
                    } else {
                        // Reached only when the status is null, so the toast reads "null".
                        Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetOrganisationListResponse> call, Throwable t) {
                // Failures are only logged; the organisation lists stay as they were.
                t.printStackTrace();
            }
        });

    }

    public void getLoadingBatchList() {
        // Each call creates and shows its own local dialog, so overlapping calls each dismiss only
        // their own dialog.
        final Dialog progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<LoadingBatchListReasponse> call = apiInterface.getLoadingBatchList(Util.getStringPreferences(context, getString(R.string.client_id), ""));
        call.enqueue(new Callback<LoadingBatchListReasponse>() {
            @Override
            public void onResponse(Call<LoadingBatchListReasponse> call, final Response<LoadingBatchListReasponse> response) {
                // With no body, the dialog is closed, and the list and empty text stay as they
                // were.
                if (response == null || response.body() == null) {
                    progressDialog.dismiss();
                } else {
                    if (response.body() != null && response.body().getStatus() != null) {
                        // The dialog closes before the status is checked, so in the token-error
                        // branch it is already gone when login starts.
                        progressDialog.dismiss();
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            batchLists = (ArrayList<BatchList>) response.body().getBatchList();
                            // A null or empty batch list hides the list view and shows the empty
                            // text.
                            if (batchLists != null && batchLists.size() > 0) {
                                batchListView.setVisibility(View.VISIBLE);
                                empty_list_text.setVisibility(View.GONE);
                                LoadingBatchDetailAdapter batchListAdapter = new LoadingBatchDetailAdapter(context, batchLists, LoadingBatchFragment.this);
                                batchListView.setAdapter(batchListAdapter);
                            } else {
                                batchListView.setVisibility(View.GONE);
                                empty_list_text.setVisibility(View.VISIBLE);
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));
                            Intent loginActivity = new Intent(context, LoginActivity.class);
                            context.startActivity(loginActivity);
                            ((Activity) context).finishAffinity();
                        }
                    } else {
                        // Reached when the status is null; the toast then reads "null".
                        progressDialog.dismiss();
                        Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoadingBatchListReasponse> call, Throwable t) {
                // A network failure closes the dialog and leaves the shown list unchanged.
                progressDialog.dismiss();
                t.printStackTrace();
            }
        });
    }

    public void createLoadingBatch(String jsonInput, final Dialog alertDialog, final View dialogView) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<AddLoadingBatchResponse> call = apiInterface.addLoadingBatch(jsonInput);
        call.enqueue(new Callback<AddLoadingBatchResponse>() {
            @Override
            public void onResponse(Call<AddLoadingBatchResponse> call, final Response<AddLoadingBatchResponse> response) {
                if (response == null || response.body() == null) {
                } else {
                    if (response.body() != null && response.body().getStatus() != null) {
                        // Every non-null status is passed to Util.doLogout before the success
                        // check below runs.
                        Util.doLogout(response.body().getStatus(), context, getActivity());
                    }
                    Log.e("MenuFragment", "getMasterList Response=" + String.valueOf(response.body().toString()));
                    // Success here is matched against the literal "success".
                    if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equals("success")) {
                        // The first returned batch becomes batchData; if no list came back,
                        // batchData keeps its previous value and is still passed on.
                        if (response.body().getmBatchList() != null) {
                            batchData = (BatchList) response.body().getmBatchList().get(0);
                        }
                        // On success, the form is closed only after navigation is queued, so the
                        // new fragment opens with the keyboard hidden.
                        AddItemFragment addItemFragment = new AddItemFragment();
                        replaceFragment(addItemFragment);
                        DashboardActivity.currentItemId = R.id.ok_btn;
                        Util.hideKeyboard(dialogView, getActivity());
                        alertDialog.dismiss();
                    } else {
                        // Any other status closes the form and shows that status as a toast.
                        Util.hideKeyboard(dialogView, getActivity());
                        alertDialog.dismiss();
                        Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddLoadingBatchResponse> call, Throwable t) {
                // On failure, the form is closed and the keyboard hidden, without any message to
                // the user.
                t.printStackTrace();
                Util.hideKeyboard(dialogView, getActivity());
                alertDialog.dismiss();
            }
        });
    }

}
