/*
 * Takes a barcode typed or spoken at the gate and checks it against the consignment's base data
 * and existing scan rows in the local database. It then writes a scan row into the batch whose id
 * is stored in preferences. onClick picks the next step on each submit from isMatched,
 * button_pressed and whether the grade row is showing. addBarcode writes the row, updates the
 * batch's status and resets the form. The menu's add item sends every completed batch of every
 * stored consignment as one JSON array over Retrofit, then deletes locally the batches the server
 * accepted. The DAOs come from onAttach, so they exist before onCreateView queries them.
 */
package com.belretor.app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.RecognizerIntent;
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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.DecimalDigitsInputFilter;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.GateBatchListActivity;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.adapter.GradeSpinnerAdapter;
import com.belretor.app.data.dao.BaseDataDao;
import com.belretor.app.data.dao.BatchDataDao;
import com.belretor.app.data.dao.ConsignmentDataDao;
import com.belretor.app.data.dao.MasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.BaseData;
import com.belretor.app.data.modle.Batch;
import com.belretor.app.data.modle.Consignment;
import com.belretor.app.data.modle.MasterScanData;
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
 * Gate entry of a typed barcode into the open batch. The first submit looks the barcode up in the
 * consignment's base data: a known new barcode is saved after a confirmation with its base grade,
 * length and marks; a known barcode already scanned is prefilled and saved by a second submit; an
 * unknown barcode opens the grade, length, mark, species and camp rows, and a second submit with
 * grade and length saves it. The batch completes when its rows reach its total.
 */
public class NonTallyFragment extends BackStackFragment implements View.OnClickListener {

    /**
     * Kept from onAttach and used for preferences, toasts, dialogs and the database.
     */
    private Context context;
    /**
     * The upload menu item. It is disabled while an upload runs and enabled again by uploadDone.
     */
    private MenuItem action_add;
    private Button btn_skip, btn_submit;
    private EditText barcode_et, length_et;
    private Spinner grade_et, length_spinner, mark_spinner, species_spinner, camp_spinner;
    private Switch is_broken_cb;
    private LinearLayout grade_ll, length_ll, length_spinner_ll, mark_ll, species_ll, camp_ll, is_broken_ll;
    private TextView consignment_tv, message_tv;
    /**
     * True when the last looked-up barcode was found in base data. It is saved on the row as its
     * matched flag and cleared after every save. While it is false and the input rows show, the
     * next submit is treated as the second submit of an unknown barcode.
     */
    private boolean isMatched = false;
    /**
     * Set after a known barcode that was already scanned: the next submit saves it.
     */
    private boolean button_pressed = false;
    private BaseDataDao baseDataDao;
    /**
     * Base record of the last looked-up barcode, or null. addBarcode takes every value the screen
     * does not give from it, then clears it.
     */
    private BaseData baseData;
    private ConsignmentDataDao consignmentDataDao;
    private BatchDataDao batchDataDao;
    private MasterScanDataDao masterScanDataDao;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Loading dialog shown during an upload. uploadDone or onPause dismisses it.
     */
    private Dialog progressDialog;
    /**
     * Spinner lists kept so onClick can find the positions of a base grade and length. Index 0
     * holds the placeholder in both.
     */
    private List<String> gradeData, lenData;

