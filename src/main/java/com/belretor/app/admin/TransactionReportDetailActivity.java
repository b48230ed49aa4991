/*
 * Shows the detail rows for one machine's transactions and a totals row beneath them. The record
 * list and the wood type are read from static fields of TransactionReportActivity, and the machine
 * name comes from the launching intent. The rows are shown in reverse order, and their process
 * figures are summed into formatted totals. The wood type chooses the layout and which totals are
 * filled in. The user's role decides whether the variation column is shown. The menu offers change
 * password and logout, and logout clears the stored credentials.
 */
package com.belretor.app.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.adapter.TransactionReportDetailAdapter;
import com.belretor.app.model.FilterList;

import java.util.ArrayList;
import java.util.Collections;

public class TransactionReportDetailActivity extends AppCompatActivity {

  private ListView detailListView;
  private TextView empty_list_text_tv, total_cut_length_tv, total_volume_tv, total_mill_girth_tv, total_hollow_tv, total_dia_tv,total_variation_tv, variation_head;
  private LinearLayout main_ll,total_ll;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be set before initializeView runs, because findViewById only searches the
    // layout already set. Both layouts must contain every id that initializeView looks up.
    if(TransactionReportActivity.type==AppConstants.PINEWOOD){
      setContentView(R.layout.machine_detail_layout);
    }else{
      setContentView(R.layout.hw_machine_detail_layout);
    }

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    initializeView();

    // The copy means the reversal below does not change the shared list. A null static list stays
    // null here and falls through to the empty-list branch.
    ArrayList<FilterList> machineFilterList = TransactionReportActivity.machineFilterList == null
        ? null : new ArrayList<>(TransactionReportActivity.machineFilterList);
    if (machineFilterList != null && machineFilterList.size() > 0) {
      // Collections.reverse reorders this screen's copy only. The shared static list seen by
      // TransactionReportActivity keeps its order.
      Collections.reverse(machineFilterList);
    }

    // getStringExtra returns null when the extra is absent, so the title would then read "null
    // Detail".
    setTitle ( getIntent ().getStringExtra ( AppConstants.MACHINE_NAME ) + " Detail" );

    // All totals start at zero, so an empty list still shows 0.000 in every total field.
    Double total_cut_length = 0d, total_volume = 0d, total_mill_Girth_volume = 0d, total_dia_volume = 0d, total_hollow_volume = 0d, total_variation_volume=0d;


    if (machineFilterList != null && machineFilterList.size () > 0) {

      empty_list_text_tv.setVisibility ( View.GONE );
      detailListView.setVisibility ( View.VISIBLE );
      TransactionReportDetailAdapter reportDetailAdapter = new TransactionReportDetailAdapter ( this, machineFilterList );
      detailListView.setAdapter ( reportDetailAdapter );

      // Cut length, cft and volumecft are added for every row. Hollow and hollow volume are summed
      // only for HARDWOOD rows, and only when non-null. Variation is summed for either type when
      // it is non-null.
      for (int i=0;i <machineFilterList.size ();i++){
        total_cut_length = total_cut_length + machineFilterList.get(i).getProcess().getCutLength();
        total_mill_Girth_volume = total_mill_Girth_volume + machineFilterList.get(i).getProcess().getCft();
        total_volume = total_volume + machineFilterList.get (i).getProcess ().getVolumecft ();
        if(TransactionReportActivity.type==AppConstants.HARDWOOD) {
          if (machineFilterList.get (i).getProcess ().getHollow()!=null)
            total_dia_volume = total_dia_volume + machineFilterList.get (i).getProcess ().getHollow();
          if (machineFilterList.get (i).getProcess ().getHollowVolume()!=null)
            total_hollow_volume = total_hollow_volume + machineFilterList.get (i).getProcess ().getHollowVolume ();
        }
        if (machineFilterList.get (i).getProcess ().getVariation()!=null)
          total_variation_volume = total_variation_volume + machineFilterList.get (i).getProcess ().getVariation ();
      }
    } else {
      detailListView.setVisibility ( View.GONE );
      empty_list_text_tv.setVisibility ( View.VISIBLE );

    }

