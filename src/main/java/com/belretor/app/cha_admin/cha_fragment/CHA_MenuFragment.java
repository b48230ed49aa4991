/*
 * Lists the client's consignments for the logged-in CHA role and uploads locally stored gate
 * batches to the server. getMasterList fills the list on resume and on pull-to-refresh, and the
 * role decides what a tap does. A tap may open a location or machine dialog, and its Proceed
 * button writes the choice to preferences before the batch list or gate tab screen opens. A tap
 * also starts getConsignmentLogDetails, which caches that consignment's base data rows locally.
 * The add action runs saveGateDetails, which builds one JSON payload from the consignment, batch
 * and scan tables and deletes what the server accepts. The master scan DAO is set in onAttach and
 * the other DAOs in onCreateView, so callbacks that touch the database rely on both having run.
 */
package com.belretor.app.cha_admin.cha_fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.adapter.LocationSpinnerAdapter;
import com.belretor.app.adapter.LotListAdapter;
import com.belretor.app.adapter.MenuAdapter;
import com.belretor.app.adapter.SpinnerAdapter;
import com.belretor.app.cha_admin.cha_activity.CHAGateBatchListActivity;
import com.belretor.app.cha_admin.cha_activity.CHAGateTabActivity;
import com.belretor.app.cha_admin.cha_activity.CHA_DashboardActivity;
import com.belretor.app.data.dao.CHABaseDataDao;
import com.belretor.app.data.dao.CHABatchDataDao;
import com.belretor.app.data.dao.CHAMasterScanDataDao;
import com.belretor.app.data.dao.ConsignmentDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.CHABaseData;
import com.belretor.app.data.modle.CHABatch;
import com.belretor.app.data.modle.CHAMasterScanData;
import com.belretor.app.model.BaseDataList;
import com.belretor.app.model.Consignment;
import com.belretor.app.model.ConsignmentLogDetail;
import com.belretor.app.model.GetConsignmentResponse;
import com.belretor.app.model.GetMachineListResponse;
import com.belretor.app.model.MachineList;
import com.belretor.app.model.save_gate_detail_response.BatchMapping;
import com.belretor.app.model.save_gate_detail_response.SaveGateDetailResponse;
import com.belretor.app.receiver.ConnectivityReceiver;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also implements the list item and expandable group click callbacks. onGroupClick always returns
 * false, so the list view's default group handling goes ahead, and onItemClick acts only for the
 * machine role.
 */
