/*
 * Shows one report row's consignment records as a list. It reads a "from" key and a serialized
 * ConsignmentReportModel2 from the launching Intent, and picks a layout from the static type field
 * of MachineGradeWiseReportConsignmentListActivity. It then chooses which of the model's record
 * lists to give to MachineGradeWiseReportDetailAdapter. Each branch first sets a generic title
 * and, when its list has records, replaces it with the first record's consignment plus that label;
 * an empty list shows empty_list_text instead of the list. The menu offers change password and a
 * logout that clears stored credentials.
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
import com.belretor.app.adapter.MachineGradeWiseReportDetailAdapter;
import com.belretor.app.model.ConsignmentRecord;
import com.belretor.app.model.ConsignmentReportModel2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MachineGradeWiseDetailActivity extends AppCompatActivity {

    private Context context;
    private ListView machine_detail_list_view;
    SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.DATE_FORMAT);
    private String from;
    private ConsignmentReportModel2 consignmentReportModel2;
    private TextView empty_list_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The extra is read with no default, so the checks below need the launcher to always
        // supply it; a value matching no branch leaves the title and views as the layout defines
        // them.
        from = getIntent().getStringExtra("from");
        // The "List" extra must hold a ConsignmentReportModel2, or the cast throws.
        consignmentReportModel2 = (ConsignmentReportModel2) getIntent().getSerializableExtra("List");
        // The static type must already be set by the list activity before this one starts. Both
        // layouts must define toolbar, machine_detail_list_view and empty_list_text, since the
        // lookups below run either way.
        if(MachineGradeWiseReportConsignmentListActivity.type == AppConstants.PINEWOOD)
            setContentView(R.layout.grade_wise_report_detail);
        else
            setContentView(R.layout.hw_grade_wise_report_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run after setContentView and before the branches, which all use the two views it
        // looks up.
        initializeView();
        if (from.equalsIgnoreCase("total_pcs")) {
            getSupportActionBar().setTitle("Total Pcs");
            // A sum above zero guarantees the combined list is non-empty, so list.get(0) below
            // cannot fail; for example 3 tally and 2 pending records give 5 rows.
            if ((consignmentReportModel2.getTally_records().size() + consignmentReportModel2.getPending_tally_records().size()) > 0) {
                empty_list_text.setVisibility(View.GONE);
                machine_detail_list_view.setVisibility(View.VISIBLE);
                // A new list is built so the model's own lists are not changed. Tally records go
                // first, so the title uses the first tally record, or the first pending one only
                // when there are no tally records.
                List<ConsignmentRecord> list = new ArrayList<>();
                for (int i = 0; i < consignmentReportModel2.getTally_records().size(); i++) {
                    list.add(consignmentReportModel2.getTally_records().get(i));
                }

                for (int i = 0; i < consignmentReportModel2.getPending_tally_records().size(); i++) {
                    list.add(consignmentReportModel2.getPending_tally_records().get(i));
                }
                getSupportActionBar().setTitle(list.get(0).getConsignment()+" (Total Pcs)");
                MachineGradeWiseReportDetailAdapter adapter = new MachineGradeWiseReportDetailAdapter(context, list,from);
                machine_detail_list_view.setAdapter(adapter);
            } else {
                empty_list_text.setVisibility(View.VISIBLE);
                machine_detail_list_view.setVisibility(View.GONE);
            }
        } else if (from.equalsIgnoreCase("total_tally_pcs")) {
            getSupportActionBar().setTitle("Tally Pcs");
            // With no tally records the title stays at the generic "Tally Pcs".
            if ((consignmentReportModel2.getTally_records().size()) > 0) {
                getSupportActionBar().setTitle(consignmentReportModel2.getTally_records().get(0).getConsignment()+" (Tally Pcs)");
                empty_list_text.setVisibility(View.GONE);
                machine_detail_list_view.setVisibility(View.VISIBLE);
                // Unlike the total branch, the model's own list is handed to the adapter directly.
                MachineGradeWiseReportDetailAdapter adapter = new MachineGradeWiseReportDetailAdapter(context, consignmentReportModel2.getTally_records(),from);
                machine_detail_list_view.setAdapter(adapter);
            } else {
                empty_list_text.setVisibility(View.VISIBLE);
                machine_detail_list_view.setVisibility(View.GONE);
            }
        } else if (from.equalsIgnoreCase("total_non_scanned_pcs")) {
            getSupportActionBar().setTitle("Non Scanned Pcs");
            if ((consignmentReportModel2.getPending_tally_records().size()) > 0) {
                getSupportActionBar().setTitle(consignmentReportModel2.getPending_tally_records().get(0).getConsignment()+" (Non Scanned Pcs)");
                empty_list_text.setVisibility(View.GONE);
                machine_detail_list_view.setVisibility(View.VISIBLE);
                MachineGradeWiseReportDetailAdapter adapter = new MachineGradeWiseReportDetailAdapter(context, consignmentReportModel2.getPending_tally_records(),from);
                machine_detail_list_view.setAdapter(adapter);
            } else {
                empty_list_text.setVisibility(View.VISIBLE);
                machine_detail_list_view.setVisibility(View.GONE);
            }
        }
        else if (from.equalsIgnoreCase("total_non_tally_pcs")) {
            getSupportActionBar().setTitle("Non Tally Pcs");
            // Non-tally records are a separate list and are not part of the combined total_pcs
            // list above.
            if ((consignmentReportModel2.getNon_tally_records().size()) > 0) {
                getSupportActionBar().setTitle(consignmentReportModel2.getNon_tally_records().get(0).getConsignment()+" (Non Tally Pcs)");
                empty_list_text.setVisibility(View.GONE);
                machine_detail_list_view.setVisibility(View.VISIBLE);
                MachineGradeWiseReportDetailAdapter adapter = new MachineGradeWiseReportDetailAdapter(context, consignmentReportModel2.getNon_tally_records(),from);
                machine_detail_list_view.setAdapter(adapter);
            } else {
                empty_list_text.setVisibility(View.VISIBLE);
                machine_detail_list_view.setVisibility(View.GONE);
            }
        }
    }

    private void initializeView() {
        machine_detail_list_view = findViewById(R.id.machine_detail_list_view);
        empty_list_text = findViewById(R.id.empty_list_text);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.admin_dashboard_menu, menu);
        // The menu is shared with the admin dashboard, so its spinner item is hidden here; the
        // inflated menu must contain that id.
        menu.findItem(R.id.spinner).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The up button closes this screen and returns to the activity that started it.
            finish();
            return true;
        } else if (id == R.id.change_password) {
            startActivity(new Intent(this, ChangePassword.class));
            return true;
        } else if (id == R.id.action_settings) {
            // The action_settings item acts as logout, clearing the saved username and password
            // under keys taken from string resources.
            Util.clearStringPreferences(this, getString(R.string.username));
            Util.clearStringPreferences(this, getString(R.string.password));
            Intent i = new Intent(this, LoginActivity.class);
            startActivity(i);
            // finishAffinity also closes the other activities below this one in the task that
            // share its affinity, so back after logout does not return to admin screens.
            finishAffinity();
            return true;
        }

        // Other items go to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
