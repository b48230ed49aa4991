/*
 * Binds one row per MasterScanData scan alongside a parallel list of counts, filling length and
 * grade, plus diameter, mark, species and camp for hardwood consignments. Each value comes from
 * the scan record when set. Otherwise it comes from the BaseData row the DAO finds for the scan's
 * barcode under the consignment id stored in preferences under the master_id key. The global
 * AppConstants.CONSIGNMENT_TYPE picks the row layout and whether the hardwood columns are filled.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.data.dao.BaseDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.BaseData;
import com.belretor.app.data.modle.MasterScanData;

import java.util.List;

public class GradWiseScanBatchDetailAdapter extends BaseAdapter {

    private final Context context;
    private final List<MasterScanData> masterScanData;
    /**
     * Counts aligned by index with masterScanData. It must hold at least as many entries as
     * masterScanData, since getView reads integers.get(position) for every row.
     */
    private final List<Integer> integers;
    private final BaseDataDao baseDataDao;

    public GradWiseScanBatchDetailAdapter(Context pContext, List<MasterScanData> pBaseData, List<Integer> integers) {
        context = pContext;
        this.integers = integers;
        masterScanData = pBaseData;
        // The DAO is fetched once here and queried on every getView call.
        baseDataDao = AppDatabase.getDatabase(context).baseDataDao();
    }

    @Override
    public int getCount() {
        return masterScanData.size();
    }

    @Override
    public MasterScanData getItem(int position) {
        return masterScanData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // One view type per position, so a recycled row returns only to its own position and the
        // serial number and background colour set at inflation stay correct.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder viewHolder;
        if (view == null) {
            if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD) {
                view = inflater.inflate(R.layout.hardwood_grade_wise_scan_batch_detail_row, parent, false);
            } else {
                view = inflater.inflate(R.layout.grade_wise_scan_batch_detail_row, parent, false);
            }

            viewHolder = new ViewHolder();

            viewHolder.s_no = (TextView) view.findViewById(R.id.s_no_tv);
            viewHolder.main_ll = (LinearLayout) view.findViewById(R.id.main_ll);
            viewHolder.date = (TextView) view.findViewById(R.id.date);
            viewHolder.cutLength = (TextView) view.findViewById(R.id.cutlength);
            viewHolder.count = (TextView) view.findViewById(R.id.count);
            viewHolder.grade = (TextView) view.findViewById(R.id.grade);
            viewHolder.diameter_tv = (TextView) view.findViewById(R.id.diameter_tv);
            viewHolder.mark_tv = (TextView) view.findViewById(R.id.mark_tv);
            viewHolder.species_tv = (TextView) view.findViewById(R.id.species_tv);
            viewHolder.camp_tv = (TextView) view.findViewById(R.id.camp_tv);

            view.setTag(viewHolder);
            viewHolder.s_no.setText("" + (position + 1));

            // Even positions use batch_list_color, odd ones batch_list_color2.
            if (position % 2 == 0) {
                viewHolder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color));
            } else {
                viewHolder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color2));
            }
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Looked up on every bind, before knowing whether any fallback is needed. The consignment
        // id comes from preferences with "" as default, and a null result disables every fallback
        // below.
        BaseData data = baseDataDao.findBarcodeByConsignmentId(Util.getStringPreferences(context, context.getResources().getString(R.string.master_id), ""), masterScanData.get(position).getBarcode());

        // A length of 0 counts as unset: a scan length of 0 with a base cut length of 3.5 shows
        // 3.50. If neither source has a value, the text is left unchanged.
        if (masterScanData.get(position) != null && masterScanData.get(position).getLength() != 0) {
            viewHolder.cutLength.setText("" + String.format("%.2f", masterScanData.get(position).getLength()));
        } else if (data != null) {
            viewHolder.cutLength.setText("" + String.format("%.2f", data.getCutLength()));
        }

        if (masterScanData.get(position).getGrade() != null && !masterScanData.get(position).getGrade().isEmpty()) {
            viewHolder.grade.setText(masterScanData.get(position).getGrade());
        } else if (data != null) {
            viewHolder.grade.setText("" + data.getGrade());
        }

        if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD) {
            // A zero getBreath() value falls back to the base data's diameter; either value is
            // shown with two decimals.
            if (masterScanData.get(position) != null && masterScanData.get(position).getBreath() != 0) {
                viewHolder.diameter_tv.setText("" + String.format("%.2f", masterScanData.get(position).getBreath()));
            } else if (data != null) {
                viewHolder.diameter_tv.setText("" + String.format("%.2f", data.getDiameter()));
            }

            // Mark, species and camp share one rule: a non-empty scan value wins, then a non-null
            // base value, and otherwise the cell is left untouched.
            if (masterScanData.get(position).getMark() != null && !masterScanData.get(position).getMark().isEmpty()) {
                viewHolder.mark_tv.setText(masterScanData.get(position).getMark());
            } else if (data != null && data.getMark() != null) {
                viewHolder.mark_tv.setText("" + data.getMark());
            }

            if (masterScanData.get(position).getSpecies() != null && !masterScanData.get(position).getSpecies().isEmpty()) {
                viewHolder.species_tv.setText(masterScanData.get(position).getSpecies());
            } else if (data != null && data.getSpecies() != null) {
                viewHolder.species_tv.setText("" + data.getSpecies());
            }

            if (masterScanData.get(position).getCamp() != null && !masterScanData.get(position).getCamp().isEmpty()) {
                viewHolder.camp_tv.setText(masterScanData.get(position).getCamp());
            } else if (data != null && data.getCamp() != null) {
                viewHolder.camp_tv.setText("" + data.getCamp());
            }
        }

        // A count of 0 shows "-". A null Integer here would throw on unboxing.
        if (integers.get(position) != 0) {
            viewHolder.count.setText("" + String.valueOf(integers.get(position)));
        } else {
            viewHolder.count.setText("-");
        }

        return view;
    }

    private class ViewHolder {
        TextView s_no, cutLength, grade, date, diameter_tv, mark_tv, species_tv, camp_tv;
        TextView count;
        LinearLayout main_ll;
    }

}
