/*
 * Hosts two tabs in a ViewPager, the batch list and the grade-wise list, and from its options menu
 * uploads completed batches, opens password change or logs out. saveGateDetails builds one JSON
 * array of consignments, each with its completed batches and every scan of those batches. It sends
 * the array through one of two API calls picked by AppConstants.OLD_API_FOR_BATCH_UPLOAD. On a
 * success status it deletes the uploaded batches, their scans and any consignment left without
 * batches. The static AppConstants.isUploadEnabled flag and the menu item's enabled state block a
 * second upload until a response, a failure or an empty payload restores them, and retryConfigList
 * loops through a full-screen dialog while offline.
 */
package com.belretor.app.cha_admin.cha_fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.data.dao.CHABatchDataDao;
import com.belretor.app.data.dao.CHAMasterScanDataDao;
import com.belretor.app.data.dao.ConsignmentDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.CHABatch;
import com.belretor.app.data.modle.CHAMasterScanData;
import com.belretor.app.data.modle.Consignment;
import com.belretor.app.fragment.BackStackFragment;
import com.belretor.app.model.save_gate_detail_response.SaveGateDetailResponse;
import com.belretor.app.receiver.ConnectivityReceiver;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.text.SimpleDateFormat;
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

public class CHAScanBatchDetailFragment extends BackStackFragment {
    private TabLayout tabLayout;
    private MenuItem action_add;
    private CHABatchDataDao batchDataDao;
    private CHAMasterScanDataDao masterScanDataDao;
    private Context context;
    private ConsignmentDataDao consignmentDataDao;
    private Dialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        batchDataDao = AppDatabase.getDatabase(context).chabatchDataDao();
        masterScanDataDao = AppDatabase.getDatabase(context).chaMasterScanDataDao();
        consignmentDataDao = AppDatabase.getDatabase(context).consignmentDataDao();

