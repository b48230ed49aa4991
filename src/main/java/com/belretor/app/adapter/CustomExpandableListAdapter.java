/*
 * Feeds an ExpandableListView from a list of titles and a map from each title to its stock rows.
 * Each lookup goes from position to title, then from title to list, so every title needs a
 * non-null list in the map, or the lookup returns null and the call throws NullPointerException.
 * Group rows show the summed volume and an arrow that follows the expanded state; child rows show
 * either fixed column labels or one item's dimensions.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belretor.app.R;
import com.belretor.app.model.net_stock_response.StockListItem;

import java.util.HashMap;
import java.util.List;

/**
 * The stock breakdown: one group per machine with its total volume, and the machine's stock rows
 * under it. Child 0 of every group is the empty item that the callers put first; it is shown as
 * the column header.
 */
public class CustomExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<String> expandableListTitle;
    private final HashMap<String, List<StockListItem>> expandableListDetail;

    public CustomExpandableListAdapter(Context context, List<String> expandableListTitle,
                                       HashMap<String, List<StockListItem>> expandableListDetail) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
    }

    @Override
    public StockListItem getChild(int listPosition, int expandedListPosition) {
        // The index counts the header slot, so 1 is the first real stock row.
        return expandableListDetail.get(expandableListTitle.get(listPosition)).get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return expandedListPosition;
    }

    @Override
    public View getChildView(int listPosition, int expandedListPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // A recycled row is reused as is; since both branches below set all five texts, no stale
        // value survives reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        TextView length_tv = convertView.findViewById(R.id.length_tv);
        TextView breadth_tv = convertView.findViewById(R.id.breadth_tv);
        TextView height_tv = convertView.findViewById(R.id.height_tv);
        TextView quantity_tv = convertView.findViewById(R.id.quantity_tv);
        TextView cft_tv = convertView.findViewById(R.id.cft_tv);
        // Position 0 always shows the labels, whatever item is stored there.
        if (expandedListPosition == 0) {
            length_tv.setText("Length");
            breadth_tv.setText("Width");
            height_tv.setText("Thickness");
            quantity_tv.setText("Qty");
            cft_tv.setText("CFT");
        } else {
            StockListItem item = getChild(listPosition, expandedListPosition);
            length_tv.setText(item.getLength() + "");
            breadth_tv.setText(item.getBreadth() + "");
            height_tv.setText(item.getHeight() + "");
            // If the quantity holds a fraction, the int cast truncates it toward zero, so 3.9
            // shows as 3.
            quantity_tv.setText((int) item.getQuantity() + "");
            // Formats with the default locale to two decimals, e.g. 1.5 shows as 1.50.
            cft_tv.setText(String.format("%.2f", item.getVolumeCft()));
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        return expandableListDetail.get(expandableListTitle.get(listPosition)).size();
    }

    @Override
    public String getGroup(int listPosition) {
        return expandableListTitle.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return expandableListTitle.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
        }
        // The total is summed again on every call to getGroupView, over every stored row including
        // child 0.
        double volume = 0;
        for (StockListItem item : expandableListDetail.get(getGroup(listPosition))) {
            volume += item.getVolumeCft();
        }
        ((TextView) convertView.findViewById(R.id.listTitle)).setText(getGroup(listPosition));
        ((TextView) convertView.findViewById(R.id.vol_cft)).setText(String.format("%.2f", volume));
        ((ImageView) convertView.findViewById(R.id.arrow_iv)).setImageResource(
                isExpanded ? R.drawable.ic_arrow_drop_up : R.drawable.ic_arrow_drop_down);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positional, so the list cannot match rows by id after the data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        // Returning true lets child taps reach the list's child click listener.
        return true;
    }
}