public class CHA_MenuFragment extends Fragment implements AdapterView.OnItemClickListener,
        ExpandableListView.OnGroupClickListener{
    private ListView listView;
    private MenuItem action_add;
    private Context context;
    /**
     * Holds the last non-empty consignment list from getMasterList. The machine-role click handler
     * indexes it by list position, so it has to stay in step with the adapter built from the same
     * response.
     */
    private List<Consignment> masterLists;
    /**
     * Reassigned on every getMasterList call. The response and failure callbacks dismiss whatever
     * dialog the field holds when they run.
     */
    private Dialog progressDialog;
    private SwipeRefreshLayout pullToRefresh;
    /**
     * Static, so it is shared across instances of this fragment. getMachineList fills it and
     * createSelectMachineDialog reads it. It stays null until a successful machine response with
     * at least one entry arrives.
     */
    public static ArrayList<MachineList> machineList;
    private View rootView;
    private TextView empty_tv;
    /**
     * Values picked in the dialog spinners, held until a Proceed button saves them to preferences.
     * location_id is written by both the location spinner and the machine spinner, so the dialog
     * opened last decides its value.
     */
    private String location_id, machine_id, machine_name,contractor_id;
    /**
     * Points at the spinner of the dialog created most recently, or is null before any dialog
     * exists. getMachineList fills this spinner with machines when its response arrives, whichever
     * dialog the spinner belongs to.
     */
    private Spinner spinner;
    private CHABatchDataDao batchDataDao;
    private ConsignmentDataDao consignmentDataDao;
    private CHAMasterScanDataDao masterScanDataDao;
    private CHABaseDataDao baseDataDao;


    @Override
    public void onAttach( Context context) {
        // Keeps the context for preference, toast and intent calls. Only the master scan DAO is
        // fetched here; the batch, consignment and base data DAOs are fetched in onCreateView.
        super.onAttach(context);
        this.context = context;
        AppDatabase appDatabase = AppDatabase.getDatabase(context);
        masterScanDataDao = appDatabase.chaMasterScanDataDao();

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call the framework would not call onCreateOptionsMenu for this fragment,
        // and action_add would stay null.
        setHasOptionsMenu(true);
        // The cast assumes the host is CHA_DashboardActivity. Any exception, such as a different
        // host or a missing action bar, is swallowed, so only the title step is skipped.
        try {
            ((CHA_DashboardActivity) getActivity()).getSupportActionBar().setTitle("Consignment List");
        } catch (Exception e) {
        }


        rootView = inflater.inflate(R.layout.menu_activity_gate_entry, container, false);
        // init only binds views and registers listeners. The DAOs fetched below are used later,
        // from click and network callbacks, so fetching them after init is enough.
        init(rootView);

        AppDatabase appDatabase = AppDatabase.getDatabase(context);
        consignmentDataDao = appDatabase.consignmentDataDao();
        batchDataDao = appDatabase.chabatchDataDao();
        baseDataDao = appDatabase.chaBaseDataDao();
        return rootView;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so only the items from lot_list_menu
        // are shown.
        menu.clear();
        inflater.inflate(R.menu.lot_list_menu, menu);
        // Kept so the add action can be disabled while an upload is pending and enabled again when
        // it ends.
        action_add = menu.findItem(R.id.action_add);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add) {
            // The enabled flag works as a guard against starting a second upload. saveGateDetails
            // enables the action again on a response, on a failure, or when there is nothing to
            // send. On the offline path the action stays disabled until a later saveGateDetails
            // call from the retry screen.
            if (action_add.isEnabled()) {
                action_add.setEnabled(false);
                if (ConnectivityReceiver.isConnected()) {
                    saveGateDetails();
                } else {
                    retryConfigList("saveGateDetails");
                }

            }
            return true;
        } else if (id == R.id.action_settings) {
            // Logout clears the saved username and password and opens the login screen.
            // finishAffinity then closes this task's activities, so Back cannot return here.
            Util.clearStringPreferences(context, getString(R.string.username));
            Util.clearStringPreferences(context, getString(R.string.password));
            startActivity(new Intent(context, LoginActivity.class));
            getActivity().finishAffinity();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds the list, the empty text and the refresh layout. It wires pull-to-refresh to reload
     * machines and consignments, and installs a tap handler only for the CHA admin, scanner and
     * approver roles. For roles other than scanner and approver, getMasterList later replaces that
     * handler with its own.
     */
    public void init(View rootView) {
        listView = (ListView) rootView.findViewById(R.id.list_view);
        empty_tv = (TextView) rootView.findViewById(R.id.empty_tv);
        pullToRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.pullToRefresh);

        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            int Refreshcounter = 1;

            @Override
            public void onRefresh() {
                // Both calls are asynchronous. The machine list only reaches a spinner if a dialog
                // has already created one.
                getMachineList();
                getMasterList();

                // Runs right after the two calls are queued, so the refresh indicator hides before
                // the responses arrive. getMasterList's loading dialog shows the progress instead.
                pullToRefresh.setRefreshing(false);

            }
        });

        // The role preference defaults to an empty string, which matches none of the three keys,
        // so without a saved role no tap handler is installed here.
        if (Util.getStringPreferences(getActivity(), getActivity().getString(R.string.role), "").equals(AppConstants.CHA_ADMIN_KEY)
                || Util.getStringPreferences(getActivity(), getActivity().getString(R.string.role), "").equals(AppConstants.CHA_SCANNER_KEY)
                ||Util.getStringPreferences(getActivity(), getActivity().getString(R.string.role), "").equals(AppConstants.CHA_APPROVER_KEY)) {

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    // With more than one known location the user must pick one. The rest of the
                    // flow then runs in the dialog's Proceed handler instead of here.
                    if (AppConstants.mLocations!=null && AppConstants.mLocations.size()>1) {
                        createSelectLocationDialog(i);
                    }
                    else{


                        // A single location is saved without asking. With no location list, or an
                        // empty one, an empty string is saved as the location id.
                        if (AppConstants.mLocations != null && AppConstants.mLocations.size() == 1) {
                            Util.saveStringPreferences(context, getString(R.string.location_id), AppConstants.mLocations.get(0).getmId());
                        }else{
                            Util.saveStringPreferences(context, getString(R.string.location_id), "");
                        }

                        // The item is read from the adapter currently set on the list, so it
                        // matches whichever adapter the latest getMasterList installed.
                        Consignment masterList = (Consignment) listView.getAdapter().getItem(i);

                        Util.saveStringPreferences(context, getString(R.string.master_id), masterList.get_id());
                        // Starts a background fetch that caches the consignment's base data.
                        // Navigation below does not wait for it.
                        getConsignmentLogDetails(masterList.get_id(), "mobile");
                        Util.saveStringPreferences(context, context.getString(R.string.master_name), masterList.getName());


                        // The consignment id and name are passed as intent extras and are also
                        // already saved to preferences above.
                        Intent intent = new Intent(context, CHAGateBatchListActivity.class);
                        intent.putExtra(AppConstants.CONSIGNMENT_ID, masterList.get_id());
                        intent.putExtra(AppConstants.CONSIGNMENT_NAME, masterList.getName());
                        context.startActivity(intent);


                   }
               }
           });
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded each time the fragment returns to the foreground, and the loading
        // dialog appears each time.
        getMasterList();
    }

    /**
     * Shows a non-cancelable loading dialog and requests the consignments for the saved client id
     * and a role code. It then fills the list with an adapter and tap behaviour that depend on the
     * role.
     */
    public  void getMasterList() {

        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();


        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // Falls back to an empty client id when none has been saved.
        String client_id = Util.getStringPreferences(context, getString(R.string.client_id), "");
        // Role code sent to the server: 2 for machine, 1 for CHA scanner, -1 otherwise
        int role=-1;
        if(Util.getStringPreferences(context, getString(R.string.role), "").equals(AppConstants.MACHINE_KEY)) {
            role = 2;
        }else if(Util.getStringPreferences(context, getString(R.string.role), "").equals(AppConstants.CHA_SCANNER_KEY)) {
            role = 1;
        }

        Call<GetConsignmentResponse> call = apiService.getConsignments(client_id,role);
        // The call runs asynchronously, and its callbacks are delivered back on the main thread,
        // where the views below are touched.
        call.enqueue(new Callback<GetConsignmentResponse>() {
            @Override
            public void onResponse(Call<GetConsignmentResponse> call, final Response<GetConsignmentResponse> response) {

                if (progressDialog != null)
                    progressDialog.dismiss();
                // The dialog is dismissed before this check so it never stays on screen. Once the
                // fragment is detached, the views, getActivity and getString are no longer used.
                if (!isAdded())
                    return;

                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + String.valueOf(response.body()));
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {

                            if (response.body().getConsignment().size() > 0) {


                                // The field is replaced only for a non-empty list. An empty
                                // response hides the list but leaves the previous contents in
                                // masterLists.
                                masterLists = response.body().getConsignment();

                                // Scanner and approver roles get the lot list adapter. The cached
                                // base data for every returned consignment is deleted, so the next
                                // getConsignmentLogDetails call for each one passes its findById
                                // check and stores fresh rows.
                                if (Util.getStringPreferences(getActivity(), getActivity().getString(R.string.role), "").equals(AppConstants.CHA_SCANNER_KEY)
                                            ||Util.getStringPreferences(getActivity(), getActivity().getString(R.string.role), "").equals(AppConstants.CHA_APPROVER_KEY)) {

                                    listView.setVisibility(View.VISIBLE);
                                    empty_tv.setVisibility(View.GONE);

                                    List<String> IDS = new ArrayList<>();
                                    for (int i = 0; i < masterLists.size(); i++) {
                                        IDS.add(masterLists.get(i).get_id());
                                    }
                                    if(IDS.size()>0)
                                       baseDataDao.deleteCHABaseData(IDS);
                                    LotListAdapter adapter = new LotListAdapter(context, masterLists);
                                    listView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                                else{


                                    // Every other role, including CHA admin, gets the menu adapter
                                    // and a new tap handler. That handler replaces the one init
                                    // installed for CHA admin.
                                    if(listView!=null){
                                        listView.setVisibility(View.VISIBLE);
                                        empty_tv.setVisibility(View.GONE);

                                        MenuAdapter menuAdapter = new MenuAdapter(context, response.body().getConsignment());
                                        listView.setAdapter(menuAdapter);
                                        menuAdapter.notifyDataSetChanged();

                                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> adapterView, View view, int itemPosition, long l) {
                                                // Compared against the literal "machine", ignoring
                                                // case, rather than against the MACHINE_KEY used for
                                                // the role code above.
                                                if(Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase("machine")) {
                                                    // For the machine role a tap caches the
                                                    // consignment's base data and then asks which
                                                    // machine to use before the gate tab screen opens.
                                                    getConsignmentLogDetails(masterLists.get(itemPosition).get_id(),"mobile");
                                                    createSelectMachineDialog(masterLists.get(itemPosition));
                                                }else {
                                                    // For other roles the tapped consignment's id and
                                                    // name are taken from this response's list and the
                                                    // gate tab screen opens at once.
                                                    Util.saveStringPreferences(context, getString(R.string.master_id), response.body().getConsignment().get(itemPosition).get_id());
                                                    Util.saveStringPreferences(context, getString(R.string.master_name), response.body().getConsignment().get(itemPosition).getName());
                                                    startActivity(new Intent(context, CHAGateTabActivity.class));
                                                }

                                            }
                                        });
                                    }
                                }

                            }else{
                                // An empty list is shown as the empty-state text in place of the
                                // list.
                                if(listView!=null)
                                    listView.setVisibility(View.GONE);
                                if(empty_tv!=null)
                                    empty_tv.setVisibility(View.VISIBLE);
                            }


                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            // A token error logs out in the same way as the settings menu action.
                            Util.clearStringPreferences(context, getString(R.string.username));
                            Util.clearStringPreferences(context, getString(R.string.password));
                            startActivity(new Intent(context, LoginActivity.class));
                            getActivity().finishAffinity();

                        } else {
                            // Any other status is shown to the user as raw text.
                            Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetConsignmentResponse> call, Throwable t) {
                // On a network failure only the dialog is dismissed, so the list keeps its
                // previous contents.
                t.printStackTrace();
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        });
    }


    /**
     * Fetches the client's machines into the static machineList and, if a dialog spinner already
     * exists, fills it with them. Unlike getMasterList, it shows no loading dialog and makes no
     * isAdded check before using the context.
     */
    public void getMachineList() {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        String client_id = Util.getStringPreferences(context, getString(R.string.client_id), "");

        Call<GetMachineListResponse> call = apiService.getMachineList(client_id);

        call.enqueue(new Callback<GetMachineListResponse>() {
            @Override
            public void onResponse(Call<GetMachineListResponse> call, final Response<GetMachineListResponse> response) {

                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + String.valueOf(response.body()));
                    if (response.body() != null && response.body().getStatus() != null) {
                        // Checks the status against the literal "success", while the other calls
                        // use SUCCESS_STATUS.
                        if (response.body().getStatus().equals("success")) {

                            if (response.body().getMachineList().size() > 0) {


                                // The cast requires the response to carry an ArrayList. A
                                // different List implementation would throw ClassCastException
                                // here.
                                machineList = (ArrayList<MachineList>) response.body().getMachineList();

                                // Before any dialog has been created the spinner is null, and the
                                // list is only kept for later machine dialogs.
                                if (machineList.size() > 0 && spinner != null) {

                                    SpinnerAdapter spinnerAdapter = new SpinnerAdapter(context, machineList, 0);
                                    spinner.setAdapter(spinnerAdapter);
                                    spinnerAdapter.notifyDataSetChanged();
                                    // Copies the chosen machine's id, name, location and
                                    // contractor into the fields that the machine dialog's Proceed
                                    // button saves.
                                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            machine_id = machineList.get(position).get_id();
                                            machine_name = machineList.get(position).getName();
                                            location_id = machineList.get(position).getmLocationId();
                                            contractor_id = machineList.get(position).getmContractorId();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });

                                }
                            }




                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            // A token error logs out through the context cast to
                            // CHA_DashboardActivity and closes its task.
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));
                            context.startActivity(new Intent(context, LoginActivity.class));
                            ((CHA_DashboardActivity) context).finishAffinity();

                        } else {
                            Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMachineListResponse> call, Throwable t) {
                // A failure is only printed, and machineList keeps whatever it held before.
                t.printStackTrace();
            }
        });
    }


    /**
     * position is the list index of the tapped consignment. The dialog shows
     * AppConstants.mLocations in a spinner, and Proceed saves the chosen location, caches base
     * data and opens the batch list for that consignment.
     */
    public void createSelectLocationDialog(final int position) {

        final Dialog dialog = new Dialog(context, androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout);
        Log.d("menu_debug", "createSelectLocationDialog:  CHA_MenuFragment");

        dialog.setCancelable(true);


        // Replaces the shared spinner field, so a machine response arriving while this dialog is
        // open refills this spinner with machines.
        spinner = (Spinner) dialog.findViewById(R.id.status_spinner);
        TextView heading_tv = (TextView) dialog.findViewById(R.id.heading);
        TextView msg_tv = (TextView) dialog.findViewById(R.id.msg_tv);
        heading_tv.setText("Select Location");
        msg_tv.setText("Please select location");

        Button btnProceed = (Button) dialog.findViewById(R.id.btnServerLogin);
        Button btn_cancel = (Button) dialog.findViewById(R.id.cancel_btn);

        // When there are no locations the spinner stays empty. Proceed then saves whatever
        // location_id already holds, which may be null or a value left by an earlier dialog.
        if (AppConstants.mLocations != null && AppConstants.mLocations.size() > 0) {
            LocationSpinnerAdapter locationSpinnerAdapter = new LocationSpinnerAdapter(context, AppConstants.mLocations, 0);
            spinner.setAdapter(locationSpinnerAdapter);

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // This position is the spinner index, which shadows the consignment index
                    // passed to the method.
                    location_id = AppConstants.mLocations.get(position).getmId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });
        }

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Saves the location first, then follows the same steps as the single-location path in
        // init, using the consignment index captured when the dialog was created.
        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.saveStringPreferences(context, getString(R.string.location_id), location_id);

                Consignment masterList = (Consignment) listView.getAdapter().getItem(position);

                Util.saveStringPreferences(context, getString(R.string.master_id), masterList.get_id());
                getConsignmentLogDetails(masterList.get_id(), "mobile");
                Util.saveStringPreferences(context, context.getString(R.string.master_name), masterList.getName());


                Intent intent = new Intent(context, CHAGateBatchListActivity.class);
                intent.putExtra(AppConstants.CONSIGNMENT_ID, masterList.get_id());
                intent.putExtra(AppConstants.CONSIGNMENT_NAME, masterList.getName());
                context.startActivity(intent);

                dialog.dismiss();
            }
        });

        dialog.show();

    }


    /**
     * Offers the machines from the static list and, on Proceed, saves the machine, contractor,
     * location and consignment to preferences before opening the gate tab screen.
     */
    public void createSelectMachineDialog(final Consignment masterList) {

        final Dialog dialog = new Dialog(context, androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert);
        Log.d("menu_debug", "createSelectMachineDialog: CHA_MenuFragment");

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout);


        dialog.setCancelable(true);
        spinner = (Spinner) dialog.findViewById(R.id.status_spinner);

        Button btnProceed = (Button) dialog.findViewById(R.id.btnServerLogin);
        Button btn_cancel = (Button) dialog.findViewById(R.id.cancel_btn);

        // With no machines loaded the spinner stays empty, and Proceed saves the machine fields as
        // they already are, which may be null or values from an earlier selection.
        if (machineList != null && machineList.size() > 0) {
            SpinnerAdapter spinnerAdapter = new SpinnerAdapter(context, machineList, 0);
            spinner.setAdapter(spinnerAdapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    machine_id = machineList.get(position).get_id();
                    machine_name = machineList.get(position).getName();
                    location_id = machineList.get(position).getmLocationId();
                    contractor_id = machineList.get(position).getmContractorId();

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All six values are written together, so the gate tab screen reads one consistent
                // selection from preferences.
                Util.saveStringPreferences(context, getString(R.string.contractor_id), contractor_id);
                Util.saveStringPreferences(context, getString(R.string.location_id), location_id);
                Util.saveStringPreferences(context, getString(R.string.machine_id), machine_id);
                Util.saveStringPreferences(context, getString(R.string.machine_name), machine_name);
                Util.saveStringPreferences(context, getString(R.string.master_id), masterList.get_id());
                Util.saveStringPreferences(context, getString(R.string.master_name), masterList.getName());
                startActivity(new Intent(context, CHAGateTabActivity.class));
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Reads the item from the adapter currently set on the list. Nothing happens unless the
        // saved role is "machine", compared ignoring case.
        Consignment masterList = (Consignment) listView.getAdapter().getItem(i);

        if (Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase("machine")) {
            getConsignmentLogDetails(masterList.get_id(),"mobile");
            createSelectMachineDialog(masterList);
        }
    }


    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        // Returning false leaves group clicks to the list's own handling.
        return false;
    }

    /**
     * Fetches a consignment's base data rows, tagged with an origin string, and turns each one
     * into a CHABaseData carrying the consignment id from the response. The rows are stored only
     * when none exist yet for that id. Failures are ignored, and a later tap fetches the data
     * again.
     */
    private void getConsignmentLogDetails(String masterId,String origin) {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ConsignmentLogDetail> call = apiService.getLogDetails(masterId,origin);
        call.enqueue(new Callback<ConsignmentLogDetail>() {
            @Override
            public void onResponse(Call<ConsignmentLogDetail> call, Response<ConsignmentLogDetail> response) {

                if (response != null && response.body() != null) {
                    // While the fragment is attached, logout handling sees the status before the
                    // success check.
                    if (getActivity() != null)
                        Util.doLogout(response.body().getStatus(), context, getActivity());
                    // Expects a non-null status whenever the body is present.
                    if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {

                        String consignmentId = response.body().getConsignmentId();
                        List<BaseDataList> basedataList = response.body().getBaseDataList();
                        // An empty or missing list stores nothing.
                        if (basedataList != null && basedataList.size() > 0) {

                            List<CHABaseData> baseDataArray = new ArrayList<>();
                            for (int i = 0; i < basedataList.size(); i++) {
                                CHABaseData baseList = new CHABaseData();
                                baseList.setAvgSed(basedataList.get(i).getAvgSED());
                                baseList.setBarcode(basedataList.get(i).getBarcode());
                                baseList.setConsignmentId(consignmentId);
                                baseList.setCutLength(basedataList.get(i).getCutLength());
                                baseList.setVolume(basedataList.get(i).getVolume());
                                baseList.setVolumeCft(basedataList.get(i).getVolumecft());
                                baseList.setGrade(basedataList.get(i).getGrade());
                                baseList.setCustomer(basedataList.get(i).getCustomer());


                                baseList.setLotNumber(basedataList.get(i).getLotNumber());
                                baseDataArray.add(baseList);
                            }
                            // Inserting only when no row exists for the consignment stops repeated
                            // taps from adding duplicates. For example, a second tap on the same
                            // consignment finds the first tap's rows and inserts nothing, until
                            // getMasterList for a scanner or approver deletes them.
                            if(baseDataDao.findById(consignmentId) == null) {
                                // insertAll returns one row id per inserted entity, so the logged
                                // length equals the number of rows stored.
                                long[] num = baseDataDao.insertAll(baseDataArray);
                                Log.e("ACtivity==", "num ==" + num.length);
                            }
                        }

                    }
                }
            }
            @Override
            public void onFailure(Call<ConsignmentLogDetail> call, Throwable t) {
            }
        });
    }


    /**
     * Builds a JSON array with one object per stored consignment that has matching batches. Each
     * object carries the admin id, client id, status key, master id and a batch array. Each batch
     * lists its ids, vehicle, gate pass, dates, coordinates, lot, customer, location, scan count
     * and a process array of its scans. Sending deletes the batches the server accepts, and then
     * any consignment left without batches.
     */
    private void saveGateDetails() {

        // Timestamps for the updated-date field use the configured format in UTC, taken once per
        // batch while the payload is built.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<com.belretor.app.data.modle.Consignment> consignments = consignmentDataDao.loadAllConsignment();

        JSONArray jsonArray = new JSONArray();
        // A null consignment list leaves the array empty, so the method only enables the add
        // action again.
        if (consignments != null) {

            for (int i = 0; i < consignments.size(); i++) {
                // The try block wraps one consignment. A JSONException drops that consignment's
                // partly built object, because it is added to the array only at the end, and the
                // loop moves on to the next one.
                try {

                    // Only the batches returned for this consignment with the second argument 0
                    // are sent.
                    List<CHABatch> batchList = batchDataDao.loadAllBatchesByConsignmentId(consignments.get(i).getConsignmentId(), 0);


                    // A consignment with no such batches adds nothing to the payload.
                    if (batchList != null && batchList.size() > 0) {
                        JSONObject jsonObject = new JSONObject();
                        // Appending an empty string sends each id as a string, whatever its stored
                        // type.
                        jsonObject.put(this.context.getString(R.string.key_admin_id), consignments.get(i).getAdminId() + "");
                        jsonObject.put(this.context.getString(R.string.key_client_id), consignments.get(i).getClientId() + "");
                        jsonObject.put(this.context.getString(R.string.key_status), AppConstants.GATE_ENTRY_KEY);

                        jsonObject.put(this.context.getString(R.string.key_master_id), consignments.get(i).getConsignmentId() + "");
                        JSONArray jsonArray1 = new JSONArray();

                        for (int k = 0; k < batchList.size(); k++) {
                            CHABatch batch = batchList.get(k);
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1.put(AppConstants.BATCH_ID, batch.getBatchId());
                            jsonObject1.put(AppConstants.CONSIGNMENT_ID, batch.getConsignmentId());
                            jsonObject1.put(AppConstants.VEHICLE_NO, batch.getVehicleNo());

                            jsonObject1.put(AppConstants.GATE_PASS_NO, batch.getGate_pass_no());
                            jsonObject1.put(AppConstants.CREATED_DATE, batch.getCreatedDate());
                            // The created date is sent as stored, while the updated date is the
                            // current time in UTC at build time.
                            jsonObject1.put(AppConstants.UPDATED_DATE, simpleDateFormat.format(new Date()));

                            jsonObject1.put(AppConstants.LATITUDE, batch.getLatitude() + "");
                            jsonObject1.put(AppConstants.LONGITUDE, batch.getLongitude() + "");

                            jsonObject1.put("lot_number", batch.getLotNumber() + "");
                            jsonObject1.put("customer", batch.getCustomer() + "");
                            jsonObject1.put(this.context.getString(R.string.location_id), batch.getLocation_Id() + "");

                            List<CHAMasterScanData> scanList = masterScanDataDao.loadByBatchId(batch.getBatchId());

                            JSONArray jsonArray2 = new JSONArray();
                            // The count sent equals the number of scan rows stored for the batch.
                            jsonObject1.put(AppConstants.TOTAL_NO_OF_COUNT, scanList.size());

                            if (scanList != null) {
                                for (int l = 0; l < scanList.size(); l++) {
                                    JSONObject jsonObject2 = new JSONObject();
                                    jsonObject2.put(this.context.getString(R.string.key_Barcode), scanList.get(l).getBarcode() + "");
                                    // The length is always sent with three decimals, e.g. 2.5
                                    // becomes "2.500". Locale.US keeps a point as the decimal
                                    // separator whatever the device language.
                                    jsonObject2.put(this.context.getString(R.string.key_length), String.format(Locale.US, "%.3f",scanList.get(l).getLength()));
                                    // A missing grade is sent as an empty string, so every scan
                                    // object carries the grade key.
                                    if (scanList.get(l).getGrade() != null) {
                                        jsonObject2.put(this.context.getString(R.string.key_grade), scanList.get(l).getGrade());
                                    } else {
                                        jsonObject2.put(this.context.getString(R.string.key_grade), "");
                                    }
                                    jsonObject2.put(this.context.getString(R.string.key_create_date), scanList.get(l).getCreatedDate());
                                    // Every scan is tagged with the device id from preferences, or
                                    // an empty string if none is saved.
                                    jsonObject2.put(this.context.getString(R.string.device_id), Util.getStringPreferences(context, context.getString(R.string.device_id), "") + "");
                                    jsonArray2.put(jsonObject2);
                                }
                            }
                            jsonObject1.put(this.context.getString(R.string.key_process), jsonArray2);
                            jsonArray1.put(jsonObject1);
                        }

                        jsonObject.put(AppConstants.BATCH_DATA, jsonArray1);


                        jsonArray.put(jsonObject);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The array is logged after each consignment, so each entry shows the payload
                // built so far.
                Log.v("Json Array", jsonArray.toString());
            }
        }

        // The callback reloads batches from the database using this list of consignments rather
        // than reading the payload that was sent.
        final List<com.belretor.app.data.modle.Consignment> finalConsignments = consignments;
        // With an empty payload no request is made and the add action is enabled again at once.
        if (jsonArray.length() > 0) {
            final Dialog progressDialog = new Dialog(context);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.dialog_loading);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<SaveGateDetailResponse> call;
            // The flag selects the endpoint, and the same flag later selects the cleanup rule in
            // the response handler.
            if (AppConstants.OLD_API_FOR_BATCH_UPLOAD == 1)
                 call = apiInterface.saveGateEntryDetail(jsonArray.toString());
            else
                 call = apiInterface.saveGateEntryDetailNew(jsonArray.toString());

            call.enqueue(new Callback<SaveGateDetailResponse>() {
                @Override
                public void onResponse(Call<SaveGateDetailResponse> call, Response<SaveGateDetailResponse> response) {

                    // The dialog is dismissed and the action enabled before the status is checked,
                    // so any reply allows another upload.
                    progressDialog.dismiss();
                    action_add.setEnabled(true);

                    if (response != null && response.body() != null) {
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {


                            if (finalConsignments != null) {
                                for (int i = 0; i < finalConsignments.size(); i++) {


                                    // Batches are reloaded from the database when the response
                                    // arrives, using the same 0 argument as the build step.
                                    List<CHABatch> batchList = batchDataDao.loadAllBatchesByConsignmentId(finalConsignments.get(i).getConsignmentId(), 0);
                                    if (batchList != null) {
                                        if (AppConstants.OLD_API_FOR_BATCH_UPLOAD == 1) {
                                            // With the old endpoint every reloaded batch is
                                            // removed along with its scans.
                                            for (int j = 0; j < batchList.size(); j++) {

                                                batchDataDao.removeBatch(batchList.get(j).getBatchId());
                                                masterScanDataDao.deleteBatchScan(batchList.get(j).getBatchId());
                                            }
                                        }else{
                                            // Only remove batches the server confirmed in its batch mapping
                                            for (int j = 0; j < batchList.size(); j++) {
                                                // Batch ids are compared ignoring case, and the
                                                // inner loop stops at the first match. For example,
                                                // with three local batches and a mapping that names
                                                // two of them, those two and their scans are deleted
                                                // and the third stays for the next upload.
                                                for (int k = 0; k < response.body().getBatchMapping().size(); k++) {

                                                    if (((BatchMapping) response.body().getBatchMapping().get(k)).getBatchId().
                                                            equalsIgnoreCase(batchList.get(j).getBatchId())) {
                                                        batchDataDao.removeBatch(batchList.get(j).getBatchId());
                                                        masterScanDataDao.deleteBatchScan(batchList.get(j).getBatchId());
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The consignment row is removed only when loadAllBatches
                                    // returns an empty list for it, so a consignment with batches
                                    // left over stays stored.
                                    List<CHABatch> batchList1 = batchDataDao.loadAllBatches(finalConsignments.get(i).getConsignmentId());

                                    if (batchList1 != null && batchList1.size() == 0) {
                                        consignmentDataDao.removeConsignment(finalConsignments.get(i).getConsignmentId());

                                    }
                                }
                            }

                            // The server's message is shown only on success.
                            Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_LONG).show();


                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            // A token error logs out. Any other status shows nothing and keeps all
                            // local batches, so the next upload sends them again.
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));
                            context.startActivity(new Intent(context, LoginActivity.class));
                            ((CHA_DashboardActivity) context).finishAffinity();

                        }
                    }
                }

                @Override
                public void onFailure(Call<SaveGateDetailResponse> call, Throwable t) {
                    // On failure nothing local changes, so the same batches are sent on the next
                    // attempt.
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    action_add.setEnabled(true);

                }
            });
        } else {
            action_add.setEnabled(true);
        }
    }

    /**
     * Shows a full-screen, non-cancelable no-connection dialog. Tapping its image checks
     * connectivity again, then either uploads or opens a fresh retry dialog, and finally closes
     * this one.
     */
    public void retryConfigList(final String from) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_no_connection);
        // Because the dialog cannot be cancelled, Back does not close it, and the retry image is
        // the only way out.
        dialog.setCancelable(false);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView iv = (ImageView) dialog.findViewById(R.id.imageView_retry);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Still offline produces another identical dialog, so each tap without a
                // connection swaps one retry screen for the next.
                if (ConnectivityReceiver.isConnected()) {
                    saveGateDetails();
                } else {
                    retryConfigList("saveGateDetails");
                }
                // Closed after the action so that only the new retry dialog or the upload's
                // loading dialog remains.
                if (dialog.isShowing()) {
                    dialog.cancel();
                }

            }
        });

        dialog.show();
    }


}
