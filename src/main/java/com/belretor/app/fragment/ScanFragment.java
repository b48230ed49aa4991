/*
 * Runs the barcode scanning screen and its upload actions. A child BarcodeReaderFragment delivers
 * each scan to onScanned. onScanned checks the code against the stored base data and earlier
 * scans, or asks the server through getCheckBarcodeStatus, then opens an input panel; Submit
 * writes one MasterScanData row to the local database. The scan leaves barcodeStr, baseData, batch
 * and isMatched in fields, and Submit reads them, so a scan must come before any Submit. The
 * upload menu item sends the stored rows: the "machine" role goes through saveMasterDetail and
 * every other role through saveGateDetails, and local rows the server accepts are deleted. The
 * role preference decides which input rows are shown.
 */
package com.belretor.app.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralronia.barcode_reader.BarcodeReaderFragment;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.DecimalDigitsInputFilter;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.GateBatchListActivity;
import com.belretor.app.activity.GateTabActivity;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.adapter.GradeSpinnerAdapter;
import com.belretor.app.adapter.SpinnerAdapter;
import com.belretor.app.data.dao.BaseDataDao;
import com.belretor.app.data.dao.BatchDataDao;
import com.belretor.app.data.dao.ConsignmentDataDao;
import com.belretor.app.data.dao.MasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.BaseData;
import com.belretor.app.data.modle.Batch;
import com.belretor.app.data.modle.Consignment;
import com.belretor.app.data.modle.MasterScanData;
import com.belretor.app.model.CheckBarcodeStatus;
import com.belretor.app.model.GetMachineListResponse;
import com.belretor.app.model.MachineList;
import com.belretor.app.model.SaveResponse;
import com.belretor.app.model.save_gate_detail_response.SaveGateDetailResponse;
import com.belretor.app.receiver.ConnectivityReceiver;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment registers itself as the reader's listener at the end of onCreateView. Every
 * lifecycle override below uses barcodeReader, so they rely on onCreateView having run first.
 */
public class ScanFragment extends BackStackFragment implements BarcodeReaderFragment.BarcodeReaderListener {
    /**
     * This is the scanner child fragment, looked up by layout id in onCreateView. onPause, onStop,
     * onResume and onDestroy forward pause, resume and destroy calls to it.
     */
    BarcodeReaderFragment barcodeReader;
    private ImageView icon_iv, matchIcon, add_stock_iv;
    private FrameLayout input_fl;
    private LinearLayout diameter_ll, lenght_ll, length_spinner_ll, grade_ll, is_broken_ll;
    private EditText breadth_et;
    private EditText length_et;
    private Spinner grade_et;
    private Spinner length_spinner;
    private TextView barcode_tv, message_tv, consignment_name_tv;
    private Button btn_submit, btn_skip;
    /**
     * Set by onScanned or the server check to true when the barcode exists in the base data and to
     * false when it does not. Submit copies it into each saved row's matched flag.
     */
    private boolean isMatched = false;
    private BaseDataDao baseDataDao;
    /**
     * Holds the base-data record found for the last scanned barcode under the current master id,
     * or null when none exists. Submit takes its cut length and grade as defaults when the user
     * leaves those inputs unset.
     */
    private BaseData baseData;
    /**
     * Holds the server-reported status from the last checkBarcodeStatus call. It is cast to String
     * before being compared with "imported" and "gate-entry".
     */
    private Object barcode_status;
    private Context context;
    private BatchDataDao batchDataDao;
    private MasterScanDataDao masterScanDataDao;
    private Spinner spinner;
    /**
     * These hold the machine picked in the selection bottom sheet. They reach preferences only
     * when that sheet's confirm button is pressed with machine_id non-null.
     */
    private String machine_id, machine_name, location_id, contractor_id;
    /**
     * Filled by getMachineList only from a success response that has at least one machine. Until
     * then it is null and the machine sheet shows no spinner items.
     */
    private ArrayList<MachineList> machineList;
    /**
     * Set by saveMasterDetail while an upload runs. onPause dismisses and clears it.
     */
    private Dialog progressDialog;
    /**
     * Static copy of the last scanned value. Both Submit and the server check read it. Because it
     * is built as "" plus displayValue, a null displayValue becomes the text "null".
     */
    public static String barcodeStr;
    private ConsignmentDataDao consignmentDataDao;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Reloaded from the stored BATCH_ID on every scan. The non-machine Submit path does nothing
     * when it is null. Its total item count caps how many rows a batch accepts.
     */
    private Batch batch;
    private MenuItem action_add, action_flash;
    /**
     * isflash is toggled by the flash menu item and handed to the reader. Both flags are static,
     * so they outlive a single fragment instance.
     */
    public static boolean isScan = false, isflash = false;
    private Switch is_broken_cb;

