/*
 * Lists the gate batches of one consignment by merging batches stored on the device with batches
 * fetched from the server, and lets a user add, approve, open or upload them depending on the role
 * saved in preferences. Every resume triggers getBatchList, whose callback always ends in
 * loadBatchListData, which rebuilds the list from the local Room tables plus the last server
 * result held in batchDetails. Entry dialogs write batches and consignments to the local database
 * or send one batch update to the server, while saveGateDetails uploads every pending local batch
 * with its scans and deletes what the server accepted. A fused location client runs alongside and
 * keeps the latest fix in the static latLng field.
 */
package com.belretor.app.cha_admin.cha_activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.cha_admin.adapter.CHAGateBatchDetailAdapter;
import com.belretor.app.cha_admin.adapter.LotSpinnerAdapter;
import com.belretor.app.data.dao.CHABaseDataDao;
import com.belretor.app.data.dao.CHABatchDataDao;
import com.belretor.app.data.dao.CHAMasterScanDataDao;
import com.belretor.app.data.dao.ConsignmentDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.CHABaseData;
import com.belretor.app.data.modle.CHABatch;
import com.belretor.app.data.modle.CHAMasterScanData;
import com.belretor.app.data.modle.Consignment;
import com.belretor.app.model.CHABatchDetail;
import com.belretor.app.model.CHAGetBatchListResponse;
import com.belretor.app.model.UpdateBatchDetailsResponse;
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
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own list click listener, Google API client callback and fused location listener, so
 * the activity instance is passed wherever a listener is needed.
 */
public class CHAGateBatchListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {
    /**
     * Tag used for the log lines written by the connection callbacks and the upload menu action.
     */
    private static final String TAG = "GateBatchListActivity";
    /**
     * Request code shared by the location permission request in onConnected and the check in
     * onRequestPermissionsResult; the two must stay equal for updates to start after the user
     * grants permission.
     */
    private static final int REQUEST_READ_PHONE_STATE = 101;

    private Context context;
    private ListView batchListView;
    private TextView empty_list_text;

    /**
     * Local batches of the current consignment, reloaded in loadBatchListData and read by
     * onItemClick to tell whether a tapped batch also exists on the device.
     */
    private List<CHABatch> localBatchList;
    private com.belretor.app.data.dao.CHABaseDataDao baseDataDao;
    private com.belretor.app.data.dao.CHAMasterScanDataDao masterScanDataDao;
    private com.belretor.app.data.dao.CHABatchDataDao batchDataDao;
    private com.belretor.app.data.dao.ConsignmentDataDao consignmentDataDao;

    /**
     * These are shared static fields. consignmentId is set from the intent, and lot_number is set
     * by the lot spinners in the entry dialogs and by opening a batch.
     */
    public static String consignmentId = "";
    public static int lot_number;



    private List<CHAMasterScanData> masterScanData;
    /**
     * Server batch list from the last successful getBatchList response; it is not cleared on
     * failure or on a non-success status, so the previous server rows keep being merged in.
     */
    private List<CHABatchDetail> batchDetails;

    private Dialog progressDialog;

    /**
     * Upload menu item, kept so its enabled state can be toggled from onOptionsItemSelected and
     * from the saveGateDetails callbacks.
     */
    private MenuItem action_add;

    private SwipeRefreshLayout pullToRefresh;


    private LocationManager locationManager;
    private  GoogleApiClient mGoogleApiClient;
    /**
     * 2 * 1000 gives 2000 milliseconds, the requested interval between location updates.
     */
    private final long UPDATE_INTERVAL = 2 * 1000; /* 2 secs */
    /**
     * Fastest interval is also 2000 milliseconds, so updates arrive at most every two seconds even
     * when other apps request faster fixes.
     */
    private final long FASTEST_INTERVAL = 2 * 1000; /* 2 sec */
    private Location mLocation;
    private LocationRequest mLocationRequest;

    /**
     * Latest location fix, replaced on every onLocationChanged; it stays null until the first
     * update arrives.
     */
    public static LatLng latLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;

        // consignmentId is read from the intent before the layout is built, because every later
        // query and request in this class is scoped by it.
        consignmentId = getIntent().getStringExtra(AppConstants.CONSIGNMENT_ID);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_list_activity_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // All four DAOs come from the same database instance, and the dialogs fetch that instance
        // again through AppDatabase.getDatabase.
        AppDatabase appDatabase = AppDatabase.getDatabase(this);
        batchDataDao = appDatabase.chabatchDataDao();
        baseDataDao = appDatabase.chaBaseDataDao();
        masterScanDataDao = appDatabase.chaMasterScanDataDao();
        consignmentDataDao = appDatabase.consignmentDataDao();


