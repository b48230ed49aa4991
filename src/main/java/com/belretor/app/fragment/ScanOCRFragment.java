/*
 * Turns a cropped photo of a log end into a barcode string, looks it up in the local database and
 * saves one MasterScanData row for each successful submit. The take-picture button feeds the
 * cropper, and the crop button passes the recognised text to onTextRead. onTextRead fills the
 * shared fields barcodeStr, batch, baseData and isMatched and opens the form. Submit then calls
 * saveMachineScan or saveBatchScan depending on the role, and both build the row through newScan
 * from those fields. The DAOs are set in onAttach, so it must run before any view callback queries
 * them.
 */
package com.belretor.app.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.DecimalDigitsInputFilter;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.GateBatchListActivity;
import com.belretor.app.data.dao.BaseDataDao;
import com.belretor.app.data.dao.BatchDataDao;
import com.belretor.app.data.dao.MasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.BaseData;
import com.belretor.app.data.modle.Batch;
import com.belretor.app.data.modle.MasterScanData;
import com.belretor.app.databinding.ActivityScanOcrBinding;
import com.belretor.app.device.PhotoCamera;
import com.belretor.app.device.TextReader;
import com.belretor.app.receiver.ConnectivityReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * "Scan Text" page: a photo of the log end is taken, cropped to the number, and the recognised text
 * stands for the barcode. The entry form and its save follow ScanFragment (local checks only).
 */
