/*
 * Shows the line items of one batch passed in through the fragment arguments, and lets a user with
 * editing rights add items or mark the batch complete. onCreateView stores the batch in the static
 * BatchList field and requests the machine list, while onCreateOptionsMenu triggers getItemList,
 * which fills the list view. Completion runs from the complete menu action through showAlertDialog
 * and showGatePassDialog into markBatchComplete, which posts a JSON payload built from BatchList
 * plus the typed gate pass and weight, and pops the back stack on success. A token-error status in
 * a list response clears the stored username and password, opens the login screen and closes the
 * task's activities. The retain-value menu checkbox is mirrored in SharedPreferences under
 * "isRetainValueLoading".
 */
package com.belretor.app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.activity.MovableFloatingActionButton;
import com.belretor.app.adapter.ItemListAdapter;
import com.belretor.app.adapter.SpinnerAdapter;
import com.belretor.app.admin.DashboardActivity;
import com.belretor.app.model.AddLoadingBatchResponse;
import com.belretor.app.model.BatchList;
import com.belretor.app.model.GetLineItemListResponse;
import com.belretor.app.model.GetMachineListResponse;
import com.belretor.app.model.LineItemList;
import com.belretor.app.model.MachineList;
import com.belretor.app.model.get_product_list_api.ProductListItem;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener, but the floating button also gets its own anonymous listener in
 * initializeViews; both route to the same AddLoadingDetailFragment.
 */
public class AddItemFragment extends BackStackFragment implements View.OnClickListener {

    private ListView batchListView;
    private Context context;
    private SwipeRefreshLayout pullToRefresh;
    private Dialog progressDialog;
    /**
     * Replaced wholesale by each successful getItemList response, so the complete action's
     * emptiness check reflects the most recent load.
     */
    private ArrayList<LineItemList> lineItemLists = new ArrayList<>();
    private MovableFloatingActionButton circle_button;
    private LinearLayout view_only_msg_ll;
    private TextView empty_list_text;
    MenuItem menuItem;
    /**
     * Set from the "dataList" argument in onCreateView and read by getItemList and the payload
     * builders; being static, it holds whichever batch was assigned most recently by any instance.
     */
    public static BatchList BatchList;
    /**
     * Filled by getMachineList with a "Select Machine" placeholder at index 0, so spinner
     * positions line up with list indices.
     */
    public static ArrayList<MachineList> machineLists = new ArrayList<>();
    private Spinner machine_spinner;
    /**
     * Holds the _id of the chosen spinner entry; choosing the placeholder gives "0".
     */
    private String machine_id = "";
    private final ArrayList<ProductListItem> productLists = new ArrayList<>();
    private Spinner product_spinner;

    /**
     * Mirrors both the checked state of menuItem and the stored preference, kept in step by
     * onCreateOptionsMenu and onOptionsItemSelected.
     */
    private boolean isRetainValue;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view must be focusable and focused, or the key listener below never receives
        // the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one press pops once rather than again on key up;
                // returning true consumes the event.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Pops this fragment's transaction if one exists, otherwise finishes the
                    // hosting activity.
                    if (getFragmentManager().getBackStackEntryCount() > 0) {
                        getFragmentManager().popBackStack();
                    } else {
                        getActivity().finish();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Log.d("appdev","onAttach: AdditemFrag");
        super.onAttach(context);
        // Kept for dialogs, toasts and preferences; onCreateView later overwrites it with
        // getActivity().
        this.context = context;
    }

    @Override
    public void onPause() {
        Log.d("appdev","onPause: AddItemFrag");
        super.onPause();
        // Dismissing and nulling the loading dialog here means later getItemList callbacks find
        // null and skip their own dismiss.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The arguments bundle must carry a BatchList under "dataList"; getArguments() returns
        // null when no bundle was set, and calling get on it throws.
        BatchList = (BatchList) getArguments().get("dataList");
        View rootView = inflater.inflate(R.layout.add_item_layout,
                container, false);
        context = getActivity();

        initializeViews(rootView);

        // Only the machine list is requested here; the line item list is loaded from
        // onCreateOptionsMenu.
        getMachineList();

        ((DashboardActivity) getActivity()).getSupportActionBar().setTitle("Line Item List");
        return rootView;
    }

