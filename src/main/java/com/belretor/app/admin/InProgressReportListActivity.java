/*
 * Shows, in a ListView, the base-data rows stored locally for the consignment whose ID is saved in
 * preferences under master_id. The rows are read once in onCreate through baseDataDao. The count
 * appears in the action-bar title, and the empty-state text replaces the list when nothing is
 * returned. The home button simply finishes the activity.
 */
package com.belretor.app.admin;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belretor.app.R;
import com.belretor.app.Util.Util;
import com.belretor.app.adapter.InProgressReportListAdapter;
import com.belretor.app.data.dao.BaseDataDao;
import com.belretor.app.data.db.AppDatabase;

import java.util.List;

public class InProgressReportListActivity extends AppCompatActivity {

    private Context context;
    private ListView scan_batch_detail_list_view;
    private TextView empty_list_text;
    private BaseDataDao baseDataDao;
    private InProgressReportListAdapter baseDataListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.base_data_list_activity_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        scan_batch_detail_list_view = findViewById(R.id.scan_batch_detail_list_view);
        empty_list_text = findViewById(R.id.empty_list_text);
        baseDataDao = AppDatabase.getDatabase(context).baseDataDao();
        // A missing master_id preference is passed as an empty string. The raw List type means the
        // adapter receives the rows without a compile-time element type.
        List baseDataList = baseDataDao.getAllDataByConsignmentId(Util.getStringPreferences(context, context.getResources().getString(R.string.master_id), ""));
        if (baseDataList != null && baseDataList.size() > 0) {
            // With 3 rows, the title reads "Base Consignment (3)".
            getSupportActionBar().setTitle("Base Consignment (" + baseDataList.size() + ")");
            empty_list_text.setVisibility(View.GONE);
            scan_batch_detail_list_view.setVisibility(View.VISIBLE);
            baseDataListAdapter = new InProgressReportListAdapter(context, baseDataList);
            scan_batch_detail_list_view.setAdapter(baseDataListAdapter);
        } else {
            empty_list_text.setVisibility(View.VISIBLE);
            scan_batch_detail_list_view.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home (up) button finishes this activity, returning to whatever started it.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
