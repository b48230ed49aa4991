/*
 * Runs a barcode-scanning screen that turns each scanned code plus typed or preset measurements
 * into a MasterScanData row in the local database. onScanned pauses the child reader, keeps the
 * code in the static barcodeStr and pops the back stack; the submit button later reads that value
 * together with the input fields and stored preferences, inserts the row and resumes scanning. In
 * the machine role a machine must first be chosen through the options-menu dialog, which is filled
 * from a list fetched over the network and saved to preferences. Otherwise each insert is counted
 * against the current batch's total item count, and the batch is marked complete when the count is
 * reached.
 */
package com.belretor.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.util.SparseArray;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.textfield.TextInputLayout;
import com.ralronia.barcode_reader.BarcodeReaderFragment;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.DecimalDigitsInputFilter;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.GateBatchListActivity;
import com.belretor.app.activity.GateTabActivity;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.adapter.SpinnerAdapter;
import com.belretor.app.data.dao.BaseDataDao;
import com.belretor.app.data.dao.BatchDataDao;
import com.belretor.app.data.dao.ConsignmentDataDao;
import com.belretor.app.data.dao.MasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.BaseData;
import com.belretor.app.data.modle.Batch;
import com.belretor.app.data.modle.MasterScanData;
import com.belretor.app.model.GetMachineListResponse;
import com.belretor.app.model.MachineList;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the reader's listener, so scan results and scan errors arrive through the
 * BarcodeReaderListener callbacks below.
 */
public class LoadingScanFragment extends BackStackFragment implements BarcodeReaderFragment.BarcodeReaderListener {

    /**
     * Child fragment found in onCreateView; every lifecycle method below calls it without a null
     * check, so it must exist in the inflated layout.
     */
    BarcodeReaderFragment barcodeReader;
    /**
     * Static, so its value is shared by every instance and readable from other classes; submit
     * resets it to false after a successful insert.
     */
    public static boolean isScan = false;
    private final boolean isMatched = false;
    private boolean isApiCalled;
    private FrameLayout input_fl;
    private Button btn_submit;
    private Context context;
    private MenuItem action_add;
    private TextView message_tv;
    private TextView barcode_tv;
    private Batch batch;
    private Button btn_skip;
    private LinearLayout lenght_ll;
    private LinearLayout diameter_ll;
    private ImageView matchIcon;
    /**
     * Holds the last scanned code's display value; static, so it outlives this fragment and is
     * read by the submit handler after onScanned has popped the back stack.
     */
    private Object barcode_status;
    public static String barcodeStr;
    private EditText breadth_et;
    private EditText length_et;
    private EditText grade_et;
    private TextView consignment_name_tv;
    private BatchDataDao batchDataDao;
    private MasterScanDataDao masterScanDataDao;
    private ConsignmentDataDao consignmentDataDao;
    private BaseData baseData;
    private BaseDataDao baseDataDao;
    private LinearLayout head;
    private LinearLayout grade_ll;
    /**
     * Tracks the torch state locally; each flash menu tap flips it and passes the new value to the
     * reader.
     */
    private boolean isflash = false;
    private Dialog progressDialog;
    /**
     * Filled only by a successful getMachineList response with at least one entry; an empty or
     * failed response leaves the earlier list in place.
     */
    private ArrayList<MachineList> machineList;
    /**
     * Set by the dialog spinner's selection listener and written to preferences only when the
     * dialog's confirm button is pressed.
     */
    private String machine_id, machine_name, contractor_id, location_id;
    private Spinner spinner;

