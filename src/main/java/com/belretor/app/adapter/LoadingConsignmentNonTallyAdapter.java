/*
 * Adapts a list of consignments for a spinner by name, reusing inflated rows through the tag to
 * skip repeated lookups. Items and ids map directly to positions in the list it was given.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belretor.app.R;
import com.belretor.app.model.Consignment;

import java.util.List;

/**
 * Spinner of the open consignments of the loading type, for logs entered without a barcode lookup.
 */
public class LoadingConsignmentNonTallyAdapter extends BaseAdapter {
    private final Context context;
    private final List<Consignment> masterList;

    public LoadingConsignmentNonTallyAdapter(Context context, List<Consignment> masterList) {
        this.context = context;
        this.masterList = masterList;
    }

    @Override
    public int getCount() {
        return masterList.size();
    }

    @Override
    public Object getItem(int i) {
        return masterList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are list positions, so they change if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // Lookup and colour happen only at inflation; a reused row keeps both and gets its text
        // view back from the tag.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.spinner_row, parent, false);
            TextView txt_view = view.findViewById(R.id.txt_view);
            txt_view.setTextColor(context.getResources().getColor(R.color.dark_gray));
            view.setTag(txt_view);
        }
        ((TextView) view.getTag()).setText(masterList.get(i).getName());
        return view;
    }
}
