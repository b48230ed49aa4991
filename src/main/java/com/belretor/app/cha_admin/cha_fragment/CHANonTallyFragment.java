/*
 * Runs gate entry of barcoded items into the current batch and uploads them. Each submitted
 * barcode is looked up in local base data by master id, barcode and lot number, then saved as a
 * scan row through the DAOs, using either the base data's grade and length or values typed into
 * the form. The fields baseData, isMatched and button_pressed carry the last lookup from one
 * submit to the next submit or skip. The menu's add action turns every consignment's pending
 * batches and their scans into one JSON array and posts it. On success it deletes the uploaded
 * batches, their scans, and any consignments left with no batches, while a machine list fetched in
 * onAttach fills the toolbar spinner.
 */
package com.belretor.app.cha_admin.cha_fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.DecimalDigitsInputFilter;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.adapter.SpinnerAdapter;
import com.belretor.app.cha_admin.cha_activity.CHAGateBatchListActivity;
import com.belretor.app.data.dao.CHABaseDataDao;
import com.belretor.app.data.dao.CHABatchDataDao;
import com.belretor.app.data.dao.CHAMasterScanDataDao;
import com.belretor.app.data.dao.ConsignmentDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.CHABaseData;
import com.belretor.app.data.modle.CHABatch;
import com.belretor.app.data.modle.CHAMasterScanData;
import com.belretor.app.data.modle.Consignment;
import com.belretor.app.fragment.BackStackFragment;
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

public class CHANonTallyFragment extends BackStackFragment implements View.OnClickListener {

    /**
     * Set in onAttach and used by every method, including the Retrofit callbacks that build
     * toasts, intents and dialogs.
     */
    private Context context;

    /**
     * Found in onCreateOptionsMenu. Its enabled state works as an upload lock: it is disabled when
     * an upload starts and re-enabled on every outcome, so taps made while a request is pending
     * are ignored.
     */
    private MenuItem action_add;

    private Button btn_skip, btn_submit;

    private EditText barcode_et, grade_et, length_et, breadth_et;

    private LinearLayout length_ll, grade_ll, breadth_ll, barcode_ll, number_ll;

    /**
     * True when the last lookup found base data for the barcode. addBarcode copies it into each
     * saved row through setMatched.
     */
    private boolean isMatched = false;

    private TextView consignment_tv, message_tv;

    private CHABaseDataDao baseDataDao;

    private CHABatch batch;

    private ConsignmentDataDao consignmentDataDao;

    private CHABatchDataDao batchDataDao;

    private CHAMasterScanDataDao masterScanDataDao;

    /**
     * Result of the last base-data lookup in onClick, and null after a lookup that found nothing.
     * When the grade or length row is hidden, addBarcode takes that value from here.
     */
    private CHABaseData baseData;

    private Spinner spinner;

    /**
     * Filled only by getMachineList's success callback. Spinner positions index straight into this
     * list.
     */
    private ArrayList<MachineList> machineList;

    /**
     * Cleared by skip and at the start of every submit, so it lasts for at most one following
     * submit.
     */
    private boolean button_pressed = false;

    private String machine_id;

    private Dialog progressDialog;


