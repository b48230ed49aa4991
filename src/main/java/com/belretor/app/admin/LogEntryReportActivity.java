/*
 * Shows a gate log report for a chosen date range and wood type, fetched from the server and
 * narrowed to one consignment at a time. The date range lives only in the two label views as
 * "From: date" and "To: date". Every fetch reads the range back from those labels, so they must be
 * set before getMillDataFromServer runs. A response fills filterLists, and
 * getMachineListwithDetails builds the consignment spinner from it and lists the rows of the
 * selected consignment. Tapping a row copies its records into static fields and starts
 * LogEntryReportTabActivity; a newer request always overrides the screen updates of older ones.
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
import com.belretor.app.adapter.LogEntryReportListAdapter;
import com.belretor.app.fragment.DashBoardFragment;
import com.belretor.app.model.BatchDetailsGateReport;
import com.belretor.app.model.FilterList;
import com.belretor.app.model.GetGateReportResponse;
import com.belretor.app.model.NonTallyRecord;
import com.belretor.app.model.TallyRecord;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles list row taps itself; initializeView registers it on the list view.
 */
public class LogEntryReportActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private Context context;
    private LogEntryReportListAdapter gateReportListAdapter;
    private ListView millListview;

    /**
     * Handoff fields for LogEntryReportTabActivity: onItemClick fills these and vehicle_no from
     * the tapped row just before starting it, and they keep that row's data until the next tap.
     */
    public static List<TallyRecord> tallyRecordList;
    public static List<NonTallyRecord> nonTallyRecordList;
    private TextView fromDateText, todayDateText,emptyListText;
    private Spinner spinner;
    /**
     * filterLists holds the whole last successful response; consingnmentlists holds only the rows
     * of the selected consignment and is what the list adapter and onItemClick index into.
     */
    private List<BatchDetailsGateReport> filterLists, consingnmentlists;
    /**
     * Formats the preset ranges for the labels; the server receives whatever token follows the
     * label, so a formatted date must contain no space.
     */
    SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.DATE_FORMAT);
    private final String toDate="";
    private String fromDate="";
    private LinearLayout pine_wood_ll, hard_wood_ll;
    private GradeSpinnerAdapter consignmentSpinnerAdapter;
    private Spinner consignment_spinner;
    private List<String> consignment_list;
    /**
     * Set by onUserInteraction and consumed by the consignment spinner listener, so selections
     * made by code through setAdapter or setSelection do not trigger a refilter.
     */
    private boolean userIsInteracting;
    /**
     * Most recently enqueued report call; callbacks of any other call return early after
     * dismissing their own progress dialog.
     */
    private Call<GetGateReportResponse> latestMillCall;
    /**
     * Starts from the dashboard's choice when the class loads; initializeView pins it when only
     * one wood type is packaged, and the two wood tabs change it before refetching.
     */
    public static int type = DashBoardFragment.type;

    public static String vehicle_no;
    public static ArrayList<FilterList> machineFilterList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_gate_report_layout);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(true);


        // Views must be bound before the labels below are written and before the first fetch reads
        // them back.
        initializeView();

        Calendar calendar = Calendar.getInstance();
        // The initial range runs from today to today, the same range as duration position 0.
        fromDate = sdf.format(calendar.getTimeInMillis());
        fromDateText.setText("From: "+fromDate);
        todayDateText.setText("To: "+sdf.format(calendar.getTimeInMillis()));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // get list of batch
        getMillDataFromServer();

    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Any touch or key press sets this; the consignment spinner listener clears it.
        userIsInteracting = true;
    }

    private void initializeView() {
        millListview = findViewById(R.id.mill_list);
        todayDateText = findViewById(R.id.to_date);
        fromDateText = findViewById(R.id.from_date);
        emptyListText = findViewById(R.id.empty_list_text);
        pine_wood_ll = findViewById(R.id.pine_wood_ll);
        hard_wood_ll = findViewById(R.id.hard_wood_ll);
        consignment_spinner = findViewById(R.id.consignment_spinner);
        millListview.setOnItemClickListener(this);
        // With both wood types packaged the two tabs are shown and the current type's tab is
        // highlighted; otherwise the tabs are hidden and type is forced to the single packaged
        // kind.
        if (AppConstants.PACKAGE_TYPE==AppConstants.BOTH) {
            pine_wood_ll.setVisibility(View.VISIBLE);
            hard_wood_ll.setVisibility(View.VISIBLE);
            if (type == AppConstants.PINEWOOD) {
                pine_wood_ll.setBackground(context.getResources().getDrawable(R.color.batch_list_back_color));
                hard_wood_ll.setBackground(context.getResources().getDrawable(R.color.white));

            } else {
                pine_wood_ll.setBackground(context.getResources().getDrawable(R.color.white));
                hard_wood_ll.setBackground(context.getResources().getDrawable(R.color.batch_list_back_color));
            }
        }else if (AppConstants.PACKAGE_TYPE==AppConstants.HARDWOOD){
            type = AppConstants.HARDWOOD;
            pine_wood_ll.setVisibility(View.GONE);
            hard_wood_ll.setVisibility(View.GONE);
        }
        else{
            type = AppConstants.PINEWOOD;
            pine_wood_ll.setVisibility(View.GONE);
            hard_wood_ll.setVisibility(View.GONE);
        }
        // Each tab sets type, swaps the highlight and refetches with the current date range; the
        // consignment spinner is then rebuilt from the new response.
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

        consignment_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only user-made selections pass, and clearing the flag first keeps the
                // programmatic setSelection on the next line from passing again. The choice
                // refilters the stored response without a new request and is saved under
                // master_name.
                if (userIsInteracting) {
                    userIsInteracting = false;
                    consignment_spinner.setSelection(position);
                    getMachineListwithDetails(filterLists, 1);
                    Util.saveStringPreferences(context, getString(R.string.master_name), consignment_list.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.admin_dashboard_menu, menu);
        MenuItem spin = menu.findItem(R.id.spinner);
        spinner = (Spinner) spin.getActionView();
        ArrayAdapter<String> adapter;
        // The duration choices depend on the role string: admin or dashboard roles, view-only
        // roles and all other roles each load their own array, and positions 0 to 3 below follow
        // the order of whichever array is loaded.
        if (AppConstants.role.contains(AppConstants.ADMIN_KEY) || AppConstants.role.contains(AppConstants.DASHBOARD_KEY))
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_row, getResources().getStringArray(R.array.duration_array));
        else if (AppConstants.role.contains(AppConstants.VIEW_ONLY_KEY))
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_row, getResources().getStringArray(R.array.view_only_duration_array));
        else
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_row, getResources().getStringArray(R.array.duration_array_other_then_admin));

        spinner.setAdapter(adapter);
        // Starts at the dashboard's duration position before the listener is attached; if the
        // spinner reports this initial selection to the listener, that fetch supersedes the one
        // from onCreate through latestMillCall.
        spinner.setSelection(DashBoardFragment.spinner_pos);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is today only, 1 the last seven days and 2 the last thirty days, each
                // ending today; 3 opens the custom range sheet, which fetches only once confirmed.
                switch (i) {
                    case 0:
                        emptyListText.setVisibility(View.GONE);
                        millListview.setVisibility(View.VISIBLE);
                        Calendar calendar = Calendar.getInstance();
                        fromDate=sdf.format(calendar.getTimeInMillis());
                        fromDateText.setText("From: "+fromDate);
                        todayDateText.setText("To: "+sdf.format(calendar.getTimeInMillis()));
                        // Clearing empties only the stored response; the visible rows live in
                        // consingnmentlists and stay on screen until the new response arrives.
                        if (filterLists != null)
                            filterLists.clear();
                        getMillDataFromServer();
                        break;
                    case 1:
                        emptyListText.setVisibility(View.GONE);
                        millListview.setVisibility(View.VISIBLE);
                        calendar = Calendar.getInstance();
                        todayDateText.setText("To: "+sdf.format(calendar.getTimeInMillis()));
                        // Calendar.add rolls across month and year ends: from the 10th the range
                        // starts on the 3rd, and earlier days step back into the previous month.
                        calendar.add(Calendar.DAY_OF_MONTH,-7);
                        fromDate = sdf.format(calendar.getTimeInMillis());
                        fromDateText.setText("From: "+fromDate);
                        if (filterLists != null)
                            filterLists.clear();
                        getMillDataFromServer();
                        break;
                    case 2:
                        emptyListText.setVisibility(View.GONE);
                        millListview.setVisibility(View.VISIBLE);
                        calendar = Calendar.getInstance();
                        todayDateText.setText("To: "+sdf.format(calendar.getTimeInMillis()));
                        calendar.add(Calendar.DAY_OF_MONTH,-30);
                        fromDate = sdf.format(calendar.getTimeInMillis());
                        fromDateText.setText("From: "+fromDate);
                        if (filterLists != null)
                            filterLists.clear();
                        getMillDataFromServer();
                        break;
                    case 3:
                        emptyListText.setVisibility(View.GONE);
                        millListview.setVisibility(View.VISIBLE);

                        // The labels are left as they are here; the sheet's OK button rewrites
                        // them before fetching.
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
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.change_password:
                startActivity(new Intent(this, ChangePassword.class));
                return true;

            case R.id.action_settings:

                // Logging out drops the saved credentials, and finishAffinity closes this task's
                // activities so only the login screen remains.
                Util.clearStringPreferences(LogEntryReportActivity.this, getString(R.string.username));
                Util.clearStringPreferences(LogEntryReportActivity.this, getString(R.string.password));
                startActivity(new Intent(LogEntryReportActivity.this, LoginActivity.class));
                finishAffinity();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /*******
     * This method is used for getting list of batch form server and show in listview
     */
    private void getMillDataFromServer() {


        // Each call gets its own non-cancelable dialog, dismissed in both callbacks even when the
        // call is stale, so overlapping requests each clear their own dialog.
        final Dialog progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // A label such as "To: " followed by a date splits into the label and the date, so index 1
        // is the date; a date containing a space would be cut at that space.
        String to_string[] = todayDateText.getText().toString().split(" ");
        String from_string[] = fromDateText.getText().toString().split(" ");

        // Arguments go in this order: client id from preferences (empty string if none), then the
        // to date, then the from date, then type as a decimal string.
        final Call<GetGateReportResponse> getMillCall = apiInterface.getGateReport(Util.getStringPreferences(LogEntryReportActivity.this,
                getString(R.string.client_id), ""), to_string[1], from_string[1], type + "");
        latestMillCall = getMillCall;
        getMillCall.enqueue(new Callback<GetGateReportResponse>() {
            @Override
            public void onResponse(Call<GetGateReportResponse> call, Response<GetGateReportResponse> response) {
                progressDialog.dismiss();
                // Only the most recent request may update the screen.
                if (getMillCall != latestMillCall)
                    return;
                // A missing body or status, or a status that is neither success nor token error,
                // leaves the screen as it was.
                if (response != null && response.body() != null && response.body().getStatus() != null) {
                    // Success is matched case-sensitively, the token error case-insensitively.
                    if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {

                        // Stored so a consignment change can refilter without refetching.
                        filterLists = response.body().getBatchDetailsGateReport();

                        getMachineListwithDetails(filterLists, 0);
                    } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                        // An expired token takes the same logout path as the settings menu item.
                        Util.clearStringPreferences(context, getString(R.string.username));
                        Util.clearStringPreferences(context, getString(R.string.password));
                        startActivity(new Intent(context, LoginActivity.class));
                        finishAffinity();

                    }

                }
            }

            @Override
            public void onFailure(Call<GetGateReportResponse> call, Throwable t) {
                t.printStackTrace();
                progressDialog.dismiss();
                if (getMillCall != latestMillCall)
                    return;
                Toast.makeText(context, "Unable to load report. Please try again.", Toast.LENGTH_SHORT).show();
                // An empty list runs the normal rebuild, which empties the consignment spinner,
                // hides the list and shows the empty text.
                getMachineListwithDetails(new ArrayList<BatchDetailsGateReport>(), 0);

            }
        });
    }

    /**
     * Mode i == 0 rebuilds the consignment spinner from a fresh response and shows the first
     * consignment's rows; any other i keeps the spinner and only refilters for its current
     * selection. The parameter shadows the field, and callers pass the field or an empty list.
     */
    private void getMachineListwithDetails(List<BatchDetailsGateReport> filterLists, int i) {
        if (i == 0) {
            new LinkedHashMap<>();
            // getting machine list
            consignment_list = new ArrayList<>();
            // Collects distinct consignments in first-seen order: rows with consignments A, B, A,
            // C give the spinner A, B, C. contains is a linear scan, so this step grows
            // quadratically with the row count.
            if (filterLists != null){
                for (int k = 0; k < filterLists.size(); k++) {
                    if (!consignment_list.contains(filterLists.get(k).getConsignment()))
                        consignment_list.add(filterLists.get(k).getConsignment());
                }
            }

            consignmentSpinnerAdapter = new GradeSpinnerAdapter(context, consignment_list, 0);
            consignment_spinner.setAdapter(consignmentSpinnerAdapter);
            // Position 0 becomes the current consignment and is saved under master_name; with no
            // rows nothing is saved and the previously saved name stays.
            consignment_spinner.setSelection(0, false);
            if (consignment_list.size() > 0) {
                Util.saveStringPreferences(context, getString(R.string.master_name), consignment_list.get(0));
            }


            consingnmentlists = new ArrayList<>();

            if (filterLists != null) {
                for (int k = 0; k < filterLists.size(); k++) {


                    // Keeps rows whose consignment matches the selected item, ignoring case; with
                    // A, B, A, C and A selected, rows 0 and 2 are kept in their original order. A
                    // non-empty filterLists always leaves the spinner at least one item, so
                    // getSelectedItem has a value here.
                    if (filterLists.get(k).getConsignment()
                            .equalsIgnoreCase(consignment_spinner.getSelectedItem().toString()))
                        consingnmentlists.add(filterLists.get(k));
                }
            }

            // A new adapter is built for each result around consingnmentlists, so list positions
            // match the indexes onItemClick uses.
            if (consingnmentlists.size() > 0) {
                gateReportListAdapter = new LogEntryReportListAdapter(LogEntryReportActivity.this, consingnmentlists);
               millListview.setAdapter(gateReportListAdapter);
                millListview.setVisibility(View.VISIBLE);
                emptyListText.setVisibility(View.GONE);
            } else {
                // An empty result hides the list. A later result with rows shows it again.
                millListview.setVisibility(View.GONE);
                emptyListText.setVisibility(View.VISIBLE);
            }
        } else {
            // Refilters the stored response after the user picks another consignment; the spinner
            // contents and the saved name are left unchanged.
            consingnmentlists = new ArrayList<>();

            if (filterLists != null) {
                for (int k = 0; k < filterLists.size(); k++) {


                    if (filterLists.get(k).getConsignment()
                            .equalsIgnoreCase(consignment_spinner.getSelectedItem().toString()))
                        consingnmentlists.add(filterLists.get(k));
                }
            }
            if (consingnmentlists.size() > 0) {
                gateReportListAdapter = new LogEntryReportListAdapter(LogEntryReportActivity.this, consingnmentlists);
                millListview.setAdapter(gateReportListAdapter);
                gateReportListAdapter.notifyDataSetChanged();
                millListview.invalidate();
            } else {
                millListview.setVisibility(View.GONE);
                emptyListText.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes consingnmentlists, the same list the current adapter was built from,
        // and the static fields are assigned before startActivity.
        tallyRecordList = new ArrayList<>();
        nonTallyRecordList = new ArrayList<>();
        tallyRecordList = consingnmentlists.get(position).getMatchedPcs();
        nonTallyRecordList = consingnmentlists.get(position).getUnmatchedPcs();
        vehicle_no = consingnmentlists.get(position).getVehicleNo();
        startActivity(new Intent(LogEntryReportActivity.this, LogEntryReportTabActivity.class));
    }

    /**
     * Opens a custom range sheet; OK refetches only when both fields are filled, and otherwise the
     * sheet stays open with a prompt.
     */
    private void showAlert() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.alert_layout, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        final EditText fromEditDate = view.findViewById(R.id.f_date_edit);
        final EditText toEditDate = view.findViewById(R.id.tdate);
        Button ok_btn = view.findViewById(R.id.ok_btn);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fromEditDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each picker opens on today's date.
                final Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int date = calendar.get(Calendar.DATE);
                DatePickerDialog datePickerDialog = new DatePickerDialog(LogEntryReportActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datepicker, int selectedyear,
                                          int selectedmonth, int selectedday) {
                        // DatePicker months are zero-based, hence the + 1, and no part is
                        // zero-padded: month index 2 and day 5 give year-3-5.
                        fromEditDate.setText(selectedyear + "-" + (selectedmonth + 1) + "-" + selectedday);
                    }
                }, year, month, date);
                datePickerDialog.show();
            }
        });
        toEditDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int date = calendar.get(Calendar.DATE);
                DatePickerDialog datePickerDialog = new DatePickerDialog(LogEntryReportActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datepicker, int selectedyear,
                                          int selectedmonth, int selectedday) {
                        toEditDate.setText(selectedyear + "-" + (selectedmonth + 1) + "-" + selectedday);
                    }
                }, year, month, date);
                datePickerDialog.show();
            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked strings go into the labels as they are, so the next fetch sends them
                // in this unpadded year-month-day form instead of through sdf; the duration
                // spinner keeps its position.
                if (!fromEditDate.getText().toString().isEmpty() && !toEditDate.getText().toString().isEmpty()) {
                    fromDateText.setText("From: "+fromEditDate.getText().toString());
                    todayDateText.setText("To: "+toEditDate.getText().toString());
                    if (filterLists != null)
                        filterLists.clear();
                    getMillDataFromServer();
                    dialog.dismiss();
                } else if (!fromEditDate.getText().toString().isEmpty()) {
                    Toast.makeText(context, "Please select to date.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Please select from date.", Toast.LENGTH_SHORT).show();
                }
            }
        });


        dialog.show();
    }


}
