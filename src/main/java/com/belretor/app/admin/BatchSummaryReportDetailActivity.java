/*
 * Shows one customer's batch report rows narrowed to the product types picked by the "from" extra,
 * with summed quantity, weight and volume totals underneath. onCreate reads the extras, trims the
 * list to the customer, sets the layout, then filters by "from" and hands the result both to
 * LoadingBatchDetailReportAdapter and to setTotalView. The menu handlers give the same back,
 * change-password and logout actions as the other admin screens.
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
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.adapter.LoadingBatchDetailReportAdapter;
import com.belretor.app.model.BatchReportList;

import java.util.ArrayList;
import java.util.List;

public class BatchSummaryReportDetailActivity extends AppCompatActivity {

    private Context context;
    private ListView machine_detail_list_view;
    private TextView empty_list_text;

    private String from;

    private String customer_id;
    private List<BatchReportList>consingnmentlists;
    private final List<BatchReportList> filterBatchList = new ArrayList<>();
    /**
     * Running totals filled in by setTotalView; they start at 0.0 and are only ever added to.
     */
    private Double total_quantity = 0.0d;
    private Double total_weight = 0.0d;
    private Double total_volume_cft = 0.0d;
    private Double total_volume_rft = 0.0d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        from = getIntent().getStringExtra("from");

        customer_id = getIntent().getStringExtra("customer_id");
        // The "List" extra must hold a serializable List of BatchReportList; the tapped customer's
        // rows are kept.
        consingnmentlists = (List<BatchReportList>) getIntent().getSerializableExtra("List");
        // Objects.equals matches a null customer_id to rows whose customer id is also null instead
        // of throwing. The filter works on the deserialized list itself.
        consingnmentlists.removeIf(row -> !java.util.Objects.equals(row.getCustomerId(), customer_id));

        // The content view has to be set before initializeView, because findViewById returns null
        // until a layout is inflated.
        setContentView(R.layout.activity_batch_summary_detail_layout);
        initializeView();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(true);


        // Each recognised "from" value picks a different set of product types. For any other value
        // the list and the empty text keep whatever visibility the layout gives them, and the
        // totals are never written.
        if (from.equalsIgnoreCase("weight_tv")) {

            // Keeps only rows of product type 3. For example, rows of types 3, 1 and 3 leave two
            // rows.
            for (int i=0; i<consingnmentlists.size(); i++){
                if (consingnmentlists.get(i).getProductType()==3){
                    filterBatchList.add(consingnmentlists.get(i));
                }
            }

            // When nothing matched, the empty message shows instead of the list and setTotalView
            // is skipped, so the total views keep their layout text.
            if (filterBatchList.size() > 0) {
                empty_list_text.setVisibility(View.GONE);
                machine_detail_list_view.setVisibility(View.VISIBLE);

                LoadingBatchDetailReportAdapter adapter = new LoadingBatchDetailReportAdapter(BatchSummaryReportDetailActivity.this, filterBatchList);
                machine_detail_list_view.setAdapter(adapter);

                setTotalView(filterBatchList);
            } else {
                empty_list_text.setVisibility(View.VISIBLE);
                machine_detail_list_view.setVisibility(View.GONE);
            }

        } else if (from.equalsIgnoreCase("volume_tv")) {

                // Keeps rows of product type 1 or 2 together in one list.
                for (int i=0; i<consingnmentlists.size(); i++){
                    if (consingnmentlists.get(i).getProductType()==1 || consingnmentlists.get(i).getProductType()==2){
                        filterBatchList.add(consingnmentlists.get(i));
                    }
                }

            if (filterBatchList.size() > 0) {
                empty_list_text.setVisibility(View.GONE);
                machine_detail_list_view.setVisibility(View.VISIBLE);

                LoadingBatchDetailReportAdapter adapter = new LoadingBatchDetailReportAdapter(BatchSummaryReportDetailActivity.this, filterBatchList);
                machine_detail_list_view.setAdapter(adapter);

                setTotalView(filterBatchList);
            } else {
                empty_list_text.setVisibility(View.VISIBLE);
                machine_detail_list_view.setVisibility(View.GONE);
            }
        } else if (from.equalsIgnoreCase("volume_rft")) {

                // Keeps only rows of product type 4.
                for (int i=0; i<consingnmentlists.size(); i++){
                    if (consingnmentlists.get(i).getProductType()==4){
                        filterBatchList.add(consingnmentlists.get(i));
                    }
                }

            if (filterBatchList.size() > 0) {
                empty_list_text.setVisibility(View.GONE);
                machine_detail_list_view.setVisibility(View.VISIBLE);

                LoadingBatchDetailReportAdapter adapter = new LoadingBatchDetailReportAdapter(BatchSummaryReportDetailActivity.this, filterBatchList);
                machine_detail_list_view.setAdapter(adapter);

                setTotalView(filterBatchList);
            } else {
                empty_list_text.setVisibility(View.VISIBLE);
                machine_detail_list_view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up the list and empty-message views by id; the adapter branches in onCreate depend on
     * both.
     */
    private void initializeView() {

        machine_detail_list_view = findViewById(R.id.mill_list);
        empty_list_text = findViewById(R.id.empty_list_text);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.admin_dashboard_menu, menu);

        // The shared admin menu carries a spinner that this screen does not use, so it is hidden.
        MenuItem spinnerMenuItem = menu.findItem(R.id.spinner);
        spinnerMenuItem.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int i = item.getItemId();
        // Home closes this screen and returns to the one that launched it.
        if (i == android.R.id.home) {
            finish();
            return true;
        } else if (i == R.id.change_password) {
            Intent intent=new Intent(BatchSummaryReportDetailActivity.this,ChangePassword.class);
            startActivity(intent);
            return true;
        } else if (i == R.id.action_settings) {
            // Logging out clears the stored username and password. It then opens the login screen,
            // and finishAffinity closes this task's activities so Back cannot return here.
            Util.clearStringPreferences(BatchSummaryReportDetailActivity.this,getString(R.string.username));
            Util.clearStringPreferences(BatchSummaryReportDetailActivity.this,getString(R.string.password));
            startActivity(new Intent(BatchSummaryReportDetailActivity.this, LoginActivity.class));
            finishAffinity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sums four numeric fields over the given rows into the instance totals and shows each to
     * three decimals. Because the totals are fields, each call adds onto the earlier sums;
     * onCreate calls it at most once.
     */
    public void setTotalView(List<BatchReportList> consingnmentlists) {
        TextView total_quantity_tv = findViewById(R.id.total_quantity);
        TextView total_weight_tv = findViewById(R.id.total_weight);
        TextView total_volume_cft_tv = findViewById(R.id.total_volume_cft);
        TextView total_volume_rft_tv = findViewById(R.id.total_volume_rft);

        // A null value is skipped rather than counted as zero-plus-error. For example, quantities
        // 2.0, null and 3.5 give 5.5, shown as "5.500".
        for (int i = 0; i < consingnmentlists.size(); i++) {
            if (consingnmentlists.get(i).getQuantity() != null) {
                total_quantity += consingnmentlists.get(i).getQuantity();
            }
            if (consingnmentlists.get(i).getmWeight() != null) {
                total_weight += consingnmentlists.get(i).getmWeight();
            }
            if (consingnmentlists.get(i).getVolumeCft() != null) {
                total_volume_cft += consingnmentlists.get(i).getVolumeCft();
            }
            if (consingnmentlists.get(i).getVolumeRft() != null) {
                total_volume_rft += consingnmentlists.get(i).getVolumeRft();
            }
        }

        // String.format uses the device's default locale, so the decimal separator may be a comma.
        total_quantity_tv.setText("" + String.format("%.3f", total_quantity));
        total_weight_tv.setText("" + String.format("%.3f", total_weight));
        total_volume_cft_tv.setText("" + String.format("%.3f", total_volume_cft));
        total_volume_rft_tv.setText("" + String.format("%.3f", total_volume_rft));
    }

}
