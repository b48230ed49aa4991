/*
 * Drives the gate batch screen for one consignment. onResume fetches the server's batch list, and
 * loadBatchListData puts it after the batches in the local database, whose tally counts come from
 * their scans. The add sheet checks for duplicates on the device and, when online, on the server
 * before addBatch stores a batch and opens GateTabActivity. An upload gathers the completed
 * batches of every stored consignment into one JSON array, deletes the rows the answer accepts and
 * reloads the list. A GoogleApiClient, connected in onStart, refreshes the static latLng every two
 * seconds once a location permission is granted.
 */
package com.belretor.app.activity;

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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.adapter.GateBatchDetailAdapter;
import com.belretor.app.adapter.GradeSpinnerAdapter;
import com.belretor.app.data.dao.BatchDataDao;
import com.belretor.app.data.dao.ConsignmentDataDao;
import com.belretor.app.data.dao.MasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.Batch;
import com.belretor.app.data.modle.Consignment;
import com.belretor.app.data.modle.MasterScanData;
import com.belretor.app.model.BatchDetail;
import com.belretor.app.model.GetBatchListResponse;
import com.belretor.app.model.check_duplicate_batch_api.CheckDuplicateBatchResponse;
import com.belretor.app.model.save_gate_detail_response.SaveGateDetailResponse;
import com.belretor.app.receiver.ConnectivityReceiver;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.Collections;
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
 * Lists the gate batches of one consignment: batches stored on the device first, in the order of
 * localBatchList (GateBatchDetailAdapter reads both lists at the same position), then the batches
 * the server returns, marked completed. Adds batches, uploads the completed ones, and keeps the
 * location fix that the first scan of a batch stores.
 */
public class GateBatchListActivity extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {
    private static final String TAG = "GateBatchListActivity";
    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to the location
     * permission request.
     */
    private static final int REQUEST_LOCATION = 101;

    private Context context;
    private ListView batchListView;
    private TextView empty_list_text;
    private SwipeRefreshLayout pullToRefresh;
    /**
     * Upload menu item, set in onCreateOptionsMenu. It is disabled while an upload runs and
     * enabled again when the upload answers, fails or finds nothing to send.
     */
    private MenuItem action_add;

    /**
     * Local rows only, reloaded each time the list has anything to show, and handed to the adapter
     * beside the merged list.
     */
    private List<Batch> localBatchList;
    /**
     * Server batches of the last successful fetch; null until one succeeds. A failed fetch or a
     * non-success status leaves it as it was, so those rows still show.
     */
    private List<BatchDetail> batchDetails;
    /**
     * Rebuilt on every non-empty load and null before the first one; the pending edit after an
     * upload checks it.
     */
    private GateBatchDetailAdapter adapter;
    private MasterScanDataDao masterScanDataDao;
    private BatchDataDao batchDataDao;
    private ConsignmentDataDao consignmentDataDao;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The batch whose edit led to the upload alert; its edit sheet opens once the upload is done.
     */
    private String pendingBatchId;
    /**
     * Passed with pendingBatchId to the adapter's edit sheet once the upload succeeds.
     */
    private int pendingScannedCount;

    /**
     * Set from the intent; EditLabels reads it to come back to this consignment.
     */
    public static String consignmentId = "";

    /**
     * The last location fix, null until the first one arrives.
     */
    public static LatLng latLng;

    /**
     * Fetched again on every isLocationEnabled call and only read there.
     */
    private LocationManager locationManager;
    /**
     * Built in onCreate and connected in onStart. Its callbacks come back to onConnected,
     * onConnectionSuspended and onConnectionFailed of this activity.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Both intervals are in milliseconds, the unit LocationRequest expects.
     */
    private final long UPDATE_INTERVAL = 2 * 1000; /* 2 secs */
    private final long FASTEST_INTERVAL = 2 * 1000; /* 2 sec */
    /**
     * Built anew on each startLocationUpdates call.
     */
    private LocationRequest mLocationRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The id is read before super.onCreate. Because the field is static, each new instance of
        // this screen overwrites it.
        context = this;
        consignmentId = getIntent().getStringExtra(AppConstants.CONSIGNMENT_ID);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_list_activity_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed just above, so it is not null here.
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // EditLabels comes back with the consignment id only, so the stored name is the fallback.
        String name = getIntent().getStringExtra(AppConstants.CONSIGNMENT_NAME);
        setTitle(name != null ? name : Util.getStringPreferences(this, getString(R.string.master_name), ""));

