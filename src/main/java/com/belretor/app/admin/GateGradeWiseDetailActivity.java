/*
 * Lists the piece records of one consignment for the category chosen by the "from" extra: all
 * pieces, tallied, non-scanned or non-tally. onCreate reads a ConsignmentReportModel2 from the
 * intent and picks a pinewood or other layout from a static type on
 * GateGradeWiseReportConsignmentListActivity. It then fills a GateGradeWiseReportDetailAdapter
 * with the matching records and titles the bar after the consignment. The menu handlers give back,
 * change-password and logout actions.
 */
package com.belretor.app.admin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.adapter.GateGradeWiseReportDetailAdapter;
import com.belretor.app.model.ConsignmentRecord;
import com.belretor.app.model.ConsignmentReportModel2;

import java.util.ArrayList;
import java.util.List;

public class GateGradeWiseDetailActivity extends AppCompatActivity {

    private Context context;

    private ListView machine_detail_list_view;
    private TextView empty_list_text;

    private String from;
    /**
     * Holds the three record lists that every branch below reads; it comes whole from the "List"
     * extra.
     */
    private ConsignmentReportModel2 consignmentReportModel2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        from = getIntent().getStringExtra("from");
        consignmentReportModel2 = (ConsignmentReportModel2) getIntent().getSerializableExtra("List");


        // The layout depends on static state owned by the list activity, so that type must be set
        // before this screen starts. Both layouts must supply the toolbar, list and empty-message
        // ids used below.
        if (GateGradeWiseReportConsignmentListActivity.type == AppConstants.PINEWOOD) {
            setContentView(R.layout.gate_grade_wise_report_detail);
        }
        else{
            setContentView(R.layout.hw_gate_grade_wise_report_detail);
        }
        initializeView();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Turns on the up arrow, which onOptionsItemSelected handles as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each branch first sets a generic title and replaces it with the consignment name only
        // when there is a record to read it from.
        if (from.equalsIgnoreCase("total_pcs")) {
            getSupportActionBar().setTitle("Total Pcs");
            // "Total" here means tally plus pending records; non-tally records are not counted.
            if (consignmentReportModel2.getTally_records().size() + consignmentReportModel2.getPending_tally_records().size() > 0) {
                empty_list_text.setVisibility(View.GONE);
                machine_detail_list_view.setVisibility(View.VISIBLE);

                // Copies tally records first, then pending ones. For example, 3 tally and 2
                // pending give 5 rows with the tally rows on top.
                List<ConsignmentRecord> list = new ArrayList<>();

                for (int i = 0; i < consignmentReportModel2.getTally_records().size(); i++) {
                    list.add(consignmentReportModel2.getTally_records().get(i));
                }
                for (int i = 0; i < consignmentReportModel2.getPending_tally_records().size(); i++) {
                    list.add(consignmentReportModel2.getPending_tally_records().get(i));
                }
                // The first record names the consignment. If there are no tally records, the first
                // pending record supplies the name.
                getSupportActionBar().setTitle(list.get(0).getConsignment()+" (Total Pcs)");
                GateGradeWiseReportDetailAdapter adapter = new GateGradeWiseReportDetailAdapter(context, list);
                machine_detail_list_view.setAdapter(adapter);
            } else {
                empty_list_text.setVisibility(View.VISIBLE);
                machine_detail_list_view.setVisibility(View.GONE);
            }

        } else if (from.equalsIgnoreCase("total_tally_pcs")) {
            getSupportActionBar().setTitle("Tally Pcs");
            if (consignmentReportModel2.getTally_records().size() > 0) {

                getSupportActionBar().setTitle(consignmentReportModel2.getTally_records().get(0).getConsignment()+" (Tally Pcs)");
                empty_list_text.setVisibility(View.GONE);
                machine_detail_list_view.setVisibility(View.VISIBLE);

                // The tally list from the model goes straight to the adapter without being copied.
                GateGradeWiseReportDetailAdapter adapter = new GateGradeWiseReportDetailAdapter(context, consignmentReportModel2.getTally_records());
                machine_detail_list_view.setAdapter(adapter);
            } else {
                empty_list_text.setVisibility(View.VISIBLE);
                machine_detail_list_view.setVisibility(View.GONE);
            }
        } else if (from.equalsIgnoreCase("total_non_scanned_pcs")) {

            getSupportActionBar().setTitle("Non Scanned Pcs");
            if (consignmentReportModel2.getPending_tally_records().size() > 0) {
                getSupportActionBar().setTitle(consignmentReportModel2.getPending_tally_records().get(0).getConsignment()+" (Non Scanned Pcs)");

                empty_list_text.setVisibility(View.GONE);
                machine_detail_list_view.setVisibility(View.VISIBLE);

                GateGradeWiseReportDetailAdapter adapter = new GateGradeWiseReportDetailAdapter(context, consignmentReportModel2.getPending_tally_records());
                machine_detail_list_view.setAdapter(adapter);
            } else {
                empty_list_text.setVisibility(View.VISIBLE);
                machine_detail_list_view.setVisibility(View.GONE);
            }
        } else if (from.equalsIgnoreCase("total_non_tally_pcs")) {

            getSupportActionBar().setTitle("Non Tally Pcs");
            // Non-tally records have their own list in the model, separate from both the tally and
            // the pending lists.
            if (consignmentReportModel2.getNon_tally_records().size() > 0) {
                getSupportActionBar().setTitle(consignmentReportModel2.getNon_tally_records().get(0).getConsignment()+" (Non Tally Pcs)");

                empty_list_text.setVisibility(View.GONE);
                machine_detail_list_view.setVisibility(View.VISIBLE);
                GateGradeWiseReportDetailAdapter adapter = new GateGradeWiseReportDetailAdapter(context, consignmentReportModel2.getNon_tally_records());
                machine_detail_list_view.setAdapter(adapter);

            } else {

                empty_list_text.setVisibility(View.VISIBLE);
                machine_detail_list_view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same ids are looked up whichever layout was inflated.
     */
    private void initializeView() {

        machine_detail_list_view = findViewById(R.id.machine_detail_list_view);
        empty_list_text = findViewById(R.id.empty_list_text);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.admin_dashboard_menu, menu);

        // Hides the spinner item from the shared admin menu.
        MenuItem spinnerMenuItem = menu.findItem(R.id.spinner);
        spinnerMenuItem.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
            return true;
        } else if (i == R.id.change_password) {
            Intent intent=new Intent(GateGradeWiseDetailActivity.this,ChangePassword.class);
            startActivity(intent);
            return true;
        } else if (i == R.id.action_settings) {
            // Logout clears the saved credentials, opens login and closes the task's activities
            // with finishAffinity.
            Util.clearStringPreferences(GateGradeWiseDetailActivity.this,getString(R.string.username));
            Util.clearStringPreferences(GateGradeWiseDetailActivity.this,getString(R.string.password));
            startActivity(new Intent(GateGradeWiseDetailActivity.this, LoginActivity.class));
            finishAffinity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
