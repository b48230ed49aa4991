/*
 * Builds a grade-and-length summary of the consignment records held in a static list on
 * MachineGradeWiseReportConsignmentListActivity and shows it as a sorted list with totals.
 * onCreate groups the records into ConsignmentReportModel2 entries in a HashMap keyed by grade
 * plus length. It then inflates the layout, binds the views through initializeView and sums the
 * grouped entries into piece, volume and variation totals. initializeView sorts the groups by
 * grade and hands them to MachineGradeWiseReportAdapter, so it must run after the map is flattened
 * and after setContentView. The menu offers back, change password and a logout that clears the
 * stored credentials.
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
import com.belretor.app.adapter.MachineGradeWiseReportAdapter;
import com.belretor.app.model.ConsignmentRecord;
import com.belretor.app.model.ConsignmentReportModel2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Activity showing one consignment's records grouped by grade and length, with tally, non-tally
 * and pending counts and volumes.
 */
public class MachineGradeWiseReportActivity extends AppCompatActivity  {
    private Context context;
    private ListView millListview;
    private TextView total_pcs_tv;
    private TextView total_vol_tv;
    private TextView total_tally_pcs_tv;
    private TextView total_non_tally_pcs_tv;
    private TextView total_pending_pcs_tv;
    private TextView tally_vol_tv;
    private TextView non_vol_tv;
    private TextView pending_vol_tv;
    private TextView total_non_scanned_pcs;
    private TextView non_scanned_vol;
    private TextView variation;
    private TextView variation_percentage;
    private List<ConsignmentRecord> consignmentRecords;
    /**
     * Orders groups by upper-cased grade in ascending order, so "a" and "A" sort as equal; length
     * does not affect the order.
     */
    public Comparator<ConsignmentReportModel2> gradeComparator = new Comparator<ConsignmentReportModel2>() {
        @Override
        public int compare(ConsignmentReportModel2 s1, ConsignmentReportModel2 s2) {
            String grade1 = s1.getGrade().toUpperCase();
            String grade2 = s2.getGrade().toUpperCase();
            //ascending order
            return grade1.compareTo(grade2);
        }
    };

    /**
     * Filled once from the grouping map in onCreate, then sorted in place by initializeView before
     * the adapter is built on it.
     */
    private final ArrayList<ConsignmentReportModel2> consignmentReportModelList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        String town_name;
        // The "consignment_name" extra becomes the action bar title.
        Intent intent = getIntent();
        town_name = intent.getStringExtra("consignment_name");
        setTitle(town_name);

