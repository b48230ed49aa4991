/*
 * Lists the consignments for the client ID stored in preferences and, when one is tapped, fetches
 * that consignment's gate report and opens GateGradeWiseReportActivity. The report records are
 * handed over through the static consignmentRecords field, and the tapped consignment's type
 * through the static type field, rather than as intent extras. Both network calls show a
 * non-cancelable loading dialog, and every response and failure branch dismisses it. A token-error
 * status in either call clears the stored username and password, opens LoginActivity and finishes
 * the whole task.
 */
package com.belretor.app.admin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.adapter.MenuAdapter;
import com.belretor.app.model.Consignment;
import com.belretor.app.model.ConsignmentRecord;
import com.belretor.app.model.GetConsignmentReportResponse;
import com.belretor.app.model.GetConsignmentResponse;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GateGradeWiseReportConsignmentListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Static, so it outlives this activity. It is set only when a report fetch succeeds with at
     * least one record, just before GateGradeWiseReportActivity is started.
     */
    public static List<ConsignmentRecord> consignmentRecords;
    /**
     * Starts as AppConstants.PINEWOOD and is overwritten with the tapped consignment's mType on
     * each list tap, whether or not the report fetch later succeeds.
     */
    public static int type = AppConstants.PINEWOOD;
    private ListView millListview;
    /**
     * Null until the first successful non-empty fetch. It is the same list given to the adapter,
     * so a list position indexes it directly in onItemClick.
     */
    private List<Consignment> masterLists;
    private Context context;
    private TextView emptyListText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_consingment_report);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        initializeView();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Called after initializeView because the response callback writes to millListview and
        // emptyListText.
        getMasterList();
    }

    private void initializeView() {
        millListview = findViewById(R.id.mill_list);
        emptyListText = findViewById(R.id.empty_list_text);
        millListview.setOnItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.admin_dashboard_menu, menu);
        // The dashboard menu is reused here, so its spinner item is hidden.
        menu.findItem(R.id.spinner).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        if (id == R.id.change_password) {
            startActivity(new Intent(GateGradeWiseReportConsignmentListActivity.this, ChangePassword.class));
            return true;
        }
        // Acts as logout: it clears the saved credentials, starts LoginActivity and uses
        // finishAffinity so Back cannot return to this screen.
        if (id == R.id.action_settings) {
            Util.clearStringPreferences(GateGradeWiseReportConsignmentListActivity.this, getString(R.string.username));
            Util.clearStringPreferences(GateGradeWiseReportConsignmentListActivity.this, getString(R.string.password));
            startActivity(new Intent(GateGradeWiseReportConsignmentListActivity.this, LoginActivity.class));
            finishAffinity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void getMasterList() {
        // A fresh dialog is built per request. It is non-cancelable, so the user cannot dismiss it
        // by tapping outside or pressing Back; only a callback branch dismisses it.
        final Dialog progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        // Falls back to an empty client ID when none is stored. The second argument, -1, is passed
        // through unchanged.
        Call<GetConsignmentResponse> call = ai.getConsignments(Util.getStringPreferences(context, getString(R.string.client_id), ""), -1);
        call.enqueue(new Callback<GetConsignmentResponse>() {
            @Override
            public void onResponse(final Call<GetConsignmentResponse> call, final Response<GetConsignmentResponse> response) {
                if (response != null && response.body() != null) {
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            progressDialog.dismiss();
                            // On an empty list the ListView is hidden and the empty-state text is
                            // shown, while masterLists keeps whatever it held before (null on the
                            // first load).
                            if (response.body().getConsignment().size() > 0) {
                                masterLists = response.body().getConsignment();
                                millListview.setVisibility(View.VISIBLE);
                                emptyListText.setVisibility(View.GONE);
                                MenuAdapter adapter = new MenuAdapter(context, masterLists);
                                millListview.setAdapter(adapter);
                            } else {
                                millListview.setVisibility(View.GONE);
                                emptyListText.setVisibility(View.VISIBLE);
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            Util.clearStringPreferences(context, getString(R.string.username));
                            Util.clearStringPreferences(context, getString(R.string.password));
                            startActivity(new Intent(context, LoginActivity.class));
                            finishAffinity();
                        } else {
                            // Any other status: don't leave the non-cancelable loader on screen
                            progressDialog.dismiss();
                        }
                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // The status is known to be null in this branch, so the concatenation
                        // produces the text "null".
                        Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetConsignmentResponse> call, Throwable t) {
                t.printStackTrace();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position comes from the adapter built over masterLists, so it maps to the same
        // Consignment.
        getConsignmentReport(masterLists.get(position).get_id(), masterLists.get(position).getName());
        // The report request is already enqueued at this point. Retrofit delivers its callback on
        // the main thread, so type is set before onResponse runs.
        type = masterLists.get(position).getmType();
    }


    public void getConsignmentReport(String masterId, final String consignment_name) {
        final Dialog progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        List<String> tempList = new ArrayList<>();
        // Builds a one-element JSON-style array string: for masterId abc, tempList.toString()
        // gives ["abc"].
        tempList.add("\"" + masterId + "\"");
        // The "gate" argument selects the gate report for the quoted ID list.
        Call<GetConsignmentReportResponse> callConsignmentReport = ai.getConsignmentReport(tempList.toString(), "gate");
        callConsignmentReport.enqueue(new Callback<GetConsignmentReportResponse>() {
            @Override
            public void onResponse(Call<GetConsignmentReportResponse> call, final Response<GetConsignmentReportResponse> response) {
                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + response.body());
                    if (response.body().getStatus() != null) {
                        // Dismissed as soon as a status is present, before branching on it, so the
                        // later null check in the token branch is only defensive.
                        progressDialog.dismiss();
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            // If there are no records, nothing opens and no message is shown; the
                            // dialog is already gone.
                            if (response.body().getConsignmentRecord().size() > 0) {
                                consignmentRecords = response.body().getConsignmentRecord();

                                Intent intent = new Intent(context, GateGradeWiseReportActivity.class);
                                // Only the name travels as an extra; the records go through the
                                // static consignmentRecords field.
                                intent.putExtra("consignment_name", consignment_name);
                                startActivity(intent);
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            Util.clearStringPreferences(context, getString(R.string.username));
                            Util.clearStringPreferences(context, getString(R.string.password));
                            startActivity(new Intent(context, LoginActivity.class));
                            finishAffinity();
                        }
                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetConsignmentReportResponse> call, Throwable t) {
                t.printStackTrace();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