    /**
     * Opens the database and takes the four DAOs before any view is built, because onCreateView
     * and the click handlers call them directly.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        AppDatabase db = AppDatabase.getDatabase(context);
        masterScanDataDao = db.masterScanDataDao();
        batchDataDao = db.batchDataDao();
        consignmentDataDao = db.consignmentDataDao();
        baseDataDao = db.baseDataDao();
    }

    /**
     * Dismisses the loading dialog while paused. Setting it to null makes the later uploadDone
     * skip it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Builds the form from the consignment id stored in preferences. Every spinner lists that
     * consignment's distinct base values behind a placeholder. The form starts with the input
     * rows, message and skip button hidden.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        View view = inflater.inflate(R.layout.non_tally_fragment_layout, container, false);
        btn_submit = view.findViewById(R.id.btn_submit);
        btn_skip = view.findViewById(R.id.btn_skip);
        barcode_et = view.findViewById(R.id.barcode_et);
        length_et = view.findViewById(R.id.length_et);
        grade_et = view.findViewById(R.id.grade_et);
        length_spinner = view.findViewById(R.id.length_spinner);
        mark_spinner = view.findViewById(R.id.mark_spinner);
        species_spinner = view.findViewById(R.id.species_spinner);
        camp_spinner = view.findViewById(R.id.camp_spinner);
        is_broken_cb = view.findViewById(R.id.is_broken_cb);
        grade_ll = view.findViewById(R.id.grade_ll);
        length_ll = view.findViewById(R.id.length_ll);
        length_spinner_ll = view.findViewById(R.id.length_spinner_ll);
        mark_ll = view.findViewById(R.id.mark_ll);
        species_ll = view.findViewById(R.id.species_ll);
        camp_ll = view.findViewById(R.id.camp_ll);
        is_broken_ll = view.findViewById(R.id.is_broken_ll);
        consignment_tv = view.findViewById(R.id.consignment_name_tv);
        message_tv = view.findViewById(R.id.message_tv);
        ImageView icon_iv = view.findViewById(R.id.icon_iv);
        ImageView microphone_iv = view.findViewById(R.id.microphone_iv);
        // These rows of the shared layout are not used on this page.
        view.findViewById(R.id.breadth_ll).setVisibility(View.GONE);
        view.findViewById(R.id.number_ll).setVisibility(View.GONE);
        view.findViewById(R.id.note_tv).setVisibility(View.GONE);
        // The header icon follows the global consignment type constant.
        if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD) {
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_01));
        } else {
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pw_01));
        }
        consignment_tv.setText(Util.getStringPreferences(context, getString(R.string.master_name), ""));

        // Index 0 of every spinner is the placeholder that reads as "nothing chosen".
        String masterId = Util.getStringPreferences(context, getString(R.string.master_id), "");
        gradeData = withPlaceholder("Please Select Grade", baseDataDao.getUniqueGradeByConsignmentId(masterId));
        grade_et.setAdapter(new GradeSpinnerAdapter(context, gradeData, 0));
        List<String> lengths = new ArrayList<>();
        // Each length becomes text through "" + length, so 4.5 becomes "4.5". onClick builds the
        // same text from the base cut length to find its position, so both places must format
        // alike.
        for (Float length : baseDataDao.getUniqueLengthByConsignmentId(masterId)) {
            lengths.add("" + length);
        }
        lenData = withPlaceholder("Please Select Length", lengths);
        length_spinner.setAdapter(new GradeSpinnerAdapter(context, lenData, 0));
        mark_spinner.setAdapter(new GradeSpinnerAdapter(context, withPlaceholder("Please Select Mark", baseDataDao.getUniqueMarkByConsigmentId(masterId)), 0));
        species_spinner.setAdapter(new GradeSpinnerAdapter(context, withPlaceholder("Please Select Species", baseDataDao.getUniqueSpeciesByConsigmentId(masterId)), 0));
        camp_spinner.setAdapter(new GradeSpinnerAdapter(context, withPlaceholder("Please Select Camp", baseDataDao.getUniqueCampByConsigmentId(masterId)), 0));
        length_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 3)});

        // Starts free-form English speech recognition with request code 10, which onActivityResult
        // matches.
        microphone_iv.setOnClickListener(v -> {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH);
            startActivityForResult(intent, 10);
        });
        // The switch swaps the typed length row for the length spinner row and clears the source
        // that gets hidden. hasLength and addBarcode then read only the visible one: checked
        // resets the spinner to its placeholder, unchecked empties the typed length.
        is_broken_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                length_ll.setVisibility(b ? View.VISIBLE : View.GONE);
                length_spinner_ll.setVisibility(b ? View.GONE : View.VISIBLE);
                if (b) {
                    length_spinner.setSelection(0);
                } else {
                    length_et.setText("");
                }
            }
        });
        // Emptying the barcode hides what the previous barcode showed.
        barcode_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The body runs only when the field becomes empty. Skip and addBarcode both clear
                // the barcode, so they reset the form through this path. Resetting button_pressed
                // stops a pending save from applying to the next barcode.
                if (barcode_et.length() == 0) {
                    showInputRows(false);
                    message_tv.setVisibility(View.GONE);
                    btn_skip.setVisibility(View.GONE);
                    button_pressed = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Both buttons go through onClick, which tells them apart by view id.
        btn_skip.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        showInputRows(false);
        message_tv.setVisibility(View.GONE);
        btn_skip.setVisibility(View.GONE);
        return view;
    }

    /**
     * Returns a new list with the placeholder first, then the values in order, skipping null and
     * empty ones. For example, "Please Select Grade" with ["A", "", null, "B"] gives ["Please
     * Select Grade", "A", "B"], so position 0 always means nothing chosen.
     */
    private static List<String> withPlaceholder(String placeholder, List<String> values) {
        List<String> list = new ArrayList<>();
        list.add(placeholder);
        for (String value : values) {
            if (value != null && !value.isEmpty()) list.add(value);
        }
        return list;
    }