    private ImageView icon_iv;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        getMachineList();
        // The DAOs are called directly from click handlers and network callbacks, so they must be
        // ready before onCreateView wires any buttons.
        AppDatabase db = AppDatabase.getDatabase(context);
        masterScanDataDao = db.chaMasterScanDataDao();
        this.batchDataDao = db.chabatchDataDao();
        this.consignmentDataDao = db.consignmentDataDao();
        this.baseDataDao = db.chaBaseDataDao();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the reference after dismissing, so a later pause does not dismiss the same dialog
        // again.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.cha_non_tally_fragment_layout, container, false);
        btn_submit = view.findViewById(R.id.btn_submit);
        grade_ll = view.findViewById(R.id.grade_ll);
        grade_et = view.findViewById(R.id.grade_et);
        btn_skip = view.findViewById(R.id.btn_skip);
        breadth_et = view.findViewById(R.id.breadth_et);
        length_et = view.findViewById(R.id.length_et);
        barcode_et = view.findViewById(R.id.barcode_et);
        consignment_tv = view.findViewById(R.id.consignment_name_tv);
        length_ll = view.findViewById(R.id.length_ll);
        barcode_ll = view.findViewById(R.id.barcode_ll);
        breadth_ll = view.findViewById(R.id.breadth_ll);
        number_ll = view.findViewById(R.id.number_ll);
        message_tv = view.findViewById(R.id.message_tv);
        icon_iv = view.findViewById(R.id.icon_iv);
        // The header icon depends only on the global consignment type, not on anything stored for
        // this batch.
        if (AppConstants.CONSIGNMENT_TYPE == (AppConstants.HARDWOOD)) {
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_01));
        } else {
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pw_01));
        }

        barcode_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the barcode hides the message, the grade and length rows and skip, so
                // no earlier lookup result stays on screen. button_pressed is left as it is, but
                // submit only honours it when the barcode still equals baseData's barcode.
                if (barcode_et.length() == 0) {
                    message_tv.setVisibility(View.GONE);
                    grade_ll.setVisibility(View.GONE);
                    length_ll.setVisibility(View.GONE);
                    btn_skip.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        btn_skip.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        // These filters limit the digits that can be typed. Only length_et is read later, through
        // Float.parseFloat in addBarcode.
        breadth_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3, 3)});
        length_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 3)});

        consignment_tv.setText(Util.getStringPreferences(context, getString(R.string.master_name), ""));

        // The machine role shows the breadth row and leaves the length row as the layout sets it.
        // Other roles hide both breadth and length, so length then comes from base data until
        // onClick shows the row.
        if (Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
            breadth_ll.setVisibility(View.VISIBLE);
            number_ll.setVisibility(View.GONE);
            barcode_ll.setVisibility(View.VISIBLE);
        } else {
            breadth_ll.setVisibility(View.GONE);
            number_ll.setVisibility(View.GONE);
            barcode_ll.setVisibility(View.VISIBLE);
            length_ll.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.scan_menu, menu);
        final MenuItem item = menu.findItem(R.id.spinner);
        menu.findItem(R.id.action_flash).setVisible(false);
        action_add = menu.findItem(R.id.action_add);
        // The machine spinner appears only for the machine role, matching the role check in
        // onCreateView.
        item.setVisible(Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY));
        spinner = (Spinner) item.getActionView();
        if (spinner != null && spinner.getSelectedView() != null) {
            spinner.getSelectedView().setBackgroundColor(getResources().getColor(R.color.white));
        }
        // Only the adapter is set here, for the case where the list arrived first. Preselecting
        // the saved machine and attaching the selection listener happen only in getMachineList's
        // callback.
        if (spinner != null && machineList != null && machineList.size() > 0) {
            SpinnerAdapter adapter = new SpinnerAdapter(context, machineList, 1);
            spinner.setAdapter(adapter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add) {
            // Stays disabled through the whole upload, including any offline retry dialogs, until
            // saveGateDetails or its callback enables it again.
            if (action_add.isEnabled()) {
                action_add.setEnabled(false);
                // When offline, a full-screen retry dialog opens instead. Its retry button calls
                // saveGateDetails once a connection exists.
                if (ConnectivityReceiver.isConnected()) {
                    saveGateDetails();
                } else {
                    retryConfigList();
                }
            }
            return true;
        } else if (id == R.id.change_password) {
            startActivity(new Intent(context, ChangePassword.class));
            return true;
        } else if (id == R.id.action_settings) {
            // Acts as logout: it clears the stored username and password, opens login, and
            // finishAffinity closes this task's activities so back cannot return here.
            Util.clearStringPreferences(context, getString(R.string.username));
            Util.clearStringPreferences(context, getString(R.string.password));
            startActivity(new Intent(context, LoginActivity.class));
            getActivity().finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void getMachineList() {
        // Requests the machines for the client id read through Util.getStringPreferences.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<GetMachineListResponse> call = apiInterface.getMachineList(Util.getStringPreferences(context, getString(R.string.client_id), ""));
        call.enqueue(new Callback<GetMachineListResponse>() {
            @Override
            public void onResponse(Call<GetMachineListResponse> call, final Response<GetMachineListResponse> response) {
                // The response can arrive after the fragment is detached. isAdded guards the later
                // getString and getResources calls, which need an attached fragment.
                if (response != null && response.body() != null && isAdded()) {
                    Log.e("ManuallyFragment", "getMasterList Response=" + response.body());
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().equals("success")) {
                            // Only a non-empty list replaces machineList, so an empty success
                            // response keeps any earlier list and leaves the spinner untouched.
                            if (response.body().getMachineList().size() > 0) {
                                machineList = (ArrayList<MachineList>) response.body().getMachineList();
                                if (spinner != null && spinner.getSelectedView() != null) {
                                    spinner.getSelectedView().setBackgroundColor(getResources().getColor(R.color.white));
                                }
                                if (spinner != null && machineList != null && machineList.size() > 0) {
                                    SpinnerAdapter adapter = new SpinnerAdapter(context, machineList, 1);
                                    spinner.setAdapter(adapter);
                                    // Preselects the machine saved earlier. The loop does not
                                    // break, so with duplicate ids the last match wins; for
                                    // example, ids [a, b, a] with saved a select position 2.
                                    for (int i = 0; i < machineList.size(); i++) {
                                        if (machineList.get(i).get_id().equalsIgnoreCase(Util.getStringPreferences(context, getString(R.string.machine_id), ""))) {
                                            spinner.setSelection(i);
                                        }
                                    }
                                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            // Each selection writes machine id, contractor id,
                                            // location id and machine name. addBarcode later reads
                                            // location_id from these stored values for every scan
                                            // row.
                                            machine_id = machineList.get(i).get_id();
                                            Util.saveStringPreferences(context, getString(R.string.machine_id), machine_id);
                                            Util.saveStringPreferences(context, getString(R.string.contractor_id), machineList.get(i).getmContractorId());
                                            Util.saveStringPreferences(context, getString(R.string.location_id), machineList.get(i).getmLocationId());
                                            Util.saveStringPreferences(context, getString(R.string.machine_name), machineList.get(i).getName());
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {
                                        }
                                    });
                                }
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            // A token error logs out the same way as the settings menu item does.
                            Util.clearStringPreferences(context, getString(R.string.username));
                            Util.clearStringPreferences(context, getString(R.string.password));
                            startActivity(new Intent(context, LoginActivity.class));
                            getActivity().finishAffinity();
                        } else {
                            // Any other status text is shown as a toast, and the spinner is left
                            // as it was.
                            Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMachineListResponse> call, Throwable t) {
                // A failure is only logged. machineList keeps its previous value, possibly null,
                // and the spinner stays empty or unchanged.
                t.printStackTrace();
            }
        });
    }

    private void saveGateDetails() {
        // All timestamps are formatted in UTC with DATE_FORMAT_HOURS, the same format addBarcode
        // uses for created dates.
        SimpleDateFormat dateFormat_hours = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
        dateFormat_hours.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The payload is one array with an object per consignment. Each holds admin id, client id,
        // GATE_ENTRY_KEY status, master id and a BATCH_DATA array; each batch carries its fields
        // and a process array of scan rows. For example, three consignments where only one has
        // pending batches give an array of length 1.
        List<Consignment> consignment = consignmentDataDao.loadAllConsignment();
        JSONArray json = new JSONArray();
        if (consignment != null) {
            for (int q = 0; q < consignment.size(); q++) {
                // The try wraps one consignment. A JSONException abandons that consignment before
                // json.put, while consignments already added stay in the payload and the loop goes
                // on to the next one.
                try {
                    // The second argument 0 is the same value addBarcode passes to
                    // batchDataDao.update after each scan. Only batches with that value are sent.
                    List<CHABatch> batches = batchDataDao.loadAllBatchesByConsignmentId(consignment.get(q).getConsignmentId(), 0);
                    if (batches != null && batches.size() > 0) {
                        JSONObject consignment_json = new JSONObject();
                        consignment_json.put(context.getString(R.string.key_admin_id), "" + consignment.get(q).getAdminId());
                        consignment_json.put(context.getString(R.string.key_client_id), "" + consignment.get(q).getClientId());
                        consignment_json.put(context.getString(R.string.key_status), AppConstants.GATE_ENTRY_KEY);
                        consignment_json.put(context.getString(R.string.key_master_id), "" + consignment.get(q).getConsignmentId());
                        JSONArray batch_array = new JSONArray();
                        for (int i = 0; i < batches.size(); i++) {
                            JSONObject batch_json = new JSONObject();
                            batch_json.put(AppConstants.BATCH_ID, batches.get(i).getBatchId());
                            batch_json.put(AppConstants.CONSIGNMENT_ID, batches.get(i).getConsignmentId());
                            batch_json.put(AppConstants.VEHICLE_NO, batches.get(i).getVehicleNo());
                            batch_json.put(AppConstants.GATE_PASS_NO, batches.get(i).getGate_pass_no());
                            batch_json.put(AppConstants.CREATED_DATE, batches.get(i).getCreatedDate());
                            // UPDATED_DATE is the upload time, not a stored value, while
                            // CREATED_DATE comes from the batch row.
                            batch_json.put(AppConstants.UPDATED_DATE, dateFormat_hours.format(new Date()));
                            batch_json.put(AppConstants.LATITUDE, "" + batches.get(i).getLatitude());
                            batch_json.put(AppConstants.LONGITUDE, "" + batches.get(i).getLongitude());
                            batch_json.put("lot_number", "" + batches.get(i).getLotNumber());
                            batch_json.put("customer", "" + batches.get(i).getCustomer());
                            batch_json.put(context.getString(R.string.location_id), "" + batches.get(i).getLocation_Id());

                            // Loads the scans saved by addBarcode for this batch id, one row per
                            // submitted barcode, repeats included.
                            List<CHAMasterScanData> barcode_List = masterScanDataDao.loadByBatchId(batches.get(i).getBatchId());
                            JSONArray process_array = new JSONArray();
                            // The count is the number of scan rows, so a barcode saved twice
                            // counts twice.
                            batch_json.put(AppConstants.TOTAL_NO_OF_COUNT, barcode_List.size());
                            if (barcode_List != null) {
                                for (int k = 0; k < barcode_List.size(); k++) {
                                    JSONObject process = new JSONObject();
                                    process.put(this.context.getString(R.string.key_Barcode), "" + barcode_List.get(k).getBarcode());
                                    // Locale.US keeps a dot as the decimal separator whatever the
                                    // device locale, with three places; for example, 2.5 is sent
                                    // as "2.500".
                                    process.put(this.context.getString(R.string.key_length), String.format(Locale.US, "%.3f", barcode_List.get(k).getLength()));
                                    // A scan saved with no grade is sent as an empty string rather
                                    // than left out.
                                    if (barcode_List.get(k).getGrade() != null) {
                                        process.put(context.getString(R.string.key_grade), barcode_List.get(k).getGrade());
                                    } else {
                                        process.put(context.getString(R.string.key_grade), "");
                                    }
                                    process.put(this.context.getString(R.string.key_create_date), barcode_List.get(k).getCreatedDate());
                                    // Every scan row carries the device id read through
                                    // Util.getStringPreferences at upload time.
                                    process.put(this.context.getString(R.string.device_id), "" + Util.getStringPreferences(context, context.getString(R.string.device_id), ""));
                                    process_array.put(process);
                                }
                                batch_json.put(context.getString(R.string.key_process), process_array);
                            }
                            batch_array.put(batch_json);
                        }

                        consignment_json.put(AppConstants.BATCH_DATA, batch_array);
                        json.put(consignment_json);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Logs the array built so far after each consignment, so the last entry shows the
                // full payload.
                Log.v("Json Array", json.toString());
            }
        }

        final String json_response;
        json_response = json.toString();
        // With nothing pending, no request is sent and the add action is enabled again at once.
        if (json.length() > 0) {
            // This local dialog cannot be cancelled, so the screen stays blocked until one of the
            // callbacks dismisses it.
            final Dialog progressDialog = new Dialog(context);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.dialog_loading);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();

            final ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<SaveGateDetailResponse> listCall;
            // The same flag also decides, in the success path, whether every pending batch is
            // deleted or only the batches the server lists back.
            if (AppConstants.OLD_API_FOR_BATCH_UPLOAD == 1)
                listCall = apiInterface.saveGateEntryDetail(json_response);
            else
                listCall = apiInterface.saveGateEntryDetailNew(json_response);

            listCall.enqueue(new Callback<SaveGateDetailResponse>() {
                @Override
                public void onResponse(Call<SaveGateDetailResponse> call, Response<SaveGateDetailResponse> response) {
                    // The dialog is dismissed and the add action enabled before the status is
                    // read, so any status leaves the screen usable again.
                    progressDialog.dismiss();
                    action_add.setEnabled(true);
                    if (response != null && response.body() != null) {
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            if (consignment != null) {
                                for (int k = 0; k < consignment.size(); k++) {
                                    // Uses the consignment list captured before the request but
                                    // queries its pending batches again at response time.
                                    List<CHABatch> batches = batchDataDao.loadAllBatchesByConsignmentId(consignment.get(k).getConsignmentId(), 0);
                                    if (batches != null) {
                                        // With the old API every pending batch and its scans are
                                        // deleted. With the new API only batches whose id appears
                                        // in the response's batch mapping (compared ignoring case)
                                        // are deleted; for example, with pending A, B, C and a
                                        // mapping of A and C, B stays for the next upload.
                                        if (AppConstants.OLD_API_FOR_BATCH_UPLOAD == 1) {
                                            for (int i = 0; i < batches.size(); i++) {
                                                batchDataDao.removeBatch(batches.get(i).getBatchId());
                                                masterScanDataDao.deleteBatchScan(batches.get(i).getBatchId());
                                            }
                                        } else {
                                            for (int j = 0; j < batches.size(); j++) {
                                                for (int i = 0; i < response.body().getBatchMapping().size(); i++) {
                                                    if (((BatchMapping) response.body().getBatchMapping().get(i)).getBatchId().
                                                            equalsIgnoreCase(batches.get(j).getBatchId())) {
                                                        batchDataDao.removeBatch(batches.get(j).getBatchId());
                                                        masterScanDataDao.deleteBatchScan(batches.get(j).getBatchId());
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // This query has no status argument, so a consignment is
                                    // removed only when it has no batches at all left, pending or
                                    // not.
                                    List<CHABatch> batches2 = batchDataDao.loadAllBatches(consignment.get(k).getConsignmentId());
                                    if (batches2 != null && batches2.size() == 0) {
                                        consignmentDataDao.removeConsignment(consignment.get(k).getConsignmentId());
                                    }
                                }
                            }
                            Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_LONG).show();
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            // A token error clears the stored credentials and opens login.
                            // getActivity is null-checked because the fragment may be detached by
                            // now.
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));
                            context.startActivity(new Intent(context, LoginActivity.class));
                            if (getActivity() != null)
                                getActivity().finishAffinity();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaveGateDetailResponse> call, Throwable t) {
                    // On failure nothing is deleted, so the same batches are sent again by the
                    // next add.
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    action_add.setEnabled(true);
                }
            });
        } else {
            // Re-enables the add action for the empty-payload case, since no callback will do it.
            action_add.setEnabled(true);
        }
    }


    private void addBarcode() {
        // Builds and stores one scan row from stored values and the form, then resets the form.
        // Callers decide first whether the rows are visible, and that choice decides whether grade
        // and length come from baseData or from the inputs.
        SimpleDateFormat dateFormat_hours = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
        dateFormat_hours.setTimeZone(TimeZone.getTimeZone("UTC"));

        // The scan count is taken before insert, so a count of 0 means this is the batch's first
        // barcode. Only then is the location from CHAGateBatchListActivity written to the batch, and
        // only if it is known.
        if (masterScanDataDao.loadByBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, "")).size() == 0)
            if (CHAGateBatchListActivity.latLng != null)
                batchDataDao.insertLocationConsignment(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""),
                        CHAGateBatchListActivity.latLng.latitude, CHAGateBatchListActivity.latLng.longitude);

        CHAMasterScanData barcode_data = new CHAMasterScanData();
        barcode_data.setUserId(Util.getStringPreferences(context, context.getString(R.string.user_id), ""));
        barcode_data.setMasterId(Util.getStringPreferences(context, context.getString(R.string.master_id), ""));
        // The barcode is uppercased, matching the uppercased barcode that onClick uses for its
        // lookups.
        barcode_data.setBarcode(barcode_et.getText().toString() != null && !barcode_et.getText().toString().isEmpty() ? barcode_et.getText().toString().toUpperCase() : "");
        barcode_data.setLocation_Id(Util.getStringPreferences(getActivity(), getString(R.string.location_id), ""));
        barcode_data.setClient_id(Util.getStringPreferences(context, getString(R.string.client_id), ""));
        barcode_data.setBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
        barcode_data.setVehicleNo(Util.getStringPreferences(context, AppConstants.VEHICLE_NO, ""));
        barcode_data.setStatus(1);
        // A hidden grade row means a matched barcode accepted as is, so baseData's grade is used.
        // A visible row uses the typed text, trimmed and uppercased; for example, " ab " becomes
        // "AB".
        if (!(grade_ll.getVisibility() == View.VISIBLE)) {
            barcode_data.setGrade(baseData.getGrade());
        } else {
            barcode_data.setGrade(grade_et.getText().toString() != null && !grade_et.getText().toString().isEmpty() ? grade_et.getText().toString().toUpperCase().trim() : "");
        }

        // A visible but empty length row sets no length, so the row keeps the model's default
        // value.
        if (!(length_ll.getVisibility() == View.VISIBLE)) {
            barcode_data.setLength(baseData.getCutLength());
        } else {
            if (length_et.getText().toString() != null && !length_et.getText().toString().isEmpty())
                barcode_data.setLength(Float.parseFloat(length_et.getText().toString()));
        }

        barcode_data.setCreatedDate(dateFormat_hours.format(new Date()));
        barcode_data.setMatched(isMatched);
        masterScanDataDao.insert(barcode_data);

        // Clearing the barcode also triggers the TextWatcher, which hides the rows; the visibility
        // steps below hide them anyway.
        barcode_et.setText("");
        grade_et.setText("");
        length_et.setText("");

        if (grade_ll.getVisibility() == grade_ll.VISIBLE)
            grade_ll.setVisibility(View.GONE);

        if (length_ll.getVisibility() == length_ll.VISIBLE)
            length_ll.setVisibility(View.GONE);

        btn_skip.setVisibility(View.GONE);
        message_tv.setVisibility(View.GONE);

        // Gives the batch the 0 value that saveGateDetails queries, so it is included in the next
        // upload.
        batchDataDao.update(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""), 0);
    }

    @Override
    public void onClick(View view) {
        // Reloads the current batch on every click, using the batch id read through
        // Util.getStringPreferences.
        batch = batchDataDao.findByBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));

        int id = view.getId();
        // Skip discards the current barcode and any follow-up state, so the next submit starts a
        // fresh lookup.
        if (id == R.id.btn_skip) {
            if (button_pressed)
                button_pressed = false;
            barcode_et.setText("");
            if (grade_ll.getVisibility() == View.VISIBLE) {
                grade_et.setText("");
                grade_ll.setVisibility(View.GONE);
            }
            if (length_ll.getVisibility() == View.VISIBLE) {
                length_et.setText("");
                length_ll.setVisibility(View.GONE);
            }
            btn_skip.setVisibility(View.GONE);
            btn_submit.setVisibility(View.VISIBLE);
            message_tv.setVisibility(View.GONE);
        } else if (id == R.id.btn_submit) {
            // button_pressed is set only after a base-data match that was already scanned. The
            // next submit then saves another row using the prefilled or edited grade and length,
            // while a barcode changed since that lookup is looked up again.
            if (button_pressed && barcode_et.getText().toString().equalsIgnoreCase(baseData.getBarcode())) {
                button_pressed = false;
                addBarcode();
            } else {
                button_pressed = false;
                // An empty barcode only shows a toast, and no lookup state changes.
                if (barcode_et.getText().toString() != null && !barcode_et.getText().toString().isEmpty()) {
                    Util.getStringPreferences(context, context.getString(R.string.master_id), "");
                    // The lookup key also includes the lot number held statically by
                    // CHAGateBatchListActivity, so the same barcode under another lot is not
                    // found.
                    baseData = baseDataDao.findBarcodeByConsignmentId(Util.getStringPreferences(context, context.getString(R.string.master_id), ""),
                            barcode_et.getText().toString().toUpperCase(),
                            CHAGateBatchListActivity.lot_number);

                    // Finds scans already saved for this master id and barcode. A non-empty result
                    // marks the barcode as a repeat in both branches below.
                    List<CHAMasterScanData> masterScanDataList = masterScanDataDao.checkForBarCode(Util.getStringPreferences(context, context.getString(R.string.master_id), ""),
                            barcode_et.getText().toString().toUpperCase());

                    if (baseData != null) {
                        isMatched = true;
                        // For a matched repeat, the rows are prefilled from base data and
                        // button_pressed is set. The next submit of the same barcode saves another
                        // row with the shown or edited values, and skip drops it.
                        if (masterScanDataList.size() > 0) {
                            btn_submit.setVisibility(View.VISIBLE);
                            btn_skip.setVisibility(View.VISIBLE);
                            grade_ll.setVisibility(View.VISIBLE);
                            length_ll.setVisibility(View.VISIBLE);
                            length_et.setText("" + baseData.getCutLength());
                            grade_et.setText("" + baseData.getGrade());
                            message_tv.setVisibility(View.VISIBLE);
                            message_tv.setText("Barcode already scanned");
                            message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                            button_pressed = true;
                        } else {
                            // For a matched first scan, the rows are hidden before the dialog
                            // opens, so when its OK button calls addBarcode, the grade and length
                            // come from baseData.
                            btn_skip.setVisibility(View.GONE);
                            grade_ll.setVisibility(View.GONE);
                            length_ll.setVisibility(View.GONE);
                            btn_submit.setVisibility(View.VISIBLE);
                            showAlertDialog();
                        }
                    } else {
                        // For an unmatched barcode, rows that are already visible mean this is a
                        // later submit after the "does not match" prompt. Trace: the first submit
                        // of an unknown code shows the rows; the user types grade A and length
                        // 3.2; the second submit fails the lookup again, finds both filled, and
                        // saves a row with isMatched false.
                        isMatched = false;
                        if (grade_ll.getVisibility() == View.VISIBLE) {
                            // Length is checked before grade, so when both are empty only the
                            // length toast shows.
                            if (grade_et.getText().toString() != null && !grade_et.getText().toString().isEmpty()
                                    && length_et.getText().toString() != null && !length_et.getText().toString().isEmpty()) {
                                addBarcode();
                                return;
                            } else if (length_et.getText().toString() == null || length_et.getText().toString().isEmpty()) {
                                Toast.makeText(context, "Please enter length.", Toast.LENGTH_SHORT).show();
                            } else if (grade_et.getText().toString() == null || grade_et.getText().toString().isEmpty()) {
                                Toast.makeText(context, "Please enter grade.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // On the first unmatched submit the rows start hidden, and the block
                            // below then shows them with a message.
                            grade_ll.setVisibility(View.GONE);
                            length_ll.setVisibility(View.GONE);
                        }

                        // An unmatched barcode that was not saved leaves the rows shown. The
                        // message says whether it is a repeat or simply not found.
                        if (masterScanDataList.size() > 0) {
                            btn_submit.setVisibility(View.VISIBLE);
                            btn_skip.setVisibility(View.VISIBLE);
                            grade_ll.setVisibility(View.VISIBLE);
                            length_ll.setVisibility(View.VISIBLE);
                            message_tv.setVisibility(View.VISIBLE);
                            message_tv.setText("Barcode already scanned");
                            message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                        } else {
                            btn_skip.setVisibility(View.VISIBLE);
                            btn_submit.setVisibility(View.VISIBLE);
                            grade_ll.setVisibility(View.VISIBLE);
                            length_ll.setVisibility(View.VISIBLE);
                            message_tv.setVisibility(View.VISIBLE);
                            message_tv.setText("Barcode does not match");
                            message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                        }
                    }
                } else {
                    // Nothing is looked up or saved for an empty barcode.
                    Toast.makeText(context, "Please enter barcode.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void showAlertDialog() {
        // Confirms a matched first scan. The cancel button is hidden and the dialog cannot be
        // cancelled, so the only way out is OK, which saves the row through addBarcode.
        final Dialog dialog = new Dialog(context, androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.setCancelable(false);
        TextView header = dialog.findViewById(R.id.header);
        header.setText("Alert!");
        Button ok_btn = dialog.findViewById(R.id.ok_btn);
        Button cancel_btn = dialog.findViewById(R.id.cancel_btn);
        cancel_btn.setVisibility(View.GONE);
        TextView msgTv = dialog.findViewById(R.id.msg_tv);
        msgTv.setText("Barcode verified");
        msgTv.setTextColor(getResources().getColor(R.color.rating_4_5));
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBarcode();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void retryConfigList() {
        // custom dialog
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_no_connection);
        dialog.setCancelable(false);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ImageView cancel_btn = dialog.findViewById(R.id.imageView_retry);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConnectivityReceiver.isConnected())
                    saveGateDetails();
                else
                    retryConfigList();
                if (dialog.isShowing())
                    dialog.cancel();
            }
        });
        dialog.show();
    }
}