    private void initializeViews(View rootView) {
        batchListView = rootView.findViewById(R.id.batch_list_view);
        empty_list_text = rootView.findViewById(R.id.empty_list_text);
        pullToRefresh = rootView.findViewById(R.id.pullToRefresh);
        circle_button = rootView.findViewById(R.id.circle_button);
        view_only_msg_ll = rootView.findViewById(R.id.view_only_msg_ll);

        // A role containing the view-only key hides the add button and shows the notice, unless it
        // also contains the admin key, which wins.
        if (AppConstants.role.contains(AppConstants.VIEW_ONLY_KEY) && !AppConstants.role.contains(AppConstants.ADMIN_KEY)) {
            circle_button.setVisibility(View.GONE);
            view_only_msg_ll.setVisibility(View.VISIBLE);
        } else {
            circle_button.setVisibility(View.VISIBLE);
            view_only_msg_ll.setVisibility(View.GONE);
        }
        circle_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddLoadingDetailFragment addLoadingDetailFragment = new AddLoadingDetailFragment();
                replaceFragment(addLoadingDetailFragment);
            }
        });

        // Setup refresh listener which triggers new data loading
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing is switched off right after the request starts, before any response,
                // so the loading dialog from getItemList is the only progress shown.
                getItemList();
                pullToRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu,@NonNull MenuInflater inflater) {
        // Clearing first keeps items from the activity's menu from doubling up; because
        // getItemList runs here, every rebuild of the options menu also reloads the list.
        menu.clear();
        getItemList();
        inflater.inflate(R.menu.add_item_menu, menu);

        menuItem = menu.findItem(R.id.item1);

        MenuItem finish_item = menu.findItem(R.id.action_complete);

        // Same role rule as initializeViews: view-only users without admin cannot see the complete
        // action.
        if (AppConstants.role.contains(AppConstants.VIEW_ONLY_KEY) && !AppConstants.role.contains(AppConstants.ADMIN_KEY)) {
            finish_item.setVisible(false);
        }

        // get menu item value from preferences and set it
        isRetainValue = Util.getBoolRetainValPreferences(context, "isRetainValueLoading");

        menuItem.setChecked(isRetainValue);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.item1) {
            if (menuItem != null) {
                // The new value is the inverse of the item's current check state, then written to
                // both the item and preferences.
                isRetainValue = !menuItem.isChecked();
                menuItem.setChecked(isRetainValue);
                // Save the state in SharedPreferences
                Util.saveBoolPreferences(context, "isRetainValueLoading", isRetainValue);
            } else {
                Toast.makeText(context, "Menu item not found", Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (id == R.id.add_batch) {
            replaceFragment(new AddLoadingDetailFragment());
            return true;
        } else if (id == R.id.change_password) {
            startActivity(new Intent(context, ChangePassword.class));
            return true;
        } else if (id == R.id.action_complete) {
            // Completion needs at least one line item from the last successful load; otherwise
            // only a toast appears.
            if (lineItemLists != null && !lineItemLists.isEmpty()) {
                showAlertDialog();
            } else {
                Toast.makeText(context, "Please add line item to complete batch.", Toast.LENGTH_LONG).show();
            }
            return true;
        } else if (id == R.id.action_settings) {
            // Logging out clears the stored username and password, opens the login screen, and
            // finishAffinity closes the activities of this task.
            Util.clearStringPreferences(context, getString(R.string.username));
            Util.clearStringPreferences(context, getString(R.string.password));
            startActivity(new Intent(context, LoginActivity.class));
            getActivity().finishAffinity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void getItemList() {
        // Each call creates a new dialog and overwrites the field, so a dialog still showing from
        // an earlier call is dismissed first.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Non-cancelable, so back or an outside tap cannot close it; only the callbacks below or
        // onPause dismiss it.
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The client_id preference is sent as the admin id, defaulting to an empty string when
        // unset.
        String adminId = Util.getStringPreferences(context, getString(R.string.client_id), "");
        Call<GetLineItemListResponse> getLineItemListResponse = apiInterface.getLineItemList(adminId, BatchList.get_id());
        getLineItemListResponse.enqueue(new Callback<GetLineItemListResponse>() {
            @Override
            public void onResponse(Call<GetLineItemListResponse> call, Response<GetLineItemListResponse> response) {
                // A missing body, as with an HTTP error response, just closes the dialog and
                // returns with no message.
                if (response == null || response.body() == null) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    return;
                }
                Log.e("MenuFragment", "getMasterList Response=" + response.body());
                if (!Objects.isNull(response.body()) && (!Objects.isNull(response.body().getStatus()))) {
                    // The dialog closes before the status is examined, so it is gone whichever
                    // branch runs.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                        // The cast requires the model to hand back an ArrayList at runtime.
                        lineItemLists = (ArrayList<LineItemList>) response.body().getLineItemList();
                        // A fresh adapter is built on each load and given this fragment, while an
                        // empty or null list swaps the list view for the empty text.
                        if (lineItemLists != null && lineItemLists.size() > 0) {
                            batchListView.setVisibility(View.VISIBLE);
                            empty_list_text.setVisibility(View.GONE);
                            ItemListAdapter adapter = new ItemListAdapter(context, lineItemLists, AddItemFragment.this, getActivity());
                            batchListView.setAdapter(adapter);
                        } else {
                            batchListView.setVisibility(View.GONE);
                            empty_list_text.setVisibility(View.VISIBLE);
                        }
                    } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                        Util.clearStringPreferences(context, context.getString(R.string.username));
                        Util.clearStringPreferences(context, context.getString(R.string.password));
                        context.startActivity(new Intent(context, LoginActivity.class));
                        ((Activity) context).finishAffinity();
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<GetLineItemListResponse> call, Throwable t) {
                // Network or parse failures only close the dialog and print the stack trace; the
                // list keeps its previous contents.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                t.printStackTrace();
            }
        });
    }

    private void replaceFragment(Fragment someFragment) {
        // The replaced fragment goes on the back stack, so the back key handler in
        // onActivityCreated returns to this list.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, someFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void showGatePassDialog() {
        // Both fields must be non-empty before anything is sent; a value of only spaces counts as
        // filled.
        final Dialog dialog = new Dialog(context, androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_gate_pass);
        dialog.setCancelable(false);

        final EditText gate_pass_no = dialog.findViewById(R.id.gate_pass_no);
        final EditText weight_et = dialog.findViewById(R.id.weight_et);

        Button ok_btn = dialog.findViewById(R.id.ok_btn);
        Button cancel_btn = dialog.findViewById(R.id.cancel_btn);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gate_pass_no.getText().toString().equals("")) {
                    Toast.makeText(context, "Gate pass can't be left empty", Toast.LENGTH_LONG).show();
                } else if (weight_et.getText().toString().equals("")) {
                    Toast.makeText(context, "Weight can't be left empty", Toast.LENGTH_LONG).show();
                } else {
                    // The payload carries the batch's id, vehicle, customer and client from
                    // BatchList, status 1, the typed gate pass and weight, and the user_id
                    // preference as admin id.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put(AppConstants._ID, BatchList.get_id());
                        jsonObject.put(AppConstants.VEHICLE_NO, BatchList.getVehicleNo());
                        jsonObject.put(AppConstants.CUSTOMER_ID, BatchList.getCustomerId());
                        jsonObject.put(AppConstants.CUSTOMER_NAME, BatchList.getmCustomerName());
                        jsonObject.put(AppConstants.STATUS, 1);
                        jsonObject.put(AppConstants.GATE_PASS_NO, gate_pass_no.getText().toString());
                        jsonObject.put(AppConstants.WEIGHT, weight_et.getText().toString());
                        jsonObject.put(AppConstants.CLIENT_ID, BatchList.getClientId());
                        jsonObject.put(AppConstants.ADMIN_ID, Util.getStringPreferences(context, getString(R.string.user_id), ""));
                    } catch (Exception e) {
                    }

                    // The gate pass dialog stays open while the request runs; markBatchComplete
                    // dismisses it when the call ends.
                    markBatchComplete(jsonObject.toString(), dialog);
                }
            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showAlertDialog() {
        // Reuses the dialog_delete layout in a bottom sheet, overriding its header and message for
        // batch completion.
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.dialog_delete, null);

        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(dialogLayout);
        dialog.setCancelable(true);

        TextView header = dialog.findViewById(R.id.header);

        header.setText("Alert!");

        final Button ok_btn = dialog.findViewById(R.id.ok_btn);
        final Button cancel_btn = dialog.findViewById(R.id.cancel_btn);
        TextView msg_tv = dialog.findViewById(R.id.msg_tv);
        // The confirmation step exists because a completed batch can no longer be edited.
        msg_tv.setText("Please confirm to complete the batch. You will not be able to make any change after marking it complete.");
        msg_tv.setTextColor(getResources().getColor(R.color.dark_gray));


        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gate pass dialog is shown before this sheet is dismissed, so the user always
                // has the next step on screen.
                showGatePassDialog();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends data through addLoadingBatch; on success it builds a second payload, copying gate pass
     * and weight out of data, and sends that through markBatchComplete, so data must be JSON
     * holding both keys.
     */
    public void createLoadingBatch(String data, Dialog alertDialog) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<AddLoadingBatchResponse> addLoadingBatchResponseCall = apiInterface.addLoadingBatch(data);
        addLoadingBatchResponseCall.enqueue(new Callback<AddLoadingBatchResponse>() {
            @Override
            public void onResponse(Call<AddLoadingBatchResponse> call, Response<AddLoadingBatchResponse> response) {
                // A missing body returns without dismissing alertDialog, which stays open.
                if (response == null || response.body() == null) {
                    return;
                }

                Log.e("MenuFragment", "getMasterList Response=" + response.body());
                if (response.body() != null && response.body().getStatus() != null) {
                    // Any non-null status is handed to Util.doLogout before the success check.
                    Util.doLogout(response.body().getStatus(), context, getActivity());
                }

                // Success is matched against the literal "success" rather than
                // AppConstants.SUCCESS_STATUS.
                if (!Objects.isNull(response.body()) && !Objects.isNull(response.body().getStatus()) && response.body().getStatus().equals("success")) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put(AppConstants._ID, BatchList.get_id());
                        jsonObject.put(AppConstants.VEHICLE_NO, BatchList.getVehicleNo());
                        jsonObject.put(AppConstants.CUSTOMER_ID, BatchList.getCustomerId());
                        jsonObject.put(AppConstants.CUSTOMER_NAME, BatchList.getmCustomerName());
                        jsonObject.put(AppConstants.STATUS, 1);

                        JSONObject object = new JSONObject(data);
                        jsonObject.put(AppConstants.GATE_PASS_NO, object.get(AppConstants.GATE_PASS_NO));
                        jsonObject.put(AppConstants.WEIGHT, object.get(AppConstants.WEIGHT));
                        jsonObject.put(AppConstants.CLIENT_ID, BatchList.getClientId());
                        jsonObject.put(AppConstants.ADMIN_ID, Util.getStringPreferences(context, getString(R.string.user_id), ""));
                    } catch (Exception e) {
                    }

                    markBatchComplete(jsonObject.toString(), alertDialog);
                } else {
                    // Any other status is shown as a toast, and alertDialog stays open.
                    Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<AddLoadingBatchResponse> call, Throwable t) {
                t.printStackTrace();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Uses its own local loading dialog, which shadows the field, so onPause does not close it.
     */
    public void markBatchComplete(String data, Dialog alertDialog) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<AddLoadingBatchResponse> addLoadingBatchResponseCall = apiInterface.addLoadingBatch(data);
        final Dialog progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
        addLoadingBatchResponseCall.enqueue(new Callback<AddLoadingBatchResponse>() {
            @Override
            public void onResponse(Call<AddLoadingBatchResponse> call, Response<AddLoadingBatchResponse> response) {
                // Both dialogs close first, whatever the outcome, so an empty body or error leaves
                // nothing on screen.
                alertDialog.dismiss();
                progressDialog.dismiss();
                if (response == null || response.body() == null) {
                    return;
                }

                if (response.body() != null && response.body().getStatus() != null) {
                    // As in createLoadingBatch, any non-null status goes to Util.doLogout first.
                    Util.doLogout(response.body().getStatus(), context, getActivity());
                }

                Log.e("MenuFragment", "getMasterList Response=" + response.body().toString());
                if (!Objects.isNull(response.body()) && !Objects.isNull(response.body().getStatus()) && response.body().getStatus().equals("success")) {
                    // On success the back stack is popped, leaving the completed batch's screen.
                    getFragmentManager().popBackStack();
                } else {
                    // Failures show the server's message text here rather than its status.
                    Toast.makeText(context, "" + response.body().getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<AddLoadingBatchResponse> call, Throwable t) {
                t.printStackTrace();
                alertDialog.dismiss();
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Same destination as the floating button's own listener.
        if (v.getId() == R.id.circle_button) {
            replaceFragment(new AddLoadingDetailFragment());
        }
    }

    /**
     * Requests the machines for the stored client id and builds spinner data with a placeholder
     * first; for example, three machines from the server become four entries, and index 0 maps
     * machine_id to "0".
     */
    public void getMachineList() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        String adminId = Util.getStringPreferences(context, getString(R.string.client_id), "");
        Call<GetMachineListResponse> getMachineListResponseCall = apiInterface.getMachineList(adminId);
        getMachineListResponseCall.enqueue(new Callback<GetMachineListResponse>() {
            @Override
            public void onResponse(Call<GetMachineListResponse> call, Response<GetMachineListResponse> response) {
                if (response == null || response.body() == null) {
                    return;
                }

                Log.e("MenuFragment", "getMasterList Response=" + response.body());
                if (!Objects.isNull(response.body()) && (!Objects.isNull(response.body().getStatus()))) {
                    if (response.body().getStatus().equals("success")) {

                        // An empty server list leaves machineLists and the spinner as they were.
                        if (response.body().getMachineList().size() > 0) {
                            machineLists = (ArrayList<MachineList>) response.body().getMachineList();
                            MachineList m1 = new MachineList();
                            m1.set_id("0");
                            m1.setName("Select Machine");

                            machineLists.add(0, m1);
                            // After the placeholder insert, a size above 1 means at least one real
                            // machine.
                            if (machineLists != null && machineLists.size() > 1) {
                                if (machine_spinner != null) {
                                    machine_spinner.setVisibility(View.VISIBLE);
                                    SpinnerAdapter machineAdapter = new SpinnerAdapter(context, machineLists, 0);
                                    machine_spinner.setAdapter(machineAdapter);
                                    machineAdapter.notifyDataSetChanged();
                                    machine_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            // The position indexes machineLists directly, which
                                            // works because the adapter was built from that same
                                            // list.
                                            machine_id = machineLists.get(i).get_id();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {
                                        }
                                    });
                                }
                            } else if (machineLists.size() < 1) {
                                machine_spinner.setVisibility(View.GONE);
                            }
                        }
                    } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                        Util.clearStringPreferences(context, context.getString(R.string.username));
                        Util.clearStringPreferences(context, context.getString(R.string.password));
                        context.startActivity(new Intent(context, LoginActivity.class));
                        ((Activity) context).finishAffinity();
                    } else {
                        Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMachineListResponse> call, Throwable t) {
                // Failures are only logged; no dialog was opened for this request, so none needs
                // closing.
                t.printStackTrace();
            }
        });
    }
}
