/*
 * Renders one list row per gate batch and wires each row's view, edit, edit-details and delete
 * buttons. For each row, getView reads the stored role preference and counts the batch's master
 * scan rows through the DAO. It then uses the role, the batch's completed flag, whether its id
 * appears in localBatchList and its batch_status to choose which controls and which background to
 * show. View and edit save the vehicle number and batch id to preferences, set the static lot
 * number on CHAGateBatchListActivity and open CHAGateTabActivity. Delete and the update dialog
 * write through the batch DAO and then ask the hosting list activity to reload.
 */
package com.belretor.app.cha_admin.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.belretor.app.activity.GateBatchListActivity;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.cha_admin.cha_activity.CHAGateBatchListActivity;
import com.belretor.app.cha_admin.cha_activity.CHAGateTabActivity;
import com.belretor.app.data.dao.CHABatchDataDao;
import com.belretor.app.data.dao.CHAMasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.CHABatch;
import com.belretor.app.data.modle.CHAMasterScanData;

import java.util.List;

public class CHAGateBatchDetailAdapter extends BaseAdapter {
    private final Context context;
    /**
     * batchList supplies the row count and the row data; localBatchList is searched by batch id to
     * tell whether a completed batch is held locally, and is also read at the row's position for
     * the created date of a batch that is not completed.
     */
    private final List<CHABatch> batchList;
    private final List<CHABatch> localBatchList;
    private final CHAMasterScanDataDao masterScanDataDao;
    private final CHABatchDataDao batchDataDao;

    /**
     * Both DAOs are taken once from the shared AppDatabase here and reused for every row bind and
     * button click.
     */
    public CHAGateBatchDetailAdapter(Context context, List<CHABatch> batchList, List<CHABatch> localBatchList) {
        this.context = context;
        this.batchList = batchList;
        this.localBatchList = localBatchList;
        masterScanDataDao = AppDatabase.getDatabase(context).chaMasterScanDataDao();
        batchDataDao = AppDatabase.getDatabase(context).chabatchDataDao();
    }

    @Override
    public int getCount() {
        return batchList.size();
    }

    @Override
    public Object getItem(int i) {
        return batchList.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so a recycled row view only ever comes back for the
     * same position, e.g. five batches give five types; this is why the serial number and role
     * visibility set once at inflation stay correct.
     */
    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder viewHolder;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.batch_detail_layout, parent, false);

            // viewHolder block
            viewHolder = new ViewHolder();
            viewHolder.s_no = convertView.findViewById(R.id.s_no);
            viewHolder.gate_pass = convertView.findViewById(R.id.gate_pass);
            viewHolder.vehicleNumber = convertView.findViewById(R.id.vehicle_number);
            viewHolder.totalNoOfItems = convertView.findViewById(R.id.total_items);
            viewHolder.scannedItems = convertView.findViewById(R.id.scanned_items);
            viewHolder.batchRowMain = convertView.findViewById(R.id.batch_main);
            viewHolder.editBtnLayout = convertView.findViewById(R.id.edit_batch_rl);
            viewHolder.edit_batch_btn = convertView.findViewById(R.id.edit_batch_btn);
            viewHolder.view_rl = convertView.findViewById(R.id.view_rl);
            viewHolder.edit_rl = convertView.findViewById(R.id.edit_rl);
            viewHolder.edit_btn = convertView.findViewById(R.id.edit_btn);
            viewHolder.view_btn = convertView.findViewById(R.id.view_btn);
            viewHolder.delete_batch_rl = convertView.findViewById(R.id.delete_batch_rl);
            viewHolder.delete_btn = convertView.findViewById(R.id.delete_batch_btn);
            viewHolder.tally_items = convertView.findViewById(R.id.tally_items);
            viewHolder.non_tally_items = convertView.findViewById(R.id.non_tally_items);
            viewHolder.error_items = convertView.findViewById(R.id.error_items);
            viewHolder.created_at_tv = convertView.findViewById(R.id.created_at_tv);

            // The serial number is one-based, so position 0 shows "1"; it is set only at
            // inflation, which holds because views are never shared between positions.
            viewHolder.s_no.setText(position + 1 + "");