        AppDatabase appDatabase = AppDatabase.getDatabase(this);
        batchDataDao = appDatabase.batchDataDao();
        masterScanDataDao = appDatabase.masterScanDataDao();
        consignmentDataDao = appDatabase.consignmentDataDao();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Only built here. Connecting waits for onStart, and location updates start only from
        // onConnected.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        // Prompts for the location settings when both the GPS and the network provider are off;
        // the screen loads either way.
        checkLocation();

        batchListView = findViewById(R.id.batch_list_view);
        empty_list_text = findViewById(R.id.empty_list_text);
        pullToRefresh = findViewById(R.id.pullToRefresh);
        // A pull reloads from the server. The refresh indicator stops at once, while getBatchList
        // shows its own loading dialog until the answer.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBatchList(consignmentId);
                pullToRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Disconnecting first makes connect open a new connection, so onConnected runs again and
        // asks for updates again each time the screen starts.
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient.connect();
    }

    @Override
    protected void onDestroy() {
        // Removing updates before disconnecting stops fixes from reaching this activity once it is
        // destroyed.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the tab screen, the scans and flags of the batches may have changed.
        getBatchList(consignmentId);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Either the fine or the coarse permission is enough. Only when both are missing are both
        // requested, and the answer arrives in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        } else {
            startLocationUpdates();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults follows the order of the request, so index 0 is fine and index 1 is coarse;
        // either grant is enough. The client must still be connected, because startLocationUpdates
        // calls through it.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED))
                && mGoogleApiClient.isConnected()) {
            startLocationUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.i(TAG, "Connection Suspended");
        // Reconnects at once; the following onConnected starts the updates again.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logged, with no retry, so latLng keeps its last value or stays null.
        Log.i(TAG, "Connection failed. Error: " + connectionResult.getErrorCode());
    }

    /**
     * Takes the last known fix at once, then asks for updates every 2 seconds at high accuracy.
     * Without a location permission nothing is asked.
     */
    protected void startLocationUpdates() {
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // getLastLocation can return null when no fix is cached; latLng then keeps its value until
        // the first update arrives.
        Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (location != null) {
            onLocationChanged(location);
        }
        // From here, fixes reach onLocationChanged every two seconds until onDestroy removes the
        // updates.
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Overwrites the static field on each fix, so readers see only the latest position, with
        // no accuracy or time.
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
    }

    private boolean checkLocation() {
        if (!isLocationEnabled())
            showAlert();
        return isLocationEnabled();
    }

    private void showAlert() {
        // Offers the system location settings; Cancel only closes the alert. Coming back from
        // settings, onStart reconnects the client.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Enable Location")
                .setMessage("Your Locations Settings is set to 'Off'.\nPlease Enable Location to " +
                        "use this app")
                .setPositiveButton("Location Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                    }
                });
        dialog.show();
    }

    private boolean isLocationEnabled() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The location counts as enabled if either provider is on. Only when both are off does
        // checkLocation show the alert.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.batch_list_gate_menu, menu);
        // Kept so that the upload code can disable and re-enable this item.
        action_add = menu.findItem(R.id.action_add);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.add_batch) {
            showVehicleEntryDialog();
            return true;
        } else if (id == R.id.action_add) {
            // Disabled until the upload answers, so a second tap can't send the batches twice.
            if (action_add.isEnabled()) {
                action_add.setEnabled(false);
                // Offline, the no-connection screen opens and the item stays disabled. That screen
                // can only be left through Retry, which runs the upload once connected, and the
                // upload enables the item again.
                if (ConnectivityReceiver.isConnected()) {
                    saveGateDetails();
                } else {
                    retryConfigList();
                }
            }
            return true;
        } else if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.change_password) {
            startActivity(new Intent(this, ChangePassword.class));
            return true;
        } else if (id == R.id.action_settings) {
            // Clears the stored username and password and finishes every activity in the task,
            // which logs the user out; a token error takes the same steps.
            Util.clearStringPreferences(context, getString(R.string.username));
            Util.clearStringPreferences(context, getString(R.string.password));
            startActivity(new Intent(context, LoginActivity.class));
            finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getBatchList(String consignmentId) {
        // The loading dialog is transparent and can't be cancelled, so it blocks input until the
        // answer or the failure closes it.
        final Dialog progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();

        Call<GetBatchListResponse> responseCall = ApiClient.getClient().create(ApiInterface.class).getBatchList(consignmentId);
        responseCall.enqueue(new Callback<GetBatchListResponse>() {
            @Override
            public void onResponse(Call<GetBatchListResponse> call, Response<GetBatchListResponse> response) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // On success, batchDetails is replaced. On any other status except a token error,
                // the previous list stays, and the screen still reloads.
                if (response != null && response.body() != null) {
                    if (AppConstants.SUCCESS_STATUS.equals(response.body().getStatus())) {
                        batchDetails = response.body().getList();
                    } else if (AppConstants.TOKEN_ERROR.equalsIgnoreCase(response.body().getStatus())) {
                        Util.clearStringPreferences(context, getString(R.string.username));
                        Util.clearStringPreferences(context, getString(R.string.password));
                        startActivity(new Intent(context, LoginActivity.class));
                        finishAffinity();
                        return;
                    }
                }
                loadBatchListData();
            }

            @Override
            public void onFailure(Call<GetBatchListResponse> call, Throwable t) {
                t.printStackTrace();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Offline, the batches on the device still show.
                loadBatchListData();
            }
        });
    }

    /**
     * Rebuilds the list: local batches with their tally and non-tally counts from their scans, then
     * the server's batches of the last successful fetch.
     */
    public void loadBatchListData() {
        // Counts the scans of each local batch: matched scans make the tally count and the rest
        // the non-tally count. For example, 10 scans with 7 matched give tally 7 and non-tally 3.
        List<Batch> batchList = batchDataDao.loadAllBatchesByConsignment(consignmentId);
        for (int z = 0; z < batchList.size(); z++) {
            List<MasterScanData> scans = masterScanDataDao.loadByBatchId(batchList.get(z).getBatchId());
            int tally_count = 0;
            for (int j = 0; j < scans.size(); j++) {
                if (scans.get(j).isMatched())
                    tally_count++;
            }
            batchList.get(z).setTally_count(tally_count);
            batchList.get(z).setNon_tally_count(scans.size() - tally_count);
        }
        // Server rows are added after the local ones. The error count is set only when a detail
        // carries an error object, and the counts shown are the server's.
        if (batchDetails != null) {
            for (int j = 0; j < batchDetails.size(); j++) {
                BatchDetail detail = batchDetails.get(j);
                Batch model = new Batch();
                model.setBatchId(detail.getBatchId());
                model.setVehicleNo(detail.getVehicleNo());
                model.setTotalNoOfItems(detail.getTotalLogs());
                model.setConsignmentId(detail.getMasterId());
                model.setTally_count(detail.getTally_count());
                model.setNon_tally_count(detail.getNon_tally_count());
                model.setCreatedDate(detail.getCreatedDate());
                model.setLocation_Id(detail.getLocationId());
                model.setApp_user(detail.getApp_user_name());
                if (detail.getmError() != null)
                    model.setCount(detail.getmError().getErrorCount());
                model.setCompleted(true);
                batchList.add(model);
            }
        }

        if (batchList.size() > 0) {
            batchListView.setVisibility(View.VISIBLE);
            empty_list_text.setVisibility(View.GONE);
            // A second query gives the adapter the local rows on their own, in the same query
            // order as the head of batchList.
            localBatchList = batchDataDao.loadAllBatchesByConsignment(consignmentId);
            adapter = new GateBatchDetailAdapter(this, batchList, localBatchList);
            batchListView.setAdapter(adapter);
        } else {
            // With no rows, the previous adapter stays attached, but the list is hidden behind the
            // empty text.
            batchListView.setVisibility(View.GONE);
            empty_list_text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts the completed batches waiting on the device, over every consignment.
     */
    private int completedBatchCount() {
        int count = 0;
        // Every stored consignment is counted, not only the one on screen. For example, 3
        // completed batches in one and 2 in another give 5.
        List<Consignment> consignments = consignmentDataDao.loadAllConsignment();
        if (consignments != null) {
            for (int i = 0; i < consignments.size(); i++) {
                // The second argument 1 is the same filter the upload uses to pick the completed
                // batches.
                count += batchDataDao.loadAllBatchesByConsignmentId(consignments.get(i).getConsignmentId(), 1).size();
            }
        }
        return count;
    }

    /**
     * After a batch header is saved: once MAX_BATCH_UPLOAD completed batches wait on the device,
     * the user is asked to upload them.
     */
    public void checkCompletedBatch() {
        // Called with a null batch and 0 scans, so no edit sheet opens after the upload.
        if (completedBatchCount() >= AppConstants.MAX_BATCH_UPLOAD) {
            showUploadAlertDialog(null, 0);
        }
    }

    /**
     * Asks for the upload of the completed batches. When it comes from editing a batch (batchId
     * set), that batch's edit sheet opens once the upload has answered.
     */
    public void showUploadAlertDialog(final String batchId, final int scannedCount) {
        // Reuses the dialog_delete layout and rewrites its header, message and buttons for the
        // upload question.
        final Dialog dialog = new Dialog(context, androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.setCancelable(true);
        TextView header = dialog.findViewById(R.id.header);
        TextView msgTv = dialog.findViewById(R.id.msg_tv);
        Button ok_btn = dialog.findViewById(R.id.ok_btn);
        Button cancel_btn = dialog.findViewById(R.id.cancel_btn);
        header.setText("Alert!");
        msgTv.setText("You have " + completedBatchCount() + " completed batches. Please upload them to continue.");
        ok_btn.setText("Upload");
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The batch and count go into fields because the upload answers later, in
                // saveGateDetails' callback. A null batchId means no edit sheet follows.
                pendingBatchId = batchId;
                pendingScannedCount = scannedCount;
                // The menu may not exist yet if the alert opens before onCreateOptionsMenu, so the
                // item is checked for null here.
                if (action_add != null) {
                    action_add.setEnabled(false);
                }
                if (ConnectivityReceiver.isConnected()) {
                    saveGateDetails();
                } else {
                    retryConfigList();
                }
                // The alert closes at once, and the upload's loading dialog or the offline screen
                // takes over.
                dialog.dismiss();
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Add-batch sheet: vehicle, total number of logs (the batch_id field), gate pass, e-way bill and
     * the user. A batch of the same vehicle, total and gate pass added today on the device, or
     * already uploaded (asked when online), is refused.
     */
    private void showVehicleEntryDialog() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.vehicle_entry_layout, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(true);

        final EditText vehicleNo = layout.findViewById(R.id.vehicle_no);
        // The field with id batch_id holds the total number of logs. Batch ids are generated in
        // addBatch.
        final EditText totalNoOfItems = layout.findViewById(R.id.batch_id);
        final EditText gatePassNo = layout.findViewById(R.id.gate_pass_no);
        final EditText eWayNo = layout.findViewById(R.id.e_way_no);
        final TextView errorMsg = layout.findViewById(R.id.error_msg);
        TextView alertTitle = layout.findViewById(R.id.alert_title);
        Button okButton = layout.findViewById(R.id.ok_btn);
        Button cancelButton = layout.findViewById(R.id.cancel_btn);
        LinearLayout headerLl = layout.findViewById(R.id.header_ll);
        ImageView iconIv = layout.findViewById(R.id.icon_iv);
        TextView consignmentNameTv = layout.findViewById(R.id.consignment_name_tv);
        layout.findViewById(R.id.barcode_tv).setVisibility(View.GONE);
        alertTitle.setText("Add Batch");
        okButton.setText("ADD");
        headerLl.setVisibility(View.VISIBLE);
        // HARDWOOD picks ic_hw_01 for the header icon, and any other type picks ic_pw_01.
        if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD)
            iconIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_hw_01));
        else
            iconIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_pw_01));
        consignmentNameTv.setText(getTitle());

        // The batch is entered by the signed-in user.
        final String userName = Util.getStringPreferences(context, getString(R.string.username), "");
        Spinner userSpinner = layout.findViewById(R.id.userName_spinner);
        // The spinner holds only the signed-in user's name, so no other user can be chosen.
        userSpinner.setAdapter(new GradeSpinnerAdapter(context, Collections.singletonList(userName), 0));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(layout, GateBatchListActivity.this);
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The vehicle is trimmed and upper-cased, so "ab 12 " and "AB 12" count as the
                // same vehicle in both duplicate checks.
                final String vehicle = vehicleNo.getText().toString().trim().toUpperCase();
                final String total = totalNoOfItems.getText().toString().trim();
                final String gatePass = gatePassNo.getText().toString().trim();
                errorMsg.setVisibility(View.GONE);
                // The checks run in order and stop at the first failure. "12a" or "99999999999"
                // fails isValidCount, while "0" or "-3" passes it but fails the positive check.
                // The gate pass and e-way bill may stay empty.
                if (vehicle.equals("")) {
                    Toast.makeText(context, "Vehicle number can't be left empty", Toast.LENGTH_LONG).show();
                } else if (total.equals("")) {
                    Toast.makeText(context, "Total number of items can't be left empty", Toast.LENGTH_LONG).show();
                } else if (!isValidCount(total)) {
                    Toast.makeText(context, "Total number of items is not valid", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(total) <= 0) {
                    Toast.makeText(context, "Total number of items can't be zero", Toast.LENGTH_LONG).show();
                } else {
                    // Today is taken in UTC, the zone addBatch uses for created dates. The window
                    // is built as text from DATE_FORMAT plus 00:00:00 and 23:59:59, so a batch
                    // added just before UTC midnight no longer blocks one just after it.
                    SimpleDateFormat day = new SimpleDateFormat(AppConstants.DATE_FORMAT);
                    day.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String today = day.format(new Date());
                    if (batchDataDao.findByBatchIdVehicle(vehicle, total, gatePass, today + " 00:00:00", today + " 23:59:59") != null) {
                        errorMsg.setText("This batch is already added today.");
                        errorMsg.setVisibility(View.VISIBLE);
                    } else if (ConnectivityReceiver.isConnected()) {
                        ApiClient.getClient().create(ApiInterface.class).checkDuplicateBatch(consignmentId, vehicle, gatePass, total)
                                .enqueue(new Callback<CheckDuplicateBatchResponse>() {
                                    @Override
                                    public void onResponse(Call<CheckDuplicateBatchResponse> call, Response<CheckDuplicateBatchResponse> response) {
                                        if (response.body() != null && !AppConstants.SUCCESS_STATUS.equals(response.body().getStatus())) {
                                            errorMsg.setText(response.body().getMsg());
                                            errorMsg.setVisibility(View.VISIBLE);
                                        } else {
                                            // The e-way bill is read when the answer arrives, so
                                            // it includes any edit typed while waiting.
                                            addBatch(dialog, layout, vehicle, Integer.parseInt(total), gatePass, eWayNo.getText().toString().trim(), userName);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<CheckDuplicateBatchResponse> call, Throwable t) {
                                        addBatch(dialog, layout, vehicle, Integer.parseInt(total), gatePass, eWayNo.getText().toString().trim(), userName);
                                    }
                                });
                    } else {
                        addBatch(dialog, layout, vehicle, Integer.parseInt(total), gatePass, eWayNo.getText().toString().trim(), userName);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Whether the text is a number that fits an int.
     */
    public static boolean isValidCount(String total) {
        try {
            Integer.parseInt(total);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Stores the new batch (and its consignment, which the uploads go through) and opens the scan
     * pages on it.
     */
    private void addBatch(Dialog dialog, View layout, String vehicle, int total, String gatePass, String eWay, String userName) {
        // saveGateDetails only walks stored consignments, so the consignment row is created once.
        // It takes the user_id preference as admin id and the client_id preference as client id.
        if (consignmentDataDao.findById(consignmentId) == null) {
            Consignment con = new Consignment();
            con.setAdminId(Util.getStringPreferences(context, getString(R.string.user_id), ""));
            con.setConsignmentId(consignmentId);
            con.setClientId(Util.getStringPreferences(context, getString(R.string.client_id), ""));
            consignmentDataDao.insert(con);
        }
        SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // A random UUID makes the id unique on the device without asking the server.
        String batchId = UUID.randomUUID().toString();
        Batch batch = new Batch();
        batch.setBatchId(batchId);
        batch.setVehicleNo(vehicle);
        batch.setTotalNoOfItems(total);
        batch.setGate_pass_no(gatePass);
        batch.setE_way_No(eWay);
        batch.setConsignmentId(consignmentId);
        batch.setLocation_Id(Util.getStringPreferences(context, getString(R.string.location_id), ""));
        // New batches start not completed, so completedBatchCount and the upload skip them until
        // the flag changes.
        batch.setCompleted(false);
        // The created date uses DATE_FORMAT_HOURS in UTC, the same zone as the duplicate window in
        // the add sheet.
        batch.setCreatedDate(sdf.format(new Date()));
        batch.setApp_user(userName);
        batch.setApp_user_id(Util.getStringPreferences(context, getString(R.string.user_id), ""));
        batchDataDao.insert(batch);

        Util.hideKeyboard(layout, this);
        // The intent carries only the "from" extra, so the current vehicle and batch id travel
        // through preferences.
        Util.saveStringPreferences(context, AppConstants.VEHICLE_NO, vehicle);
        Util.saveStringPreferences(context, AppConstants.BATCH_ID, batchId);
        dialog.dismiss();
        Intent intent = new Intent(context, GateTabActivity.class);
        intent.putExtra("from", "Not complete");
        startActivity(intent);
    }

    /**
     * Uploads the completed batches of every consignment on the device with their scans, to the
     * old or the new API. Old API: every batch sent is removed. New API: only the batches mapped
     * without error to a server id are removed; the answer is kept so that the rows show the errors.
     */
    private void saveGateDetails() {
        // One UTC formatter stamps the updated date of each batch and the time in the analytics
        // events.
        final SimpleDateFormat formatter = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        final List<Consignment> consignments = consignmentDataDao.loadAllConsignment();
        final JSONArray jsonArray = new JSONArray();
        if (consignments != null) {
            for (int i = 0; i < consignments.size(); i++) {
                try {
                    // Consignments without completed batches add no entry to the array.
                    List<Batch> batches = batchDataDao.loadAllBatchesByConsignmentId(consignments.get(i).getConsignmentId(), 1);
                    if (batches != null && batches.size() > 0) {
                        JSONObject consignObj = new JSONObject();
                        // Prefixing with "" turns a null value into the text "null", so the key
                        // stays in the object instead of being dropped by JSONObject.put.
                        consignObj.put(getString(R.string.key_admin_id), "" + consignments.get(i).getAdminId());
                        consignObj.put(getString(R.string.key_client_id), "" + consignments.get(i).getClientId());
                        consignObj.put(getString(R.string.key_status), AppConstants.GATE_ENTRY_KEY);
                        consignObj.put(getString(R.string.key_master_id), "" + consignments.get(i).getConsignmentId());
                        JSONArray batchArray = new JSONArray();
                        for (int j = 0; j < batches.size(); j++) {
                            Batch batch = batches.get(j);
                            JSONObject batchObj = new JSONObject();
                            batchObj.put(AppConstants.BATCH_ID, batch.getBatchId());
                            batchObj.put(AppConstants.CONSIGNMENT_ID, batch.getConsignmentId());
                            batchObj.put(AppConstants.VEHICLE_NO, batch.getVehicleNo());
                            batchObj.put(AppConstants.TOTAL_NO_OF_COUNT, batch.getTotalNoOfItems());
                            batchObj.put(AppConstants.GATE_PASS_NO, batch.getGate_pass_no());
                            batchObj.put(AppConstants.E_WAY_NO, batch.getE_way_No());
                            batchObj.put(AppConstants.APP_USER_ID, batch.getApp_user_id());
                            batchObj.put(AppConstants.APP_USER, batch.getApp_user());
                            batchObj.put(AppConstants.CREATED_DATE, batch.getCreatedDate());
                            batchObj.put(AppConstants.UPDATED_DATE, formatter.format(new Date()));
                            batchObj.put(AppConstants.LATITUDE, "" + batch.getLatitude());
                            batchObj.put(AppConstants.LONGITUDE, "" + batch.getLongitude());
                            batchObj.put(getString(R.string.location_id), "" + batch.getLocation_Id());
                            List<MasterScanData> scans = masterScanDataDao.loadByBatchId(batch.getBatchId());
                            JSONArray scanArray = new JSONArray();
                            for (int k = 0; k < scans.size(); k++) {
                                MasterScanData scan = scans.get(k);
                                JSONObject object = new JSONObject();
                                object.put(getString(R.string.key_Barcode), "" + scan.getBarcode());
                                // Three decimals in Locale.US turn 2.5 into "2.500", with a dot
                                // whatever the device locale.
                                object.put(getString(R.string.key_length), String.format(Locale.US, "%.3f", scan.getLength()));
                                // Null text fields become empty strings, so each scan object
                                // carries every key.
                                object.put(getString(R.string.key_grade), scan.getGrade() != null ? scan.getGrade() : "");
                                object.put(getString(R.string.mark), scan.getMark() != null ? scan.getMark() : "");
                                object.put(getString(R.string.species), scan.getSpecies() != null ? scan.getSpecies() : "");
                                object.put(getString(R.string.camp), scan.getCamp() != null ? scan.getCamp() : "");
                                object.put(getString(R.string.diameter_key), scan.getBreath());
                                object.put(AppConstants.IS_BROKEN, scan.isBroken());
                                object.put(getString(R.string.location_id), scan.getLocation_Id());
                                object.put(getString(R.string.key_create_date), scan.getCreatedDate());
                                // Every scan gets the same device id, read again from preferences
                                // for each one.
                                object.put(getString(R.string.device_id), "" + Util.getStringPreferences(context, getString(R.string.device_id), ""));
                                scanArray.put(object);
                            }
                            batchObj.put(getString(R.string.key_process), scanArray);
                            batchArray.put(batchObj);
                        }
                        consignObj.put(AppConstants.BATCH_DATA, batchArray);
                        jsonArray.put(consignObj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.v("Json Array", jsonArray.toString());
        // With nothing to send, no callback will run, so the item is enabled again here.
        if (jsonArray.length() == 0) {
            action_add.setEnabled(true);
            Toast.makeText(context, "No completed batch to upload", Toast.LENGTH_SHORT).show();
            return;
        }
        final Dialog progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // OLD_API_FOR_BATCH_UPLOAD equal to 1 picks the old endpoint and any other value the new
        // one; both get the same JSON text.
        Call<SaveGateDetailResponse> call = (AppConstants.OLD_API_FOR_BATCH_UPLOAD == 1)
                ? apiInterface.saveGateEntryDetail(jsonArray.toString())
                : apiInterface.saveGateEntryDetailNew(jsonArray.toString());
        call.enqueue(new Callback<SaveGateDetailResponse>() {
            @Override
            public void onResponse(Call<SaveGateDetailResponse> call, Response<SaveGateDetailResponse> response) {
                // The item is enabled again before the body is checked, so an empty answer also
                // frees it and leaves every local row in place.
                progressDialog.dismiss();
                action_add.setEnabled(true);
                if (response == null || response.body() == null) {
                    return;
                }
                SaveGateDetailResponse body = response.body();
                if (AppConstants.SUCCESS_STATUS.equals(body.getStatus())) {
                    boolean error = false;
                    // The completed batches are loaded again per consignment and matched to the
                    // batch mapping by id, ignoring case.
                    for (int i = 0; i < consignments.size(); i++) {
                        List<Batch> batches = batchDataDao.loadAllBatchesByConsignmentId(consignments.get(i).getConsignmentId(), 1);
                        for (int j = 0; j < batches.size(); j++) {
                            // Old API: each completed batch is removed. New API: a batch is
                            // removed only when its mapping entry has no errors and a non-empty
                            // server id, and a batch missing from the mapping stays. An entry with
                            // errors sets error for the notice shown below.
                            boolean remove = AppConstants.OLD_API_FOR_BATCH_UPLOAD == 1;
                            if (!remove && body.getBatchMapping() != null) {
                                for (int k = 0; k < body.getBatchMapping().size(); k++) {
                                    if (body.getBatchMapping().get(k).getBatchId().equalsIgnoreCase(batches.get(j).getBatchId())) {
                                        if (body.getBatchMapping().get(k).getBatchError().size() > 0) {
                                            error = true;
                                        } else {
                                            remove = !body.getBatchMapping().get(k).getTmbBatchId().isEmpty();
                                        }
                                        break;
                                    }
                                }
                            }
                            if (remove) {
                                // Each removal logs an analytics event with the client, admin and
                                // batch ids. The whole upload JSON is attached only when
                                // ENABLE_FIREBASE_LOGS is 1.
                                Bundle params = new Bundle();
                                params.putString("client_id", consignments.get(i).getClientId());
                                params.putString("admin_id", consignments.get(i).getAdminId());
                                params.putString("batch_id", batches.get(j).getBatchId());
                                params.putString("created_at", formatter.format(new Date()));
                                if (AppConstants.ENABLE_FIREBASE_LOGS == 1) {
                                    params.putString("json_data", jsonArray.toString());
                                }
                                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                                // The batch and its scans are deleted together, so no scans stay
                                // behind without their batch.
                                batchDataDao.removeBatch(batches.get(j).getBatchId());
                                masterScanDataDao.deleteBatchScan(batches.get(j).getBatchId());
                            }
                        }
                        // Once loadAllBatches finds no rows left for the consignment, its row goes
                        // too; it is created again by addBatch when needed.
                        if (batchDataDao.loadAllBatches(consignments.get(i).getConsignmentId()).size() == 0) {
                            consignmentDataDao.removeConsignment(consignments.get(i).getConsignmentId());
                        }
                    }
                    // The answer is saved before the reload, so the rows it rebuilds can show the
                    // errors.
                    Util.saveResponse(context, "response", body);
                    getBatchList(consignmentId);
                    if (error) {
                        showDialog("Batches contain error!");
                    } else {
                        Toast.makeText(context, "Batch Uploaded Successfully!", Toast.LENGTH_SHORT).show();
                    }
                    // The edit sheet opens only if the pending batch still exists, for a batch
                    // removed by the upload no longer does. After a successful status the pending
                    // id is cleared either way.
                    if (pendingBatchId != null && adapter != null && batchDataDao.findByBatchId(pendingBatchId) != null) {
                        adapter.showEditBatchDetailsAlert(pendingBatchId, pendingScannedCount);
                    }
                    pendingBatchId = null;
                } else if (AppConstants.TOKEN_ERROR.equalsIgnoreCase(body.getStatus())) {
                    Util.clearStringPreferences(context, getString(R.string.username));
                    Util.clearStringPreferences(context, getString(R.string.password));
                    startActivity(new Intent(context, LoginActivity.class));
                    finishAffinity();
                } else {
                    // Any other status shows the server's message, and the local rows are kept for
                    // a later upload.
                    showDialog(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<SaveGateDetailResponse> call, Throwable t) {
                // On a network failure nothing is removed, no message is shown, and pendingBatchId
                // stays set.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                action_add.setEnabled(true);
            }
        });
    }

    /**
     * A notice with only its OK button.
     */
    private void showDialog(String msg) {
        // Reuses the upload alert's layout in a bottom sheet, with Cancel hidden.
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.setCancelable(true);
        TextView header = dialog.findViewById(R.id.header);
        TextView msgTv = dialog.findViewById(R.id.msg_tv);
        Button ok_btn = dialog.findViewById(R.id.ok_btn);
        dialog.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
        header.setText("Notification");
        msgTv.setText(msg);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Full-screen offline notice. Retry uploads when connected, otherwise shows itself again.
     */
    public void retryConfigList() {
        // Full-screen and not cancelable, so the back key can't close it; Retry is the only way
        // out.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_no_connection);
        dialog.setCancelable(false);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView buttonRetry = dialog.findViewById(R.id.imageView_retry);
        buttonRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Still offline, Retry opens a new copy of this screen and cancels the current
                // one, so only one copy stays visible.
                if (ConnectivityReceiver.isConnected()) {
                    saveGateDetails();
                } else {
                    retryConfigList();
                }
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });
        dialog.show();
    }
}
