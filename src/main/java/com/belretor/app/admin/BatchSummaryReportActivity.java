/*
 * Shows a loading-batch report for a date range and a wood type, grouped by customer, with weight
 * and volume totals. A fetch starts from onCreate, from the toolbar duration spinner, from the
 * wood-type toggles or from the custom date sheet. Each of these writes the range into the From
 * and To labels first, because the request reads its dates back out of those labels. The response
 * rows go into filterLists and are regrouped in getMachineListwithDetails, which also rebuilds the
 * customer spinner. Picking a customer reruns that method on the same rows, and setTotalView
 * writes the sums below the list.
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
import com.belretor.app.adapter.LoadingBatchSummaryAdapter;
import com.belretor.app.fragment.DashBoardFragment;
import com.belretor.app.model.BatchReportList;
import com.belretor.app.model.BatchSummaryList;
import com.belretor.app.model.GetLoadingBatchReportResponse;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BatchSummaryReportActivity extends AppCompatActivity {

    private ListView millListview;
    private TextView todayDateText, fromDateText;
    private TextView emptyListText;
    private Spinner spinner;
    private Context context;
    /**
     * Formats dates for the From and To labels, so for the preset ranges this pattern is also what
     * reaches the server.
     */
    SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.DATE_FORMAT);
    private String toDate = "";
    private String fromDate = "";
    /**
     * Rows that went into the shown groups, in server order, handed to LoadingBatchSummaryAdapter
     * together with the groups; replaced by a new list on every rebuild.
     */
    private List<BatchReportList> batchReportLists = new ArrayList<>();
    public static String vehicle_no;
    /**
     * Rows from the last successful response, kept so the customer spinner can refilter without a
     * new request. Emptied before each new date range is fetched and set to null when a request
     * fails.
     */
    private List<BatchReportList> filterLists;
    /**
     * Sums shown under the list; only setTotalView fills them, and it zeroes them first.
     */
    private Double total_weight = 0.0;
    private Double total_volume_cft = 0.0;
    private Double total_volume_rft = 0.0;
    /**
     * One BatchSummaryList per customer in the all-customers view, or a single merged entry when
     * one customer is selected.
     */
    private List<BatchSummaryList> consingnmentlists;
    private Spinner consignment_spinner;
    /**
     * Spinner labels: "All" at index 0, then each distinct non-null customer name in first-seen
     * order, so a spinner position indexes this list directly.
     */
    private List<String> consignment_list;
    /**
     * Set on any user touch or key event and cleared once the customer spinner consumes it, so
     * selection callbacks caused by setAdapter or setSelection in code rebuild nothing unless the
     * user has just interacted.
     */
    private boolean userIsInteracting;
    private GradeSpinnerAdapter consignmentSpinnerAdapter;
    private LinearLayout pine_wood_ll, hard_wood_ll;
    /**
     * Wood type sent with every request. Because it is static, it takes DashBoardFragment.type
     * only when the class is first loaded, and a type chosen here stays for later instances in the
     * same process.
     */
    public static int type = DashBoardFragment.type;
    private LoadingBatchSummaryAdapter loadingBatchSummaryAdapter;
    /**
     * The dialog and request of the latest fetch, kept so a newer fetch or onDestroy can dismiss
     * and cancel them.
     */
    private Dialog loadingDialog;
    private Call<GetLoadingBatchReportResponse> reportCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_batch_summary_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        initializeView();
        // The first range is today to today; the labels must hold it before the fetch below, which
        // parses them.
        Calendar calendar = Calendar.getInstance();
        fromDate = sdf.format(calendar.getTimeInMillis());

        fromDateText.setText("From: "+fromDate);
        todayDateText.setText("To: "+sdf.format(calendar.getTimeInMillis()));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getMillDataFromServer();
    }


    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Read and reset by the customer spinner listener.
        userIsInteracting = true;
    }

    @Override
    protected void onDestroy() {
        // Cancelling makes Retrofit report the call through onFailure with isCanceled true, which
        // returns early, so no callback touches the views of a destroyed activity.
        if (reportCall != null) {
            reportCall.cancel();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    private void initializeView() {
        millListview = (ListView) findViewById(R.id.mill_list);
        todayDateText = findViewById(R.id.to_date);
        fromDateText = findViewById(R.id.from_date);
        emptyListText = findViewById(R.id.empty_list_text);
        pine_wood_ll=findViewById(R.id.pine_wood_ll);
        hard_wood_ll=findViewById(R.id.hard_wood_ll);

        consignment_spinner = (Spinner) findViewById(R.id.consignment_spinner);
        // Position 0 is "All"; any other position is a customer name taken from consignment_list.
        consignment_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The totals are zeroed before every rebuild.
                total_weight = 0.0;
                total_volume_cft = 0.0;
                total_volume_rft = 0.0;
                // Only a selection that follows user input rebuilds. The flag is cleared before
                // setSelection, so a callback fired by that call or by the rebuild's own
                // setAdapter finds it false.
                if (userIsInteracting) {
                    userIsInteracting = false;
                    consignment_spinner.setSelection(position);
                    // "All" reruns the full grouping, which also rebuilds this spinner and resets
                    // it to "All"; a name filters filterLists down to that customer. Both paths
                    // use the rows already loaded, so no request is made.
                    if (position != 0) {
                        getMachineListwithDetails(filterLists, 1);
                    } else {
                        getMachineListwithDetails(filterLists, 0);
                    }
                    // Stores the chosen label under the master_name preference, the same key that
                    // is set to "All" after each full rebuild.
                    Util.saveStringPreferences(context, getString(R.string.master_name), consignment_list.get(position));

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // With both packages, both toggles show and the current type is highlighted. With one
        // package, the type is forced to it and the toggles are hidden. This runs before the first
        // fetch in onCreate, so that request already carries the forced type.
        if(AppConstants.PACKAGE_TYPE==AppConstants.BOTH){
            pine_wood_ll.setVisibility(View.VISIBLE);
            hard_wood_ll.setVisibility(View.VISIBLE);

            if(type==AppConstants.PINEWOOD){
                pine_wood_ll.setBackground(context.getResources().getDrawable(R.color.batch_list_back_color));
                hard_wood_ll.setBackground(context.getResources().getDrawable(R.color.white));


            }
            else {
                pine_wood_ll.setBackground(context.getResources().getDrawable(R.color.white));
                hard_wood_ll.setBackground(context.getResources().getDrawable(R.color.batch_list_back_color));

            }
        }else if(AppConstants.PACKAGE_TYPE==AppConstants.HARDWOOD){
            type=AppConstants.HARDWOOD;
            pine_wood_ll.setVisibility(View.GONE);
            hard_wood_ll.setVisibility(View.GONE);
        }else {
            type=AppConstants.PINEWOOD;
            pine_wood_ll.setVisibility(View.GONE);
            hard_wood_ll.setVisibility(View.GONE);
        }
        // Each toggle switches the type, moves the highlight and refetches for the range already
        // in the labels.
        pine_wood_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=AppConstants.PINEWOOD;
                pine_wood_ll.setBackground(context.getResources().getDrawable(R.color.batch_list_back_color));
                hard_wood_ll.setBackground(context.getResources().getDrawable(R.color.white));
                getMillDataFromServer();

            }
        });
        hard_wood_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=AppConstants.HARDWOOD;
                pine_wood_ll.setBackground(context.getResources().getDrawable(R.color.white));
                hard_wood_ll.setBackground(context.getResources().getDrawable(R.color.batch_list_back_color));
                getMillDataFromServer();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.admin_dashboard_menu, menu);
        // The duration spinner lives in the action bar as the menu item's action view, so it
        // exists only after the menu is created.
        MenuItem menuItem = menu.findItem(R.id.spinner);
        spinner = (Spinner) menuItem.getActionView();
        ArrayAdapter adapter;
        // The role decides which list of durations is offered; the switch below reads positions 0
        // to 3 the same way whichever list is used.
        if (AppConstants.role.contains(AppConstants.ADMIN_KEY) || AppConstants.role.contains(AppConstants.DASHBOARD_KEY)) {
            adapter = new ArrayAdapter<>(this, R.layout.spinner_item_row, getResources().getStringArray(R.array.duration_array));
        } else if (AppConstants.role.contains(AppConstants.VIEW_ONLY_KEY)) {
            adapter = new ArrayAdapter<>(this, R.layout.spinner_item_row, getResources().getStringArray(R.array.view_only_duration_array));
        } else {
            adapter = new ArrayAdapter<>(this, R.layout.spinner_item_row, getResources().getStringArray(R.array.duration_array_other_then_admin));
        }
        spinner.setAdapter(adapter);
        // Android reports the spinner's initial selection as well, so case 0 runs once when the
        // menu appears, and its fetch cancels the onCreate fetch if that one is still running.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                total_weight = 0.0;
                total_volume_cft = 0.0;
                total_volume_rft = 0.0;
                // Presets set the labels and refetch; the custom entry only opens the date sheet,
                // which fetches when confirmed.
                switch (position) {
                    case 0:
                        emptyListText.setVisibility(View.GONE);
                        millListview.setVisibility(View.VISIBLE);
                        // Today to today: both labels get the current date.
                        Calendar calendar = Calendar.getInstance();
                        fromDate = sdf.format(calendar.getTimeInMillis());
                        fromDateText.setText("From: "+fromDate);
                        todayDateText.setText("To: "+ sdf.format(calendar.getTimeInMillis()));
                        // Emptying the old rows stops a customer pick made before the new response
                        // arrives from regrouping rows of the previous range.
                        if(filterLists!=null){
                            filterLists.clear();
                        }
                        getMillDataFromServer();
                        break;
                    case 1:
                        emptyListText.setVisibility(View.GONE);
                        millListview.setVisibility(View.VISIBLE);
                        // The To label is written before the calendar moves back seven days, so
                        // the range runs from the same weekday one week earlier to today; on the
                        // 10th of a month the From date is the 3rd.
                        Calendar week = Calendar.getInstance();
                        todayDateText.setText("To: "+sdf.format(week.getTimeInMillis()));
                        week.add(Calendar.DATE, -7);
                        fromDate = sdf.format(week.getTimeInMillis());
                        fromDateText.setText("From: "+fromDate);
                        if(filterLists!=null){
                            filterLists.clear();
                        }
                        getMillDataFromServer();
                        break;
                    case 2:
                        emptyListText.setVisibility(View.GONE);
                        millListview.setVisibility(View.VISIBLE);
                        Calendar month = Calendar.getInstance();
                        todayDateText.setText("To: "+sdf.format(month.getTimeInMillis()));
                        // Thirty days back, not one calendar month: on the 31st of a 31-day month
                        // the From date is the 1st of that month.
                        month.add(Calendar.DATE, -30);
                        fromDate = sdf.format(month.getTimeInMillis());
                        fromDateText.setText("From: "+fromDate);

                        if(filterLists!=null){
                            filterLists.clear();
                        }
                        getMillDataFromServer();
                        break;
                    case 3:
                        emptyListText.setVisibility(View.GONE);
                        millListview.setVisibility(View.VISIBLE);
                        // No fetch here; the sheet's OK button sets both labels and fetches.
                        // Spinner does not report picking the same item again, so while this entry
                        // stays selected, reopening the sheet needs another duration chosen first.
                        showAlert();
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The up arrow closes this screen.
        if(id == android.R.id.home){
            finish();
            return true;
        }

        if (id == R.id.change_password) {
            startActivity(new Intent(this, ChangePassword.class));
            return true;
        }
        // The settings item logs out: the stored username and password are removed, and
        // finishAffinity closes this activity and those below it in the task, so back cannot
        // return here.
        if (id == R.id.action_settings) {
            Util.clearStringPreferences(this, getString(R.string.username));
            Util.clearStringPreferences(this, getString(R.string.password));
            startActivity(new Intent(this, LoginActivity.class));
            finishAffinity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests the report for the dates in the labels and the current type, replacing any fetch
     * still running; a successful result feeds the full customer grouping.
     */
    private void getMillDataFromServer() {
        // Only the newest request may update the screen; the cancelled one ends in onFailure,
        // which returns as soon as it sees the cancellation.
        if (reportCall != null) {
            reportCall.cancel();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        Calendar calendar = Calendar.getInstance();
        toDate = new SimpleDateFormat(AppConstants.DATE_FORMAT).format(calendar.getTimeInMillis());
        // Not cancelable, so the loading dialog blocks input until onResponse or onFailure
        // dismisses it; it is kept in loadingDialog for the next fetch or for onDestroy.
        final Dialog progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
        loadingDialog = progressDialog;

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // Dates are read back from the label text: "From: <date>" split on spaces gives the date
        // at index 1, so labels must keep that exact prefix and a date without spaces. Preset
        // ranges use DATE_FORMAT, while the custom sheet supplies year-month-day with no zero
        // padding, so both forms reach the server.
        String[] todateArray = todayDateText.getText().toString().split(" ");
        String[] fromDateArray = fromDateText.getText().toString().split(" ");
        // The client id comes from preferences, empty when none is saved, and the type is sent as
        // its decimal string.
        Call<GetLoadingBatchReportResponse> call = apiService.getLoadingBatchReport(Util.getStringPreferences(this, getString(R.string.client_id), ""), fromDateArray[1], todateArray[1],type+"");
        reportCall = call;
        call.enqueue(new Callback<GetLoadingBatchReportResponse>() {
            @Override
            public void onResponse(Call<GetLoadingBatchReportResponse> call, Response<GetLoadingBatchReportResponse> response) {
                progressDialog.dismiss();
                // A missing body or status, or a status other than success or token error, only
                // dismisses the dialog and leaves the current list as it was.
                if (response != null && response.body() != null && response.body().getStatus() != null)
                    if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                        filterLists = response.body().getBatchReportList();
                        getMachineListwithDetails(filterLists, 0);

                    } else if(response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)){
                        Util.clearStringPreferences(context, getString(R.string.username));
                        Util.clearStringPreferences(context, getString(R.string.password));
                        startActivity(new Intent(context, LoginActivity.class));
                        finishAffinity();
                    }
            }

            @Override
            public void onFailure(Call<GetLoadingBatchReportResponse> call, Throwable t) {
                // Log error here since request failed
                t.printStackTrace();
                progressDialog.dismiss();
                // A cancelled call was replaced by a newer fetch or ended with the screen, so it
                // must not clear the list or show the toast.
                if (call.isCanceled()) {
                    return;
                }
                // A real failure empties the list view, zeroes the totals and forgets the rows, so
                // the customer spinner has nothing left to filter.
                filterLists = null;
                millListview.setAdapter(null);
                setTotalView(new ArrayList<BatchSummaryList>());
                Toast.makeText(context, "Unable to load report. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Rebuilds the list from the given rows. With i equal to 0 it groups every row by customer
     * name, summing weight and both volumes, and rebuilds the customer spinner. Any other i keeps
     * only rows whose name matches the spinner's selection and merges them into one entry. The
     * parameter shadows the field of the same name; the field receives the rows actually shown.
     */
    private void getMachineListwithDetails(List<BatchReportList> batchReportLists, int i) {
        this.batchReportLists = new ArrayList<>();
        if (i == 0) {
            consingnmentlists = new ArrayList<>();
            consignment_list = new ArrayList<>();
            // A null list gives an empty label list without "All", so no preference is saved
            // below.
            if (batchReportLists != null) {
                consignment_list.add("All");
                // contains keeps each name once, in the order it first appears; rows without a
                // name get no spinner entry.
                for (int j = 0; j < batchReportLists.size(); j++) {
                    if (batchReportLists.get(j).getCustomerName() != null && !consignment_list.contains(batchReportLists.get(j).getCustomerName()))
                        consignment_list.add(batchReportLists.get(j).getCustomerName());
                }
            }

            if (batchReportLists != null) {
                for (int j = 0; j < batchReportLists.size(); j++) {
                    // A row with a null name never matches, so each such row gets a group of its
                    // own in the list while having no spinner entry.
                    boolean IdExist = false;
                    int pos = -1;
                    // Matching compares whole names, so only rows of the same customer share a
                    // group.
                    for (int k = 0; k < consingnmentlists.size(); k++) {
                        if (batchReportLists.get(j).getCustomerName() != null && consingnmentlists.get(k) != null
                                && consingnmentlists.get(k).getCustomerName() != null && consingnmentlists.get(k).getCustomerName().equals(batchReportLists.get(j).getCustomerName())) {
                            IdExist = true;
                            pos = k;
                        }
                    }
                    BatchSummaryList machineDataList = new BatchSummaryList();
                    if (IdExist) {
                        machineDataList = consingnmentlists.get(pos);
                        // When adding into an existing group, a null row value leaves the group's
                        // value as it is, and a null group value counts as zero. A group at 2.0
                        // cft plus a row at 3.5 becomes 5.5, and a null group plus 3.5 becomes
                        // 3.5.
                        if (batchReportLists.get(j).getVolumeCft() != null) {
                            machineDataList.setVolumeCft(orZero(consingnmentlists.get(pos).getVolumeCft()) + batchReportLists.get(j).getVolumeCft());
                        }
                        if (batchReportLists.get(j).getVolumeRft() != null) {
                            machineDataList.setVolumeRft(orZero(consingnmentlists.get(pos).getVolumeRft()) + batchReportLists.get(j).getVolumeRft());
                        }
                        if (batchReportLists.get(j).getmWeight() != null) {
                            machineDataList.setmWeight(orZero(consingnmentlists.get(pos).getmWeight()) + batchReportLists.get(j).getmWeight());
                        }
                        consingnmentlists.set(pos, machineDataList);
                    } else {
                        // The first row of a customer seeds the group with its id, customer id and
                        // measures, so the group keeps that row's ids.
                        machineDataList.set_id(batchReportLists.get(j).get_id());
                        machineDataList.setmCustomerId(batchReportLists.get(j).getCustomerId());
                        machineDataList.setCustomerName(batchReportLists.get(j).getCustomerName());
                        machineDataList.setmWeight(batchReportLists.get(j).getmWeight());
                        machineDataList.setVolumeCft(batchReportLists.get(j).getVolumeCft());
                        machineDataList.setVolumeRft(batchReportLists.get(j).getVolumeRft());
                        consingnmentlists.add(machineDataList);
                    }
                    // Every row, whether grouped into a new or an existing entry, is kept for the
                    // adapter in server order.
                    this.batchReportLists.add(batchReportLists.get(j));
                }
            }
            // The new adapter and setSelection with animation off may fire the listener, which
            // rebuilds only if userIsInteracting was set.
            consignmentSpinnerAdapter = new GradeSpinnerAdapter(context, consignment_list, 0);
            consignment_spinner.setAdapter(consignmentSpinnerAdapter);
            consignment_spinner.setSelection(0, false);
            // Saves "All" as the current master_name.
            if (consignment_list.size() > 0) {
                Util.saveStringPreferences(context, getString(R.string.master_name), consignment_list.get(0));
            }
            // With no groups, the list is hidden and the empty text shown; setTotalView then
            // writes zeros.
            if (consingnmentlists.size() > 0) {
                millListview.setVisibility(View.VISIBLE);
                emptyListText.setVisibility(View.GONE);
                loadingBatchSummaryAdapter = new LoadingBatchSummaryAdapter(this, consingnmentlists, this.batchReportLists);
                millListview.setAdapter(loadingBatchSummaryAdapter);
                setTotalView(consingnmentlists);
            } else {
                millListview.setVisibility(View.GONE);
                emptyListText.setVisibility(View.VISIBLE);
                setTotalView(consingnmentlists);
            }
        } else {
            // The match against the selected label ignores case, so names differing only by case,
            // which are separate entries in the full view, are merged here.
            consingnmentlists = new ArrayList<>();
            if (batchReportLists != null) {
                for (int j = 0; j < batchReportLists.size(); j++) {
                    if (batchReportLists.get(j).getCustomerName() != null && consignment_spinner.getSelectedItem() != null && batchReportLists.get(j).getCustomerName().equalsIgnoreCase(consignment_spinner.getSelectedItem().toString())) {
                        BatchSummaryList machineDataList = new BatchSummaryList();
                        // All matching rows fold into the single entry at index 0, which keeps the
                        // first match's ids. Here a null on either side counts as zero, so 1.25
                        // and null sum to 1.25, and two nulls give 0.0 where the full view would
                        // leave null.
                        if (consingnmentlists.size() == 0) {
                            machineDataList.set_id(batchReportLists.get(j).get_id());
                            machineDataList.setmCustomerId(batchReportLists.get(j).getCustomerId());
                            machineDataList.setCustomerName(batchReportLists.get(j).getCustomerName());
                            machineDataList.setmWeight(batchReportLists.get(j).getmWeight());
                            machineDataList.setVolumeRft(batchReportLists.get(j).getVolumeRft());
                            machineDataList.setVolumeCft(batchReportLists.get(j).getVolumeCft());
                            consingnmentlists.add(machineDataList);
                        } else {
                            machineDataList = consingnmentlists.get(0);
                            machineDataList.setmWeight(orZero(machineDataList.getmWeight()) + orZero(batchReportLists.get(j).getmWeight()));
                            machineDataList.setVolumeCft(orZero(machineDataList.getVolumeCft()) + orZero(batchReportLists.get(j).getVolumeCft()));
                            machineDataList.setVolumeRft(orZero(machineDataList.getVolumeRft()) + orZero(batchReportLists.get(j).getVolumeRft()));
                            consingnmentlists.set(0, machineDataList);
                        }
                        this.batchReportLists.add(batchReportLists.get(j));
                    }
                }
            }

            // When nothing matches, the previous adapter and totals stay on screen.
            if (consingnmentlists.size() > 0) {
                loadingBatchSummaryAdapter = new LoadingBatchSummaryAdapter(this, consingnmentlists, this.batchReportLists);
                millListview.setAdapter(loadingBatchSummaryAdapter);
                loadingBatchSummaryAdapter.notifyDataSetChanged();
                millListview.invalidate();
                setTotalView(consingnmentlists);
            }
        }
    }


    /**
     * Null-safe operand for the sums above.
     */
    private static double orZero(Double value) {
        return value != null ? value : 0.0;
    }

    /**
     * Opens a bottom sheet with from and to date fields; OK copies them into the labels and
     * refetches.
     */
    private void showAlert() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View bottomsheetView = layoutInflater.inflate(R.layout.alert_layout, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(bottomsheetView);
        bottomSheetDialog.setCancelable(true);
        final EditText fromEditDate = bottomsheetView.findViewById(R.id.f_date_edit);
        final EditText toEditDate = bottomsheetView.findViewById(R.id.tdate);
        Button okBtn = bottomsheetView.findViewById(R.id.ok_btn);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fromEditDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day


                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        final int mYear = selectedyear;
                        final int mMonth = selectedmonth;
                        final int mDay = selectedday;
                        // DatePicker months start at 0, so one is added: picking March gives month
                        // 2 and the text shows 3. Month and day are not zero padded.
                        fromEditDate.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    }
                }, mYear, mMonth, mDay).show();
            }
        });
        toEditDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like the from field but fills the to field.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day


                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        final int mYear = selectedyear;
                        final int mMonth = selectedmonth;
                        final int mDay = selectedday;
                        toEditDate.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    }
                }, mYear, mMonth, mDay).show();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dates are required before the labels change; if either is empty, a toast
                // names the missing one (from first when both are empty) and the sheet stays open.
                if (!fromEditDate.getText().toString().isEmpty() && !toEditDate.getText().toString().isEmpty()) {
                    fromDateText.setText("From: "+fromEditDate.getText().toString());
                    todayDateText.setText("To: "+toEditDate.getText().toString());
                    // Old rows are dropped as for the preset ranges.
                    if(filterLists!=null){
                        filterLists.clear();
                    }
                    getMillDataFromServer();
                    // The sheet closes after the fetch starts; dismissing it without OK leaves the
                    // labels and list unchanged.
                    bottomSheetDialog.dismiss();
                } else if (!fromEditDate.getText().toString().isEmpty()) {
                    Toast.makeText(context, "Please select to date.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Please select from date.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * The totals of the shown rows. Null values are skipped. Output has three decimals, for
     * example 12.5 shows as "12.500", and the decimal separator follows the default locale.
     */
    public void setTotalView(List<BatchSummaryList> batchSummaryLists) {
        // The views are looked up on each call rather than kept in fields.
        TextView totalWeight = (TextView) findViewById(R.id.total_weight);
        TextView totalVolumeCft = (TextView) findViewById(R.id.total_volume_cft);
        TextView totalVolumeRft = (TextView) findViewById(R.id.total_volume_rft);
        // Zeroing here makes the result depend only on the list passed in, whatever the listeners
        // did to these fields before.
        total_weight = 0.0;
        total_volume_cft = 0.0;
        total_volume_rft = 0.0;
        // Summing the groups gives the same result as summing all shown rows, because grouping
        // already added them; groups weighing 2.5 and 1.25 show a total of 3.750.
        for (int i = 0; i < batchSummaryLists.size(); i++) {
            if (batchSummaryLists.get(i).getmWeight() != null) {
                total_weight = total_weight + batchSummaryLists.get(i).getmWeight();
            }
            if (batchSummaryLists.get(i).getVolumeCft() != null) {
                total_volume_cft = total_volume_cft + batchSummaryLists.get(i).getVolumeCft();
            }
            if (batchSummaryLists.get(i).getVolumeRft() != null) {
                total_volume_rft = total_volume_rft + batchSummaryLists.get(i).getVolumeRft();
            }
        }
        totalWeight.setText(String.format("%.3f",total_weight) + "");
        totalVolumeCft.setText(String.format("%.3f", total_volume_cft) + "");
        totalVolumeRft.setText(String.format("%.3f", total_volume_rft) + "");
    }
}