            // With no stored role the default is "", which fails the scanner check, so the edit,
            // view and edit-details areas start invisible.
            String role = Util.getStringPreferences(context, context.getString(R.string.role), "");
            if (role.equals(AppConstants.CHA_SCANNER_KEY)) {
                viewHolder.editBtnLayout.setVisibility(View.VISIBLE);
                viewHolder.view_rl.setVisibility(View.VISIBLE);
                viewHolder.edit_rl.setVisibility(View.VISIBLE);


            } else {
                viewHolder.view_rl.setVisibility(View.INVISIBLE);
                viewHolder.edit_rl.setVisibility(View.INVISIBLE);
                viewHolder.editBtnLayout.setVisibility(View.INVISIBLE);
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The position is stored as the tag on each button so the view, edit and delete listeners
        // read the row index from the clicked view.
        viewHolder.view_btn.setTag(position);
        viewHolder.edit_btn.setTag(position);
        viewHolder.delete_btn.setTag(position);

        viewHolder.gate_pass.setText(batchList.get(position).getGate_pass_no());
        viewHolder.vehicleNumber.setText(batchList.get(position).getVehicleNo());
        viewHolder.totalNoOfItems.setText(batchList.get(position).getTotalNoOfItems() + "");
        viewHolder.tally_items.setText(batchList.get(position).getTally_count() + "");
        viewHolder.non_tally_items.setText(batchList.get(position).getNon_tally_count() + "");
        viewHolder.error_items.setText(batchList.get(position).getCount() + "");

        // This runs on every bind; the size of the list is the scanned count shown for local
        // batches and decides whether delete is offered.
        List<CHAMasterScanData> masterScanData = masterScanDataDao.loadByBatchId(batchList.get(position).getBatchId());

        String role = Util.getStringPreferences(context, context.getString(R.string.role), "");

        // For a scanner, a completed batch that is not found in localBatchList is shown greyed and
        // read-only; a completed local batch or an unfinished batch stays editable.
        if (role.equals(AppConstants.CHA_SCANNER_KEY)) {
            if (batchList.get(position).isCompleted()) {
                boolean equals = false;
                // The loop does not stop at the first match, so equals ends true if any local
                // batch shares the id, and duplicates give the same result.
                for (int k = 0; k < localBatchList.size(); k++) {
                    if (localBatchList.get(k).getBatchId().equals(batchList.get(position).getBatchId())) {
                        equals = true;
                    }
                }

                if (equals) {
                    // Delete appears only when the batch has no scans, e.g. 0 scan rows make it
                    // visible and 3 hide it.
                    if (masterScanData.size() <= 0) {
                        viewHolder.delete_batch_rl.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.delete_batch_rl.setVisibility(View.GONE);
                    }
                    viewHolder.scannedItems.setText(masterScanData.size() + "");


                    viewHolder.view_rl.setVisibility(View.VISIBLE);
                    viewHolder.edit_rl.setVisibility(View.VISIBLE);
                    viewHolder.editBtnLayout.setVisibility(View.VISIBLE);
                    viewHolder.batchRowMain.setBackground(context.getResources().getDrawable(R.drawable.round_corner_shape));
                    viewHolder.created_at_tv.setText(batchList.get(position).getCreatedDate() + "");
                } else {
                    // A completed batch that is not held locally has no local scan count to show,
                    // so the scanned column repeats its total item count and all edit controls are
                    // hidden.
                    viewHolder.delete_batch_rl.setVisibility(View.GONE);
                    viewHolder.scannedItems.setText(batchList.get(position).getTotalNoOfItems() + "");

                    viewHolder.view_rl.setVisibility(View.INVISIBLE);
                    viewHolder.edit_rl.setVisibility(View.INVISIBLE);
                    viewHolder.editBtnLayout.setVisibility(View.INVISIBLE);
                    viewHolder.batchRowMain.setBackground(context.getResources().getDrawable(R.drawable.round_corner_shape_grey));
                    viewHolder.created_at_tv.setText(batchList.get(position).getCreatedDate() + "");
                }
            } else {
                // An unfinished batch always shows its local scan count and the edit controls,
                // with delete offered only when nothing has been scanned.
                if (masterScanData.size() <= 0) {
                    viewHolder.delete_batch_rl.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.delete_batch_rl.setVisibility(View.GONE);
                }
                viewHolder.scannedItems.setText(masterScanData.size() + "");

                viewHolder.view_rl.setVisibility(View.VISIBLE);
                viewHolder.edit_rl.setVisibility(View.VISIBLE);
                viewHolder.editBtnLayout.setVisibility(View.VISIBLE);
                viewHolder.batchRowMain.setBackground(context.getResources().getDrawable(R.drawable.round_corner_shape));
                viewHolder.created_at_tv.setText(localBatchList.get(position).getCreatedDate() + "");
            }
        } else {

            // Roles other than scanner and approver set no visibility here, so such rows keep what
            // inflation set: all edit areas invisible.
            String approverrole = Util.getStringPreferences(context, context.getString(R.string.role), "");
            if (approverrole.equals(AppConstants.CHA_APPROVER_KEY)) {

                // Status 0 hides the controls but leaves the background untouched, status 1 also
                // greys the row, and any other status changes nothing in this branch.
                if (batchList.get(position).getBatch_status() == 0) {
                    viewHolder.delete_batch_rl.setVisibility(View.GONE);
                    viewHolder.scannedItems.setText(batchList.get(position).getTotalNoOfItems() + "");
                    viewHolder.view_rl.setVisibility(View.INVISIBLE);
                    viewHolder.edit_rl.setVisibility(View.INVISIBLE);
                    viewHolder.editBtnLayout.setVisibility(View.INVISIBLE);
                    viewHolder.created_at_tv.setText(batchList.get(position).getCreatedDate() + "");

                } else if (batchList.get(position).getBatch_status() == 1) {
                    viewHolder.delete_batch_rl.setVisibility(View.GONE);
                    viewHolder.scannedItems.setText(batchList.get(position).getTotalNoOfItems() + "");

                    viewHolder.view_rl.setVisibility(View.INVISIBLE);
                    viewHolder.edit_rl.setVisibility(View.INVISIBLE);
                    viewHolder.editBtnLayout.setVisibility(View.INVISIBLE);
                    viewHolder.batchRowMain.setBackground(context.getResources().getDrawable(R.drawable.round_corner_shape_grey));
                    viewHolder.created_at_tv.setText(batchList.get(position).getCreatedDate() + "");
                }

            }

        }

        // A new listener is attached on every bind and replaces the previous one; it uses the
        // captured position rather than a tag.
        viewHolder.edit_batch_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scan count passed to the dialog is that of the row's own batch.
                List<CHAMasterScanData> masterScanData = masterScanDataDao.loadByBatchId(batchList.get(position).getBatchId());
                showEditBatchDetailsAlert(batchList.get(position).getBatchId(), masterScanData.size());
            }
        });

        viewHolder.view_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index comes from the tag set during binding, so it matches the row whose
                // button was pressed.
                Integer tag = (Integer) view.getTag();
                Util.saveStringPreferences(context, AppConstants.VEHICLE_NO, batchList.get(tag).getVehicleNo());
                Util.saveStringPreferences(context, AppConstants.BATCH_ID, batchList.get(tag).getBatchId());
                CHAGateBatchListActivity.lot_number = batchList.get(tag).getLotNumber();
                Intent intent = new Intent(context, CHAGateTabActivity.class);
                intent.putExtra("from", "view");
                context.startActivity(intent);
            }
        });

        viewHolder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The delete takes effect at once, and the hosting batch list is reloaded.
                int index = (int) view.getTag();

                // The removal goes to the database by batch id only; batchList itself is not
                // changed here, so the row disappears only through the reload below, and a host
                // other than CHAGateBatchListActivity gets no refresh.
                batchDataDao.removeBatch(batchList.get(index).getBatchId());

                if (context instanceof CHAGateBatchListActivity) {
                    ((CHAGateBatchListActivity) context).loadBatchListData();
                }
            }
        });

        // Opens the tab activity with a "from" extra chosen by state: "Not complete" for an
        // unfinished batch, "complete" for a completed batch found in localBatchList.
        viewHolder.edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer position = (Integer) view.getTag();
                Util.saveStringPreferences(context, AppConstants.VEHICLE_NO, batchList.get(position).getVehicleNo());
                Util.saveStringPreferences(context, AppConstants.BATCH_ID, batchList.get(position).getBatchId());
                CHAGateBatchListActivity.lot_number = batchList.get(position).getLotNumber();
                Intent intent = new Intent(context, CHAGateTabActivity.class);
                if (batchList.get(position).isCompleted()) {
                    boolean equals = false;
                    for (int k = 0; k < localBatchList.size(); k++) {
                        if (localBatchList.get(k).getBatchId().equals(batchList.get(position).getBatchId())) {
                            equals = true;
                        }
                    }

                    // A completed batch that is not in localBatchList starts the activity with no
                    // "from" extra at all.
                    if (equals) {
                        intent.putExtra("from", "complete");
                    }
                } else {
                    intent.putExtra("from", "Not complete");
                }
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    // Custom ViewHolder Class
    private class ViewHolder {
        TextView s_no;
        TextView gate_pass;
        TextView vehicleNumber;
        TextView totalNoOfItems;
        TextView scannedItems;
        LinearLayout batchRowMain;
        RelativeLayout editBtnLayout;
        Button edit_batch_btn;
        RelativeLayout view_rl;
        RelativeLayout edit_rl;
        Button edit_btn;
        Button view_btn;
        RelativeLayout delete_batch_rl;
        Button delete_btn;
        TextView tally_items;
        TextView non_tally_items;
        TextView error_items;
        TextView created_at_tv;
    }

    /**
     * Shows a bottom sheet prefilled from the stored batch and, on Update, validates the entered
     * total against totalScan before writing it back with a status flag. The flag is 1 when the
     * total equals the scan count and 0 otherwise.
     */
    private void showEditBatchDetailsAlert(String batchId, int totalScan) {
        CHABatchDataDao dao = AppDatabase.getDatabase(context).chabatchDataDao();
        CHABatch batch = dao.findByBatchId(batchId);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.vehicle_entry_layout, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        final EditText vehicleNo = dialogView.findViewById(R.id.vehicle_no);
        final EditText totalNoOfItems = dialogView.findViewById(R.id.batch_id);
        final EditText gate_pass_no = dialogView.findViewById(R.id.gate_pass_no);
        final Button okBtn = dialogView.findViewById(R.id.ok_btn);
        TextView alert_title = dialogView.findViewById(R.id.alert_title);
        Button cancel_btn = dialogView.findViewById(R.id.cancel_btn);
        okBtn.setText("Update");
        alert_title.setText("Update Batch");
        alert_title.setVisibility(View.GONE);
        // These header views are found through the dialog, which works because setContentView
        // above has already installed dialogView as its content.
        final LinearLayout header_ll = dialog.findViewById(R.id.header_ll);
        header_ll.setVisibility(View.VISIBLE);
        final ImageView icon_iv = dialog.findViewById(R.id.icon_iv);
        final TextView consignmentNameTv = dialog.findViewById(R.id.consignment_name_tv);
        final TextView barcodeTv = dialog.findViewById(R.id.barcode_tv);

        // The header icon follows the global consignment type: the hardwood icon when it equals
        // HARDWOOD, the other icon for every other value.
        if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD) {
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_01));
        } else {
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pw_01));
        }

        consignmentNameTv.setText(Util.getStringPreferences(context, context.getString(R.string.master_name), ""));

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // When no batch is stored under this id, the fields start empty and the barcode text keeps
        // whatever the layout defines.
        if (batch != null) {
            barcodeTv.setText(batch.getVehicleNo());
            vehicleNo.setText(batch.getVehicleNo());
            totalNoOfItems.setText(batch.getTotalNoOfItems() + "");
            gate_pass_no.setText(batch.getGate_pass_no() + "");
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks run in order and the first failure shows a toast and leaves the
                // dialog open; parseInt is reached only after isValidCount has accepted the text.
                if (vehicleNo.getText().toString().equals("")) {
                    Toast.makeText(context, "Vehicle number can't be left empty", Toast.LENGTH_LONG).show();
                } else if (totalNoOfItems.getText().toString().equals("")) {
                    Toast.makeText(context, "Total number of items can't be left empty", Toast.LENGTH_LONG).show();
                } else if (!GateBatchListActivity.isValidCount(totalNoOfItems.getText().toString())) {
                    Toast.makeText(context, "Total number of items is not valid", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(totalNoOfItems.getText().toString()) <= 0) {
                    Toast.makeText(context, "Total number of items can't be zero", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(totalNoOfItems.getText().toString()) < totalScan) {
                    Toast.makeText(context, "Total number of items can't be less than scanned items", Toast.LENGTH_LONG).show();
                } else {

                    // With 10 scans, a total of 10 stores flag 1 and a total of 12 stores flag 0;
                    // a total of 8 was already rejected by the less-than check above.
                    if (Integer.parseInt(totalNoOfItems.getText().toString()) == totalScan) {
                        dao.updateBatchDetails(Integer.parseInt(totalNoOfItems.getText().toString()), batchId, vehicleNo.getText().toString(), gate_pass_no.getText().toString(), 1);
                    } else {
                        dao.updateBatchDetails(Integer.parseInt(totalNoOfItems.getText().toString()), batchId, vehicleNo.getText().toString(), gate_pass_no.getText().toString(), 0);
                    }


                    ((CHAGateBatchListActivity) context).loadBatchListData();
                    // The dialog closes only after a successful update and the reload request; the
                    // cast before it assumes the context is a CHAGateBatchListActivity and throws
                    // ClassCastException otherwise.
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