public class ScanOCRFragment extends BackStackFragment {
    private ActivityScanOcrBinding binding;
    private Context context;
    private BaseDataDao baseDataDao;
    private BatchDataDao batchDataDao;
    private MasterScanDataDao masterScanDataDao;
    /**
     * Base record found for the current barcode and master; null when the barcode is unmatched,
     * and then newScan has no grade or cut length to fall back on.
     */
    private BaseData baseData;
    /**
     * Batch named by the BATCH_ID preference, reloaded on each reading; while it is null,
     * saveBatchScan refuses every submit.
     */
    private Batch batch;
    /**
     * Set by onTextRead and stored on the row by newScan; it also decides in showLength whether
     * length must be typed.
     */
    private boolean isMatched = false;
    /**
     * Upper-cased reading from the last crop; newScan stores it as the barcode, so it must be set
     * before any save runs.
     */
    private String barcodeStr;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // All three DAOs come from the same AppDatabase.getDatabase(context) call, and the click
        // handlers and onTextRead depend on them.
        baseDataDao = AppDatabase.getDatabase(context).baseDataDao();
        batchDataDao = AppDatabase.getDatabase(context).batchDataDao();
        masterScanDataDao = AppDatabase.getDatabase(context).masterScanDataDao();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityScanOcrBinding.inflate(inflater, container, false);
        // The machine role also shows its machine name, e.g. master "A" and machine "M1" give "A
        // (M1)".
        if (isMachine()) {
            binding.consignmentNameTv.setText("" + Util.getStringPreferences(context, getString(R.string.master_name), "") + " (" + Util.getStringPreferences(context, getString(R.string.machine_name), "") + ")");
        } else {
            binding.consignmentNameTv.setText("" + Util.getStringPreferences(context, getString(R.string.master_name), ""));
        }
        boolean hardwood = AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD;
        binding.iconIv.setImageDrawable(context.getResources().getDrawable(hardwood ? R.drawable.ic_hw_01 : R.drawable.ic_pw_01));
        // The add-stock button exists only for the machine role with order_module equal to 1, and
        // it opens its dialog only while ConnectivityReceiver reports a connection.
        binding.addStockIv.setVisibility(AppConstants.order_module == 1 && isMachine() ? View.VISIBLE : View.GONE);
        binding.addStockIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectivityReceiver.isConnected()) {
                    AddProcessedStockFragment dialogFragment = new AddProcessedStockFragment();
                    dialogFragment.show(getActivity().getSupportFragmentManager(), dialogFragment.getTag());
                } else {
                    Toast.makeText(context, "Please connect to internet to use order module", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The machine role types diameter and length; hardwood also takes diameter, hollow and mark.
        binding.diameterLl.setVisibility(isMachine() || hardwood ? View.VISIBLE : View.GONE);
        binding.hollowLl.setVisibility(hardwood ? View.VISIBLE : View.GONE);
        binding.markLl.setVisibility(hardwood ? View.VISIBLE : View.GONE);
        // Only the non-machine role can flag a log as broken; checking the box makes length typed
        // again through showLength.
        binding.isBrokenLl.setVisibility(isMachine() ? View.GONE : View.VISIBLE);
        binding.gradeTi.setHint(getString(isMachine() ? R.string.grade : R.string.lbl_grade));
        binding.breadthEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3, 3)});
        binding.lengthEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 3)});

        binding.btnTakepicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null picture changes nothing, so the previous view state stays as it was.
                Bitmap photo = PhotoCamera.takePicture();
                if (photo != null) {
                    binding.imageIv.setImageBitmap(photo);
                    showPhoto(true);
                    // The form is hidden so that values from the previous barcode are not shown
                    // beside a new photo.
                    binding.inputFl.setVisibility(View.GONE);
                }
            }
        });
        binding.cropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap cropped = binding.imageIv.getCroppedImage();
                binding.cropImageIv.setImageBitmap(cropped);
                // showPhoto(false) always hides the crop result, so it is shown again only after
                // that call.
                showPhoto(false);
                binding.cropImageIv.setVisibility(View.VISIBLE);
                // The text is read from the cropped bitmap rather than the full photo, so only the
                // selected number reaches onTextRead.
                onTextRead(TextReader.read(cropped));
            }
        });
        // Toggling the box re-runs showLength, which depends on the checkbox, the role and
        // isMatched.
        binding.isBrokenCb.setOnCheckedChangeListener((button, checked) -> showLength());
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The role picks the save path, and the form is cleared only when that save
                // returns true, so a failed check keeps the typed values.
                if (isMachine() ? saveMachineScan() : saveBatchScan()) {
                    clearForm();
                    Util.hideKeyboard(v, getActivity());
                }
            }
        });
        binding.btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip discards the form without writing anything to the database.
                clearForm();
            }
        });
        return binding.getRoot();
    }

    /** The cropper holds the photo while cropping; otherwise the preview area shows. */
    private void showPhoto(boolean cropping) {
        binding.imageIv.setVisibility(cropping ? View.VISIBLE : View.GONE);
        binding.cropButton.setVisibility(cropping ? View.VISIBLE : View.GONE);
        binding.cropImageIv.setVisibility(View.GONE);
        binding.texture.setVisibility(cropping ? View.GONE : View.VISIBLE);
        binding.surfaceCameraPreview.setVisibility(cropping ? View.GONE : View.VISIBLE);
    }

    /**
     * The text read from the cropped photo stands for the scanned barcode. An empty reading, or one
     * with characters a barcode cannot hold, opens no form.
     */
    private void onTextRead(String text) {
        // A null reading becomes "" so that the next check rejects it; trimming and upper-casing
        // give " ab-12 " → "AB-12".
        barcodeStr = text == null ? "" : text.trim().toUpperCase();
        // Any character other than a letter, digit or hyphen rejects the reading: "AB-12" passes,
        // but "AB 12" fails because of its inner space.
        if (barcodeStr.isEmpty() || Pattern.compile("[^A-Za-z0-9-]").matcher(barcodeStr).find()) {
            binding.inputFl.setVisibility(View.GONE);
            Toast.makeText(context, "Log number not read. Please take the photo again", Toast.LENGTH_SHORT).show();
            return;
        }
        String masterId = Util.getStringPreferences(context, getString(R.string.master_id), "");
        batch = batchDataDao.findByBatchId(Util.getStringPreferences(context, AppConstants.BATCH_ID, ""));
        baseData = baseDataDao.findBarcodeByConsignmentId(masterId, barcodeStr);
        // "scanned" means a saved scan with this barcode already exists for the master.
        boolean scanned = masterScanDataDao.checkForBarCode(masterId, barcodeStr).size() > 0;
        isMatched = baseData != null;
        binding.barcodeTv.setText(barcodeStr);
        // An earlier scan takes priority over a match: a matched barcode that was already scanned
        // still shows the red warning and offers Skip, and the form still opens.
        binding.matchIcon.setBackground(context.getResources().getDrawable(scanned ? R.drawable.ic_warning_red : isMatched ? R.drawable.ic_checked : R.drawable.ic_cancel));
        binding.messageTv.setText(scanned ? "Barcode already scanned" : isMatched ? "Barcode verified" : "Barcode does not match");
        binding.messageTv.setTextColor(getResources().getColor(isMatched && !scanned ? R.color.rating_4_5 : R.color.error_text_color));
        // Skip is hidden only for a fresh, matched barcode.
        binding.btnSkip.setVisibility(isMatched && !scanned ? View.GONE : View.VISIBLE);
        // A matched log takes grade and cut length from the base data; an unmatched one needs both.
        binding.gradeLl.setVisibility(isMatched ? View.GONE : View.VISIBLE);
        // For the machine role, a matched log pre-fills length with the base cut length, which the
        // user can still change.
        if (isMatched && isMachine()) {
            binding.lengthEt.setText("" + baseData.getCutLength());
        }
        // showLength must run after isMatched is updated, because it reads that flag.
        showLength();
        binding.inputFl.setVisibility(View.VISIBLE);
    }

    private void showLength() {
        // Length is typed for the machine role, for an unmatched log, or for a broken one; a
        // matched, unbroken batch scan hides it and newScan uses the cut length.
        boolean typed = isMachine() || !isMatched || binding.isBrokenCb.isChecked();
        binding.lengthLl.setVisibility(typed ? View.VISIBLE : View.GONE);
    }

    private boolean saveMachineScan() {
        String machineId = Util.getStringPreferences(context, getString(R.string.machine_id), "");
        // The machine role needs a machine id preference, a diameter and a length, whether or not
        // the barcode matched.
        if (machineId.isEmpty() || text(binding.breadthEt).isEmpty() || text(binding.lengthEt).isEmpty()) {
            // The length message comes before the diameter message, and the machine message is
            // shown as well, so two toasts can appear together.
            if (text(binding.lengthEt).isEmpty()) {
                Toast.makeText(context, "Please enter length", Toast.LENGTH_SHORT).show();
            } else if (text(binding.breadthEt).isEmpty()) {
                Toast.makeText(context, "Please enter diameter/girth", Toast.LENGTH_SHORT).show();
            }
            if (machineId.isEmpty()) {
                Toast.makeText(context, "Please enter machine", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        // A machine scan carries the machine and contractor ids instead of batch and vehicle data.
        MasterScanData masterScanData = newScan();
        masterScanData.setMachine_id(machineId);
        masterScanData.setContractor_Id(Util.getStringPreferences(context, getString(R.string.contractor_id), ""));
        masterScanDataDao.insert(masterScanData);
        return true;
    }

    /** Saves into the open batch (BATCH_ID) while it holds fewer scans than its total, as ScanFragment does. */
    private boolean saveBatchScan() {
        // With no batch loaded, the submit fails and shows no message.
        if (batch == null) {
            return false;
        }
        // Grade and length are required only while the grade row is visible, which is the
        // unmatched case; a matched, broken log may leave length empty and newScan then takes the
        // cut length.
        if (binding.gradeLl.getVisibility() == View.VISIBLE && (text(binding.gradeEt).isEmpty() || text(binding.lengthEt).isEmpty())) {
            Toast.makeText(context, text(binding.lengthEt).isEmpty() ? "Please enter length" : "Please enter grade", Toast.LENGTH_SHORT).show();
            return false;
        }
        String batchId = Util.getStringPreferences(context, AppConstants.BATCH_ID, "");
        List<MasterScanData> masterScanDataList = masterScanDataDao.loadByBatchId(batchId);
        // A full batch rejects the scan, e.g. a total of 10 with 10 saved rows shows "Batch is
        // completed" and saves nothing.
        if (masterScanDataList.size() >= batch.getTotalNoOfItems()) {
            Toast.makeText(context, "Batch is completed", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The location from GateBatchListActivity.latLng is recorded only with the batch's first
        // scan, and only when that location is known.
        if (masterScanDataList.size() == 0 && GateBatchListActivity.latLng != null) {
            batchDataDao.insertLocationConsignment(batchId, GateBatchListActivity.latLng.latitude, GateBatchListActivity.latLng.longitude);
        }
        MasterScanData masterScanData = newScan();
        masterScanData.setBatchId(batchId);
        masterScanData.setVehicleNo(Util.getStringPreferences(context, AppConstants.VEHICLE_NO, ""));
        masterScanData.setBroken(binding.isBrokenCb.isChecked());
        masterScanDataDao.insert(masterScanData);
        // Rows are counted again after the insert, e.g. 9 of 10 before gives 10 after, so the
        // batch is updated with 1 and the toast shows; any smaller count updates it with 0.
        if (masterScanDataDao.loadByBatchId(batchId).size() == batch.getTotalNoOfItems()) {
            Toast.makeText(context, "Batch is completed", Toast.LENGTH_SHORT).show();
            batchDataDao.update(batchId, 1);
        } else {
            batchDataDao.update(batchId, 0);
        }
        return true;
    }

    /** The fields both roles store; typed grade and length win over the base data's. */
    private MasterScanData newScan() {
        SimpleDateFormat formatter = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
        // The creation time is formatted in UTC with DATE_FORMAT_HOURS, whatever the device's time
        // zone.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        MasterScanData masterScanData = new MasterScanData();
        masterScanData.setUserId(Util.getStringPreferences(context, getString(R.string.user_id), ""));
        masterScanData.setMasterId(Util.getStringPreferences(context, getString(R.string.master_id), ""));
        masterScanData.setClient_id(Util.getStringPreferences(context, getString(R.string.client_id), ""));
        masterScanData.setLocation_Id(Util.getStringPreferences(context, getString(R.string.location_id), ""));
        masterScanData.setBarcode(barcodeStr);
        masterScanData.setStatus(1);
        masterScanData.setMatched(isMatched);
        masterScanData.setCreatedDate(formatter.format(new Date()));
        // A typed grade is upper-cased; otherwise the base grade is used, or "" when the barcode
        // is unmatched.
        if (!text(binding.gradeEt).isEmpty()) {
            masterScanData.setGrade(text(binding.gradeEt).toUpperCase());
        } else {
            masterScanData.setGrade(baseData != null ? baseData.getGrade() : "");
        }
        // With no typed length and no base data, setLength is never called, so the row keeps
        // whatever length MasterScanData starts with.
        if (!text(binding.lengthEt).isEmpty()) {
            masterScanData.setLength(Float.parseFloat(text(binding.lengthEt)));
        } else if (baseData != null) {
            masterScanData.setLength(baseData.getCutLength());
        }
        // Diameter, hollow and mark are set only when typed, because their rows are shown only for
        // some roles and types.
        if (!text(binding.breadthEt).isEmpty()) {
            masterScanData.setBreath(Float.parseFloat(text(binding.breadthEt)));
        }
        if (!text(binding.hollowEt).isEmpty()) {
            masterScanData.setHollow(Float.parseFloat(text(binding.hollowEt)));
        }
        if (!text(binding.markEt).isEmpty()) {
            masterScanData.setMark(text(binding.markEt));
        }
        return masterScanData;
    }

    private void clearForm() {
        // The broken checkbox and the lookup fields are not reset here; the next onTextRead
        // overwrites the lookup fields.
        binding.inputFl.setVisibility(View.GONE);
        binding.cropImageIv.setVisibility(View.GONE);
        binding.breadthEt.setText("");
        binding.lengthEt.setText("");
        binding.gradeEt.setText("");
        binding.hollowEt.setText("");
        binding.markEt.setText("");
    }

    private boolean isMachine() {
        // The role preference is read on every call, so each check sees the current value; the
        // comparison ignores case.
        return Util.getStringPreferences(context, getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY);
    }

    private static String text(EditText editText) {
        // Trimming means a field holding only spaces counts as empty in every check above.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