    /**
     * Shows or hides the rows that an unknown barcode needs. The length row shown follows the
     * broken switch.
     */
    private void showInputRows(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        grade_ll.setVisibility(visibility);
        is_broken_ll.setVisibility(visibility);
        mark_ll.setVisibility(visibility);
        species_ll.setVisibility(visibility);
        camp_ll.setVisibility(visibility);
        // When shown, exactly one length row appears: the typed row if broken is checked,
        // otherwise the spinner row. When hidden, neither appears.
        length_ll.setVisibility(show && is_broken_cb.isChecked() ? View.VISIBLE : View.GONE);
        length_spinner_ll.setVisibility(show && !is_broken_cb.isChecked() ? View.VISIBLE : View.GONE);
    }

    /**
     * color is a colour resource id, resolved through the fragment's resources.
     */
    private void showMessage(String msg, int color) {
        message_tv.setVisibility(View.VISIBLE);
        message_tv.setText(msg);
        message_tv.setTextColor(getResources().getColor(color));
    }

    /**
     * Skip clears the barcode, and the text watcher then hides the rows and the message. Submit
     * checks in this order: a pending save of a known, already scanned barcode; an empty barcode;
     * the second submit of an unknown barcode; otherwise a fresh lookup. Moving the lookup earlier
     * would repeat it instead of saving.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_skip) {
            button_pressed = false;
            barcode_et.setText("");
        } else if (id == R.id.btn_submit) {
            // Trimmed and upper-cased the same way as in addBarcode, so " ab12 " is looked up and
            // saved as "AB12".
            String barcode = barcode_et.getText().toString().trim().toUpperCase();
            if (button_pressed) {
                button_pressed = false;
                addBarcode();
            } else if (barcode.isEmpty()) {
                Toast.makeText(context, "Please enter barcode.", Toast.LENGTH_SHORT).show();
            } else if (!isMatched && grade_ll.getVisibility() == View.VISIBLE) {
                // Second submit of an unknown barcode: grade and length are needed.
                if (!hasLength()) {
                    // Length is checked before grade, so when both are missing only the length
                    // message shows.
                    Toast.makeText(context, "Please enter length.", Toast.LENGTH_SHORT).show();
                } else if (grade_et.getSelectedItemPosition() == 0) {
                    Toast.makeText(context, "Please enter grade.", Toast.LENGTH_SHORT).show();
                } else {
                    // Both required values are present. Mark, species and camp fall back to empty
                    // text in addBarcode, because baseData is null for an unknown barcode.
                    addBarcode();
                }
            } else {
                // Fresh lookup. It reads the base record and the scan rows for this master id and
                // barcode.
                String masterId = Util.getStringPreferences(context, getString(R.string.master_id), "");
                baseData = baseDataDao.findBarcodeByConsignmentId(masterId, barcode);
                List<MasterScanData> scanned = masterScanDataDao.checkForBarCode(masterId, barcode);
                // Matching depends only on base data, not on whether the barcode was scanned
                // before.
                isMatched = baseData != null;
                // Skip is offered for every outcome except a known barcode with no scan rows,
                // which hides it again.
                btn_skip.setVisibility(View.VISIBLE);
                // Known and never scanned: a confirmation dialog saves it with its base values
                // while the input rows stay hidden.
                if (baseData != null && scanned.size() == 0) {
                    btn_skip.setVisibility(View.GONE);
                    showAlertDialog();
                } else if (baseData != null) {
                    // Prefilled with the base values; a second submit saves it once more.
                    showInputRows(true);
                    // indexOf gives -1 when the base value is not in the list, and Math.max turns
                    // that into the placeholder. A base grade "B" at position 2 selects 2; a grade
                    // absent from the list selects 0.
                    grade_et.setSelection(Math.max(0, gradeData.indexOf(baseData.getGrade())));
                    length_spinner.setSelection(Math.max(0, lenData.indexOf("" + baseData.getCutLength())));
                    showMessage("Barcode already scanned", R.color.error_text_color);
                    button_pressed = true;
                } else {
                    // Unknown barcode: the rows open with isMatched false, so the next submit
                    // takes the grade-and-length check branch.
                    showInputRows(true);
                    showMessage(scanned.size() > 0 ? "Barcode already scanned" : "Barcode does not match", R.color.error_text_color);
                }
            }
        }
    }

    /**
     * When broken is checked, the typed length must parse to a number above zero: "2.5" passes,
     * "0" fails, and "" fails through the exception. Otherwise a length other than the placeholder
     * must be chosen in the spinner.
     */
    private boolean hasLength() {
        if (is_broken_cb.isChecked()) {
            try {
                return Double.parseDouble(length_et.getText().toString().trim()) > 0;
            } catch (NumberFormatException e) {
                // Empty, or only part of a number such as "."
                return false;
            }
        }
        return length_spinner.getSelectedItemPosition() != 0;
    }