        // tabLayout is assigned in onCreateView, so it is null on the first attach; if this
        // instance attaches again with a view already built, the first tab is selected again.
        if (tabLayout != null) {
            tabLayout.getTabAt(0).select();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.activity_scan_batch_list_tab, container, false);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager_tabs);
        // The child fragment manager makes the two page fragments belong to this fragment instead
        // of the activity.
        viewPager.setAdapter(new SectionsPagerAdapter(getChildFragmentManager()));

        tabLayout = (TabLayout) view.findViewById(R.id.sliding_tabs_1);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).select();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().getMenuInflater().inflate(R.menu.lot_list_menu, menu);
        action_add = menu.findItem(R.id.action_add);
        // The item mirrors the static flag, so a menu rebuilt while an upload is running stays
        // disabled.
        action_add.setEnabled(AppConstants.isUploadEnabled);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_add) {
            // Both the item and the flag are turned off before any work, so repeated taps cannot
            // start a second upload; every path of saveGateDetails turns them back on.
            if (AppConstants.isUploadEnabled) {
                action_add.setEnabled(false);
                AppConstants.isUploadEnabled = false;

                if (ConnectivityReceiver.isConnected()) {
                    saveGateDetails();
                }else {
                    retryConfigList();
                }
            }
            return true;
        } else if (item.getItemId() == R.id.change_password) {
            startActivity(new Intent(context, ChangePassword.class));
            return true;
        } else if (id == R.id.action_settings) {
            // Logout clears the stored username and password, and finishAffinity closes this
            // task's activities so back cannot return to them.
            Util.clearStringPreferences(context, getString(R.string.username));
            Util.clearStringPreferences(context, getString(R.string.password));
            startActivity(new Intent(context, LoginActivity.class));
            getActivity().finishAffinity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void saveGateDetails() {

        // Only UPDATED_DATE is produced here, as the current UTC time in the
        // AppConstants.DATE_FORMAT_HOURS pattern; created dates are sent exactly as stored.
        SimpleDateFormat timeFormat = new SimpleDateFormat(AppConstants.DATE_FORMAT_HOURS);
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<Consignment> consignments = consignmentDataDao.loadAllConsignment();
        JSONArray saveGateArray = new JSONArray();
        if (consignments != null) {
            for (int i = 0; i < consignments.size(); i++) {
                // A JSON error only skips the current consignment
                try {
                    // The same query with 1 is repeated in onResponse, so deletion after success
                    // works from the same selection of batches.
                    List<CHABatch> batches = batchDataDao.loadAllBatchesByConsignmentId(consignments.get(i).getConsignmentId(), 1);
                    // A consignment with no batches from this query is left out of the payload
                    // entirely.
                    if (batches != null && batches.size() > 0) {
                        JSONObject gateObject = new JSONObject();
                        gateObject.put(context.getString(R.string.key_admin_id), "" + consignments.get(i).getAdminId());
                        gateObject.put(context.getString(R.string.key_client_id), "" + consignments.get(i).getClientId());
                        gateObject.put(context.getString(R.string.key_status), AppConstants.GATE_ENTRY_KEY);
                        gateObject.put(context.getString(R.string.key_master_id), "" + consignments.get(i).getConsignmentId());
                        JSONArray batchDataArray = new JSONArray();
                        for (int j = 0; j < batches.size(); j++) {
                            CHABatch batch = batches.get(j);
                            // Only completed batches get an entry; a consignment whose batches are
                            // all incomplete is still added, with an empty batch array.
                            if (batch.isCompleted()) {
                                JSONObject batchObject = new JSONObject();
                                batchObject.put(AppConstants.BATCH_ID, batch.getBatchId());
                                batchObject.put(AppConstants.CONSIGNMENT_ID, batch.getConsignmentId());
                                batchObject.put(AppConstants.VEHICLE_NO, batch.getVehicleNo());
                                batchObject.put(AppConstants.TOTAL_NO_OF_COUNT, batch.getTotalNoOfItems());
                                batchObject.put(AppConstants.GATE_PASS_NO, batch.getGate_pass_no());
                                batchObject.put(AppConstants.CREATED_DATE, batch.getCreatedDate());
                                batchObject.put(AppConstants.UPDATED_DATE, timeFormat.format(new Date()));
                                batchObject.put(AppConstants.LATITUDE, "" + batch.getLatitude());
                                batchObject.put(AppConstants.LONGITUDE, "" + batch.getLongitude());
                                batchObject.put(context.getString(R.string.location_id), "" + batch.getLocation_Id());

                                List<CHAMasterScanData> masterScanDataList = masterScanDataDao.loadByBatchId(batch.getBatchId());
                                JSONArray batchDetailDataArray = new JSONArray();

                                if (masterScanDataList != null) {
                                    for (int k = 0; k < masterScanDataList.size(); k++) {
                                        JSONObject batchDetailDataObj = new JSONObject();
                                        batchDetailDataObj.put(context.getString(R.string.key_Barcode), "" + masterScanDataList.get(k).getBarcode());
                                        // Locale.US fixes the decimal point regardless of device
                                        // locale, so a length of 12.5 is sent as "12.500".
                                        batchDetailDataObj.put(context.getString(R.string.key_length), String.format(Locale.US, "%.3f", masterScanDataList.get(k).getLength()));
                                        // A null grade is sent as an empty string so the key is
                                        // always present.
                                        if (masterScanDataList.get(k).getGrade() != null)
                                            batchDetailDataObj.put(context.getString(R.string.key_grade), masterScanDataList.get(k).getGrade());
                                        else
                                            batchDetailDataObj.put(context.getString(R.string.key_grade), "");

                                        batchDetailDataObj.put(context.getString(R.string.location_id), masterScanDataList.get(k).getLocation_Id());
                                        batchDetailDataObj.put(context.getString(R.string.key_create_date), masterScanDataList.get(k).getCreatedDate());
                                        // The device id comes from preferences and is repeated on
                                        // each scan object, with "" when none is stored.
                                        batchDetailDataObj.put(context.getString(R.string.device_id), "" + Util.getStringPreferences(context, context.getString(R.string.device_id), ""));

                                        batchDetailDataArray.put(batchDetailDataObj);
                                    }

                                    // The process array is attached only when the scan list is
                                    // non-null; a batch with no scans gets an empty array.
                                    batchObject.put(context.getString(R.string.key_process), batchDetailDataArray);

                                }
                                batchDataArray.put(batchObject);

                            }
                            gateObject.put(AppConstants.BATCH_DATA, batchDataArray);
                        }
                        saveGateArray.put(gateObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Logs the whole array built so far after each consignment, not just the newest
                // entry.
                Log.v("Json Array", saveGateArray.toString());

            }
        }


        // Holds the consignment list for the callback, which re-queries batches per consignment
        // from it.
        List<Consignment> consignment_list = consignments;
        // When nothing qualifies, no request is made and the else branch restores the upload flags
        // at once.
        if (saveGateArray.length() > 0) {
            final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", "Please wait...", false);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<SaveGateDetailResponse> apiCall;
            // The same JSON string goes to either endpoint; this flag also decides in onResponse
            // whether all queried batches or only the ones echoed in the batch mapping are
            // deleted.
            if(AppConstants.OLD_API_FOR_BATCH_UPLOAD==1){
                apiCall=apiInterface.saveGateEntryDetail(saveGateArray.toString());
            }else
            apiCall= apiInterface.saveGateEntryDetailNew(saveGateArray.toString());
            apiCall.enqueue(new Callback<SaveGateDetailResponse>() {
                @Override
                public void onResponse(Call<SaveGateDetailResponse> call, Response<SaveGateDetailResponse> response) {
                    // The dialog and upload flags are reset before the status is checked, so any
                    // response re-enables uploading.
                    progressDialog.dismiss();
                    action_add.setEnabled(true);
                    AppConstants.isUploadEnabled = true;
                    if (response != null && response.body() != null) {
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            if (consignment_list != null) {
                                for (int i = 0; i < consignment_list.size(); i++) {
                                    // The old API path deletes every batch this query returns,
                                    // along with its scans; the new path deletes only batches
                                    // whose id appears in getBatchMapping, compared
                                    // case-insensitively, so with a mapping of ["b1"] a queried
                                    // batch "B1" is removed and "b2" stays.
                                    List<CHABatch> batchList = batchDataDao.loadAllBatchesByConsignmentId(consignment_list.get(i).getConsignmentId(), 1);
                                    if (batchList != null ) {
                                        if(AppConstants.OLD_API_FOR_BATCH_UPLOAD==1){
                                        for (int j = 0; j < batchList.size(); j++) {
                                            batchDataDao.removeBatch(batchList.get(j).getBatchId());
                                            masterScanDataDao.deleteBatchScan(batchList.get(j).getBatchId());
                                        }
                                    }else {
                                            for (int j = 0; j < batchList.size(); j++) {
                                                for (int k = 0; k < response.body().getBatchMapping().size(); k++) {
                                                    if(response.body().getBatchMapping().get(k).getBatchId().equalsIgnoreCase(batchList.get(j).getBatchId())){
                                                        batchDataDao.removeBatch(batchList.get(j).getBatchId());
                                                        masterScanDataDao.deleteBatchScan(batchList.get(j).getBatchId());
                                                        break;
                                                    }

                                                }
                                            }
                                    }}
                                    // A consignment record is deleted only when loadAllBatches
                                    // finds none of its batches left; one that still has a batch
                                    // is kept.
                                    List<CHABatch> batchList_1 = batchDataDao.loadAllBatches(consignment_list.get(i).getConsignmentId());
                                    if (batchList_1 != null && batchList_1.size() == 0) {
                                        consignmentDataDao.removeConsignment(consignment_list.get(i).getConsignmentId());
                                     }
                                }
                            }

                            Toast.makeText(context,  response.body().getMsg(), Toast.LENGTH_LONG).show();
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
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
                    // On a network failure nothing local is deleted; the flags are restored so the
                    // user can try again.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    action_add.setEnabled(true);
                    AppConstants.isUploadEnabled = true;
                }
            });
        } else {
            action_add.setEnabled(true);
            AppConstants.isUploadEnabled = true;
        }
    }

    /**
     * Shows msg in a bottom sheet that reuses the delete layout with the cancel button hidden, so
     * OK is the only way out besides back or an outside touch.
     */
    public void showDialog(String msg) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.dialog_delete, null);

        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(alertLayout);
        dialog.setCancelable(true);

        TextView msg_tv = dialog.findViewById(R.id.msg_tv);
        TextView header = dialog.findViewById(R.id.header);
        Button ok_btn = (Button) dialog.findViewById(R.id.ok_btn);
        Button cancel_btn = (Button) dialog.findViewById(R.id.cancel_btn);
        cancel_btn.setVisibility(View.GONE);
        header.setText("Notification");
        msg_tv.setText(msg);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Full screen and not cancelable, so the retry image is the only way to close it.
     */
    public void retryConfigList() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_no_connection);
        dialog.setCancelable(false);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ImageView imageView_retry = dialog.findViewById(R.id.imageView_retry);

        imageView_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If still offline, a new retry dialog is shown before this one is cancelled, so
                // exactly one stays on screen; if online, the upload starts and this dialog
                // closes.
                if (ConnectivityReceiver.isConnected()) {
                    saveGateDetails();
                } else {
                    retryConfigList();
                }

                if (dialog.isShowing())
                    dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            switch (position) {
                case 0:
                    return new CHAScanBatchListFragment();
                default:
                    return new CHAGardeWiseScanBatchListFragment();
            }


        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same mapping as getItem, so tab order and page order match.
            switch (position) {
                case 0:
                    return context.getString(R.string.batch_list);
                default:
                    return context.getString(R.string.grade_batch_list);
            }
        }

        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }
    }
}
