/*
 * Shows the tally records held in the static field StockDetailReportActivity.tallyRecordList,
 * picking a pinewood or other layout from StockDetailReportActivity.type. It switches between the
 * list and an empty message. It reads no database itself, so the activity must fill that list
 * before this view is created.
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
import com.belretor.app.adapter.StockDetailTallyListAdapter;
import com.belretor.app.admin.StockDetailReportActivity;
import com.belretor.app.model.TallyRecord;

import java.util.List;

public class StockDetailTallyListFragment extends BackStackFragment   {


    private Context context;
    private ListView scan_batch_detail_list_view;
    private TextView empty_list_text;
    private List<TallyRecord> tallyRecords;
    private StockDetailTallyListAdapter tallyListAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        View fragmentView;
        // Any type other than PINEWOOD gets the hw layout; both layouts must define
        // machine_detail_list_view and empty_list_text.
        if(StockDetailReportActivity.type ==AppConstants.PINEWOOD){
            fragmentView = inflater.inflate(R.layout.consignment_detail_layout, container, false);
        }else{
            fragmentView = inflater.inflate(R.layout.hw_consignment_detail_layout, container, false);
        }
        scan_batch_detail_list_view = (ListView)fragmentView.findViewById(R.id.machine_detail_list_view);
        empty_list_text = (TextView)fragmentView.findViewById(R.id.empty_list_text);
        // The list reference is read once per view creation, so assigning a new list to the static
        // field afterwards does not reach this adapter until the view is rebuilt.
        tallyRecords = StockDetailReportActivity.tallyRecordList;

        // An empty list hides the ListView and shows empty_list_text instead, e.g. 0 records show
        // only the message.
        if (tallyRecords.size() > 0) {
            empty_list_text.setVisibility(View.GONE);
            scan_batch_detail_list_view.setVisibility(View.VISIBLE);
            tallyListAdapter = new StockDetailTallyListAdapter(context, tallyRecords);
            scan_batch_detail_list_view.setAdapter(tallyListAdapter);
        }else{
            empty_list_text.setVisibility(View.VISIBLE);
            scan_batch_detail_list_view.setVisibility(View.GONE);
        }
        return fragmentView;
    }

}