    /**
     * The view is made focusable and given focus so its key listener receives key events; a back
     * key press then pops the fragment back stack immediately and consumes the event, while every
     * other key, and every key release, returns false so normal handling continues.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        getFragmentManager().popBackStackImmediate();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Keeps the context for later preference and Toast calls and takes the DAOs from the app
     * database here, so they are ready before onCreateView wires the submit button that uses them.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        AppDatabase db = AppDatabase.getDatabase(context);
        batchDataDao = db.batchDataDao();
        masterScanDataDao = db.masterScanDataDao();
        consignmentDataDao = db.consignmentDataDao();
        baseDataDao = db.baseDataDao();

    }

    /**
     * Pausing here and in onStop, then resuming in onResume, keeps the camera scanning only while
     * the fragment is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        barcodeReader.pauseScanning();
    }


    @Override
    public void onResume() {
        super.onResume();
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

    }

    /**
     * Inflates the layout, finds the views and shows or hides the measurement rows by role: the
     * machine role shows the diameter and length rows, while every role hides the grade row. The
     * grade hint text also changes by role.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.loading_scan_fragment, container, false);
        barcodeReader = (BarcodeReaderFragment) getChildFragmentManager().findFragmentById(R.id.barcode_scanner);
        input_fl = v.findViewById(R.id.input_fl);
        consignment_name_tv = v.findViewById(R.id.consignment_name_tv);
        consignment_name_tv.setVisibility(View.GONE);
        head = v.findViewById(R.id.head);
        head.setVisibility(View.GONE);
        btn_submit = v.findViewById(R.id.btn_submit);
        breadth_et = v.findViewById(R.id.breadth_et);
        length_et = v.findViewById(R.id.length_et);
        grade_et = v.findViewById(R.id.grade_et);
        message_tv = v.findViewById(R.id.message_tv);
        barcode_tv = v.findViewById(R.id.barcode_tv);
        diameter_ll = v.findViewById(R.id.diameter_ll);
        lenght_ll = v.findViewById(R.id.length_ll);
        matchIcon = v.findViewById(R.id.match_icon);
        btn_skip = v.findViewById(R.id.btn_skip);
        grade_ll = v.findViewById(R.id.grade_ll);
        TextInputLayout grade_ti = v.findViewById(R.id.grade_ti);
        // Breadth and length each get their own DecimalDigitsInputFilter with different arguments,
        // so the two fields accept differently shaped numbers.
        breadth_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3, 3)});
        length_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 3)});
        if (Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
            diameter_ll.setVisibility(View.VISIBLE);
            lenght_ll.setVisibility(View.VISIBLE);
            grade_ll.setVisibility(View.GONE);
            grade_ti.setHint(getResources().getString(R.string.grade));
        } else {
            lenght_ll.setVisibility(View.GONE);
            diameter_ll.setVisibility(View.GONE);
            grade_ll.setVisibility(View.GONE);
            grade_ti.setHint(getResources().getString(R.string.lbl_grade));
        }

        // Submit has three paths. A barcode holding any character other than a letter or digit
        // sends the activity to tab 1 and stores nothing. The machine role saves measurements plus
        // the chosen machine. Any other role needs a loaded batch and adds the item to it.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getSpecialCharacterCount(barcodeStr)) {
                    ((GateTabActivity) getActivity()).navigateFragment(1);
                } else {

                    // Created dates are written in UTC using the app's shared pattern, so stored
                    // times do not depend on the device's time zone.
                    SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    if (Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
                        // Requires a stored machine id and non-empty breadth and length before
                        // anything is written; the breadth and length text is then parsed as
                        // floats.
                        if (!Util.getStringPreferences(getActivity(), getString(R.string.machine_id), "").isEmpty() && !Util.getStringPreferences(getActivity(), getString(R.string.machine_id), "").equalsIgnoreCase("")
                                && breadth_et.getText().toString() != null && !breadth_et.getText().toString().isEmpty() && length_et.getText().toString() != null && !length_et.getText().toString().isEmpty()) {

                            MasterScanData masterScanData = new MasterScanData();
                            masterScanData.setUserId(Util.getStringPreferences(context, getString(R.string.user_id), ""));
                            masterScanData.setMasterId(Util.getStringPreferences(context, getString(R.string.master_id), ""));
                            masterScanData.setBreath(Float.parseFloat(breadth_et.getText().toString()));
                            masterScanData.setLength(Float.parseFloat(length_et.getText().toString()));
                            masterScanData.setBarcode(barcodeStr);
                            if (grade_et.getText() != null)
                                masterScanData.setGrade(grade_et.getText().toString());

                            // Machine, location and contractor ids come from the preferences saved
                            // by the machine dialog's confirm button.
                            masterScanData.setMachine_id(Util.getStringPreferences(getActivity(), getString(R.string.machine_id), ""));
                            masterScanData.setLocation_Id(Util.getStringPreferences(getActivity(), getString(R.string.location_id), ""));
                            masterScanData.setContractor_Id(Util.getStringPreferences(getActivity(), getString(R.string.contractor_id), ""));


                            masterScanData.setClient_id(Util.getStringPreferences(context, getString(R.string.client_id), ""));
                            masterScanData.setStatus(1);
                            masterScanData.setMatched(false);
                            masterScanData.setCreatedDate(sdf.format(new Date()));
                            masterScanDataDao.insert(masterScanData);
                            // After the insert the fields are cleared, the input panel is hidden
                            // and scanning resumes, so the next code can be read.
                            length_et.setText("");
                            breadth_et.setText("");
                            grade_et.setText("");
                            isScan = false;
                            input_fl.setVisibility(View.GONE);
                            barcodeReader.resumeScanning();
                            Util.hideKeyboard(view, getActivity());
                        } else {
                            // Shows the length message when length is empty and the diameter/girth
                            // message otherwise; a separate machine message follows when no
                            // machine id is stored.
                            if (length_et.getText().toString().isEmpty()) {
                                Toast.makeText(context, "Please enter length", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "Please enter diameter/girth", Toast.LENGTH_SHORT).show();
                            }
                            if (Util.getStringPreferences(getActivity(), getString(R.string.machine_id), "").isEmpty() || Util.getStringPreferences(getActivity(), getString(R.string.machine_id), "").equalsIgnoreCase("")) {
                                Toast.makeText(context, "Please enter machine", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // With no batch loaded the click does nothing at all.
                        if (batch != null) {
                            // The visible-grade path takes grade and length from the fields; the
                            // hidden-grade path takes both from baseData instead.
                            if (grade_ll.getVisibility() == View.VISIBLE) {
                                if (grade_et.getText().toString() != null && !grade_et.getText().toString().isEmpty() && length_et.getText().toString() != null && !length_et.getText().toString().isEmpty()) {
                                    // The batch id comes from preferences, and rows already stored
                                    // for it are counted. For example, with a total of 5 and 5
                                    // stored rows, nothing is inserted and only the completed
                                    // message is shown.
                                    List<MasterScanData> data = masterScanDataDao.loadByBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                                    if (data.size() < batch.getTotalNoOfItems()) {

                                        // Record the batch location on its first scan
                                        if (data.size() == 0) {
                                            if (GateBatchListActivity.latLng != null) {
                                                // Stores the activity's static latitude and
                                                // longitude against the batch only when it has no
                                                // rows yet and a location is known, so only the
                                                // first scan records a position.
                                                batchDataDao.insertLocationConsignment(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""), GateBatchListActivity.latLng.latitude, GateBatchListActivity.latLng.longitude);
                                            }
                                        }

                                        MasterScanData masterScanData = new MasterScanData();
                                        masterScanData.setUserId(Util.getStringPreferences(context, getString(R.string.user_id), ""));
                                        masterScanData.setMasterId(Util.getStringPreferences(context, getString(R.string.master_id), ""));
                                        masterScanData.setBarcode(barcodeStr);
                                        masterScanData.setClient_id(Util.getStringPreferences(context, getString(R.string.client_id), ""));
                                        masterScanData.setStatus(1);
                                        if (grade_et.getText() != null)
                                            masterScanData.setGrade(grade_et.getText().toString());

                                        if (length_et.getText() != null) {
                                            masterScanData.setLength(Float.parseFloat(length_et.getText().toString()));
                                        }

                                        masterScanData.setBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                                        masterScanData.setVehicleNo(Util.getStringPreferences(context, AppConstants.VEHICLE_NO, ""));
                                        masterScanData.setLocation_Id(Util.getStringPreferences(getActivity(), getString(R.string.location_id), ""));
                                        masterScanData.setCreatedDate(sdf.format(new Date()));
                                        masterScanData.setMatched(false);
                                        masterScanDataDao.insert(masterScanData);
                                        length_et.setText("");
                                        breadth_et.setText("");
                                        grade_et.setText("");
                                        // The count is reloaded after the insert. With a total of
                                        // 5 and 4 earlier rows, the new count is 5, so the batch
                                        // is updated with 1 and the completed message is shown; a
                                        // smaller count updates it with 0.
                                        data = masterScanDataDao.loadByBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                                        if (data.size() == batch.getTotalNoOfItems()) {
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
                                    // Shows the length message when length is empty, otherwise the
                                    // grade message.
                                    if (length_et.getText().toString().isEmpty()) {
                                        Toast.makeText(context, "Please enter length", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, "Please enter grade", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                List<MasterScanData> data = masterScanDataDao.loadByBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                                if (data.size() < batch.getTotalNoOfItems()) {

                                    // Record the batch location on its first scan
                                    if (data.size() == 0) {
                                        if (GateBatchListActivity.latLng != null) {
                                            batchDataDao.insertLocationConsignment(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""), GateBatchListActivity.latLng.latitude, GateBatchListActivity.latLng.longitude);
                                        }
                                    }

                                    MasterScanData masterScanData = new MasterScanData();
                                    masterScanData.setUserId(Util.getStringPreferences(context, getString(R.string.user_id), ""));
                                    masterScanData.setMasterId(Util.getStringPreferences(context, getString(R.string.master_id), ""));
                                    masterScanData.setBarcode(barcodeStr);
                                    masterScanData.setClient_id(Util.getStringPreferences(context, getString(R.string.client_id), ""));
                                    masterScanData.setStatus(1);
                                    // Grade and cut length come from baseData rather than the
                                    // input fields, because the grade row is hidden on this path.
                                    masterScanData.setGrade(baseData.getGrade());
                                    masterScanData.setLength(baseData.getCutLength());
                                    masterScanData.setLocation_Id(Util.getStringPreferences(getActivity(), getString(R.string.location_id), ""));
                                    masterScanData.setBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                                    masterScanData.setVehicleNo(Util.getStringPreferences(context, AppConstants.VEHICLE_NO, ""));
                                    masterScanData.setCreatedDate(sdf.format(new Date()));
                                    masterScanData.setMatched(false);
                                    masterScanDataDao.insert(masterScanData);
                                    length_et.setText("");
                                    breadth_et.setText("");
                                    grade_et.setText("");
                                    // Same completion check as the grade path: an equal count
                                    // marks the batch with 1, anything less with 0.
                                    data = masterScanDataDao.loadByBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                                    if (data.size() == batch.getTotalNoOfItems()) {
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
        // Skip drops the current code without storing it and goes back to scanning; barcodeStr
        // keeps the skipped value until the next scan.
        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                barcodeReader.resumeScanning();
                input_fl.setVisibility(View.GONE);

            }
        });
        // Registers this fragment for scan callbacks only after all views are bound, since
        // onScanned and onScanError rely on them.
        barcodeReader.setListener(this);

        return v;
    }


    /**
     * The machine list is requested again each time the menu is built; the request is
     * asynchronous, so the dialog may open before the list arrives. The add item is always hidden,
     * and the spinner item is shown only in the machine role, titled with the saved machine name.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Log.d("dev_user", "onCreateOptionsMenu: call ua");
        getMachineList();
        inflater.inflate(R.menu.scan_menu, menu);
        MenuItem item = menu.findItem(R.id.spinner);
        action_add = menu.findItem(R.id.action_add);
        action_add.setVisible(false);
        if (Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
            item.setVisible(true);
            item.setTitle(Util.getStringPreferences(context, context.getString(R.string.machine_name), ""));
        } else {
            item.setVisible(false);
        }
    }

    /**
     * Builds a cancelable machine picker. The spinner is filled only when a machine list is
     * loaded; otherwise the dialog shows without choices and confirming saves whatever machine
     * fields are already held.
     */
    public void createSelectMachineDialog() {
        final Dialog dialog = new Dialog(context, androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout);

        dialog.setCancelable(true);
        spinner = dialog.findViewById(R.id.status_spinner);
        Button dialogButton = (Button) dialog.findViewById(R.id.btnServerLogin);
        Button cancel_btn = dialog.findViewById(R.id.cancel_btn);


        if (machineList != null && machineList.size() > 0) {
            SpinnerAdapter adapter = new SpinnerAdapter(context, machineList, 0);
            spinner.setAdapter(adapter);
            // Preselects the entry whose id matches the stored machine id, ignoring case; if
            // several match, the last one wins.
            for (int itr = 0; itr < machineList.size(); itr++) {
                if (machineList.get(itr).get_id().equalsIgnoreCase(Util.getStringPreferences(getActivity(), getString(R.string.machine_id), ""))) {
                    spinner.setSelection(itr);
                }
            }

            // A spinner reports its initial selection through this listener, so the four fields
            // are filled even when the user keeps the preselected machine.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    machine_id = machineList.get(i).get_id();
                    machine_name = machineList.get(i).getName();
                    location_id = machineList.get(i).getmLocationId();
                    contractor_id = machineList.get(i).getmContractorId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Confirm saves the selected machine, contractor, location and machine name to
        // preferences, which submit reads in the machine role, then updates the header text.
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.saveStringPreferences(context, getString(R.string.machine_id), machine_id);
                Util.saveStringPreferences(context, getString(R.string.contractor_id), contractor_id);
                Util.saveStringPreferences(context, getString(R.string.location_id), location_id);
                Util.saveStringPreferences(context, getString(R.string.machine_name), machine_name);

                if (Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
                    // In the machine role the header shows the master name followed by the machine
                    // name in brackets; other roles show the master name alone.
                    consignment_name_tv.setText(Util.getStringPreferences(context, getString(R.string.master_name), "") + " (" + Util.getStringPreferences(context, context.getString(R.string.machine_name), "") + ")");
                } else {
                    consignment_name_tv.setText("" + Util.getStringPreferences(context, getString(R.string.master_name), ""));
                }

                dialog.dismiss();

            }
        });

        dialog.show();
    }


    /**
     * Menu actions: flash toggles the torch, change password opens its screen, settings logs out,
     * and the spinner item opens the machine picker. Each handled item returns true so the event
     * is not passed on.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == R.id.action_flash) {
            isflash = !isflash;
            barcodeReader.isFlashOn(isflash);
            return true;
        } else if (id == R.id.change_password) {
            Intent dvr_intent = new Intent(context, ChangePassword.class);
            startActivity(dvr_intent);
            return true;
        } else if (id == R.id.action_settings) {
            // Logging out clears only the stored username and password, then opens login and
            // finishes every activity in this task with finishAffinity, so back cannot return
            // here.
            Util.clearStringPreferences(context, getString(R.string.username));
            Util.clearStringPreferences(context, getString(R.string.password));
            Intent intnt = new Intent(context, LoginActivity.class);
            startActivity(intnt);
            getActivity().finishAffinity();
            return true;
        } else if (id == R.id.spinner) {
            createSelectMachineDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Scanning is paused first so no second code arrives while this one is handled. The display
     * value is stored with an empty string appended, so a null value becomes the text "null". The
     * fragment then pops the back stack when it is still attached to a fragment manager.
     */
    @Override
    public void onScanned(Barcode barcode) {

        barcodeReader.pauseScanning();

        barcodeStr = barcode.displayValue + "";

        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate();
        }

    }

    @Override
    public void onScannedMultiple(List<Barcode> list) {

    }

    @Override
    public void onBitmapScanned(SparseArray<Barcode> sparseArray) {

    }

    /**
     * Reader errors are only shown as a short toast; scanning state is left unchanged.
     */
    @Override
    public void onScanError(String errorMessage) {
        Toast.makeText(context, "Error occurred while scanning " + errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCameraPermissionDenied() {

    }

    /**
     * Fetches the machines for the stored client id with an asynchronous Retrofit call. On a
     * success status with a non-empty list the list is kept for the picker, on the token error
     * status the user is logged out as in the settings action, and any other status is shown as a
     * long toast. Network failures only print the stack trace.
     */
    public void getMachineList() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<GetMachineListResponse> call = apiService.getMachineList(Util.getStringPreferences(context, getString(R.string.client_id), ""));
        call.enqueue(new Callback<GetMachineListResponse>() {
            @Override
            public void onResponse(Call<GetMachineListResponse> call, final Response<GetMachineListResponse> response) {
                if (response != null && response.body() != null) {
                    Log.e("ScanFragment", "getMasterList Response=" + response.body());
                    if (response.body() != null) {
                        if (response.body().getStatus() != null) {
                            if (response.body().getStatus().equals("success")) {
                                if (response.body().getMachineList().size() > 0) {
                                    // The cast assumes the response list is an ArrayList.
                                    machineList = (ArrayList<MachineList>) response.body().getMachineList();
                                }
                            } else {
                                if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                                    Util.clearStringPreferences(context, getString(R.string.username));
                                    Util.clearStringPreferences(context, getString(R.string.password));
                                    Intent intnt = new Intent(context, LoginActivity.class);
                                    startActivity(intnt);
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


    // Returns true when the barcode contains anything other than letters and digits
    public boolean getSpecialCharacterCount(String s) {
        if (s != null && !s.trim().isEmpty()) {
            String format = "[^A-Za-z0-9]"; //Regular expression to validate special characters
            Pattern pattern = Pattern.compile(format); //compile the regular expression
            Matcher matcher = pattern.matcher(s);  //Matched the strings
            if (matcher.find()) {
                Log.e("", "There is a special character in my string ");
                return true;
            } else {
                Log.e("", "There is no special char.");
                return false;
            }
        }else {
            return false;
        }
    }

}
