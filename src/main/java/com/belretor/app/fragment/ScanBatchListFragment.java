/*
 * Lists the scanned items stored for the current batch and lets the user delete one through a
 * bottom-sheet confirmation. The batch id is read from shared preferences under
 * AppConstants.BATCH_ID. onAttach takes the two DAOs from AppDatabase, and onCreateView inflates a
 * hardwood or other layout and calls refershView, which loads the rows and shows either the list
 * or the empty text. The same load runs again in onResume and in onCreateOptionsMenu. The adapter
 * reports a row position back through createSelectMachineDialog; confirming deletes that row from
 * the database and from masterScanData, then notifies the adapter.
 */
package com.belretor.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.adapter.ScanBatchDetailAdapter;
import com.belretor.app.data.dao.BatchDataDao;
import com.belretor.app.data.dao.MasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.Batch;
import com.belretor.app.data.modle.MasterScanData;

import java.util.List;

public class ScanBatchListFragment extends BackStackFragment implements ScanBatchDetailAdapter.EventListener {
    private Context context;
    private ListView scan_batch_detail_list_view;
    private TextView empty_list_text;
    private ScanBatchDetailAdapter scanBatchDetailAdapter;
    /**
     * Rows from the latest load. Positions passed to createSelectMachineDialog index into this
     * list, and each reload replaces it.
     */
    private List<MasterScanData> masterScanData;
    private MasterScanDataDao masterScanDataDao;
    private BatchDataDao batchDataDao;

    /**
     * The DAOs are fetched here because onAttach runs before onCreateView, where refershView
     * already needs them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("devlog", "onAttach: ScanBatchListFramgnet");
        this.context = context;
        AppDatabase appDatabase = AppDatabase.getDatabase(context);
        this.masterScanDataDao = appDatabase.masterScanDataDao();
        this.batchDataDao = appDatabase.batchDataDao();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the list reflects rows changed while the fragment was off
        // screen; on first display this follows the load already done in onCreateView.
        refershView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Makes the framework call onCreateOptionsMenu, which loads the list once more.
        setHasOptionsMenu(true);
        View fragmentView;
        // Both layouts must supply scan_batch_detail_list_view and empty_list_text, since the
        // lookups below use the same ids for either.
        if(AppConstants.CONSIGNMENT_TYPE==AppConstants.HARDWOOD){
            fragmentView = inflater.inflate(R.layout.hardwood_scan_batch_detail_fragment_layout, container, false);
        }else{
            fragmentView = inflater.inflate(R.layout.scan_batch_detail_fragment_layout, container, false);
        }

        scan_batch_detail_list_view = (ListView)fragmentView.findViewById(R.id.scan_batch_detail_list_view);
        empty_list_text = (TextView)fragmentView.findViewById(R.id.empty_list_text);
        refershView();
        return fragmentView;
    }

    /**
     * Builds a delete confirmation showing the consignment name and the barcode of the row at
     * position. Position must still be a valid index into masterScanData both when the dialog is
     * built and when OK is tapped.
     */
    @Override
    public void createSelectMachineDialog(final int position) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_delete, null);

        final BottomSheetDialog select_machine_dialog = new BottomSheetDialog(context);
        select_machine_dialog.setContentView(view);
        select_machine_dialog.setCancelable(true);
        Button yes_btn;
        Button cancel_btn;
        yes_btn = (Button)select_machine_dialog.findViewById(R.id.ok_btn);
        cancel_btn = (Button)select_machine_dialog.findViewById(R.id.cancel_btn);
        TextView header_tv= select_machine_dialog.findViewById(R.id.header);
        // Hides the plain header and shows the header row with the icon, name and barcode instead.
        header_tv.setVisibility(View.GONE);
        LinearLayout header_layout= select_machine_dialog.findViewById(R.id.header_ll);
        header_layout.setVisibility(View.VISIBLE);
        ImageView iv_icon = select_machine_dialog.findViewById(R.id.icon_iv);
        TextView consignment_name_tv = select_machine_dialog.findViewById(R.id.consignment_name_tv);
        TextView barcode_tv = select_machine_dialog.findViewById(R.id.barcode_tv);
        if(AppConstants.CONSIGNMENT_TYPE==AppConstants.HARDWOOD){
            iv_icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_hw_01));
        }else{
            iv_icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_pw_01));
        }
        // The name comes from preferences under the master_name string key and falls back to an
        // empty string.
        consignment_name_tv.setText(Util.getStringPreferences(context,context.getString(R.string.master_name),""));
        Log.d("devlog", "createSelectMachineDialog:"+consignment_name_tv);
        barcode_tv.setText(masterScanData.get(position).getBarcode());


        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("devlog", "onClick: EditButton Press");
                // Order matters here. The row's batch is updated with 0, then the row is deleted
                // from the table, then it is removed from the in-memory list so the screen matches
                // the table; for example, deleting position 1 of 3 leaves 2 rows in both.
                Batch batch = batchDataDao.findByBatchId(masterScanData.get(position).getBatchId());
                batchDataDao.update(batch.getBatchId(),0);
                masterScanDataDao.deleteBatchByID(masterScanData.get(position).getId());
                masterScanData.remove(position);
                // When the last row is removed, this matches the empty branch of refershView.
                if(masterScanData.isEmpty()){
                    empty_list_text.setVisibility(View.VISIBLE);
                    scan_batch_detail_list_view.setVisibility(View.GONE);
                }
                scanBatchDetailAdapter.notifyDataSetChanged();
                select_machine_dialog.dismiss();
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_machine_dialog.dismiss();
            }
        });
        select_machine_dialog.show();
    }

    @Override
    public void refershView() {
        // With no stored batch id, the lookup uses the empty string. A new adapter is built on
        // every call that finds rows: 3 rows show a list of 3 entries, while 0 rows hide the list
        // and show the empty text.
        String batchId = Util.getStringPreferences(context, AppConstants.BATCH_ID,"");
        masterScanData = masterScanDataDao.loadByBatchId(batchId);
        if(masterScanData.size()>0){
            empty_list_text.setVisibility(View.GONE);
            scan_batch_detail_list_view.setVisibility(View.VISIBLE);
            scanBatchDetailAdapter = new ScanBatchDetailAdapter(context , masterScanData,this);
            scan_batch_detail_list_view.setAdapter(scanBatchDetailAdapter);
        }else{
            empty_list_text.setVisibility(View.VISIBLE);
            scan_batch_detail_list_view.setVisibility(View.GONE);
        }
    }

    // Reloads the current batch's scanned items; no menu items are added.
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Runs the same load as refershView and depends on the views found in onCreateView.
        String batchId = Util.getStringPreferences(context, AppConstants.BATCH_ID,"");
        masterScanData = masterScanDataDao.loadByBatchId(batchId);
        if(masterScanData.size()>0){
            empty_list_text.setVisibility(View.GONE);
            scan_batch_detail_list_view.setVisibility(View.VISIBLE);
            scanBatchDetailAdapter = new ScanBatchDetailAdapter(context , masterScanData,this);
            scan_batch_detail_list_view.setAdapter(scanBatchDetailAdapter);
        }else{
            empty_list_text.setVisibility(View.VISIBLE);
            scan_batch_detail_list_view.setVisibility(View.GONE);
        }
    }
}
