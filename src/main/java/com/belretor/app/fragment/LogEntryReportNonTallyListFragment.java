/*
 * Shows the non-tally records of a log entry report as a list, or an empty-list message when there
 * are none. The records and the layout choice both come from static fields on
 * LogEntryReportActivity, so that activity must fill its list before this fragment's view is
 * created. A null list would throw at the size check.
 */
package com.belretor.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.adapter.LogEntryReportNonTallyListAdapter;
import com.belretor.app.admin.LogEntryReportActivity;
import com.belretor.app.model.NonTallyRecord;

import java.util.List;

public class LogEntryReportNonTallyListFragment extends BackStackFragment {
    private List<NonTallyRecord> nonTallyRecordList;
    private Context context;
    private LogEntryReportNonTallyListAdapter nonTallyListAdapter;
    private ListView scan_batch_detail_list_view;
    private TextView empty_list_text;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the adapter in onCreateView; the fragment lifecycle runs onAttach
        // before onCreateView, so it is set by then.
        this.context = context;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        View v = null;
        // PINEWOOD gets the gate report layout and every other type gets the hw layout. Both
        // layouts must contain machine_detail_list_view and empty_list_text, because the lookups
        // below are used without null checks.
        if (LogEntryReportActivity.type == AppConstants.PINEWOOD) {
            v = inflater.inflate(R.layout.gate_report_non_tally_fragment_layout, container, false);
        } else {
            v = inflater.inflate(R.layout.hw_gate_report_non_tally_fragment_layout, container, false);
        }

        scan_batch_detail_list_view = v.findViewById(R.id.machine_detail_list_view);
        empty_list_text = v.findViewById(R.id.empty_list_text);
        // This is a reference to the activity's list, not a copy, so the adapter shows whatever
        // that shared list holds.
        nonTallyRecordList = LogEntryReportActivity.nonTallyRecordList;
        // Exactly one of the two views is visible. When the list is empty, no adapter is created
        // at all.
        if (nonTallyRecordList.size() > 0) {
            empty_list_text.setVisibility(View.GONE);
            scan_batch_detail_list_view.setVisibility(View.VISIBLE);
            nonTallyListAdapter = new LogEntryReportNonTallyListAdapter(context, nonTallyRecordList);
            scan_batch_detail_list_view.setAdapter(nonTallyListAdapter);
        } else {
            empty_list_text.setVisibility(View.VISIBLE);
            scan_batch_detail_list_view.setVisibility(View.GONE);
        }
        return v;
    }

}
