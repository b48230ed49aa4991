/*
 * Binds one row per ConsignmentRecord in a detail list, setting the recorded barcode, length,
 * grade, SED and volume beside gate values taken from the record's machine entry. The static type
 * field of GateGradeWiseReportConsignmentListActivity is read on each inflation and bind. It picks
 * the row layout and decides whether diameter and mark are filled. Missing values fall back to "0"
 * or "-" instead of leaving a cell blank.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.admin.GateGradeWiseReportConsignmentListActivity;
import com.belretor.app.model.ConsignmentRecord;

import java.util.List;

public class GateGradeWiseReportDetailAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference; getView reads every field through consignmentRecords.get(position) on
     * each check.
     */
    private final List<ConsignmentRecord> consignmentRecords;

    public GateGradeWiseReportDetailAdapter(Context pContext, List<ConsignmentRecord> pConsignmentRecords) {
        context = pContext;
        consignmentRecords = pConsignmentRecords;
    }

    @Override
    public int getCount() {
        return consignmentRecords.size();
    }

    @Override
    public ConsignmentRecord getItem(int position) {
        return consignmentRecords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // One view type per position means a recycled view returns only to its own position, so
        // the serial number and background colour written at inflation stay correct.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder viewHolder;
        if (convertView == null) {
            // PINEWOOD uses gate_grade_wise_report_adapter_row; any other type uses the hardwood
            // row layout.
            if (GateGradeWiseReportConsignmentListActivity.type == AppConstants.PINEWOOD)
                convertView = inflater.inflate(R.layout.gate_grade_wise_report_adapter_row, parent, false);
            else
                convertView = inflater.inflate(R.layout.hw_gate_grade_wise_report_adapter_row, parent, false);

            viewHolder = new ViewHolder();

            viewHolder.s_no_tv = (TextView) convertView.findViewById(R.id.s_no_tv);
            viewHolder.barcode = (TextView) convertView.findViewById(R.id.barcode_value);
            viewHolder.cutLength = (TextView) convertView.findViewById(R.id.cutlength);
            viewHolder.grade = (TextView) convertView.findViewById(R.id.grade);
            viewHolder.sed_value = (TextView) convertView.findViewById(R.id.sed_value);
            viewHolder.volume = (TextView) convertView.findViewById(R.id.volume);

            viewHolder.gate_length = (TextView) convertView.findViewById(R.id.gate_length);
            viewHolder.gate_grade = (TextView) convertView.findViewById(R.id.gate_grade);
            viewHolder.gate_dia = (TextView) convertView.findViewById(R.id.gate_dia);
            viewHolder.gate_mark = (TextView) convertView.findViewById(R.id.gate_mark);

            // The serial number is one-based: position 0 shows 1.
            viewHolder.s_no_tv.setText("" + (position + 1));


            convertView.setTag(viewHolder);

            // White on even positions, light on odd ones.
            if (position % 2 == 0) {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.light));
            }
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Barcode prefers the machine's barcode, then the record's own. A literal "null" string in
        // any letter case counts as missing, and with neither barcode the cell shows "-".
        if (consignmentRecords.get(position).getMachine() != null && consignmentRecords.get(position).getMachine().getBarcode() != null && !consignmentRecords.get(position).getMachine().getBarcode().equalsIgnoreCase("null")) {
            viewHolder.barcode.setText("" + consignmentRecords.get(position).getMachine().getBarcode());
        } else if (consignmentRecords.get(position).getBarcode() != null && !consignmentRecords.get(position).getBarcode().equalsIgnoreCase("null")) {
            viewHolder.barcode.setText("" + consignmentRecords.get(position).getBarcode());
        } else {
            viewHolder.barcode.setText("-");
        }

        // Length, SED and volume print their default string form with no fixed decimals; null
        // shows "0".
        if (consignmentRecords.get(position).getLength() != null) {
            viewHolder.cutLength.setText("" + consignmentRecords.get(position).getLength());
        } else {
            viewHolder.cutLength.setText("0");
        }

        // A literal "null" grade string is treated like a missing grade and shows "0".
        if (consignmentRecords.get(position).getGrade() != null && !consignmentRecords.get(position).getGrade().equalsIgnoreCase("null")) {
            viewHolder.grade.setText("" + consignmentRecords.get(position).getGrade());
        } else {
            viewHolder.grade.setText("0");
        }

        if (consignmentRecords.get(position).getSed() != null) {
            viewHolder.sed_value.setText("" + consignmentRecords.get(position).getSed());
        } else {
            viewHolder.sed_value.setText("0");
        }

        if (consignmentRecords.get(position).getVolume() != null) {
            viewHolder.volume.setText("" + consignmentRecords.get(position).getVolume());
        } else {
            viewHolder.volume.setText("0");
        }

        // Gate columns read from getMachine(). A record with no machine shows "0" for length and
        // "-" for grade.
        if (consignmentRecords.get(position).getMachine() != null && consignmentRecords.get(position).getMachine().getLength() != null) {
            viewHolder.gate_length.setText("" + consignmentRecords.get(position).getMachine().getLength());
        } else {
            viewHolder.gate_length.setText("0");
        }

        if (consignmentRecords.get(position).getMachine() != null && consignmentRecords.get(position).getMachine().getGrade() != null) {
            viewHolder.gate_grade.setText("" + consignmentRecords.get(position).getMachine().getGrade());
        } else {
            viewHolder.gate_grade.setText("-");
        }

        // Mark and diameter are written only for HARDWOOD; for any other type these two views keep
        // their inflated content.
        if (GateGradeWiseReportConsignmentListActivity.type == AppConstants.HARDWOOD) {
            if (consignmentRecords.get(position).getMachine() != null && consignmentRecords.get(position).getMachine().getmMark() != null) {
                viewHolder.gate_mark.setText("" + consignmentRecords.get(position).getMachine().getmMark());
            } else {
                viewHolder.gate_mark.setText("-");
            }

            if (consignmentRecords.get(position).getMachine() != null && consignmentRecords.get(position).getMachine().getmDiameter() != null) {
                viewHolder.gate_dia.setText("" + consignmentRecords.get(position).getMachine().getmDiameter());
            } else {
                viewHolder.gate_dia.setText("0");
            }
        }

        return convertView;
    }

    private class ViewHolder {
        TextView s_no_tv;
        TextView barcode;
        TextView cutLength;
        TextView grade;
        TextView sed_value;
        TextView volume;
        TextView gate_length;
        TextView gate_grade;

        TextView gate_dia;
        TextView gate_mark;
    }
}
