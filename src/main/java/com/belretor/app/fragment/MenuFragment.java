/*
 * Shows the consignment list for the signed-in role and sends a tapped consignment on to the next
 * screen. The saved role preference picks the layout and the click path. For the gate role,
 * LotListAdapter fills a list, and a tap opens GateBatchListActivity, first through a location
 * bottom sheet when there are several locations. For the machine role, MenuAdapter fills a second
 * list, and a tap asks for a machine in a bottom sheet before GateTabActivity opens. getMasterList
 * runs on every resume and on pull-to-refresh, and getMachineList fills the static machineList
 * that the machine sheet's spinner reads. Choices reach the next screens through string
 * preferences and the static AppConstants.CONSIGNMENT_TYPE.
 */
package com.belretor.app.fragment;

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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.GateBatchListActivity;
import com.belretor.app.activity.GateTabActivity;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.adapter.LocationSpinnerAdapter;
import com.belretor.app.adapter.LotListAdapter;
import com.belretor.app.adapter.MenuAdapter;
import com.belretor.app.adapter.SpinnerAdapter;
import com.belretor.app.admin.DashboardActivity;
import com.belretor.app.data.dao.BaseDataDao;
import com.belretor.app.data.dao.BatchDataDao;
import com.belretor.app.data.dao.ConsignmentDataDao;
import com.belretor.app.data.dao.MasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.BaseData;
import com.belretor.app.model.BaseDataList;
import com.belretor.app.model.Consignment;
import com.belretor.app.model.ConsignmentLogDetail;
import com.belretor.app.model.GetConsignmentResponse;
import com.belretor.app.model.GetMachineListResponse;
import com.belretor.app.model.MachineList;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the machine list's click listener in init. A listener set later in
 * getMasterList replaces it once a non-empty list loads.
 */
public class MenuFragment extends Fragment implements AdapterView.OnItemClickListener, ExpandableListView.OnGroupClickListener {
    private View rootView;
    private ListView machineListView;
    private ListView listView;
    private TextView empty_tv;
    private SwipeRefreshLayout pullToRefresh;
    private LinearLayout view_only_msg_ll;
    private BaseDataDao baseDataDao;
    private ConsignmentDataDao consignmentDataDao;
    private BatchDataDao batchDataDao;
    private MasterScanDataDao masterScanDataDao;

    /**
     * Points at the spinner of the bottom sheet opened most recently. getMachineList fills it only
     * when a sheet has already set it.
     */
    private Spinner spinner;

    /**
     * Selection state written by the spinner listeners and read by the confirm buttons.
     * location_id is written by both the machine sheet and the location sheet.
     */
    private String machine_id;
    private String machine_name;
    private String location_id;
    private String contractor_id;
    /**
     * Static, so it is shared by every instance of this fragment. When the server returns more
     * than one machine, index 0 holds the placeholder entry with id "-1".
     */
    public static ArrayList<MachineList> machineList;
    private Context context;

    /**
     * A new dialog is made on each getMasterList call. Only the newest one is held here for
     * dismissal.
     */
    private Dialog progressDialog;
    /**
     * Holds the last non-empty consignment list from getMasterList. The machine-role click
     * handlers index it by row position, so its order must match the adapter's rows.
     */
    private List<Consignment> masterLists;
    /**
     * A single instance, reused each time getMachineList prepends a "Please Select Machine" row.
     */
    private MachineList placeholder = new MachineList();
    private MenuItem action_add;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (Util.getStringPreferences(context, getActivity().getString(R.string.role), "").equals(AppConstants.MACHINE_KEY))
            getMachineList();