    /**
     * Returns the spinner's text unless it sits on the placeholder. In that case it returns the
     * base value, or "" when that is null. A mark spinner at 0 with base mark "M1" gives "M1".
     */
    private static String chosen(Spinner spinner, String base) {
        return spinner.getSelectedItemPosition() != 0 ? spinner.getSelectedItem().toString() : (base != null ? base : "");
    }

    /**
     * Saves the barcode on screen into the open batch while the batch has room. Values the rows
     * don't give come from the barcode's base data.
     */
    private void addBarcode() {
        // The batch id comes from preferences. When no batch has that id, nothing is saved and no
        // message is shown.
        String batchId = Util.getStringPreferences(context, AppConstants.BATCH_ID, "");
        Batch batch = batchDataDao.findByBatchId(batchId);
        if (batch == null) {
            return;
        }
        // A batch whose row count has reached its total takes no more rows. With a total of 10 and
        // 10 rows already, only the toast appears.
        int rows = masterScanDataDao.loadByBatchId(batchId).size();
        if (rows >= batch.getTotalNoOfItems()) {
            Toast.makeText(context, "Batch is completed", Toast.LENGTH_SHORT).show();
            return;
        }
        // The first row of a batch stores the location held in GateBatchListActivity.latLng, when
        // it has one, on the batch.
        if (rows == 0 && GateBatchListActivity.latLng != null) {
            batchDataDao.insertLocationConsignment(batchId, GateBatchListActivity.latLng.latitude, GateBatchListActivity.latLng.longitude);
        }
        // The created date uses the DATE_FORMAT_HOURS pattern in UTC, the same as the upload's
        // updated date.
        SimpleDateFormat dateFormat_hours = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
        dateFormat_hours.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Rows showing means grade and length come from the screen: an unknown barcode, or a known
        // one that was already scanned. Hidden rows mean the confirmed path, where both come from
        // baseData.
        boolean rowsShown = grade_ll.getVisibility() == View.VISIBLE;
        MasterScanData barcode_data = new MasterScanData();
        barcode_data.setUserId(Util.getStringPreferences(context, getString(R.string.user_id), ""));
        barcode_data.setMasterId(Util.getStringPreferences(context, getString(R.string.master_id), ""));
        barcode_data.setBarcode(barcode_et.getText().toString().trim().toUpperCase());
        barcode_data.setLocation_Id(Util.getStringPreferences(context, getString(R.string.location_id), ""));
        barcode_data.setClient_id(Util.getStringPreferences(context, getString(R.string.client_id), ""));
        barcode_data.setBatchId(batchId);
        barcode_data.setVehicleNo(Util.getStringPreferences(context, AppConstants.VEHICLE_NO, ""));
        barcode_data.setStatus(1);
        if (rowsShown) {
            barcode_data.setGrade(chosen(grade_et, baseData != null ? baseData.getGrade() : ""));
            // Length priority is the typed broken length, then the spinner, then the base cut
            // length; if none applies, no length is set. With broken unchecked and "4.5" chosen,
            // the row gets 4.5.
            if (is_broken_cb.isChecked() && hasLength()) {
                barcode_data.setLength(Float.parseFloat(length_et.getText().toString().trim()));
            } else if (length_spinner.getSelectedItemPosition() != 0) {
                barcode_data.setLength(Float.parseFloat(length_spinner.getSelectedItem().toString()));
            } else if (baseData != null) {
                barcode_data.setLength(baseData.getCutLength());
            }
            // The broken flag is set only when the rows were showing.
            barcode_data.setBroken(is_broken_cb.isChecked());
        } else {
            barcode_data.setGrade(baseData.getGrade());
            barcode_data.setLength(baseData.getCutLength());
        }
        // Mark, species and camp go through chosen on every path. A spinner left on its
        // placeholder takes the base value.
        barcode_data.setMark(chosen(mark_spinner, baseData != null ? baseData.getMark() : ""));
        barcode_data.setSpecies(chosen(species_spinner, baseData != null ? baseData.getSpecies() : ""));
        barcode_data.setCamp(chosen(camp_spinner, baseData != null ? baseData.getCamp() : ""));
        barcode_data.setCreatedDate(dateFormat_hours.format(new Date()));
        barcode_data.setMatched(isMatched);
        masterScanDataDao.insert(barcode_data);

        // rows + 1 is the count after this insert. Reaching the total marks the batch with status
        // 1, which is the status the upload loads. With a total of 10 and 9 earlier rows, the
        // batch completes.
        if (rows + 1 == batch.getTotalNoOfItems()) {
            Toast.makeText(context, "Batch is completed", Toast.LENGTH_SHORT).show();
            batchDataDao.update(batchId, 1);
        } else {
            batchDataDao.update(batchId, 0);
        }
        // The spinners reset before the barcode is cleared, and clearing it last makes the text
        // watcher hide the rows, message and skip button.
        isMatched = false;
        baseData = null;
        grade_et.setSelection(0);
        length_spinner.setSelection(0);
        length_et.setText("");
        mark_spinner.setSelection(0);
        species_spinner.setSelection(0);
        camp_spinner.setSelection(0);
        barcode_et.setText("");
        Util.hideKeyboard(btn_submit, getActivity());
    }

