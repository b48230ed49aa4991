/*
 * Runs a camera barcode-scanning screen that checks each scanned tag against locally stored base
 * data for the current consignment, saves accepted scans to the local database, and uploads
 * pending batches to a server. When a barcode is read, onScanned pauses the reader, looks up the
 * code in the base data and in earlier scans, and shows an input panel whose icon, message, fields
 * and buttons depend on the result. The submit button then writes one CHAMasterScanData row, hides
 * the panel and resumes scanning. The options menu starts the upload (saveGateDetails when online,
 * a retry dialog when offline), toggles the flash, picks a machine and logs out. Submit relies on
 * state that onScanned leaves in fields such as batch, baseData, isMatched and the static
 * barcodeStr, and most identifiers come from string preferences.
 */
package com.belretor.app.cha_admin.cha_fragment;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.textfield.TextInputLayout;
import com.ralronia.barcode_reader.BarcodeReaderFragment;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the reader's listener so that the embedded BarcodeReaderFragment delivers results to
 * onScanned; the listener is registered at the end of onCreateView.
 */
public class CHAScanFragment extends BackStackFragment implements BarcodeReaderFragment.BarcodeReaderListener {
    BarcodeReaderFragment barcodeReader;
    private FrameLayout input_fl;
    private ImageView icon_iv,matchIcon;
    /**
     * Set to true in onScanned and back to false after a successful submit; being public static,
     * its value outlives any single fragment instance and other classes can read it.
     */
    public  static  boolean isScan=false;
    /**
     * Display value of the most recent scan; submit saves this value, so onScanned must have set
     * it before the panel's submit button is used.
     */
    public static String barcodeStr;
    private Context context;
    private MenuItem action_add;
    private ConsignmentDataDao consignmentDataDao;
    private ArrayList<MachineList> machineList;
    private String machine_id;
    private String machine_name;
    private String contractor_id;
    private String location_id;
    private Spinner spinner;
    private TextView consignment_name_tv,message_tv,barcode_tv;
    private Button btn_submit,btn_skip;
    private EditText breadth_et,length_et,grade_et;
    /**
     * Batch record for the batch id in preferences, reloaded on every scan; submit does nothing
     * while it is null.
     */
    private CHABatch batch;
    private LinearLayout diameter_ll,lenght_ll;
    private Dialog progressDialog;
    private CHABatchDataDao batchDataDao;
    private CHAMasterScanDataDao masterScanDataDao;
    /**
     * isflash mirrors the torch state sent to the reader; isMatched is true when the last barcode
     * was found in the base data, and it is stored with each saved scan.
     */
    private  boolean isflash=false,isMatched=false;
    private LinearLayout grade_ll;
    /**
     * Base-data record for the last scanned barcode, or null when the code was not found; the
     * submit path with the grade row hidden takes grade and cut length from it.
     */
    private CHABaseData baseData;
    private CHABaseDataDao baseDataDao;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
        AppDatabase appDatabase=AppDatabase.getDatabase(context);
        batchDataDao=appDatabase.chabatchDataDao();
        masterScanDataDao=appDatabase.chaMasterScanDataDao();
        consignmentDataDao=appDatabase.consignmentDataDao();
        baseDataDao=appDatabase.chaBaseDataDao();
        ((CHAGateTabActivity)context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }



