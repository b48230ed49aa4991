/*
 * Builds a grade-and-length summary of one consignment's records and shows it as a sorted list
 * with overall piece and volume totals. onCreate reads the record list held statically by
 * GateGradeWiseReportConsignmentListActivity and folds each record into a ConsignmentReportModel2
 * keyed by grade plus length. It then sums those groups into tally, non-tally and pending figures.
 * initializeView must run after setContentView because it looks up the views, and it sorts the
 * groups by grade before handing them to GateGradeWiseReportAdapter. The options menu offers back
 * navigation, a password change screen and a logout path.
 */
package com.belretor.app.admin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belretor.app.R;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.adapter.GateGradeWiseReportAdapter;
import com.belretor.app.model.ConsignmentRecord;
import com.belretor.app.model.ConsignmentReportModel2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GateGradeWiseReportActivity extends AppCompatActivity {

    private ListView millListview;
    private TextView emptyListText, total_pcs_tv, total_vol_tv, total_tally_pcs_tv, total_non_tally_pcs_tv, total_pending_pcs_tv,
            tally_vol_tv, non_vol_tv, pending_vol_tv, total_non_scanned_pcs, non_scanned_vol;
    private Context context;
    private Double avg_vol;
    /**
     * Same list object as GateGradeWiseReportConsignmentListActivity.consignmentRecords, so the
     * grade, volume and length rewrites made in onCreate are visible through that static field
     * too.
     */
    private List<ConsignmentRecord> consignmentRecords;
    /**
     * Compares grades in upper case only, so groups with the same grade but different lengths
     * compare equal and keep the unspecified HashMap order they were collected in, because
     * Collections.sort is stable.
     */
    public Comparator<ConsignmentReportModel2> gradeComparator = new Comparator<ConsignmentReportModel2>() {
        @Override
        public int compare(ConsignmentReportModel2 s1, ConsignmentReportModel2 s2) {
            return s1.getGrade().toUpperCase().compareTo(s2. getGrade().toUpperCase());
        }
    };
    /**
     * Filled once from the grouping map's values in onCreate, sorted in initializeView, and then
     * backs the list adapter.
     */
    private final ArrayList<ConsignmentReportModel2> consignmentReportModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The title comes from the launching Intent, and the toolbar set up at the end of onCreate
        // shows it.
        setTitle(getIntent().getStringExtra("consignment_name"));

        consignmentRecords = GateGradeWiseReportConsignmentListActivity.consignmentRecords;

        // Keys are grade and length concatenated as strings; for example, grade "A" with length
        // 3.5 becomes "A3.5". Each record replaces the key's previous model with a new one that
        // carries the running totals and lists forward.
        Map<String, ConsignmentReportModel2> grade_map = new HashMap<>();

        for(int i=0; i<consignmentRecords.size(); i++){

            ConsignmentReportModel2 consignmentReportModel = new ConsignmentReportModel2();
            if(consignmentRecords.get(i).getGrade() != null){
                // Record grades are upper-cased and trimmed before keys are built. Non-tally keys
                // use the machine grade as stored, without this step.
                consignmentRecords.get(i).setGrade(consignmentRecords.get(i).getGrade().toUpperCase().trim());
            }
            // A non-tally record takes its display grade and length from its machine rather than
            // from the record itself.
            if(consignmentRecords.get(i).getmNonTallyRecord() == 1){
                consignmentReportModel.setGrade(consignmentRecords.get(i).getMachine().getGrade().toUpperCase());
            }
            else {
                consignmentReportModel.setGrade(consignmentRecords.get(i).getGrade() != null ? consignmentRecords.get(i).getGrade() : "");
            }
            if(consignmentRecords.get(i).getmNonTallyRecord() == 1){
                consignmentReportModel.setLength(consignmentRecords.get(i).getMachine().getLength());
            }
            else {
                consignmentReportModel.setLength(consignmentRecords.get(i).getLength());
            }

            // won becomes true when this record's group key is already in the map, i.e. an earlier
            // record started the group.
            boolean won = false;
            for (String name : grade_map.keySet()) {
                if(consignmentRecords.get(i).getmNonTallyRecord() == 1){
                    if(name.equals(consignmentRecords.get(i).getMachine().getGrade()+consignmentRecords.get(i).getMachine().getLength())) {
                        won = true;
                    }
                }
                else {
                    if (name.equals(consignmentRecords.get(i).getGrade() + consignmentRecords.get(i).getLength())) {
                        won = true;
                    }
                }

            }

            List<ConsignmentRecord> tally_records, non_tally_records, pending_tally_records;
            if (won) {
                Double total_volume;
                int total_pcs;
                if(consignmentRecords.get(i).getmNonTallyRecord() == 1){
                    // The total stays null unless the previous model had a volume. The machine's
                    // getVolume() is added here, while the cubic-feet conversion below only
                    // changes the record's own volume field.
                    total_volume = null;
                    if((grade_map.get(consignmentRecords.get(i).getMachine().getGrade()+consignmentRecords.get(i).getMachine().getLength()).getTotal_volume() != null) &&
                            (consignmentRecords.get(i).getMachine() != null)){
                        total_volume = grade_map.get(consignmentRecords.get(i).getMachine().getGrade()+consignmentRecords.get(i).getMachine().getLength()).getTotal_volume()+consignmentRecords.get(i).getMachine().getVolume();
                    }
                    // Non-tally records add no piece: the group's existing count is carried over
                    // unchanged.
                    total_pcs = grade_map.get(consignmentRecords.get(i).getMachine().getGrade()+consignmentRecords.get(i).getMachine().getLength()).getTotal_pcs();
                    consignmentReportModel.setTotal_pcs(total_pcs);
                    consignmentReportModel.setTotal_volume(total_volume);
                    tally_records = grade_map.get(consignmentRecords.get(i).getMachine().getGrade()+consignmentRecords.get(i).getMachine().getLength()).getTally_records();
                    non_tally_records = grade_map.get(consignmentRecords.get(i).getMachine().getGrade()+consignmentRecords.get(i).getMachine().getLength()).getNon_tally_records();
                    pending_tally_records = grade_map.get(consignmentRecords.get(i).getMachine().getGrade()+consignmentRecords.get(i).getMachine().getLength()).getPending_tally_records();
                    // volume in cubic feet converted to cubic metres
                    if(consignmentRecords.get(i).getMachine() != null && consignmentRecords.get(i).getMachine().getVolumeCft() != null){
                        // The conversion factor is cubic feet to cubic metres, so 10 cft becomes
                        // 0.283168. The record's grade and length are then overwritten with the
                        // machine's values.
                        consignmentRecords.get(i).setVolume(consignmentRecords.get(i).getMachine().getVolumeCft()*0.0283168);
                    }
                    else {
                        consignmentRecords.get(i).setVolume( 0.0);
                    }
                    if(consignmentRecords.get(i).getMachine() != null && consignmentRecords.get(i).getMachine().getGrade() != null)
                        consignmentRecords.get(i).setGrade( consignmentRecords.get(i).getMachine().getGrade());
                    else
                        consignmentRecords.get(i).setGrade( "");
                    if(consignmentRecords.get(i).getMachine() != null)
                        consignmentRecords.get(i).setLength( consignmentRecords.get(i).getMachine().getLength());
                    else
                        consignmentRecords.get(i).setLength( 0.0);
                    // The list taken from the previous model gets this record and is set on the
                    // replacement model below.
                    non_tally_records.add(consignmentRecords.get(i));
                }
                else {

                    // For a record of a known group, volume accumulates with a null record volume
                    // counted as 0.0. For example, a group at 0.2 plus a record of 0.3 gives 0.5.
                    total_volume = null;
                    if(grade_map.get(consignmentRecords.get(i).getGrade()+consignmentRecords.get(i).getLength()).getTotal_volume() != null){
                        total_volume = grade_map.get(consignmentRecords.get(i).getGrade()+consignmentRecords.get(i).getLength()).getTotal_volume()+(consignmentRecords.get(i).getVolume() != null ? consignmentRecords.get(i).getVolume() : 0.0);
                    }
                    consignmentReportModel.setTotal_volume(total_volume);
                    tally_records = grade_map.get(consignmentRecords.get(i).getGrade()+consignmentRecords.get(i).getLength()).getTally_records();
                    non_tally_records = grade_map.get(consignmentRecords.get(i).getGrade()+consignmentRecords.get(i).getLength()).getNon_tally_records();
                    pending_tally_records = grade_map.get(consignmentRecords.get(i).getGrade()+consignmentRecords.get(i).getLength()).getPending_tally_records();
                    total_pcs = grade_map.get(consignmentRecords.get(i).getGrade()+consignmentRecords.get(i).getLength()).getTotal_pcs();
                    // Only tally and pending records raise the piece count by one. A record that
                    // is neither adds to no list and sets no count.
                    if(consignmentRecords.get(i).getmTallyRecord() == 1){
                        tally_records.add(consignmentRecords.get(i));
                        total_pcs = total_pcs+1;
                        consignmentReportModel.setTotal_pcs(total_pcs);
                    }
                    else if(consignmentRecords.get(i).getmPendingRecord() == 1){
                        pending_tally_records.add(consignmentRecords.get(i));
                        total_pcs = total_pcs+1;
                        consignmentReportModel.setTotal_pcs(total_pcs);
                    }
                }
                consignmentReportModel.setTally_records(tally_records);
                consignmentReportModel.setNon_tally_records(non_tally_records);
                consignmentReportModel.setPending_tally_records(pending_tally_records);

            } else {
                // First record of a group: fresh lists are created and the totals start from this
                // record alone.
                tally_records = new ArrayList<>();
                non_tally_records = new ArrayList<>();
                pending_tally_records = new ArrayList<>();
                // The volume is read before the non-tally conversion below, so a non-tally group's
                // starting total is the record's value as it arrived.
                if(consignmentRecords.get(i).getVolume() != null)
                    consignmentReportModel.setTotal_volume(consignmentRecords.get(i).getVolume());
                if(consignmentRecords.get(i).getmTallyRecord() == 1) {
                    tally_records.add(consignmentRecords.get(i));
                    consignmentReportModel.setTotal_pcs(1);
                }
                else if(consignmentRecords.get(i).getmNonTallyRecord() == 1){
                    // Same cubic-feet conversion and machine grade/length overwrite as in the
                    // existing-group branch. No piece count is set for a non-tally first record.
                    if(consignmentRecords.get(i).getMachine().getVolumeCft() != null){
                        consignmentRecords.get(i).setVolume(consignmentRecords.get(i).getMachine().getVolumeCft()*0.0283168);
                    }
                    else {
                        consignmentRecords.get(i).setVolume( 0.0);
                    }
                    if(consignmentRecords.get(i).getMachine() != null) {
                        if(consignmentRecords.get(i).getMachine().getGrade() != null)
                            consignmentRecords.get(i).setGrade( consignmentRecords.get(i).getMachine().getGrade());
                        else
                            consignmentRecords.get(i).setGrade( "");
                    }
                    else {
                        consignmentRecords.get(i).setGrade( "");
                    }
                    if(consignmentRecords.get(i).getMachine() != null)
                        consignmentRecords.get(i).setLength( consignmentRecords.get(i).getMachine().getLength());
                    else
                        consignmentRecords.get(i).setLength( 0.0);
                    non_tally_records.add(consignmentRecords.get(i));
                }
                else if(consignmentRecords.get(i).getmPendingRecord() == 1){
                    pending_tally_records.add(consignmentRecords.get(i));
                    consignmentReportModel.setTotal_pcs(1);
                }

                consignmentReportModel.setTally_records(tally_records);
                consignmentReportModel.setNon_tally_records(non_tally_records);
                consignmentReportModel.setPending_tally_records(pending_tally_records);

            }
            // The key chosen here must match the one checked for won, so non-tally records are
            // filed under machine grade and length.
            if(consignmentRecords.get(i).getmNonTallyRecord() == 1)
                grade_map.put(consignmentRecords.get(i).getMachine().getGrade()+consignmentRecords.get(i).getMachine().getLength(), consignmentReportModel);
            else
                grade_map.put(consignmentRecords.get(i).getGrade()+consignmentRecords.get(i).getLength(), consignmentReportModel);

        }
        // HashMap iteration order is unspecified. Ordering comes only from the sort in
        // initializeView.
        for (String s : grade_map.keySet()) {
            consignmentReportModelList.add(grade_map.get(s));
        }

        // The layout is inflated after grouping finishes and before initializeView, because the
        // views it looks up exist only after this call.
        setContentView(R.layout.consignment_report2_gate_detail_layout);
        // Grand totals across all groups. Volumes start at 0.0 so null group or record volumes can
        // simply be skipped.
        Double total_vol = 0.0, total_tally_vol = 0.0, total_non_tally_vol = 0.0, total_pending_vol = 0.0;
        int total_pcs = 0, total_tally_pcs = 0, total_non_tally_pcs = 0, total_pending_pcs = 0;
        for(int i=0; i<consignmentReportModelList.size(); i++){
            total_pcs = total_pcs + consignmentReportModelList.get(i).getTotal_pcs();
            if(consignmentReportModelList.get(i).getTotal_volume() != null) {
                total_vol = total_vol + consignmentReportModelList.get(i).getTotal_volume();
            }
            // Tally volume is the exact sum of the tally records' volumes, unlike the non-tally
            // figure below, which is estimated.
            for(int j=0; j<consignmentReportModelList.get(i).getTally_records().size(); j++){
                if(consignmentReportModelList.get(i).getTally_records().get(j).getVolume() != null){
                    total_tally_vol = total_tally_vol + consignmentReportModelList.get(i).getTally_records().get(j).getVolume();
                }
            }

            // Non-tally volume is estimated from the group's average volume per piece times its
            // non-tally count, e.g. 6.0 total over 4 pcs with 2 non-tally records adds 3.0. Groups
            // with a null or zero volume, or with no pieces, are skipped.
            if(consignmentReportModelList.get(i).getTotal_volume() != null && consignmentReportModelList.get(i).getTotal_volume() != 0.0
                    && consignmentReportModelList.get(i).getTotal_pcs() != 0){
                total_non_tally_vol = total_non_tally_vol+(((consignmentReportModelList.get(i).getTotal_volume())/(consignmentReportModelList.get(i).getTotal_pcs()))*consignmentReportModelList.get(i).getNon_tally_records().size());
            }

            // Pending volume is likewise the exact sum of each pending record's own volume,
            // skipping nulls.
            for(int j=0; j<consignmentReportModelList.get(i).getPending_tally_records().size(); j++){
                if(consignmentReportModelList.get(i).getPending_tally_records().get(j).getVolume() != null){
                    total_pending_vol = total_pending_vol + consignmentReportModelList.get(i).getPending_tally_records().get(j).getVolume();
                }
            }

            // Piece counts per category are list sizes, so non-tally records count here even
            // though they are not in total_pcs.
            total_tally_pcs = total_tally_pcs + consignmentReportModelList.get(i).getTally_records().size();
            total_non_tally_pcs = total_non_tally_pcs + consignmentReportModelList.get(i).getNon_tally_records().size();
            total_pending_pcs = total_pending_pcs + consignmentReportModelList.get(i).getPending_tally_records().size();
        }
        avg_vol = (Math.round((((total_vol) / total_pcs))*1000.0))/1000.0;

        initializeView();
        total_pcs_tv.setText(total_pcs+"");
        // Volumes are shown with three decimals, using the device's default locale for the decimal
        // separator.
        total_vol_tv.setText((String.format("%.3f", (total_vol))));
        total_tally_pcs_tv.setText(total_tally_pcs+"");
        total_non_tally_pcs_tv.setText(total_non_tally_pcs+"");
        // The non-scanned field shows the full pending count, while the pending field below shows
        // it net of non-tally pieces.
        total_non_scanned_pcs.setText(total_pending_pcs+"");
        // For example, 10 pending and 3 non-tally records display 7 here and 10 in the non-scanned
        // field.
        total_pending_pcs_tv.setText((total_pending_pcs-total_non_tally_pcs)+"");
        tally_vol_tv.setText((String.format("%.3f", (total_tally_vol))));
        non_vol_tv.setText((String.format("%.3f", (total_non_tally_vol))));
        non_scanned_vol.setText((String.format("%.3f", (total_pending_vol))));
        // Pending volume is shown net of the estimated non-tally volume. It matches the count
        // adjustment two lines up.
        pending_vol_tv.setText((String.format("%.3f", ((total_pending_vol)-(total_non_tally_vol)))));

        // Find the toolbar view inside the activity layout
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        setSupportActionBar(toolbar);

        // add back arrow to toolbar
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home, which closes this
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Binds the summary views and fills the list. It depends on setContentView having run and on
     * consignmentReportModelList being complete.
     */
    private void initializeView() {

        millListview = (ListView) findViewById(R.id.machine_detail_list_view);
        emptyListText = (TextView) findViewById(R.id.empty_list_text);

        total_pcs_tv = (TextView) findViewById(R.id.total_pcs);
        total_vol_tv = (TextView) findViewById(R.id.total_vol);
        total_tally_pcs_tv = (TextView) findViewById(R.id.total_tally_pcs);
        total_non_tally_pcs_tv = (TextView) findViewById(R.id.total_non_tally_pcs);
        total_pending_pcs_tv = (TextView) findViewById(R.id.total_pending_pcs);
        tally_vol_tv = (TextView) findViewById(R.id.tally_vol);
        non_vol_tv = (TextView) findViewById(R.id.non_tally_vol);
        pending_vol_tv = (TextView) findViewById(R.id.total_pending_volume);
        total_non_scanned_pcs = (TextView) findViewById(R.id.total_non_scanned_pcs);
        non_scanned_vol = (TextView) findViewById(R.id.total_non_scanned_vol);
        // With no groups, no adapter is attached and the list view stays empty.
        if (consignmentReportModelList.size() > 0) {
            Collections.sort(consignmentReportModelList, gradeComparator);
            GateGradeWiseReportAdapter machineAdapter = new GateGradeWiseReportAdapter(context, consignmentReportModelList);
            millListview.setAdapter(machineAdapter);

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.admin_dashboard_menu, menu);
        // The shared admin menu is reused here with its spinner item hidden.
        menu.findItem(R.id.spinner).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.change_password:
                startActivity(new Intent(GateGradeWiseReportActivity.this, ChangePassword.class));
                return true;
            // This item logs out. It calls Util.clearStringPreferences for the username and
            // password keys and opens LoginActivity. finishAffinity then closes this activity and
            // the ones below it in the task, so back does not return here.
            case R.id.action_settings:
                Util.clearStringPreferences(GateGradeWiseReportActivity.this,getString(R.string.username));
                Util.clearStringPreferences(GateGradeWiseReportActivity.this,getString(R.string.password));
                startActivity(new Intent(GateGradeWiseReportActivity.this,LoginActivity.class));
                finishAffinity();
                return true;
            default:
                break;
        }

        // Unhandled items fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }


}