    /**
     * Confirmation of a known new barcode; it is saved on OK.
     */
    private void showAlertDialog() {
        // The dialog cannot be cancelled and its cancel button is hidden, so OK, which saves, is
        // the only way out. OK runs addBarcode while the rows are hidden, so grade and length come
        // from the baseData set by the lookup.
        final Dialog dialog = new Dialog(context, androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.setCancelable(false);
        TextView header = dialog.findViewById(R.id.header);
        header.setText("Alert!");
        Button ok_btn = dialog.findViewById(R.id.ok_btn);
        dialog.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
        TextView msgTv = dialog.findViewById(R.id.msg_tv);
        msgTv.setText("Barcode verified");
        msgTv.setTextColor(getResources().getColor(R.color.rating_4_5));
        ok_btn.setOnClickListener(v -> {
            addBarcode();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * A recognised result fills only the barcode field; the user still has to submit it. A result
     * that is not OK, or has no data, shows the failure toast whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && null != data) {
            if (requestCode == 10) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (result != null && result.size() > 0) {
                    barcode_et.setText(String.valueOf(result.get(0)));
                } else
                    Toast.makeText(context, "Sorry, I didn't catch that! Please try again", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, "Failed to recognize speech!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Hides the spinner and flash items of the shared menu. The add item's enabled state follows
     * the global isUploadEnabled flag.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.scan_menu, menu);
        menu.findItem(R.id.spinner).setVisible(false);
        menu.findItem(R.id.action_flash).setVisible(false);
        action_add = menu.findItem(R.id.action_add);
        action_add.setEnabled(AppConstants.isUploadEnabled);
    }

    /**
     * Add clears the global flag at once, so further taps do nothing until uploadDone sets it
     * again. It uploads when connected and otherwise opens the offline dialog. Settings clears the
     * saved username and password, opens login and finishes every activity in the task.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add) {
            if (AppConstants.isUploadEnabled) {
                action_add.setEnabled(false);
                AppConstants.isUploadEnabled = false;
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
            Util.clearStringPreferences(context, getString(R.string.username));
            Util.clearStringPreferences(context, getString(R.string.password));
            startActivity(new Intent(context, LoginActivity.class));
            getActivity().finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after an upload ends in any way: empty payload, a response or a failure.
     */
    private void uploadDone() {
        action_add.setEnabled(true);
        AppConstants.isUploadEnabled = true;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Uploads the completed batches of every consignment on the device with their rows, as the scan
     * page does, and goes back to the batch list when every batch went through.
     */
    private void saveGateDetails() {
        // Only batches with status 1, set by addBarcode when a batch fills, are loaded. A
        // consignment with none is skipped. Each consignment object holds admin, client, gate
        // entry status, master id and its batches. Each batch carries its stored fields, the
        // current UTC time as its updated date, and its scan rows under key_process.
        final SimpleDateFormat formatter = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        final List<Consignment> consignments = consignmentDataDao.loadAllConsignment();
        final JSONArray jsonArray = new JSONArray();
        for (int i = 0; consignments != null && i < consignments.size(); i++) {
            try {
                List<Batch> batches = batchDataDao.loadAllBatchesByConsignmentId(consignments.get(i).getConsignmentId(), 1);
                if (batches == null || batches.size() == 0) {
                    continue;
                }
                JSONObject consignObj = new JSONObject();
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
                        // Three decimals in the US locale always use a dot, so a length of 4.5 is
                        // sent as "4.500".
                        object.put(getString(R.string.key_length), String.format(Locale.US, "%.3f", scan.getLength()));
                        // Null text fields are sent as empty strings.
                        object.put(getString(R.string.key_grade), scan.getGrade() != null ? scan.getGrade() : "");
                        object.put(getString(R.string.mark), scan.getMark() != null ? scan.getMark() : "");
                        object.put(getString(R.string.species), scan.getSpecies() != null ? scan.getSpecies() : "");
                        object.put(getString(R.string.camp), scan.getCamp() != null ? scan.getCamp() : "");
                        object.put(getString(R.string.diameter_key), scan.getBreath());
                        object.put(AppConstants.IS_BROKEN, scan.isBroken());
                        object.put(getString(R.string.location_id), scan.getLocation_Id());
                        object.put(getString(R.string.key_create_date), scan.getCreatedDate());
                        // The device id from preferences is added to every scan row.
                        object.put(getString(R.string.device_id), "" + Util.getStringPreferences(context, getString(R.string.device_id), ""));
                        scanArray.put(object);
                    }
                    batchObj.put(getString(R.string.key_process), scanArray);
                    batchArray.put(batchObj);
                }
                consignObj.put(AppConstants.BATCH_DATA, batchArray);
                jsonArray.put(consignObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.v("Json Array", jsonArray.toString());
        // With no completed batches, no request is made and upload is enabled again.
        if (jsonArray.length() == 0) {
            uploadDone();
            return;
        }
        // The loader cannot be cancelled; uploadDone or onPause dismisses it.
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The same JSON text goes to the old endpoint when OLD_API_FOR_BATCH_UPLOAD is 1, and to
        // the new one otherwise.
        Call<SaveGateDetailResponse> call = AppConstants.OLD_API_FOR_BATCH_UPLOAD == 1
                ? apiInterface.saveGateEntryDetail(jsonArray.toString())
                : apiInterface.saveGateEntryDetailNew(jsonArray.toString());
        call.enqueue(new Callback<SaveGateDetailResponse>() {
            @Override
            public void onResponse(Call<SaveGateDetailResponse> call, Response<SaveGateDetailResponse> response) {
                // Runs before the body checks, so any response enables upload again.
                uploadDone();
                if (response == null || response.body() == null) {
                    return;
                }
                SaveGateDetailResponse body = response.body();
                // Status-1 batches are loaded again for each consignment. With the old API every
                // one is removed. With the new API a batch is removed only when its first mapping
                // entry, matched by batch id ignoring case, has no errors and a non-empty tmb
                // batch id. An entry with errors keeps the batch and sets error. A batch with no
                // entry stays.
                if (AppConstants.SUCCESS_STATUS.equals(body.getStatus())) {
                    boolean error = false;
                    for (int i = 0; i < consignments.size(); i++) {
                        List<Batch> batches = batchDataDao.loadAllBatchesByConsignmentId(consignments.get(i).getConsignmentId(), 1);
                        for (int j = 0; j < batches.size(); j++) {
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
                                // One analytics event per removed batch records client, admin,
                                // batch id and time. The whole payload is attached only when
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
                                // The batch and its scan rows are deleted locally, so they are not
                                // sent again.
                                batchDataDao.removeBatch(batches.get(j).getBatchId());
                                masterScanDataDao.deleteBatchScan(batches.get(j).getBatchId());
                            }
                        }
                        // A consignment is removed once loadAllBatches returns no batches for it.
                        if (batchDataDao.loadAllBatches(consignments.get(i).getConsignmentId()).size() == 0) {
                            consignmentDataDao.removeConsignment(consignments.get(i).getConsignmentId());
                        }
                    }
                    // The body is kept through Util.saveResponse under "response".
                    Util.saveResponse(context, "response", body);
                    // The callback can arrive after the fragment has left. The local deletions
                    // above have still run, but the UI steps are skipped.
                    if (!isAdded()) {
                        return;
                    }
                    // Errors show a notice whose OK goes back to the batch list. Otherwise a toast
                    // shows and the page goes back at once.
                    if (error) {
                        showDialog("Batches contain error!", true);
                    } else {
                        Toast.makeText(context, "Batch Uploaded Successfully!", Toast.LENGTH_SHORT).show();
                        getActivity().onBackPressed();
                    }
                } else if (AppConstants.TOKEN_ERROR.equalsIgnoreCase(body.getStatus())) {
                    Util.clearStringPreferences(context, context.getString(R.string.username));
                    Util.clearStringPreferences(context, context.getString(R.string.password));
                    context.startActivity(new Intent(context, LoginActivity.class));
                    ((Activity) context).finishAffinity();
                } else {
                    // Any other status shows the server's message and stays on this page.
                    showDialog(body.getMsg(), false);
                }
            }

            // A failed call only enables upload again; no message is shown.
            @Override
            public void onFailure(Call<SaveGateDetailResponse> call, Throwable t) {
                uploadDone();
            }
        });
    }

    /**
     * A notice with only its OK button; with goBack, OK also goes back to the batch list.
     */
    private void showDialog(String msg, final boolean goBack) {
        // A bottom sheet that reuses the delete layout with its cancel button hidden. It is
        // cancellable, so dismissing it by swiping or tapping outside does not go back.
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.setCancelable(true);
        TextView msg_tv = dialog.findViewById(R.id.msg_tv);
        TextView header = dialog.findViewById(R.id.header);
        Button ok_btn = dialog.findViewById(R.id.ok_btn);
        dialog.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
        header.setText("Notification");
        msg_tv.setText(msg);
        ok_btn.setOnClickListener(v -> {
            if (goBack) {
                getActivity().onBackPressed();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Full-screen offline notice. Retry uploads when connected, otherwise shows itself again.
     */
    public void retryConfigList() {
        // Full screen and not cancellable, so the retry image is the only way out. When connected,
        // retry starts the upload. Otherwise it opens a fresh copy of this dialog, then cancels
        // the current one.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_no_connection);
        dialog.setCancelable(false);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView imageView_retry = dialog.findViewById(R.id.imageView_retry);
        imageView_retry.setOnClickListener(v -> {
            if (ConnectivityReceiver.isConnected())
                saveGateDetails();
            else
                retryConfigList();
            if (dialog.isShowing())
                dialog.cancel();
        });
        dialog.show();
    }
}
