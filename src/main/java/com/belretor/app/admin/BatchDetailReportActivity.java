/*
 * Shows a report of loading batches fetched from the server for a date range and wood type, lets
 * the user narrow it to one customer, and sums quantity, weight and both volumes over the rows
 * shown. onCreate, each range choice and each wood type toggle call getMillDataFromServer, which
 * reads the from and to dates back out of the two date labels and sends them with the stored
 * client id and the static type. A successful list goes to getMachineListwithDetails, which either
 * rebuilds the customer spinner and shows every row (mode 0) or filters the kept server list by
 * the chosen customer (mode 1), then calls setTotaView. The date labels are the shared state
 * between the range pickers and the request, so they must keep their "Label: date" shape.
 */
package com.belretor.app.admin;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.adapter.GradeSpinnerAdapter;
import com.belretor.app.adapter.LoadingBatchDetailReportAdapter;
import com.belretor.app.fragment.DashBoardFragment;
import com.belretor.app.model.BatchReportList;
import com.belretor.app.model.GetLoadingBatchReportResponse;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BatchDetailReportActivity extends AppCompatActivity {
    /**
     * Rows currently bound to the list adapter; always a fresh copy of the source list, so
     * clearing filterLists before a refetch does not empty what is on screen.
     */
    private List<BatchReportList> consingnmentlists;
    private Context context;
    private LoadingBatchDetailReportAdapter loadingBatchDetailReportAdapter;
    private ListView millListview;
    private TextView todayDateText;
    private TextView fromDateText;
    private Spinner spinner;
    public static String vehicle_no;
    /**
     * Full server list for the current range and wood type; the customer filter always works from
     * this list, not from the rows shown.
     */
    private List<BatchReportList> filterLists;
    /**
     * Set by onUserInteraction and cleared by the customer spinner listener, which only acts while
     * the flag is set: true after any touch, false again once that listener has handled one
     * selection.
     */
    private boolean userIsInteracting;
    private TextView emptyListText;
    /*Create object of SimpleDateFormat*/
    SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.DATE_FORMAT);
    private String toDate = "";
    private String fromDate = "";
    private Spinner consignment_spinner;
    /**
     * Spinner entries: "All" first, then each distinct customer name in first-seen order; empty
     * after a failed load.
     */
    private List<String> consignment_list;
    private GradeSpinnerAdapter consignmentSpinnerAdapter;
    /**
     * Static, so the chosen wood type is shared by every instance of this screen and outlives it;
     * it takes the dashboard's value when the class is first loaded and is sent with each request
     * as a string.
     */
    public static int type = DashBoardFragment.type;
    private LinearLayout pine_wood_ll;
    private LinearLayout hard_wood_ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_batch_detail_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Views must be bound before the labels are written and before the fetch below reads them.
        initializeView();

        Calendar calendar = Calendar.getInstance();
        // Both labels start at today, giving a one-day range for the first request;
        // getMillDataFromServer parses these labels, so they must be set before it runs.
        fromDate = sdf.format(calendar.getTimeInMillis());
        fromDateText.setText("From: " + fromDate);
        todayDateText.setText("To: " + sdf.format(calendar.getTimeInMillis()));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getMillDataFromServer();
    }


    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        // Records that a real touch happened; the customer spinner listener consumes this flag.
        userIsInteracting = true;
    }

    private void initializeView() {
        millListview = (ListView) findViewById(R.id.mill_list);
        todayDateText = (TextView) findViewById(R.id.to_date);
        fromDateText = (TextView) findViewById(R.id.from_date);
        emptyListText = (TextView) findViewById(R.id.empty_list_text);
        pine_wood_ll = (LinearLayout) findViewById(R.id.pine_wood_ll);
        hard_wood_ll = (LinearLayout) findViewById(R.id.hard_wood_ll);
        consignment_spinner = (Spinner) findViewById(R.id.consignment_spinner);
        consignment_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Zeroes the running totals; the values on screen still change only when
                // setTotaView runs.
                total_quantity = 0.0;
                total_weight = 0.0;
                total_volume_cft = 0.0;
                total_volume_rft = 0.0;
                // Acts once per touch and then clears the flag, so selections made from code are
                // skipped until the next interaction.
                if (userIsInteracting) {
                    userIsInteracting = false;
                    consignment_spinner.setSelection(i);

                    // Position 0 is "All": it rebuilds the spinner, which returns to position 0,
                    // and shows every row; any other position filters filterLists by that customer
                    // name.
                    if (i != 0) {
                        getMachineListwithDetails(filterLists, 1);
                    } else {
                        getMachineListwithDetails(filterLists, 0);
                    }
                    // Stores the chosen name under the master_name preference key; after a
                    // rebuild, position 0 gives "All" here.
                    String master_name = consignment_list.get(i);
                    Util.saveStringPreferences(context, getString(R.string.master_name), master_name);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // PACKAGE_TYPE decides whether the wood type can be switched: with BOTH the two toggles
        // are shown and the current type is highlighted; otherwise type is forced to the single
        // package type and both toggles are hidden.
        if (AppConstants.PACKAGE_TYPE == AppConstants.BOTH) {
            pine_wood_ll.setVisibility(View.VISIBLE);
            hard_wood_ll.setVisibility(View.VISIBLE);

            if (type == AppConstants.PINEWOOD) {
                pine_wood_ll.setBackground(context.getResources().getDrawable(R.color.batch_list_back_color));
                hard_wood_ll.setBackground(context.getResources().getDrawable(R.color.white));
            } else {
                pine_wood_ll.setBackground(context.getResources().getDrawable(R.color.white));
                hard_wood_ll.setBackground(context.getResources().getDrawable(R.color.batch_list_back_color));
            }
        } else if (AppConstants.PACKAGE_TYPE == AppConstants.HARDWOOD) {
            type = AppConstants.HARDWOOD;
            pine_wood_ll.setVisibility(View.GONE);
            hard_wood_ll.setVisibility(View.GONE);
        } else {
            type = AppConstants.PINEWOOD;
            pine_wood_ll.setVisibility(View.GONE);
            hard_wood_ll.setVisibility(View.GONE);
        }
        // Each toggle sets type, swaps the highlight and reloads, reusing the range already shown
        // in the date labels.
        pine_wood_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = AppConstants.PINEWOOD;
                pine_wood_ll.setBackground(context.getResources().getDrawable(R.color.batch_list_back_color));
                hard_wood_ll.setBackground(context.getResources().getDrawable(R.color.white));
                getMillDataFromServer();
            }
        });
        hard_wood_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = AppConstants.HARDWOOD;
                pine_wood_ll.setBackground(context.getResources().getDrawable(R.color.white));
                hard_wood_ll.setBackground(context.getResources().getDrawable(R.color.batch_list_back_color));
                getMillDataFromServer();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.admin_dashboard_menu, menu);
        MenuItem item = menu.findItem(R.id.spinner);
        // The duration spinner lives in the toolbar as the action view of the spinner menu item.
        spinner = (Spinner) item.getActionView();
        ArrayAdapter<CharSequence> latestIssuePeriodArray;
        // The role picks one of three duration arrays; the switch below maps positions 0 to 3 to
        // fixed ranges, so each array's order has to match those positions.
        if (AppConstants.role.contains(AppConstants.ADMIN_KEY) || AppConstants.role.contains(AppConstants.DASHBOARD_KEY))
            latestIssuePeriodArray = new ArrayAdapter<>(this, R.layout.spinner_item_row, getResources().getStringArray(R.array.duration_array));
        else if (AppConstants.role.contains(AppConstants.VIEW_ONLY_KEY)) {
            latestIssuePeriodArray = new ArrayAdapter<>(this, R.layout.spinner_item_row, getResources().getStringArray(R.array.view_only_duration_array));
        } else {
            latestIssuePeriodArray = new ArrayAdapter<>(this, R.layout.spinner_item_row, getResources().getStringArray(R.array.duration_array_other_then_admin));
        }
        spinner.setAdapter(latestIssuePeriodArray);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Totals fields are zeroed before each range change; setTotaView rebuilds them
                // after the reload.
                total_quantity = 0.0;
                total_weight = 0.0;
                total_volume_cft = 0.0;
                total_volume_rft = 0.0;
                switch (i) {
                    case 0:
                        // Position 0 is today only: from and to are both today's date.
                        emptyListText.setVisibility(View.GONE);
                        millListview.setVisibility(View.VISIBLE);
                        Calendar calendar11 = Calendar.getInstance();
                        fromDate = sdf.format(calendar11.getTimeInMillis());
                        fromDateText.setText("From: " + fromDate);
                        todayDateText.setText("To: " + sdf.format(calendar11.getTimeInMillis()));
                        // Clearing filterLists leaves the rows on screen, since those are held in
                        // a separate copy.
                        if (filterLists != null) {
                            filterLists.clear();
                        }
                        getMillDataFromServer();
                        break;
                    case 1:
                        emptyListText.setVisibility(View.GONE);
                        millListview.setVisibility(View.VISIBLE);
                        Calendar calendar = Calendar.getInstance();
                        todayDateText.setText("To: " + sdf.format(calendar.getTimeInMillis()));
                        // Seven days back: the to label is written first, then the same calendar
                        // is moved back before the from date is formatted.
                        calendar.add(Calendar.DATE, -7);
                        fromDate = sdf.format(calendar.getTimeInMillis());
                        fromDateText.setText("From: " + fromDate);
                        if (filterLists != null) {
                            filterLists.clear();
                        }
                        getMillDataFromServer();
                        break;
                    case 2:
                        emptyListText.setVisibility(View.GONE);
                        millListview.setVisibility(View.VISIBLE);
                        Calendar calendar1 = Calendar.getInstance();
                        todayDateText.setText("To: " + sdf.format(calendar1.getTimeInMillis()));
                        // Thirty days back, built the same way as the seven-day range.
                        calendar1.add(Calendar.DATE, -30);
                        fromDate = sdf.format(calendar1.getTimeInMillis());
                        fromDateText.setText("From: " + fromDate);
                        if (filterLists != null) {
                            filterLists.clear();
                        }
                        getMillDataFromServer();
                        break;
                    case 3:
                        emptyListText.setVisibility(View.GONE);
                        millListview.setVisibility(View.VISIBLE);
                        // Custom range: nothing is fetched here; showAlert fetches once both dates
                        // are picked and OK is pressed.
                        showAlert();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow just closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }


        if (id == R.id.change_password) {
            Intent intent = new Intent(BatchDetailReportActivity.this, ChangePassword.class);
            startActivity(intent);
            return true;
        }
        if (id == R.id.action_settings) {
            // Logout clears the stored username and password, opens the login screen, and
            // finishAffinity closes this activity together with those below it in the task that
            // share its affinity.
            Util.clearStringPreferences(BatchDetailReportActivity.this, getString(R.string.username));
            Util.clearStringPreferences(BatchDetailReportActivity.this, getString(R.string.password));
            Intent intent = new Intent(BatchDetailReportActivity.this, LoginActivity.class);
            startActivity(intent);
            finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Fetches the report for the range in the two date labels and the current type, with a
     * blocking loading dialog until the call returns or fails.
     */
    private void getMillDataFromServer() {
        Calendar calendar = Calendar.getInstance();
        toDate = new SimpleDateFormat(AppConstants.DATE_FORMAT).format(calendar.getTimeInMillis());
        final Dialog progressDialog;
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the screen cannot be used until onResponse or onFailure dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // The dates come from the label text split on spaces: "From: X" gives ["From:", "X"], so
        // index 1 is the date. The label needs a space after the colon and a date with no spaces,
        // or the request gets the wrong part or an index error.
        final String[] todayDate = todayDateText.getText().toString().split(" ");
        // This local fromDate shadows the field of the same name and is the value actually sent.
        final String[] fromDate = fromDateText.getText().toString().split(" ");
        // The client id is read from preferences with an empty default, and type is sent as its
        // decimal string.
        retrofit2.Call<GetLoadingBatchReportResponse> call = apiService.getLoadingBatchReport(Util.getStringPreferences(this,
                getString(R.string.client_id), ""), fromDate[1], todayDate[1], type + "");
        call.enqueue(new Callback<GetLoadingBatchReportResponse>() {
            @Override
            public void onResponse(Call<GetLoadingBatchReportResponse> call, Response<GetLoadingBatchReportResponse> response) {
                progressDialog.dismiss();
                // A missing body or status returns after the dialog is closed, leaving the
                // previous list and totals on screen.
                if (response == null || response.body() == null || response.body().getStatus() == null) {
                    return;
                }
                // Any non-success status stops here; only the token error status also logs out by
                // clearing the stored credentials and returning to login.
                if (!response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                    if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                        Util.clearStringPreferences(context, getString(R.string.username));
                        Util.clearStringPreferences(context, getString(R.string.password));
                        startActivity(new Intent(context, LoginActivity.class));
                        ((AppCompatActivity) context).finishAffinity();
                    }
                    return;
                }
                // The whole server list is kept in filterLists so the customer filter can run
                // later without a refetch; mode 0 then rebuilds the spinner and shows every row.
                filterLists = response.body().getBatchReportList();
                getMachineListwithDetails(filterLists, 0);
            }

            @Override
            public void onFailure(Call<GetLoadingBatchReportResponse> call, Throwable t) {
                t.printStackTrace();
                // On failure, mode 0 with null empties the spinner with no "All" entry, hides the
                // list, shows the empty text and sets every total to 0.000.
                progressDialog.dismiss();
                Toast.makeText(context, "Unable to load data. Please try again.", Toast.LENGTH_SHORT).show();
                getMachineListwithDetails(null, 0);
            }
        });
    }

    /**
     * With i == 0, this rebuilds the consignment spinner and shows every row. With any other
     * value, it keeps the spinner and shows only rows for the selected customer. When rebuilding,
     * totals are always recomputed; when filtering, only when at least one row is shown.
     */
    private void getMachineListwithDetails(List<BatchReportList> message, int i) {
        if (i == 0) {
            Map<String, List<BatchReportList>> consignmentMap = new LinkedHashMap<String, List<BatchReportList>>();
            consignment_list = new ArrayList<String>();
            if (message != null) {
                // "All" is added only when there is data, so a null list leaves the spinner with
                // no entries.
                consignment_list.add("All");
                for (int j = 0; j < message.size(); j++) {
                    if (message.get(j).getCustomerName() != null) {
                        // Duplicates are dropped by exact, case-sensitive match, keeping
                        // first-seen order: names A, B, A give All, A, B.
                        if (!consignment_list.contains(message.get(j).getCustomerName())) {
                            consignment_list.add(message.get(j).getCustomerName());
                        }
                    }

                }
            }
            consignmentSpinnerAdapter = new GradeSpinnerAdapter(context, consignment_list, 0);
            consignment_spinner.setAdapter(consignmentSpinnerAdapter);
            // Resets to position 0 without animation; the listener only reacts to it if
            // userIsInteracting is still set.
            consignment_spinner.setSelection(0, false);
            // The preference is reset to the first entry, "All" whenever data arrived; with an
            // empty list nothing is saved and the old value remains.
            if (consignment_list.size() > 0)
                Util.saveStringPreferences(context, getString(R.string.master_name), consignment_list.get(0));

            // The shown rows are a copy of message, so later clearing of filterLists does not
            // change what the adapter displays.
            consingnmentlists = new ArrayList<>();
            if (message != null) {
                for (int j = 0; j < message.size(); j++) {
                    consingnmentlists.add(message.get(j));
                }
            }

            // Both branches refresh the totals; with no rows they become 0.000 and the empty text
            // replaces the list.
            if (consingnmentlists.size() > 0) {
                millListview.setVisibility(View.VISIBLE);
                emptyListText.setVisibility(View.GONE);
                loadingBatchDetailReportAdapter = new LoadingBatchDetailReportAdapter(this, consingnmentlists);
                millListview.setAdapter(loadingBatchDetailReportAdapter);
                setTotaView(consingnmentlists);
            } else {
                millListview.setVisibility(View.GONE);
                emptyListText.setVisibility(View.VISIBLE);
                setTotaView(consingnmentlists);
            }
        } else {
            consingnmentlists = new ArrayList<>();
            if (message != null) {
                for (int j = 0; j < message.size(); j++) {
                    // Rows with no customer name, or a spinner with no selection, never match;
                    // names are compared ignoring case, unlike the case-sensitive de-duplication
                    // above, so "abc" and "ABC" both match either entry.
                    if (message.get(j).getCustomerName() != null && consignment_spinner.getSelectedItem() != null)
                        if (message.get(j).getCustomerName().equalsIgnoreCase(consignment_spinner.getSelectedItem().toString())) {
                            consingnmentlists.add(message.get(j));
                        }
                }
            }

                if (consingnmentlists.size() > 0) {
                // A new adapter is built over the filtered copy; notifyDataSetChanged and
                // invalidate then redraw the list.
                loadingBatchDetailReportAdapter = new LoadingBatchDetailReportAdapter(this, consingnmentlists);
                millListview.setAdapter(loadingBatchDetailReportAdapter);
                loadingBatchDetailReportAdapter.notifyDataSetChanged();
                millListview.invalidate();
                setTotaView(consingnmentlists);
            }
        }
    }

    /**
     * Opens a bottom sheet to pick a custom from and to date; nothing is fetched until OK is
     * pressed with both filled.
     */
    private void showAlert() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptsView = inflater.inflate(R.layout.alert_layout, null);
        final Dialog mBottomSheetDialog = new BottomSheetDialog(context);
        mBottomSheetDialog.setContentView(promptsView);
        mBottomSheetDialog.setCancelable(true);
        final EditText fromEditDate = (EditText) promptsView.findViewById(R.id.f_date_edit);
        final EditText toEditDate = (EditText) promptsView.findViewById(R.id.tdate);
        Button ok_btn = (Button) promptsView.findViewById(R.id.ok_btn);
        fromEditDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // Today's year, month and day preset the picker.
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {

                                // DatePicker months are zero-based, hence the +1; the text is
                                // built without zero padding and without sdf, so month index 2 and
                                // day 5 give year-3-5.
                                fromEditDate.setText(year + "-"
                                        + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }


        });
        // Same picker for the to date, writing the same unpadded year-month-day text.
        toEditDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {

                                toEditDate.setText(year + "-"
                                        + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();

            }


        });

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be filled; the picked text goes into the labels because
                // getMillDataFromServer reads the range from there.
                if (!fromEditDate.getText().toString().isEmpty() && !toEditDate.getText().toString().isEmpty()) {
                    fromDateText.setText("From: " + fromEditDate.getText().toString());
                    todayDateText.setText("To: " + toEditDate.getText().toString());
                    if (filterLists != null) {
                        filterLists.clear();
                    }
                    getMillDataFromServer();
                    // The sheet closes only after both dates are set; otherwise it stays open with
                    // a toast naming the from date first if both are empty.
                    mBottomSheetDialog.dismiss();
                } else if (fromEditDate.getText().toString().isEmpty()) {
                    Toast.makeText(context, "Please select from date.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Please select to date.", Toast.LENGTH_SHORT).show();
                }
            }
        });


        mBottomSheetDialog.show();
    }

    /**
     * Running totals for the rows shown; kept as fields but rebuilt from zero on every setTotaView
     * call.
     */
    private Double total_quantity = 0.0;
    private Double total_weight = 0.0;
    private Double total_volume_cft = 0.0;
    private Double total_volume_rft = 0.0;

    /**
     * Sums the four measures over lists and writes each to its view; callers always pass a
     * non-null list.
     */
    public void setTotaView(List<BatchReportList> lists) {
        TextView total_quantity_view = (TextView)findViewById(R.id.total_quantity);
        TextView total_weight_view = (TextView)findViewById(R.id.total_weight);
        TextView total_volume_view_cft = (TextView)findViewById(R.id.total_volume_cft);
        TextView total_volume_view_rft = (TextView)findViewById(R.id.total_volume_rft);

        // Totals are computed for the given list only
        total_quantity = 0.0;
        total_weight = 0.0;
        total_volume_cft = 0.0;
        total_volume_rft = 0.0;
        // Null measures are skipped, so a row missing a weight still adds its other values;
        // quantities 1.5, null and 2.25 give 3.75.
        for(int i = 0; i < lists.size();i++) {
            if (lists.get(i).getQuantity() != null)
                total_quantity = total_quantity + lists.get(i).getQuantity();
            if (lists.get(i).getmWeight() != null)
                total_weight = total_weight + lists.get(i).getmWeight();
            if (lists.get(i).getVolumeCft() != null)
                total_volume_cft = total_volume_cft + lists.get(i).getVolumeCft();
            if (lists.get(i).getVolumeRft() != null)
                total_volume_rft = total_volume_rft + lists.get(i).getVolumeRft();
        }
        // Each total shows three decimals in the default locale, so 3.75 becomes 3.750 and the
        // separator may be a comma; an empty list shows 0.000.
        total_quantity_view.setText("" + String.format("%.3f", total_quantity));
        total_weight_view.setText("" + String.format("%.3f", total_weight));
        total_volume_view_cft.setText("" + String.format("%.3f", total_volume_cft));
        total_volume_view_rft.setText("" + String.format("%.3f", total_volume_rft));
    }
}