        // Shares the list object held statically by the list screen, so the grade, length and
        // volume rewrites below also change the records that screen holds.
        consignmentRecords=MachineGradeWiseReportConsignmentListActivity.consignmentRecords;
        // Key is grade followed by the length's string form, for example grade "a " normalized to
        // "A" with length 12.5 gives "A12.5". The value is the running group model for that key.
        Map<String, ConsignmentReportModel2> map = new HashMap<>();
        for (int j = 0; j < consignmentRecords.size(); j++) {
            ConsignmentReportModel2 consignmentReportModel2 = new ConsignmentReportModel2();

            // Normalizes the record's own grade before it is used in a key, so " b" and "B" land
            // in the same group; a null grade becomes "".
            if(consignmentRecords.get(j).getGrade()!=null)
            {
                consignmentRecords.get(j).setGrade(consignmentRecords.get(j).getGrade().toUpperCase().trim());
            }
            else {
                consignmentRecords.get(j).setGrade("");
            }
            // Non-tally records are grouped by the machine's grade and length, all others by the
            // record's own. The machine grade is not upper-cased or trimmed, so "b" and "B" from
            // the machine side form separate groups.
            if(consignmentRecords.get(j).getmNonTallyRecord()==1){
                consignmentReportModel2.setGrade(consignmentRecords.get(j).getMachine().getGrade());
                consignmentReportModel2.setLength(consignmentRecords.get(j).getMachine().getLength());
            }else {
                consignmentReportModel2.setGrade(consignmentRecords.get(j).getGrade());
                consignmentReportModel2.setLength(consignmentRecords.get(j).getLength());
            }

            List<ConsignmentRecord> tally_records;
            List<ConsignmentRecord> non_tally_records;
            List<ConsignmentRecord> pending_tally_records;
            int total_pcs=0;
            double vareation;
            boolean isMatched=false;
            Iterator<String> iterator1=null;

            // Scans every key for one equal to this record's key; the outcome is the same as a
            // containsKey lookup on the same string.
            iterator1 = map.keySet().iterator();

            while (iterator1.hasNext()) {
                String key = iterator1.next();


                if(     consignmentRecords.get(j).getmNonTallyRecord()==1? key.equals(consignmentRecords.get(j).getMachine().getGrade()+consignmentRecords.get(j).getMachine().getLength()): key.equals( consignmentRecords.get(j).getGrade()+ consignmentRecords.get(j).getLength()))
                {
                    isMatched=true;
                    //value exists
                    break;
                }

            }

            // An existing group is never mutated in place: a fresh model copies its totals, takes
            // over its three record lists, adds this record and replaces it in the map at the end
            // of the loop.
            if(isMatched) {

                if(consignmentRecords.get(j).getmNonTallyRecord()==1){
                    // For a non-tally record the group's total volume is carried over unchanged,
                    // so machine volume never enters total_volume; it is summed separately from
                    // the non-tally lists below.
                    Double total_volume = map.get(consignmentRecords.get(j).getMachine().getGrade() + consignmentRecords.get(j).getMachine().getLength()).getTotal_volume()!=null? map.get(consignmentRecords.get(j).getMachine().getGrade() + consignmentRecords.get(j).getMachine().getLength()).getTotal_volume() : null;
                    consignmentReportModel2.setTotal_volume(total_volume );

                    // These are the same list objects as the old group's, so adding to them here
                    // also updates what the replaced model pointed to.
                    tally_records              = map.get(consignmentRecords.get(j).getMachine().getGrade() + consignmentRecords.get(j).getMachine().getLength()).getTally_records();
                    non_tally_records          = map.get(consignmentRecords.get(j).getMachine().getGrade() + consignmentRecords.get(j).getMachine().getLength()).getNon_tally_records();
                    pending_tally_records      = map.get(consignmentRecords.get(j).getMachine().getGrade() + consignmentRecords.get(j).getMachine().getLength()).getPending_tally_records();
                    total_pcs                  = map.get(consignmentRecords.get(j).getMachine().getGrade() + consignmentRecords.get(j).getMachine().getLength()).getTotal_pcs();


                    consignmentReportModel2.setTotal_pcs(total_pcs);
                    // Variation is read from the machine key, else 0.0.
                    consignmentReportModel2.setVariation(map.get(consignmentRecords.get(j).getMachine().getGrade() + consignmentRecords.get(j).getMachine().getLength()) != null ? map.get(consignmentRecords.get(j).getMachine().getGrade() + consignmentRecords.get(j).getMachine().getLength()).getVariation() : 0.0);

                    // Copies the machine's volume, grade and length onto the record itself, so
                    // later code and the adapter read machine values for non-tally rows; a missing
                    // machine yields 0.0 volume, "" grade and 0.0 length.
                    if(consignmentRecords.get(j).getmNonTallyRecord()==1) {
                        if (consignmentRecords.get(j).getMachine() != null) {
                            consignmentRecords.get(j).setVolume(consignmentRecords.get(j).getMachine().getVolumeCft());
                        } else {
                            consignmentRecords.get(j).setVolume(0.0);
                        }

                        if (consignmentRecords.get(j).getMachine() != null && consignmentRecords.get(j).getMachine().getGrade() != null) {
                            consignmentRecords.get(j).setGrade(consignmentRecords.get(j).getMachine().getGrade());
                        } else {
                            consignmentRecords.get(j).setGrade("");
                        }


                        if (consignmentRecords.get(j).getMachine() != null) {
                            consignmentRecords.get(j).setLength(consignmentRecords.get(j).getMachine().getLength());
                        } else {
                            consignmentRecords.get(j).setLength(0.0);
                        }

                        // Non-tally records add to the list but not to total_pcs, which stays the
                        // value carried from the old group.
                        non_tally_records.add(consignmentRecords.get(j));
                    }
                }else {
                    // Adds this record's volumeCft, counting a null as 0.0, to the group total;
                    // for example 4.2 already in the group plus 1.3 gives 5.5. If the group total
                    // was null it stays null.
                    Double total_volume = map.get(consignmentRecords.get(j).getGrade() + consignmentRecords.get(j).getLength()).getTotal_volume()!=null? map.get(consignmentRecords.get(j).getGrade() + consignmentRecords.get(j).getLength()).getTotal_volume()+ (consignmentRecords.get(j).getVolumeCft()!=null ? consignmentRecords.get(j).getVolumeCft() : 0.0) : null;
                    consignmentReportModel2.setTotal_volume(total_volume );

                    tally_records               = map.get(consignmentRecords.get(j).getGrade() + consignmentRecords.get(j).getLength()).getTally_records();
                    non_tally_records           = map.get(consignmentRecords.get(j).getGrade() + consignmentRecords.get(j).getLength()).getNon_tally_records();
                    pending_tally_records       = map.get(consignmentRecords.get(j).getGrade() + consignmentRecords.get(j).getLength()).getPending_tally_records();
                    total_pcs                   = map.get(consignmentRecords.get(j).getGrade() + consignmentRecords.get(j).getLength()).getTotal_pcs();
                    vareation                   = map.get(consignmentRecords.get(j).getGrade() + consignmentRecords.get(j).getLength()).getVariation();


                    // A tally record adds one piece and its own variation to the running sum; for
                    // example group variation 0.4 plus record variation 0.1 gives 0.5.
                    if (consignmentRecords.get(j).getmTallyRecord()==1) {
                        tally_records.add(consignmentRecords.get(j));
                        total_pcs = total_pcs + 1;
                        consignmentReportModel2.setTotal_pcs(total_pcs);
                        if (consignmentRecords.get(j).getVariation() != null) {
                            consignmentReportModel2.setVariation(vareation + consignmentRecords.get(j).getVariation());
                        } else {
                            consignmentReportModel2.setVariation(map.get(consignmentRecords.get(j).getGrade() + consignmentRecords.get(j).getLength()).getVariation());
                        }
                    } else if (consignmentRecords.get(j).getmPendingRecord()==1) {

                        // A pending record adds one piece but no variation; the group's variation
                        // is carried over unchanged.
                        pending_tally_records.add(consignmentRecords.get(j));

                        total_pcs = total_pcs + 1;



                        consignmentReportModel2.setTotal_pcs(total_pcs);
                        // Looks up the record's own key first and falls back to the machine's key;
                        // since this branch only runs when the own key was matched, the first
                        // lookup is the one that supplies the value.
                        if (map.get(consignmentRecords.get(j).getGrade() + consignmentRecords.get(j).getLength())!=null) {
                            vareation = map.get(consignmentRecords.get(j).getGrade() + consignmentRecords.get(j).getLength()).getVariation();
                        }else {
                            if (map.get(consignmentRecords.get(j).getMachine().getGrade() + consignmentRecords.get(j).getMachine().getLength())!=null) {
                                vareation = map.get(consignmentRecords.get(j).getMachine().getGrade() + consignmentRecords.get(j).getMachine().getLength()).getVariation();
                            }
                        }


                        consignmentReportModel2.setVariation(vareation);


                    }

                }

                // The new model takes over the old group's lists, so each group keeps a single
                // growing set of lists across all its records.
                consignmentReportModel2.setTally_records(tally_records);
                consignmentReportModel2.setNon_tally_records(non_tally_records);
                consignmentReportModel2.setPending_tally_records(pending_tally_records);

            }else {

                // First record for this key: start fresh lists so each group owns its own tally,
                // non-tally and pending lists.
                List<ConsignmentRecord> consignmentRecords1 = new ArrayList<>();
                List<ConsignmentRecord> nonconsignmentRecords1 = new ArrayList<>();
                List<ConsignmentRecord> pendingconsignmentRecords1 = new ArrayList<>();

                // A new non-tally group starts at volume 0.0; other groups start with the record's
                // volumeCft, and if that is null total_volume is left as the model's default.
                if(consignmentRecords.get(j).getmNonTallyRecord()==1) {
                    consignmentReportModel2.setTotal_volume(0.0);
                } else if(consignmentRecords.get(j).getVolumeCft()!=null) {
                    consignmentReportModel2.setTotal_volume(consignmentRecords.get(j).getVolumeCft());
                }

                // Exactly one list receives the record, chosen in the order tally, non-tally,
                // pending; a record with none of the flags set lands in no list.
                if (consignmentRecords.get(j).getmTallyRecord()==1) {

                    consignmentRecords1.add(consignmentRecords.get(j));


                    consignmentReportModel2.setTotal_pcs(1);

                    if(consignmentRecords.get(j).getVariation()!=null) {
                        consignmentReportModel2.setVariation(consignmentRecords.get(j).getVariation());
                    }else {
                        consignmentReportModel2.setVariation(0.0);
                    }
                } else if (consignmentRecords.get(j).getmNonTallyRecord()==1) {
                    // As in the matched branch, the record's volume, grade and length are
                    // overwritten with the machine's before it is stored.
                    consignmentRecords.get(j).setVolume(consignmentRecords.get(j).getMachine().getVolumeCft());

                    if (consignmentRecords.get(j).getMachine() != null && consignmentRecords.get(j).getMachine().getGrade() != null) {
                        consignmentRecords.get(j).setGrade(consignmentRecords.get(j).getMachine().getGrade());
                    } else {
                        consignmentRecords.get(j).setGrade("");
                    }


                    if (consignmentRecords.get(j).getMachine() != null) {
                        consignmentRecords.get(j).setLength(consignmentRecords.get(j).getMachine().getLength());
                    } else {
                        consignmentRecords.get(j).setLength(0.0);
                    }


                    consignmentReportModel2.setVariation(0.0);

                    // A group started by a non-tally record gets no piece count here, so its
                    // total_pcs is whatever the model defaults to.
                    nonconsignmentRecords1.add(consignmentRecords.get(j));

                }else if (consignmentRecords.get(j).getmPendingRecord()==1) {
                    // A pending record counts as one piece with zero variation.
                    pendingconsignmentRecords1.add(consignmentRecords.get(j));
                    consignmentReportModel2.setTotal_pcs(1);
                    consignmentReportModel2.setVariation(0.0);
                }

                consignmentReportModel2.setTally_records(consignmentRecords1);
                consignmentReportModel2.setNon_tally_records(nonconsignmentRecords1);
                consignmentReportModel2.setPending_tally_records(pendingconsignmentRecords1);

            }

            // Stores under the same key that was matched above, replacing any earlier model for
            // that group.
            if(consignmentRecords.get(j).getmNonTallyRecord()==1){
                map.put(consignmentRecords.get(j).getMachine().getGrade() + consignmentRecords.get(j).getMachine().getLength(), consignmentReportModel2);
            }else {
                map.put(consignmentRecords.get(j).getGrade() + consignmentRecords.get(j).getLength(), consignmentReportModel2);
            }


        }