    @Override
    public void onPause() {
        super.onPause();
        // Nulling progressDialog after dismissing it lets the upload callbacks see that it is gone
        // and skip their own dismiss.
        barcodeReader.pauseScanning();
        if(progressDialog!=null){
            progressDialog.dismiss();
            progressDialog=null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Camera scanning restarts only when the input panel is hidden, so a pending result is not
        // replaced by a new read while the user is still deciding.
        if (input_fl.getVisibility() != View.VISIBLE) {
            barcodeReader.resumeScanning();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses again on stop, so the camera never keeps scanning while the fragment is off
        // screen.
        barcodeReader.pauseScanning();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View v=inflater.inflate(R.layout.loading_scan_fragment,container,false);
        // The reader is a child fragment declared in the layout and found through the child
        // fragment manager; the lifecycle methods call it without null checks, so the layout must
        // contain it.
        barcodeReader = (BarcodeReaderFragment) getChildFragmentManager().findFragmentById(R.id.barcode_scanner);
        input_fl = (FrameLayout) v.findViewById(R.id.input_fl);
        consignment_name_tv=(TextView)v.findViewById(R.id.consignment_name_tv);
        // For the machine role the header shows the master name followed by the machine name in
        // brackets, for example master "M" and machine "N" give "M (N)"; other roles see the
        // master name alone.
        String role= Util.getStringPreferences(context,getString(R.string.role),"");
        if(role.equalsIgnoreCase(AppConstants.MACHINE_KEY)){
            consignment_name_tv.setText(Util.getStringPreferences(context,getString(R.string.master_name),"")+" ("+Util.getStringPreferences(context,context.getString(R.string.machine_name),"")+")");
        }else{
            consignment_name_tv.setText(""+Util.getStringPreferences(context,getString(R.string.master_name),""));
        }
        btn_submit=(Button)v.findViewById(R.id.btn_submit);
        breadth_et=(EditText)v.findViewById(R.id.breadth_et);
        length_et=(EditText)v.findViewById(R.id.length_et);
        grade_et=(EditText)v.findViewById(R.id.grade_et);
        message_tv=(TextView)v.findViewById(R.id.message_tv);
        barcode_tv=(TextView)v.findViewById(R.id.barcode_tv);
        diameter_ll=(LinearLayout)v.findViewById(R.id.diameter_ll);
        lenght_ll=(LinearLayout)v.findViewById(R.id.length_ll);
        matchIcon=(ImageView)v.findViewById(R.id.match_icon);
        btn_skip=(Button)v.findViewById(R.id.btn_skip);
        grade_ll=(LinearLayout)v.findViewById(R.id.grade_ll);
        icon_iv=(ImageView)v.findViewById(R.id.icon_iv);
        TextInputLayout grade_ti = (TextInputLayout) v.findViewById(R.id.grade_ti);
        breadth_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3,3)});
        length_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2,3)});
        // The header icon depends only on the global consignment type constant: hardwood gets one
        // drawable and every other type gets the other.
        if(AppConstants.CONSIGNMENT_TYPE==AppConstants.HARDWOOD){
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_01));
        }else{
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pw_01));
        }
        // These are the starting visibilities; onScanned overrides the length, diameter and grade
        // rows for each scan result, and the grade hint differs by role.
        if(role.equalsIgnoreCase(AppConstants.MACHINE_KEY)){
            diameter_ll.setVisibility(View.VISIBLE);
            lenght_ll.setVisibility(View.VISIBLE);
            grade_ll.setVisibility(View.GONE);
            grade_ti.setHint(getResources().getString(R.string.grade));

        }else{
            lenght_ll.setVisibility(View.GONE);
            diameter_ll.setVisibility(View.GONE);
            grade_ll.setVisibility(View.GONE);
            grade_ti.setHint(getResources().getString(R.string.lbl_grade));
        }
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the barcode contains a character other than a letter, digit or hyphen, this
                // button (labelled "Manual" by onScanned) asks the host activity to move to tab
                // index 1 and saves nothing.
                if(getSpecialCharacterCount(barcodeStr)){
                    ((CHAGateTabActivity)getActivity()).navigateFragment(1);
                }else{
                    // Created dates are formatted in UTC, so stored timestamps do not depend on
                    // the device's time zone.
                    SimpleDateFormat dateFormatUTC1 = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
                    dateFormatUTC1.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // With no batch record for the current batch id, a tap does nothing and the
                    // panel stays open.
                    if(batch!=null){
                        // onScanned shows the grade row only when the barcode was not found in the
                        // base data, so the user must type grade and length; when the row is
                        // hidden those values come from baseData.
                        if(grade_ll.getVisibility()==View.VISIBLE) {
                            String grade=grade_et.getText().toString();
                            // Both grade and length must be non-empty; otherwise a toast asks for
                            // the length first, then the grade, so an entered grade "A" with an
                            // empty length gives "Please enter length".
                            if(grade!=null&&!grade.isEmpty()&&length_et.getText().toString()!=null&&!length_et.getText().toString().isEmpty()){
                                List<CHAMasterScanData> masterScanData = masterScanDataDao.loadByBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                                // The first scan of a batch, when it has no saved rows yet, stores
                                // the activity's current location on the batch; later scans leave
                                // that location as it is, and nothing is stored when no location
                                // is known.
                                if (masterScanData.size() == 0) {
                                    if (CHAGateBatchListActivity.latLng != null) {
                                        batchDataDao.insertLocationConsignment(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""), CHAGateBatchListActivity.latLng.latitude, CHAGateBatchListActivity.latLng.longitude);
                                    }
                                }
                                CHAMasterScanData data = new CHAMasterScanData();
                                data.setUserId(Util.getStringPreferences(context, getString(R.string.user_id), ""));
                                data.setMasterId(Util.getStringPreferences(context, getString(R.string.master_id), ""));
                                data.setBarcode(barcodeStr);
                                data.setClient_id(Util.getStringPreferences(context, getString(R.string.client_id), ""));
                                data.setStatus(1);

                                if (grade_et.getText() != null) {
                                    data.setGrade(grade_et.getText().toString());
                                }
                                // Length is parsed from the typed text, which the check above
                                // already requires to be non-empty.
                                if (length_et.getText() != null) {
                                    data.setLength(Float.parseFloat(length_et.getText().toString()));
                                }

                                data.setBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                                data.setVehicleNo(Util.getStringPreferences(context, AppConstants.VEHICLE_NO, ""));
                                data.setLocation_Id(Util.getStringPreferences(getActivity(), getString(R.string.location_id), ""));
                                data.setCreatedDate(dateFormatUTC1.format(new Date()));
                                data.setMatched(isMatched);
                                // Fields are cleared after the insert, so the next scan starts
                                // with empty inputs.
                                masterScanDataDao.insert(data);
                                length_et.setText("");
                                breadth_et.setText("");
                                grade_et.setText("");
                                masterScanData = masterScanDataDao.loadByBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
                                // Passes 0, the same status value saveGateDetails uses when it
                                // loads the batches to upload.
                                batchDataDao.update(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""), 0);
                                // The panel is hidden before scanning resumes, which matches the
                                // rule in onResume that scanning runs only while the panel is not
                                // visible.
                                isScan = false;
                                input_fl.setVisibility(View.GONE);
                                barcodeReader.resumeScanning();
                                Util.hideKeyboard(view,getActivity());
                            } else if (length_et.getText().toString().isEmpty()) {
                                Toast.makeText(context, "Please enter length", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "Please enter grade", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            // The scan is saved with the grade and cut length from baseData
                            // instead of user input; onScanned hides the grade row in the results
                            // where baseData was found.
                            List<CHAMasterScanData> masterScanData = masterScanDataDao.loadByBatchId(Util.getStringPreferences(context,AppConstants.BATCH_ID,""));
                            if(masterScanData.size()==0){
                                if(CHAGateBatchListActivity.latLng!=null) {
                                    batchDataDao.insertLocationConsignment(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""), CHAGateBatchListActivity.latLng.latitude, CHAGateBatchListActivity.latLng.longitude);
                                }
                            }
                            CHAMasterScanData data=new CHAMasterScanData();
                            data.setUserId(Util.getStringPreferences(context,getString(R.string.user_id),""));
                            data.setMasterId(Util.getStringPreferences(context,getString(R.string.master_id),""));
                            data.setBarcode(barcodeStr);
                            data.setClient_id(Util.getStringPreferences(context,getString(R.string.client_id),""));
                            data.setStatus(1);
                            // Grade and length come straight from the matched base record, so any
                            // values left in the edit fields are ignored in this path.
                            data.setGrade(baseData.getGrade());
                            data.setLength(baseData.getCutLength());
                            data.setLocation_Id(Util.getStringPreferences(getActivity(), getString(R.string.location_id), ""));
                            data.setBatchId(Util.getStringPreferences(context,AppConstants.BATCH_ID,""));
                            data.setVehicleNo(Util.getStringPreferences(context,AppConstants.VEHICLE_NO,""));
                            data.setCreatedDate(dateFormatUTC1.format(new Date()));
                            data.setMatched(isMatched);
                            masterScanDataDao.insert(data);
                            length_et.setText("");
                            breadth_et.setText("");
                            grade_et.setText("");
                            masterScanData=masterScanDataDao.loadByBatchId(Util.getStringPreferences(context,AppConstants.BATCH_ID,""));
                            batchDataDao.update(Util.getStringPreferences(context,AppConstants.BATCH_ID,""),0);
                            isScan=false;
                            input_fl.setVisibility(View.GONE);
                            Util.hideKeyboard(view,getActivity());
                            barcodeReader.resumeScanning();
                        }
                    }
                }
            }
        });
        // Skip dismisses the panel and resumes scanning without saving; isScan and barcodeStr keep
        // their values until the next scan replaces them.
        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                barcodeReader.resumeScanning();
                input_fl.setVisibility(View.GONE);
            }
        });
        // Registered last, after all views and click handlers exist, because scan callbacks update
        // those views.
        barcodeReader.setListener(this);
        return v;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getMachineList();
        inflater.inflate(R.menu.scan_menu, menu);
        MenuItem spinner=menu.findItem(R.id.spinner);
        action_add=menu.findItem(R.id.action_add);
        String role=Util.getStringPreferences(context,getString(R.string.role),"");
        if(role.equalsIgnoreCase(AppConstants.MACHINE_KEY)){
            spinner.setVisible(true);
            spinner.setTitle(Util.getStringPreferences(context,context.getString(R.string.machine_name),""));
        }else{
            spinner.setVisible(false);
        }
    }

    /**
     * Builds a dialog whose spinner lists machineList and starts on the saved machine. Picking an
     * item copies its id, name, location and contractor into fields, and the confirm button writes
     * those four values to preferences and refreshes the header. When the list is empty or null,
     * no adapter is set and the confirm button saves whatever the fields held before.
     */
    public void createSelectMachineDialog() {
        final Dialog dialog = new Dialog(context, androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout);
        dialog.setCancelable(true);
        spinner = (Spinner) dialog.findViewById(R.id.status_spinner);
        Button btnServerLogin=(Button)dialog.findViewById(R.id.btnServerLogin);
        Button cancel_btn=(Button)dialog.findViewById(R.id.cancel_btn);
        if(machineList!=null&&machineList.size()>0){
            SpinnerAdapter adapter = new SpinnerAdapter(context, machineList,0);
            spinner.setAdapter(adapter);
            // The loop does not stop at a match, so when several entries share the saved id the
            // last matching index is selected.
            for(int i=0;i<machineList.size();i++){
                if(machineList.get(i).get_id().equalsIgnoreCase(Util.getStringPreferences(getActivity(),getString(R.string.machine_id),""))){
                    spinner.setSelection(i);
                }
            }

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1,
                                           int position, long id) {
                    machine_id = machineList.get(position).get_id();
                    machine_name = machineList.get(position).getName();
                    location_id = machineList.get(position).getmLocationId();
                    contractor_id=machineList.get(position).getmContractorId();
                }
                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        }
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnServerLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four values are saved together, so the machine id, contractor, location and
                // name in preferences always come from the same selection.
                Util.saveStringPreferences(context, getString(R.string.machine_id), machine_id);
                Util.saveStringPreferences(context,getString(R.string.contractor_id),contractor_id);
                Util.saveStringPreferences(context,getString(R.string.location_id),location_id);
                Util.saveStringPreferences(context,getString(R.string.machine_name),machine_name);
                String role= Util.getStringPreferences(context,getString(R.string.role),"");
                if(role.equalsIgnoreCase(AppConstants.MACHINE_KEY)){
                    // The header is rebuilt from preferences just written, giving the same "master
                    // (machine)" form as in onCreateView.
                    consignment_name_tv.setText(Util.getStringPreferences(context,getString(R.string.master_name),"")+" ("+Util.getStringPreferences(context,context.getString(R.string.machine_name),"")+")");
                }else{
                    consignment_name_tv.setText(""+Util.getStringPreferences(context,getString(R.string.master_name),""));
                }
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add item disables itself while an upload runs, which blocks a second tap from
        // sending the same data twice; saveGateDetails turns it back on when it finishes, and in
        // the offline path it stays off while the retry dialog is up.
        int itemId = item.getItemId();
        if (itemId == R.id.action_add) {
            if (action_add.isEnabled()) {
                action_add.setEnabled(false);
                if (ConnectivityReceiver.isConnected())
                    saveGateDetails();
                else
                    retryConfigList();
            }
            return true;
        }
        if (itemId == R.id.action_flash) {
            // Flips the stored flag and passes the new state to the reader, so each tap switches
            // the torch.
            isflash = !isflash;
            barcodeReader.isFlashOn(isflash);
            return true;
        }
        if (itemId == R.id.change_password) {
            startActivity(new Intent(context, ChangePassword.class));
            return true;
        }
        if (itemId == R.id.action_settings) {
            // Clears the saved username and password, opens the login screen, and finishAffinity
            // closes this task's activities.
            Util.clearStringPreferences(context, getString(R.string.username));
            Util.clearStringPreferences(context, getString(R.string.password));
            startActivity(new Intent(context, LoginActivity.class));
            getActivity().finishAffinity();
            return true;
        }
        if (itemId == R.id.spinner) {
            createSelectMachineDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onScanned(final Barcode barcode) {
        barcodeReader.pauseScanning();
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // The batch is reloaded on each scan, so submit always uses the record for the
                // batch id currently in preferences.
                batch =  batchDataDao.findByBatchId(Util.getStringPreferences(context,AppConstants.BATCH_ID,""));
                isScan=true;
                // Adding an empty string turns a null displayValue into the text "null" rather
                // than a null reference.
                barcodeStr=barcode.displayValue+"";
                if(isScan){
                    input_fl.setVisibility(View.VISIBLE);
                    barcode_tv.setText(barcodeStr);
                    // For example "AB-12" passes the check while "AB 12" fails because of the
                    // space; a failing code plays the error sound, hides the machine fields and
                    // relabels submit as "Manual".
                    if(getSpecialCharacterCount(barcodeStr)){
                        final MediaPlayer mp = MediaPlayer.create(context, R.raw.error_sound);
                        mp.start();
                        releaseWhenDone(mp);
                        if(Util.getStringPreferences(context,getString(R.string.role),"").equals(AppConstants.MACHINE_KEY)) {
                            diameter_ll.setVisibility(View.GONE);
                            lenght_ll.setVisibility(View.GONE);
                        }
                        matchIcon.setVisibility(View.VISIBLE);
                        matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_warning_red));
                        btn_skip.setVisibility(View.VISIBLE);
                        btn_submit.setVisibility(View.VISIBLE);
                        btn_submit.setText("Manual");
                        message_tv.setVisibility(View.VISIBLE);
                        message_tv.setText("Invalid barcode. Please enter manually");
                        message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                        return;
                    }else{
                        // Base data is looked up by master id, barcode and the activity's lot
                        // number, while earlier scans are checked by master id and barcode only,
                        // so a code scanned under another lot still counts as already scanned.
                        baseData=baseDataDao.findBarcodeByConsignmentId(Util.getStringPreferences(context,getString(R.string.master_id),""),barcodeStr,CHAGateBatchListActivity.lot_number);
                        List<CHAMasterScanData> masterScanData = masterScanDataDao.checkForBarCode(Util.getStringPreferences(context,getString(R.string.master_id),""),barcodeStr);
                        // Four results follow: known and already scanned shows a warning with
                        // skip; known and new beeps and shows a check; unknown and already scanned
                        // warns and asks for length and grade; unknown and new shows a cross and
                        // asks for them. isMatched depends only on base-data presence.
                        if(baseData!=null){
                            if (masterScanData.size()>0){
                                isMatched=true;
                                final MediaPlayer mp = MediaPlayer.create(context, R.raw.error_sound);
                                mp.start();
                                releaseWhenDone(mp);
                                matchIcon.setVisibility(View.VISIBLE);
                                matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_warning_red));
                                btn_skip.setVisibility(View.VISIBLE);
                                btn_submit.setVisibility(View.VISIBLE);
                                message_tv.setVisibility(View.VISIBLE);
                                lenght_ll.setVisibility(View.GONE);
                                diameter_ll.setVisibility(View.GONE);
                                grade_ll.setVisibility(View.GONE);
                                message_tv.setText("Barcode already scanned");
                                message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                            }else{
                                // A fresh match: the beep sound and check icon confirm it, and
                                // every input row is hidden because grade and length will come
                                // from baseData.
                                isMatched=true;
                                final MediaPlayer mp = MediaPlayer.create(context, R.raw.beep);
                                mp.start();
                                releaseWhenDone(mp);
                                btn_submit.setVisibility(View.VISIBLE);
                                // Skip is hidden for a verified code, so the panel offers only
                                // submit.
                                btn_skip.setVisibility(View.GONE);
                                matchIcon.setVisibility(View.VISIBLE);
                                matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_checked));
                                message_tv.setVisibility(View.VISIBLE);
                                message_tv.setText("Barcode verified");
                                lenght_ll.setVisibility(View.GONE);
                                diameter_ll.setVisibility(View.GONE);
                                grade_ll.setVisibility(View.GONE);
                                message_tv.setTextColor(getResources().getColor(R.color.rating_4_5));

                            }
                        }
                        else{
                            // Not in the base data, so the scan is saved unmatched and the user
                            // types length and grade, which submit then requires.
                            isMatched=false;
                            final MediaPlayer mp = MediaPlayer.create(context, R.raw.error_sound);
                            mp.start();
                            releaseWhenDone(mp);
                            btn_skip.setVisibility(View.VISIBLE);
                            // Even without a base-data match, an earlier scan of the same code
                            // switches the message to "Barcode already scanned" with a warning
                            // icon; the length and grade rows stay visible in both cases.
                            if (masterScanData.size()>0){
                                matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_warning_red));
                                matchIcon.setVisibility(View.VISIBLE);
                                btn_submit.setVisibility(View.VISIBLE);
                                message_tv.setVisibility(View.VISIBLE);
                                lenght_ll.setVisibility(View.VISIBLE);
                                diameter_ll.setVisibility(View.GONE);
                                grade_ll.setVisibility(View.VISIBLE);
                                message_tv.setText("Barcode already scanned");
                                message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                            }else{
                                matchIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_cancel));
                                matchIcon.setVisibility(View.VISIBLE);
                                btn_submit.setVisibility(View.VISIBLE);
                                message_tv.setVisibility(View.VISIBLE);
                                lenght_ll.setVisibility(View.VISIBLE);
                                diameter_ll.setVisibility(View.GONE);
                                grade_ll.setVisibility(View.VISIBLE);
                                message_tv.setText("Barcode does not match");
                                message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                            }
                        }
                    }
                }else{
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
        // Scan errors only show a toast; scanning state is left unchanged.
        Toast.makeText(context, "Error occurred while scanning " + errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCameraPermissionDenied() {

    }
    /**
     * Fetches machines for the saved client id asynchronously with Retrofit. A success with a
     * non-empty list replaces machineList, and an empty list keeps the previous one. A token error
     * logs the user out, any other status is shown as a toast, and a network failure is only
     * printed.
     */
    public void getMachineList() {
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<GetMachineListResponse> call = service.getMachineList(Util.getStringPreferences(context, getString(R.string.client_id), ""));
        call.enqueue(new Callback<GetMachineListResponse>() {
            @Override
            public void onResponse(Call<GetMachineListResponse> call, final Response<GetMachineListResponse> response) {
                if (response != null && response.body() != null) {
                    Log.e("ScanFragment", "getMasterList Response=" + response.body());
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().equals("success")) {
                            if (response.body().getMachineList().size() > 0) {
                                machineList = (ArrayList<MachineList>) response.body().getMachineList();
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));
                            context.startActivity(new Intent(context, LoginActivity.class));
                            ((CHAGateTabActivity) context).finishAffinity();
                        } else {
                            Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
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
     * Builds one JSON object per consignment that has batches with status 0, each holding its
     * batch metadata and a "process" array of scan rows. For example, one consignment with 3
     * pending batches of 10 scans each gives one entry with three batch objects, each with a count
     * of 10; consignments with no pending batches are left out. When nothing is pending, the add
     * item is re-enabled and nothing is sent.
     */
    private   void  saveGateDetails(){
        SimpleDateFormat dateFormatUTC = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
        dateFormatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        final List<Consignment> consignment = consignmentDataDao.loadAllConsignment();
        JSONArray consignmentJsonArray = new JSONArray();
        if (consignment != null) {
            for (int i = 0; i < consignment.size(); i++) {
                List<CHABatch> batches = batchDataDao.loadAllBatchesByConsignmentId(consignment.get(i).getConsignmentId(), 0);
                if (batches != null && batches.size() > 0) {
                    try {
                        JSONObject consignment_json = new JSONObject();
                        consignment_json.put(context.getString(R.string.key_admin_id),""+consignment.get(i).getAdminId());
                        consignment_json.put(context.getString(R.string.key_client_id),""+consignment.get(i).getClientId());
                        consignment_json.put(context.getString(R.string.key_status),AppConstants.GATE_ENTRY_KEY);
                        consignment_json.put(context.getString(R.string.key_master_id),""+consignment.get(i).getConsignmentId());
                        JSONArray batchesJsonArray = new JSONArray();
                        for (int j = 0; j < batches.size(); j++) {
                            CHABatch batch1 = batches.get(j);
                            JSONObject batch_json = new JSONObject();
                            batch_json.put(AppConstants.BATCH_ID, batch1.getBatchId());
                            batch_json.put(AppConstants.CONSIGNMENT_ID, batch1.getConsignmentId());
                            batch_json.put(AppConstants.VEHICLE_NO, batch1.getVehicleNo());
                            batch_json.put(AppConstants.GATE_PASS_NO, batch1.getGate_pass_no());
                            batch_json.put(AppConstants.CREATED_DATE, batch1.getCreatedDate());
                            // The updated date is the upload time in UTC, created fresh for each
                            // batch rather than read from storage.
                            batch_json.put(AppConstants.UPDATED_DATE, dateFormatUTC.format(new Date()));
                            batch_json.put(AppConstants.LATITUDE, batch1.getLatitude() + "");
                            batch_json.put(AppConstants.LONGITUDE, batch1.getLongitude() + "");
                            batch_json.put("lot_number", batch1.getLotNumber() + "");
                            batch_json.put("customer", batch1.getCustomer() + "");
                            batch_json.put(context.getString(R.string.location_id), batch1.getLocation_Id()+ "");
                            List<CHAMasterScanData> masterScanData = masterScanDataDao.loadByBatchId(batch1.getBatchId());
                            JSONArray jsonArray = new JSONArray();
                            // The total count equals the number of scan rows listed for the batch
                            // in the process array.
                            batch_json.put(AppConstants.TOTAL_NO_OF_COUNT, masterScanData.size());
                            if (masterScanData != null) {
                                for (int k = 0; k < masterScanData.size(); k++) {
                                    JSONObject object = new JSONObject();
                                    object.put(context.getString(R.string.key_Barcode), "" + masterScanData.get(k).getBarcode());
                                    // Lengths are sent with three decimals in Locale.US, so the
                                    // separator is always a dot, for example 2.5 becomes "2.500".
                                    object.put(context.getString(R.string.key_length), String.format(Locale.US, "%.3f", masterScanData.get(k).getLength()));
                                    // A missing grade is sent as an empty string, so every scan
                                    // object carries the grade key.
                                    if (masterScanData.get(k).getGrade() != null) {
                                        object.put(context.getString(R.string.key_grade), masterScanData.get(k).getGrade());
                                    } else {
                                        object.put(context.getString(R.string.key_grade), "");
                                    }
                                    object.put(context.getString(R.string.key_create_date), masterScanData.get(k).getCreatedDate());
                                    object.put(context.getString(R.string.device_id), "" + Util.getStringPreferences(context, context.getString(R.string.device_id), ""));
                                    jsonArray.put(object);
                                }
                            }
                            batch_json.put(context.getString(R.string.key_process), jsonArray);
                            batchesJsonArray.put(batch_json);
                        }
                        consignment_json.put(AppConstants.BATCH_DATA, batchesJsonArray);
                        consignmentJsonArray.put(consignment_json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Logs the array as built so far, once per consignment.
                Log.v("Json Array", consignmentJsonArray.toString());
            }
        }
        // The non-cancelable progress dialog is kept in a field so onPause can dismiss it if the
        // screen goes away mid-upload.
        if(consignmentJsonArray.length()>0) {
            progressDialog = new Dialog(context);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.dialog_loading);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();
            ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
            Call<SaveGateDetailResponse> saveGateDetailResponseCall = null;
            // The global switch selects the endpoint here and also how the success callback
            // deletes the uploaded data.
            if(AppConstants.OLD_API_FOR_BATCH_UPLOAD==1){
                saveGateDetailResponseCall = service.saveGateEntryDetail(consignmentJsonArray.toString());
            }else{
                saveGateDetailResponseCall = service.saveGateEntryDetailNew(consignmentJsonArray.toString());
            }
            saveGateDetailResponseCall.enqueue(new Callback<SaveGateDetailResponse>() {
                @Override
                public void onResponse(Call<SaveGateDetailResponse> call, Response<SaveGateDetailResponse> response) {
                    // The dialog is the progressDialog field, so onPause may have dismissed it already.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    action_add.setEnabled(true);
                    if(response!=null&&response.body()!=null){
                        // On success the pending batches are reloaded, and with the old API every
                        // one of them is removed together with its scans.
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            if (consignment != null) {
                                for (int i = 0; i < consignment.size(); i++) {
                                    List<CHABatch> batches = batchDataDao.loadAllBatchesByConsignmentId(consignment.get(i).getConsignmentId(),0);
                                    if(batches!=null){
                                        if(AppConstants.OLD_API_FOR_BATCH_UPLOAD==1) {
                                            for (int j = 0; j < batches.size(); j++) {
                                                batchDataDao.removeBatch(batches.get(j).getBatchId());
                                                masterScanDataDao.deleteBatchScan(batches.get(j).getBatchId());
                                            }
                                        }else{
                                            // Only remove batches the server acknowledged in its batch mapping
                                            for (int j = 0; j < batches.size(); j++) {
                                                for (int k = 0; k < response.body().getBatchMapping().size(); k++) {
                                                    if (((BatchMapping) response.body().getBatchMapping().get(k)).getBatchId().equalsIgnoreCase(batches.get(j).getBatchId())) {
                                                        batchDataDao.removeBatch(batches.get(j).getBatchId());
                                                        masterScanDataDao.deleteBatchScan(batches.get(j).getBatchId());
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // This load takes no status filter, so a consignment is
                                    // removed only when no batches of any status remain.
                                    List<CHABatch> batchList=batchDataDao.loadAllBatches(consignment.get(i).getConsignmentId());
                                    if(batchList!=null&&batchList.size()==0){
                                        consignmentDataDao.removeConsignment(consignment.get(i).getConsignmentId());
                                    }
                                }
                            }
                            // The server's message is shown only on success; other statuses apart
                            // from token errors give no feedback.
                            Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_LONG).show();
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));
                            context.startActivity(new Intent(context, LoginActivity.class));
                            ((CHAGateTabActivity) context).finishAffinity();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaveGateDetailResponse> call, Throwable t) {
                    // A failed request only closes the dialog and re-enables the add item; local
                    // batches and scans stay in place, so the upload can be repeated.
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    action_add.setEnabled(true);
                }
            });
        }else{
            action_add.setEnabled(true);
        }
    }
    /**
     * Shows a full-screen, non-cancelable no-connection dialog. Retry checks connectivity again:
     * online it starts the upload, offline it opens a new dialog before cancelling this one, so
     * one dialog stays on screen until a connection is found.
     */
    public void retryConfigList() {
        final Dialog dialog = new Dialog(context,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_no_connection);
        dialog.setCancelable(false);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView btnRetry = (ImageView) dialog.findViewById(R.id.imageView_retry);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ConnectivityReceiver.isConnected()) {
                    saveGateDetails();
                } else
                    retryConfigList();
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });
        dialog.show();
    }
    /**
     * Releases each player in its completion listener, so every sound created in onScanned frees
     * its player once it has finished playing.
     */
    private void releaseWhenDone(MediaPlayer mp) {
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
    }
    // Returns true if the string contains anything other than letters, digits and hyphens
    public boolean getSpecialCharacterCount(String s) {
        // Null or blank input counts as having no special character, so submit with no scanned
        // barcode goes on to the batch check.
        if (s == null || s.trim().isEmpty()) {
            return false;
        }
        // Anything outside letters, digits and hyphen matches, for example "ab_12" contains an
        // underscore and returns true while "ab-12" returns false.
        Pattern p = Pattern.compile("[^A-Za-z0-9-]");
        Matcher m = p.matcher(s);
        // find stops at the first character that does not fit, so the result only says whether one
        // exists, not how many there are.
        boolean b = m.find();
        if (b == true)
            Log.e("", "There is a special character in my string ");
        else
            Log.e("", "There is no special char.");
        return b;
    }
}
