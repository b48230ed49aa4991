/*
 * Handles sign-in. Login runs automatically from credentials saved in preferences, with no layout
 * shown, or from the email and password form; on success the server's settings are copied into
 * static AppConstants fields and the user is routed to a dashboard by role, and an in-app update
 * may start. The same successful login also uploads stored scan and gate data through the Room
 * DAOs, deleting rows the server accepted, and, when auto-upload is on, schedules MyService to
 * repeat. Each network action first checks ConnectivityReceiver and, when offline, shows a
 * full-screen retry dialog that re-runs that action. A token error from any upload, or OK on the
 * plain notification dialog, clears the saved username and password and restarts this activity as
 * a fresh task.
 */
package com.belretor.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.FullScreenDialog;
import com.belretor.app.Util.Util;
import com.belretor.app.admin.DashboardActivity;
import com.belretor.app.cha_admin.cha_activity.CHA_DashboardActivity;
import com.belretor.app.data.dao.BatchDataDao;
import com.belretor.app.data.dao.ConsignmentDataDao;
import com.belretor.app.data.dao.MasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.Batch;
import com.belretor.app.data.modle.Consignment;
import com.belretor.app.data.modle.MasterScanData;
import com.belretor.app.model.LoginResponse;
import com.belretor.app.model.SaveResponse;
import com.belretor.app.model.SendApproveNotificationResponse;
import com.belretor.app.model.save_gate_detail_response.SaveGateDetailResponse;
import com.belretor.app.receiver.ConnectivityReceiver;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;
import com.belretor.app.services.MyService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the login button's click handling, a connectivity callback that is left empty, and
 * the privacy-policy agreement callback that FullScreenDialog invokes.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener, FullScreenDialog.PrivacyPolicyAgreeListeners {
    /**
     * Request code for the phone-state permission prompt; onRequestPermissionsResult matches on it
     * before deciding how to store the device id.
     */
    private static final int REQUEST_READ_PHONE_STATE = 101;
    private Context context;
    private EditText etEmail, etPassword;
    private Button btnServerLogin;
    private Dialog progressDialog;
    /**
     * Holds the most recent login call; doLogin replaces it on each attempt.
     */
    private Call<LoginResponse> loginResponseCall = null;
    private MasterScanDataDao masterScanDataDao;
    private BatchDataDao batchDataDao;
    private ConsignmentDataDao consignmentDataDao;
    /**
     * Static reference to the most recently created LoginActivity, assigned in onCreate.
     */
    private static LoginActivity mInstance;
    /**
     * Multiplied by AppConstants.timeout in startService to get the alarm repeat interval in
     * milliseconds.
     */
    static final long ONE_MINUTE_IN_MILLIS = 60000;//millisecs
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Returns whatever onCreate stored last, or null if no instance has been created yet.
     */
    public static synchronized LoginActivity getInstance() {
        return mInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before anything else because the permission, preference and login calls below all
        // use context.
        mInstance = this;
        context = LoginActivity.this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        // The permission request is asynchronous, so when a prompt is needed the device id is
        // stored later from onRequestPermissionsResult; a login started below reads whatever
        // device_id the preferences already hold.
        if (ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    LoginActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);
        } else {
            setDeviceId();
        }

        // doLogin writes both username and password only after a successful manual login, so
        // finding both lets login run automatically without inflating the layout; etEmail and
        // etPassword stay null on this path.
        if (!Util.getStringPreferences(context, getString(R.string.username), "").equals("") && !Util.getStringPreferences(context, getString(R.string.password), "").equals("")) {
            if (ConnectivityReceiver.isConnected()) {
                AppConstants.isShowDialog = true;
                doLogin(true);
            } else {
                // Offline: the retry dialog repeats the automatic login once a connection is
                // available.
                retryConfigList(true, "Login");
            }

        } else {
            // Only the manual path shows the form, so onClick and the form fields exist only here.
            setContentView(R.layout.login_activity);
            etEmail = findViewById(R.id.etEmail);
            etPassword = findViewById(R.id.etPassword);
            btnServerLogin = findViewById(R.id.btnServerLogin);
            btnServerLogin.setOnClickListener(this);
        }

        // The DAOs are assigned after doLogin has been started; this works because Retrofit
        // delivers the reply after onCreate has returned, and the upload methods that use the DAOs
        // run only from that reply.
        AppDatabase appDatabase = AppDatabase.getDatabase(context);
        batchDataDao = appDatabase.batchDataDao();
        consignmentDataDao = appDatabase.consignmentDataDao();
        masterScanDataDao = appDatabase.masterScanDataDao();
    }

    @SuppressLint("MissingPermission")
    private void setDeviceId() {
        String deviceUniqueIdentifier = null;
        try {
            TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
            deviceUniqueIdentifier = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Covers both a lookup that threw and one that returned null or an empty string.
        if (null == deviceUniqueIdentifier || deviceUniqueIdentifier.isEmpty()) {
            deviceUniqueIdentifier = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }

        // The login request, the approval request and every uploaded scan row read the id back
        // from this preference.
        Util.saveStringPreferences(context, getString(R.string.device_id), deviceUniqueIdentifier);

    }

    @Override
    public void onClick(View view) {
        // Only the login button registers this listener; a request is sent only when both fields
        // are non-empty.
        if (!etEmail.getText().toString().isEmpty() && !etPassword.getText().toString().isEmpty()) {
            if (ConnectivityReceiver.isConnected()) {
                doLogin(false);
            } else {
                retryConfigList(false, "Login");
            }
        } else {
            // When both fields are empty, both errors are set here and the next check sets the
            // email error again.
            if (etEmail.getText().toString().isEmpty() && etPassword.getText().toString().isEmpty()) {
                etEmail.setError(getString(R.string.email_msg));
                etPassword.setError(getString(R.string.password_msg));
            }
            // With an email filled in and the password empty this check fails and the else marks
            // the password; with the email empty and the password filled, only the email is
            // marked.
            if (etEmail.getText().toString().isEmpty()) {
                etEmail.setError(getString(R.string.email_msg));
            } else {
                etPassword.setError(getString(R.string.password_msg));
            }

        }

    }

    /**
     * Created in doLogin after a successful login; checkUpdate and startUpdateFlow use it and must
     * not run before it is set.
     */
    AppUpdateManager appUpdateManager;
    /**
     * Used for both immediate and flexible update flows; onActivityResult reports the outcome for
     * this code.
     */
    private static final int IMMEDIATE_APP_UPDATE_REQ_CODE = 124;

    /**
     * Shows a non-cancellable loading dialog, sends the login request and, on success, applies the
     * server's configuration, starts uploads and navigates. With autologin true the credentials
     * come from preferences; otherwise they come from the form fields, which are saved only once
     * the server answers success.
     */
    public void doLogin(final boolean autologin) {
        // A new dialog is created for each attempt and stored in the shared field that the
        // callback dismisses.
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // androidId is used only on the manual path; the automatic path reads the same preference
        // again inline.
        String androidId = Util.getStringPreferences(context, getString(R.string.device_id), "");
        if (autologin) {
            loginResponseCall = apiInterface.doLogin(Util.getStringPreferences(context, getString(R.string.username), "")
                    , Util.getStringPreferences(context, getString(R.string.password), ""), Util.getStringPreferences(context, getString(R.string.device_id), ""));
        } else {
            loginResponseCall = apiInterface.doLogin(etEmail.getText().toString(), etPassword.getText().toString(), androidId);
        }

        // Retrofit runs the request off the main thread and delivers the callback on it, so the UI
        // and navigation calls inside are allowed.
        loginResponseCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> loginResponse) {
                // Dismissed first on every reply, including replies with an error status.
                progressDialog.dismiss();

                if (loginResponse != null && loginResponse.body() != null) {
                    // 'success' is compared case-sensitively, while 'pending' below is compared
                    // ignoring case.
                    if (loginResponse.body() != null && loginResponse.body().getStatus() != null && loginResponse.body().getStatus().equals("success")) {
                        // On automatic login the preferences already hold these values and the
                        // form fields do not exist.
                        if (!autologin) {
                            Util.saveStringPreferences(context, getString(R.string.username), etEmail.getText().toString());
                            Util.saveStringPreferences(context, getString(R.string.password), etPassword.getText().toString());
                        }

                        // The manager must exist before checkUpdate runs; the update check
                        // completes asynchronously, so the code below runs without waiting for it.
                        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
                        checkUpdate(loginResponse.body().getFORCE_UPDATE());

                        // Tokens and server settings live in static AppConstants fields, where
                        // other screens read them until they are overwritten or the process ends.
                        AppConstants.access_token = loginResponse.body().getTokenArray().getAccessToken();
                        AppConstants.refresh_token = loginResponse.body().getTokenArray().getRefreshToken();

                        AppConstants.timeout = loginResponse.body().getmTimeout();
                        AppConstants.Geofencing = loginResponse.body().getmGeofencing();
                        // License status and the user fields below come from the first element of
                        // getData(); if that list is empty, get(0) throws inside this callback.
                        AppConstants.license_status = loginResponse.body().getData().get(0).getmLicenseStatus();
                        AppConstants.LicenseSuspendMsg = loginResponse.body().getmLicenseSuspendMsg();
                        AppConstants.MAX_BATCH_UPLOAD = loginResponse.body().getMAX_BATCH_UPLOAD();
                        AppConstants.OLD_API_FOR_BATCH_UPLOAD = loginResponse.body().getmOldAPIForBatchUpload();
                        AppConstants.OLD_API_FOR_MACHINE_UPLOAD = loginResponse.body().getmOldAPIForMachineUpload();
                        AppConstants.ENABLE_FIREBASE_LOGS = loginResponse.body().getmEnable_Firebase_Logs();
                        AppConstants.LOG_COUNTING_ENABLE = loginResponse.body().getmLogCounting();
                        AppConstants.MAX_DAYS_TO_UPLOAD_MACHINE = loginResponse.body().getMAX_DAYS_TO_UPLOAD_MACHINE();

                        // A status of 1 stops the flow here: no upload or navigation happens, and
                        // OK on the dialog clears the saved credentials and restarts login.
                        if (AppConstants.license_status == 1) {
                            String msg = "Your license has been expired or inactive.";
                            createNotificationDialog(msg);
                        } else {
                            // Substring checks on the license type: a value containing both 'PW'
                            // and 'HW' selects BOTH, a value with only one selects that package,
                            // and a value with neither leaves PACKAGE_TYPE as it was.
                            if (loginResponse.body().getmLicense() != null && loginResponse.body().getmLicense().getLicenseType() != null) {
                                if (loginResponse.body().getmLicense().getLicenseType().contains("PW") && loginResponse.body().getmLicense().getLicenseType().contains("HW")) {
                                    AppConstants.PACKAGE_TYPE = AppConstants.BOTH;
                                } else if (loginResponse.body().getmLicense().getLicenseType().contains("PW")) {
                                    AppConstants.PACKAGE_TYPE = AppConstants.PINEWOOD;
                                } else if (loginResponse.body().getmLicense().getLicenseType().contains("HW")) {
                                    AppConstants.PACKAGE_TYPE = AppConstants.HARDWOOD;
                                }

                            }
                            AppConstants.mResolutionsItem = loginResponse.body().getResolutions();

                            AppConstants.mLocations = loginResponse.body().getmLocations();

                            AppConstants.volume = loginResponse.body().getVolumeUnit();

                            // Unlike the static settings, these ids are persisted; the scan upload
                            // methods send client_id with each request.
                            Util.saveStringPreferences(context, getString(R.string.user_id), loginResponse.body().getData().get(0).get_id());
                            Util.saveStringPreferences(context, getString(R.string.client_id), loginResponse.body().getData().get(0).getClientId());
                            Util.saveStringPreferences(context, getString(R.string.client_name), loginResponse.body().getData().get(0).getClientName());

                            AppConstants.role = loginResponse.body().getData().get(0).getRole();
                            AppConstants.stock_module = loginResponse.body().getData().get(0).getmStockModule();
                            AppConstants.order_module = loginResponse.body().getData().get(0).getOrderModule();
                            AppConstants.addOrder = loginResponse.body().getAddOrder();
                            AppConstants.allowOrderByVolume = loginResponse.body().getAllowOrderByVolume();
                            // With auto-upload set to 1, MyService is started on a repeating alarm
                            // and all stored scans and completed gate batches are pushed now;
                            // otherwise only scans older than MAX_DAYS_TO_UPLOAD_MACHINE are
                            // pushed. IS_AUTOUPLOAD is written only in the first case.
                            if (loginResponse.body().getmAutoUpload() == 1) {
                                AppConstants.IS_AUTOUPLOAD = loginResponse.body().getmAutoUpload();
                                startService();
                                // Both uploads are enqueued independently, so their replies can
                                // arrive in either order and after navigation has started.
                                saveMasterDetail();
                                saveGateDetails();
                            } else {
                                savePastMasterDetail();
                            }
                            // With a single role, WEB_KEY alone is refused, any CHA role opens
                            // CHA_DashboardActivity, and anyone else sees FullScreenDialog until
                            // first_login is true. With several roles the WEB_KEY check is
                            // skipped, so a web role combined with a non-CHA role goes to
                            // DashboardActivity.
                            if (AppConstants.role.size() == 1) {
                                if (AppConstants.role.contains(AppConstants.WEB_KEY)) {
                                    createNotificationDialog("You don't have authorized access.");
                                } else if (AppConstants.role.contains(AppConstants.CHA_ADMIN_KEY) || AppConstants.role.contains(AppConstants.CHA_SCANNER_KEY) || AppConstants.role.contains(AppConstants.CHA_APPROVER_KEY)) {
                                    startActivity(new Intent(LoginActivity.this, CHA_DashboardActivity.class));
                                    finish();
                                } else {
                                    if (!Util.getBoolPreferences(LoginActivity.this, getString(R.string.first_login))) {
                                        // When the user agrees, the dialog calls
                                        // PrivacyPolicyAgree on this activity, which records
                                        // first_login and opens the dashboard.
                                        new FullScreenDialog(LoginActivity.this, LoginActivity.this).show();
                                    } else {
                                        startActivity(new Intent(LoginActivity.this, DashboardActivity.class));
                                        finish();
                                    }
                                }

                            } else {
                                if (AppConstants.role.contains(AppConstants.CHA_ADMIN_KEY) || AppConstants.role.contains(AppConstants.CHA_SCANNER_KEY) || AppConstants.role.contains(AppConstants.CHA_APPROVER_KEY)) {
                                    startActivity(new Intent(LoginActivity.this, CHA_DashboardActivity.class));
                                    finish();
                                } else {
                                    if (!Util.getBoolPreferences(LoginActivity.this, getString(R.string.first_login))) {
                                        new FullScreenDialog(LoginActivity.this, LoginActivity.this).show();
                                    } else {
                                        startActivity(new Intent(LoginActivity.this, DashboardActivity.class));
                                        finish();
                                    }
                                }

                            }
                        }

                    } else if (loginResponse.body() != null && loginResponse.body().getStatus() != null && loginResponse.body().getStatus().equalsIgnoreCase("pending")) {
                        // Pending status: the username is saved, but only when the form exists, so
                        // that sendApproveNotification can send it; the password is not saved. The
                        // dialog with from 0 offers to request approval.
                        if (etEmail != null) {
                            Util.saveStringPreferences(context, getString(R.string.username), etEmail.getText().toString());
                        }
                        createSendNotificationDialog(loginResponse.body().getMsg(), 0);
                    } else {
                        // Any other status shows the server message; OK on that dialog clears
                        // saved credentials and restarts login, so a rejected automatic login
                        // returns the user to the form.
                        createNotificationDialog(loginResponse.body().getMsg());
                    }
                } else if (autologin) {
                    // On automatic login, a reply without a body is treated like a network failure
                    // and offers a retry; on manual login nothing more is shown.
                    retryConfigList(true, "Login");
                }

            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                t.printStackTrace();
                progressDialog.dismiss();
                // As above, only automatic login offers the retry dialog after a transport
                // failure.
                if (autologin) {
                    retryConfigList(true, "Login");
                }
            }
        });
    }

    /**
     * Returns whole days from oldDate to newDate, both parsed with the same format.
     * TimeUnit.DAYS.convert truncates toward zero, so a gap of 47 hours gives 1, and a newDate
     * earlier than oldDate gives zero or a negative number. Any parse failure or null string is
     * caught and gives 0.
     */
    public static long getDateDiff(SimpleDateFormat format, String oldDate, String newDate) {
        try {
            return TimeUnit.DAYS.convert(format.parse(newDate).getTime() - format.parse(oldDate).getTime(), TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Asks Play for update info and starts a flow when one fits. With forceUpdate 1, an available
     * update also needs priority of at least 5 and the immediate type allowed; otherwise it needs
     * only the flexible type allowed. In both modes an update that is already in progress is
     * resumed, and a failed lookup is only logged.
     */
    private void checkUpdate(final int forceUpdate) {

        final Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (forceUpdate == 1) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.updatePriority() >= 5 && appUpdateInfo
                        .isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // Request the update.
                    startUpdateFlow(appUpdateInfo, forceUpdate);
                } else if (appUpdateInfo.updateAvailability()
                        == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // If an in-app update is already running, resume the update.
                    startUpdateFlow(appUpdateInfo, forceUpdate);
                }
            } else {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo
                        .isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // Request the update.
                    startUpdateFlow(appUpdateInfo, forceUpdate);
                } else if (appUpdateInfo.updateAvailability()
                        == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // If an in-app update is already running, resume the update.
                    startUpdateFlow(appUpdateInfo, forceUpdate);
                }
            }


        }).addOnFailureListener(e -> Log.e("UpdateCheck", "Failed to retrieve update info", e));
    }

    /**
     * Starts the Play update UI with the type that matches forceUpdate; whichever type is used,
     * the result comes back to onActivityResult under IMMEDIATE_APP_UPDATE_REQ_CODE. A
     * SendIntentException is only printed.
     */
    private void startUpdateFlow(AppUpdateInfo appUpdateInfo, int forceUpdate) {
        try {
            if (forceUpdate == 1) {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        IMMEDIATE_APP_UPDATE_REQ_CODE);
            } else {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        IMMEDIATE_APP_UPDATE_REQ_CODE);
            }
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty; connectivity is instead checked with ConnectivityReceiver.isConnected() at the
     * moment each action runs.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

    }

    /**
     * Shows a full-screen, non-cancellable no-connection dialog whose retry image re-runs the
     * action named by from. 'sendApproveNotification', matched ignoring case, repeats
     * sendApproveNotification; any other value repeats doLogin(bol). If still offline, a fresh
     * retry dialog opens with the same arguments.
     */
    public void retryConfigList(final boolean bol, final String from) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_no_connection);
        dialog.setCancelable(false);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView imageView_retry = dialog.findViewById(R.id.imageView_retry);
        imageView_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConnectivityReceiver.isConnected()) {
                    if (from.equalsIgnoreCase("sendApproveNotification")) {
                        sendApproveNotification();
                    } else {
                        doLogin(bol);
                    }
                } else {
                    if (from.equalsIgnoreCase("sendApproveNotification")) {
                        retryConfigList(bol, "sendApproveNotification");
                    } else {
                        retryConfigList(bol, "Login");
                    }
                }
                // Cancelled only after the next action or dialog has started, so while offline at
                // most one retry dialog stays on screen.
                if (dialog.isShowing())
                    dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the update request code are handled: RESULT_OK stores the device id
        // again and reports success, RESULT_CANCELED reports a cancellation, and any other code
        // reports a failure.
        if (requestCode == IMMEDIATE_APP_UPDATE_REQ_CODE) {
            if (resultCode != RESULT_OK) {
                if (resultCode != RESULT_CANCELED) {
                    Toast.makeText(getApplicationContext(),
                            "Update Failed!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Update canceled!", Toast.LENGTH_LONG).show();
                }

            } else {
                setDeviceId();
                Toast.makeText(getApplicationContext(),
                        "Update success!", Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * Uploads every stored MasterScanData row. Each row becomes its own entry with ids, status
     * MILL_ENTRY_KEY and a one-element process array of measurements; the entries are wrapped
     * under key_data and sent with the saved client_id. OLD_API_FOR_MACHINE_UPLOAD chooses both
     * the endpoint and the rule for deleting rows after success.
     */
    public void saveMasterDetail() {
        List<MasterScanData> masterScanDataList = masterScanDataDao.loadAll();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < masterScanDataList.size(); i++) {
            // If building one row fails, that row is left out of the request while the others are
            // still sent.
            try {
                JSONObject jsonObject = new JSONObject();
                // Ids are concatenated with an empty string so they are sent as text; a null id
                // becomes the string 'null'.
                jsonObject.put(context.getString(R.string.key_admin_id), "" + masterScanDataList.get(i).getUserId());
                jsonObject.put(context.getString(R.string.key_client_id), "" + masterScanDataList.get(i).getClient_id());
                jsonObject.put(context.getString(R.string.key_status), AppConstants.MILL_ENTRY_KEY);
                jsonObject.put(context.getString(R.string.key_master_id), "" + masterScanDataList.get(i).getMasterId());

                JSONArray jsonArray1 = new JSONArray();
                JSONObject jsonObject1 = new JSONObject();

                jsonObject1.put(context.getString(R.string.mill_id), "" + masterScanDataList.get(i).getId());
                jsonObject1.put(context.getString(R.string.key_Barcode), "" + masterScanDataList.get(i).getBarcode());
                // Formatted with Locale.US to three decimals, so 1.5 becomes '1.500' with a dot
                // separator whatever the device locale.
                jsonObject1.put(context.getString(R.string.key_SED), String.format(Locale.US, "%.3f", masterScanDataList.get(i).getBreath()));
                jsonObject1.put(context.getString(R.string.key_length), String.format(Locale.US, "%.3f", masterScanDataList.get(i).getLength()));
                jsonObject1.put(context.getString(R.string.key_grade), masterScanDataList.get(i).getGrade());
                jsonObject1.put(context.getString(R.string.hollow_key), masterScanDataList.get(i).getHollow());
                jsonObject1.put(context.getString(R.string.mark), masterScanDataList.get(i).getMark());
                jsonObject1.put(context.getString(R.string.species), masterScanDataList.get(i).getSpecies());
                jsonObject1.put(context.getString(R.string.camp), masterScanDataList.get(i).getCamp());
                jsonObject1.put(context.getString(R.string.key_create_date), masterScanDataList.get(i).getCreatedDate());
                jsonObject1.put(context.getString(R.string.machine_id), masterScanDataList.get(i).getMachine_id());
                jsonObject1.put(context.getString(R.string.device_id), "" + Util.getStringPreferences(context, context.getString(R.string.device_id), ""));
                jsonObject1.put(context.getString(R.string.location_id), masterScanDataList.get(i).getLocation_Id());
                jsonObject1.put(context.getString(R.string.contractor_id), masterScanDataList.get(i).getContractor_Id());

                jsonArray1.put(jsonObject1);
                jsonObject.put(context.getString(R.string.key_process), jsonArray1);

                jsonArray.put(jsonObject);
            } catch (Exception e) {
            }

        }

        // When the table is empty, no request is made.
        if (jsonArray.length() > 0) {
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(context.getString(R.string.key_data), jsonArray);
            } catch (Exception e) {
            }

            Call<SaveResponse> mCall;
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            if (AppConstants.OLD_API_FOR_MACHINE_UPLOAD == 1) {
                mCall = apiInterface.saveMasterDetail(Util.getStringPreferences(context, context.getString(R.string.client_id), ""), jsonObject.toString());
            } else {
                mCall = apiInterface.saveMasterDetailNew(Util.getStringPreferences(context, context.getString(R.string.client_id), ""), jsonObject.toString());
            }
            // The callback works on masterScanDataList as it was loaded before the request, not on
            // the table's current contents.
            mCall.enqueue(new Callback<SaveResponse>() {
                @Override
                public void onResponse(Call<SaveResponse> call, Response<SaveResponse> saveResponse) {
                    if (saveResponse != null && saveResponse.body() != null) {
                        if (saveResponse.body() != null && saveResponse.body().getStatus() != null) {
                            if (saveResponse.body().getStatus().equals("success")) {
                                // Old API: success clears the whole table. New API: each loaded
                                // row is matched by id against the mill ids in getMachineData(),
                                // ignoring case; a match with errors is recorded in errorMap, a
                                // match with no errors and a non-empty TmbMillId is deleted, and
                                // unmatched rows are kept. The first match ends the inner search.
                                if (AppConstants.OLD_API_FOR_MACHINE_UPLOAD == 1) {
                                    masterScanDataDao.nukeTable();
                                } else {
                                    Map<String, Boolean> errorMap = new HashMap<>();


                                    for (int i = 0; i < masterScanDataList.size(); i++) {
                                        for (int j = 0; j < saveResponse.body().getMachineData().size(); j++) {
                                            if (saveResponse.body().getMachineData().get(j).getMillId().equalsIgnoreCase("" + masterScanDataList.get(i).getId())) {
                                                if (saveResponse.body().getMachineData().get(j).getError().size() > 0) {
                                                    errorMap.put(saveResponse.body().getMachineData().get(j).getMillId(), true);
                                                } else {
                                                    if (!saveResponse.body().getMachineData().get(j).getTmbMillId().isEmpty()) {
                                                        masterScanDataDao.deleteMasterDataByID("" + masterScanDataList.get(i).getId());
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    // The collected error flags, keyed by mill id, are stored with
                                    // Util.saveMap under the name 'error_map'.
                                    Util.saveMap(errorMap, LoginActivity.this.context, "error_map");
                                }
                            } else if (saveResponse.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                                Util.clearStringPreferences(context, getString(R.string.username));
                                Util.clearStringPreferences(context, getString(R.string.password));
                                startActivity(new Intent(context, LoginActivity.class));
                                finishAffinity();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaveResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }
    }

    /**
     * Works like saveMasterDetail, but sends only rows whose created date is at least
     * MAX_DAYS_TO_UPLOAD_MACHINE whole days before now. uploadedList remembers the rows that were
     * sent, so the old API deletes only those instead of clearing the table.
     */
    public void savePastMasterDetail() {
        List<MasterScanData> masterScanDataList = masterScanDataDao.loadAll();
        List<MasterScanData> uploadedList = new ArrayList<>();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < masterScanDataList.size(); i++) {
            try {
                // The current time is formatted and the stored created date is parsed with
                // DATE_FORMAT_HOURS in UTC, so both sides of the difference use the same zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String updatedDate = simpleDateFormat.format(Calendar.getInstance().getTimeInMillis());
                long day_difference = getDateDiff(simpleDateFormat, masterScanDataList.get(i).getCreatedDate(), updatedDate);
                // With MAX_DAYS_TO_UPLOAD_MACHINE at 3, a row created 80 hours ago gives 3 days
                // and is sent, while one created 71 hours ago gives 2 and is kept. An unparseable
                // date gives 0, so that row is sent only when the limit is 0 or less.
                if (day_difference >= AppConstants.MAX_DAYS_TO_UPLOAD_MACHINE) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(context.getString(R.string.key_admin_id), "" + masterScanDataList.get(i).getUserId());
                    jsonObject.put(context.getString(R.string.key_client_id), "" + masterScanDataList.get(i).getClient_id());
                    jsonObject.put(context.getString(R.string.key_status), AppConstants.MILL_ENTRY_KEY);
                    jsonObject.put(context.getString(R.string.key_master_id), "" + masterScanDataList.get(i).getMasterId());

                    JSONArray jsonArray1 = new JSONArray();
                    JSONObject jsonObject1 = new JSONObject();

                    jsonObject1.put(context.getString(R.string.mill_id), "" + masterScanDataList.get(i).getId());
                    jsonObject1.put(context.getString(R.string.key_Barcode), "" + masterScanDataList.get(i).getBarcode());
                    jsonObject1.put(context.getString(R.string.key_SED), String.format(Locale.US, "%.3f", masterScanDataList.get(i).getBreath()));
                    jsonObject1.put(context.getString(R.string.key_length), String.format(Locale.US, "%.3f", masterScanDataList.get(i).getLength()));
                    jsonObject1.put(context.getString(R.string.key_grade), masterScanDataList.get(i).getGrade());
                    jsonObject1.put(context.getString(R.string.hollow_key), masterScanDataList.get(i).getHollow());
                    jsonObject1.put(context.getString(R.string.mark), masterScanDataList.get(i).getMark());
                    jsonObject1.put(context.getString(R.string.species), masterScanDataList.get(i).getSpecies());
                    jsonObject1.put(context.getString(R.string.camp), masterScanDataList.get(i).getCamp());
                    jsonObject1.put(context.getString(R.string.key_create_date), masterScanDataList.get(i).getCreatedDate());
                    jsonObject1.put(context.getString(R.string.machine_id), masterScanDataList.get(i).getMachine_id());
                    jsonObject1.put(context.getString(R.string.device_id), "" + Util.getStringPreferences(context, context.getString(R.string.device_id), ""));
                    jsonObject1.put(context.getString(R.string.location_id), masterScanDataList.get(i).getLocation_Id());
                    jsonObject1.put(context.getString(R.string.contractor_id), masterScanDataList.get(i).getContractor_Id());
                    jsonArray1.put(jsonObject1);
                    jsonObject.put(context.getString(R.string.key_process), jsonArray1);
                    jsonArray.put(jsonObject);
                    // Added only after the row's JSON has been built without error, so
                    // uploadedList matches the rows actually sent.
                    uploadedList.add(masterScanDataList.get(i));


                }

            } catch (Exception e) {
            }

        }

        if (jsonArray.length() > 0) {
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(context.getString(R.string.key_data), jsonArray);
            } catch (Exception e) {
            }

            Call<SaveResponse> mCall;
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            if (AppConstants.OLD_API_FOR_MACHINE_UPLOAD == 1) {
                mCall = apiInterface.saveMasterDetail(Util.getStringPreferences(context, context.getString(R.string.client_id), ""), jsonObject.toString());
            } else {
                mCall = apiInterface.saveMasterDetailNew(Util.getStringPreferences(context, context.getString(R.string.client_id), ""), jsonObject.toString());
            }
            mCall.enqueue(new Callback<SaveResponse>() {
                @Override
                public void onResponse(Call<SaveResponse> call, Response<SaveResponse> saveResponse) {
                    if (saveResponse != null && saveResponse.body() != null) {
                        if (saveResponse.body() != null && saveResponse.body().getStatus() != null) {
                            if (saveResponse.body().getStatus().equals("success")) {
                                if (AppConstants.OLD_API_FOR_MACHINE_UPLOAD == 1) {
                                    // Old API: only the rows sent in this request are deleted by
                                    // id; rows that were too recent to send stay stored.
                                    for (MasterScanData uploaded : uploadedList) {
                                        masterScanDataDao.deleteMasterDataByID("" + uploaded.getId());
                                    }
                                } else {
                                    Map<String, Boolean> errorMap = new HashMap<>();


                                    // New API: matching runs over every loaded row, including rows
                                    // that were not sent; a row changes only if its id appears in
                                    // getMachineData().
                                    for (int i = 0; i < masterScanDataList.size(); i++) {
                                        for (int j = 0; j < saveResponse.body().getMachineData().size(); j++) {
                                            if (saveResponse.body().getMachineData().get(j).getMillId().equalsIgnoreCase("" + masterScanDataList.get(i).getId())) {
                                                if (saveResponse.body().getMachineData().get(j).getError().size() > 0) {
                                                    errorMap.put(saveResponse.body().getMachineData().get(j).getMillId(), true);
                                                } else {
                                                    if (!saveResponse.body().getMachineData().get(j).getTmbMillId().isEmpty()) {
                                                        masterScanDataDao.deleteMasterDataByID("" + masterScanDataList.get(i).getId());
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    Util.saveMap(errorMap, LoginActivity.this.context, "error_map");
                                }
                            } else if (saveResponse.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                                Util.clearStringPreferences(context, getString(R.string.username));
                                Util.clearStringPreferences(context, getString(R.string.password));
                                startActivity(new Intent(context, LoginActivity.class));
                                finishAffinity();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaveResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }
    }

    /**
     * Uploads completed batches grouped by consignment. Each consignment with batches from
     * loadAllBatchesByConsignmentId(id, 1) becomes an entry with status GATE_ENTRY_KEY and a
     * BATCH_DATA array of its completed batches, each carrying its scan rows under key_process. On
     * success, accepted batches and their scans are deleted, and consignments with no batches left
     * are removed.
     */
    private void saveGateDetails() {
        List<Consignment> consignments = null;
        // A single UTC formatter supplies UPDATED_DATE for each batch and created_at for the
        // analytics events.
        SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        consignments = consignmentDataDao.loadAllConsignment();
        JSONArray jsonArray = new JSONArray();
        if (consignments != null) {
            for (int j = 0; j < consignments.size(); j++) {
                // A JSONException drops the whole consignment from this request; its batches stay
                // stored.
                try {
                    List<Batch> batches = batchDataDao.loadAllBatchesByConsignmentId(consignments.get(j).getConsignmentId(), 1);
                    // A consignment is added whenever this query returns batches, even if none is
                    // completed; its BATCH_DATA array is then empty.
                    if (batches != null && batches.size() > 0) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(context.getString(R.string.key_admin_id), "" + consignments.get(j).getAdminId());
                        jsonObject.put(context.getString(R.string.key_client_id), "" + consignments.get(j).getClientId());
                        jsonObject.put(context.getString(R.string.key_status), AppConstants.GATE_ENTRY_KEY);
                        jsonObject.put(context.getString(R.string.key_master_id), "" + consignments.get(j).getConsignmentId());

                        JSONArray jsonBatchArray = new JSONArray();
                        for (int i = 0; i < batches.size(); i++) {
                            Batch batch = batches.get(i);
                            // Incomplete batches are left out of the request and stay in the
                            // database.
                            if (batch.isCompleted()) {

                                JSONObject jsonBatch = new JSONObject();
                                jsonBatch.put(AppConstants.BATCH_ID, batch.getBatchId());
                                jsonBatch.put(AppConstants.CONSIGNMENT_ID, batch.getConsignmentId());
                                jsonBatch.put(AppConstants.VEHICLE_NO, batch.getVehicleNo());
                                jsonBatch.put(AppConstants.TOTAL_NO_OF_COUNT, batch.getTotalNoOfItems());
                                jsonBatch.put(AppConstants.CREATED_DATE, batch.getCreatedDate());
                                jsonBatch.put(AppConstants.GATE_PASS_NO, batch.getGate_pass_no());
                                jsonBatch.put(AppConstants.E_WAY_NO, batch.getE_way_No());
                                jsonBatch.put(AppConstants.APP_USER_ID, batch.getApp_user_id());
                                jsonBatch.put(AppConstants.APP_USER, batch.getApp_user());
                                // UPDATED_DATE is the time of the upload, not the time the batch
                                // last changed.
                                jsonBatch.put(AppConstants.UPDATED_DATE, sdf.format(new Date()));
                                jsonBatch.put(AppConstants.LATITUDE, "" +batch.getLatitude());
                                jsonBatch.put(AppConstants.LONGITUDE, "" +batch.getLongitude());
                                jsonBatch.put(context.getString(R.string.location_id), "" + batch.getLocation_Id());

                                List<MasterScanData> masterScanDataList = masterScanDataDao.loadByBatchId(batch.getBatchId());
                                JSONArray jsonArray1 = new JSONArray();
                                // When the scan query returns null, the batch is sent with no
                                // key_process entry at all rather than an empty array.
                                if (masterScanDataList != null) {
                                    for (int k = 0; k < masterScanDataList.size(); k++) {
                                        JSONObject jsonObject1 = new JSONObject();
                                        jsonObject1.put(context.getString(R.string.key_Barcode), "" + masterScanDataList.get(k).getBarcode());
                                        jsonObject1.put(context.getString(R.string.key_length), String.format(Locale.US, "%.3f", masterScanDataList.get(k).getLength()));

                                        // org.json removes a key whose value is null, so null text
                                        // fields are sent as empty strings to keep every key
                                        // present.
                                        if (masterScanDataList.get(k).getGrade() != null) {
                                            jsonObject1.put(context.getString(R.string.key_grade), masterScanDataList.get(k).getGrade());
                                        } else {
                                            jsonObject1.put(context.getString(R.string.key_grade), "");
                                        }

                                        if (masterScanDataList.get(k).getMark() != null) {
                                            jsonObject1.put(context.getString(R.string.mark), masterScanDataList.get(k).getMark());
                                        } else {
                                            jsonObject1.put(context.getString(R.string.mark), "");
                                        }
                                        if (masterScanDataList.get(k).getSpecies() != null) {
                                            jsonObject1.put(context.getString(R.string.species), masterScanDataList.get(k).getSpecies());
                                        } else {
                                            jsonObject1.put(context.getString(R.string.species), "");
                                        }
                                        if (masterScanDataList.get(k).getCamp() != null) {
                                            jsonObject1.put(context.getString(R.string.camp), masterScanDataList.get(k).getCamp());
                                        } else {
                                            jsonObject1.put(context.getString(R.string.camp), "");
                                        }


                                        // Diameter is sent as the raw number from getBreath,
                                        // unlike length, which is sent as a three-decimal string.
                                        jsonObject1.put(context.getString(R.string.diameter_key), masterScanDataList.get(k).getBreath());

                                        jsonObject1.put(context.getString(R.string.key_create_date), masterScanDataList.get(k).getCreatedDate());
                                        jsonObject1.put(context.getString(R.string.device_id), "" + Util.getStringPreferences(context, context.getString(R.string.device_id), ""));
                                        jsonObject1.put(context.getString(R.string.location_id), masterScanDataList.get(k).getLocation_Id());
                                        jsonObject1.put(AppConstants.IS_BROKEN, masterScanDataList.get(k).isBroken());
                                        jsonArray1.put(jsonObject1);
                                    }
                                    jsonBatch.put(context.getString(R.string.key_process), jsonArray1);
                                }

                                jsonBatchArray.put(jsonBatch);
                            }
                        }
                        jsonObject.put(AppConstants.BATCH_DATA, jsonBatchArray);
                        jsonArray.put(jsonObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // consignments is assigned twice, so it is not effectively final; the callback captures
        // this copy instead.
        List<Consignment> finalConsignments = consignments;
        if (jsonArray.length() > 0) {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<SaveGateDetailResponse> saveGateDetailResponseCall;
            // OLD_API_FOR_BATCH_UPLOAD picks the endpoint and also decides how a successful reply
            // is applied below; the array itself is the request body.
            if (AppConstants.OLD_API_FOR_BATCH_UPLOAD == 1) {
                saveGateDetailResponseCall = apiInterface.saveGateEntryDetail(jsonArray.toString());
            } else {
                saveGateDetailResponseCall = apiInterface.saveGateEntryDetailNew(jsonArray.toString());
            }
            saveGateDetailResponseCall.enqueue(new Callback<SaveGateDetailResponse>() {
                @Override
                public void onResponse(Call<SaveGateDetailResponse> call, Response<SaveGateDetailResponse> response) {
                    if (response != null && response.body() != null) {
                        // On success, each consignment's batches are reloaded with the same query
                        // instead of reusing the lists that were sent.
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            if (finalConsignments != null) {
                                for (int j = 0; j < finalConsignments.size(); j++) {
                                    List<Batch> batches = batchDataDao.loadAllBatchesByConsignmentId(finalConsignments.get(j).getConsignmentId(), 1);
                                    if (batches != null) {
                                        // Old API: each reloaded batch is logged to Analytics and
                                        // then deleted along with its scans, without checking any
                                        // per-batch result.
                                        if (AppConstants.OLD_API_FOR_BATCH_UPLOAD == 1) {
                                            for (int i = 0; i < batches.size(); i++) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("client_id", finalConsignments.get(j).getClientId());
                                                bundle.putString("admin_id", finalConsignments.get(j).getAdminId());
                                                bundle.putString("batch_id", batches.get(i).getBatchId());
                                                bundle.putString("created_at", sdf.format(new Date()));
                                                // The full request JSON is attached to the event
                                                // only when ENABLE_FIREBASE_LOGS is 1.
                                                if (AppConstants.ENABLE_FIREBASE_LOGS == 1) {
                                                    bundle.putString("json_data", jsonArray.toString());
                                                }
                                                mFirebaseAnalytics.logEvent("select_content", bundle);
                                                batchDataDao.removeBatch(batches.get(i).getBatchId());
                                                masterScanDataDao.deleteBatchScan(batches.get(i).getBatchId());
                                            }
                                        } else {
                                            // New API: a batch is deleted only if
                                            // getBatchMapping() has an entry with the same batch
                                            // id, ignoring case, with no batch errors and a
                                            // non-empty TmbBatchId. The first id match ends the
                                            // search, and batches without a match stay stored.
                                            for (int i = 0; i < batches.size(); i++) {
                                                for (int k = 0; k < response.body().getBatchMapping().size(); k++) {
                                                    if (response.body().getBatchMapping().get(k).getBatchId().equalsIgnoreCase(batches.get(i).getBatchId())) {
                                                        if (response.body().getBatchMapping().get(k).getBatchError().size() <= 0) {
                                                            if (!response.body().getBatchMapping().get(k).getTmbBatchId().isEmpty()) {
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("client_id", finalConsignments.get(j).getClientId());
                                                                bundle.putString("admin_id", finalConsignments.get(j).getAdminId());
                                                                bundle.putString("batch_id", batches.get(i).getBatchId());
                                                                bundle.putString("created_at", sdf.format(new Date()));
                                                                if (AppConstants.ENABLE_FIREBASE_LOGS == 1) {
                                                                    bundle.putString("json_data", jsonArray.toString());
                                                                }
                                                                mFirebaseAnalytics.logEvent("select_content", bundle);
                                                                batchDataDao.removeBatch(batches.get(i).getBatchId());
                                                                masterScanDataDao.deleteBatchScan(batches.get(i).getBatchId());
                                                            }
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // A separate query, loadAllBatches, decides removal: the
                                    // consignment is removed only when it returns an empty list,
                                    // and a null result keeps it.
                                    List<Batch> batches1 = batchDataDao.loadAllBatches(finalConsignments.get(j).getConsignmentId());
                                    if (batches1 != null && batches1.size() == 0) {
                                        consignmentDataDao.removeConsignment(finalConsignments.get(j).getConsignmentId());
                                    }
                                }
                                // After processing, the whole reply body is stored in preferences
                                // under 'response'.
                                Util.saveResponse(context, "response", response.body());
                            }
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

                }
            });
        }
    }

    /**
     * Bottom-sheet message dialog for the approval flow. With from 0, used when login returns
     * pending, both buttons show and OK requests approval, going through the retry dialog when
     * offline. Any other value hides Cancel and makes OK only close the dialog, which is how
     * sendApproveNotification shows its result without offering another request.
     */
    public void createSendNotificationDialog(String msg, int from) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.dialog_delete, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        TextView msg_tv = (TextView) dialog.findViewById(R.id.msg_tv);
        TextView header = (TextView) dialog.findViewById(R.id.header);
        Button ok_btn = (Button) dialog.findViewById(R.id.ok_btn);
        Button cancel_btn = (Button) dialog.findViewById(R.id.cancel_btn);
        if (from != 0) {
            cancel_btn.setVisibility(View.GONE);
        }
        header.setText("Notification");
        msg_tv.setText(msg);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (from == 0) {
                    if (ConnectivityReceiver.isConnected()) {
                        sendApproveNotification();
                    } else {
                        retryConfigList(true, "sendApproveNotification");
                    }
                }
                dialog.dismiss();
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

    /**
     * Message dialog with only OK visible. OK clears the saved username and password and restarts
     * LoginActivity while finishing the task's activities; because the dialog is cancellable,
     * closing it with back or an outside touch keeps the credentials.
     */
    public void createNotificationDialog(String msg) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.dialog_delete, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        TextView msg_tv = (TextView) dialog.findViewById(R.id.msg_tv);
        TextView header = (TextView) dialog.findViewById(R.id.header);
        Button ok_btn = (Button) dialog.findViewById(R.id.ok_btn);
        Button cancel_btn = (Button) dialog.findViewById(R.id.cancel_btn);

        cancel_btn.setVisibility(View.GONE);
        header.setText("Notification");
        msg_tv.setText(msg);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.clearStringPreferences(context, getString(R.string.username));
                Util.clearStringPreferences(context, getString(R.string.password));
                startActivity(new Intent(context, LoginActivity.class));
                finishAffinity();
                dialog.dismiss();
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

    /**
     * Sends the saved username and device id to request approval, replacing the shared
     * progressDialog with a new loading dialog. Whatever the status, the reply message is shown
     * with from 1, so no further request is offered; a reply without a body, or a transport
     * failure, only closes the loading dialog.
     */
    public void sendApproveNotification() {
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        String email = Util.getStringPreferences(context, getString(R.string.username), "");
        String androidId = Util.getStringPreferences(context, getString(R.string.device_id), "");
        Call<SendApproveNotificationResponse> sendApproveNotificationResponseCall = apiInterface.sendApproveNotification(Util.getStringPreferences(context, getString(R.string.username), ""), Util.getStringPreferences(context, getString(R.string.device_id), ""));
        sendApproveNotificationResponseCall.enqueue(new Callback<SendApproveNotificationResponse>() {
            @Override
            public void onResponse(Call<SendApproveNotificationResponse> call, Response<SendApproveNotificationResponse> response) {
                progressDialog.dismiss();

                if (response != null && response.body() != null) {
                    if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equals("success")) {
                        createSendNotificationDialog(response.body().getMsg(), 1);
                    } else {
                        createSendNotificationDialog(response.body().getMsg(), 1);
                    }
                }
            }

            @Override
            public void onFailure(Call<SendApproveNotificationResponse> call, Throwable t) {
                t.printStackTrace();
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If the permission is granted, the telephony id can now be read. If it is denied and no
        // id is stored yet, setDeviceId still runs and falls back to ANDROID_ID; if it is denied
        // and an id is already stored, that id is kept.
        switch (requestCode) {
            case REQUEST_READ_PHONE_STATE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setDeviceId();

                } else if (Util.getStringPreferences(context, getString(R.string.device_id), "").isEmpty()) {
                    setDeviceId();
                }
                break;
        }
    }

    /**
     * Starts MyService now and sets a wake-up alarm, beginning at the current time, that starts it
     * again every AppConstants.timeout minutes; a timeout of 5 gives 60000 × 5 = 300000 ms. The
     * PendingIntent always uses request code 0 and the same intent, so calling this again replaces
     * the earlier alarm instead of adding one.
     */
    public void startService() {
        startService(new Intent(this, MyService.class));
        Calendar cal = Calendar.getInstance();
        Intent intent = new Intent(this, MyService.class);
        PendingIntent pintent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarm.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), ONE_MINUTE_IN_MILLIS * AppConstants.timeout, pintent);
    }

    /**
     * Called by FullScreenDialog when the user agrees; setting first_login makes later logins skip
     * the dialog and open DashboardActivity directly.
     */
    @Override
    public void PrivacyPolicyAgree() {
        Util.saveBoolPreferences(context, getString(R.string.first_login), true);
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }
}
