/*
 * Lists the consignments returned by the server that also have rows stored locally, and opens a
 * per-consignment report screen when one is tapped. onAttach must run first, because it sets the
 * context and the BaseDataDao that the rest of the class uses. Each onResume, and each refersh
 * call, runs getMasterList. That method shows a loading dialog, requests consignments for the
 * stored client id, and in the Retrofit callback keeps only those with local data before binding
 * them to the list. A token-error status clears the stored credentials and sends the user to
 * login.
 */
package com.belretor.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.adapter.InProgressMenuAdapter;
import com.belretor.app.admin.InProgressReportListActivity;
import com.belretor.app.data.dao.BaseDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.BaseData;
import com.belretor.app.model.Consignment;
import com.belretor.app.model.GetConsignmentResponse;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InProgressReportFragment extends Fragment implements AdapterView.OnItemClickListener, ExpandableListView.OnGroupClickListener {

    /**
     * Attached host context, set in onAttach; the loading dialog, preference helpers and adapter
     * all depend on it.
     */
    private Context context;
    /**
     * Subset of masterLists that have local data; it is what the adapter shows, so list positions
     * index into this list rather than masterLists.
     */
    private List<Consignment> lists;
    private Dialog progressDialog;
    private ListView listView;
    private BaseDataDao baseDataDao;
    private TextView empty_tv;
    /**
     * Full consignment list from the last successful response, before local filtering.
     */
    private List<Consignment> masterLists;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The DAO is obtained here so it already exists when onResume triggers getMasterList.
        baseDataDao = AppDatabase.getDatabase(context).baseDataDao();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.menu_activity, container, false);
        init(view);
        return view;
    }

    public void init(View view) {
        listView = view.findViewById(R.id.grid_view);
        empty_tv = view.findViewById(R.id.empty_tv);
        LinearLayout view_only_msg_ll = view.findViewById(R.id.view_only_msg_ll);
        // The view-only message shared by the menu_activity layout is always hidden on this
        // screen.
        view_only_msg_ll.setVisibility(View.GONE);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Rows whose view id is refresh_iv are ignored; any other row stores its
                // consignment before navigating.
                if (view.getId() != R.id.refresh_iv) {
                    Consignment consignment = (Consignment) listView.getAdapter().getItem(position);
                    // The id and name travel through preferences, since the Intent below carries
                    // no extras.
                    Util.saveStringPreferences(context, getString(R.string.master_id), consignment.get_id());
                    Util.saveStringPreferences(context, context.getString(R.string.master_name), consignment.getName());
                    Intent dataActivity = new Intent(context, InProgressReportListActivity.class);
                    context.startActivity(dataActivity);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getMasterList();
    }

    public void refersh() {
        getMasterList();
    }

    public void getMasterList() {
        // A dialog still showing from an earlier call is dismissed before the field is replaced;
        // otherwise repeated resumes would leave an unreachable dialog on screen.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The client id comes from preferences, with an empty string if none was saved.
        Call<GetConsignmentResponse> call = apiInterface.getConsignments(Util.getStringPreferences(context, getString(R.string.client_id), ""), -1);
        call.enqueue(new Callback<GetConsignmentResponse>() {
            @Override
            public void onResponse(Call<GetConsignmentResponse> call, final Response<GetConsignmentResponse> response) {
                // With no body, only the dialog is closed, and the list keeps whatever it showed
                // before.
                if (response == null || response.body() == null) {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                } else {
                    Log.e("MenuFragment", "getMasterList Response=" + response.body());
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            progressDialog.dismiss();
                            // An empty server list skips filtering and goes straight to the
                            // empty-state branch below.
                            if (response.body().getConsignment().size() > 0) {
                                masterLists = response.body().getConsignment();
                                listView.setVisibility(View.VISIBLE);
                                empty_tv.setVisibility(View.GONE);
                                if (masterLists != null) {
                                    lists = new ArrayList<>();
                                    // keep only consignments that have locally stored data
                                    for (int i = 0; i < masterLists.size(); i++) {
                                        Log.e("Id outside", i + " " + masterLists.get(i).get_id());

                                        // One DAO query runs per consignment inside the callback,
                                        // so a list of n consignments costs n local queries.
                                        // Example: ids A, B and C, where only B has stored rows,
                                        // leave lists holding just B.
                                        List<BaseData> dataList = baseDataDao.getAllDataByConsignmentId(masterLists.get(i).get_id());
                                        if(dataList!=null && dataList.size()>0)
                                        lists.add(masterLists.get(i));
                                    }
                                    // When every consignment is filtered out, the empty text is
                                    // shown in black.
                                    if(lists.size()>0) {
                                        listView.setVisibility(View.VISIBLE);
                                        empty_tv.setVisibility(View.GONE);
                                        InProgressMenuAdapter menuAdapter = new InProgressMenuAdapter(context, lists, InProgressReportFragment.this);
                                        listView.setAdapter(menuAdapter);
                                    }else {
                                        listView.setVisibility(View.GONE);
                                        empty_tv.setVisibility(View.VISIBLE);
                                        empty_tv.setTextColor(Color.BLACK);
                                    }
                                }
                            } else {
                                listView.setVisibility(View.GONE);
                                empty_tv.setVisibility(View.VISIBLE);
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));
                            Intent loginActivity = new Intent(context, LoginActivity.class);
                            context.startActivity(loginActivity);
                            // finishAffinity closes this task's activities, so back cannot return
                            // to the logged-out screens.
                            if (getActivity() != null)
                                getActivity().finishAffinity();
                        } else {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                        }
                    } else {
                        // Reached when the status is null, so the toast shows the text "null".
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetConsignmentResponse> call, Throwable t) {
                // Network failure: only the dialog is closed, and the list keeps its previous
                // contents.
                t.printStackTrace();
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Returning false leaves group clicks to default handling.
     */
    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        return false;
    }

    /**
     * Left empty; row clicks are handled by the anonymous listener set in init.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }
}