        // HashMap iteration order is arbitrary; the list is sorted by grade later in
        // initializeView.
        for (String key: map.keySet()){
            ConsignmentReportModel2 value = map.get(key);
            consignmentReportModelList.add(value);
        }


        // The layout must be set before the toolbar and the report views can be found.
        setContentView(R.layout.consignment_report2_detail_layout);


        Toolbar toolbar =  findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Binds the views and sorts and attaches the list; the totals below need the TextView
        // fields it assigns.
        initializeView();
        //Calculate report totals
        Double totalVolume=0.0;
        Double totalTallyVolume=0.0;
        Double totalNonTallyVolume=0.0;
        Double totalPendingTallyVolume=0.0;
        int totalTallyPcs=0;
        int totalPcs=0;
        int totalNonTallyPcs=0;
        int totalPendingTallyPcs=0;
        Double totalVariation=0.0;
        // Totals come from the grouped models: pieces, variation and total volume from each
        // group's sums, and the per-category volumes by walking each record list again.
        for(int l=0;l<consignmentReportModelList.size();l++) {
            totalPcs=totalPcs+consignmentReportModelList.get(l).getTotal_pcs();
            totalVariation=totalVariation+consignmentReportModelList.get(l).getVariation();
            if (consignmentReportModelList.get(l).getTotal_volume() != null) {
                totalVolume = totalVolume + consignmentReportModelList.get(l).getTotal_volume();
            }
            for (int m = 0; m < consignmentReportModelList.get(l).getTally_records().size(); m++) {
                if (consignmentReportModelList.get(l).getTally_records().get(m).getVolumeCft() != null) {
                    totalTallyVolume = totalTallyVolume + consignmentReportModelList.get(l).getTally_records().get(m).getVolumeCft();
                }

            }

            // Non-tally volume is read from the machine's volumeCft rather than from the record's
            // own field.
            for (int m = 0; m < consignmentReportModelList.get(l).getNon_tally_records().size(); m++) {

                if (consignmentReportModelList.get(l).getNon_tally_records().get(m).getMachine().getVolumeCft() != null) {
                    totalNonTallyVolume = totalNonTallyVolume + consignmentReportModelList.get(l).getNon_tally_records().get(m).getMachine().getVolumeCft();
                }

            }

            for (int m = 0; m < consignmentReportModelList.get(l).getPending_tally_records().size(); m++) {

                if (consignmentReportModelList.get(l).getPending_tally_records().get(m).getVolumeCft() != null) {
                    totalPendingTallyVolume = totalPendingTallyVolume + consignmentReportModelList.get(l).getPending_tally_records().get(m).getVolumeCft();
                }

            }

            // Category piece counts are list sizes, so a non-tally record counts here even though
            // it adds nothing to total_pcs.
            totalTallyPcs=totalTallyPcs+consignmentReportModelList.get(l).getTally_records().size();
            totalNonTallyPcs=totalNonTallyPcs+consignmentReportModelList.get(l).getNon_tally_records().size();
            totalPendingTallyPcs=totalPendingTallyPcs+consignmentReportModelList.get(l).getPending_tally_records().size();
        }


