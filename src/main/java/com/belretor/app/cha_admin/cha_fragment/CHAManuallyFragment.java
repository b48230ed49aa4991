/*
 * Lets an operator enter log measurements by hand and later upload every pending batch for gate
 * entry. Role, master, batch, machine and user ids are read from string preferences, and records
 * go through the DAOs opened in onAttach, which must run before onCreateView because view setup
 * already queries batchDataDao. For the machine role, a barcode is checked against base data when
 * its field loses focus, and the result is kept in isMatched for the submit handler to store.
 * Other roles save one record, or as many as the number field gives, under the current batch and
 * mark that batch pending. The options menu uploads pending batches as one JSON array, deletes
 * what the server confirms, and picks the machine through a dialog filled by an asynchronous
 * machine-list request.
 */
package com.belretor.app.cha_admin.cha_fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.InputFilter;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.DecimalDigitsInputFilter;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.adapter.SpinnerAdapter;
import com.belretor.app.cha_admin.cha_activity.CHAGateBatchListActivity;
import com.belretor.app.cha_admin.cha_activity.CHAGateTabActivity;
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
 * Must be attached to a CHAGateTabActivity, since onAttach casts the context to it to reach the
 * action bar and an upload callback casts it again to finish the task on a token error.
 */
public class CHAManuallyFragment extends BackStackFragment {
    private Context context;
    private TextInputEditText length_et, breadth_et, grade_et, barcode_et, number_et;
    private TextInputLayout grade_til, barcode_til;
    private TextView consignment_tv, note_txt, message_tv;
    private Button btn_submit, btn_skip;
    /**
     * Written only by the barcode focus check. It is true only when the barcode exists in base
     * data for the current master and lot. Each machine-role record stores it, and neither skip
     * nor submit resets it, so it keeps the last check's outcome.
     */
    private boolean isMatched = false;
    private CHABatchDataDao batchDataDao;
    private CHABatch batch;
    private CHAMasterScanDataDao masterScanDataDao;
    private LinearLayout grade_ll, barcode_ll, breadth_ll, number_ll;
    private ImageView microphone_iv;
    private ImageView icon_iv;
    private CHABaseDataDao baseDataDao;
    private ConsignmentDataDao consignmentDataDao;
    private Dialog progressDialog;
    private Spinner spinner;
    /**
     * Used as a lock for uploads. The add handler disables it before uploading, and the upload
     * callbacks, or the nothing-to-send branch, enable it again.
     */
    private MenuItem action_add;
    /**
     * Replaced only when the machine-list response has a success status and a non-empty list. It
     * stays null until then, and the machine dialog then shows a spinner with no adapter.
     */
    private ArrayList<MachineList> machineList;
    /**
     * Set by the machine dialog's spinner listener and written to preferences only when that
     * dialog's confirm button is pressed. They are null until an item has been selected in this
     * fragment instance.
     */
    private String machine_id, machine_name, contractor_id, location_id;

