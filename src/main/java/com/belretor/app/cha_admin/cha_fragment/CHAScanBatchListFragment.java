/*
 * Lists the scan entries saved for the batch whose id is stored in preferences, and lets the user
 * delete one after confirming in a bottom sheet. onAttach must run first because it sets the
 * context and both DAOs that every later step uses. refershView, run from onCreateView, onResume
 * and onCreateOptionsMenu, reloads masterScanData and rebuilds the adapter over that same list. A
 * confirmed delete sets the owning batch record's value to 0, deletes the scan row, and removes
 * the entry from the shared list so the adapter shows the change without a reload.
 */
package com.belretor.app.cha_admin.cha_fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.cha_admin.adapter.CHAScanBatchDetailAdapter;
import com.belretor.app.data.dao.CHABatchDataDao;
import com.belretor.app.data.dao.CHAMasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.CHABatch;
import com.belretor.app.data.modle.CHAMasterScanData;
import com.belretor.app.fragment.BackStackFragment;

import java.util.List;

/**
 * The adapter is built with this fragment as its listener, so row actions come back here with a
 * position.
 */
public class CHAScanBatchListFragment extends BackStackFragment implements CHAScanBatchDetailAdapter.EventListener {

    private Context context;
    private CHABatchDataDao batchDataDao;
    private CHAMasterScanDataDao  masterScanDataDao;
    private ListView scan_batch_detail_list_view;
    private CHAScanBatchDetailAdapter scanBatchDetailAdapter;
    /**
     * The adapter holds this same list, so removing from it and calling notifyDataSetChanged
     * updates the rows; positions from the adapter index into it.
     */
    private List<CHAMasterScanData> masterScanData;
    private TextView empty_list_text;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The DAOs are set here, before onCreateView, because refershView queries them as soon as
        // the view is built.
        this.context = context;
        AppDatabase db = AppDatabase.getDatabase(context);
        masterScanDataDao = db.chaMasterScanDataDao();
        batchDataDao = db.chabatchDataDao();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume so changes made elsewhere appear; on first display this repeats
        // the load already done in onCreateView.
        refershView();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View root = inflater.inflate(R.layout.scan_batch_detail_fragment_layout, container, false);
        scan_batch_detail_list_view = (ListView) root.findViewById(R.id.scan_batch_detail_list_view);
        empty_list_text = (TextView) root.findViewById(R.id.empty_list_text);

        // Both views must be found first, because refershView sets their visibility.
        refershView();

        return root;
    }

    @Override
    public void createSelectMachineDialog(final int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.dialog_delete, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(alertLayout);
        dialog.setCancelable(true);
        Button ok_btn = (Button) dialog.findViewById(R.id.ok_btn);
        Button cancel_btn = (Button) dialog.findViewById(R.id.cancel_btn);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset the batch state before removing its scan entry
                CHABatch tempBatchModel = batchDataDao.findByBatchId(masterScanData.get(position).getBatchId());
                // The batch is looked up by the scan row's batch id, and its stored value is set
                // to 0 before the scan row is deleted.
                batchDataDao.update(tempBatchModel.getBatchId(),0);
                // Deletes by row id, then drops the same index from the list. For example,
                // deleting position 1 of three entries leaves two, and the former position 2
                // becomes 1.
                masterScanDataDao.deleteBatchByID(masterScanData.get(position).getId());
                masterScanData.remove(position);
                scanBatchDetailAdapter.notifyDataSetChanged();
                // Only removing the last entry switches to the empty-text view.
                if (masterScanData.isEmpty())
                {
                    empty_list_text.setVisibility(View.VISIBLE);
                    scan_batch_detail_list_view.setVisibility(View.GONE);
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

    @Override
    public void refershView() {
        // When no batch id is stored, the default passed here is used as the key.
        String batch_id = Util.getStringPreferences(context, AppConstants.BATCH_ID,"");

        masterScanData = masterScanDataDao.loadByBatchId(batch_id);

        if (masterScanData.size() > 0)
        {
            empty_list_text.setVisibility(View.GONE);
            scan_batch_detail_list_view.setVisibility(View.VISIBLE);

            // A new adapter is made on each refresh, and the delete handler then notifies this
            // newest one.
            scanBatchDetailAdapter = new CHAScanBatchDetailAdapter(context,masterScanData,this);
            scan_batch_detail_list_view.setAdapter(scanBatchDetailAdapter);
        }else{
            empty_list_text.setVisibility(View.VISIBLE);
            scan_batch_detail_list_view.setVisibility(View.GONE);
        }
    }

    /**
     * setHasOptionsMenu(true) makes the framework call this; it adds no menu items and only
     * repeats refershView's load and visibility switch.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        String batch_id = Util.getStringPreferences(context, AppConstants.BATCH_ID,"");

        masterScanData = masterScanDataDao.loadByBatchId(batch_id);

        if (masterScanData.size() > 0)
        {
            empty_list_text.setVisibility(View.GONE);
            scan_batch_detail_list_view.setVisibility(View.VISIBLE);

            scanBatchDetailAdapter = new CHAScanBatchDetailAdapter(context,masterScanData,this);
            scan_batch_detail_list_view.setAdapter(scanBatchDetailAdapter);
        }else{
            empty_list_text.setVisibility(View.VISIBLE);
            scan_batch_detail_list_view.setVisibility(View.GONE);
        }
    }
}
