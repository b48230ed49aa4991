/*
 * Shows per-machine transaction totals for a date range and lets the user open one machine's
 * records. Control runs in a fixed chain: getMachineList fetches the client's machines, then
 * getMillDataFromServer requests records for those machine ids between the dates shown in the From
 * and To labels, then getMachineListwithDetails groups the records by machine and fills the list.
 * The range comes from the launching Intent, the toolbar spinner or the custom-date bottom sheet,
 * and each change rewrites the labels and restarts the chain. The static type chooses between the
 * pinewood and hardwood endpoints.
 */
package com.belretor.app.admin;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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
import com.belretor.app.adapter.TransactionReportListAdapter;
import com.belretor.app.fragment.DashBoardFragment;
import com.belretor.app.model.FilterList;
import com.belretor.app.model.GetMachineListResponse;
import com.belretor.app.model.Machine;
import com.belretor.app.model.MachineList;
import com.belretor.app.model.MillData;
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

public class TransactionReportActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private ListView millListview;
    private TextView todayDateText, emptyListText, fromDateText;
    private Context context;
    /**
     * Machine id to that machine's Process records, rebuilt from scratch on every successful
     * result.
     */
    private LinkedHashMap<String,List<com.belretor.app.model.Process>> linkedHashMap;
    /**
     * Machine id to that machine's full FilterList rows; onItemClick reads it to hand one
     * machine's rows to the detail screen.
     */
    private LinkedHashMap<String,List<FilterList>> listHashMap;
    private List<com.belretor.app.model.Process> processList;
    private List<FilterList> machineFilterLists;
    /**
     * Static, so it outlives this instance; onItemClick fills it just before starting the detail
     * screen, because the Intent carries only the machine name.
     */
    public static ArrayList<FilterList> machineFilterList;
    /**
     * Shared, static selection between AppConstants.PINEWOOD and AppConstants.HARDWOOD;
     * getMillDataFromServer reads it to pick the endpoint.
     */
    public static int type;
    private Spinner spinner;
    /**
     * Start date text for the preset ranges; the custom dialog writes the labels but leaves this
     * field unchanged.
     */
    private String fromDate = "";
    /**
     * Rows from the last successful record response, replaced on each success and cleared before
     * each new range is fetched.
     */
    private List<FilterList> filterLists = new ArrayList<>();
    /**
     * Machines from the last successful machine response; their ids make up the record request.
     */
    private ArrayList<MachineList> machineList = new ArrayList<>();
    /**
     * One formatter for every date computed here, so labels from presets and defaults share a
     * single format.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat(AppConstants.DATE_FORMAT);
    /**
     * False until the spinner's first selection callback has fired, so the selection restored in
     * onCreateOptionsMenu does not start a fetch.
     */
    private boolean isSpinnerInitialized = false;
    private LinearLayout pine_wood_ll, hard_wood_ll;

    static{
        // This runs once, when the class is first loaded. Each new launch of this screen re-reads
        // DashBoardFragment.type in onCreate.
        type = DashBoardFragment.type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_admin_dash_board);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("Machine List");
        // On a first launch the dashboard's type is copied; after recreation the static value is
        // kept, which still holds the last tab the user picked.
        if (savedInstanceState == null) {
            type = DashBoardFragment.type;
        }
        // The fetch is started before the views are looked up. This works because Retrofit
        // delivers onResponse on the main thread, after onCreate has returned, so the views and
        // labels are set by then.
        getMachineList();
        initializeView();


        Intent i = getIntent();
        String fd = i.getStringExtra("FROM_DATE");
        String td = i.getStringExtra("TO_DATE");

        Calendar calendar = Calendar.getInstance();

        // A missing extra means today, for both ends of the range.
        if(fd == null) {
            fromDate = sdf.format(calendar.getTimeInMillis());
        }
        else{
            fromDate = fd;
        }

        if(td == null) {
            td = sdf.format(calendar.getTimeInMillis());
        }

        // These labels are the real source of the request dates: getMillDataFromServer splits them
        // on the space to get the date back.
        fromDateText.setText("From: "+fromDate);
        todayDateText.setText("To: "+td);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    private void initializeView(){
        millListview = findViewById(R.id.mill_list);
        todayDateText = findViewById(R.id.to_date);
        fromDateText = findViewById(R.id.from_date);
        emptyListText = findViewById(R.id.empty_list_text);
        pine_wood_ll = findViewById(R.id.pine_wood_ll);
        hard_wood_ll = findViewById(R.id.hard_wood_ll);

        millListview.setOnItemClickListener(this);

        // With both packages the two toggles are shown and the current type is highlighted. With a
        // single package they are hidden and type is forced to that package, overriding the
        // dashboard's value.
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
        // Tapping a toggle switches type, moves the highlight and reruns the whole chain for the
        // dates currently in the labels.
        pine_wood_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = AppConstants.PINEWOOD;
                pine_wood_ll.setBackground(context.getResources().getDrawable(R.color.batch_list_back_color));
                hard_wood_ll.setBackground(context.getResources().getDrawable(R.color.white));
                getMachineList();
            }
        });

        hard_wood_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = AppConstants.HARDWOOD;
                pine_wood_ll.setBackground(context.getResources().getDrawable(R.color.white));
                hard_wood_ll.setBackground(context.getResources().getDrawable(R.color.batch_list_back_color));
                getMachineList();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.admin_dashboard_menu, menu);
        final MenuItem item = menu.findItem(R.id.spinner);
        spinner = (Spinner) item.getActionView();


        ArrayAdapter<String> spinnerArrayAdapter;
        // Roles are checked in this order, so a role containing the admin or dashboard key gets
        // the full duration list even if it also contains the view-only key.
        if (AppConstants.role.contains(AppConstants.ADMIN_KEY) || AppConstants.role.contains(AppConstants.DASHBOARD_KEY)) {
            spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_row, getResources().getStringArray(R.array.duration_array));
        }
        else if (AppConstants.role.contains(AppConstants.VIEW_ONLY_KEY)){
            spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_row, getResources().getStringArray(R.array.view_only_duration_array));
        }
        else{
            spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_row, getResources().getStringArray(R.array.duration_array_other_then_admin));
        }
        spinner.setAdapter(spinnerArrayAdapter);
        // The dashboard's position is restored before the listener is attached; the listener's
        // first callback then comes from this selection.
        spinner.setSelection(DashBoardFragment.spinner_pos);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // the first callback comes from the initial selection, not from the user
                if (isSpinnerInitialized) {
                    // Position 0 is today only, 1 is seven days back to today, 2 is thirty days
                    // back to today, and 3 opens the custom dialog, which changes nothing until
                    // its OK button is pressed.
                    switch (position) {

                        case 0:
                            emptyListText.setVisibility(View.GONE);
                            millListview.setVisibility(View.VISIBLE);
                            Calendar calendar = Calendar.getInstance();
                            fromDate = sdf.format(calendar.getTimeInMillis());
                            fromDateText.setText("From: " + fromDate);

                            todayDateText.setText("To: " + sdf.format(calendar.getTimeInMillis()));
                            if (filterLists != null) {
                                filterLists.clear();
                            }
                            getMachineList();
                            break;
                        case 1:
                            emptyListText.setVisibility(View.GONE);
                            millListview.setVisibility(View.VISIBLE);
                            calendar = Calendar.getInstance();
                            todayDateText.setText("To: " + sdf.format(calendar.getTimeInMillis()));
                            // Calendar rolls back across month and year boundaries, so day 3 of a
                            // month minus 7 days lands on a day near the end of the previous
                            // month.
                            calendar.add(Calendar.DAY_OF_MONTH, -7);
                            fromDate = sdf.format(calendar.getTimeInMillis());
                            fromDateText.setText("From: " + fromDate);
                            if (filterLists != null) {
                                filterLists.clear();
                            }
                            getMachineList();
                            break;
                        case 2:
                            emptyListText.setVisibility(View.GONE);
                            millListview.setVisibility(View.VISIBLE);
                            calendar = Calendar.getInstance();
                            todayDateText.setText("To: " + sdf.format(calendar.getTimeInMillis()));
                            calendar.add(Calendar.DAY_OF_MONTH, -30);
                            fromDate = sdf.format(calendar.getTimeInMillis());
                            fromDateText.setText("From: " + fromDate);
                            if (filterLists != null) {
                                filterLists.clear();
                            }
                            getMachineList();
                            break;
                        case 3:
                            emptyListText.setVisibility(View.GONE);
                            millListview.setVisibility(View.VISIBLE);
                            // The labels and list stay as they are here; showAlert's OK button
                            // does the refresh.
                            Log.d("jdoe", "Custom option selected, attempting to show alert.");
                            showAlert();
                            break;
                    }
                }
                else {
                    isSpinnerInitialized = true;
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
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        if (itemId == R.id.change_password) {
            startActivity(new Intent(this, ChangePassword.class));
            return true;
        }
        // This item works as logout: it clears the stored username and password, opens the login
        // screen, and finishAffinity closes this activity and those below it in the task, so Back
        // cannot return here.
        if (itemId == R.id.action_settings) {
            Util.clearStringPreferences(this, getString(R.string.username));
            Util.clearStringPreferences(this, getString(R.string.password));
            startActivity(new Intent(this, LoginActivity.class));
            finishAffinity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void getMachineList() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The client id comes from preferences, with an empty string when none is stored.
        Call<GetMachineListResponse> call = apiInterface.getMachineList(Util.getStringPreferences(context, getString(R.string.client_id), ""));
        call.enqueue(new Callback<GetMachineListResponse>() {
            @Override
            public void onResponse(Call<GetMachineListResponse> call, final Response<GetMachineListResponse> response) {
                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + response.body());
                    if (response.body() != null && response.body().getStatus() != null) {
                        // Only "success" with at least one machine continues. "success" with an
                        // empty list falls to the last branch and shows the status text as a
                        // toast.
                        if (response.body().getStatus().equals("success") && response.body().getMachineList().size() > 0) {
                            machineList = (ArrayList<MachineList>) response.body().getMachineList();

                            // The record request is skipped once the screen is finishing, since it
                            // would show a loading dialog on a window that is going away.
                            if(!isFinishing())
                                getMillDataFromServer();
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, getString(R.string.username));
                            Util.clearStringPreferences(context, getString(R.string.password));
                            startActivity(new Intent(context, LoginActivity.class));
                            finishAffinity();
                        } else {
                            Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            // A network failure is only logged; the list keeps whatever it showed before.
            @Override
            public void onFailure(Call<GetMachineListResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void getMillDataFromServer() {

        // The request needs both labels to hold text, since their date parts become the query
        // range.
        if (!todayDateText.getText().toString().isEmpty() && !fromDateText.getText().toString().isEmpty()) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_loading);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog cannot be dismissed by the user; both callbacks dismiss it, so it closes
            // on success, on error status and on failure.
            dialog.setCancelable(false);
            dialog.show();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // the date texts read "To: <date>" and "From: <date>"
            String[] to_tempDate = todayDateText.getText().toString().split(" ");
            // Element 1 is the date part: "From: <date>" splits into "From:" and the date, so the
            // date itself must contain no space.
            String[] from_temp_date = fromDateText.getText().toString().split(" ");
            String clientId = Util.getStringPreferences(this, getString(R.string.client_id), "");
            // Each id is wrapped in quotes, so toString yields a JSON-style array such as ["m1",
            // "m2"], sent as one string. With no machines it yields [].
            ArrayList machineId = new ArrayList<>();
            if(machineList != null){
                for(int i = 0; i < machineList.size(); i++) {
                    machineId.add("\"" + machineList.get(i).get_id() + "\"");
                }
            }
            Log.e("Transaction=","machineIds=="+ machineId);
            // The to date is passed before the from date in both calls.
            Call<MillData> call = type == AppConstants.PINEWOOD ?
                    apiInterface.getFilteredDetailList(clientId, machineId.toString(), to_tempDate[1], from_temp_date[1]) :
                    apiInterface.getHwMachineDetailList(clientId, machineId.toString(), to_tempDate[1], from_temp_date[1]);
            call.enqueue(new Callback<MillData>() {
                @Override
                public void onResponse(Call<MillData> call, Response<MillData> response) {
                    dialog.dismiss();
                    if (response != null && response.body() != null && response.body().getStatus() != null) {
                        // Success replaces the rows and rebuilds the list. Any other status except
                        // the token error leaves the screen unchanged apart from closing the
                        // dialog.
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            filterLists = response.body().getFilterList();
                            getMachineListwithDetails(filterLists);
                        } else {
                            if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                                Util.clearStringPreferences(context, getString(R.string.username));
                                Util.clearStringPreferences(context, getString(R.string.password));
                                startActivity(new Intent(context, LoginActivity.class));
                                finishAffinity();
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<MillData> call, Throwable t) {
                    t.printStackTrace();
                    dialog.dismiss();
                }
            });
        }
    }

    private void getMachineListwithDetails(List<FilterList> millData) {
        // Machine id to machine name, in order of first appearance, with repeated ids collapsing
        // to one entry; the adapter receives it along with the models.
        LinkedHashMap machineMap = new LinkedHashMap<>();
        linkedHashMap = new LinkedHashMap<>();
        listHashMap = new LinkedHashMap<>();
        List<Machine> machineList = new ArrayList<>();

        if (millData != null) {
            for (int i = 0; i < millData.size(); i++) {
                machineMap.put(millData.get(i).getProcess().getMachineId(), millData.get(i).getProcess().getMachine());
            }
        }

        List<String> keyList = new ArrayList<String>(machineMap.keySet());
        int pieces;
        String machine;
        double volume;
        int numberOfTally;
        int numberOfNonTally;
        // For each distinct id every row is scanned again, so the work grows with machines times
        // rows.
        for (int i = 0; i < keyList.size(); i++) {

            Machine model = new Machine();
            pieces = 0;
            machine = "";
            volume = 0;
            numberOfTally = 0;
            numberOfNonTally = 0;
            processList = new ArrayList<>();
            machineFilterLists = new ArrayList<>();
            for (int j = 0; j < millData.size(); j++) {
                if (millData.get(j).getProcess().getMachineId().equals(keyList.get(i))) {
                    pieces = pieces + 1;
                    volume += millData.get(j).getProcess().getVolumecft();
                    machine = millData.get(j).getProcess().getMachine();
                    processList.add(millData.get(j).getProcess());
                    machineFilterLists.add(millData.get(j));
                    // The same list objects are put again on each match; repeated puts only
                    // overwrite with the same reference, so the maps end up holding the complete
                    // lists.
                    listHashMap.put(keyList.get(i),machineFilterLists);
                    linkedHashMap.put(keyList.get(i), processList);
                    if(millData.get(j).isTally_record()){
                        numberOfTally++;
                    }else{
                        numberOfNonTally++;
                    }

                }
            }

            // Example: rows M1 with 1.5 cft (tally), M1 with 2.0 cft (non-tally) and M2 with 0 cft
            // give M1 pieces 2, volume 3.5, tally 1, non-tally 1. M2 is left out because its
            // volume is 0, though its rows stay in both maps.
            if (pieces != 0 && volume != 0) {
                model.setMachineId(keyList.get(i));

                model.setName(machine);
                model.setPieces(pieces);
                model.setVolume(volume);
                model.setTally(numberOfTally);
                model.setNon_tally(numberOfNonTally);
                machineList.add(model);
            }

        }

        // When no machine qualifies, the list is hidden. A later result with rows shows it again.
        if (machineList.size() > 0) {
            millListview.setVisibility(View.VISIBLE);
            emptyListText.setVisibility(View.GONE);
            TransactionReportListAdapter transactionReportListAdapter =
                    new TransactionReportListAdapter(this, machineMap, machineList);
            millListview.setAdapter(transactionReportListAdapter);
            transactionReportListAdapter.notifyDataSetChanged();

        } else {
            millListview.setVisibility(View.GONE);
            emptyListText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // The cast expects the adapter's items to be the Machine models built in
        // getMachineListwithDetails.
        Machine model = (Machine) millListview.getAdapter().getItem(position);
        // The rows come from listHashMap, keyed by the same machine id that the model was built
        // from.
        machineFilterList = (ArrayList<FilterList>) listHashMap.get(model.getMachineId());
        Intent intent = new Intent(this, TransactionReportDetailActivity.class);
        intent.putExtra(AppConstants.MACHINE_NAME, model.getName());

        startActivity(intent);
    }

    private void showAlert(){
        LayoutInflater li = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.alert_layout, null);
        // A cancelable bottom sheet holding two date fields and an OK button.
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(v);
        dialog.setCancelable(true);

        final EditText fromEditDate = v.findViewById(R.id.f_date_edit);
        final EditText toEditDate = v.findViewById(R.id.tdate);
        Button ok_btn = v.findViewById(R.id.ok_btn);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        fromEditDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker always opens at today, not at the date already in the field.
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int monthOfYear = c.get(Calendar.MONTH);
                int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(TransactionReportActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datepicker, int selectedyear,
                                                  int selectedmonth, int selectedday) {

                                // DatePicker months are zero-based, hence the +1. The parts are
                                // not zero-padded, so month index 2 and day 5 become "-3-5",
                                // unlike the dates formatted by sdf.
                                fromEditDate.setText(selectedyear + "-" + (selectedmonth + 1) + "-" + selectedday);

                            }
                        }, year, monthOfYear, dayOfMonth);
                datePickerDialog.show();
            }
        });
        toEditDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int monthOfYear = c.get(Calendar.MONTH);
                int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(TransactionReportActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datepicker, int selectedyear,
                                                  int selectedmonth, int selectedday) {

                                toEditDate.setText(selectedyear + "-" + (selectedmonth + 1) + "-" + selectedday);

                            }
                        }, year, monthOfYear, dayOfMonth);
                datePickerDialog.show();
            }
        });

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both dates are required. A missing date only shows a toast, and the sheet stays
                // open.
                if(!fromEditDate.getText().toString().isEmpty() && !toEditDate.getText().toString().isEmpty()) {
                    // Only the labels are rewritten, and the chain reads its dates from them, so
                    // the custom range reaches the request through the label text.
                    fromDateText.setText("From: "+fromEditDate.getText().toString());
                    todayDateText.setText("To: "+toEditDate.getText().toString());
                    if (filterLists != null) {
                        filterLists.clear();
                    }
                    getMachineList();
                    dialog.dismiss();
                }else if(fromEditDate.getText().toString().isEmpty()) {
                    Toast.makeText(context, "Please select from date.", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(context, "Please select to date.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog.show();
    }
}