    @Override
    public void onAttach(Context context) {
        // Runs before onCreateView. It stores the context for every later handler, starts a
        // machine-list fetch for the machine role only, and opens the four DAOs used by the
        // submit, focus and upload code.
        super.onAttach(context);
        this.context = context;
        // The role preference decides the whole screen. MACHINE_KEY selects the barcode and
        // breadth workflow, and any other value, including the empty default, selects the batch
        // workflow.
        if (Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
            getMachineList();
        }
        ((CHAGateTabActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AppDatabase database = AppDatabase.getDatabase(context);
        masterScanDataDao = database.chaMasterScanDataDao();
        consignmentDataDao = database.consignmentDataDao();
        batchDataDao = database.chabatchDataDao();
        baseDataDao = database.chaBaseDataDao();
    }

    @Override
    public void onPause() {
        // The dialog is nulled as well as dismissed, so the upload callbacks, which test for null,
        // skip it after the fragment has paused.
        super.onPause();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked.
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.activity_ticket_result, container, false);
        btn_submit = rootView.findViewById(R.id.btn_submit);
        message_tv = rootView.findViewById(R.id.message_tv);
        btn_skip = rootView.findViewById(R.id.btn_skip);
        breadth_et = rootView.findViewById(R.id.breadth_et);
        microphone_iv = rootView.findViewById(R.id.microphone_iv);
        length_et = rootView.findViewById(R.id.length_et);
        barcode_et = rootView.findViewById(R.id.barcode_et);
        consignment_tv = rootView.findViewById(R.id.consignment_name_tv);
        barcode_ll = rootView.findViewById(R.id.barcode_ll);
        breadth_ll = rootView.findViewById(R.id.breadth_ll);
        number_ll = rootView.findViewById(R.id.number_ll);
        number_et = rootView.findViewById(R.id.number_et);
        grade_ll = rootView.findViewById(R.id.grade_ll);
        grade_et = rootView.findViewById(R.id.grade_et);
        grade_til = rootView.findViewById(R.id.grade_til);
        barcode_til = rootView.findViewById(R.id.barcode_til);
        icon_iv = rootView.findViewById(R.id.icon_iv);
        note_txt = rootView.findViewById(R.id.note_txt);
        note_txt.setVisibility(View.GONE);
        // The header icon depends only on the global consignment type: HARDWOOD gets one drawable,
        // and every other value gets the other.
        if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD)
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_01));
        else
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pw_01));

        // Voice input for the barcode; the result arrives in onActivityResult with request code 10
        microphone_iv.setOnClickListener(view -> {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH);
            startActivityForResult(intent, 10);
        });
        batch = batchDataDao.findByBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
        breadth_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3, 3)});
        length_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 3)});

        // For the machine role the header shows the master name followed by the saved machine name
        // in brackets. For example, a master "Lot A" on machine "Saw 2" reads "Lot A (Saw 2)". The
        // dialog's confirm button rebuilds the same text.
        if (Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
            consignment_tv.setText(Util.getStringPreferences(context, getString(R.string.master_name), "") + " (" + Util.getStringPreferences(context, context.getString(R.string.machine_name), "") + ")");
            barcode_til.setHint(getResources().getString(R.string.lbl_barcode_));
            grade_til.setHint(getResources().getString(R.string.lbl_grade_));
        } else {
            grade_til.setHint(getResources().getString(R.string.lbl_grade));
            barcode_til.setHint(getResources().getString(R.string.lbl_barcode));
            consignment_tv.setText("" + Util.getStringPreferences(context, getString(R.string.master_name), ""));
        }
        // The machine role shows breadth and barcode and hides the count field. Other roles hide
        // breadth, barcode and the message line, so their records carry only length, grade and
        // optionally a count.
        if (Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
            breadth_ll.setVisibility(View.VISIBLE);
            number_ll.setVisibility(View.GONE);
            barcode_ll.setVisibility(View.VISIBLE);
            // The check runs only when the field loses focus, not on each keystroke or on setText.
            // Speech results and skips therefore wait for the next focus change.
            barcode_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Blank text is skipped after trimming, but the lookups below use the
                    // untrimmed text uppercased. For example, "ab12 " is looked up as "AB12 ".
                    if (!hasFocus && !(((EditText) v).getText().toString().trim()).equals("")) {
                        String barcode = barcode_et.getText().toString().toUpperCase();
                        // Base data is looked up by master id, barcode and the static lot number
                        // of CHAGateBatchListActivity. The earlier-scan lookup receives only
                        // master id and barcode, without the lot.
                        CHABaseData data = baseDataDao.findBarcodeByConsignmentId(Util.getStringPreferences(context, getString(R.string.master_id), ""), barcode, CHAGateBatchListActivity.lot_number);
                        List<CHAMasterScanData> masterScanDataList = masterScanDataDao.checkForBarCode(Util.getStringPreferences(context, getString(R.string.master_id), ""), barcode_et.getText().toString().toUpperCase());
                        if (data != null) {
                            // Barcode known and already scanned: submit and skip both show, length
                            // and grade come from base data, and grade stays editable so the
                            // operator can correct it or discard with skip.
                            if (masterScanDataList.size() > 0) {
                                isMatched = true;
                                btn_submit.setVisibility(View.VISIBLE);
                                btn_skip.setVisibility(View.VISIBLE);
                                message_tv.setVisibility(View.VISIBLE);
                                message_tv.setText("Barcode already scanned");
                                length_et.setText("" + data.getCutLength());
                                grade_et.setText("" + data.getGrade());
                                grade_et.setEnabled(true);
                                message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                            } else {
                                // Barcode known and not yet scanned: skip is hidden and grade is
                                // locked to the base-data value, so the saved grade is the one on
                                // record.
                                isMatched = true;
                                btn_submit.setVisibility(View.VISIBLE);
                                btn_skip.setVisibility(View.GONE);
                                message_tv.setVisibility(View.VISIBLE);
                                message_tv.setText("Barcode verified");
                                length_et.setText("" + data.getCutLength());
                                grade_et.setText("" + data.getGrade());
                                grade_et.setEnabled(false);
                                message_tv.setTextColor(getResources().getColor(R.color.rating_4_5));
                            }
                        } else {
                            // An unknown barcode always saves with matched false. Length and grade
                            // are cleared for manual entry whether or not it was scanned before;
                            // only the message differs.
                            isMatched = false;
                            btn_skip.setVisibility(View.VISIBLE);
                            if (masterScanDataList.size() > 0) {
                                btn_submit.setVisibility(View.VISIBLE);
                                message_tv.setVisibility(View.VISIBLE);
                                message_tv.setText("Barcode already scanned");
                                length_et.setText("");
                                grade_et.setText("");
                                grade_et.setEnabled(true);
                                message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                            } else {
                                btn_submit.setVisibility(View.VISIBLE);
                                message_tv.setVisibility(View.VISIBLE);
                                message_tv.setText("Barcode does not match");
                                length_et.setText("");
                                grade_et.setText("");
                                grade_et.setEnabled(true);
                                message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                            }
                        }
                    }
                }
            });
        } else {
            breadth_ll.setVisibility(View.GONE);
            barcode_ll.setVisibility(View.GONE);
            message_tv.setVisibility(View.GONE);
        }
        // Clears the machine inputs and hides the message without saving. isMatched is left as the
        // last check set it.
        btn_skip.setOnClickListener(view -> {
            length_et.setText("");
            breadth_et.setText("");
            barcode_et.setText("");
            grade_et.setText("");
            btn_skip.setVisibility(View.GONE);
            message_tv.setVisibility(View.GONE);
            btn_submit.setVisibility(View.VISIBLE);
        });
        btn_submit.setOnClickListener(view -> {
            // Dates are formatted in UTC with the app's hour format, so created dates do not
            // depend on the device time zone.
            SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The literal "machine" is compared ignoring case here, whereas view setup compares
            // against AppConstants.MACHINE_KEY.
            if (Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase("machine")) {
                // A machine record needs a saved machine id, a non-empty breadth and a length
                // above zero. Breadth is checked only for presence, not for size.
                if (!Util.getStringPreferences(getActivity(), getString(R.string.machine_id), "").isEmpty() && !Util.getStringPreferences(getActivity(), getString(R.string.machine_id), "").equalsIgnoreCase("") &&
                        breadth_et.getText().toString() != null && !breadth_et.getText().toString().isEmpty() && length_et.getText().toString() != null && !length_et.getText().toString().isEmpty() && Double.parseDouble(length_et.getText().toString()) > 0) {
                    CHAMasterScanData masterScanData = new CHAMasterScanData();
                    masterScanData.setUserId(Util.getStringPreferences(context, getString(R.string.user_id), ""));
                    masterScanData.setMasterId(Util.getStringPreferences(context, getString(R.string.master_id), ""));
                    // Both values are parsed as float from the text already validated above.
                    masterScanData.setBreath(Float.parseFloat(breadth_et.getText().toString()));
                    masterScanData.setLength(Float.parseFloat(length_et.getText().toString()));
                    // The barcode is optional: blank becomes an empty string, and otherwise it is
                    // uppercased untrimmed, as in the focus check.
                    masterScanData.setBarcode(barcode_et.getText().toString() != null && !barcode_et.getText().toString().isEmpty() ? barcode_et.getText().toString().toUpperCase() : "");
                    masterScanData.setClient_id(Util.getStringPreferences(context, getString(R.string.client_id), ""));
                    masterScanData.setStatus(1);
                    // Machine, location and contractor ids come from the preferences written by
                    // the machine dialog, not from the in-memory selection fields.
                    masterScanData.setMachine_id(Util.getStringPreferences(getActivity(), getString(R.string.machine_id), ""));
                    masterScanData.setLocation_Id(Util.getStringPreferences(getActivity(), getString(R.string.location_id), ""));
                    masterScanData.setContractor_Id(Util.getStringPreferences(getActivity(), getString(R.string.contractor_id), ""));
                    masterScanData.setMatched(isMatched);
                    masterScanData.setGrade(grade_et.getText().toString() != null && !grade_et.getText().toString().isEmpty() ? grade_et.getText().toString().toUpperCase().trim() : "");
                    masterScanData.setCreatedDate(sdf.format(new Date()));
                    // Machine-role records get no batch id or vehicle number, so loadByBatchId and
                    // the batch-based upload do not pick them up by batch.
                    masterScanDataDao.insert(masterScanData);
                    // Inputs are cleared for the next log. isMatched keeps the previous barcode's
                    // outcome until the field loses focus again.
                    length_et.setText("");
                    breadth_et.setText("");
                    barcode_et.setText("");
                    grade_et.setText("");
                    btn_skip.setVisibility(View.GONE);
                    message_tv.setVisibility(View.GONE);
                } else {
                    // Only the first failing input is reported: empty length, then length at or
                    // below zero, then breadth. For example, length "2.5" with blank breadth gives
                    // "Please enter diameter/girth".
                    if (length_et.getText().toString().isEmpty())
                        Toast.makeText(context, "Please enter length", Toast.LENGTH_SHORT).show();
                    else if (Double.parseDouble(length_et.getText().toString()) <= 0)
                        Toast.makeText(context, "Please enter length greater then 0.", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(context, "Please enter diameter/girth", Toast.LENGTH_SHORT).show();
                    // The machine check runs independently of the toast above. A missing machine
                    // therefore queues a second toast after the input message.
                    if (Util.getStringPreferences(getActivity(), getString(R.string.machine_id), "").isEmpty() || Util.getStringPreferences(getActivity(), getString(R.string.machine_id), "").equalsIgnoreCase(""))
                        Toast.makeText(context, "Please enter machine", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Non-machine roles need a length above zero and a non-empty grade. Breadth and
                // barcode are not read in this branch.
                if (length_et.getText().toString() != null && !length_et.getText().toString().isEmpty() && Double.parseDouble(length_et.getText().toString()) > 0 && grade_et.getText().toString() != null && !grade_et.getText().toString().isEmpty()) {
                    // The batch's records are loaded before anything is inserted. An empty result
                    // means this submit holds the batch's first scans.
                    List<CHAMasterScanData> masterScanDataList = masterScanDataDao.loadByBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                    // A filled count field saves that many identical records. For example, count
                    // "3", length "4.2" and grade "a" insert three records of length 4.2 with
                    // grade "A", each with its own UTC timestamp. A count of "0" inserts nothing
                    // but still clears the fields and marks the batch.
                    if (!(number_et.getText().toString().isEmpty())) {
                        // On a batch's first scans, the current location is stored with the batch
                        // when CHAGateBatchListActivity.latLng is set.
                        if (masterScanDataList.size() == 0) {
                            if (CHAGateBatchListActivity.latLng != null) {
                                batchDataDao.insertLocationConsignment(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""), CHAGateBatchListActivity.latLng.latitude, CHAGateBatchListActivity.latLng.longitude);
                            }
                        }
                        // The count text is re-parsed on each loop test. It must be an integer,
                        // because Integer.parseInt rejects decimals such as "2.5".
                        for (int i = 0; i < Integer.parseInt(number_et.getText().toString()); i++) {
                            CHAMasterScanData masterScanData = new CHAMasterScanData();
                            masterScanData.setUserId(Util.getStringPreferences(context, getString(R.string.user_id), ""));
                            masterScanData.setMasterId(Util.getStringPreferences(context, getString(R.string.master_id), ""));
                            if (!length_et.getText().toString().isEmpty())
                                masterScanData.setLength(Float.parseFloat(length_et.getText().toString()));
                            masterScanData.setClient_id(Util.getStringPreferences(context, getString(R.string.client_id), ""));
                            masterScanData.setStatus(1);
                            masterScanData.setCreatedDate(sdf.format(new Date()));
                            masterScanData.setGrade(grade_et.getText().toString() != null && !grade_et.getText().toString().isEmpty() ? grade_et.getText().toString().toUpperCase().trim() : "");
                            masterScanData.setLocation_Id(Util.getStringPreferences(getActivity(), getString(R.string.location_id), ""));
                            // Batch id and vehicle number tie each record to the current batch.
                            // saveGateDetails later collects records by this batch id.
                            masterScanData.setBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                            masterScanData.setVehicleNo(Util.getStringPreferences(context, AppConstants.VEHICLE_NO, ""));
                            masterScanDataDao.insert(masterScanData);
                        }
                        length_et.setText("");
                        number_et.setText("");
                        grade_et.setText("");
                    } else {
                        // With no count, exactly one record is saved with the same fields as one
                        // loop pass.
                        if (masterScanDataList.size() == 0) {
                            if (CHAGateBatchListActivity.latLng != null) {
                                batchDataDao.insertLocationConsignment(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""), CHAGateBatchListActivity.latLng.latitude, CHAGateBatchListActivity.latLng.longitude);
                            }
                        }
                        CHAMasterScanData masterScanData = new CHAMasterScanData();
                        masterScanData.setUserId(Util.getStringPreferences(context, getString(R.string.user_id), ""));
                        masterScanData.setMasterId(Util.getStringPreferences(context, getString(R.string.master_id), ""));
                        if (!length_et.getText().toString().isEmpty())
                            masterScanData.setLength(Float.parseFloat(length_et.getText().toString()));
                        masterScanData.setClient_id(Util.getStringPreferences(context, getString(R.string.client_id), ""));
                        masterScanData.setStatus(1);
                        masterScanData.setBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                        masterScanData.setVehicleNo(Util.getStringPreferences(context, AppConstants.VEHICLE_NO, ""));
                        masterScanData.setCreatedDate(sdf.format(new Date()));
                        String grade = grade_et.getText().toString() != null && !grade_et.getText().toString().isEmpty() ? grade_et.getText().toString().toUpperCase().trim() : "";
                        masterScanData.setLocation_Id(Util.getStringPreferences(getActivity(), getString(R.string.location_id), ""));
                        masterScanData.setGrade(grade);
                        masterScanDataDao.insert(masterScanData);
                        length_et.setText("");
                        number_et.setText("");
                        grade_et.setText("");
                    }
                    masterScanDataDao.loadByBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                    // Status 0 is the value saveGateDetails uses to select batches for upload.
                    // Every successful submit therefore puts the current batch among those sent by
                    // the next upload.
                    batchDataDao.update(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""), 0);
                } else if (length_et.getText().toString().isEmpty())
                    Toast.makeText(context, "Please enter length.", Toast.LENGTH_SHORT).show();
                else if (Double.parseDouble(length_et.getText().toString()) <= 0)
                    Toast.makeText(context, "Please enter length greater then 0.", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(context, "Please enter grade.", Toast.LENGTH_SHORT).show();
            }
        });
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case 10:
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The first recognition hypothesis becomes the barcode text. It is verified
                    // only when the field next loses focus.
                    if (result.size() > 0) {
                        barcode_et.setText(String.valueOf(result.get(0)));
                    } else
                        Toast.makeText(context, "Sorry, I didn't catch that! Please try again", Toast.LENGTH_LONG).show();
                    break;
            }
        } else {
            Toast.makeText(context, "Failed to recognize speech!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Log.d("alex", "onCreateOptionsMenu: call hua ShaManually");
        inflater.inflate(R.menu.scan_menu, menu);
        getMachineList();
        menu.findItem(R.id.action_flash).setVisible(false);
        MenuItem spinner = menu.findItem(R.id.spinner);
        action_add = menu.findItem(R.id.action_add);
        // The machine picker appears only for the machine role, and its title shows the currently
        // saved machine name.
        spinner.setVisible(Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY));
        spinner.setTitle("" + Util.getStringPreferences(context, context.getString(R.string.machine_name), ""));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Log.d("alex", "onOptionsItemSelected: chaManually ka");
        // Repeated taps while an upload or retry is pending are ignored because the item stays
        // disabled. When offline, it stays disabled until a retry reaches saveGateDetails, which
        // enables it again on every path.
        if (id == R.id.action_add) {
            if (action_add.isEnabled()) {
                action_add.setEnabled(false);
                if (ConnectivityReceiver.isConnected()) {
                    saveGateDetails();
                } else {
                    retryConfigList("saveGateDetails");
                }
            }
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
        } else if (id == R.id.spinner) {
            createSelectMachineDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void createSelectMachineDialog() {
        // Opens a dialog for choosing the machine. Nothing is saved until its confirm button is
        // pressed; cancel dismisses without changes.
        final Dialog dialog = new Dialog(context, androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout);
        dialog.setCancelable(true);
        // The spinner field is replaced by each new dialog's spinner.
        spinner = dialog.findViewById(R.id.status_spinner);
        Button serverLogin = dialog.findViewById(R.id.btnServerLogin);
        Button serverCancel = dialog.findViewById(R.id.cancel_btn);
        // Without a loaded machine list the spinner gets no adapter. Confirm then writes whatever
        // the selection fields already hold.
        if (machineList != null && machineList.size() > 0) {
            SpinnerAdapter spinnerAdapter = new SpinnerAdapter(context, machineList, 0);
            spinner.setAdapter(spinnerAdapter);
            // Preselects the machine whose id matches the saved one, ignoring case. The loop does
            // not break, so with duplicate ids the last match wins.
            for (int i = 0; i < machineList.size(); i++) {
                if (machineList.get(i).get_id().equalsIgnoreCase(Util.getStringPreferences(getActivity(), getString(R.string.machine_id), ""))) {
                    spinner.setSelection(i);
                }
            }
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
        serverCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        serverLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four selection values are written together, so machine, location and
                // contractor ids in records stay from one machine entry.
                Util.saveStringPreferences(context, getString(R.string.machine_id), machine_id);
                Util.saveStringPreferences(context, getString(R.string.machine_name), machine_name);
                Util.saveStringPreferences(context, getString(R.string.contractor_id), contractor_id);
                Util.saveStringPreferences(context, getString(R.string.location_id), location_id);
                if (Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
                    consignment_tv.setText(Util.getStringPreferences(context, getString(R.string.master_name), "") + " (" + Util.getStringPreferences(context, context.getString(R.string.machine_name), "") + ")");
                } else
                    consignment_tv.setText("" + Util.getStringPreferences(context, getString(R.string.master_name), ""));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void getMachineList() {
        // Asynchronous. A dialog opened before the response arrives still sees the previous list
        // or none.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<GetMachineListResponse> call = apiService.getMachineList(Util.getStringPreferences(context, getString(R.string.client_id), ""));
        call.enqueue(new Callback<GetMachineListResponse>() {
            @Override
            public void onResponse(Call<GetMachineListResponse> call, final Response<GetMachineListResponse> response) {
                if (response != null && response.body() != null) {
                    Log.e("ManuallyFragment", "getMasterList Response=" + String.valueOf(response.body()));
                    if (response.body() != null && response.body().getStatus() != null) {
                        // Only a success status with at least one machine replaces the list. An
                        // empty list keeps the old one.
                        if (response.body().getStatus().equals("success")) {
                            if (response.body().getMachineList().size() > 0)
                                machineList = (ArrayList<MachineList>) response.body().getMachineList();
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, getString(R.string.username));
                            Util.clearStringPreferences(context, getString(R.string.password));
                            startActivity(new Intent(context, LoginActivity.class));
                            getActivity().finishAffinity();
                        } else
                            Toast.makeText(getActivity(), "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMachineListResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void saveGateDetails() {
        // Builds the upload body from local data: one object per consignment with pending batches,
        // each batch with its scans. Consignments without pending batches are left out entirely.
        SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<CHAMasterScanData> masterScanDataList;
        List<Consignment> consignmentList = consignmentDataDao.loadAllConsignment();
        final JSONArray consignmentMainArray = new JSONArray();
        List<CHABatch> batchList;
        if (consignmentList != null) {
            // One JSON object per consignment, holding its pending batches and their scans
            for (int k = 0; k < consignmentList.size(); k++) {
                // A JSONException anywhere in one consignment skips that whole consignment, since
                // its object is added to the array only after all its batches are built.
                try {
                    // Status 0 selects the batches marked pending by the submit handler.
                    batchList = batchDataDao.loadAllBatchesByConsignmentId(consignmentList.get(k).getConsignmentId(), 0);
                    if (batchList != null && batchList.size() > 0) {
                        JSONObject consignmentObj = new JSONObject();
                        consignmentObj.put(context.getString(R.string.key_admin_id), "" + consignmentList.get(k).getAdminId());
                        consignmentObj.put(context.getString(R.string.key_client_id), "" + consignmentList.get(k).getClientId());
                        consignmentObj.put(context.getString(R.string.key_status), AppConstants.GATE_ENTRY_KEY);
                        consignmentObj.put(context.getString(R.string.key_master_id), "" + consignmentList.get(k).getConsignmentId());
                        final JSONArray batchMainArray = new JSONArray();
                        for (int i = 0; i < batchList.size(); i++) {
                            JSONObject object = new JSONObject();
                            CHABatch batch = batchList.get(i);
                            object.put(AppConstants.BATCH_ID, batch.getBatchId());
                            object.put(AppConstants.CONSIGNMENT_ID, batch.getConsignmentId());
                            object.put(AppConstants.VEHICLE_NO, batch.getVehicleNo());
                            object.put(AppConstants.GATE_PASS_NO, batch.getGate_pass_no());
                            object.put(AppConstants.CREATED_DATE, batch.getCreatedDate());
                            // The updated date is the upload time in UTC, while the created date
                            // is the batch's stored value.
                            object.put(AppConstants.UPDATED_DATE, sdf.format(new Date()));
                            object.put(AppConstants.LATITUDE, "" + batch.getLatitude());
                            object.put(AppConstants.LONGITUDE, "" + batch.getLongitude());
                            object.put("lot_number", "" + batch.getLotNumber());
                            object.put("customer", "" + batch.getCustomer());
                            object.put(context.getString(R.string.location_id), "" + batch.getLocation_Id());
                            masterScanDataList = masterScanDataDao.loadByBatchId(batch.getBatchId());
                            final JSONArray consignmentTypeMainArray = new JSONArray();
                            // The count sent is the number of local records for the batch. For
                            // example, a batch with 3 scans sends 3 with a three-item process
                            // array.
                            object.put(AppConstants.TOTAL_NO_OF_COUNT, masterScanDataList.size());
                            if (masterScanDataList != null) {
                                for (int j = 0; j < masterScanDataList.size(); j++) {
                                    JSONObject consignmentTypeObj = new JSONObject();
                                    consignmentTypeObj.put(context.getString(R.string.key_Barcode), "" + masterScanDataList.get(j).getBarcode());
                                    // Length always uses three decimals and a dot, because
                                    // Locale.US is fixed. For example, 4.2 becomes "4.200" on any
                                    // device locale.
                                    consignmentTypeObj.put(context.getString(R.string.key_length), String.format(Locale.US, "%.3f", masterScanDataList.get(j).getLength()));
                                    // A null grade is sent as an empty string, so every scan
                                    // object has the grade key.
                                    if (masterScanDataList.get(j).getGrade() != null)
                                        consignmentTypeObj.put(context.getString(R.string.key_grade), masterScanDataList.get(j).getGrade());
                                    else
                                        consignmentTypeObj.put(context.getString(R.string.key_grade), "");
                                    consignmentTypeObj.put(context.getString(R.string.key_create_date), masterScanDataList.get(j).getCreatedDate());
                                    // Each scan carries the device id from preferences, not a
                                    // per-record value.
                                    consignmentTypeObj.put(context.getString(R.string.device_id), "" + Util.getStringPreferences(context, context.getString(R.string.device_id), ""));
                                    consignmentTypeMainArray.put(consignmentTypeObj);
                                }
                            }
                            object.put(context.getString(R.string.key_process), consignmentTypeMainArray);
                            batchMainArray.put(object);
                        }
                        consignmentObj.put(AppConstants.BATCH_DATA, batchMainArray);
                        consignmentMainArray.put(consignmentObj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Logs the array built so far after each consignment, so the last entry shows the
                // full body.
                Log.v("Json Array", consignmentMainArray.toString());
            }
        }
        // The loading dialog is held in the progressDialog field and is non-cancelable. The two
        // callbacks below and onPause dismiss it.
        if (consignmentMainArray.length() > 0) {
            // A dialog is shown only when at least one consignment has pending batches.
            progressDialog = new Dialog(context);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.dialog_loading);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // The flag selects the endpoint. Both receive the same JSON string, but they differ in
            // how the success response is applied below.
            Call<SaveGateDetailResponse> call = (AppConstants.OLD_API_FOR_BATCH_UPLOAD == 1) ? apiService.saveGateEntryDetail(consignmentMainArray.toString()) : apiService.saveGateEntryDetailNew(consignmentMainArray.toString());
            call.enqueue(new Callback<SaveGateDetailResponse>() {
                @Override
                public void onResponse(Call<SaveGateDetailResponse> call, Response<SaveGateDetailResponse> response) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // The add item is re-enabled as soon as any response arrives, whatever its
                    // status.
                    action_add.setEnabled(true);
                    if (response != null && response.body() != null) {
                        // On success each consignment's pending batches are reloaded, not taken
                        // from the JSON that was sent.
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            if (consignmentList != null) {
                                for (int k = 0; k < consignmentList.size(); k++) {
                                    List<CHABatch> batchesList = batchDataDao.loadAllBatchesByConsignmentId(consignmentList.get(k).getConsignmentId(), 0);
                                    if (batchesList != null) {
                                        // The old endpoint removes every pending batch of the
                                        // consignment and its scans.
                                        if (AppConstants.OLD_API_FOR_BATCH_UPLOAD == 1) {
                                            for (int i = 0; i < batchesList.size(); i++) {
                                                batchDataDao.removeBatch(batchesList.get(i).getBatchId());
                                                masterScanDataDao.deleteBatchScan(batchesList.get(i).getBatchId());
                                            }
                                        } else {
                                            // Only remove batches the server confirmed in its batch mapping
                                            for (int i = 0; i < batchesList.size(); i++) {
                                                // Batch ids are compared ignoring case. A batch
                                                // missing from the mapping stays pending and is sent
                                                // again by the next upload.
                                                for (int j = 0; j < response.body().getBatchMapping().size(); j++) {
                                                    if (response.body().getBatchMapping().get(j).getBatchId().equalsIgnoreCase(batchesList.get(i).getBatchId())) {
                                                        batchDataDao.removeBatch(batchesList.get(i).getBatchId());
                                                        masterScanDataDao.deleteBatchScan(batchesList.get(i).getBatchId());
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // All batches are reloaded without a status filter, so a
                                    // consignment is removed only when it has no batches left in
                                    // any state.
                                    List<CHABatch> batches = batchDataDao.loadAllBatches(consignmentList.get(k).getConsignmentId());
                                    if (batches != null && batches.size() == 0) {
                                        consignmentDataDao.removeConsignment(consignmentList.get(k).getConsignmentId());
                                    }
                                }
                            }
                            // The server's message is shown only while the fragment is still
                            // attached to an activity.
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), response.body().getMsg(), Toast.LENGTH_LONG).show();
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            // A token error logs out through the saved context, as getActivity may
                            // already be null when the callback runs.
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));
                            context.startActivity(new Intent(context, LoginActivity.class));
                            ((CHAGateTabActivity) context).finishAffinity();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaveGateDetailResponse> call, Throwable t) {
                    // A network failure deletes nothing; all pending batches stay for the next
                    // upload.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    action_add.setEnabled(true);
                }
            });
        } else
            action_add.setEnabled(true);
    }

    public void retryConfigList(final String from) {
        // Covers the screen and cannot be cancelled, so retry is the only way out. Each retry
        // while still offline opens a new dialog and closes the current one.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_no_connection);
        dialog.setCancelable(false);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView imageView_retry = dialog.findViewById(R.id.imageView_retry);
        imageView_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectivityReceiver.isConnected()) {
                    // Once online, the upload runs and the dialog is closed. saveGateDetails then
                    // re-enables the add item.
                    saveGateDetails();
                } else {
                    retryConfigList("saveGateDetails");
                }
                if (dialog.isShowing())
                    dialog.cancel();

            }
        });
        dialog.show();
    }
}