        setTitle(Util.getStringPreferences(this, getString(R.string.master_name),""));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The client is only built here; connect happens in onStart, and onConnected then starts
        // location updates once permission exists.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        // Shows the settings prompt when no location provider is on; the boolean result is not
        // used here, so setup continues either way.
        checkLocation();
        init();
    }

    /**
     * Binds the list view, the empty text and the pull-to-refresh layout; the list contents are
     * filled later by loadBatchListData.
     */
    public void init() {
        batchListView = (ListView) findViewById(R.id.batch_list_view);
        batchListView.setOnItemClickListener(this);

        empty_list_text = (TextView) findViewById(R.id.empty_list_text);

        pullToRefresh = findViewById(R.id.pullToRefresh);

        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBatchList(consignmentId);
                pullToRefresh.setRefreshing(false);
            }
        });

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Same code as the request made in onConnected, so this branch handles only the answer
            // to that location permission prompt.
            case REQUEST_READ_PHONE_STATE:
                // Updates start when either ACCESS_FINE_LOCATION (first result) or
                // ACCESS_COARSE_LOCATION (second result) is granted.
                if (grantResults.length > 0
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {
                    try {
                        // Updates are requested before asking for the last known location, so a
                        // fix can arrive through onLocationChanged even when no cached location
                        // exists.
                        startLocationUpdates();
                        mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                        if (mLocation == null) {
                            // When no cached fix exists, updates are requested a second time,
                            // which sends another request built from a fresh LocationRequest.
                            startLocationUpdates();
                        }

                        if (mLocation == null) {
                            Toast.makeText(this,"Location not Detected",Toast.LENGTH_SHORT).show();
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                }
                return;
        }
    }



    @Override
    public void onConnected(Bundle bundle) {
        // Permission is requested only when both fine and coarse location are missing; having
        // either one is enough to start updates.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_READ_PHONE_STATE);
        }else{
            startLocationUpdates();
            mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (mLocation == null) {
                startLocationUpdates();
            }

        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects right away after a suspension, so onConnected runs again and requests updates
        // again.
        Log.i(TAG, "Connection Suspended");
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only the error code is logged; no resolution is attempted and location stays unavailable
        // for this session.
        Log.i(TAG, "Connection failed. Error: " + connectionResult.getErrorCode());
    }

    /**
     * Called when the Activity becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Any existing connection is dropped first, so each start makes a fresh connection and a
        // new onConnected call.
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();


    }

    @Override
    protected void onDestroy() {
        // Updates are removed only while the client is connected, because removing them needs a
        // live connection.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Builds a high-accuracy request with the 2000 millisecond intervals each time it is called,
     * then registers this activity as the listener.
     */
    protected void startLocationUpdates() {
        // Create the location request
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL);
        // Request location updates

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Returns silently without permission; onConnected and onRequestPermissionsResult call
            // this method again once permission is available.
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
    }


    @Override
    public void onLocationChanged(Location location) {
        // Only latitude and longitude are kept; accuracy, time and altitude of the fix are
        // dropped.
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
    }


    /**
     * isLocationEnabled is called twice, once for the prompt and once for the result, so the
     * provider state is read again for the return value.
     */
    private boolean checkLocation() {
        if (!isLocationEnabled())
            showAlert();
        return isLocationEnabled();
    }

    /**
     * Offers a shortcut to the system location settings; Cancel just closes the dialog and the app
     * keeps running without a fix.
     */
    private void showAlert() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Enable Location")
                .setMessage("Your Locations Settings is set to 'Off'.\nPlease Enable Location to " +
                        "use this app")
                .setPositiveButton("Location Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(myIntent);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {

                    }
                });
        dialog.show();
    }


    /**
     * Location counts as enabled when either the GPS or the network provider is on.
     */
    private boolean isLocationEnabled() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the tab activity or the settings screen shows
        // fresh server and local data.
        getBatchList(consignmentId);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The item comes from the adapter rather than from localBatchList, because the adapter
        // holds the merged list of local and server batches.
        CHABatch batch = (CHABatch) batchListView.getAdapter().getItem(i);
        boolean state = false;
        // Sets state when the tapped batch id matches any locally stored batch; server-only
        // batches leave it false.
        for (int j = 0; j < localBatchList.size(); j++) {
            if (batch.getBatchId().equals(localBatchList.get(j).getBatchId()))
                state = true;
        }

        if (Util.getStringPreferences(context,context.getString(R.string.role),"").equals(AppConstants.CHA_SCANNER_KEY)) {
            // The tapped batch's lot number is stored in the shared static field before the tab
            // activity opens.
            lot_number = batch.getLotNumber();
            // An incomplete batch is always a local one, since server rows are marked completed in
            // loadBatchListData; it opens with the extra "Not complete".
            if (!batch.isCompleted()) {
                Util.saveStringPreferences(this, AppConstants.VEHICLE_NO, batch.getVehicleNo());
                Util.saveStringPreferences(this, AppConstants.BATCH_ID, batch.getBatchId());
                Intent intent = new Intent(this, CHAGateTabActivity.class);
                intent.putExtra("from", "Not complete");
                startActivity(intent);
            }
            // A completed batch opens only if it is also in local storage; a completed batch known
            // only from the server does nothing when tapped by a scanner user.
            if (state && batch.isCompleted()) {
                Util.saveStringPreferences(this, AppConstants.VEHICLE_NO, batch.getVehicleNo());
                Util.saveStringPreferences(this, AppConstants.BATCH_ID, batch.getBatchId());
                Intent intent = new Intent(this, CHAGateTabActivity.class);
                intent.putExtra("from", "complete");
                startActivity(intent);
            }
        }else if (Util.getStringPreferences(context,context.getString(R.string.role),"").equals(AppConstants.CHA_APPROVER_KEY))
        {
            if (batch.getBatch_status() == 0) {
                showVehicelEntryDialog(batch.getConsignmentId(), batch);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both the add-batch and upload items exist in the menu layout, but they stay visible only
        // for the scanner role.
        getMenuInflater().inflate(R.menu.batch_list_gate_menu, menu);
        action_add = menu.findItem(R.id.action_add);

        MenuItem menuItem = menu.findItem(R.id.add_batch);

        if (Util.getStringPreferences(context,context.getString(R.string.role),"").equals(AppConstants.CHA_SCANNER_KEY)){
            menuItem.setVisible(true);
            action_add.setVisible(true);
        }else {
            menuItem.setVisible(false);
            action_add.setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.add_batch) {
            // The one-argument dialog creates a new local batch rather than editing one.
            showVehicelEntryDialog(consignmentId);
            return true;
        } else if (id == R.id.action_add) {
            if (action_add.isEnabled()) {
                // The item is disabled before saveGateDetails runs. saveGateDetails re-enables it
                // at once when nothing is pending, or later from its callbacks on the main thread,
                // which blocks repeated taps while an upload is pending.
                action_add.setEnabled(false);
                // With no connection the retry dialog opens instead, and the menu item stays
                // disabled until a retry reaches saveGateDetails.
                if (ConnectivityReceiver.isConnected()) {
                    Log.d(TAG, "onOptionsItemSelected: Upload on CLoud");
                    saveGateDetails();
                } else
                    retryConfigList();
            }
            return true;
        } else if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.change_password) {
            startActivity(new Intent(this, ChangePassword.class));
            return true;
        } else if (id == R.id.action_settings) {
            // Logging out clears only the saved username and password, then finishAffinity closes
            // every activity in this task below the new login screen.
            Util.clearStringPreferences(context, getString(R.string.username));
            Util.clearStringPreferences(context, getString(R.string.password));
            startActivity(new Intent(context, LoginActivity.class));
            finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a non-cancelable loading dialog, fetches the server batches for the consignment, and
     * rebuilds the list whether the call succeeds or fails.
     */
    private void getBatchList(String consignmentId) {
        final Dialog progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The call is enqueued, so the callbacks run later on the main thread, which lets them
        // touch views and dialogs.
        Call<CHAGetBatchListResponse> responseCall = ApiClient.getClient().create(ApiInterface.class).getCHABatchList(consignmentId);
        responseCall.enqueue(new Callback<CHAGetBatchListResponse>() {
            @Override
            public void onResponse(Call<CHAGetBatchListResponse> call, Response<CHAGetBatchListResponse> response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response != null && response.body() != null) {
                    // Only the exact lowercase status "success" replaces batchDetails; the
                    // token-error check that follows ignores case.
                    if (response.body().getStatus().equals("success")) {
                        batchDetails = response.body().getList();
                    } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                        // A token error logs the user out the same way as the logout menu item.
                        Util.clearStringPreferences(context, getString(R.string.username));
                        Util.clearStringPreferences(context, getString(R.string.password));
                        startActivity(new Intent(context, LoginActivity.class));
                        finishAffinity();
                    }
                }
                // Runs after every response, including error bodies, so local batches are shown
                // even when the server data did not change.
                loadBatchListData();
            }

            @Override
            public void onFailure(Call<CHAGetBatchListResponse> call, Throwable t) {
                t.printStackTrace();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // On network failure the list is still rebuilt from local data and the last stored
                // batchDetails.
                loadBatchListData();
            }
        });
    }

    /**
     * Shared request body for updateGateDetails; because it is a field, it keeps its keys between
     * calls and each call overwrites the same keys with the new batch.
     */
    private JSONObject jsonObject = new JSONObject();

    /**
     * Approval dialog for an existing server batch: it collects the gate pass, weight, lot and
     * customer and sends them with updateGateDetails under the same batch id.
     */
    private void showVehicelEntryDialog(final String consignmentId, final CHABatch batch) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View inputView = inflater.inflate(R.layout.cha_vehicle_entry_layout, null);
        builder.setView(inputView);

        LinearLayout gate_pass_ll = (LinearLayout) inputView.findViewById(R.id.gate_pass_ll);
        LinearLayout weight_ll = (LinearLayout) inputView.findViewById(R.id.weight_ll);


        final TextView title = (TextView) inputView.findViewById(R.id.alert_title);


        final EditText vehicleno = (EditText) inputView.findViewById(R.id.vehicle_no);
        final EditText customer_et = (EditText) inputView.findViewById(R.id.customer_et);
        final EditText gate_pass_et = (EditText) inputView.findViewById(R.id.gate_pass_et);
        final EditText weight_et = (EditText) inputView.findViewById(R.id.weight_et);

        final Button okButton = (Button) inputView.findViewById(R.id.ok_btn);
        Button cancel = (Button) inputView.findViewById(R.id.cancel_btn);

        // The same layout serves both roles; scanners get the gate pass and weight rows hidden,
        // approvers see them with the vehicle number prefilled from the batch.
        if (Util.getStringPreferences(context,context.getString(R.string.role),"").equals(AppConstants.CHA_SCANNER_KEY)){
            gate_pass_ll.setVisibility(View.GONE);
            weight_ll.setVisibility(View.GONE);
            title.setText("Add Batch");
            okButton.setText("ADD");
        }else if (Util.getStringPreferences(context,context.getString(R.string.role),"").equals(AppConstants.CHA_APPROVER_KEY))
        {
            gate_pass_ll.setVisibility(View.VISIBLE);
            weight_ll.setVisibility(View.VISIBLE);
            vehicleno.setText(batch.getVehicleNo());
            title.setText("Approve Batch");
            okButton.setText("APPROVE");
        }

        // Spinner entries are the local base data rows of the consignment; their lot numbers and
        // customers feed the dialog fields.
        final List<CHABaseData> baseDataList = baseDataDao.getAllDataByConsignmentId(consignmentId);
        Spinner statusSpinner = (Spinner) inputView.findViewById(R.id.status_spinner);
        statusSpinner.setAdapter(new LotSpinnerAdapter(context, baseDataList,0));

        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // lot_number is a shared static field, set by a spinner selection. If
                // baseDataList is empty, nothing is selected and the field keeps whatever value it
                // last held.
                lot_number = baseDataList.get(position).getLotNumber();
                // Choosing a lot also overwrites the customer field with that row's customer,
                // replacing anything typed before.
                customer_et.setText(baseDataList.get(position).getCustomer());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        final AlertDialog alertDialog = builder.create();
        // A transparent window background lets the layout's own background shape show without the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(inputView, CHAGateBatchListActivity.this);
                alertDialog.dismiss();
            }
        });


        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All three fields must be non-empty before anything is written; each missing
                // field shows its own toast and leaves the dialog open.
                if (vehicleno.getText().toString().equals("")) {
                    Toast.makeText(context, "Vehicle number can't be left empty", Toast.LENGTH_LONG).show();
                } else if (gate_pass_et.getText().toString().equals("")) {
                    Toast.makeText(context, "Gate pass can't be left empty", Toast.LENGTH_LONG).show();
                } else if (weight_et.getText().toString().equals("")) {
                    Toast.makeText(context, "Weight can't be left empty", Toast.LENGTH_LONG).show();
                } else {
                    ConsignmentDataDao consignmentDataDao = AppDatabase.getDatabase(context).consignmentDataDao();
                    // A consignment row is created when none exists, using the user and client ids
                    // from preferences, so later lookups by consignmentId find it.
                    Consignment consignment = consignmentDataDao.findById(consignmentId);
                    if (consignment == null) {
                        Consignment con = new Consignment();
                        con.setAdminId(Util.getStringPreferences(context, context.getString(R.string.user_id), ""));
                        con.setConsignmentId(consignmentId);
                        con.setClientId(Util.getStringPreferences(context, context.getString(R.string.client_id), ""));
                        consignmentDataDao.insert(con);
                    }
                    SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
                    // Dates are formatted in UTC, so created and updated times do not depend on
                    // the device's time zone.
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    CHABatch newbatch = new CHABatch();
                    // The new object keeps the tapped batch's id, so the server update applies to
                    // the existing batch instead of creating one.
                    newbatch.setBatchId(batch.getBatchId());
                    newbatch.setVehicleNo(vehicleno.getText().toString().toUpperCase());
                    newbatch.setTotalNoOfItems(0);
                    newbatch.setGate_pass_no(gate_pass_et.getText().toString());
                    try {
                        // A non-numeric weight such as "12a" stops here with a toast and returns,
                        // leaving the dialog open for correction.
                        newbatch.setWeight(Double.parseDouble(weight_et.getText().toString()));
                    } catch (NumberFormatException e) {
                        Toast.makeText(context, "Weight must be a number", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Uses the lot chosen in the spinner through the static field; if the spinner
                    // never fired, the last stored value is used.
                    newbatch.setLotNumber(lot_number);
                    newbatch.setCustomer(customer_et.getText().toString());
                    newbatch.setLocation_Id(Util.getStringPreferences(CHAGateBatchListActivity.this,getString(R.string.location_id),""));
                    newbatch.setConsignmentId(consignmentId);
                    newbatch.setCompleted(false);
                    newbatch.setCreatedDate(sdf.format(new Date()));
                    // The dialog is passed along so it is dismissed only after the server confirms
                    // the update.
                    updateGateDetails(newbatch,alertDialog);
                }
            }
        });

        alertDialog.show();
    }

    /**
     * Add-batch dialog: it saves a new local batch with a random id, stores its vehicle number and
     * id in preferences and, for scanners, opens the tab activity.
     */
    private void showVehicelEntryDialog(final String consignmentId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View inputView = inflater.inflate(R.layout.cha_vehicle_entry_layout, null);
        builder.setView(inputView);

        LinearLayout gate_pass_ll = (LinearLayout) inputView.findViewById(R.id.gate_pass_ll);
        LinearLayout weight_ll = (LinearLayout) inputView.findViewById(R.id.weight_ll);

        final TextView title = (TextView) inputView.findViewById(R.id.alert_title);
        final EditText vehicleno = (EditText) inputView.findViewById(R.id.vehicle_no);

        final EditText customer_et = (EditText) inputView.findViewById(R.id.customer_et);
        final EditText gate_pass_et = (EditText) inputView.findViewById(R.id.gate_pass_et);
        final EditText weight_et = (EditText) inputView.findViewById(R.id.weight_et);

        final Button okButton = (Button) inputView.findViewById(R.id.ok_btn);
        Button cancel = (Button) inputView.findViewById(R.id.cancel_btn);

        // Only the scanner branch adjusts the layout here; for other roles the layout's default
        // visibility and texts remain.
        if (Util.getStringPreferences(context,context.getString(R.string.role),"").equals(AppConstants.CHA_SCANNER_KEY))
        {
            gate_pass_ll.setVisibility(View.GONE);
            weight_ll.setVisibility(View.GONE);
            title.setText("Add Batch");
            okButton.setText("ADD");
        }

        final List<CHABaseData> baseDataList = baseDataDao.getAllDataByConsignmentId(consignmentId);
        Spinner statusSpinner = (Spinner) inputView.findViewById(R.id.status_spinner);
        statusSpinner.setAdapter(new LotSpinnerAdapter(context, baseDataList,0));

        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                lot_number = baseDataList.get(position).getLotNumber();
                customer_et.setText(baseDataList.get(position).getCustomer());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(inputView, CHAGateBatchListActivity.this);
                alertDialog.dismiss();
            }
        });


        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the vehicle number is checked, because gate pass and weight are hidden for
                // scanners.
                if (vehicleno.getText().toString().equals("")) {
                    Toast.makeText(context, "Vehicle number can't be left empty", Toast.LENGTH_LONG).show();
                } else {
                    AppDatabase appDatabase = AppDatabase.getDatabase(context);
                    ConsignmentDataDao consignmentDataDao = appDatabase.consignmentDataDao();
                    Consignment consignment = consignmentDataDao.findById(consignmentId);
                    if (consignment == null) {
                        Consignment con = new Consignment();
                        con.setAdminId(Util.getStringPreferences(context, context.getString(R.string.user_id), ""));
                        con.setConsignmentId(consignmentId);
                        con.setClientId(Util.getStringPreferences(context, context.getString(R.string.client_id), ""));
                        consignmentDataDao.insert(con);
                    }
                    CHABatchDataDao batchDataDao = appDatabase.chabatchDataDao();
                    // A random UUID becomes the batch id; the lookup below inserts the batch only
                    // when no row with that id is found.
                    String batchId = UUID.randomUUID().toString();
                    CHABatch batch = batchDataDao.findByBatchId(batchId);
                    SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    if (batch == null) {

                        CHABatch newbatch = new CHABatch();
                        newbatch.setBatchId(batchId);
                        newbatch.setVehicleNo(vehicleno.getText().toString().toUpperCase());
                        newbatch.setTotalNoOfItems(0);

                        // Scanners store an empty gate pass; the other branch reads gate pass and
                        // weight from the fields, parsing the weight text as a double.
                        if (Util.getStringPreferences(context,context.getString(R.string.role),"").equals(AppConstants.CHA_SCANNER_KEY)) {
                            newbatch.setGate_pass_no("");
                        }else{
                            newbatch.setGate_pass_no(gate_pass_et.getText().toString());
                            newbatch.setWeight(Double.parseDouble(weight_et.getText().toString()));
                        }
                        newbatch.setLotNumber(lot_number);
                        newbatch.setCustomer(customer_et.getText().toString());
                        newbatch.setLocation_Id(Util.getStringPreferences(CHAGateBatchListActivity.this,getString(R.string.location_id),""));
                        newbatch.setConsignmentId(consignmentId);
                        newbatch.setCompleted(false);
                        newbatch.setCreatedDate(sdf.format(new Date()));
                        // The batch starts incomplete with zero items, so after insertion it shows
                        // in the list and opens with "Not complete".
                        batchDataDao.insert(newbatch);
                    }
                    Util.hideKeyboard(inputView, CHAGateBatchListActivity.this);
                    // Vehicle number and batch id go to preferences, which is the same way
                    // onItemClick hands a batch to the tab activity.
                    Util.saveStringPreferences(context, AppConstants.VEHICLE_NO, vehicleno.getText().toString());
                    Util.saveStringPreferences(context, AppConstants.BATCH_ID, batchId);

                    // Only scanners move on to the tab activity; for other roles the dialog stays
                    // open after the insert.
                    if (Util.getStringPreferences(context,context.getString(R.string.role),"").equals(AppConstants.CHA_SCANNER_KEY)) {
                        Intent intent = new Intent(context, CHAGateTabActivity.class);
                        startActivity(intent);
                        alertDialog.dismiss();
                    }
                }
            }
        });

        alertDialog.show();
    }

    /**
     * Rebuilds the list shown on screen: local batches first, with scan counts for scanners, then
     * one completed row per server batch.
     */
    public void loadBatchListData() {
        // Re-reads the consignment id from the intent, which resets the static field in case
        // another screen changed it.
        consignmentId = getIntent().getStringExtra(AppConstants.CONSIGNMENT_ID);

        List<CHABatch> batchList = new ArrayList<>();
        // Only scanners load local batches into the list; other roles see just the server rows.
        if (Util.getStringPreferences(context,context.getString(R.string.role),"").equals(AppConstants.CHA_SCANNER_KEY)) {
            batchList = batchDataDao.loadAllBatchesByConsignment(consignmentId);

            for (int z = 0; z < batchList.size(); z++) {

                // Counts matched and unmatched scans for each local batch; with five scans of
                // which three are matched, tally becomes 3 and non-tally 2.
                masterScanData = masterScanDataDao.loadByBatchId(batchList.get(z).getBatchId());
                // Batches without scans keep whatever counts the stored row already holds.
                if (masterScanData.size() > 0) {
                    int tally_count = 0, non_tally_count = 0;
                    for (int j = 0; j < masterScanData.size(); j++) {
                        if (masterScanData.get(j).isMatched())
                            tally_count++;
                        else
                            non_tally_count++;
                    }
                    CHABatch model = batchList.get(z);
                    model.setTally_count(tally_count);
                    model.setNon_tally_count(non_tally_count);
                    batchList.set(z, model);
                }
            }
        }


        // batchDetails stays null until a successful fetch, so before that only local rows are
        // listed.
        if (batchDetails != null) {
            for (int j = 0; j < batchDetails.size(); j++) {

                CHABatch model = new CHABatch();
                model.setVehicleNo(batchDetails.get(j).getVehicleNo());
                model.setTotalNoOfItems(batchDetails.get(j).getTotalLogs());
                // The server's master id is used as the consignment id of the row.
                model.setConsignmentId(batchDetails.get(j).getMasterId());
                model.setBatchId(batchDetails.get(j).getBatchId());
                model.setTally_count(batchDetails.get(j).getTally_count());
                model.setBatch_status(batchDetails.get(j).getBatch_status());
                model.setWeight(batchDetails.get(j).getWeight());
                model.setNon_tally_count(batchDetails.get(j).getNon_tally_count());
                model.setCreatedDate(batchDetails.get(j).getCreatedDate());
                // The error count is copied only when the server row carries an error object;
                // otherwise the count keeps its default.
                if (batchDetails.get(j).getmError() != null)
                    model.setCount(batchDetails.get(j).getmError().getErrorCount());
                // Every server row is marked completed, which onItemClick uses to choose between
                // the "complete" and "Not complete" paths.
                model.setCompleted(true);
                batchList.add(model);
            }
        }


        // An empty merged list swaps the list view for the empty message text.
        if (batchList != null && batchList.size() > 0) {
            batchListView.setVisibility(View.VISIBLE);
            empty_list_text.setVisibility(View.GONE);

            // localBatchList is reloaded here for all roles, so onItemClick always compares
            // against the current local table.
            localBatchList = batchDataDao.loadAllBatchesByConsignment(consignmentId);
            // The adapter receives both the merged list and the local list, so it can tell which
            // shown rows exist on the device.
            CHAGateBatchDetailAdapter adapter = new CHAGateBatchDetailAdapter(this, batchList, localBatchList);
            batchListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        } else {
            batchListView.setVisibility(View.GONE);
            empty_list_text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends one batch's approval fields to the server as a single JSON object and, on success,
     * closes the entry dialog and reloads the list.
     */
    private void updateGateDetails(final CHABatch batch, final AlertDialog alertDialog)
    {
        SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        JSONArray jsonArray = new JSONArray();
        try {
            // The consignment is looked up by the static consignmentId, which the approval dialog
            // has just made sure exists locally.
            Consignment consignment = consignmentDataDao.findById(consignmentId);
            jsonObject.put(AppConstants._ID, batch.getBatchId());
            jsonObject.put(context.getString(R.string.key_master_id), ""+consignment.getConsignmentId());
            jsonObject.put(AppConstants.VEHICLE_NO, batch.getVehicleNo());
            jsonObject.put(AppConstants.GATE_PASS_NO, batch.getGate_pass_no());
            jsonObject.put(AppConstants.CREATED_DATE, batch.getCreatedDate());
            // Created date is sent as stored on the batch, while the updated date is the current
            // UTC time.
            jsonObject.put(AppConstants.UPDATED_DATE, sdf.format(new Date()));
            jsonObject.put(AppConstants.LATITUDE, ""+batch.getLatitude());
            jsonObject.put(AppConstants.LONGITUDE, ""+batch.getLongitude());
            // Lot number, customer, weight and location id are sent as strings through the ""
            // concatenation, so a null value becomes the text "null".
            jsonObject.put("lot_number", ""+batch.getLotNumber());
            jsonObject.put("customer",""+batch.getCustomer());
            jsonObject.put("weight",""+batch.getWeight());
            jsonObject.put(context.getString(R.string.location_id),""+batch.getLocation_Id());

        } catch (JSONException e) {
            e.printStackTrace();
        }


        Log.v("Json Array", jsonObject.toString());

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        // The whole object is sent as one string argument rather than as a typed body.
        Call<UpdateBatchDetailsResponse> responseCall = ApiClient.getClient().create(ApiInterface.class).updateBatchDetails(jsonObject.toString());
        responseCall.enqueue(new Callback<UpdateBatchDetailsResponse>() {
            @Override
            public void onResponse(Call<UpdateBatchDetailsResponse> call, Response<UpdateBatchDetailsResponse> response) {
                dialog.dismiss();
                if (response != null && response.body() != null) {
                    // On success the entry dialog is closed and the list refreshed; on any other
                    // non-token status the dialog stays open with no message.
                    if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                        alertDialog.dismiss();
                        getBatchList(consignmentId);
                        Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_LONG).show();
                    } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                        Util.clearStringPreferences(context, getString(R.string.username));
                        Util.clearStringPreferences(context, getString(R.string.password));
                        startActivity(new Intent(context, LoginActivity.class));
                        finishAffinity();
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateBatchDetailsResponse> call, Throwable t) {
                // On failure only the loading dialog closes; the entry dialog stays open so the
                // user can press the button again.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }

    /*
    send gate details to server
    *  call your API and clear your table after success response
    */
    private void saveGateDetails() {
        // Builds a JSON array with one object per consignment that has pending local batches; each
        // object holds its batches and each batch holds its scanned logs.
        SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        JSONObject object, logObject, batchObject;
        // The list is final because the success callback walks the same consignments again to
        // delete the uploaded batches.
        final List<Consignment> list = consignmentDataDao.loadAllConsignment();
        List<CHABatch> batchList = null;
        List<CHAMasterScanData> scanData = null;
        JSONArray batchArray;
        JSONArray scanArray;
        JSONArray jsonArray = new JSONArray();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                try {
                    // Batches are loaded per consignment with the argument 0; consignments that
                    // return no batches add no object to the array.
                    batchList = batchDataDao.loadAllBatchesByConsignmentId(list.get(i).getConsignmentId(), 0);
                    if (batchList != null && batchList.size() > 0) {
                        object = new JSONObject();
                        object.put(context.getString(R.string.key_admin_id), "" + list.get(i).getAdminId());
                        object.put(context.getString(R.string.key_client_id), "" + list.get(i).getClientId());
                        // Every consignment object is tagged with the gate-entry status key from
                        // AppConstants.
                        object.put(context.getString(R.string.key_status), AppConstants.GATE_ENTRY_KEY);
                        object.put(context.getString(R.string.key_master_id), "" + list.get(i).getConsignmentId());
                        batchArray = new JSONArray();
                        for (int k = 0; k < batchList.size(); k++) {
                            CHABatch batch = batchList.get(k);
                            batchObject = new JSONObject();
                            batchObject.put(AppConstants.BATCH_ID, batch.getBatchId());
                            batchObject.put(AppConstants.CONSIGNMENT_ID, batch.getConsignmentId());
                            batchObject.put(AppConstants.VEHICLE_NO, batch.getVehicleNo());
                            batchObject.put(AppConstants.GATE_PASS_NO, batch.getGate_pass_no());
                            batchObject.put(AppConstants.CREATED_DATE, batch.getCreatedDate());
                            // The updated date is the upload time in UTC, taken separately for
                            // each batch.
                            batchObject.put(AppConstants.UPDATED_DATE, sdf.format(new Date()));
                            batchObject.put(AppConstants.LATITUDE, ""+batch.getLatitude());
                            batchObject.put(AppConstants.LONGITUDE, ""+batch.getLongitude());
                            batchObject.put("lot_number", ""+batch.getLotNumber());
                            batchObject.put("customer",""+batch.getCustomer());
                            batchObject.put(context.getString(R.string.location_id),""+batch.getLocation_Id());

                            scanData = masterScanDataDao.loadByBatchId(batch.getBatchId());
                            scanArray = new JSONArray();

                            // The total count sent is the number of scan rows stored for the
                            // batch.
                            batchObject.put(AppConstants.TOTAL_NO_OF_COUNT, scanData.size());

                            // A batch is added to the batch array only inside this check, together
                            // with its process array of scans.
                            if (scanData != null) {
                                for (int j = 0; j < scanData.size(); j++) {
                                    logObject = new JSONObject();
                                    logObject.put(context.getString(R.string.key_Barcode), "" + scanData.get(j).getBarcode());
                                    // The length is formatted with three decimals, so 2.5 becomes
                                    // "2.500". Locale.US keeps a point as the decimal separator
                                    // whatever the device language.
                                    logObject.put(context.getString(R.string.key_length), String.format(Locale.US, "%.3f", scanData.get(j).getLength()));

                                    // A missing grade is sent as an empty string rather than being
                                    // left out.
                                    if (scanData.get(j).getGrade() != null) {
                                        logObject.put(context.getString(R.string.key_grade), scanData.get(j).getGrade());
                                    } else {
                                        logObject.put(context.getString(R.string.key_grade), "");
                                    }
                                    logObject.put(context.getString(R.string.key_create_date), scanData.get(j).getCreatedDate());
                                    // Each log carries the device id saved in preferences, with an
                                    // empty string as the default.
                                    logObject.put(context.getString(R.string.device_id), "" + Util.getStringPreferences(context, context.getString(R.string.device_id),""));
                                    scanArray.put(logObject);
                                }
                                batchObject.put(context.getString(R.string.key_process), scanArray);
                                batchArray.put(batchObject);
                            }
                        }
                        object.put(AppConstants.BATCH_DATA, batchArray);
                        jsonArray.put(object);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.v("Json Array", jsonArray.toString());
            }
        }

        // Nothing is sent when no consignment had pending batches, and the menu item is enabled
        // again at once.
        if (jsonArray.length() > 0) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_loading);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.show();

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<SaveGateDetailResponse> responseCall;
            // The same constant chooses the endpoint here and the cleanup rule in the success
            // callback, so the two always match.
            if (AppConstants.OLD_API_FOR_BATCH_UPLOAD == 1) {
                responseCall = apiInterface.saveGateEntryDetail(jsonArray.toString());
            } else
                responseCall = apiInterface.saveGateEntryDetailNew(jsonArray.toString());

            responseCall.enqueue(new Callback<SaveGateDetailResponse>() {
                @Override
                public void onResponse(Call<SaveGateDetailResponse> call, Response<SaveGateDetailResponse> response) {
                    dialog.dismiss();
                    // The upload item is enabled as soon as any response arrives, whatever its
                    // status.
                    action_add.setEnabled(true);
                    if (response != null && response.body() != null) {
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {

                            if (list != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    List<CHABatch> batchList;
                                    // Batches are queried again instead of reusing the lists built
                                    // for the request, so cleanup works from the current table
                                    // contents.
                                    batchList = batchDataDao.loadAllBatchesByConsignmentId(list.get(i).getConsignmentId(), 0);
                                    if (batchList != null) {
                                        // With the old endpoint every pending batch of the
                                        // consignment and its scans are deleted after success.
                                        if (AppConstants.OLD_API_FOR_BATCH_UPLOAD == 1) {
                                            for (int k = 0; k < batchList.size(); k++) {
                                                batchDataDao.removeBatch(batchList.get(k).getBatchId());
                                                masterScanDataDao.deleteBatchScan(batchList.get(k).getBatchId());
                                            }
                                        } else {
                                            for (int k = 0; k < batchList.size(); k++) {
                                                // With the new endpoint a batch is deleted only when
                                                // its id appears in the response's batch mapping,
                                                // compared without case; unmatched batches stay
                                                // pending for the next upload.
                                                for (int j = 0; j < response.body().getBatchMapping().size(); j++) {
                                                    if (((BatchMapping) response.body().getBatchMapping().get(j)).getBatchId().equalsIgnoreCase(batchList.get(k).getBatchId())) {
                                                        batchDataDao.removeBatch(batchList.get(k).getBatchId());
                                                        masterScanDataDao.deleteBatchScan(batchList.get(k).getBatchId());
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }


                                    // A consignment row is removed only once none of its batches
                                    // remain locally.
                                    List<CHABatch> localBatchList = batchDataDao.loadAllBatches(list.get(i).getConsignmentId());
                                    if (localBatchList != null && localBatchList.size() == 0) {
                                        consignmentDataDao.removeConsignment(list.get(i).getConsignmentId());
                                    }
                                }
                            }
                            // Refreshing after cleanup makes uploaded batches show as server rows
                            // instead of local ones.
                            getBatchList(consignmentId);

                            Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_LONG).show();
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, getString(R.string.username));
                            Util.clearStringPreferences(context, getString(R.string.password));
                            startActivity(new Intent(context, LoginActivity.class));
                            finishAffinity();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaveGateDetailResponse> call, Throwable t) {
                    // On failure no local data is deleted, so every pending batch is sent again on
                    // the next upload.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    action_add.setEnabled(true);
                }
            });
        } else {
            action_add.setEnabled(true);
        }
    }

    /**
     * Full-screen, non-cancelable offline screen whose retry button either starts the upload or
     * opens a fresh copy of this screen.
     */
    public void retryConfigList() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_no_connection);
        dialog.setCancelable(false);

        // set to fullscreen
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView buttonRetry = (ImageView) dialog.findViewById(R.id.imageView_retry);
        buttonRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upload runs only when connected; otherwise a new retry dialog opens before
                // this one closes.
                if (ConnectivityReceiver.isConnected()) {
                    saveGateDetails();
                } else {
                    retryConfigList();
                }
                // The current dialog is always cancelled after the tap, so at most one retry
                // screen stays on display.
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });
        dialog.show();
    }
}