        total_pcs_tv.setText(""+totalPcs);
        total_vol_tv.setText(""+String.format("%.3f",totalVolume));
        total_tally_pcs_tv.setText(""+totalTallyPcs);
        total_non_tally_pcs_tv.setText(""+totalNonTallyPcs);
        // The non-scanned figure shows the pending list size, while the pending figure below is
        // pending minus non-tally; for example 10 pending and 3 non-tally shows 10 and 7.
        total_non_scanned_pcs.setText(""+totalPendingTallyPcs);
        total_pending_pcs_tv.setText(""+(totalPendingTallyPcs-totalNonTallyPcs));
        tally_vol_tv.setText(""+String.format("%.3f",totalTallyVolume));
        non_vol_tv.setText(""+String.format("%.3f",totalNonTallyVolume));
        non_scanned_vol.setText(""+String.format("%.3f",totalPendingTallyVolume));
        // Same subtraction for volume: pending volume 12.000 less non-tally volume 2.500 shows
        // 9.500.
        pending_vol_tv.setText(""+String.format("%.3f",(totalPendingTallyVolume-totalNonTallyVolume)));
        variation.setText(""+String.format("%.3f",totalVariation));
        // Percentage is variation over tally volume; for example 1.5 variation on 30.0 tally
        // volume shows 5.000. The division is in doubles, so a zero tally volume does not throw.
        if(totalVariation!=0.0){
            totalVariation=((totalVariation/totalTallyVolume)*100.0);
            variation_percentage.setText(""+String.format("%.3f",totalVariation));
        }else{
            variation_percentage.setText("0.0");
        }
    }

    /**
     * init
     */
    private void initializeView() {

        // Field order here must match the layout ids; every field is read by onCreate right after
        // this call.
        millListview =  findViewById(R.id.machine_detail_list_view);

        total_pcs_tv  =  findViewById(R.id.total_pcs);

        total_vol_tv  =  findViewById(R.id.total_vol);

        total_tally_pcs_tv  =  findViewById(R.id.total_tally_pcs);

        total_non_tally_pcs_tv  =  findViewById(R.id.total_non_tally_pcs);

        total_pending_pcs_tv  =  findViewById(R.id.total_pending_pcs);

        tally_vol_tv  =  findViewById(R.id.tally_vol);

        non_vol_tv  =  findViewById(R.id.non_tally_vol);

        pending_vol_tv  =  findViewById(R.id.total_pending_volume);

        total_non_scanned_pcs  =  findViewById(R.id.total_non_scanned_pcs);

        non_scanned_vol  =  findViewById(R.id.total_non_scanned_vol);

        variation  =  findViewById(R.id.total_variation);

        variation_percentage  =  findViewById(R.id.total_variation_percentage);

        // With no groups the adapter is never set and the list stays empty; only the totals are
        // shown.
        if (consignmentReportModelList.size() > 0) {
            // Sorts the shared list in place before the adapter wraps it, so rows appear in grade
            // order.
            Collections.sort(consignmentReportModelList,gradeComparator);
            MachineGradeWiseReportAdapter machineDetailReportAdapter = new MachineGradeWiseReportAdapter(context, consignmentReportModelList);
            millListview.setAdapter(machineDetailReportAdapter);
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.admin_dashboard_menu, menu);
        // This screen reuses the admin dashboard menu but hides its spinner item.
        menu.findItem(R.id.spinner).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The toolbar's up arrow simply closes this screen and returns to the previous activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.change_password) {
            startActivity(new Intent(this, ChangePassword.class));
            return true;
        } else if (id == R.id.action_settings) {
            // Logout: clears the saved username and password preferences, opens login and
            // finishAffinity closes every activity in this task, so back cannot return to the
            // admin screens.
            Util.clearStringPreferences(this, getString(R.string.username));
            Util.clearStringPreferences(this, getString(R.string.password));
            startActivity(new Intent(this, LoginActivity.class));
            finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
