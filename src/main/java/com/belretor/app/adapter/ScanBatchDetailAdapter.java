/*
 * Shows scanned log records as list rows and lets the user edit a record's length and grade.
 * getView picks the hardwood or other row layout by CONSIGNMENT_TYPE, colours the row by match
 * status, and reads the diameter either from the record itself (hardwood) or from a BaseData row
 * looked up by the saved master_id preference and the barcode. The match icon passes the row
 * position to EventListener.createSelectMachineDialog. The edit icon opens a bottom sheet whose
 * spinners are filled from the same consignment's base data; Update writes through
 * MasterScanDataDao and then calls refershView so the host can reload. All DAO calls here run
 * directly on the calling thread.
 */
package com.belretor.app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;
import com.belretor.app.Util.Util;
import com.belretor.app.data.dao.BaseDataDao;
import com.belretor.app.data.dao.MasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.BaseData;
import com.belretor.app.data.modle.MasterScanData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.belretor.app.Util.AppConstants.CONSIGNMENT_TYPE;
import static com.belretor.app.Util.AppConstants.DATE_FORMAT;
import static com.belretor.app.Util.AppConstants.HARDWOOD;

public class ScanBatchDetailAdapter extends BaseAdapter {

    /**
     * Kept as the same list object the caller passed in; the count and every row are read from it
     * on each call, so the caller's changes show after the list is refreshed.
     */
    private final List<MasterScanData> masterScanData;
    private final Context context;
    private final BaseDataDao baseDataDao;
    private final MasterScanDataDao masterScanDataDao;
    /**
     * Used by both icon click handlers, so it must be non-null by the time a row is tapped.
     */
    EventListener listener;

    public interface EventListener {
        public void createSelectMachineDialog(int i);
        public void refershView();
    }

    /**
     * Opens the database once and keeps both DAOs for the rows and the edit dialog.
     */
    public ScanBatchDetailAdapter(Context context, List<MasterScanData> masterScanData, EventListener event) {
        this.context = context;
        this.masterScanData = masterScanData;
        this.listener = event;
        AppDatabase db = AppDatabase.getDatabase(context);
        masterScanDataDao = db.masterScanDataDao();
        baseDataDao = db.baseDataDao();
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
    public int getItemViewType(int position) {
        // Each position is its own view type, and getViewTypeCount returns the item count, so a
        // recycled convertView only ever comes back to the position it was built for. The colours,
        // tags and serial number are set only when a row is first inflated, and they stay correct
        // because of this.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Only a newly inflated row gets its tags, serial number and colours; a reused row keeps
        // what was set for the same position.
        if (convertView == null) {

            //check consignment type
            if (CONSIGNMENT_TYPE==HARDWOOD){
                convertView = inflater.inflate(R.layout.hardwood_scan_batch_detail_row, parent, false);
            }else{
                convertView = inflater.inflate(R.layout.scan_batch_detail_row, parent, false);
            }


            holder = new ViewHolder();
            holder.s_no = (TextView) convertView.findViewById(R.id.s_no_tv);
            holder.main_ll = (LinearLayout) convertView.findViewById(R.id.main_ll);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            holder.cutLength = (TextView) convertView.findViewById(R.id.cutlength);
            holder.volume = (TextView) convertView.findViewById(R.id.vehicle_no);
            holder.barcode = (TextView) convertView.findViewById(R.id.barcode_value);
            holder.matchIcon = (ImageView) convertView.findViewById(R.id.match_icon);

            holder.grade = (TextView) convertView.findViewById(R.id.grade);
            holder.edit_icon = (ImageView) convertView.findViewById(R.id.edit_icon);
            holder.diameter_tv = (TextView) convertView.findViewById(R.id.diameter_tv);
            //hardwood fields
            holder.mark_tv=(TextView) convertView.findViewById(R.id.mark_tv);
            holder.species_tv=(TextView) convertView.findViewById(R.id.species_tv);
            holder.camp_tv=(TextView) convertView.findViewById(R.id.camp_tv);

            convertView.setTag(holder);

            // Both icons carry the row position so their click handlers know which record was
            // tapped; for example, the third row is tagged 2.
            holder.matchIcon.setTag(position);
            holder.edit_icon.setTag(position);
            // The serial number is one-based: the int sum is worked out before the string join, so
            // position 4 shows "5".
            holder.s_no.setText(position+1 + "");

            // Matched rows use the batch_list_back_color and batch_list_text_color pair, and
            // unmatched rows use the "2" variants. The icons are tinted with SRC_IN, which keeps
            // their shape but replaces their colour.
            if (masterScanData.get(position).isMatched()){
                holder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_back_color));
                holder.s_no.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                holder.date.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                holder.cutLength.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                holder.volume.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                holder.barcode.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                holder.diameter_tv.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                //hardwood-only fields
                if (CONSIGNMENT_TYPE == HARDWOOD) {
                    holder.mark_tv.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                    holder.species_tv.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                    holder.camp_tv.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));

                }
                holder.matchIcon.setColorFilter(context.getResources().getColor(R.color.batch_list_text_color), PorterDuff.Mode.SRC_IN);

