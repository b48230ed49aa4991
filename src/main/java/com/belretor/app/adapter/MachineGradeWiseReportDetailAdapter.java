/*
 * Turns a list of ConsignmentRecord objects into striped report rows, showing each record's own
 * length, grade, SED and volume beside the same figures from its machine object. getView picks one
 * of two row layouts from the static type field of MachineGradeWiseReportConsignmentListActivity,
 * so that field must be set before the list draws rows. View lookups are cached in a ViewHolder
 * kept as the row's tag. Every text field then gets the record's value, or "-" or "0" when the
 * value is null or is the literal text "null". When from equals "total_non_tally_pcs" (ignoring
 * case), the cut length, grade and volume always show their fallbacks.
 */
package com.belretor.app.adapter;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.admin.MachineGradeWiseReportConsignmentListActivity;
import com.belretor.app.model.ConsignmentRecord;

import java.util.List;

public class MachineGradeWiseReportDetailAdapter extends BaseAdapter {
    private final Context context;
    private final List<ConsignmentRecord> consignmentRecords;
    /**
     * Mode string read on every getView call through from.equalsIgnoreCase, so it must not be
     * null.
     */
    private final String from;

    public MachineGradeWiseReportDetailAdapter(Context context, List<ConsignmentRecord> consignmentRecords,
            String from) {
        this.context = context;
        this.from = from;
        this.consignmentRecords = consignmentRecords;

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

    /**
     * Paired with getItemViewType, every position is its own view type, so a convertView passed
     * back to getView was built for that same position; this keeps the serial number and stripe
     * colour, which are set only when a row is inflated, correct.
     */
    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MachineGradeWiseReportDetailAdapter.ViewHolder holder = null;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            // PINEWOOD selects grade_wise_report_adapter_row, and any other type value selects the
            // hardwood row layout.
            if (MachineGradeWiseReportConsignmentListActivity.type == AppConstants.PINEWOOD) {
                convertView = mInflater.inflate(R.layout.grade_wise_report_adapter_row, parent, false);
            } else {
                convertView = mInflater.inflate(R.layout.hw_grade_wise_report_adapter_row, parent, false);
            }
            holder = new MachineGradeWiseReportDetailAdapter.ViewHolder();
            holder.s_no_tv = convertView.findViewById(R.id.s_no_tv);
            holder.barcode = convertView.findViewById(R.id.barcode_value);
            holder.cutLength = convertView.findViewById(R.id.cutlength);
            holder.grade = convertView.findViewById(R.id.grade);
            holder.sed_value = convertView.findViewById(R.id.sed_value);
            holder.volume = convertView.findViewById(R.id.volume);
            holder.main_ll = convertView.findViewById(R.id.main_ll);

            // findViewById returns null for an id missing from the inflated layout; mill_hollow
            // and mill_mark are written only in the HARDWOOD branch below, while the other mill
            // views are written for both types.
            holder.mill = convertView.findViewById(R.id.mill);
            holder.mill_length = convertView.findViewById(R.id.mill_length);
            holder.mill_girth = convertView.findViewById(R.id.mill_girth);
            holder.mill_grade = convertView.findViewById(R.id.mill_grade);
            holder.mill_volume = convertView.findViewById(R.id.mill_volume);
            holder.hollow = convertView.findViewById(R.id.hollow);
            holder.mark = convertView.findViewById(R.id.mark);
            holder.mill_hollow = convertView.findViewById(R.id.mill_hollow);
            holder.mill_mark = convertView.findViewById(R.id.mill_mark);


            // Serial numbers are 1-based: position 0 shows "1" and position 4 shows "5".
            holder.s_no_tv.setText("" + (position + 1));

            // Alternating stripes: positions 0, 2 and 4 get batch_list_color, and positions 1 and
            // 3 get batch_list_color2.
            if (position % 2 == 0) {
                holder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color));
            } else {
                holder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color2));
            }
            convertView.setTag(holder);
        } else {
            holder = (MachineGradeWiseReportDetailAdapter.ViewHolder) convertView.getTag();
        }

        // Barcode precedence: the machine's barcode wins, then the record's own barcode, then "-";
        // the text "null" in any letter case counts as missing at each step.
        if (consignmentRecords.get(position).getMachine() != null
                && consignmentRecords.get(position).getMachine().getBarcode() != null
                && !consignmentRecords.get(position).getMachine().getBarcode().equalsIgnoreCase("null")) {
            holder.barcode.setText("" + consignmentRecords.get(position).getMachine().getBarcode());
        } else if (consignmentRecords.get(position).getBarcode() != null
                && !consignmentRecords.get(position).getBarcode().equalsIgnoreCase("null")) {
            holder.barcode.setText("" + consignmentRecords.get(position).getBarcode());
        } else {
            holder.barcode.setText("-");
        }

        // A non-null length still shows "0" in total_non_tally_pcs mode, so that mode blanks the
        // cut length for every row.
        if (consignmentRecords.get(position).getLength() != null && !from.equalsIgnoreCase("total_non_tally_pcs")) {
            holder.cutLength.setText("" + consignmentRecords.get(position).getLength());
        } else {
            holder.cutLength.setText("0");
        }
        // The grade needs a value that is neither null nor the text "null", and a mode other than
        // total_non_tally_pcs; otherwise it shows "-".
        if (consignmentRecords.get(position).getGrade() != null
                && !consignmentRecords.get(position).getGrade().equalsIgnoreCase("null") && !from.equalsIgnoreCase("total_non_tally_pcs")) {
            holder.grade.setText("" + consignmentRecords.get(position).getGrade());
        } else {
            holder.grade.setText("-");
        }
        // SED ignores the from mode and falls back to "0" only when null.
        if (consignmentRecords.get(position).getSed() != null) {
            holder.sed_value.setText("" + consignmentRecords.get(position).getSed());
        } else {
            holder.sed_value.setText("0");
        }
        if (consignmentRecords.get(position).getVolumeCft() != null && !from.equalsIgnoreCase("total_non_tally_pcs")) {
            holder.volume.setText("" + consignmentRecords.get(position).getVolumeCft());
        } else {
            holder.volume.setText("0");
        }

        // The mill name is the record's own field, not the machine's, and shows "-" when absent.
        if (consignmentRecords.get(position).getMill() != null
                && !consignmentRecords.get(position).getMill().equalsIgnoreCase("null")) {
            holder.mill.setText("" + consignmentRecords.get(position).getMill());
        } else {
            holder.mill.setText("-");
        }
        // Every machine-derived field checks getMachine() for null first, because a record may
        // have no machine attached.
        if (consignmentRecords.get(position).getMachine() != null
                && consignmentRecords.get(position).getMachine().getLength() != null) {
            holder.mill_length.setText("" + consignmentRecords.get(position).getMachine().getLength());
        } else {
            holder.mill_length.setText("0");
        }
        // The mill girth column is filled from the machine's cft value.
        if (consignmentRecords.get(position).getMachine() != null
                && consignmentRecords.get(position).getMachine().getCft() != null) {
            holder.mill_girth.setText("" + consignmentRecords.get(position).getMachine().getCft());
        } else {
            holder.mill_girth.setText("0");
        }
        if (consignmentRecords.get(position).getMachine() != null
                && consignmentRecords.get(position).getMachine().getCft() != null) {
            holder.mill_girth.setText("" + consignmentRecords.get(position).getMachine().getCft());
        } else {
            holder.mill_girth.setText("0");
        }

        if (consignmentRecords.get(position).getMachine() != null
                && consignmentRecords.get(position).getMachine().getGrade() != null
                && !consignmentRecords.get(position).getMachine().getGrade().equalsIgnoreCase("null")) {
            holder.mill_grade.setText("" + consignmentRecords.get(position).getMachine().getGrade());
        } else {
            holder.mill_grade.setText("-");
        }
        // Hollow and mark are filled only for HARDWOOD, so for other types those views keep
        // whatever their layout defines.
        if (MachineGradeWiseReportConsignmentListActivity.type == AppConstants.HARDWOOD) {
            // Hollow is checked only for null, so a literal "null" string would be displayed,
            // unlike mark on the next check.
            if (consignmentRecords.get(position).getMachine()!=null && consignmentRecords.get(position).getMachine().getmHollow() != null) {
                holder.mill_hollow.setText("" + consignmentRecords.get(position).getMachine().getmHollow());
            } else {
                holder.mill_hollow.setText("-");
            }
            if (consignmentRecords.get(position).getMachine()!=null && consignmentRecords.get(position).getMachine().getmMark() != null
                    && !consignmentRecords.get(position).getMachine().getmMark().equalsIgnoreCase("null")) {
                holder.mill_mark.setText("" + consignmentRecords.get(position).getMachine().getmMark());
            } else {
                holder.mill_mark.setText("-");
            }
        }
        // Machine volume is shown in every mode, because the total_non_tally_pcs rule applies only
        // to the record's own length, grade and volume.
        if (consignmentRecords.get(position).getMachine() != null &&
                consignmentRecords.get(position).getMachine().getVolumeCft() != null) {
            holder.mill_volume.setText("" + consignmentRecords.get(position).getMachine().getVolumeCft());
        } else {
            holder.mill_volume.setText("0");
        }
        return convertView;
    }

    /**
     * Holds the row's looked-up views so a recycled row is rebound without repeating findViewById;
     * hollow and mark are looked up but never written here.
     */
    private class ViewHolder {

        LinearLayout main_ll;
        TextView s_no_tv, mill, mill_length, mill_girth, mill_grade, mill_volume;
        TextView barcode, cutLength, hollow, mark, mill_hollow, mill_mark;
        TextView grade, sed_value, volume;
    }
}
