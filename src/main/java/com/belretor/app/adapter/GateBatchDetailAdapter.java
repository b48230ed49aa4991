/*
 * Shows gate batches in a list: each row is filled from a Batch in batchList, the batch's scan
 * records from the local database, and the upload response saved in preferences. A row's styling
 * and buttons depend on whether the batch is completed and whether its id also appears in
 * localBatchList. The row buttons have four jobs. View and edit save the vehicle number and batch
 * id to preferences and then start GateTabActivity. Delete removes the batch and asks the list
 * activity to reload. Another button opens an edit bottom sheet, and a camera button opens
 * EditLabels. The edit sheet and the batch-limit check cast the context to GateBatchListActivity,
 * so they expect the adapter to be built with that activity.
 */
package com.belretor.app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.GateBatchListActivity;
import com.belretor.app.activity.GateTabActivity;
import com.belretor.app.cameraimagecapture.EditLabels;
import com.belretor.app.cameraimagecapture.onTouch_XY_cordinates;
import com.belretor.app.data.dao.BatchDataDao;
import com.belretor.app.data.dao.ConsignmentDataDao;
import com.belretor.app.data.dao.MasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.Batch;
import com.belretor.app.data.modle.Consignment;
import com.belretor.app.data.modle.MasterScanData;
import com.belretor.app.device.PhotoCamera;
import com.belretor.app.model.save_gate_detail_response.SaveGateDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class GateBatchDetailAdapter extends BaseAdapter {
    private final Context bContext;
    /**
     * batchList sets the row count and the row order. Completed rows search localBatchList by
     * batch id, while incomplete rows read it at the same row position.
     */
    private final List<Batch> batchList,localBatchList;
    /**
     * The DAOs are taken once from AppDatabase in the constructor. Their calls return lists
     * directly, so getView and the click handlers query the database synchronously.
     */
    private final MasterScanDataDao masterScanDataDao;
    private final BatchDataDao batchDataDao;
    private final ConsignmentDataDao consignmentDataDao;

    /**
     * The lists passed in are stored as they are, not copied, so the caller's later changes to
     * them show up the next time rows are drawn.
     */
    public GateBatchDetailAdapter(Context context, List<Batch> batchList,List<Batch> localBatchList) {
        this.bContext = context;
        this.batchList = batchList;
        this.localBatchList = localBatchList;
        AppDatabase db = AppDatabase.getDatabase(bContext);
        this.masterScanDataDao = db.masterScanDataDao();
        this.batchDataDao = db.batchDataDao();
        this.consignmentDataDao = db.consignmentDataDao();
    }

    @Override
    public int getCount() {
        return batchList.size();
    }

    @Override
    public Object getItem(int position) {
        return batchList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a batch if the list is reordered.
        return position;
    }

    // Every row gets its own view type, so row views are never recycled across positions.
    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Because the type equals the position, a convertView handed back here was built for this
        // same position. That is why the serial number is set only once, when the row is inflated.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) bContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A row is inflated and its views are looked up only once. The ViewHolder kept in the
        // view's tag lets later calls skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.batch_detail_layout, parent, false);
            holder = new ViewHolder();
            holder.s_no = (TextView) convertView.findViewById(R.id.s_no);
            holder.gate_pass = (TextView) convertView.findViewById(R.id.gate_pass);
            holder.vehicleNumber = (TextView) convertView.findViewById(R.id.vehicle_number);
            holder.totalNoOfItems = (TextView) convertView.findViewById(R.id.total_items);
            holder.scannedItems = (TextView) convertView.findViewById(R.id.scanned_items);
            holder.batchRowMain = (LinearLayout) convertView.findViewById(R.id.batch_main);
            holder.editBtnLayout = (RelativeLayout) convertView.findViewById(R.id.edit_batch_rl);
            holder.edit_batch_btn = (Button) convertView.findViewById(R.id.edit_batch_btn);
            holder.view_rl = (RelativeLayout) convertView.findViewById(R.id.view_rl);
            holder.edit_rl = (RelativeLayout) convertView.findViewById(R.id.edit_rl);
            holder.edit_btn = (Button) convertView.findViewById(R.id.edit_btn);
            holder.camera_batch_rl = (RelativeLayout) convertView.findViewById(R.id.camera_batch_rl);
            holder.camera_batch_btn = (Button) convertView.findViewById(R.id.camera_batch_btn);
            holder.lock_batch_rl = (RelativeLayout) convertView.findViewById(R.id.lock_batch_rl);
            holder.view_btn = (Button) convertView.findViewById(R.id.view_btn);
            holder.tv_location = (TextView) convertView.findViewById(R.id.tv_location);
            holder.user_name_tv = (TextView) convertView.findViewById(R.id.user_name_tv);
            holder.delete_batch_rl = (RelativeLayout) convertView.findViewById(R.id.delete_batch_rl);
            holder.delete_btn = (Button) convertView.findViewById(R.id.delete_batch_btn);
            holder.tally_items = (TextView) convertView.findViewById(R.id.tally_items);
            holder.non_tally_items = (TextView) convertView.findViewById(R.id.non_tally_items);
            holder.error_items = (TextView) convertView.findViewById(R.id.error_items);
            holder.created_at_tv = (TextView) convertView.findViewById(R.id.created_at_tv);
            holder.error_msg = (TextView) convertView.findViewById(R.id.error_msg);
            holder.error_rl = (RelativeLayout) convertView.findViewById(R.id.error_rl);
            // The serial number is the position plus one, so position 0 shows "1.".
            holder.s_no.setText((position + 1) + ".");
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The view, edit and delete handlers read the position back from these tags instead of
        // using the captured position.
        holder.view_btn.setTag(position);
        holder.edit_btn.setTag(position);
        holder.delete_btn.setTag(position);
        holder.gate_pass.setText(batchList.get(position).getGate_pass_no());
        holder.vehicleNumber.setText(batchList.get(position).getVehicleNo());
        // Numbers are joined onto "" so that setText gets a CharSequence. Passing a bare int to
        // TextView.setText would be treated as a string resource id.
        holder.totalNoOfItems.setText("" + batchList.get(position).getTotalNoOfItems());
        holder.tally_items.setText("" + batchList.get(position).getTally_count());
        holder.non_tally_items.setText("" + batchList.get(position).getNon_tally_count());
        // This is the batch's own getCount, not the adapter's getCount.
        holder.error_items.setText("" + batchList.get(position).getCount());
        holder.user_name_tv.setText("" + batchList.get(position).getApp_user());
        // The size of this list is the scanned-item count for local rows, and it decides whether
        // the delete button is shown.
        List<MasterScanData> scanDataList = masterScanDataDao.loadByBatchId(batchList.get(position).getBatchId());
        // This is the upload response stored under the key "response". It can be null, and in that
        // case the error banner is left as it was.
        SaveGateDetailResponse saveGateDetailResponse = Util.getResponse(bContext, "response");
        // Show the first server-reported error for this batch, if the last upload returned one.
        boolean isError = false;
        // Each entry checked before the match hides the banner, and the match shows it and stops
        // the loop. For example, with mapping [A with no errors, B with ["x"]], row B is hidden at
        // i=0 and then shown with "x" at i=1.
        if (saveGateDetailResponse != null) {
            for (int i = 0; i < saveGateDetailResponse.getBatchMapping().size(); i++) {
                if (saveGateDetailResponse.getBatchMapping().get(i).getBatchId().equalsIgnoreCase((batchList.get(position).getBatchId()))
                        && saveGateDetailResponse.getBatchMapping().get(i).getBatchError().size() > 0) {
                    isError = true;
                    holder.error_rl.setVisibility(View.VISIBLE);
                    holder.error_msg.setText(saveGateDetailResponse.getBatchMapping().get(i).getBatchError().get(0));
                    break;
                } else
                    holder.error_rl.setVisibility(View.GONE);
            }
        }
        // A row falls into one of three cases: completed and found in localBatchList, completed
        // but not found there, or not completed.
        if (batchList.get(position).isCompleted()) {
            boolean isInside = false;
            int localIndex = -1;
            // The loop does not break, so if the same batch id appears twice, the last matching
            // index is the one used.
            for (int i = 0; i < localBatchList.size(); i++) {
                if (localBatchList.get(i).getBatchId().equals(batchList.get(position).getBatchId())) {
                    isInside = true;
                    localIndex = i;
                }
            }
            if (isInside) {
                // Delete stays available when the batch has no scan records yet, or when the
                // server reported an error for it.
                if (scanDataList.size() > 0 && !isError) {
                    holder.delete_batch_rl.setVisibility(View.GONE);
                } else {
                    holder.delete_batch_rl.setVisibility(View.VISIBLE);
                }
                // For local batches the scanned count comes from the stored scan records, not from
                // the batch's total.
                holder.scannedItems.setText("" + scanDataList.size());
                holder.view_rl.setVisibility(View.VISIBLE);
                holder.edit_rl.setVisibility(View.VISIBLE);
                holder.editBtnLayout.setVisibility(View.VISIBLE);
                holder.batchRowMain.setBackground(bContext.getResources().getDrawable(R.drawable.round_corner_shape));
                // localBatchList is read at the index where the batch id matched.
                holder.created_at_tv.setText("" + localBatchList.get(localIndex).getCreatedDate());
                holder.vehicleNumber.setTextColor(bContext.getResources().getColor(R.color.colorAccent));
                holder.totalNoOfItems.setTextColor(bContext.getResources().getColor(R.color.colorAccent));
                holder.scannedItems.setTextColor(bContext.getResources().getColor(R.color.colorAccent));
                holder.tally_items.setTextColor(bContext.getResources().getColor(R.color.colorAccent));
                holder.non_tally_items.setTextColor(bContext.getResources().getColor(R.color.colorAccent));
                holder.error_items.setTextColor(bContext.getResources().getColor(R.color.colorAccent));
                holder.s_no.setTextColor(bContext.getResources().getColor(R.color.colorAccent));
                holder.created_at_tv.setTextColor(bContext.getResources().getColor(R.color.colorAccent));
                holder.lock_batch_rl.setVisibility(View.GONE);
                // Locations are matched by id without regard to case. There is no break, so the
                // last match wins. If nothing matches, tv_location keeps the text it already had.
                for (int i = 0; i < AppConstants.mLocations.size(); i++) {
                    if (AppConstants.mLocations.get(i).getmId().equalsIgnoreCase(localBatchList.get(localIndex).getLocation_Id())) {
                        holder.tv_location.setText(AppConstants.mLocations.get(i).getmName());
                    }
                }
            } else {
                // The batch is completed but not in localBatchList, so the row is shown locked.
                // Delete is hidden, view and edit are hidden with INVISIBLE (which keeps their
                // space in the layout), the text is grey, and the scanned count shows the batch's
                // total.
                holder.delete_batch_rl.setVisibility(View.GONE);
                holder.scannedItems.setText("" + batchList.get(position).getTotalNoOfItems());
                holder.view_rl.setVisibility(View.INVISIBLE);
                holder.edit_rl.setVisibility(View.INVISIBLE);
                holder.editBtnLayout.setVisibility(View.INVISIBLE);
                holder.batchRowMain.setBackground(bContext.getResources().getDrawable(R.drawable.round_corner_shape));
                holder.created_at_tv.setText("" + batchList.get(position).getCreatedDate());
                holder.vehicleNumber.setTextColor(bContext.getResources().getColor(R.color.dark_gray));
                holder.totalNoOfItems.setTextColor(bContext.getResources().getColor(R.color.dark_gray));
                holder.scannedItems.setTextColor(bContext.getResources().getColor(R.color.dark_gray));
                holder.tally_items.setTextColor(bContext.getResources().getColor(R.color.dark_gray));
                holder.non_tally_items.setTextColor(bContext.getResources().getColor(R.color.dark_gray));
                holder.error_items.setTextColor(bContext.getResources().getColor(R.color.dark_gray));
                holder.s_no.setTextColor(bContext.getResources().getColor(R.color.dark_gray));
                holder.created_at_tv.setTextColor(bContext.getResources().getColor(R.color.dark_gray));
                holder.lock_batch_rl.setVisibility(View.VISIBLE);
                for (int i = 0; i < AppConstants.mLocations.size(); i++) {
                    if (AppConstants.mLocations.get(i).getmId().equalsIgnoreCase(batchList.get(position).getLocation_Id())) {
                        holder.tv_location.setText(AppConstants.mLocations.get(i).getmName());
                    }
                }
            }
        } else {
            // An incomplete batch can be deleted only while it has no scan records.
            if (scanDataList.size() <= 0) {
                holder.delete_batch_rl.setVisibility(View.VISIBLE);
            } else {
                holder.delete_batch_rl.setVisibility(View.GONE);
            }
            holder.scannedItems.setText("" + scanDataList.size());
            holder.view_rl.setVisibility(View.VISIBLE);
            holder.edit_rl.setVisibility(View.VISIBLE);
            holder.editBtnLayout.setVisibility(View.VISIBLE);
            holder.batchRowMain.setBackground(bContext.getResources().getDrawable(R.drawable.round_corner_shape));
            holder.vehicleNumber.setTextColor(bContext.getResources().getColor(R.color.colorAccent));
            holder.totalNoOfItems.setTextColor(bContext.getResources().getColor(R.color.colorAccent));
            holder.scannedItems.setTextColor(bContext.getResources().getColor(R.color.colorAccent));
            holder.tally_items.setTextColor(bContext.getResources().getColor(R.color.colorAccent));
            holder.non_tally_items.setTextColor(bContext.getResources().getColor(R.color.colorAccent));
            holder.error_items.setTextColor(bContext.getResources().getColor(R.color.colorAccent));
            holder.s_no.setTextColor(bContext.getResources().getColor(R.color.colorAccent));
            holder.created_at_tv.setTextColor(bContext.getResources().getColor(R.color.colorAccent));
            // Unlike the completed branch, the created date here is read from localBatchList at
            // the row position, not by batch id.
            holder.created_at_tv.setText("" + localBatchList.get(position).getCreatedDate());
            // When this guard holds, the loop stops at the first matching location. Otherwise the
            // row shows the placeholder text.
            if (AppConstants.mLocations != null && localBatchList != null && position < localBatchList.size()) {
                for (int i = 0; i < AppConstants.mLocations.size(); i++) {
                    if (AppConstants.mLocations.get(i).getmId().equalsIgnoreCase(localBatchList.get(position).getLocation_Id())) {
                        holder.tv_location.setText(AppConstants.mLocations.get(i).getmName());
                        break;
                    }
                }
            } else {
                holder.tv_location.setText("Location not available");
            }
            holder.lock_batch_rl.setVisibility(View.GONE);
        }
        // The camera button is shown only when LOG_COUNTING_ENABLE is 1, the same flag the click
        // handler checks again.
        holder.camera_batch_rl.setVisibility(AppConstants.LOG_COUNTING_ENABLE == 1 ? View.VISIBLE : View.GONE);
        holder.camera_batch_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Log counting: the photo opens EditLabels with no labels yet (there is no detector).
                Bitmap photo = AppConstants.LOG_COUNTING_ENABLE == 1 ? PhotoCamera.takePicture() : null;
                // EditLabels starts only when a Bitmap came back. The Bitmap travels as a
                // Parcelable extra, together with an empty coordinate list.
                if (photo != null) {
                    Intent editLabels = new Intent(bContext, EditLabels.class);
                    editLabels.putExtra("image", photo);
                    editLabels.putParcelableArrayListExtra("list", new ArrayList<onTouch_XY_cordinates>());
                    bContext.startActivity(editLabels);
                }
            }
        });

        // This handler uses the captured final position rather than the button's tag.
        holder.edit_batch_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan records are loaded again when the button is clicked, so the count
                // passed on is the current one rather than the count from when the row was drawn.
                List<MasterScanData> masterScanDataList = masterScanDataDao.loadByBatchId(batchList.get(position).getBatchId());
                List<Consignment> consignmentList = consignmentDataDao.loadAllConsignment();
                int noOfBatches = 0;
                if (consignmentList != null) {
                    // The limit is checked against batches summed over every consignment, using
                    // the DAO call with argument 1. For example, consignments returning 2, 0 and 4
                    // batches give noOfBatches 6.
                    for (int i = 0; i < consignmentList.size(); i++) {
                        noOfBatches = noOfBatches + batchDataDao.loadAllBatchesByConsignmentId(consignmentList.get(i).getConsignmentId(), 1).size();
                    }
                }
                // Once the sum reaches MAX_BATCH_UPLOAD, an incomplete batch goes to the
                // activity's upload alert instead of the edit sheet. A completed batch can still
                // be edited.
                if (noOfBatches >= AppConstants.MAX_BATCH_UPLOAD) {
                    if (!batchList.get(position).isCompleted()) {
                        ((GateBatchListActivity) bContext).showUploadAlertDialog(batchList.get(position).getBatchId(), masterScanDataList.size());
                    } else {
                        showEditBatchDetailsAlert(batchList.get(position).getBatchId(), masterScanDataList.size());
                    }
                } else {
                    showEditBatchDetailsAlert(batchList.get(position).getBatchId(), masterScanDataList.size());
                }
            }
        });
        holder.view_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer pos = (Integer) v.getTag();
                // The batch is passed to GateTabActivity through these preference keys. The intent
                // itself carries only the "from" extra.
                Util.saveStringPreferences(bContext, AppConstants.VEHICLE_NO, batchList.get(pos).getVehicleNo());
                Util.saveStringPreferences(bContext, AppConstants.BATCH_ID, batchList.get(pos).getBatchId());
                Intent gateTabActivity = new Intent(bContext, GateTabActivity.class);
                gateTabActivity.putExtra("from", "view");
                bContext.startActivity(gateTabActivity);
            }
        });
        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = (Integer) view.getTag();
                // The batch is removed by id. The list is reloaded only when the context is a
                // GateBatchListActivity; any other context leaves the shown rows unchanged.
                batchDataDao.removeBatch(batchList.get(pos).getBatchId());
                if (bContext instanceof GateBatchListActivity) {
                    ((GateBatchListActivity) bContext).loadBatchListData();
                }
            }
        });
        holder.edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer pos = (Integer) v.getTag();
                Util.saveStringPreferences(bContext, AppConstants.VEHICLE_NO, batchList.get(pos).getVehicleNo());
                Util.saveStringPreferences(bContext, AppConstants.BATCH_ID, batchList.get(pos).getBatchId());
                Intent gateTabActivity = new Intent(bContext, GateTabActivity.class);
                // "from" is "complete" only for completed batches found in localBatchList, and
                // "Not complete" for incomplete ones. A completed batch that is not in
                // localBatchList starts the activity with no "from" extra.
                if (batchList.get(pos).isCompleted()) {
                    boolean isInside = false;
                    for (int i = 0; i < localBatchList.size(); i++) {
                        if (localBatchList.get(i).getBatchId().equals(batchList.get(pos).getBatchId())) {
                            isInside = true;
                        }
                    }
                    if (isInside) {
                        gateTabActivity.putExtra("from", "complete");
                    }
                } else {
                    gateTabActivity.putExtra("from", "Not complete");
                }

                bContext.startActivity(gateTabActivity);
            }
        });
        return convertView;
    }

    /**
     * Opens a bottom sheet prefilled from the stored batch. On Update it checks the input in order
     * and writes the new details. If every check passes, it casts the context to
     * GateBatchListActivity to reload the list and check for completed batches. This method gets
     * its own BatchDataDao rather than using the field.
     */
    public void showEditBatchDetailsAlert(final String batchId, final int scannedItemsCount) {
        AppDatabase db = AppDatabase.getDatabase(bContext);
        final BatchDataDao batchDataDao = db.batchDataDao();
        Batch batchData = batchDataDao.findByBatchId(batchId);
        LayoutInflater inflater=(LayoutInflater)bContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null parent because the dialog becomes its parent through
        // setContentView.
        View layout= inflater.inflate(R.layout.vehicle_entry_layout,null);
        final Dialog dialog = new BottomSheetDialog(bContext);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        final EditText vehicleNo = (EditText) layout.findViewById(R.id.vehicle_no);
        final EditText totalNoOfItems = (EditText) layout.findViewById(R.id.batch_id);
        final EditText gate_pass_no = (EditText) layout.findViewById(R.id.gate_pass_no);
        EditText eway_no = (EditText) layout.findViewById(R.id.e_way_no);
        Button okButton = (Button) layout.findViewById(R.id.ok_btn);
        TextView alertTitle = (TextView) layout.findViewById(R.id.alert_title);
        Button cancelAlert = (Button) layout.findViewById(R.id.cancel_btn);
        okButton.setText("Update");
        alertTitle.setText("Update Batch");
        // The plain title is hidden, and the header row below (icon, consignment name, vehicle
        // number) takes its place.
        alertTitle.setVisibility(View.GONE);
        // These lookups go through the dialog, so they only work after setContentView has attached
        // the layout.
        LinearLayout headerLl = dialog.findViewById(R.id.header_ll);
        headerLl.setVisibility(View.VISIBLE);
        ImageView iconIv = dialog.findViewById(R.id.icon_iv);
        TextView consignementNameTv = dialog.findViewById(R.id.consignment_name_tv);
        TextView barcodeTv = dialog.findViewById(R.id.barcode_tv);
        // The icon depends on whether CONSIGNMENT_TYPE equals HARDWOOD. Any other value gets the
        // second icon.
        if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD)
            iconIv.setImageDrawable(bContext.getResources().getDrawable(R.drawable.ic_hw_01));
        else
            iconIv.setImageDrawable(bContext.getResources().getDrawable(R.drawable.ic_pw_01));
        // The consignment name is read from the preference whose key is the master_name string
        // resource, and it defaults to "".
        consignementNameTv.setText(Util.getStringPreferences(bContext,bContext.getString(R.string.master_name),""));
        // If no batch is stored under this id, the header and all fields stay empty, and the user
        // must type the values in before Update passes its checks.
        if (batchData != null) {
            barcodeTv.setText(batchData.getVehicleNo());
        }
        cancelAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (batchData != null) {
            vehicleNo.setText(batchData.getVehicleNo());
            totalNoOfItems.setText("" + batchData.getTotalNoOfItems());
            gate_pass_no.setText("" + batchData.getGate_pass_no());
            eway_no.setText("" + batchData.getE_way_No());
        }
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in this order: empty vehicle number, empty total, isValidCount,
                // total above zero, and total not below the scanned count. For example, with 12
                // items scanned, a total of 10 is rejected, 12 is saved with flag 1, and 15 is
                // saved with flag 0. A failed check shows a toast and leaves the sheet open.
                if (vehicleNo.getText().toString().equals("")) {
                    Toast.makeText(bContext, "Vehicle number can't be left empty", Toast.LENGTH_LONG).show();
                } else if (totalNoOfItems.getText().toString().equals("")) {
                    Toast.makeText(bContext, "Total number of items can't be left empty", Toast.LENGTH_LONG).show();
                } else if (!GateBatchListActivity.isValidCount(totalNoOfItems.getText().toString())) {
                    Toast.makeText(bContext, "Total number of items is not valid", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(totalNoOfItems.getText().toString()) <= 0) {
                    Toast.makeText(bContext, "Total number of items can't be zero", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(totalNoOfItems.getText().toString()) < scannedItemsCount) {
                    Toast.makeText(bContext, "Total number of items can't be less than scanned items", Toast.LENGTH_LONG).show();
                } else {
                    // A batch whose total equals its scanned count is stored as completed.
                    if (Integer.parseInt(totalNoOfItems.getText().toString()) == scannedItemsCount) {
                        batchDataDao.updateBatchDetails(Integer.parseInt(totalNoOfItems.getText().toString()), batchId, vehicleNo.getText().toString(), gate_pass_no.getText().toString(), 1);
                    } else {
                        batchDataDao.updateBatchDetails(Integer.parseInt(totalNoOfItems.getText().toString()), batchId, vehicleNo.getText().toString(), gate_pass_no.getText().toString(), 0);
                    }
                    ((GateBatchListActivity) bContext).loadBatchListData();
                    ((GateBatchListActivity) bContext).checkCompletedBatch();
                    // The sheet closes only after the update has been written and the activity has
                    // reloaded.
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Holds the views found when a row is inflated. It is stored as the row's tag and read back
     * when the same row view is reused for its position.
     */
    private class ViewHolder {
        TextView s_no;
        TextView gate_pass;
        TextView vehicleNumber;
        TextView totalNoOfItems;
        TextView scannedItems;
        LinearLayout batchRowMain;
        RelativeLayout editBtnLayout, delete_batch_rl;
        RelativeLayout lock_batch_rl;
        RelativeLayout view_rl, edit_rl, camera_batch_rl;
        Button edit_batch_btn, edit_btn, camera_batch_btn;
        Button view_btn, delete_btn;
        TextView tv_location,user_name_tv;
        TextView tally_items, non_tally_items, error_items, created_at_tv,error_msg;
        RelativeLayout error_rl;
    }
}
