/*
 * Lists the scans of the batch whose id is stored in preferences under AppConstants.BATCH_ID, one
 * row per grade and length, and lets the user delete a row after confirming. onAttach gets the two
 * DAOs, and onCreateView and onCreateOptionsMenu both reload the grouped rows and their counts,
 * then either bind a new adapter or show the empty text. The confirm dialog deletes every scan
 * that matches the row's grade and length. It then removes the row from the in-memory lists, which
 * only works while masterScanData and count stay index-aligned.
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
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.cha_admin.adapter.CHAGradWiseScanBatchDetailAdapter;
import com.belretor.app.data.dao.CHABatchDataDao;
import com.belretor.app.data.dao.CHAMasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.CHABatch;
import com.belretor.app.data.modle.CHAMasterScanData;
import com.belretor.app.fragment.BackStackFragment;

import java.util.List;
import java.util.Objects;

public class CHAGardeWiseScanBatchListFragment extends BackStackFragment {
    private CHAGradWiseScanBatchDetailAdapter scanBatchDetailAdapter;
    private CHABatchDataDao batchDataDao;
    private CHAMasterScanDataDao masterScanDataDao;
    private ListView scan_batch_detail_list_view;
    private TextView empty_list_text;
    private Context context;
    /**
     * Grouped rows shown by the adapter; count holds one value per row at the same index, so every
     * removal in the delete dialog takes the same position out of both lists.
     */
    private List<CHAMasterScanData> masterScanData;
    private List<Integer> count;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept for onCreateView, onCreateOptionsMenu and the dialog, which all run after attach
        // and need a Context for preferences, the adapter and dialogs.
        this.context = context;
        batchDataDao = AppDatabase.getDatabase(context).chabatchDataDao();
        masterScanDataDao = AppDatabase.getDatabase(context).chaMasterScanDataDao();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.grade_wise_scan_batch_detail_fragment_layout, container, false);
        scan_batch_detail_list_view = view.findViewById(R.id.scan_batch_detail_list_view);
        empty_list_text = view.findViewById(R.id.empty_list_text);

        String batchId = Util.getStringPreferences(context, AppConstants.BATCH_ID, "");
        masterScanData = masterScanDataDao.loadByBatchIdGroupByGradeLength(batchId);;
        count=masterScanDataDao.getCount(batchId);
        // An empty result hides the list and shows the placeholder text, and no adapter is created
        // in that branch.
        if (masterScanData.size() > 0) {
            empty_list_text.setVisibility(View.GONE);
            scan_batch_detail_list_view.setVisibility(View.VISIBLE);
            scanBatchDetailAdapter = new CHAGradWiseScanBatchDetailAdapter(context, masterScanData,count);
            scan_batch_detail_list_view.setAdapter(scanBatchDetailAdapter);
        } else {
            empty_list_text.setVisibility(View.VISIBLE);
            scan_batch_detail_list_view.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Asks for confirmation, then deletes the scans of the row at position. Call it only while the
     * list is non-empty, because scanBatchDetailAdapter is assigned only in that case.
     */
    public void createSelectMachineDialog(final int position) {
        final Dialog dialog = new Dialog(context, androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete);
        // Cancelable, so back or an outside touch closes it without deleting anything.
        dialog.setCancelable(true);

        Button ok_btn = (Button) dialog.findViewById(R.id.ok_btn);
        Button cancel_btn = (Button) dialog.findViewById(R.id.cancel_btn);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The batch is looked up through the clicked row's batch id, and update is called
                // on it with 0 before its scans are deleted.
                CHABatch batch = batchDataDao.findByBatchId(masterScanData.get(position).getBatchId());
                batchDataDao.update(batch.getBatchId(), 0);
                // The row stands for every scan of its grade and length, so all of them go.
                for (CHAMasterScanData scan : masterScanDataDao.loadByBatchId(batch.getBatchId())) {
                    // Objects.equals lets a null grade match a null grade, while length must be
                    // exactly equal; for example a row with grade null and length 2.0 removes
                    // every scan of that batch with grade null and length 2.0.
                    if (Objects.equals(scan.getGrade(), masterScanData.get(position).getGrade()) && scan.getLength() == masterScanData.get(position).getLength())
                        masterScanDataDao.deleteBatchByID(scan.getId());
                }
                // Dropping the row and its count from the in-memory lists updates the screen
                // without another database query.
                masterScanData.remove(position);
                // position is an int, so List.remove(int) removes by index: with count [5, 3] and
                // position 1 the list becomes [5], rather than a value equal to 1 being searched
                // for.
                count.remove(position);
                scanBatchDetailAdapter.notifyDataSetChanged();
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
        // Repeats the load from onCreateView and replaces the lists and adapter, so the rows, and
        // the positions the delete dialog uses, come from the latest query each time the options
        // menu is created; no menu items are added here.
        String batchId = Util.getStringPreferences(context, AppConstants.BATCH_ID, "");
        masterScanData = masterScanDataDao.loadByBatchIdGroupByGradeLength(batchId);;
        count=masterScanDataDao.getCount(batchId);
        if (masterScanData.size() > 0) {
            empty_list_text.setVisibility(View.GONE);
            scan_batch_detail_list_view.setVisibility(View.VISIBLE);
            scanBatchDetailAdapter = new CHAGradWiseScanBatchDetailAdapter(context, masterScanData,count);
            scan_batch_detail_list_view.setAdapter(scanBatchDetailAdapter);
        } else {
            empty_list_text.setVisibility(View.VISIBLE);
            scan_batch_detail_list_view.setVisibility(View.GONE);
        }
    }
}