                holder.grade.setTextColor(context.getResources().getColor(R.color.batch_list_text_color));
                holder.edit_icon.setColorFilter(context.getResources().getColor(R.color.batch_list_text_color), PorterDuff.Mode.SRC_IN);
            }else{
                holder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_back_color2));
                holder.s_no.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                holder.date.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                holder.cutLength.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                holder.volume.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                holder.barcode.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                holder.diameter_tv.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                if (CONSIGNMENT_TYPE == HARDWOOD) {
                    holder.mark_tv.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                    holder.species_tv.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                    holder.camp_tv.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));

                }
                holder.matchIcon.setColorFilter(context.getResources().getColor(R.color.batch_list_text_color2), PorterDuff.Mode.SRC_IN);

                holder.grade.setTextColor(context.getResources().getColor(R.color.batch_list_text_color2));
                holder.edit_icon.setColorFilter(context.getResources().getColor(R.color.batch_list_text_color2), PorterDuff.Mode.SRC_IN);
            }



        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The created date is parsed and then formatted again with the same DATE_FORMAT pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        Date scan = null;
        try {
            scan = sdf.parse(masterScanData.get(position).getCreatedDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Looks up the base record by the saved consignment id (empty by default) and this
        // barcode. It can be null, and it is only read in the non-hardwood branch.
        BaseData baseData = baseDataDao.findBarcodeByConsignmentId(Util.getStringPreferences(context, context.getResources().getString(R.string.master_id), ""), masterScanData.get(position).getBarcode());


        holder.date.setText(sdf.format(scan));
        // A length of zero counts as not set and leaves the text as it was. Otherwise it shows two
        // decimals, so 3.456 shows as 3.46 under the default locale.
        if (masterScanData.get(position)!= null && masterScanData.get(position).getLength()!=0){
            holder.cutLength.setText("" + String.format("%.2f", masterScanData.get(position).getLength()));
        }
        //hardwood fields
        if (CONSIGNMENT_TYPE==HARDWOOD){
            // For hardwood, the record's breadth goes into the diameter field.
            if (masterScanData.get(position)!= null && masterScanData.get(position).getBreath()!=0){
                holder.diameter_tv.setText(""+String.format("%.2f", masterScanData.get(position).getBreath()));
            }
            if (masterScanData.get(position).getMark()!=null && !masterScanData.get(position).getMark().isEmpty()){
                holder.mark_tv.setText(masterScanData.get(position).getMark());
            }
            if (masterScanData.get(position).getSpecies()!=null && !masterScanData.get(position).getSpecies().isEmpty()){
                holder.species_tv.setText(masterScanData.get(position).getSpecies());
            }
            if (masterScanData.get(position).getCamp()!=null && !masterScanData.get(position).getCamp().isEmpty()){
                holder.camp_tv.setText(masterScanData.get(position).getCamp());
            }
        }else{
            // For other consignments, the diameter comes from the matched base record, and only
            // when one was found with a non-zero value.
            if (baseData!= null && baseData.getDiameter()!=0){
                holder.diameter_tv.setText("" + String.format("%.2f", baseData.getDiameter()));
            }
        }

        // The vehicle number goes into the view held as volume, whose id is vehicle_no.
        holder.volume.setText(masterScanData.get(position).getVehicleNo() + "");
        holder.barcode.setText(masterScanData.get(position).getBarcode());

        if (masterScanData.get(position).getGrade()!=null && !masterScanData.get(position).getGrade().isEmpty()){
            holder.grade.setText(masterScanData.get(position).getGrade());
        }

        //match logs
        holder.matchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads back the position tag set when the row was inflated.
                int position= (int) view.getTag();

                listener.createSelectMachineDialog(position);
            }
        });
        holder.edit_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("scan_debug", "onClick: ye h edit button scan ka");
                int position= (int) view.getTag();
                // Opens the edit sheet for the record behind the tapped row.
                showAddItemDialog(masterScanData.get(position));

            }
        });
        return convertView;
    }

    /**
     * Holds a row's child views so a reused row needs no new lookups.
     */
    private class ViewHolder {
        TextView s_no;
        TextView date;
        TextView cutLength;
        TextView volume;
        TextView barcode;
        ImageView matchIcon;
        TextView grade;
        ImageView edit_icon;
        LinearLayout main_ll;
        TextView diameter_tv;
        TextView mark_tv;
        TextView species_tv;
        TextView camp_tv;
    }

    /**
     * Builds and shows a bottom sheet for editing one record. It preselects the record's current
     * length and grade, checks that both are chosen on Update, then saves them and asks the host
     * to refresh.
     */
    private void showAddItemDialog(MasterScanData lineItemList) {
        //inflate layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.edit_machine_scan_item_dialog, null);

        //set content view
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(true);

        Button btn_submit = (Button) layout.findViewById(R.id.btn_submit);
        btn_submit.setText("Update");
        Button cancel_btn = (Button) layout.findViewById(R.id.cancel_btn);
        TextView alert_title_tv = (TextView) layout.findViewById(R.id.alert_title);
        alert_title_tv.setText("Edit Item");
        alert_title_tv.setVisibility(View.GONE);
        // The header views are found through the dialog, which only works after setContentView
        // above.
        LinearLayout headerLl = dialog.findViewById(R.id.header_ll);
        headerLl.setVisibility(View.VISIBLE);
        ImageView icon_iv = (ImageView) dialog.findViewById(R.id.icon_iv);
        TextView consignment_name_tv = (TextView) dialog.findViewById(R.id.consignment_name_tv);
        TextView barcode_tv = (TextView) dialog.findViewById(R.id.barcode_tv);
        if (CONSIGNMENT_TYPE==HARDWOOD){
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_01));
        }else{
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pw_01));
        }
        consignment_name_tv.setText(Util.getStringPreferences(context, context.getString(R.string.master_name), ""));
        barcode_tv.setText(lineItemList.getBarcode());

        // The product and width inputs are hidden, so only length and grade can be edited.
        LinearLayout product_ll = (LinearLayout) layout.findViewById(R.id.product_ll);
        product_ll.setVisibility(View.GONE);

        TextInputLayout input_layout_width = layout.findViewById(R.id.input_layout_width);
        input_layout_width.setVisibility(View.GONE);

        Spinner grade_et = (Spinner) layout.findViewById(R.id.grade_et);
        Spinner length_spinner = (Spinner) layout.findViewById(R.id.length_spinner);
        TextInputLayout input_layout_weight = layout.findViewById(R.id.input_layout_weight);

        TextInputLayout input_layout_length = layout.findViewById(R.id.input_layout_length);

        // Holds the distinct lengths in the consignment's base data.
        List<Float> uniqueLength = baseDataDao.getUniqueLengthByConsignmentId(Util.getStringPreferences(context, context.getResources().getString(R.string.master_id), ""));

        List< String > uniqueLengthString = new ArrayList<>();
        // The placeholder sits at index 0, so real values start at index 1, and selection index 0
        // means nothing was chosen.
        uniqueLengthString.add(0, "Please Select Length");
        for (Float i : uniqueLength){
            uniqueLengthString.add(String.valueOf(i));
        }
        length_spinner.setAdapter(new GradeSpinnerAdapter(context, uniqueLengthString, 0));

        // A zero length leaves the placeholder selected. Otherwise each entry is parsed back to a
        // float and compared with the record's length; a record of 4.5 selects the entry "4.5",
        // and the first match wins.
        if (lineItemList.getLength()!=0){
            for (int i=1; i<uniqueLengthString.size(); i++){
                if (Float.parseFloat(uniqueLengthString.get(i))==lineItemList.getLength()){
                    length_spinner.setSelection(i);
                    break;
                }
            }
        }
        List<String> uniqueGrades = baseDataDao.getUniqueGradeByConsignmentId(Util.getStringPreferences(context, context.getResources().getString(R.string.master_id), ""));
        // The placeholder is inserted into the list the DAO returned, so real grades again start
        // at index 1.
        uniqueGrades.add(0, "Please Select Grade");
        grade_et.setAdapter(new GradeSpinnerAdapter(context, uniqueGrades, 0));

        // Grades are matched ignoring case, so a record grade of "a" selects the entry "A".
        if (lineItemList.getGrade() !=null){
            for (int i=1; i< uniqueGrades.size(); i++){
                if (lineItemList.getGrade().equalsIgnoreCase(uniqueGrades.get(i))){
                    grade_et.setSelection(i);
                    break;
                }
            }
        }

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Length is checked before grade, so the user sees at most one toast per tap.
                if (length_spinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(context, "Please select a length.", Toast.LENGTH_SHORT).show();
                } else if (grade_et.getSelectedItemPosition() == 0) {
                    Toast.makeText(context, "Please select a grade.", Toast.LENGTH_SHORT).show();
                } else {
                    float length = Float.parseFloat(length_spinner.getSelectedItem().toString());
                    String grade = grade_et.getSelectedItem().toString();
                    // Writes the chosen length and grade by record id, keeps the record's breadth,
                    // and passes an empty string as the second argument. refershView then lets the
                    // host reload before the sheet closes.
                    masterScanDataDao.update(lineItemList.getId(),"",length,lineItemList.getBreath(),grade);
                    listener.refershView();
                    dialog.dismiss();

                }
            }
        });

        dialog.show();
    }

}
