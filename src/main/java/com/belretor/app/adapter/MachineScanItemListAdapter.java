/*
 * Binds a list of scanned items to list rows and lets the user edit or delete each one. getView
 * builds a row from the item at a position, looking up its grade from base data when the item has
 * none and its machine name from the machine list. The edit icon opens a bottom sheet that checks
 * the new length, breadth and grade, writes them through the scan-data DAO and then asks the
 * listener to refresh. Deletion is handed to the listener by position.
 * AppConstants.CONSIGNMENT_TYPE chooses the hardwood or plain layout in both the rows and the
 * dialog.
 */
package com.belretor.app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.DecimalDigitsInputFilter;
import com.belretor.app.Util.Util;
import com.belretor.app.data.dao.BaseDataDao;
import com.belretor.app.data.dao.MasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.BaseData;
import com.belretor.app.data.modle.MasterScanData;
import com.belretor.app.model.MachineList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MachineScanItemListAdapter extends BaseAdapter {

    /**
     * Used for inflating layouts, reading colours and preferences, and showing toasts and the
     * dialog.
     */
    private final Context context;
    /**
     * Machines offered in the dialog's machine spinner and used to turn an item's machine id into
     * a display name; may be null.
     */
    private final ArrayList<MachineList> machineList;
    private final EventListener listener;
    /**
     * Backing data: every row, the count and the edit target come from this list by position.
     */
    private final List<MasterScanData> masterScanDataList;
    private final MasterScanDataDao masterScanDataDao;
    private final BaseDataDao baseDataDao;
    /**
     * Grade last chosen in the dialog's grade spinner; it is set only by that spinner's selection
     * callback and is shared by every dialog this adapter opens.
     */
    private String grade;
    /**
     * Grades offered in the dialog; may be null, in which case the grade spinner gets no adapter
     * and no preselection.
     */
    private List<String> gradeList;

    /**
     * Both DAOs come from the same AppDatabase instance and are kept for the adapter's lifetime;
     * the grade lookup in getView and the update in the dialog run through them.
     */
    public MachineScanItemListAdapter(Context context, List<MasterScanData> masterScanDataList, ArrayList<MachineList> machineList, ArrayList<String> gradeList, EventListener listener) {
        this.context = context;
        this.machineList = machineList;
        this.listener = listener;
        this.gradeList = gradeList;
        this.masterScanDataList = masterScanDataList;
        AppDatabase appDatabase = AppDatabase.getDatabase(context);
        this.masterScanDataDao = appDatabase.masterScanDataDao();
        this.baseDataDao = appDatabase.baseDataDao();
    }

    @Override
    public int getCount() {
        return masterScanDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return masterScanDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a recycled convertView was built for this same
     * position. This is why the serial number, click tags and colours are set only when a row is
     * first inflated.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    /**
     * On first inflation it fills the holder and applies the per-position styling. On every call
     * it rewrites the date, measurements, hardwood fields, barcode, grade and machine name, and
     * attaches the click listeners.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Date d = null;

        if (convertView == null) {
            // Hardwood consignments use a layout with the extra hollow, mark, species and camp
            // fields; other types leave those holder fields null.
            if(AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD){
                convertView = inflater.inflate(R.layout.hardwood_machine_scan_item_list_row, parent, false);
            }else {
                convertView = inflater.inflate(R.layout.machine_scan_item_list_row, parent, false);
            }
            holder = new ViewHolder();
            holder.s_no = (TextView) convertView.findViewById(R.id.s_no_tv);
            holder.main_ll = (LinearLayout) convertView.findViewById(R.id.main_ll);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            holder.cutLength = (TextView) convertView.findViewById(R.id.cutlength);
            holder.barcode = (TextView) convertView.findViewById(R.id.barcode_value);
            holder.grade = (TextView) convertView.findViewById(R.id.grade);
            holder.machine_tv = (TextView) convertView.findViewById(R.id.machine_tv);
            // Serial number is one-based: position 0 shows "1".
            holder.s_no.setText("" + (position + 1));
            holder.diameter_tv = (TextView) convertView.findViewById(R.id.diameter_tv);
            holder.delete_icon = (ImageView) convertView.findViewById(R.id.delete_icon);
            holder.edit_icon = (ImageView) convertView.findViewById(R.id.edit_icon);
            holder.error_icon = (ImageView) convertView.findViewById(R.id.error_icon);

                if(AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD){
                    holder.hollow = (TextView) convertView.findViewById(R.id.hollow);
                    holder.mark = (TextView) convertView.findViewById(R.id.mark);
                    holder.species = (TextView) convertView.findViewById(R.id.species);
                    holder.camp = (TextView) convertView.findViewById(R.id.camp);
                }

            // Positions are stored on the icons so the click handlers read them back from the
            // clicked view instead of capturing a variable.
            holder.edit_icon.setTag(position);
            holder.delete_icon.setTag(position);
            convertView.setTag(holder);

            // Matched items use the first colour pair for the background, text and icon tint, and
            // unmatched items use the second pair. The two branches differ only in which pair they
            // apply.
            if (masterScanDataList.get(position).isMatched()) {
                holder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_back_color));
                holder.s_no.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                holder.date.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                holder.cutLength.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                holder.barcode.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                holder.machine_tv.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                holder.diameter_tv.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));

                    if(AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD){
                        holder.hollow.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                        holder.mark.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                        holder.species.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                        holder.camp.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                    }else{
                        // For non-hardwood rows, the error map loaded from storage is keyed by the
                        // item id as a string. The error icon is made visible only when that key
                        // is present and maps to true, and this is checked only when the row is
                        // inflated.
                        Map<String, Boolean> error_map = (Map<String, Boolean>) Util.loadMap(context, "error_map");

                        if(error_map.containsKey(""+masterScanDataList.get(position).getId())){
                            if(error_map.get(""+masterScanDataList.get(position).getId())){
                                holder.error_icon.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                holder.delete_icon.setColorFilter(context.getResources().getColor(R.color.batch_list_text_color), PorterDuff.Mode.SRC_IN);
                holder.grade.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                holder.edit_icon.setColorFilter(context.getResources().getColor(R.color.batch_list_text_color), PorterDuff.Mode.SRC_IN);
            } else {
                holder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_back_color2));
                holder.s_no.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                holder.date.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                holder.cutLength.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                holder.barcode.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                holder.machine_tv.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                holder.diameter_tv.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));

                    if(AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD){
                        holder.hollow.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                        holder.mark.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                        holder.species.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                        holder.camp.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                    }else{
                        Map<String, Boolean> error_map = (Map<String, Boolean>) Util.loadMap(context, "error_map");

                        if(error_map.containsKey(""+masterScanDataList.get(position).getId())){
                            if(error_map.get(""+masterScanDataList.get(position).getId())){
                                holder.error_icon.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                holder.delete_icon.setColorFilter(context.getResources().getColor(R.color.batch_list_text_color2), PorterDuff.Mode.SRC_IN);
                holder.grade.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                holder.edit_icon.setColorFilter(context.getResources().getColor(R.color.batch_list_text_color2), PorterDuff.Mode.SRC_IN);
            }
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        // The stored created date is parsed and re-formatted with the same pattern, so the row
        // shows it in AppConstants.DATE_FORMAT.
        SimpleDateFormat output = new SimpleDateFormat(AppConstants.DATE_FORMAT);

        try {
            d = output.parse(masterScanDataList.get(position).getCreatedDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.date.setText(output.format(d));

        // Zero length or breadth leaves the text view as it is; other values are shown with two
        // decimals, e.g. 3.456 becomes "3.46".
        if (masterScanDataList.get(position).getLength() != 0.000f) {
            holder.cutLength.setText("" + String.format("%.2f", masterScanDataList.get(position).getLength()));
        }

        if (masterScanDataList.get(position).getBreath() != 0.000f) {
            holder.diameter_tv.setText("" + String.format("%.2f", masterScanDataList.get(position).getBreath()));
        }

        // Hardwood-only fields: hollow follows the same non-zero, two-decimal rule, and mark,
        // species and camp are shown only when non-null and non-empty.
        if(AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD){
            if(masterScanDataList.get(position).getHollow() != 0.000f){
                holder.hollow.setText(""+ String.format("%.2f", masterScanDataList.get(position).getHollow()));
            }

            if(masterScanDataList.get(position).getMark() != null && !masterScanDataList.get(position).getMark().isEmpty()){
                holder.mark.setText(""+masterScanDataList.get(position).getMark());
            }

            if(masterScanDataList.get(position).getSpecies() != null && !masterScanDataList.get(position).getSpecies().isEmpty()){
                holder.species.setText(""+masterScanDataList.get(position).getSpecies());
            }

            if(masterScanDataList.get(position).getCamp() != null && !masterScanDataList.get(position).getCamp().isEmpty()){
                holder.camp.setText(""+masterScanDataList.get(position).getCamp());
            }

        }

        holder.barcode.setText(masterScanDataList.get(position).getBarcode());


        // Base data is looked up by the stored master id preference (empty string if unset) and
        // the item's barcode; it is used only when the item has no grade of its own.
        BaseData baseData = baseDataDao.findBarcodeByConsignmentId(Util.getStringPreferences(context, context.getResources().getString(R.string.master_id), ""), masterScanDataList.get(position).getBarcode());


        // The item's own grade takes priority; otherwise the base-data grade is shown. If neither
        // exists, the grade text is left unchanged.
        if (masterScanDataList.get(position).getGrade() != null && !masterScanDataList.get(position).getGrade().isEmpty()) {
            holder.grade.setText(masterScanDataList.get(position).getGrade());
        } else if(baseData != null) {
            holder.grade.setText("" + baseData.getGrade());
        }

        // Looks for the machine whose id equals the item's machine id; if several match, the last
        // one's name is shown.
        if (machineList != null) {
            for (int i = 0; i < machineList.size(); i++) {
                if (masterScanDataList.get(position).getMachine_id().equals(machineList.get(i).get_id())) {
                    holder.machine_tv.setText(machineList.get(i).getName());
                }
            }
        }

        holder.edit_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local position shadows the getView parameter and comes from the tag set at
                // inflation.
                int position = (int) v.getTag();
                showAddItemDialog(masterScanDataList.get(position));
            }
        });

        holder.delete_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not remove anything itself; the listener receives the position
                // and handles the deletion.
                int position = (int) v.getTag();
                listener.onEvent(position);
            }
        });


        return convertView;
    }

    /**
     * Shows a bottom sheet for editing the machine, length, breadth and grade of a scanned item.
     */
    private void showAddItemDialog(MasterScanData lineItemList) {
        // The dialog view is inflated without a parent because the bottom sheet supplies its own
        // container.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.machine_scan_list_item_dialog_layout, null);

        final Dialog dialog = new BottomSheetDialog(context);

        dialog.setContentView(view);
        dialog.setCancelable(true);

        Button submit = (Button) view.findViewById(R.id.btn_submit);
        submit.setText("Update");

        Button cancel = (Button) view.findViewById(R.id.cancel_btn);

        TextView alert_title = (TextView) view.findViewById(R.id.alert_title);
        alert_title.setText("Edit Item");
        alert_title.setVisibility(View.GONE);

        LinearLayout header_ll = (LinearLayout) view.findViewById(R.id.header_ll);
        header_ll.setVisibility(View.VISIBLE);

        ImageView icon_iv = (ImageView) view.findViewById(R.id.icon_iv);

        TextView consignment_name_tv = (TextView) view.findViewById(R.id.consignment_name_tv);
        TextView barcode_tv = (TextView) view.findViewById(R.id.barcode_tv);

        // The header icon follows the consignment type in the same way as the row layouts.
        if(AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD){
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_01));
        }else {
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pw_01));
        }

        // The header shows the consignment name from preferences (empty if unset) and the barcode
        // of the item being edited.
        consignment_name_tv.setText(Util.getStringPreferences(context, context.getString(R.string.master_name), ""));
        barcode_tv.setText(lineItemList.getBarcode());

        Spinner product_spinner = (Spinner) view.findViewById(R.id.product_spinner);

        // The machine spinner gets an adapter only when machines exist. The submit handler indexes
        // machineList with the spinner's selected position, so that position must line up with
        // machineList.
        if (machineList != null && machineList.size() > 0) {
            product_spinner.setAdapter(new SpinnerAdapter(context, machineList, 0));
        }

        final EditText width_et = (EditText) view.findViewById(R.id.width_et);
        final EditText length_et = (EditText) view.findViewById(R.id.length_et);

        final Spinner grade_spinner = (Spinner) view.findViewById(R.id.grade_spinner);

        // Breadth and length get different DecimalDigitsInputFilter settings, (3,3) and (2,3),
        // which limit what can be typed into each field.
        width_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3,3)});
        length_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2,3)});

        // Fields are prefilled with the current float values as strings, and the cursor is placed
        // at the end of each.
        length_et.setText(""+lineItemList.getLength());
        length_et.setSelection(length_et.getText().length());

        width_et.setText(""+lineItemList.getBreath());
        width_et.setSelection(width_et.getText().length());

        baseDataDao.findBarcodeByConsignmentId(Util.getStringPreferences(context, context.getResources().getString(R.string.master_id), ""), lineItemList.getBarcode());

        // The grade spinner is filled from gradeList with the platform's simple spinner layouts.
        if(gradeList != null && gradeList.size() > 0) {
            final ArrayAdapter<String> adapter1 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, gradeList);
            adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            grade_spinner.setAdapter(adapter1);
        }

        // Preselects the grade that matches the item's grade, ignoring case; with duplicates the
        // last match wins. A null item grade matches nothing, so the spinner stays on its default.
        if(this.gradeList != null) {
            for (int j = 0; j < gradeList.size(); j++) {
                if (gradeList.get(j).equalsIgnoreCase(lineItemList.getGrade())) {
                    grade_spinner.setSelection(j);
                }
            }
        }

        // Preselects the item's current machine by id, ignoring case, so an unchanged submit keeps
        // the same machine.
        if(machineList != null){
            for(int i = 0 ; i < machineList.size(); i++){
                if(machineList.get(i).get_id().equalsIgnoreCase(lineItemList.getMachine_id())){
                    product_spinner.setSelection(i);
                }
            }
        }

        // Updates the shared grade field whenever the spinner reports a selection; submit reads
        // this field, not the spinner.
        grade_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                grade = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Checks run in order and stop at the first failure: length empty, length not above zero,
        // breadth empty, breadth not above zero, then no grade chosen. For example, length "0"
        // with any breadth shows only "Length can't be zero".
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (length_et.getText().toString().equals("")) {
                    Toast.makeText(context, "Length can't be left empty",
                            Toast.LENGTH_LONG).show();
                } else if (Double.parseDouble(length_et.getText().toString()) <= 0) {
                    Toast.makeText(context, "Length can't be zero",
                            Toast.LENGTH_LONG).show();
                } else if (width_et.getText().toString().equals("")) {
                    Toast.makeText(context, "Breadth can't be left empty",
                            Toast.LENGTH_LONG).show();
                } else if (Double.parseDouble(width_et.getText().toString()) <= 0) {
                    Toast.makeText(context, "Breadth can't be Zero",
                            Toast.LENGTH_LONG).show();
                } else if(grade == null || grade.isEmpty()){
                    Toast.makeText(context, "Grade can't be left empty",
                            Toast.LENGTH_LONG).show();
                } else {
                    Log.e("value machineid=", machineList.get(product_spinner.getSelectedItemPosition()).get_id()+"");
                    // Persists the machine id at the spinner's selected position, the length and
                    // breadth parsed as floats, and the chosen grade against the item's id.
                    masterScanDataDao.update(lineItemList.getId(), machineList.get(product_spinner.getSelectedItemPosition()).get_id(), Float.parseFloat(length_et.getText().toString()),
                            Float.parseFloat(width_et.getText().toString()), grade);
                    // The listener refreshes the list after the database write, because the
                    // adapter's own list is not changed here; the dialog closes only on a
                    // successful submit.
                    listener.refershView();
                    dialog.dismiss();

                }
            }
        });

        dialog.show();
    }

    /**
     * Callbacks to the screen that owns the list: onEvent receives the position whose delete icon
     * was clicked, and refershView is called after a successful edit.
     */
    public interface EventListener {
        void onEvent(int position);

        void refershView();
    }

    /**
     * Caches a row's views so they are looked up once per inflated row; hollow, mark, species and
     * camp are set only for hardwood layouts.
     */
    private class ViewHolder {
        TextView date;
        TextView cutLength;
        TextView barcode;
        TextView machine_tv;
        TextView s_no;
        LinearLayout main_ll;
        TextView grade;
        TextView diameter_tv;
        TextView hollow;
        TextView mark;
        TextView species;
        TextView camp;
        ImageView edit_icon;
        ImageView delete_icon;
        ImageView error_icon;
    }

}
