/*
 * Lists customer summary rows from consignmentRecords as a striped table. Each row shows a serial
 * number, the customer name, and weight, CFT volume and RFT volume to three decimals. getView
 * binds each row and stores the row position in the tags of the three numeric cells. onClick reads
 * that tag back to find the record and starts BatchSummaryReportDetailActivity. The second list,
 * batchReportLists, is never shown here; it is only passed whole to the detail screen.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belretor.app.R;
import com.belretor.app.admin.BatchSummaryReportDetailActivity;
import com.belretor.app.model.BatchReportList;
import com.belretor.app.model.BatchSummaryList;

import java.io.Serializable;
import java.util.List;

public class LoadingBatchSummaryAdapter extends BaseAdapter implements View.OnClickListener{

    private final Context context;
    private final List<BatchSummaryList> consignmentRecords;
    /**
     * Handed unchanged to the detail screen on every click; it must be Serializable at runtime
     * because onClick casts it to Serializable.
     */
    private final List<BatchReportList> batchReportLists;

    public LoadingBatchSummaryAdapter(Context context,
                                      List<BatchSummaryList> consignmentRecords,List<BatchReportList> batchReportLists){
        super();
        this.context = context;
        this.batchReportLists = batchReportLists;
        this.consignmentRecords=consignmentRecords;
    }

    @Override
    public int getCount() {
        return consignmentRecords.size();
    }

    @Override
    public BatchSummaryList getItem(int position) {
        return consignmentRecords.get(position);
    }


    /**
     * Each position gets its own view type, so ListView only hands back a recycled row for that
     * same position; this keeps the serial number and stripe color, which are set only at
     * inflation, matching the row.
     */
    @Override
    public int getViewTypeCount()
    {
        return getCount();
    }

    @Override
    public int getItemViewType(int position)
    {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        ViewHolder viewHolder;
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.loading_batch_summary_adapter_row, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.s_no_tv= convertView.findViewById(R.id.s_no_tv);
            viewHolder.customer_name_tv= convertView.findViewById(R.id.customer_name_tv);
            viewHolder.weight_tv= convertView.findViewById(R.id.weight_tv);
            viewHolder.volume_tv= convertView.findViewById(R.id.volume_tv);
            viewHolder.volume_rft= convertView.findViewById(R.id.volume_rft);

            viewHolder.main_ll= convertView.findViewById(R.id.main_ll);

            // The adapter itself handles taps on the three numeric cells; the name and serial
            // cells have no click listener.
            viewHolder.weight_tv.setOnClickListener(this);
            viewHolder.volume_tv.setOnClickListener(this);
            viewHolder.volume_rft.setOnClickListener(this);


            // Serial numbers are one-based: position 0 shows "1".
            viewHolder.s_no_tv.setText(position+1+"");

            // Even positions take batch_list_color and odd ones batch_list_color2, giving
            // alternating stripes.
            if(position%2==0){
                viewHolder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color));
            }else {
                viewHolder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color2));
            }


            convertView.setTag(viewHolder);
        } else {
            viewHolder =  (ViewHolder)convertView.getTag();
        }


        // A null name, or the literal text "null" in any letter case, leaves the name cell as it
        // is instead of showing that word.
        if(consignmentRecords.get(position).getCustomerName()!=null&&!consignmentRecords.get(position).getCustomerName().equalsIgnoreCase("null")) {
            viewHolder.customer_name_tv.setText(""+consignmentRecords.get(position).getCustomerName());
        }

        // The tag is refreshed on every bind so onClick can map the tapped cell back to its record
        // index.
        viewHolder.weight_tv.setTag(position);
        // A non-null weight is shown with three decimals, e.g. 2.5 becomes "2.500", with the
        // decimal separator of the default locale; null shows "0". The two volume cells below
        // follow the same rule.
        if(consignmentRecords.get(position).getmWeight()!=null) {
            viewHolder.weight_tv.setText(""+String.format("%.3f",consignmentRecords.get(position).getmWeight()));
        }else {
            viewHolder.weight_tv.setText("0");

        }

        viewHolder.volume_tv.setTag(position);
        if(consignmentRecords.get(position).getVolumeCft()!=null) {
            viewHolder.volume_tv.setText(""+String.format("%.3f",consignmentRecords.get(position).getVolumeCft()));
        }else {
            viewHolder.volume_tv.setText("0");
        }

        viewHolder.volume_rft.setTag(position);
        if(consignmentRecords.get(position).getVolumeRft()!=null) {
            viewHolder.volume_rft.setText(""+String.format("%.3f",consignmentRecords.get(position).getVolumeRft()));
        }else {
            viewHolder.volume_rft.setText("0");
        }

        return convertView;
    }


    private class ViewHolder {
       TextView s_no_tv,customer_name_tv,weight_tv,volume_tv,volume_rft;

       LinearLayout main_ll;
    }


    @Override
    public void onClick(View view) {

        Intent intent = new Intent(context, BatchSummaryReportDetailActivity.class);
        // This is the Integer position stored by getView; it indexes consignmentRecords to get the
        // customer id for the extra.
        Integer tag = (Integer) view.getTag();
        intent.putExtra("List", (Serializable) batchReportLists);
        intent.putExtra("customer_id",consignmentRecords.get(tag).getmCustomerId());

        // The "from" extra tells the detail screen which of the three columns was tapped, using
        // the view id names as values.
        switch (view.getId()) {
            case R.id.weight_tv:
                intent.putExtra("from","weight_tv");
                break;
            case R.id.volume_tv:
                intent.putExtra("from","volume_tv");
                break;
            case R.id.volume_rft:
                intent.putExtra("from","volume_rft");
                break;
        }
        context.startActivity(intent);
    }

}