    // "%.3f" rounds to three decimals in the default locale, e.g. 12.34567 becomes "12.346". Some
    // locales use a comma as the decimal separator.
    total_cut_length_tv.setText ( ""+ String.format ( "%.3f", total_cut_length ) );
    total_mill_girth_tv.setText ( ""+ String.format ( "%.3f", total_mill_Girth_volume ) );
    total_volume_tv.setText ( ""+ String.format ( "%.3f", total_volume ) );
    total_variation_tv.setText ( ""+ String.format ( "%.3f", total_variation_volume ) );

    // total_dia_tv (view hollow_vol) receives the sum of getHollowVolume, and total_hollow_tv
    // (view total_hollow) receives the sum of getHollow. These two fields are set only for
    // HARDWOOD.
    if(TransactionReportActivity.type== AppConstants.HARDWOOD){
      total_dia_tv.setText ( ""+ String.format ( "%.3f", total_hollow_volume ) );
      total_hollow_tv.setText ( ""+ String.format ( "%.3f", total_dia_volume ) );
    }

  }

  /**
   * This depends on the static type and on AppConstants.role being set before the screen opens.
   */
  private void initializeView() {
    detailListView = findViewById ( R.id.machine_detail_list_view );
    empty_list_text_tv = findViewById ( R.id.empty_list_text );
    total_cut_length_tv = findViewById ( R.id.total_cut_length );
    total_mill_girth_tv = findViewById ( R.id.total_mill_girth );
    total_dia_tv = findViewById(R.id.hollow_vol);
    total_hollow_tv = findViewById(R.id.total_hollow);
    total_volume_tv = findViewById ( R.id.total_volume );
    total_variation_tv = findViewById ( R.id.total_variation );
    variation_head= findViewById ( R.id.variation_head );
    main_ll = findViewById ( R.id.main_ll );
    total_ll = findViewById ( R.id.total_ll );

    if(TransactionReportActivity.type==AppConstants.PINEWOOD){
      // The variation header and total are hidden when the role contains VIEW_ONLY_KEY or lacks
      // ADMIN_KEY. For PINEWOOD both rows also get a weight sum of 6, so the remaining columns
      // share the width.
      if (AppConstants.role.contains ( AppConstants.VIEW_ONLY_KEY ) || !AppConstants.role.contains ( AppConstants.ADMIN_KEY )) {
        main_ll.setWeightSum ( 6  );
        total_ll.setWeightSum ( 6 );
        variation_head.setVisibility (View.GONE);
        total_variation_tv.setVisibility (View.GONE);
      }
    }else{
      if (AppConstants.role.contains ( AppConstants.VIEW_ONLY_KEY ) || !AppConstants.role.contains ( AppConstants.ADMIN_KEY )) {
        variation_head.setVisibility (View.GONE);
        total_variation_tv.setVisibility (View.GONE);
      }
    }

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.admin_dashboard_menu, menu);
    // The shared dashboard menu includes a spinner item, which this screen hides.
    menu.findItem ( R.id.spinner ).setVisible ( false );

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    //noinspection SimplifiableIfStatement
    if (id == android.R.id.home) {
      // Up navigation just closes this screen and returns to the report list.
      finish();
      return true;
    }else if (id == R.id.change_password) {
      Intent i = new Intent(TransactionReportDetailActivity.this, ChangePassword.class);
      startActivity(i);
      return true;
    } else if (id == R.id.action_settings) {
      //clear data from SharePref
      Util.clearStringPreferences(TransactionReportDetailActivity.this, getString(R.string.username));
      // Logout removes the saved username and password before opening LoginActivity.
      // finishAffinity then closes this task's activities, so Back cannot return to the admin
      // screens.
      Util.clearStringPreferences(TransactionReportDetailActivity.this, getString(R.string.password));
      Intent i = new Intent(TransactionReportDetailActivity.this, LoginActivity.class);
      startActivity(i);
      finishAffinity();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed () {
    // There is no extra handling here; back behaves as the default.
    super.onBackPressed ();
  }
}
