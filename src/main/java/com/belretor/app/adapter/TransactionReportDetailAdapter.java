/*
 * Fills a list view with one row per FilterList entry for a transaction report, taking most values
 * from each entry's process data and falling back to its base data for the grade. The static
 * TransactionReportActivity.type picks the row layout and decides whether the hardwood-only fields
 * are filled. The role string in AppConstants decides whether the variation column is visible.
 * Both must be set before the list is first drawn, because the layout and column choice are made
 * when each row view is inflated. Numeric columns are shown with three decimals.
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
import com.belretor.app.admin.TransactionReportActivity;
import com.belretor.app.model.FilterList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TransactionReportDetailAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The adapter keeps a reference to the caller's list, so changes to that list show up after
     * the list view is refreshed.
     */
    private final List<FilterList> filterLists;

    public TransactionReportDetailAdapter(Context context, List<FilterList> list) {
        this.context = context;
        this.filterLists = list;
    }

    @Override
    public int getCount() {
        return filterLists.size();
    }

    @Override
    public FilterList getItem(int i) {
        return filterLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position itself, so every row gets its own view type; this is valid only
        // because getViewTypeCount reports at least getCount() types.
        return position;
    }

    // One view type per row, so a row view is never reused for another position
    @Override
    public int getViewTypeCount() {
        // Math.max keeps the count at one for an empty list, since a list view needs at least one
        // type: 0 rows gives 1, and 12 rows gives 12.
        return Math.max(1, getCount());
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;
        if (view == null) {
            // The type is read only when a row view is first built; a reused view keeps the layout
            // it was inflated with.
            if (TransactionReportActivity.type == AppConstants.PINEWOOD)
                view = inflater.inflate(R.layout.machine_detail_adapter_row, viewGroup, false);
            else
                view = inflater.inflate(R.layout.hw_machine_detail_adapter_row, viewGroup, false);
            holder = new ViewHolder();
            holder.s_no_tv = view.findViewById(R.id.s_no_tv);
            holder.main_ll = view.findViewById(R.id.main_ll);
            holder.date = view.findViewById(R.id.date);
            holder.cutLength = view.findViewById(R.id.cutlength);
            holder.cft = view.findViewById(R.id.cft);
            holder.grade = view.findViewById(R.id.grade);
            holder.volume = view.findViewById(R.id.volume);
            holder.barcode = view.findViewById(R.id.barcode_value);
            holder.variation_tv = view.findViewById(R.id.variation_tv);
            holder.dia = view.findViewById(R.id.hollow_vol);
            holder.hollow = view.findViewById(R.id.hollow);
            holder.mark = view.findViewById(R.id.mark);
            if (TransactionReportActivity.type == AppConstants.PINEWOOD) {
                // The variation column is hidden unless the role holds the admin key and does not
                // hold the view-only key; a role holding both keys still hides it.
                if (AppConstants.role.contains(AppConstants.VIEW_ONLY_KEY) ||
                        !AppConstants.role.contains(AppConstants.ADMIN_KEY)) {
                    // In the pinewood layout the weight sum is set to 6, so the remaining weighted
                    // columns share the row width once the variation column is gone.
                    holder.main_ll.setWeightSum(6);
                    holder.variation_tv.setVisibility(View.GONE);
                }
            } else {
                if (AppConstants.role.contains(AppConstants.VIEW_ONLY_KEY) ||
                        !AppConstants.role.contains(AppConstants.ADMIN_KEY)) {
                    holder.variation_tv.setVisibility(View.GONE);
                }
            }
            // The serial number and the tally or non-tally background are set only here, not on
            // reuse; this stays correct because, with one view type per position, a recycled view
            // only comes back for the same position.
            holder.s_no_tv.setText("" + (position + 1));
            if (filterLists.get(position).isTally_record())
                holder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color2));
            else
                holder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.non_tally));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Parses the mill entry date and formats it again with the same pattern, so the text shows
        // only what that pattern keeps; a string that fails to parse leaves date null and the cell
        // shows "-".
        SimpleDateFormat dateFormat = new SimpleDateFormat(AppConstants.DATE_FORMAT);
        Date date = null;
        try {
            date = dateFormat.parse(filterLists.get(position).getProcess().getMillEntryDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null)
            holder.date.setText(dateFormat.format(date));
        else
            holder.date.setText("-");
        // The grade prefers the process value, then the base value, and treats null, empty or the
        // literal text "null" as missing: a process grade of "null" with a base grade of "A" shows
        // "A", and both missing shows "-".
        if (filterLists.get(position).getProcess().getGrade() != null &&
                !filterLists.get(position).getProcess().getGrade().equalsIgnoreCase("null") &&
                !filterLists.get(position).getProcess().getGrade().isEmpty()) {
            holder.grade.setText("" + filterLists.get(position).getProcess().getGrade());
        } else if (filterLists.get(position).getBase().getGrade() != null &&
                !filterLists.get(position).getBase().getGrade().equalsIgnoreCase("null") &&
                !filterLists.get(position).getBase().getGrade().isEmpty()) {
            holder.grade.setText("" + filterLists.get(position).getBase().getGrade());
        } else holder.grade.setText("-");

        // %.3f rounds to three decimals in the default locale, so 2.34567 becomes "2.346".
        holder.cutLength.setText("" + String.format("%.3f", filterLists.get(position).getProcess().getCutLength().doubleValue()));
        // Hollow volume, hollow and mark are filled only for hardwood; for other types these views
        // keep whatever the layout gives them.
        if (TransactionReportActivity.type == AppConstants.HARDWOOD) {
            if (filterLists.get(position).getProcess().getHollowVolume() != null)
                holder.dia.setText("" + String.format("%.3f", filterLists.get(position).getProcess().getHollowVolume().doubleValue()));
            else holder.dia.setText("");
            if (filterLists.get(position).getProcess().getHollow() != null)
                holder.hollow.setText("" + String.format("%.3f", filterLists.get(position).getProcess().getHollow().doubleValue()));
            else
                holder.hollow.setText("");
            if (filterLists.get(position).getProcess().getMark() != null)
                holder.mark.setText("" + filterLists.get(position).getProcess().getMark());
            else
                holder.mark.setText("");
        }

        holder.cft.setText("" + String.format("%.3f", filterLists.get(position).getProcess().getCft().doubleValue()));


        holder.volume.setText("" + String.format("%.3f", filterLists.get(position).getProcess().getVolumecft().doubleValue()));

        if (filterLists.get(position).getProcess().getBarcode() != null)
            holder.barcode.setText(filterLists.get(position).getProcess().getBarcode());
        else
            holder.barcode.setText("-");

        // A missing variation shows "0.00" with two decimals, while a set value uses three
        // decimals.
        if (filterLists.get(position).getProcess().getVariation() != null)
            holder.variation_tv.setText("" + String.format("%.3f", filterLists.get(position).getProcess().getVariation().doubleValue()));
        else
            holder.variation_tv.setText("0.00");

        return view;
    }

    /**
     * Caches the row's child views so that findViewById runs only when a row view is inflated.
     */
    private class ViewHolder {
        LinearLayout main_ll;
        TextView s_no_tv, cutLength, cft, date, grade, volume, barcode, variation_tv;
        TextView dia, hollow, mark;
    }
}