    @Override
    public void onAttach(Context context) {
        Log.d("tester", "onAttach: ScanFragment");
        // The context is kept in a field because the listeners, network callbacks and DAO lookups
        // below all use it instead of calling getContext().
        super.onAttach(context);
        this.context = context;
        // All four DAOs come from the same database instance for this context. They are used
        // directly on the calling thread throughout the fragment, including inside click
        // listeners.
        batchDataDao = AppDatabase.getDatabase(context).batchDataDao();
        masterScanDataDao = AppDatabase.getDatabase(context).masterScanDataDao();
        consignmentDataDao = AppDatabase.getDatabase(context).consignmentDataDao();
        baseDataDao = AppDatabase.getDatabase(context).baseDataDao();
        // The cast to GateTabActivity is inside a try block, so a host of another type only skips
        // showing the up arrow instead of crashing the attach.
        if (isAdded()) {
            try {
                ((GateTabActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scanning is paused and any upload dialog is closed, so nothing keeps running behind a
        // screen that is no longer in the foreground.
        barcodeReader.pauseScanning();
        if (null != progressDialog) {
            progressDialog.dismiss();
            // Clearing the field makes the later null checks in saveMasterDetail's callbacks skip
            // the dialog after a pause.
            progressDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This restarts the camera stream each time the fragment returns to the foreground, even
        // if the input panel was still open when it left.
        barcodeReader.resumeScanning();
    }

    @Override
    public void onStop() {
        super.onStop();
        barcodeReader.pauseScanning();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        barcodeReader.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so onCreateOptionsMenu runs. That method also starts the machine-list download.
        setHasOptionsMenu(true);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        View view = inflater.inflate(R.layout.activity_scan, container, false);

        // The reader is a child fragment declared inside this layout. It is looked up after
        // inflation, and the resolution list from AppConstants is applied before any scanning
        // starts.
        barcodeReader = (BarcodeReaderFragment) getChildFragmentManager().findFragmentById(R.id.barcode_scanner);
        barcodeReader.resolutionList(AppConstants.mResolutionsItem);
        input_fl = view.findViewById(R.id.input_fl);
        add_stock_iv = view.findViewById(R.id.add_stock_iv);
        // The processed-stock dialog opens only with connectivity; offline, a toast explains the
        // requirement instead.
        add_stock_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectivityReceiver.isConnected()) {
                    showAddProcessedStockFragment();
                } else {
                    Toast.makeText(context, "Please connect to internet to use order module", Toast.LENGTH_SHORT).show();
                }
            }
        });

        consignment_name_tv = view.findViewById(R.id.consignment_name_tv);
        // The header shows the master name. The machine role also shows the stored machine name in
        // brackets, for example master "Lot A" and machine "Saw 2" give "Lot A (Saw 2)".
        // createSelectMachineDialog refreshes the same text after a new pick.
        if (Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
            consignment_name_tv.setText("" + Util.getStringPreferences(context, getString(R.string.master_name), "") + " (" + Util.getStringPreferences(context, context.getString(R.string.machine_name), "") + ")");
        } else {
            consignment_name_tv.setText("" + Util.getStringPreferences(context, getString(R.string.master_name), ""));
        }
        // The add-stock icon is visible only when the order module flag equals 1 and the role is
        // machine. Any other combination hides it.
        if (AppConstants.order_module == 1 && Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
            add_stock_iv.setVisibility(View.VISIBLE);
        } else {
            add_stock_iv.setVisibility(View.GONE);
        }
        btn_submit = view.findViewById(R.id.btn_submit);
        breadth_et = view.findViewById(R.id.breadth_et);
        length_et = view.findViewById(R.id.length_et);
        length_spinner = view.findViewById(R.id.length_spinner);
        grade_et = view.findViewById(R.id.grade_et);
        message_tv = view.findViewById(R.id.message_tv);
        barcode_tv = view.findViewById(R.id.barcode_tv);
        diameter_ll = view.findViewById(R.id.diameter_ll);
        lenght_ll = view.findViewById(R.id.length_ll);
        length_spinner_ll = view.findViewById(R.id.length_spinner_ll);
        matchIcon = view.findViewById(R.id.match_icon);
        btn_skip = view.findViewById(R.id.btn_skip);
        grade_ll = view.findViewById(R.id.grade_ll);
        is_broken_ll = view.findViewById(R.id.is_broken_ll);
        is_broken_cb = view.findViewById(R.id.is_broken_cb);
        icon_iv = view.findViewById(R.id.icon_iv);

        TextView grade_ti = view.findViewById(R.id.grade_ti);

        // Distinct grades for the current master id feed the grade spinner. A placeholder is
        // inserted at index 0, so position 0 always means "not chosen", which Submit tests with
        // getSelectedItemPosition() != 0.
        gradeData = baseDataDao.getUniqueGradeByConsignmentId(Util.getStringPreferences(context, getString(R.string.master_id), ""));
        gradeData.add(0, "Please Select Grade");
        GradeSpinnerAdapter gradeSpinnerAdapter = new GradeSpinnerAdapter(context, gradeData, 0);
        //Setting the ArrayAdapter data on the Spinner
        grade_et.setAdapter(gradeSpinnerAdapter);


        // Distinct lengths are turned into strings behind a placeholder. For example, values 3.0
        // and 4.5 give "Please Select Length", "3.0", "4.5". Submit later parses the chosen item
        // with Float.parseFloat and never reads position 0, so the placeholder is never parsed.
        List<?> roleList = baseDataDao.getUniqueLengthByConsignmentId(Util.getStringPreferences(context, getString(R.string.master_id), ""));
        lenData = new ArrayList<>();
        lenData.add(0, "Please Select Length");
        for (int j = 0; j < roleList.size(); j++) {
            lenData.add("" + roleList.get(j));
        }
        GradeSpinnerAdapter lengthSpinnerAdapter = new GradeSpinnerAdapter(context, lenData, 0);
        //Setting the ArrayAdapter data on the Spinner
        length_spinner.setAdapter(lengthSpinnerAdapter);

        // The broken switch trades the length spinner for a free-typed length. Turning it on
        // resets the spinner to its placeholder, and turning it off clears the typed text, so a
        // value hidden from the user cannot be saved.
        is_broken_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    lenght_ll.setVisibility(View.VISIBLE);
                    length_spinner_ll.setVisibility(View.GONE);
                    length_spinner.setSelection(0);
                } else {
                    lenght_ll.setVisibility(View.GONE);
                    length_et.setText("");
                    length_spinner_ll.setVisibility(View.VISIBLE);
                }
            }
        });
        // Input filters limit what can be typed into the diameter and length boxes, whose text
        // Submit later feeds to Float.parseFloat.
        breadth_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3, 3)});
        length_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 3)});

        // The header icon depends only on the global consignment type: the hardwood drawable for
        // HARDWOOD, the other drawable for every other value.
        if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD) {
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_01));
        } else {
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pw_01));
        }
        // The machine role measures each log: diameter and typed length are shown, and grade and
        // the broken switch are hidden. Other roles hide diameter and grade and show the broken
        // switch. The grade label text also differs by role.
        if (Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
            diameter_ll.setVisibility(View.VISIBLE);
            lenght_ll.setVisibility(View.VISIBLE);
            length_spinner_ll.setVisibility(View.GONE);
            length_spinner.setSelection(0);
            length_et.setVisibility(View.VISIBLE);
            grade_ll.setVisibility(View.GONE);
            is_broken_ll.setVisibility(View.GONE);
            grade_ti.setText(getResources().getString(R.string.grade));
        } else {
            // For non-machine roles, the starting visibility depends on the switch state at this
            // point. After this, the checked-change listener above sets the length rows on each
            // toggle.
            if (!is_broken_cb.isChecked()) {
                length_spinner_ll.setVisibility(View.GONE);
            } else {
                length_et.setVisibility(View.GONE);
            }
            diameter_ll.setVisibility(View.GONE);
            grade_ll.setVisibility(View.GONE);
            grade_ti.setText(getResources().getString(R.string.lbl_grade));
            is_broken_ll.setVisibility(View.VISIBLE);
        }

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A barcode with characters outside letters, digits and hyphen turns Submit into
                // the "Manual" action. Instead of saving anything, it asks the host activity to
                // navigateFragment(1).
                if (getSpecialCharacterCount(barcodeStr)) {
                    ((GateTabActivity) getActivity()).navigateFragment(1);
                } else {
                    String create_date;
                    // The creation timestamp is formatted in UTC with the app's hour-level
                    // pattern, so rows from devices in different time zones share one clock.
                    SimpleDateFormat formatter = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
                    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    if (Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
                        // The machine role saves only when a machine id is stored, a diameter is
                        // typed, and a length is either typed or chosen in the spinner. Any gap
                        // falls through to the toasts below.
                        if (!Util.getStringPreferences(getActivity(), getString(R.string.machine_id), "").isEmpty() && !Util.getStringPreferences(getActivity(), getString(R.string.machine_id), "").equalsIgnoreCase("") && (breadth_et.getText().toString() != null && !breadth_et.getText().toString().isEmpty()) && ((length_et.getText().toString() != null && !length_et.getText().toString().isEmpty()) || (length_spinner.getSelectedItemPosition() != 0))) {
                            MasterScanData masterScanData = new MasterScanData();
                            masterScanData.setUserId(Util.getStringPreferences(context, getString(R.string.user_id), ""));
                            masterScanData.setMasterId(Util.getStringPreferences(context, getString(R.string.master_id), ""));
                            // The diameter text goes into the breath field. A value such as "12.5"
                            // is stored as 12.5f.
                            masterScanData.setBreath(Float.parseFloat(breadth_et.getText().toString()));
                            // A typed length wins; an empty length box falls back to the cut
                            // length of the matched base-data record.
                            if (length_et.getText() != null && !length_et.getText().toString().isEmpty()) {
                                masterScanData.setLength(Float.parseFloat(length_et.getText().toString()));
                            } else {
                                masterScanData.setLength(baseData.getCutLength());
                            }
                            masterScanData.setBarcode(barcodeStr);
                            // Position 0 is the placeholder, so an unselected grade is stored as
                            // an empty string rather than the placeholder text.
                            if (grade_et.getSelectedItemPosition() != 0) {
                                masterScanData.setGrade(grade_et.getSelectedItem().toString());
                            } else {
                                masterScanData.setGrade("");
                            }
                            // Machine, location and contractor ids come from preferences written
                            // by the machine-selection sheet, so the row records the machine
                            // chosen at save time.
                            masterScanData.setMachine_id(Util.getStringPreferences(getActivity(), getString(R.string.machine_id), ""));
                            masterScanData.setLocation_Id(Util.getStringPreferences(getActivity(), getString(R.string.location_id), ""));
                            masterScanData.setContractor_Id(Util.getStringPreferences(getActivity(), getString(R.string.contractor_id), ""));
                            masterScanData.setClient_id(Util.getStringPreferences(context, getString(R.string.client_id), ""));
                            masterScanData.setStatus(1);
                            masterScanData.setMatched(isMatched);

                            create_date = formatter.format(new Date());
                            masterScanData.setCreatedDate(create_date);

                            // After the insert, the inputs are cleared, the panel is hidden and
                            // scanning restarts. onScanned paused the reader, and without this
                            // call the camera would stay idle.
                            masterScanDataDao.insert(masterScanData);
                            length_et.setText("");
                            breadth_et.setText("");
                            grade_et.setSelection(0);
                            isScan = false;
                            input_fl.setVisibility(View.GONE);
                            barcodeReader.resumeScanning();
                            Util.hideKeyboard(view, getActivity());
                        } else {
                            // Only one field message is shown: length is checked before diameter.
                            // The machine-id message can appear alongside either.
                            if (length_et.getText().toString().isEmpty()) {
                                Toast.makeText(context, "Please enter length", Toast.LENGTH_SHORT).show();
                            } else if (breadth_et.getText().toString().isEmpty()) {
                                Toast.makeText(context, "Please enter diameter/girth", Toast.LENGTH_SHORT).show();
                            }
                            if (Util.getStringPreferences(getActivity(), getString(R.string.machine_id), "").isEmpty() || Util.getStringPreferences(getActivity(), getString(R.string.machine_id), "").equalsIgnoreCase("")) {
                                Toast.makeText(context, "Please enter machine", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // Non-machine roles save into the current batch, so with no batch loaded
                        // for the stored BATCH_ID, pressing Submit does nothing.
                        if (batch != null) {
                            // A visible grade row means the barcode was not found in the base
                            // data. The user must then choose a grade and a length, because there
                            // is no record to copy them from.
                            if (grade_ll.getVisibility() == View.VISIBLE) {
                                if (((grade_et.getSelectedItemPosition() != 0) && ((length_et.getText().toString() != null && !length_et.getText().toString().isEmpty()) || (length_spinner.getSelectedItemPosition() != 0)))) {
                                    // The batch is full when its stored rows reach
                                    // getTotalNoOfItems. For example, with a total of 10 and 9
                                    // rows saved, one more row is accepted; with 10 saved, only
                                    // the "Batch is completed" toast appears.
                                    List<MasterScanData> masterScanDataList = masterScanDataDao.loadByBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                                    if (masterScanDataList.size() < batch.getTotalNoOfItems()) {
                                        // The first row of a batch also stores the shared
                                        // GateBatchListActivity location against the batch, and
                                        // only when a location is available.
                                        if (masterScanDataList.size() == 0) {
                                            if (GateBatchListActivity.latLng != null) {
                                                batchDataDao.insertLocationConsignment(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""),
                                                        GateBatchListActivity.latLng.latitude, GateBatchListActivity.latLng.longitude);
                                            }
                                        }
                                        MasterScanData masterScanData = new MasterScanData();
                                        masterScanData.setUserId(Util.getStringPreferences(context, getString(R.string.user_id), ""));
                                        masterScanData.setMasterId(Util.getStringPreferences(context, getString(R.string.master_id), ""));
                                        masterScanData.setBarcode(barcodeStr);
                                        masterScanData.setClient_id(Util.getStringPreferences(context, getString(R.string.client_id), ""));
                                        masterScanData.setStatus(1);

                                        // A chosen grade wins; otherwise the base-data grade is
                                        // used.
                                        if (grade_et.getSelectedItemPosition() != 0) {
                                            masterScanData.setGrade(grade_et.getSelectedItem().toString());
                                        } else {
                                            masterScanData.setGrade(baseData.getGrade());
                                        }

                                        // The broken switch decides the length source: the typed
                                        // length when broken, the spinner value when not. Either
                                        // one falls back to the base-data cut length when left
                                        // empty.
                                        if (is_broken_cb.isChecked()) {
                                            if (length_et.getText() != null && !length_et.getText().toString().isEmpty()) {
                                                masterScanData.setLength(Float.parseFloat(length_et.getText().toString()));
                                            } else {
                                                masterScanData.setLength(baseData.getCutLength());
                                            }
                                        } else {
                                            if (length_spinner.getSelectedItemPosition() != 0) {
                                                masterScanData.setLength(Float.parseFloat(length_spinner.getSelectedItem().toString()));
                                            } else {
                                                masterScanData.setLength(baseData.getCutLength());
                                            }
                                        }

                                        masterScanData.setBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                                        masterScanData.setVehicleNo(Util.getStringPreferences(context, AppConstants.VEHICLE_NO, ""));
                                        masterScanData.setLocation_Id(Util.getStringPreferences(getActivity(), getString(R.string.location_id), ""));
                                        create_date = formatter.format(new Date());
                                        masterScanData.setCreatedDate(create_date);
                                        masterScanData.setMatched(isMatched);
                                        // The broken flag is saved with the row, and
                                        // saveGateDetails later sends it under IS_BROKEN.
                                        masterScanData.setBroken(is_broken_cb.isChecked());
                                        masterScanDataDao.insert(masterScanData);
                                        // Only the length control in use is reset, together with
                                        // diameter and grade, so the next scan starts from
                                        // placeholders.
                                        if (is_broken_cb.isChecked()) {
                                            length_et.setText("");
                                        } else {
                                            length_spinner.setSelection(0);
                                        }
                                        breadth_et.setText("");
                                        grade_et.setSelection(0);
                                        // The rows are counted again after the insert to set the
                                        // batch flag. For example, with a total of 10, the 10th
                                        // insert makes the count 10, so the toast shows and
                                        // update(...,1) marks the batch complete; otherwise
                                        // update(...,0) is written.
                                        masterScanDataList = masterScanDataDao.loadByBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                                        if (masterScanDataList.size() == batch.getTotalNoOfItems()) {
                                            Toast.makeText(context, "Batch is completed", Toast.LENGTH_SHORT).show();
                                            batchDataDao.update(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""), 1);
                                        } else {
                                            batchDataDao.update(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""), 0);
                                        }
                                        isScan = false;
                                        input_fl.setVisibility(View.GONE);
                                        barcodeReader.resumeScanning();
                                        Util.hideKeyboard(view, getActivity());
                                    } else {
                                        Toast.makeText(context, "Batch is completed", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // The messages follow the active length control: missing
                                    // length is reported before missing grade. With the switch on
                                    // it checks the typed text, and with it off it checks the
                                    // spinner position.
                                    if (is_broken_cb.isChecked()) {
                                        if (length_et.getText().toString().isEmpty()) {
                                            Toast.makeText(context, "Please enter length", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, "Please enter grade", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        if (length_spinner.getSelectedItemPosition() == 0) {
                                            Toast.makeText(context, "Please enter length", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, "Please enter grade", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            } else {
                                // The grade row is hidden, so grade and length are copied straight
                                // from baseData. In onScanned's gate branch, the row is hidden
                                // only when a base-data record was found.
                                List<MasterScanData> masterScanDataList = masterScanDataDao.loadByBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                                if (masterScanDataList.size() < batch.getTotalNoOfItems()) {
                                    if (masterScanDataList.size() == 0) {
                                        if (GateBatchListActivity.latLng != null) {
                                            batchDataDao.insertLocationConsignment(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""),
                                                    GateBatchListActivity.latLng.latitude, GateBatchListActivity.latLng.longitude);
                                        }
                                    }
                                    MasterScanData masterScanData = new MasterScanData();
                                    masterScanData.setUserId(Util.getStringPreferences(context, getString(R.string.user_id), ""));
                                    masterScanData.setMasterId(Util.getStringPreferences(context, getString(R.string.master_id), ""));
                                    masterScanData.setBarcode(barcodeStr);
                                    masterScanData.setClient_id(Util.getStringPreferences(context, getString(R.string.client_id), ""));
                                    masterScanData.setStatus(1);
                                    masterScanData.setGrade(baseData.getGrade());
                                    // No user input is read for length here: the cut length from
                                    // the base data is stored as is.
                                    masterScanData.setLength(baseData.getCutLength());
                                    masterScanData.setLocation_Id(Util.getStringPreferences(getActivity(), getString(R.string.location_id), ""));

                                    masterScanData.setBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                                    masterScanData.setVehicleNo(Util.getStringPreferences(context, AppConstants.VEHICLE_NO, ""));
                                    create_date = formatter.format(new Date());
                                    masterScanData.setCreatedDate(create_date);
                                    masterScanData.setMatched(isMatched);
                                    masterScanData.setBroken(is_broken_cb.isChecked());
                                    masterScanDataDao.insert(masterScanData);
                                    if (is_broken_cb.isChecked()) {
                                        length_et.setText("");
                                    } else {
                                        length_spinner.setSelection(0);
                                    }
                                    breadth_et.setText("");
                                    grade_et.setSelection(0);
                                    // The same count-and-flag step as in the grade branch follows.
                                    // Reaching the batch total marks it complete with 1; any lower
                                    // count stores 0.
                                    masterScanDataList = masterScanDataDao.loadByBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                                    if (masterScanDataList.size() == batch.getTotalNoOfItems()) {
                                        Toast.makeText(context, "Batch is completed", Toast.LENGTH_SHORT).show();
                                        batchDataDao.update(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""), 1);
                                    } else {
                                        batchDataDao.update(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""), 0);
                                    }
                                    isScan = false;
                                    input_fl.setVisibility(View.GONE);
                                    Util.hideKeyboard(view, getActivity());
                                    barcodeReader.resumeScanning();
                                } else {
                                    Toast.makeText(context, "Batch is completed", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
            }
        });

        // Skip throws away the entry and resumes scanning. The typed length is always cleared, and
        // the length spinner too when the log is not broken.
        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                barcodeReader.resumeScanning();
                input_fl.setVisibility(View.GONE);
                if (is_broken_cb.isChecked()) {
                    length_et.setText("");
                } else {
                    length_spinner.setSelection(0);
                    length_et.setText("");
                }
                breadth_et.setText("");
                grade_et.setSelection(0);
            }
        });
        // The listener is attached last, so onScanned cannot fire before the views it touches have
        // been looked up.
        barcodeReader.setListener(this);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The machine list is re-requested every time the menu is built, so the selection sheet
        // uses the latest server list once the call returns.
        getMachineList();
        Log.d("tester", "onCreateOptionsMenu: call hua ScanFragent");
        inflater.inflate(R.menu.scan_menu, menu);
        MenuItem item = menu.findItem(R.id.spinner);
        action_add = menu.findItem(R.id.action_add);
        action_flash = menu.findItem(R.id.action_flash);
        // The upload item's enabled state mirrors the static isUploadEnabled flag. A rebuilt menu
        // therefore stays disabled while an upload started earlier is still running.
        action_add.setEnabled(AppConstants.isUploadEnabled);
        // Only the machine role sees the machine item. Its title is the stored machine name and
        // stays empty until one is chosen.
        if (Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
            item.setVisible(true);
            item.setTitle(Util.getStringPreferences(context, context.getString(R.string.machine_name), ""));
        } else {
            item.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.d("tester", "onOptionsItemSelected: Scan ka");
        switch (item.getItemId()) {
            case R.id.action_settings:
                // Logging out clears only the stored username and password, opens the login screen
                // and finishes every activity in the task.
                Util.clearStringPreferences(context, getString(R.string.username));
                Util.clearStringPreferences(context, getString(R.string.password));
                startActivity(new Intent(context, LoginActivity.class));
                getActivity().finishAffinity();
                return true;
            case R.id.change_password:
                startActivity(new Intent(context, ChangePassword.class));
                return true;
            case R.id.spinner:
                createSelectMachineDialog();
                return true;
            case R.id.action_add:
                // The flag is cleared before any work starts, so repeated taps cannot start a
                // second upload. Offline, it stays cleared while the retry screen is up and is set
                // again only when a save method finishes or finds nothing to send.
                if (AppConstants.isUploadEnabled) {
                    Log.d("tester", "onOptionsItemSelected: Uploaded h ScanFragent");
                    action_add.setEnabled(false);
                    AppConstants.isUploadEnabled = false;
                    if (ConnectivityReceiver.isConnected()) {
                        Log.d("tester", "onOptionsItemSelected: Connected H ScanFragment");
                        // The role is compared with the literal "machine": that role uploads mill
                        // rows, and every other role uploads gate batches.
                        if (Util.getStringPreferences(context, getString(R.string.role), "").equals("machine")) {
                            saveMasterDetail();
                        } else {
                            saveGateDetails();
                        }
                    } else {
                        if (Util.getStringPreferences(context, getString(R.string.role), "").equals("machine")) {
                            retryConfigList("saveMasterDetail");
                        } else {
                            retryConfigList("saveGateDetails");
                        }
                    }
                }
                return true;
            case R.id.action_flash:
                // Each tap inverts the flag and passes it to the reader. While the flash is on,
                // the icon shows ic_flash_off, and ic_flash_on while it is off.
                if (isflash) {
                    isflash = false;
                    action_flash.setIcon(R.drawable.ic_flash_on);
                } else {
                    isflash = true;
                    action_flash.setIcon(R.drawable.ic_flash_off);
                }
                barcodeReader.isFlashOn(isflash);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Scanning is paused first so that no second barcode arrives while the input panel is open. It
     * resumes only after a save, a skip, a failed online check, or the hidden-panel path. All view
     * work is posted to the UI thread.
     */
    @Override
    public void onScanned(final Barcode barcode) {
        if (null != barcodeReader) {
            barcodeReader.pauseScanning();
        }
        // All view work is moved to the UI thread with runOnUiThread, so the batch lookup and DAO
        // queries inside it also run there.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // The batch is read again on every scan, so a batch changed elsewhere is picked up
                // before the next Submit.
                batch = batchDataDao.findByBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                isScan = true;
                barcodeStr = "" + barcode.displayValue;
                if (isScan) {
                    // A code with characters outside letters, digits and hyphen gets the error
                    // sound, a warning icon and a "Manual" Submit label. For the machine role,
                    // diameter and one length control are also hidden.
                    if (getSpecialCharacterCount(barcodeStr)) {
                        input_fl.setVisibility(View.VISIBLE);
                        playSound(R.raw.error_sound);
                        if (Util.getStringPreferences(context, getString(R.string.role), "").equals(AppConstants.MACHINE_KEY)) {
                            diameter_ll.setVisibility(View.GONE);
                            if (!is_broken_cb.isChecked()) {
                                length_spinner_ll.setVisibility(View.GONE);
                            } else {
                                length_et.setVisibility(View.GONE);
                            }
                        }
                        matchIcon.setVisibility(View.VISIBLE);
                        matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_warning_red));
                        btn_skip.setVisibility(View.VISIBLE);
                        btn_submit.setVisibility(View.VISIBLE);
                        btn_submit.setText("Manual");
                        message_tv.setVisibility(View.VISIBLE);
                        message_tv.setText("Invalid barcode. Please enter manually");
                        message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                    } else {
                        // A valid code resets the label to "ADD". The server check runs only when
                        // connected, the isOnline preference is true and the role is not "gate";
                        // otherwise the decision is made from local data.
                        btn_submit.setText("ADD");
                        if (ConnectivityReceiver.isConnected() && Util.getBoolPreferences(context, "isOnline") && !(Util.getStringPreferences(context, getString(R.string.role), "").equals("gate"))) {
                            getCheckBarcodeStatus(Util.getStringPreferences(context, getString(R.string.master_id), ""), barcodeStr);
                        } else {
                            input_fl.setVisibility(View.VISIBLE);
                            barcode_tv.setText(barcodeStr);
                            // baseData says whether the code belongs to the current master.
                            // checkForBarCode returns rows already stored for it, and any rows
                            // mean a duplicate.
                            baseData = baseDataDao.findBarcodeByConsignmentId(Util.getStringPreferences(context, getString(R.string.master_id), ""), barcodeStr);
                            List<MasterScanData> masterScanDataList = masterScanDataDao.checkForBarCode(Util.getStringPreferences(context, getString(R.string.master_id), ""), barcodeStr);
                            // The gate role has four outcomes. Known and new shows a green check
                            // and hides Skip. Known but already scanned warns and offers Skip.
                            // Unknown codes show grade and one length control so values can be
                            // entered, with a warning icon if scanned before and a cancel icon if
                            // not.
                            if (Util.getStringPreferences(context, getString(R.string.role), "").equals("gate")) {
                                if (baseData != null) {
                                    if (masterScanDataList.size() > 0) {
                                        isMatched = true;
                                        playSound(R.raw.error_sound);
                                        matchIcon.setVisibility(View.VISIBLE);
                                        matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_warning_red));
                                        btn_skip.setVisibility(View.VISIBLE);
                                        btn_submit.setVisibility(View.VISIBLE);
                                        message_tv.setVisibility(View.VISIBLE);
                                        if (!is_broken_cb.isChecked()) {
                                            length_spinner_ll.setVisibility(View.GONE);
                                        } else {
                                            length_et.setVisibility(View.GONE);
                                        }
                                        diameter_ll.setVisibility(View.GONE);
                                        grade_ll.setVisibility(View.GONE);
                                        message_tv.setText("Barcode already scanned");
                                        message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                                    } else {
                                        // Skip is hidden for a verified code, so the panel can
                                        // only be closed by saving it.
                                        isMatched = true;
                                        playSound(R.raw.beep);
                                        btn_submit.setVisibility(View.VISIBLE);
                                        btn_skip.setVisibility(View.GONE);
                                        matchIcon.setVisibility(View.VISIBLE);
                                        matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_checked));
                                        message_tv.setVisibility(View.VISIBLE);
                                        message_tv.setText("Barcode verified");
                                        if (!is_broken_cb.isChecked()) {
                                            length_spinner_ll.setVisibility(View.GONE);
                                        } else {
                                            length_et.setVisibility(View.GONE);
                                        }
                                        diameter_ll.setVisibility(View.GONE);
                                        grade_ll.setVisibility(View.GONE);
                                        message_tv.setTextColor(getResources().getColor(R.color.rating_4_5));
                                    }

                                } else {
                                    isMatched = false;
                                    playSound(R.raw.error_sound);
                                    btn_skip.setVisibility(View.VISIBLE);
                                    if (masterScanDataList.size() > 0) {
                                        matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_warning_red));
                                        matchIcon.setVisibility(View.VISIBLE);
                                        btn_submit.setVisibility(View.VISIBLE);
                                        message_tv.setVisibility(View.VISIBLE);
                                        if (!is_broken_cb.isChecked()) {
                                            length_spinner_ll.setVisibility(View.VISIBLE);
                                        } else {
                                            length_et.setVisibility(View.VISIBLE);
                                        }
                                        diameter_ll.setVisibility(View.GONE);
                                        grade_ll.setVisibility(View.VISIBLE);
                                        message_tv.setText("Barcode already scanned");
                                        message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                                    } else {
                                        matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_cancel));
                                        matchIcon.setVisibility(View.VISIBLE);
                                        btn_submit.setVisibility(View.VISIBLE);
                                        message_tv.setVisibility(View.VISIBLE);
                                        if (!is_broken_cb.isChecked()) {
                                            length_spinner_ll.setVisibility(View.VISIBLE);
                                        } else {
                                            length_et.setVisibility(View.VISIBLE);
                                        }
                                        diameter_ll.setVisibility(View.GONE);
                                        grade_ll.setVisibility(View.VISIBLE);
                                        message_tv.setText("Barcode does not match");
                                        message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                                    }

                                }
                            } else {
                                // Roles other than gate use checkForBarCodeOnline for the
                                // duplicate test and always show the diameter row, because these
                                // entries require a measured diameter.
                                List<MasterScanData> masterScanDataList2 = masterScanDataDao.checkForBarCodeOnline(Util.getStringPreferences(context, getString(R.string.master_id), ""), barcodeStr);
                                if (baseData != null) {
                                    if (masterScanDataList2.size() > 0) {
                                        isMatched = true;
                                        playSound(R.raw.error_sound);
                                        matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_warning_red));

                                        message_tv.setVisibility(View.VISIBLE);
                                        btn_submit.setVisibility(View.VISIBLE);
                                        btn_skip.setVisibility(View.VISIBLE);
                                        matchIcon.setVisibility(View.VISIBLE);
                                        diameter_ll.setVisibility(View.VISIBLE);
                                        // A known code pre-fills the length with its cut length,
                                        // for example 4.5 becomes "4.5", so usually only the
                                        // diameter needs typing.
                                        length_et.setText("" + baseData.getCutLength());
                                        length_et.setVisibility(View.VISIBLE);
                                        grade_ll.setVisibility(View.GONE);
                                        message_tv.setText("Barcode already scanned");
                                        message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                                    } else {
                                        isMatched = true;
                                        playSound(R.raw.beep);

                                        btn_submit.setVisibility(View.VISIBLE);
                                        btn_skip.setVisibility(View.GONE);
                                        matchIcon.setVisibility(View.VISIBLE);
                                        diameter_ll.setVisibility(View.VISIBLE);
                                        length_et.setVisibility(View.VISIBLE);
                                        grade_ll.setVisibility(View.GONE);
                                        length_et.setText("" + baseData.getCutLength());
                                        // For a newly verified code, focus goes straight to the
                                        // diameter box, the one field still empty.
                                        breadth_et.requestFocus();
                                        matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_checked));
                                        message_tv.setVisibility(View.VISIBLE);
                                        message_tv.setText("Barcode verified");
                                        message_tv.setTextColor(getResources().getColor(R.color.rating_4_5));
                                    }
                                } else {
                                    // An unknown code is saved as unmatched. The grade row is
                                    // shown, so the user must supply a grade that would otherwise
                                    // come from the base data.
                                    isMatched = false;
                                    playSound(R.raw.error_sound);
                                    btn_skip.setVisibility(View.VISIBLE);
                                    if (masterScanDataList2.size() > 0) {
                                        matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_warning_red));
                                        diameter_ll.setVisibility(View.VISIBLE);
                                        length_et.setVisibility(View.VISIBLE);
                                        matchIcon.setVisibility(View.VISIBLE);
                                        btn_submit.setVisibility(View.VISIBLE);
                                        message_tv.setVisibility(View.VISIBLE);
                                        grade_ll.setVisibility(View.VISIBLE);
                                        message_tv.setText("Barcode already scanned");
                                        message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                                    } else {
                                        matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_cancel));
                                        diameter_ll.setVisibility(View.VISIBLE);
                                        length_et.setVisibility(View.VISIBLE);
                                        matchIcon.setVisibility(View.VISIBLE);
                                        btn_submit.setVisibility(View.VISIBLE);
                                        message_tv.setVisibility(View.VISIBLE);
                                        grade_ll.setVisibility(View.VISIBLE);
                                        message_tv.setText("Barcode does not match");
                                        message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                                    }

                                }
                            }
                        }
                    }
                } else {
                    input_fl.setVisibility(View.GONE);
                    barcodeReader.resumeScanning();
                }
            }

        });


    }

    @Override
    public void onScannedMultiple(List<Barcode> barcodes) {

    }

    @Override
    public void onBitmapScanned(SparseArray<Barcode> sparseArray) {

    }

    @Override
    public void onScanError(String errorMessage) {
        // Reader errors are reported only as a toast. Scanning state is not changed here.
        Toast.makeText(context, "Error occurred while scanning " + errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCameraPermissionDenied() {

    }


    private void getCheckBarcodeStatus(String master_id, String barcode) {
        // A loading dialog held in a local variable blocks the screen until the status call
        // answers. It is not stored in the progressDialog field, so onPause does not close it.
        Dialog progressDialog;
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(1);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // The status check sends the master id and the raw barcode. The response carries an
        // overall status and a per-barcode status.
        Call<CheckBarcodeStatus> call = apiService.checkBarcodeStatus(master_id, barcode);
        call.enqueue(new Callback<CheckBarcodeStatus>() {
            @Override
            public void onResponse(Call<CheckBarcodeStatus> call, final Response<CheckBarcodeStatus> response) {
                // The dialog is closed before the isAdded check, so it still goes away when the
                // fragment has left the screen during the call.
                if (null != progressDialog && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // getString and getResources need an attached fragment, so a late response after
                // detaching is ignored.
                if (!isAdded()) {
                    return;
                }
                if (response != null && response.body() != null) {

                    if (response.body().getStatus().equals("success")) {
                        input_fl.setVisibility(View.VISIBLE);
                        barcode_tv.setText(barcodeStr);
                        // The server's barcode status is combined with local scans below. A
                        // barcode counts as a duplicate when either one reports it.
                        barcode_status = response.body().getBarcodeStatus();
                        baseData = baseDataDao.findBarcodeByConsignmentId(Util.getStringPreferences(context, getString(R.string.master_id), ""), barcodeStr);
                        List<MasterScanData> masterScanDataList = masterScanDataDao.checkForBarCodeOnline(Util.getStringPreferences(context, getString(R.string.master_id), ""), barcodeStr);
                        // A barcode counts as already used when it was scanned here or has a server status other than imported or gate-entry
                        if (baseData != null) {
                            if (masterScanDataList.size() > 0 || (barcode_status != null && !((String) barcode_status).equalsIgnoreCase("imported") && !((String) barcode_status).equalsIgnoreCase("gate-entry"))) {
                                isMatched = true;
                                playSound(R.raw.error_sound);
                                matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_warning_red));

                                message_tv.setVisibility(View.VISIBLE);
                                btn_submit.setVisibility(View.VISIBLE);
                                btn_skip.setVisibility(View.VISIBLE);
                                matchIcon.setVisibility(View.VISIBLE);
                                diameter_ll.setVisibility(View.VISIBLE);
                                length_et.setText("" + baseData.getCutLength());
                                length_et.setVisibility(View.VISIBLE);
                                grade_ll.setVisibility(View.GONE);
                                message_tv.setText("Barcode already scanned");
                                message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                            } else {
                                // A known code with no earlier scan and an "imported" or
                                // "gate-entry" server status is accepted, with the length
                                // pre-filled and focus on diameter.
                                isMatched = true;
                                playSound(R.raw.beep);
                                btn_submit.setVisibility(View.VISIBLE);
                                btn_skip.setVisibility(View.GONE);
                                matchIcon.setVisibility(View.VISIBLE);
                                diameter_ll.setVisibility(View.VISIBLE);
                                length_et.setVisibility(View.VISIBLE);
                                grade_ll.setVisibility(View.GONE);
                                length_et.setText("" + baseData.getCutLength());
                                breadth_et.requestFocus();
                                matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_checked));
                                message_tv.setVisibility(View.VISIBLE);
                                message_tv.setText("Barcode verified");
                                message_tv.setTextColor(getResources().getColor(R.color.rating_4_5));
                            }
                        } else {
                            // An unknown code is always saved as unmatched, and grade is shown so
                            // it can be entered. The same duplicate test as above only chooses
                            // between the warning and cancel icons.
                            isMatched = false;
                            playSound(R.raw.error_sound);
                            btn_skip.setVisibility(View.VISIBLE);
                            if (masterScanDataList.size() > 0 || (barcode_status != null && !((String) barcode_status).equalsIgnoreCase("imported") && !((String) barcode_status).equalsIgnoreCase("gate-entry"))) {
                                matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_warning_red));
                                diameter_ll.setVisibility(View.VISIBLE);
                                length_et.setVisibility(View.VISIBLE);
                                matchIcon.setVisibility(View.VISIBLE);
                                btn_submit.setVisibility(View.VISIBLE);
                                message_tv.setVisibility(View.VISIBLE);
                                grade_ll.setVisibility(View.VISIBLE);
                                message_tv.setText("Barcode already scanned");
                                message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                            } else {
                                matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_cancel));
                                diameter_ll.setVisibility(View.VISIBLE);
                                length_et.setVisibility(View.VISIBLE);
                                matchIcon.setVisibility(View.VISIBLE);
                                btn_submit.setVisibility(View.VISIBLE);
                                message_tv.setVisibility(View.VISIBLE);
                                grade_ll.setVisibility(View.VISIBLE);
                                message_tv.setText("Barcode does not match");
                                message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                            }

                        }
                    } else {
                        // A token error forces a logout. Any other non-success status opens no
                        // panel and scanning resumes.
                        if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, getString(R.string.username));
                            Util.clearStringPreferences(context, getString(R.string.password));
                            startActivity(new Intent(context, LoginActivity.class));
                            getActivity().finishAffinity();
                        } else {
                            barcodeReader.resumeScanning();
                        }
                    }
                } else {
                    // An empty body shows no panel, and the reader restarts so the user can scan
                    // again.
                    barcodeReader.resumeScanning();
                }
            }

            @Override
            public void onFailure(Call<CheckBarcodeStatus> call, Throwable t) {
                // On network failure the dialog closes and the reader restarts, but no panel is
                // shown, so the scan is effectively dropped.
                t.printStackTrace();
                if (null != progressDialog && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                barcodeReader.resumeScanning();
            }
        });
    }

    public void getMachineList() {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        // The machine list is requested per client id from preferences.
        Call<GetMachineListResponse> call = apiService.getMachineList(Util.getStringPreferences(context, getString(R.string.client_id), ""));
        call.enqueue(new Callback<GetMachineListResponse>() {
            @Override
            public void onResponse(Call<GetMachineListResponse> call, final Response<GetMachineListResponse> response) {
                if (response != null && response.body() != null) {
                    Log.e("ScanFragment", "getMasterList Response=" + response.body());
                    if (response.body() != null && response.body().getStatus() != null) {

                        if (response.body().getStatus().equals("success")) {
                            // An empty success list leaves any earlier list in place instead of
                            // clearing it.
                            if (response.body().getMachineList().size() > 0) {
                                machineList = (ArrayList<MachineList>) response.body().getMachineList();

                            }
                        } else {
                            // A token error logs the user out the same way the logout menu does.
                            // Any other non-success status is shown as a long toast.
                            if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                                Util.clearStringPreferences(context, context.getString(R.string.username));
                                Util.clearStringPreferences(context, context.getString(R.string.password));
                                context.startActivity(new Intent(context, LoginActivity.class));
                                ((GateTabActivity) context).finishAffinity();
                            } else {
                                Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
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

    public void createSelectMachineDialog() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_layout, null);

        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(true);

        // The spinner field is replaced each time the sheet opens, so it always refers to the
        // spinner of the latest sheet.
        spinner = dialog.findViewById(R.id.status_spinner);

        Button btnLogin = dialog.findViewById(R.id.btnServerLogin);
        Button cancel_btn = dialog.findViewById(R.id.cancel_btn);
        ImageView icon_iv = dialog.findViewById(R.id.icon_iv);
        TextView consignment_name_tv = dialog.findViewById(R.id.consignment_name_tv);
        View divider = dialog.findViewById(R.id.divider);
        icon_iv.setVisibility(View.VISIBLE);
        consignment_name_tv.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD) {
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_01));
        } else {
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pw_01));
        }
        consignment_name_tv.setText("" + Util.getStringPreferences(context, getString(R.string.master_name), ""));

        // Without a loaded machine list, the sheet opens with an empty spinner, and confirming
        // then keeps the stored machine unchanged.
        if (machineList != null) {
            if (machineList.size() > 0) {
                SpinnerAdapter spinnerAdapter = new SpinnerAdapter(context, machineList, 0);
                //attaching adapter to the spinner
                spinner.setAdapter(spinnerAdapter);
                // The stored machine id is preselected by a case-insensitive id match. If several
                // entries match, the last one wins.
                for (int i = 0; i < machineList.size(); i++) {
                    if (machineList.get(i).get_id().equalsIgnoreCase(Util.getStringPreferences(getActivity(), getString(R.string.machine_id), ""))) {
                        spinner.setSelection(i);
                    }
                }
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The four selection fields are filled only from this callback, so they
                        // stay as they were until the spinner reports a selection.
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

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preferences are written only once a selection exists. The header is refreshed in
                // every case, using ScanFragment.this because a local view in this sheet has the
                // same name.
                if (machine_id != null) {
                    Util.saveStringPreferences(context, getString(R.string.machine_id), machine_id);
                    Util.saveStringPreferences(context, getString(R.string.contractor_id), contractor_id);
                    Util.saveStringPreferences(context, getString(R.string.location_id), location_id);
                    Util.saveStringPreferences(context, getString(R.string.machine_name), machine_name);
                }
                if (Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
                    ScanFragment.this.consignment_name_tv.setText("" + Util.getStringPreferences(context, getString(R.string.master_name), "") + " (" + Util.getStringPreferences(context, context.getString(R.string.machine_name), "") + ")");
                } else {
                    ScanFragment.this.consignment_name_tv.setText("" + Util.getStringPreferences(context, getString(R.string.master_name), ""));
                }
                dialog.dismiss();

            }
        });
        dialog.show();


    }

    public void saveMasterDetail() {
        // The loading dialog is stored in the field, so onPause can close it while the upload
        // runs.
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(1);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // This local DAO hides the field of the same name. All stored scan rows are sent in one
        // request.
        MasterScanDataDao masterScanDataDao = AppDatabase.getDatabase(context).masterScanDataDao();
        final List<MasterScanData> masterScanDataList = masterScanDataDao.loadAll();
        JSONArray jsonArray = new JSONArray();
        // Each stored row becomes its own entry with a one-item process array. For example, two
        // rows produce a data array of two objects, each holding one process object with that
        // row's local id as the mill id.
        for (int j = 0; j < masterScanDataList.size(); j++) {
            try {
                JSONObject masterObj = new JSONObject();

                masterObj.put(context.getString(R.string.key_admin_id), "" + masterScanDataList.get(j).getUserId());
                masterObj.put(context.getString(R.string.key_client_id), "" + masterScanDataList.get(j).getClient_id());
                masterObj.put(context.getString(R.string.key_status), AppConstants.MILL_ENTRY_KEY);
                masterObj.put(context.getString(R.string.key_master_id), "" + masterScanDataList.get(j).getMasterId());

                JSONArray jsonArray1 = new JSONArray();
                JSONObject object = new JSONObject();
                object.put(context.getString(R.string.mill_id), "" + masterScanDataList.get(j).getId());
                object.put(context.getString(R.string.key_Barcode), "" + masterScanDataList.get(j).getBarcode());
                // Diameter and length are formatted with Locale.US and three decimals, so the
                // decimal mark is always a point. For example, 12.5 becomes "12.500".
                object.put(context.getString(R.string.key_SED), String.format(Locale.US, "%.3f", masterScanDataList.get(j).getBreath()));
                object.put(context.getString(R.string.key_length), String.format(Locale.US, "%.3f", masterScanDataList.get(j).getLength()));
                object.put(context.getString(R.string.key_grade), masterScanDataList.get(j).getGrade());
                object.put(context.getString(R.string.hollow_key), masterScanDataList.get(j).getHollow());
                object.put(context.getString(R.string.mark), masterScanDataList.get(j).getMark());
                object.put(context.getString(R.string.species), masterScanDataList.get(j).getSpecies());
                object.put(context.getString(R.string.camp), masterScanDataList.get(j).getCamp());
                object.put(context.getString(R.string.key_create_date), masterScanDataList.get(j).getCreatedDate());
                object.put(context.getString(R.string.machine_id), masterScanDataList.get(j).getMachine_id());
                object.put(context.getString(R.string.location_id), masterScanDataList.get(j).getLocation_Id());
                object.put(context.getString(R.string.contractor_id), masterScanDataList.get(j).getContractor_Id());
                object.put(context.getString(R.string.device_id), "" + Util.getStringPreferences(context, context.getString(R.string.device_id), ""));

                jsonArray1.put(object);
                masterObj.put(context.getString(R.string.key_process), jsonArray1);

                jsonArray.put(masterObj);
            } catch (Exception e) {

            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(context.getString(R.string.key_data), jsonArray);
        } catch (Exception e) {

        }
        // With no rows to send, no request is made; the upload flag and menu item are restored and
        // the dialog is closed.
        if (jsonArray.length() > 0) {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<SaveResponse> call;
            Log.e("MenuActivity", "saveMasterDetail pram= " + jsonObject);
            // OLD_API_FOR_MACHINE_UPLOAD selects both the endpoint and how the response is applied
            // further down.
            if (AppConstants.OLD_API_FOR_MACHINE_UPLOAD == 1) {
                call = apiService.saveMasterDetail(Util.getStringPreferences(context, context.getString(R.string.client_id), ""), jsonObject.toString());
            } else {
                call = apiService.saveMasterDetailNew(Util.getStringPreferences(context, context.getString(R.string.client_id), ""), jsonObject.toString());
            }
            call.enqueue(new Callback<SaveResponse>() {
                @Override
                public void onResponse(Call<SaveResponse> call, Response<SaveResponse> response) {
                    // The upload action is re-enabled as soon as any response arrives, before the
                    // body is inspected.
                    action_add.setEnabled(true);
                    AppConstants.isUploadEnabled = true;
                    if (null != progressDialog && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (response != null && response.body() != null) {
                        Log.e("MenuActivity", "saveMasterDetail Response=" + response.body().getStatus());
                        if (response.body().getStatus() != null) {
                            if (response.body().getStatus().equals("success")) {

                                if (AppConstants.OLD_API_FOR_MACHINE_UPLOAD == 1) {
                                    // With the old endpoint, a success status deletes every stored
                                    // scan row, not only those just sent.
                                    masterScanDataDao.nukeTable();
                                } else {
                                    // With the new endpoint, each sent row is matched to the
                                    // response by mill id, which is the local row id. A match with
                                    // errors goes into errorMap; a match without errors and with a
                                    // non-empty tmb mill id is deleted. For example, ids 5 and 6,
                                    // where 5 has errors and 6 has a tmb id, leave row 5 and map
                                    // "5" to true.
                                    boolean is_error = false;
                                    Map<String, Boolean> errorMap = new HashMap<>();
                                    for (int j = 0; j < masterScanDataList.size(); j++) {
                                        for (int k = 0; k < response.body().getMachineData().size(); k++) {
                                            if (response.body().getMachineData().get(k).getMillId().equalsIgnoreCase("" + masterScanDataList.get(j).getId())) {
                                                if (response.body().getMachineData().get(k).getError().size() > 0) {
                                                    errorMap.put(response.body().getMachineData().get(k).getMillId(), true);
                                                    is_error = true;
                                                } else {
                                                    if (!response.body().getMachineData().get(k).getTmbMillId().isEmpty()) {
                                                        masterScanDataDao.deleteMasterDataByID("" + masterScanDataList.get(j).getId());
                                                    }
                                                }
                                                // The inner search stops at the first response entry
                                                // for a row, so later entries with the same mill id
                                                // are ignored.
                                                break;
                                            }
                                        }
                                    }
                                    if (is_error) {
                                        showMachineDialog("Machine data contain error!");
                                    }
                                    // The error map is saved under "error_map" after every
                                    // successful new-API response, including an empty map when
                                    // nothing failed.
                                    Util.saveMap(errorMap, context, "error_map");
                                }

                            } else {
                                if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                                    Util.clearStringPreferences(context, context.getString(R.string.username));
                                    Util.clearStringPreferences(context, context.getString(R.string.password));
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    ((GateTabActivity) context).finishAffinity();
                                } else {
                                    // A non-success status other than a token error shows the
                                    // server message, with no navigation on OK.
                                    showDialog(response.body().getMsg(), false);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaveResponse> call, Throwable t) {
                    action_add.setEnabled(true);
                    AppConstants.isUploadEnabled = true;
                    if (null != progressDialog && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    t.printStackTrace();
                }
            });
        } else {
            AppConstants.isUploadEnabled = true;
            action_add.setEnabled(true);
            if (null != progressDialog && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * These lists back the grade and length spinners built in onCreateView. Each holds its
     * placeholder at index 0.
     */
    List<String> gradeData;
    List<String> lenData;

    private void saveGateDetails() {
        String pattern = AppConstants.DATE_FORMAT_HOURS;
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The payload is nested as consignments, then their batches, then each batch's scan rows.
        // Only batches returned by loadAllBatchesByConsignmentId with 1 are considered, and a
        // consignment is added only when that list is non-empty.
        List<Consignment> consignments = consignmentDataDao.loadAllConsignment();
        JSONArray jsonArray = new JSONArray();
        if (consignments != null) {
            for (int i = 0; i < consignments.size(); i++) {
                try {
                    List<Batch> batches = batchDataDao.loadAllBatchesByConsignmentId(consignments.get(i).getConsignmentId(), 1);
                    if (batches != null && batches.size() > 0) {
                        JSONObject consignObj = new JSONObject();
                        consignObj.put(context.getString(R.string.key_admin_id), "" + consignments.get(i).getAdminId());
                        consignObj.put(context.getString(R.string.key_client_id), "" + consignments.get(i).getClientId());
                        consignObj.put(context.getString(R.string.key_status), AppConstants.GATE_ENTRY_KEY);
                        consignObj.put(context.getString(R.string.key_master_id), "" + consignments.get(i).getConsignmentId());
                        JSONArray jsonArray1 = new JSONArray();
                        for (int j = 0; j < batches.size(); j++) {
                            Batch batch = batches.get(j);
                            // Only batches whose completed flag is set are sent.
                            if (batch.isCompleted()) {
                                JSONObject masterObj = new JSONObject();
                                masterObj.put(AppConstants.BATCH_ID, batch.getBatchId());
                                masterObj.put(AppConstants.CONSIGNMENT_ID, batch.getConsignmentId());
                                masterObj.put(AppConstants.VEHICLE_NO, batch.getVehicleNo());
                                masterObj.put(AppConstants.TOTAL_NO_OF_COUNT, batch.getTotalNoOfItems());
                                masterObj.put(AppConstants.GATE_PASS_NO, batch.getGate_pass_no());
                                masterObj.put(AppConstants.E_WAY_NO, batch.getE_way_No());
                                masterObj.put(AppConstants.APP_USER_ID, batch.getApp_user_id());
                                masterObj.put(AppConstants.APP_USER, batch.getApp_user());
                                masterObj.put(AppConstants.CREATED_DATE, batch.getCreatedDate());
                                // The update time is the current time in UTC; the creation time
                                // comes unchanged from the stored batch.
                                masterObj.put(AppConstants.UPDATED_DATE, formatter.format(new Date()));
                                // Latitude and longitude are sent as strings, such as "12.34".
                                masterObj.put(AppConstants.LATITUDE, "" + batch.getLatitude());
                                masterObj.put(AppConstants.LONGITUDE, "" + batch.getLongitude());
                                masterObj.put(context.getString(R.string.location_id), "" + batch.getLocation_Id());

                                List<MasterScanData> masterScanDataList = masterScanDataDao.loadByBatchId(batch.getBatchId());
                                JSONArray jsonArray2 = new JSONArray();
                                if (masterScanDataList != null) {
                                    for (int k = 0; k < masterScanDataList.size(); k++) {
                                        JSONObject object = new JSONObject();
                                        object.put(context.getString(R.string.key_Barcode), "" + masterScanDataList.get(k).getBarcode());
                                        // Length uses the same three-decimal US format as the
                                        // machine upload, for example 4 becomes "4.000".
                                        object.put(context.getString(R.string.key_length), String.format(Locale.US, "%.3f", masterScanDataList.get(k).getLength()));
                                        // Missing grade, mark, species and camp values are sent as
                                        // empty strings rather than left out of the object.
                                        if (masterScanDataList.get(k).getGrade() != null) {
                                            object.put(context.getString(R.string.key_grade), masterScanDataList.get(k).getGrade());
                                        } else {
                                            object.put(context.getString(R.string.key_grade), "");
                                        }
                                        if (masterScanDataList.get(k).getMark() != null) {
                                            object.put(context.getString(R.string.mark), masterScanDataList.get(k).getMark());
                                        } else {
                                            object.put(context.getString(R.string.mark), "");
                                        }
                                        if (masterScanDataList.get(k).getSpecies() != null) {
                                            object.put(context.getString(R.string.species), masterScanDataList.get(k).getSpecies());
                                        } else {
                                            object.put(context.getString(R.string.species), "");
                                        }
                                        if (masterScanDataList.get(k).getCamp() != null) {
                                            object.put(context.getString(R.string.camp), masterScanDataList.get(k).getCamp());
                                        } else {
                                            object.put(context.getString(R.string.camp), "");
                                        }
                                        // The diameter is sent as a raw number, unlike the
                                        // formatted length.
                                        object.put(context.getString(R.string.diameter_key), masterScanDataList.get(k).getBreath());
                                        object.put(AppConstants.IS_BROKEN, masterScanDataList.get(k).isBroken());
                                        object.put(context.getString(R.string.location_id), masterScanDataList.get(k).getLocation_Id());
                                        object.put(context.getString(R.string.key_create_date), masterScanDataList.get(k).getCreatedDate());
                                        object.put(context.getString(R.string.device_id), "" + Util.getStringPreferences(context, context.getString(R.string.device_id), ""));

                                        jsonArray2.put(object);
                                    }
                                    masterObj.put(context.getString(R.string.key_process), jsonArray2);
                                }

                                jsonArray1.put(masterObj);
                            }
                            consignObj.put(AppConstants.BATCH_DATA, jsonArray1);
                        }
                        jsonArray.put(consignObj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.v("Json Array", jsonArray.toString());
            }
        }
        // A request is made only if at least one consignment entry was built; otherwise the upload
        // flag is simply restored.
        if (jsonArray.length() > 0) {
            Dialog progressDialog = new Dialog(context);
            progressDialog.requestWindowFeature(1);
            progressDialog.setContentView(R.layout.dialog_loading);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<SaveGateDetailResponse> call;
            // OLD_API_FOR_BATCH_UPLOAD selects the endpoint and also how success is applied to
            // local data below.
            if (AppConstants.OLD_API_FOR_BATCH_UPLOAD == 1) {

                call = apiInterface.saveGateEntryDetail(jsonArray.toString());
            } else {
                call = apiInterface.saveGateEntryDetailNew(jsonArray.toString());
            }
            call.enqueue(new Callback<SaveGateDetailResponse>() {
                @Override
                public void onResponse(Call<SaveGateDetailResponse> call, Response<SaveGateDetailResponse> response) {
                    progressDialog.dismiss();
                    action_add.setEnabled(true);
                    AppConstants.isUploadEnabled = true;
                    if (response != null && response.body() != null) {
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            // On success, the batches are loaded again with the same query. With
                            // the old endpoint, every one of them is logged to analytics and then
                            // removed together with its scans.
                            if (consignments != null) {
                                boolean error = false;
                                for (int i = 0; i < consignments.size(); i++) {
                                    List<Batch> batches = batchDataDao.loadAllBatchesByConsignmentId(consignments.get(i).getConsignmentId(), 1);
                                    if (batches != null) {
                                        if (AppConstants.OLD_API_FOR_BATCH_UPLOAD == 1) {
                                            for (int j = 0; j < batches.size(); j++) {
                                                Bundle params = new Bundle();
                                                params.putString("client_id", consignments.get(i).getClientId());
                                                params.putString("admin_id", consignments.get(i).getAdminId());
                                                params.putString("batch_id", batches.get(j).getBatchId());
                                                params.putString("created_at", formatter.format(new Date()));
                                                if (AppConstants.ENABLE_FIREBASE_LOGS == 1) {
                                                    // The full payload is attached to the analytics
                                                    // event only when ENABLE_FIREBASE_LOGS equals 1.
                                                    params.putString("json_data", jsonArray.toString());
                                                }
                                                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

                                                batchDataDao.removeBatch(batches.get(j).getBatchId());
                                                masterScanDataDao.deleteBatchScan(batches.get(j).getBatchId());
                                            }
                                        } else {
                                            // With the new endpoint, each batch is matched to the
                                            // server's batch mapping by id. A batch with errors is
                                            // kept and raises the error flag. An error-free
                                            // mapping with a non-empty tmb batch id is logged and
                                            // then removed with its scans.
                                            for (int j = 0; j < batches.size(); j++) {
                                                for (int k = 0; k < response.body().getBatchMapping().size(); k++) {
                                                    if (response.body().getBatchMapping().get(k).getBatchId().equalsIgnoreCase(batches.get(j).getBatchId())) {
                                                        if (response.body().getBatchMapping().get(k).getBatchError().size() > 0) {
                                                            error = true;
                                                        } else {
                                                            if (!response.body().getBatchMapping().get(k).getTmbBatchId().isEmpty()) {
                                                                Bundle params = new Bundle();
                                                                params.putString("client_id", consignments.get(i).getClientId());
                                                                params.putString("admin_id", consignments.get(i).getAdminId());
                                                                params.putString("batch_id", batches.get(j).getBatchId());
                                                                params.putString("created_at", formatter.format(new Date()));
                                                                if (AppConstants.ENABLE_FIREBASE_LOGS == 1) {
                                                                    params.putString("json_data", jsonArray.toString());
                                                                }
                                                                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                                                                batchDataDao.removeBatch(batches.get(j).getBatchId());
                                                                masterScanDataDao.deleteBatchScan(batches.get(j).getBatchId());
                                                            }
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // A consignment with no batches left after removal is deleted
                                    // as well. Consignments still holding batches are kept.
                                    List<Batch> remainingBatches = batchDataDao.loadAllBatches(consignments.get(i).getConsignmentId());
                                    if (remainingBatches != null) {
                                        if (remainingBatches.size() == 0) {
                                            consignmentDataDao.removeConsignment(consignments.get(i).getConsignmentId());
                                        }
                                    }
                                }
                                // The response is stored before the isAdded check, so it is saved
                                // even if the fragment has left the screen.
                                Util.saveResponse(context, "response", response.body());
                                if (!isAdded()) {
                                    return;
                                }

                                // Any batch error shows a dialog whose OK goes back. A clean
                                // upload shows a toast and goes back immediately.
                                if (error) {
                                    showDialog("Batches contain error!", true);
                                } else {
                                    Toast.makeText(context, "Batch Uploaded Successfully!", Toast.LENGTH_SHORT).show();
                                    getActivity().onBackPressed();
                                }
                            }

                        } else {
                            if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                                Util.clearStringPreferences(context, context.getString(R.string.username));
                                Util.clearStringPreferences(context, context.getString(R.string.password));
                                context.startActivity(new Intent(context, LoginActivity.class));
                                ((GateTabActivity) context).finishAffinity();
                            } else {
                                // A non-token failure status shows the server message, and OK only
                                // closes the dialog.
                                showDialog(response.body().getMsg(), false);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaveGateDetailResponse> call, Throwable t) {
                    // A network failure closes the dialog and re-enables upload. Local batches are
                    // left unchanged, so they can be sent again.
                    if (null != progressDialog && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    AppConstants.isUploadEnabled = true;
                    action_add.setEnabled(true);
                }
            });
        } else {
            AppConstants.isUploadEnabled = true;
            action_add.setEnabled(true);
        }
    }

    /**
     * Shows a one-button notice built on the delete-dialog layout. OK selects tab 1 of the static
     * GateTabActivity tab layout for hardwood consignments and tab 2 otherwise, then closes.
     */
    public void showMachineDialog(String msg) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_delete, null);

        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(true);

        TextView msg_tv = dialog.findViewById(R.id.msg_tv);
        TextView header = dialog.findViewById(R.id.header);
        Button ok_btn = dialog.findViewById(R.id.ok_btn);
        Button cancel_btn = dialog.findViewById(R.id.cancel_btn);
        // The cancel button is hidden, so OK, a tap outside or back are the only ways to close.
        cancel_btn.setVisibility(View.GONE);
        header.setText("Notification");
        msg_tv.setText(msg);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD) {
                    GateTabActivity.tabLayout.getTabAt(1).select();
                } else {
                    GateTabActivity.tabLayout.getTabAt(2).select();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows a one-button notice. When isConsignment is true, OK also triggers the activity's back
     * action before closing.
     */
    public void showDialog(String msg, final boolean isConsignment) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_delete, null);

        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(true);

        TextView msg_tv = dialog.findViewById(R.id.msg_tv);
        TextView header = dialog.findViewById(R.id.header);
        Button ok_btn = dialog.findViewById(R.id.ok_btn);
        Button cancel_btn = dialog.findViewById(R.id.cancel_btn);
        cancel_btn.setVisibility(View.GONE);
        header.setText("Notification");
        msg_tv.setText(msg);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConsignment) {
                    getActivity().onBackPressed();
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

    public void retryConfigList(final String from) {
        // A full-screen, non-cancelable no-connection screen. Its retry image is the only way out.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_no_connection);
        dialog.setCancelable(false);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ImageView imageView_retry = dialog.findViewById(R.id.imageView_retry);
        imageView_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry calls the save method named by from when connected, or opens a fresh retry
                // screen when not. Either way the current one is cancelled. Any value other than
                // "saveGateDetails", compared case-insensitively, leads to saveMasterDetail.
                if (ConnectivityReceiver.isConnected()) {
                    if (from.equalsIgnoreCase("saveGateDetails")) {
                        saveGateDetails();
                    } else {
                        saveMasterDetail();
                    }
                } else {
                    if (from.equalsIgnoreCase("saveGateDetails")) {
                        retryConfigList("saveGateDetails");
                    } else {
                        retryConfigList("saveMasterDetail");
                    }
                }
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });
        dialog.show();
    }

    /**
     * Returns whether the string contains a character outside A–Z, a–z, 0–9 and hyphen. For
     * example, "AB-12" gives false, while "AB 12" and "AB_12" give true. Null or blank input
     * returns false, so onScanned sends such a value down the valid-barcode path.
     */
    public boolean getSpecialCharacterCount(String s) {
        if (s == null || s.trim().isEmpty()) {
            return false;
        }
        Pattern p = Pattern.compile("[^A-Za-z0-9-]");
        Matcher m = p.matcher(s);
        boolean b = m.find();
        if (b == true) {
            Log.e("", "There is a special character in my string ");
        } else {
            Log.e("", "There is no special char.");
        }

        return b;
    }

    private void playSound(int resId) {
        // A new player is created for each sound and released in its completion callback, so rapid
        // scans can overlap sounds without reusing one player.
        MediaPlayer ring = MediaPlayer.create(context, resId);
        ring.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        ring.start();
    }

    private void showAddProcessedStockFragment() {
        // Opens the processed-stock form as a dialog in the activity's fragment manager rather
        // than this fragment's child manager.
        AddProcessedStockFragment dialogFragment = new AddProcessedStockFragment();
        dialogFragment.show(getActivity().getSupportFragmentManager(), dialogFragment.getTag());
    }
}
