/*
 * Shows scanned batch items as list rows and lets the user edit an item's length and grade in a
 * bottom sheet. getView builds each row, colours it by its matched state and stores its position
 * in the tags of the match and edit icons. A tap on the match icon hands that position back to the
 * host through EventListener, and a tap on the edit icon opens the edit sheet. The sheet writes
 * straight to the database through the master scan DAO and then asks the host to refresh, so the
 * list held here is not changed in place.
 */
package com.belretor.app.cha_admin.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.DecimalDigitsInputFilter;
import com.belretor.app.Util.Util;
import com.belretor.app.data.dao.BaseDataDao;
import com.belretor.app.data.dao.CHAMasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.CHAMasterScanData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CHAScanBatchDetailAdapter extends BaseAdapter {
    private final CHAMasterScanDataDao masterScanDataDao;
    private final Context context;
    /**
     * Rows read this list by position on every bind; it is kept by reference, so the host has to
     * call notifyDataSetChanged after changing it.
     */
    private final List<CHAMasterScanData> masterScanData;
    private final BaseDataDao baseDataDao;
    EventListener listener;

    public CHAScanBatchDetailAdapter(Context context, List<CHAMasterScanData> masterScanData, EventListener listener) {
        this.context = context;
        this.masterScanData = masterScanData;
        this.listener = listener;
        final AppDatabase database = AppDatabase.getDatabase(context);
        masterScanDataDao = database.chaMasterScanDataDao();
        baseDataDao = database.baseDataDao();
    }


    /**
     * Callbacks the host implements: createSelectMachineDialog receives the position of the row
     * whose match icon was tapped, and refershView runs after a successful edit so the host can
     * reload the rows from storage.
     */
    public interface EventListener {
        void createSelectMachineDialog(int pos);

        void refershView();
    }

    @Override
    public int getCount() {
        return masterScanData.size();
    }

    @Override
    public CHAMasterScanData getItem(int position) {
        return masterScanData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Each position is its own view type, so ListView only hands back a recycled row for that
        // same position. This keeps the position tags, serial number and match colours correct
        // even though they are set only when a row is inflated.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            view = inflater.inflate(R.layout.scan_batch_detail_row, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.s_no = view
                    .findViewById(R.id.s_no_tv);
            viewHolder.main_ll = view.findViewById(R.id.main_ll);
            viewHolder.date = view
                    .findViewById(R.id.date);
            viewHolder.cutLength = view
                    .findViewById(R.id.cutlength);
            viewHolder.volume = view
                    .findViewById(R.id.vehicle_no);

            viewHolder.barcode = view
                    .findViewById(R.id.barcode_value);
            viewHolder.matchIcon = view
                    .findViewById(R.id.match_icon);
            viewHolder.grade = view
                    .findViewById(R.id.grade);
            viewHolder.edit_icon = view
                    .findViewById(R.id.edit_icon);
            view.setTag(viewHolder);

            viewHolder.matchIcon.setTag(position);
            viewHolder.edit_icon.setTag(position);

            // Serial numbers are one-based: position 0 shows "1".
            viewHolder.s_no.setText(position + 1 + "");

            // Matched rows use the first background and text colour pair, unmatched rows the
            // second; SRC_IN tints each icon's shape with the text colour.
            if (masterScanData.get(position).isMatched()) {

                // matched
                viewHolder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_back_color));
                viewHolder.s_no.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                viewHolder.date.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                viewHolder.cutLength.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                viewHolder.volume.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                viewHolder.barcode.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                viewHolder.matchIcon.setColorFilter(context.getResources().getColor(R.color.batch_list_text_color), PorterDuff.Mode.SRC_IN);
                viewHolder.grade.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                viewHolder.edit_icon.setColorFilter(context.getResources().getColor(R.color.batch_list_text_color), PorterDuff.Mode.SRC_IN);

            } else {

                // un matched
                viewHolder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_back_color2));
                viewHolder.s_no.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                viewHolder.date.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                viewHolder.cutLength.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                viewHolder.volume.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                viewHolder.barcode.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                viewHolder.matchIcon.setColorFilter(context.getResources().getColor(R.color.batch_list_text_color2), PorterDuff.Mode.SRC_IN);
                viewHolder.grade.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                viewHolder.edit_icon.setColorFilter(context.getResources().getColor(R.color.batch_list_text_color2), PorterDuff.Mode.SRC_IN);

            }

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The created date is parsed and then formatted with the same AppConstants.DATE_FORMAT
        // pattern, so the shown text is the stored string normalised to that pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(AppConstants.DATE_FORMAT);
        Date date = null;
        try {
            date = simpleDateFormat.parse(masterScanData.get(position).getCreatedDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        baseDataDao.findBarcodeByConsignmentId(Util.getStringPreferences(context, context.getResources().getString(R.string.master_id), ""), masterScanData.get(position).getBarcode());

        viewHolder.date.setText(simpleDateFormat.format(date));
        // A zero length leaves the field as it is; any other length is shown with two decimals,
        // e.g. 12.5 becomes "12.50".
        if (masterScanData.get(position) != null && masterScanData.get(position).getLength() != 0) {
            viewHolder.cutLength.setText("" + String.format("%.2f", masterScanData.get(position).getLength()));
        }
        // Concatenating with "" turns the vehicle number into text whatever its type.
        viewHolder.volume.setText(masterScanData.get(position).getVehicleNo() + "");
        viewHolder.barcode.setText(masterScanData.get(position).getBarcode());

        // A null or empty grade leaves the grade text as it was.
        if (masterScanData.get(position).getGrade() == null || masterScanData.get(position).getGrade().isEmpty()) {

        } else {
            viewHolder.grade.setText(masterScanData.get(position).getGrade());
        }

        viewHolder.matchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position comes from the tag set at inflation; with one view type per
                // position, it equals this row's position.
                int pos = (Integer) v.getTag();
                listener.createSelectMachineDialog(pos);
            }
        });
        viewHolder.edit_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int pos = (Integer) v.getTag();
                showAddItemDialog(masterScanData.get(pos));
            }
        });

        return view;
    }

    private class ViewHolder {
        TextView s_no;
        LinearLayout main_ll;
        TextView date;
        TextView cutLength;
        TextView volume;
        TextView barcode;
        TextView grade;
        ImageView matchIcon, edit_icon;

    }

    /**
     * Opens a bottom sheet to edit the given item's length and grade, and hides the product and
     * width inputs that the shared layout also holds. Checks run only on Update, in this order:
     * the length is not empty and not just ".", the length is above zero, and the grade is not
     * empty. The first failed check shows a toast and leaves the sheet open.
     */
    private void showAddItemDialog(final CHAMasterScanData lineItemList) {

        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View promptsView = inflater.inflate(R.layout.cha_edit_scan_item_dialog, null);
        final Dialog dialog = new BottomSheetDialog(context);

        dialog.setContentView(promptsView);
        dialog.setCancelable(true);


        Button btn_submit = promptsView.findViewById(R.id.btn_submit);
        btn_submit.setText("Update");
        Button btn_cancel = promptsView.findViewById(R.id.cancel_btn);

        TextView alert_title = promptsView.findViewById(R.id.alert_title);
        alert_title.setText("Edit Item");

        LinearLayout product_ll = promptsView.findViewById(R.id.product_ll);
        product_ll.setVisibility(View.GONE);

        final EditText et_grade = promptsView.findViewById(R.id.grade_et);
        TextInputLayout input_layout_width = promptsView.findViewById(R.id.input_layout_width);
        input_layout_width.setVisibility(View.GONE);
        final EditText et_length = promptsView.findViewById(R.id.length_et);
        TextInputLayout input_layout_weight = promptsView.findViewById(R.id.input_layout_weight);
        TextInputLayout input_layout_length = promptsView.findViewById(R.id.input_layout_length);

        // The input filter is installed before the current length is written in, so the prefilled
        // text is not run through it.
        et_length.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 3)});

        // The length is prefilled by string concatenation, e.g. 12.5 shows as "12.5" and 0 as
        // "0.0", and the cursor is moved to the end.
        et_length.setText(lineItemList.getLength() + "");
        et_length.setSelection(et_length.getText().length());

        // A null grade is shown as an empty field.
        et_grade.setText(lineItemList.getGrade() == null ? "" : lineItemList.getGrade());
        et_grade.setSelection(et_grade.getText().length());

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A lone "." is rejected here because Double.parseDouble on the next check would
                // throw on it.
                if (et_length.getText().toString().equals("") || et_length.getText().toString().equals(".")) {
                    Toast.makeText(context, "Length can't be left empty",
                            Toast.LENGTH_LONG).show();
                } else if (Double.parseDouble(et_length.getText().toString()) <= 0) {
                    Toast.makeText(context, "Length can't be zero",
                            Toast.LENGTH_LONG).show();
                } else if (et_grade.getText().toString().equals("")) {
                    Toast.makeText(context, "Grade can't be left empty",
                            Toast.LENGTH_LONG).show();
                } else {
                    // Updates the row by item id, passing the parsed float length (e.g. "12.5"
                    // stores 12.5f), an empty string and 0f for the other two values, and the
                    // grade. The refresh runs before the dismiss so the host reloads while the
                    // sheet is still showing.
                    masterScanDataDao.update(lineItemList.getId(), "", Float.parseFloat(et_length.getText().toString()), 0f, et_grade.getText().toString());
                    listener.refershView();
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }
}
