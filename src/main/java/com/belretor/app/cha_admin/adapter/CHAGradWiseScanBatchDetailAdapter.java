/*
 * Lists the master scan rows of a batch, showing for each a serial number, cut length, grade and a
 * count taken from a parallel list of integers. Length and grade come from the scan row when set;
 * otherwise they fall back to a base-data record found by the stored master id preference, the
 * row's barcode and the static lot number on CHAGateBatchListActivity.
 */
package com.belretor.app.cha_admin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belretor.app.R;
import com.belretor.app.Util.Util;
import com.belretor.app.cha_admin.cha_activity.CHAGateBatchListActivity;
import com.belretor.app.data.dao.CHABaseDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.CHABaseData;
import com.belretor.app.data.modle.CHAMasterScanData;

import java.util.List;

public class CHAGradWiseScanBatchDetailAdapter extends BaseAdapter {

    private final Context context;
    private final List<CHAMasterScanData> masterScanData;
    private final CHABaseDataDao baseDataDao;
    /**
     * Counts are matched to scan rows by index, so this list needs at least as many entries as
     * masterScanData, and each entry is unboxed when compared with 0.
     */
    private final List<Integer> integers;


    public CHAGradWiseScanBatchDetailAdapter(Context context, List<CHAMasterScanData> masterScanData, List<Integer> integers) {
        this.context = context;
        this.integers = integers;
        this.masterScanData = masterScanData;
        baseDataDao = AppDatabase.getDatabase(context).chaBaseDataDao();
    }

    @Override
    public int getCount() {
        return masterScanData.size();
    }

    @Override
    public CHAMasterScanData getItem(int i) {
        return masterScanData.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per position means a row view is only recycled for its own position, so the
     * serial and the stripe colour set at inflation stay valid.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grade_wise_scan_batch_detail_row, parent, false);

            // viewHolder block
            viewHolder = new ViewHolder();

            viewHolder.s_no = convertView.findViewById(R.id.s_no_tv);
            viewHolder.main_ll = convertView.findViewById(R.id.main_ll);
            viewHolder.date = convertView.findViewById(R.id.date);
            viewHolder.cutLength = convertView.findViewById(R.id.cutlength);
            viewHolder.count = convertView.findViewById(R.id.count);
            viewHolder.grade = convertView.findViewById(R.id.grade);

            convertView.setTag(viewHolder);

            viewHolder.s_no.setText((position + 1) + "");
            // Rows alternate background colours: even positions such as 0 and 2 get
            // batch_list_color, odd ones get batch_list_color2.
            if (position % 2 == 0) {
                viewHolder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color));
            } else {
                viewHolder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color2));
            }
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The fallback record is looked up on every bind, even when the scan row already has both
        // a length and a grade.
        CHABaseData baseData = baseDataDao.findBarcodeByConsignmentId(Util.getStringPreferences(context, context.getResources().getString(R.string.master_id), ""), masterScanData.get(position).getBarcode(), CHAGateBatchListActivity.lot_number);

        // A non-zero scanned length wins; otherwise the base cut length is used; if neither exists
        // the text is left as the layout set it. "%.2f" rounds to two places with the default
        // locale, e.g. 3.456 shows as "3.46".
        if (masterScanData.get(position)!=null && masterScanData.get(position).getLength()!=0.0f) {
            viewHolder.cutLength.setText(""+String.format("%.2f", masterScanData.get(position).getLength()));
        }else if (baseData != null) {
            viewHolder.cutLength.setText(""+String.format("%.2f", baseData.getCutLength()));
        }

        // A null or empty scanned grade falls back to the base record's grade, and with no base
        // record the grade text is left unchanged.
        if (masterScanData.get(position).getGrade() != null && !masterScanData.get(position).getGrade().isEmpty()) {
                viewHolder.grade.setText(masterScanData.get(position).getGrade());
        }else if (baseData != null) {
            viewHolder.grade.setText(""+baseData.getGrade());
        }

        // A count of 0 is shown as "-" rather than the number, e.g. 0 gives "-" and 4 gives "4".
        if (integers.get(position) != 0) {
            viewHolder.count.setText(String.valueOf(integers.get(position)));
        } else {
            viewHolder.count.setText("-");
        }


        return convertView;
    }

    // Custom ViewHolder Class
    private class ViewHolder {
        TextView s_no;
        LinearLayout main_ll;
        TextView date;
        TextView cutLength;
        TextView count;
        TextView grade;
    }
}
