/*
 * Backs a list of consignments with one row each, showing the name, the creation date and a cloud
 * icon that tells whether scan rows for that consignment are still stored locally. Tapping a row's
 * refresh icon asks the server for that consignment's log details. A success replaces the locally
 * stored base data and asks the owning fragment to refresh, while a token error sends the user to
 * the login screen. The two DAOs are opened once in the constructor and shared by every row
 * binding and every network callback.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.data.dao.BaseDataDao;
import com.belretor.app.data.dao.MasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.BaseData;
import com.belretor.app.data.modle.MasterScanData;
import com.belretor.app.fragment.InProgressReportFragment;
import com.belretor.app.model.BaseDataList;
import com.belretor.app.model.Consignment;
import com.belretor.app.model.ConsignmentLogDetail;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InProgressMenuAdapter extends BaseAdapter {

    /**
     * A tap reads this list at the position stored on the icon when the row was bound, so the
     * entry at that index is the one refreshed.
     */
    private final List<Consignment> masterList;
    private final Context context;
    private final MasterScanDataDao masterScanDataDao;
    private final BaseDataDao baseDataDao;
    private final InProgressReportFragment fragment;
    private Viewholder viewholder;


    /**
     * Both DAOs come from the AppDatabase instance returned for the given context; the fragment is
     * kept to check whether it is still attached and to trigger refreshes from network callbacks.
     */
    public InProgressMenuAdapter(Context context, List<Consignment> masterList, InProgressReportFragment fragment){

        this.context = context;
        this.masterList = masterList;
        this.fragment = fragment;
        AppDatabase appDatabase = AppDatabase.getDatabase(context);
        masterScanDataDao = appDatabase.masterScanDataDao();
        baseDataDao = appDatabase.baseDataDao();
    }

    @Override
    public int getCount() {
        return masterList.size();
    }

    @Override
    public Object getItem(int i) {
        return masterList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Each position is its own view type, so ListView only hands back a recycled view that was
     * built for the same position; a list of five consignments declares five types.
     */
    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        Viewholder viewholder;

        if ( convertView == null) {

            LayoutInflater mInflater = LayoutInflater.from(context);

            convertView = mInflater.inflate(R.layout.inprogress_consignmnt_row_item,viewGroup, false);

            viewholder = new Viewholder();

            viewholder.txt_view = (TextView)convertView.findViewById(R.id.consignment_name);
            viewholder.createdDate = (TextView)convertView.findViewById(R.id.created_date);
            viewholder.indicatorImage = (ImageView) convertView.findViewById(R.id.image);
            viewholder.refresh_iv = (ImageView) convertView.findViewById(R.id.refresh_iv);
            convertView.setTag(viewholder);
        }else {
            viewholder = (Viewholder)convertView.getTag();
        }

        // The position is kept on the icon so that the click listener can read back which row was
        // tapped.
        viewholder.refresh_iv.setTag(position);

        final Consignment consignment;

        consignment = masterList.get(position);

        // A non-empty list of locally stored scans for this consignment shows the cloud-off icon;
        // a null or empty list shows cloud-done.
        List<MasterScanData> masterScanDataList = masterScanDataDao.getMachineScannedList(consignment.get_id());
        if (masterScanDataList != null && masterScanDataList.size() > 0 ) {
            viewholder.indicatorImage.setBackground(context.getResources().getDrawable(R.drawable.ic_cloud_off));
         } else {
            viewholder.indicatorImage.setBackground(context.getResources().getDrawable(R.drawable.ic_cloud_done));
        }
        viewholder.txt_view.setText(consignment.getName());
        // Parsing and then formatting with the same pattern rewrites the date in that pattern; a
        // string that does not parse leaves the date text as it was and only prints the stack
        // trace.
        SimpleDateFormat day = new SimpleDateFormat(AppConstants.DATE_FORMAT);
        try {

            String strDate = day.format(day.parse(consignment.getCreatedAt()));
            viewholder.createdDate.setText(strDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        viewholder.refresh_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position back from the tag set during binding; this local shadows the
                // getView parameter.
                final int position = (int) view.getTag();
                // Local base data is deleted only once the server answers with success, so a
                // failed request leaves the stored rows as they were.
                getConsignmentLogDetails(masterList.get(position).get_id(), "mobile");

            }
        });
        return convertView;
    }


     class Viewholder{

        TextView txt_view;
         TextView createdDate;
         ImageView indicatorImage,refresh_iv;


    }



    /**
     * Runs asynchronously. On a success status the stored rows are dropped, and a non-empty list is
     * stored as BaseData and the fragment is refreshed. Every other outcome leaves the fragment as
     * it is.
     */
    private void getConsignmentLogDetails(String consignmentID, String source){

        // A new service proxy is created from the client on every refresh; the request carries the
        // consignment ID and the source string, and enqueue delivers the outcome to the callback
        // below.
        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<ConsignmentLogDetail> logDetailCall = mApiInterface.getLogDetails(consignmentID, source);


        logDetailCall.enqueue(new Callback<ConsignmentLogDetail>() {
            @Override
            public void onResponse(Call<ConsignmentLogDetail> call, Response<ConsignmentLogDetail> response) {
                // A null response, body or status ends the callback with nothing done.
                if (response != null && response.body() != null && response.body().getStatus() != null) {
                    // While the fragment is attached, every response that has a status goes
                    // through Util.doLogout before the status is checked.
                    if (fragment.getActivity() != null) {
                        Util.doLogout(response.body().getStatus(),context,fragment.getActivity() );
                    }
                    if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                        // The delete uses the requested ID, while the rows built below are tagged
                        // with the consignment ID returned in the response.
                        baseDataDao.deleteBaseDataByConsignmentID(consignmentID);

                        String consignId = response.body().getConsignmentId();
                        List<BaseDataList> baseDataListServer = response.body().getBaseDataList();
                        /**
                         * Log details received from the server
                         */

                        if (baseDataListServer != null && baseDataListServer.size() > 0) {


                            // Each server entry is copied field by field into a new BaseData; for
                            // example three entries give three rows that all carry the response's
                            // consignment ID.
                            List<BaseData> basedDataList = new ArrayList<BaseData>();
                            for (int i = 0; i < baseDataListServer.size(); i++) {

                                BaseData baseData = new BaseData();
                                baseData.setAvgSed(baseDataListServer.get(i).getAvgSED());
                                baseData.setBarcode(baseDataListServer.get(i).getBarcode());
                                baseData.setConsignmentId(consignId);
                                baseData.setCutLength(baseDataListServer.get(i).getCutLength());
                                baseData.setVolume(baseDataListServer.get(i).getVolume());
                                baseData.setVolumeCft(baseDataListServer.get(i).getVolumecft());
                                baseData.setGrade(baseDataListServer.get(i).getGrade());
                                basedDataList.add(baseData);
                            }

                            BaseData baseData = baseDataDao.findById(consignId);
                            // Rows are inserted only when nothing is stored for this consignment
                            // ID. After the delete above, a refresh normally inserts again.
                            if (baseData == null) {

                                baseDataDao.insertAll(basedDataList);
                            }

                            // The refresh is skipped when the fragment has been detached before
                            // the response arrived.
                            if (fragment.getActivity() != null) {
                                fragment.refersh();
                            }

                        }
                    }else if(response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR) ){
                        // Unlike the success check, this comparison ignores case. Stored
                        // credentials are cleared, login is opened, and, while the fragment is
                        // attached, every activity in the task is finished.
                        Util.clearStringPreferences(context, context.getString(R.string.username));
                        Util.clearStringPreferences(context, context.getString(R.string.password));
                        context.startActivity(
                                new Intent(context, LoginActivity.class
                                ));
                        if (fragment.getActivity() != null) {
                            fragment.getActivity().finishAffinity();
                        }
                    }
                }
            }

            // On a failure the row stays as it is and the fragment is not refreshed.
            @Override
            public void onFailure(Call<ConsignmentLogDetail> call, Throwable t) {
                Toast.makeText(context, "Failed to refresh consignment.", Toast.LENGTH_LONG).show();

            }
        });
    }
}
