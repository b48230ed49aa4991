/*
 * Lists the scanned items of the current consignment, read from the local database by the
 * master_id preference, and lets each row be deleted after confirmation. onAttach opens the DAOs,
 * takes the machine list from MenuFragment's static field and loads the consignment's grades.
 * onCreateView picks a layout and calls refershView to fill the list. The adapter calls back
 * onEvent(position) for a delete, which works on the same list instance the adapter shows. The
 * options menu handles password change and logout.
 */
package com.belretor.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.adapter.MachineScanItemListAdapter;
import com.belretor.app.data.dao.BaseDataDao;
import com.belretor.app.data.dao.BatchDataDao;
import com.belretor.app.data.dao.ConsignmentDataDao;
import com.belretor.app.data.dao.MasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.MasterScanData;
import com.belretor.app.model.MachineList;

import java.util.ArrayList;
import java.util.List;

public class MachineScanItemListFragment extends Fragment implements MachineScanItemListAdapter.EventListener {
    private List<MasterScanData> masterScanData;

    private Context context;

    private ListView scan_item_list_view;
    private ArrayList<MachineList> machineList;
    private ArrayList<String> gradeList;
    private BatchDataDao batchDataDao;
    private BaseDataDao baseDataDao;
    private Dialog progressDialog;
    private MachineScanItemListAdapter machineScanItemListAdapter;
    private ConsignmentDataDao consignmentDataDao;
    private MasterScanDataDao masterScanDataDao;
    private TextView empty_list_text;
    private MenuItem action_add;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The DAOs are opened here because onAttach runs before onCreateView, and onCreateView
        // calls refershView, which needs masterScanDataDao.
        AppDatabase db = AppDatabase.getDatabase(this.context);
        batchDataDao = db.batchDataDao();
        masterScanDataDao = db.masterScanDataDao();
        consignmentDataDao = db.consignmentDataDao();
        baseDataDao = db.baseDataDao();

        // This is a reference to MenuFragment's static list. onCreateOptionsMenu reassigns it
        // again.
        machineList = MenuFragment.machineList;
        // Loads the distinct grades for the consignment stored under master_id. The cast requires
        // the DAO's result to be an ArrayList at run time.
        gradeList = (ArrayList<String>) baseDataDao.getUniqueGradeByConsignmentId(Util.getStringPreferences(context, getString(R.string.master_id), ""));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        View v = null;
        // HARDWOOD consignments get the hardwood layout; every other type uses the default one.
        if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD) {
            v = inflater.inflate(R.layout.hardwood_machine_scan_item_list_fragment_layout, container, false);
        } else {
            v = inflater.inflate(R.layout.machine_scan_item_list_fragment_layout, container, false);
        }

        scan_item_list_view = v.findViewById(R.id.scan_item_list);
        empty_list_text = v.findViewById(R.id.empty_list_text);
        refershView();
        return v;
    }

    /**
     * Part of the adapter's EventListener contract. It reloads from the database and builds a
     * fresh adapter on every call instead of updating the existing one.
     */
    @Override
    public void refershView() {
        String consignmentId = Util.getStringPreferences(context, getString(R.string.master_id), "");
        masterScanData = masterScanDataDao.getMachineScannedList(consignmentId);
        // When the list is empty, any earlier adapter stays attached to the hidden list view.
        if (masterScanData.size() > 0) {
            empty_list_text.setVisibility(View.GONE);
            scan_item_list_view.setVisibility(View.VISIBLE);
            machineScanItemListAdapter = new MachineScanItemListAdapter(context, masterScanData, machineList, gradeList, this);
            scan_item_list_view.setAdapter(machineScanItemListAdapter);
        } else {
            empty_list_text.setVisibility(View.VISIBLE);
            scan_item_list_view.setVisibility(View.GONE);
        }
    }


    /**
     * position indexes masterScanData. That is the same list passed to the adapter, so removing
     * from it and then calling notifyDataSetChanged keeps the rows and the data aligned.
     */
    @Override
    public void onEvent(final int position) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View promptsView = inflater.inflate(R.layout.dialog_delete, null,
                false);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(promptsView);
        dialog.setCancelable(true);

        final Button ok_btn = (Button) dialog.findViewById(R.id.ok_btn);
        final Button cancel_btn = (Button) dialog.findViewById(R.id.cancel_btn);
        TextView textView = dialog.findViewById(R.id.header);
        textView.setVisibility(View.GONE);
        LinearLayout linearLayout = dialog.findViewById(R.id.header_ll);
        linearLayout.setVisibility(View.VISIBLE);
        ImageView iconIv = dialog.findViewById(R.id.icon_iv);
        TextView consignmentNameTv = dialog.findViewById(R.id.consignment_name_tv);
        TextView barcodeTv = dialog.findViewById(R.id.barcode_tv);
        // The dialog icon follows the consignment type: hardwood gets one drawable and every other
        // type gets the other.
        if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD) {
            iconIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_01));
        } else {
            iconIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pw_01));
        }
        consignmentNameTv.setText(Util.getStringPreferences(context, getString(R.string.master_name), ""));
        barcodeTv.setText(masterScanData.get(position).getBarcode());

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is deleted from the database by its id first and only then removed from
                // memory. For example, deleting position 2 of 5 leaves 4 rows, and the former row
                // 3 moves up to position 2.
                masterScanDataDao.deleteBatchByID(masterScanData.get(position).getId());
                masterScanData.remove(position);
                // Removing the last row switches the screen to the empty-list message, the same
                // way refershView does.
                if (masterScanData.isEmpty()) {
                    empty_list_text.setVisibility(View.VISIBLE);
                    scan_item_list_view.setVisibility(View.GONE);
                }
                machineScanItemListAdapter.notifyDataSetChanged();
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

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        MenuInflater inflater1 = getActivity().getMenuInflater();
        inflater1.inflate(R.menu.lot_list_menu, menu);
        action_add = menu.findItem(R.id.action_add);
        // The add item is enabled from the global upload flag each time the menu is created.
        action_add.setEnabled(AppConstants.isUploadEnabled);
        // Picks up the current static machine list for the next adapter that refershView builds.
        machineList = MenuFragment.machineList;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int groupId = item.getItemId();

        if (groupId == R.id.change_password) {
            Intent changePass = new Intent(context, ChangePassword.class);
            startActivity(changePass);
            return true;
        }

        if (groupId == R.id.action_settings) {

            // Logout clears the stored credentials. finishAffinity then closes this activity and
            // those below it in the task, so Back cannot return to it.
            Util.clearStringPreferences(context, getString(R.string.username));
            Util.clearStringPreferences(context, getString(R.string.password));

            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
            getActivity().finishAffinity();
            return true;
        }
        // Items not handled here fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
