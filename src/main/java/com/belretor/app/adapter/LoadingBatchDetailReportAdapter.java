/*
 * Shows loading-batch report records as rows of customer, vehicle, date, product, dimensions,
 * quantity, weight and two volumes. The list passed in is kept as given, and getView fills each
 * row from it, putting placeholders where values are missing. Rows alternate between two
 * background colours by position.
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
import com.belretor.app.model.BatchReportList;

import java.util.List;

public class LoadingBatchDetailReportAdapter extends BaseAdapter {

    /**
     * The list is held by reference, and getCount and getView read it directly, so any change to
     * it shows only after the adapter is notified.
     */
    private final List<BatchReportList> consignmentRecords;
    private final Context context;

    public LoadingBatchDetailReportAdapter(Context bContext, List<BatchReportList> consignmentRecords) {
        this.context = bContext;
        this.consignmentRecords = consignmentRecords;
    }

    @Override
    public int getCount() {
        return this.consignmentRecords.size();
    }

    @Override
    public BatchReportList getItem(final int position) {
        return this.consignmentRecords.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * Each position gets its own view type because getItemViewType returns the position. A
     * recycled row therefore returns only to its own position, and the serial number and stripe
     * colour set at inflation depend on this.
     */
    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        final LayoutInflater layoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final ViewHolder holder;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.loading_batch_detail_report_adapter_row, parent, false);
            holder = new ViewHolder();
            holder.s_no_tv = (TextView) view.findViewById(R.id.s_no_tv);
            holder.customer_name_tv = (TextView) view.findViewById(R.id.customer_name_tv);
            holder.vehicle_no_tv = (TextView) view.findViewById(R.id.vehicle_no_tv);
            holder.date_tv = (TextView) view.findViewById(R.id.date_tv);
            holder.product_tv = (TextView) view.findViewById(R.id.product_tv);
            holder.length_tv = (TextView) view.findViewById(R.id.length_tv);
            holder.breadth_tv = (TextView) view.findViewById(R.id.breadth_tv);
            holder.height_tv = (TextView) view.findViewById(R.id.height_tv);
            holder.diameter_tv = (TextView) view.findViewById(R.id.diameter_tv);
            holder.quantity_tv = (TextView) view.findViewById(R.id.quantity_tv);
            holder.weight_tv = (TextView) view.findViewById(R.id.weight_tv);
            holder.volume_tv = (TextView) view.findViewById(R.id.volume_tv);
            holder.volume_rft = (TextView) view.findViewById(R.id.volume_rft);
            holder.main_ll = (LinearLayout) view.findViewById(R.id.main_ll);

            holder.s_no_tv.setText("" + (position + 1));

            // Even positions use the first colour and odd positions the second: position 0 shows
            // serial 1 on batch_list_color, and position 1 shows serial 2 on batch_list_color2.
            if (position % 2 == 0) {
                holder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color));
            } else {
                holder.main_ll.setBackgroundColor(context.getResources().getColor(R.color.batch_list_color2));
            }

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A customer name that is null or the text "null" in any letter case leaves the view
        // untouched, so it keeps whatever the layout gave it. The other text fields fall back to
        // "0" or "-" instead.
        if (consignmentRecords.get(position).getCustomerName() != null && !consignmentRecords.get(position).getCustomerName().equalsIgnoreCase("null")) {
            holder.customer_name_tv.setText("" + consignmentRecords.get(position).getCustomerName());
        }

        // A null vehicle number shows "0". Unlike the date and product checks, this one shows the
        // literal text "null" as it is.
        if (consignmentRecords.get(position).getVehicleNo() != null) {
            holder.vehicle_no_tv.setText("" + consignmentRecords.get(position).getVehicleNo());
        } else {
            holder.vehicle_no_tv.setText("0");
        }


        // The date and product treat both null and the text "null" in any letter case as missing,
        // showing "0" and "-" respectively.
        if (consignmentRecords.get(position).getCreatedAt() != null && !consignmentRecords.get(position).getCreatedAt().equalsIgnoreCase("null")) {
            holder.date_tv.setText("" + consignmentRecords.get(position).getCreatedAt());
        } else {
            holder.date_tv.setText("0");
        }

        if (consignmentRecords.get(position).getProductName() != null && !consignmentRecords.get(position).getProductName().equalsIgnoreCase("null")) {
            holder.product_tv.setText("" + consignmentRecords.get(position).getProductName());
        } else {
            holder.product_tv.setText("-");
        }

        // Each numeric field shows "0" when null and otherwise its default string form, for
        // example a length of 4.5 shows as "4.5".
        if (consignmentRecords.get(position).getLength() != null) {
            holder.length_tv.setText("" + consignmentRecords.get(position).getLength());
        } else {
            holder.length_tv.setText("0");
        }

        if (consignmentRecords.get(position).getBreadth() != null) {
            holder.breadth_tv.setText("" + consignmentRecords.get(position).getBreadth());
        } else {
            holder.breadth_tv.setText("0");
        }

        if (consignmentRecords.get(position).getHeight() != null) {
            holder.height_tv.setText("" + consignmentRecords.get(position).getHeight());
        } else {
            holder.height_tv.setText("0");
        }

        if (consignmentRecords.get(position).getmDiameter() != null) {
            holder.diameter_tv.setText("" + consignmentRecords.get(position).getmDiameter());
        } else {
            holder.diameter_tv.setText("0");
        }

        if (consignmentRecords.get(position).getQuantity() != null) {
            holder.quantity_tv.setText("" + consignmentRecords.get(position).getQuantity());
        } else {
            holder.quantity_tv.setText("0");
        }

        if (consignmentRecords.get(position).getmWeight() != null) {
            holder.weight_tv.setText("" + consignmentRecords.get(position).getmWeight());
        } else {
            holder.weight_tv.setText("0");
        }

        // Volumes are rounded to three decimals, so 12.34567 shows as "12.346". String.format uses
        // the device's default locale, so the decimal separator may be a comma.
        if (consignmentRecords.get(position).getVolumeCft() != null) {
            holder.volume_tv.setText("" + String.format("%.3f", consignmentRecords.get(position).getVolumeCft()));
        } else {
            holder.volume_tv.setText("0");
        }

        if (consignmentRecords.get(position).getVolumeRft() != null) {
            holder.volume_rft.setText("" + String.format("%.3f", consignmentRecords.get(position).getVolumeRft()));
        } else {
            holder.volume_rft.setText("0");
        }
        return view;
    }


    /**
     * Holds a row's child views and is stored on the row's tag when the row is inflated.
     */
    private class ViewHolder {
        TextView s_no_tv, customer_name_tv, vehicle_no_tv, date_tv, product_tv,
                length_tv, breadth_tv, height_tv, diameter_tv, quantity_tv,
                weight_tv, volume_tv, volume_rft;
        LinearLayout main_ll;
    }

}
