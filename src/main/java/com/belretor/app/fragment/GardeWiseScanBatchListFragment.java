/*
 * Lists the scan records of the batch whose id is saved in preferences, grouped by grade and
 * length, together with a list of counts read from the same DAO. The layout depends on whether the
 * consignment type is hardwood. Either the list or an empty-list message is shown. onCreateView
 * and onCreateOptionsMenu run the same queries and the same show-or-hide step. Because
 * setHasOptionsMenu(true) makes the framework call onCreateOptionsMenu, the list is read again
 * whenever the menu is built.
 */
package com.belretor.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.adapter.GradWiseScanBatchDetailAdapter;
import com.belretor.app.data.dao.BatchDataDao;
import com.belretor.app.data.dao.MasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.MasterScanData;

import java.util.List;

public class GardeWiseScanBatchListFragment extends BackStackFragment {
    private Context context;
    private ListView scan_batch_detail_list_view;
    private GradWiseScanBatchDetailAdapter scanBatchDetailAdapter;
    private BatchDataDao batchDataDao;
    private MasterScanDataDao masterScanDataDao;
    private List<MasterScanData> masterScanData;
    private TextView empty_list_text;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The DAOs are obtained when the fragment attaches, because onCreateView and
        // onCreateOptionsMenu query them directly.
        AppDatabase db = AppDatabase.getDatabase(this.context);
        masterScanDataDao = db.masterScanDataDao();
        batchDataDao = db.batchDataDao();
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
        // Turning on the options menu is what makes onCreateOptionsMenu run and read the list
        // again.
        setHasOptionsMenu(true);
        View rootView = null;
        // The hardwood layout is chosen only when the global consignment type equals HARDWOOD;
        // every other value uses the standard layout.
        if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD){
            rootView = inflater.inflate(R.layout.harwood_grade_wise_scan_batch_detail_fragment_layout, container, false);
        }else {
            rootView = inflater.inflate(R.layout.grade_wise_scan_batch_detail_fragment_layout, container, false);
        }

        scan_batch_detail_list_view = rootView.findViewById(R.id.scan_batch_detail_list_view);
        empty_list_text = rootView.findViewById(R.id.empty_list_text);

        // The batch id comes from the shared preference saved under BATCH_ID, so this screen
        // always shows whichever batch was last stored there.
        String batchId = Util.getStringPreferences(context, AppConstants.BATCH_ID, "");
        masterScanData = masterScanDataDao.loadByBatchIdGroupByGradeLength(batchId);
        // The counts come from a separate query on the same batch and are passed to the adapter
        // together with the grouped rows.
        List<Integer> count = masterScanDataDao.getCount(batchId);

        // The list view and the empty-list text are switched in opposite directions, so exactly
        // one of the two is visible.
        if (masterScanData.size() > 0) {
            empty_list_text.setVisibility(View.GONE);
            scan_batch_detail_list_view.setVisibility(View.VISIBLE);
            scanBatchDetailAdapter = new GradWiseScanBatchDetailAdapter(context, masterScanData, count);
            scan_batch_detail_list_view.setAdapter(scanBatchDetailAdapter);
        } else {
            empty_list_text.setVisibility(View.VISIBLE);
            scan_batch_detail_list_view.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Repeats the queries from onCreateView on the main thread and replaces the adapter, so
        // the shown list reflects the data as it is when the menu is built.
        String batchId = Util.getStringPreferences(context, AppConstants.BATCH_ID, "");
        masterScanData = masterScanDataDao.loadByBatchIdGroupByGradeLength(batchId);
        List<Integer> count = masterScanDataDao.getCount(batchId);
        if (masterScanData.size() > 0) {
            empty_list_text.setVisibility(View.GONE);
            scan_batch_detail_list_view.setVisibility(View.VISIBLE);
            scanBatchDetailAdapter = new GradWiseScanBatchDetailAdapter(context, masterScanData, count);
            scan_batch_detail_list_view.setAdapter(scanBatchDetailAdapter);
        } else {
            empty_list_text.setVisibility(View.VISIBLE);
            scan_batch_detail_list_view.setVisibility(View.GONE);
        }
    }
}