        masterScanDataDao = AppDatabase.getDatabase(context).masterScanDataDao();
    }

    /**
     * setHasOptionsMenu makes the host call onCreateOptionsMenu for this fragment. Setting the
     * title sits in a try block because the cast throws when the host is not a DashboardActivity,
     * and that failure is ignored.
     */
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        try {
            ((DashboardActivity) getActivity()).getSupportActionBar().setTitle("Consignment List");
        } catch (Exception e) {

        }
        // The gate role inflates the gate entry layout and the machine role inflates the machine
        // layout. init then looks up the same view ids in whichever layout was inflated.
        if (Util.getStringPreferences(getActivity(), getActivity().getString(R.string.role), "").equals(AppConstants.GATE_KEY))
            rootView = inflater.inflate(R.layout.menu_activity_gate_entry, container, false);
        else if (Util.getStringPreferences(getActivity(), getActivity().getString(R.string.role), "").equals(AppConstants.MACHINE_KEY))
            rootView = inflater.inflate(R.layout.menu_activity, container, false);

        init(rootView);
        // The DAOs are set after init. They are only used inside network callbacks, which run
        // after this method returns.
        AppDatabase db = AppDatabase.getDatabase(context);
        consignmentDataDao = db.consignmentDataDao();
        batchDataDao = db.batchDataDao();
        baseDataDao = db.baseDataDao();
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes items added by the host, so only the lot_list_menu items show.
        menu.clear();
        inflater.inflate(R.menu.lot_list_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The settings item acts as logout. It clears the saved username and password, opens the
        // login screen, and finishAffinity closes this task's activities so Back cannot return
        // here.
        if (item.getItemId() == R.id.action_settings) {
            Util.clearStringPreferences(context, getActivity().getString(R.string.username));
            Util.clearStringPreferences(context, getActivity().getString(R.string.password));
            startActivity(new Intent(context, LoginActivity.class));
            getActivity().finishAffinity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up the shared views, sets the view-only banner, wires pull-to-refresh, and attaches a
     * click path chosen by role.
     */
    public void init(View rootView) {

        listView = (ListView) rootView.findViewById(R.id.list_view);
        machineListView = (ListView) rootView.findViewById(R.id.grid_view);
        empty_tv = (TextView) rootView.findViewById(R.id.empty_tv);
        pullToRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.pullToRefresh);
        view_only_msg_ll = (LinearLayout) rootView.findViewById(R.id.view_only_msg_ll);
        // The banner shows only when the role text contains the view-only key and not the admin
        // key. A role containing both keys hides it.
        if ((AppConstants.role.contains(AppConstants.VIEW_ONLY_KEY)) && !AppConstants.role.contains(AppConstants.ADMIN_KEY))
            view_only_msg_ll.setVisibility(View.VISIBLE);
        else
            view_only_msg_ll.setVisibility(View.GONE);

        // Refresh reloads both machines and consignments. The swipe spinner is stopped at once
        // because both calls are asynchronous; getMasterList's loading dialog shows the progress
        // instead.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            final int Refreshcounter = 1;

            @Override
            public void onRefresh() {
                getMachineList();
                getMasterList();
                pullToRefresh.setRefreshing(false);
            }
        });
        if (Util.getStringPreferences(getActivity(), getActivity().getString(R.string.role), "").equals("gate")) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Log.d("jordan", "onItemClick: Click on item");
                    // The tapped Consignment is read back from the adapter at the clicked
                    // position.
                    Consignment data = (Consignment) listView.getAdapter().getItem(position);
                    // mType 1 selects hardwood and any other value selects pinewood. Later dialogs
                    // and screens read this static value.
                    if (data.getmType() == 1)
                        AppConstants.CONSIGNMENT_TYPE = AppConstants.HARDWOOD;
                    else
                        AppConstants.CONSIGNMENT_TYPE = AppConstants.PINEWOOD;

                    // With more than one location, the location sheet asks the user and does the
                    // save-and-open steps on confirm. With exactly one location, its id is saved
                    // directly; with none, an empty string is saved.
                    if (AppConstants.mLocations != null && AppConstants.mLocations.size() > 1)
                        createSelectLocationDialog(position);
                    else {
                        if (AppConstants.mLocations != null && AppConstants.mLocations.size() == 1)
                            Util.saveStringPreferences(context, getActivity().getString(R.string.location_id), AppConstants.mLocations.get(0).getmId());
                        else
                            Util.saveStringPreferences(context, getActivity().getString(R.string.location_id), "");

                        // The log-details request is asynchronous, and the next activity starts
                        // without waiting for it. The base data cache can therefore fill after
                        // GateBatchListActivity has opened.
                        Util.saveStringPreferences(context, getActivity().getString(R.string.master_id), data.get_id());
                        getConsignmentLogDetails(data.get_id(), "mobile");
                        Util.saveStringPreferences(context, getActivity().getString(R.string.master_name), data.getName());
                        Intent intent = new Intent(context, GateBatchListActivity.class);
                        intent.putExtra(AppConstants.CONSIGNMENT_ID, data.get_id());
                        intent.putExtra(AppConstants.CONSIGNMENT_NAME, data.getName());
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            machineListView.setOnItemClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getMasterList();
    }

    /**
     * Shows a non-cancelable transparent loading dialog, then requests consignments by client id
     * and a type taken from the role. The machine role sends 2, the gate role sends 1, and any
     * other role sends -1.
     */
    public void getMasterList() {
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        int cons_type = -1;
        String clientId = Util.getStringPreferences(context, getActivity().getString(R.string.client_id), "");
        if (Util.getStringPreferences(context, getActivity().getString(R.string.role), "").equals(AppConstants.MACHINE_KEY))
            cons_type = 2;
        else if (Util.getStringPreferences(context, getActivity().getString(R.string.role), "").equals(AppConstants.GATE_KEY))
            cons_type = 1;
        // Retrofit's enqueue runs the request in the background and delivers onResponse and
        // onFailure on the Android main thread. That is why these callbacks can touch views.
        apiService.getConsignments(clientId, cons_type).enqueue(new Callback<GetConsignmentResponse>() {
            @Override
            public void onResponse(Call<GetConsignmentResponse> call, final Response<GetConsignmentResponse> response) {
                // The dialog is dismissed before the isAdded check, so it does not stay on screen
                // when the fragment has already been removed.
                if (progressDialog != null)
                    progressDialog.dismiss();
                // A detached fragment has no activity, and the getActivity calls below would fail,
                // so the reply is dropped.
                if (!isAdded())
                    return;

                if (response != null) {
                    if (response.body() != null) {
                        Log.e("MenuFragment", "getMasterList Response=" + response.body());
                        if (response.body() != null && response.body().getStatus() != null) {
                            if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                                // An empty consignment list hides both lists and shows the
                                // empty-state text instead.
                                if (response.body().getConsignment().size() > 0) {
                                    masterLists = response.body().getConsignment();
                                    if (Util.getStringPreferences(getActivity(), getActivity().getString(R.string.role), "").equals("gate")) {
                                        listView.setVisibility(View.VISIBLE);
                                        empty_tv.setVisibility(View.GONE);
                                        // Clear locally stored base data for the listed consignments
                                        List<String> baseConsIds = new ArrayList<>();
                                        // Collects every listed consignment id and deletes its
                                        // cached base data. getConsignmentLogDetails inserts only
                                        // when findById finds nothing, so this delete lets the
                                        // next tap store fresh rows.
                                        for (int i = 0; i < masterLists.size(); i++)
                                            baseConsIds.add(masterLists.get(i).get_id());
                                        if (baseConsIds.size() > 0)
                                            baseDataDao.deleteBaseData(baseConsIds);

                                        // A new adapter is built on every load rather than
                                        // updating the old one.
                                        LotListAdapter adapter = new LotListAdapter(context, masterLists);
                                        listView.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                    } else if (machineListView != null) {
                                        machineListView.setVisibility(View.VISIBLE);
                                        empty_tv.setVisibility(View.GONE);
                                        MenuAdapter adapter = new MenuAdapter(context, response.body().getConsignment());
                                        machineListView.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                        // This replaces the listener set in init, because a
                                        // ListView keeps only the most recently set item click
                                        // listener.
                                        machineListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // For the machine role, compared ignoring case, a
                                                // tap opens the machine sheet. Any other role saves
                                                // the consignment id and name and opens
                                                // GateTabActivity directly.
                                                if (Util.getStringPreferences(context, getActivity().getString(R.string.role), "").equalsIgnoreCase("machine")) {

                                                    // position indexes masterLists, which was set from
                                                    // this same response just above.
                                                    getConsignmentLogDetails(masterLists.get(position).get_id(), "mobile");
                                                    if (masterLists.get(position).getmType() == 1)
                                                        AppConstants.CONSIGNMENT_TYPE = AppConstants.HARDWOOD;
                                                    else
                                                        AppConstants.CONSIGNMENT_TYPE = AppConstants.PINEWOOD;
                                                    createSelectMachineDialog(masterLists.get(position));
                                                } else {
                                                    Util.saveStringPreferences(context, getActivity().getString(R.string.master_id), response.body().getConsignment().get(position).get_id());
                                                    Util.saveStringPreferences(context, getActivity().getString(R.string.master_name), response.body().getConsignment().get(position).getName());
                                                    startActivity(new Intent(context, GateTabActivity.class));
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    if (listView != null)
                                        listView.setVisibility(View.GONE);
                                    if (machineListView != null)
                                        machineListView.setVisibility(View.GONE);
                                    if (empty_tv != null)
                                        empty_tv.setVisibility(View.VISIBLE);
                                }
                            } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                                Util.clearStringPreferences(context, getActivity().getString(R.string.username));
                                Util.clearStringPreferences(context, getActivity().getString(R.string.password));
                                startActivity(new Intent(context, LoginActivity.class));
                                getActivity().finishAffinity();
                            } else {
                                // Any other status text is shown to the user as a long toast.
                                Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetConsignmentResponse> call, Throwable t) {
                // On a network failure the loading dialog is closed and the list keeps whatever it
                // showed before.
                t.printStackTrace();
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the client's machines without a loading dialog and stores them in the static
     * machineList. If a sheet's spinner exists, it also fills that spinner.
     */
    public void getMachineList() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        String clientId = Util.getStringPreferences(context, getActivity().getString(R.string.client_id), "");
        apiService.getMachineList(clientId).enqueue(new Callback<GetMachineListResponse>() {
            @Override
            public void onResponse(Call<GetMachineListResponse> call, final Response<GetMachineListResponse> response) {

                if (response != null) {
                    if (response.body() != null) {
                        Log.e("MenuFragment", "getMasterList Response=" + response.body());
                        if (response.body() != null && response.body().getStatus() != null) {
                            // The isAdded check comes before any use of the context or activity,
                            // so replies arriving after detach are ignored.
                            if (isAdded()) {
                                if (response.body().getStatus().equals("success")) {
                                    if (response.body().getMachineList().size() > 0) {
                                        // A single machine is used as it is. With more, the
                                        // placeholder goes in at index 0 so the spinner starts on
                                        // a non-choice. For example, 3 machines become a list of 4
                                        // whose index 0 has id "-1".
                                        if (response.body().getMachineList().size() == 1) {
                                            machineList = (ArrayList<MachineList>) response.body().getMachineList();
                                        } else {
                                            machineList = (ArrayList<MachineList>) response.body().getMachineList();
                                            placeholder.set_id("-1");
                                            placeholder.setName("Please Select Machine");
                                            placeholder.setmLocationId("");
                                            placeholder.setmContractorId("");
                                            machineList.add(0, placeholder);
                                        }
                                        if (machineList.size() > 0) {
                                            // spinner is set only when a sheet has been opened
                                            // before. A refresh while the machine sheet is showing
                                            // therefore refills that sheet's spinner.
                                            if (spinner != null) {
                                                SpinnerAdapter adapter = new SpinnerAdapter(context, machineList, 0);
                                                spinner.setAdapter(adapter);
                                                adapter.notifyDataSetChanged();
                                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                    @Override
                                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                        // Spinner also reports its first item after layout,
                                                        // so with the placeholder at index 0, machine_id
                                                        // starts as "-1" until the user picks a machine.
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
                                    }
                                } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                                    Util.clearStringPreferences(context, getActivity().getString(R.string.username));
                                    Util.clearStringPreferences(context, getActivity().getString(R.string.password));
                                    startActivity(new Intent(context, LoginActivity.class));
                                    getActivity().finishAffinity();
                                } else {
                                    Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMachineListResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Bottom sheet for the gate role that asks for a location when more than one exists. Confirm
     * saves the location and consignment, then opens GateBatchListActivity.
     */
    public void createSelectLocationDialog(final int pos) {
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = mInflater.inflate(R.layout.dialog_layout, null);
        final Dialog view = new BottomSheetDialog(context);
        view.setContentView(convertView);
        view.setCancelable(true);
        // The shared spinner field now refers to this sheet's spinner.
        spinner = (Spinner) view.findViewById(R.id.status_spinner);
        TextView titleTv = (TextView) view.findViewById(R.id.heading);
        TextView msgTv = (TextView) view.findViewById(R.id.msg_tv);
        titleTv.setText("Select Location");
        msgTv.setText("Please select location");
        ImageView iconIv = (ImageView) view.findViewById(R.id.icon_iv);
        TextView consName = (TextView) view.findViewById(R.id.consignment_name_tv);
        View divider = view.findViewById(R.id.divider);
        iconIv.setVisibility(View.VISIBLE);
        consName.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        // The icon follows CONSIGNMENT_TYPE, which the click handler set just before opening this
        // sheet.
        if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD)
            iconIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_01));
        else
            iconIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pw_01));
        // pos is a row index into the gate list's adapter, so this is the consignment that was
        // tapped.
        final Consignment data = (Consignment) listView.getAdapter().getItem(pos);
        consName.setText(data.getName());


        Button serverLogin = (Button) view.findViewById(R.id.btnServerLogin);
        Button cancelBtn = (Button) view.findViewById(R.id.cancel_btn);

        // Selecting a location stores its id in location_id. Because Spinner reports the first
        // item after layout, location_id holds the first location unless the user changes it.
        if (AppConstants.mLocations != null && AppConstants.mLocations.size() > 0) {
            LocationSpinnerAdapter adapter = new LocationSpinnerAdapter(context, AppConstants.mLocations, 0);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    location_id = AppConstants.mLocations.get(position).getmId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.dismiss();
            }
        });
        // Confirm does the same save, cache request and launch steps as the single-location path,
        // then closes the sheet. Cancel only closes it.
        serverLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.saveStringPreferences(context, getActivity().getString(R.string.location_id), location_id);
                Util.saveStringPreferences(context, getActivity().getString(R.string.master_id), data.get_id());
                getConsignmentLogDetails(data.get_id(), "mobile");
                Util.saveStringPreferences(context, getActivity().getString(R.string.master_name), data.getName());
                Intent intent = new Intent(context, GateBatchListActivity.class);
                intent.putExtra(AppConstants.CONSIGNMENT_ID, data.get_id());
                intent.putExtra(AppConstants.CONSIGNMENT_NAME, data.getName());
                context.startActivity(intent);
                view.dismiss();
            }
        });
        view.show();
    }

    /**
     * Bottom sheet for the machine role that asks which machine works the consignment. It uses the
     * same dialog layout as the location sheet but leaves the heading and message text as the
     * layout defines them.
     */
    public void createSelectMachineDialog(final Consignment data) {
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = mInflater.inflate(R.layout.dialog_layout, null);
        final Dialog view = new BottomSheetDialog(context);
        view.setContentView(convertView);
        view.setCancelable(true);
        spinner = (Spinner) view.findViewById(R.id.status_spinner);
        Button serverLogin = (Button) view.findViewById(R.id.btnServerLogin);
        Button cancelBtn = (Button) view.findViewById(R.id.cancel_btn);

        ImageView iconIv = (ImageView) view.findViewById(R.id.icon_iv);
        TextView consName = (TextView) view.findViewById(R.id.consignment_name_tv);
        View divider = view.findViewById(R.id.divider);
        iconIv.setVisibility(View.VISIBLE);
        consName.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        // The icon follows CONSIGNMENT_TYPE as set by the click that opened this sheet.
        if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD)
            iconIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_01));
        else
            iconIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pw_01));
        consName.setText(data.getName());
        // The spinner gets an adapter only when machineList holds entries. Its listener copies the
        // chosen machine's id, name, location and contractor into the fields.
        if (machineList != null && machineList.size() > 0) {
            SpinnerAdapter adapter = new SpinnerAdapter(context, machineList, 0);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Log.d("jordan", "onItemSelected: Click on item");
                    machine_id = machineList.get(position).get_id();
                    machine_name = machineList.get(position).getName();
                    location_id = machineList.get(position).getmLocationId();
                    contractor_id = machineList.get(position).getmContractorId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Selects index 0, which is the placeholder whenever the server returned more than one
            // machine.
            spinner.setSelection(0);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.dismiss();
            }
        });
        serverLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm goes on only for a real machine. A null machine_id (nothing selected
                // yet) or the placeholder "-1" shows a toast and keeps the sheet open.
                if (machine_id != null && !machine_id.equalsIgnoreCase("-1")) {
                    // The type is derived again from this consignment, because the static value
                    // may have been changed by another tap since the sheet opened.
                    if (data.getmType() == 1)
                        AppConstants.CONSIGNMENT_TYPE = AppConstants.HARDWOOD;
                    else
                        AppConstants.CONSIGNMENT_TYPE = AppConstants.PINEWOOD;
                    // Saves the machine, its location and contractor, and the consignment as
                    // preferences before GateTabActivity opens.
                    Util.saveStringPreferences(context, getActivity().getString(R.string.contractor_id), contractor_id);
                    Util.saveStringPreferences(context, getActivity().getString(R.string.location_id), location_id);
                    Util.saveStringPreferences(context, getActivity().getString(R.string.machine_id), machine_id);
                    Util.saveStringPreferences(context, getActivity().getString(R.string.machine_name), machine_name);
                    Util.saveStringPreferences(context, getActivity().getString(R.string.master_id), data.get_id());
                    Util.saveStringPreferences(context, getActivity().getString(R.string.master_name), data.getName());

                    startActivity(new Intent(context, GateTabActivity.class));
                    view.dismiss();
                } else {
                    Toast.makeText(context, "Machine not selected.", Toast.LENGTH_LONG).show();
                }
            }
        });
        view.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Consignment data = (Consignment) parent.getAdapter().getItem(position);
        if (Util.getStringPreferences(context, getActivity().getString(R.string.role), "").equalsIgnoreCase("machine")) {
            getConsignmentLogDetails(data.get_id(), "mobile");
            if (masterLists.get(position).getmType() == 1)
                AppConstants.CONSIGNMENT_TYPE = AppConstants.HARDWOOD;
            else
                AppConstants.CONSIGNMENT_TYPE = AppConstants.PINEWOOD;
            createSelectMachineDialog(data);
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }

    /**
     * Requests log details for one consignment, with the monitoring origin given by the caller,
     * and stores its base data rows in the local database once per consignment. Failures are
     * ignored.
     */
    private void getConsignmentLogDetails(String consignmentId, String mMonitoringOrigin) {
        ApiInterface userService = ApiClient.getClient().create(ApiInterface.class);
        userService.getLogDetails(consignmentId, mMonitoringOrigin).enqueue(new Callback<ConsignmentLogDetail>() {
            @Override
            public void onResponse(Call<ConsignmentLogDetail> call, Response<ConsignmentLogDetail> response) {
                if (response != null) {
                    if (response.body() != null) {
                        // While the fragment is attached, the status goes to Util.doLogout before
                        // the success check, so every reply reaches it.
                        if (getActivity() != null)
                            Util.doLogout(response.body().getStatus(),context,getActivity());
                        // Only a success status with a non-empty base data list reaches the
                        // database.
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            String consignmentId = response.body().getConsignmentId();
                            List<BaseDataList> baseDataLists = response.body().getBaseDataList();
                            if (baseDataLists != null && baseDataLists.size() > 0) {
                                // Each server row is copied into a BaseData entity tagged with the
                                // reply's consignment id and type. Diameter takes the same average
                                // SED value as avgSed.
                                List<BaseData> baseDataList = new ArrayList<>();
                                for (int i = 0; i < baseDataLists.size(); i++) {
                                    BaseData baseData = new BaseData();
                                    baseData.setAvgSed(baseDataLists.get(i).getAvgSED());
                                    baseData.setBarcode(baseDataLists.get(i).getBarcode());
                                    baseData.setConsignmentId(consignmentId);
                                    baseData.setConsignmentType(response.body().getConsignment().getmType());
                                    baseData.setMark(baseDataLists.get(i).getMark());
                                    baseData.setHollow(baseDataLists.get(i).getHollow());
                                    baseData.setDiameter(baseDataLists.get(i).getAvgSED());
                                    baseData.setCutLength(baseDataLists.get(i).getCutLength());
                                    baseData.setVolume(baseDataLists.get(i).getVolume());
                                    baseData.setVolumeCft(baseDataLists.get(i).getVolumecft());
                                    baseData.setGrade(baseDataLists.get(i).getGrade());
                                    baseData.setSpecies(baseDataLists.get(i).getSpecies());
                                    baseData.setCamp(baseDataLists.get(i).getCamp());
                                    baseDataList.add(baseData);
                                }
                                // Rows are inserted only when the table has no row yet for this
                                // consignment, so repeated taps do not duplicate them.
                                // getMasterList's delete clears them so that a later tap refreshes
                                // the rows.
                                if (baseDataDao.findById(consignmentId) == null) {
                                    // insertAll returns one row id per inserted entity, and the
                                    // count is logged.
                                    long[] i = baseDataDao.insertAll(baseDataList);
                                    Log.e("ACtivity==", "num ==" + i.length);
                                }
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
}
