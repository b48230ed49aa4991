/*
 * Shows each consignment as a list row with its name, creation date, a hardwood or pinewood icon,
 * an error marker and a sync-state icon. getView fills a ViewHolder once per inflated view and
 * then reuses it through the view tag. On every call it reads a saved gate-detail response to
 * decide the error marker, and it queries the batch DAO twice to pick the cloud icon. These
 * lookups run on each bind, on whatever thread calls getView.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.data.dao.BatchDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.Batch;
import com.belretor.app.model.Consignment;
import com.belretor.app.model.save_gate_detail_response.BatchMapping;
import com.belretor.app.model.save_gate_detail_response.SaveGateDetailResponse;

import java.util.List;

public class LotListAdapter extends BaseAdapter {
    private final Context context;
    private final List<Consignment> masterList;
    /**
     * This single holder field is overwritten on every getView call, so it only ever refers to the
     * row currently being bound.
     */
    private ViewHolder holder = null;

    public LotListAdapter(Context context, List<Consignment> masterList) {
        this.context = context;
        this.masterList = masterList;
    }

    @Override
    public int getCount() {
        return masterList.size();
    }

    @Override
    public Consignment getItem(int position) {
        return masterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids can't tell rows apart.
        return 0;
    }

    private class ViewHolder {
        TextView lotName, date_tv;
        ImageView circleImageView, consignment_type_tv;
        ImageView error_icon;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.consignment_list_item_layout, parent, false);
            holder = new ViewHolder();
            holder.circleImageView = convertView.findViewById(R.id.image);
            holder.error_icon = convertView.findViewById(R.id.error_icon);
            holder.lotName = convertView.findViewById(R.id.consignment_name);
            holder.date_tv = convertView.findViewById(R.id.date_tv);
            holder.consignment_type_tv = convertView.findViewById(R.id.consignment_type_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The stored response is fetched under the key "response"; when it is absent, the error
        // icon keeps whatever visibility the recycled view already had.
        SaveGateDetailResponse response = Util.getResponse(context,"response");
        if(response != null){
            // The icon is shown once a batch mapping whose consignment id matches this row
            // (ignoring case) has at least one batch error, and the loop then stops; each
            // non-matching mapping before that hides it.
            for (int i = 0; i <  response.getBatchMapping().size();i++){
                if(((BatchMapping) response.getBatchMapping().get(i)).getCosignmentId().equalsIgnoreCase(masterList.get(position).get_id())
                        &&  ((BatchMapping) response.getBatchMapping().get(i)).getBatchError().size() > 0){
                    holder.error_icon.setVisibility(View.VISIBLE);
                    break;
                }else{
                    holder.error_icon.setVisibility(View.GONE);
                }
            }
        }
        holder.lotName.setText(masterList.get(position).getName());
        holder.date_tv.setText(masterList.get(position).getCreatedAt());
        // Any type other than HARDWOOD gets the pinewood icon.
        if(masterList.get(position).getmType() == AppConstants.HARDWOOD) {
            holder.consignment_type_tv.setBackground(context.getResources().getDrawable(R.drawable.ic_hw_01));
        }else{
            holder.consignment_type_tv.setBackground(context.getResources().getDrawable(R.drawable.ic_pw_01));
        }

        BatchDataDao dao = AppDatabase.getDatabase(context).batchDataDao();

        // Batches for this consignment id are loaded twice, with the status arguments 0 and 1.
        List<Batch> completed_consignment_list = dao.loadAllBatchesByConsignmentId(masterList.get(position).get_id(), 0);
        List<Batch> pending_consignment_list = dao.loadAllBatchesByConsignmentId(masterList.get(position).get_id(), 1);
        if (completed_consignment_list != null) {
            // Cloud-off appears when either query returns a batch, and cloud-done only when both
            // are empty; for example, 0 batches with status 0 and 2 with status 1 gives cloud-off.
            // If the first query returns null, the icon is left unchanged.
            if ((pending_consignment_list != null && pending_consignment_list.size() > 0) || completed_consignment_list.size() > 0) {
                holder.circleImageView.setBackground(context.getResources().getDrawable(R.drawable.ic_cloud_off));
            } else {
                holder.circleImageView.setBackground(context.getResources().getDrawable(R.drawable.ic_cloud_done));
            }
        }
        return convertView;
    }
}
