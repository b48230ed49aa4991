/*
 * Supplies a spinner with string rows, each a spinner_row layout showing the list entry at that
 * position. BaseAdapter's getDropDownView delegates to getView, so the closed spinner and its
 * drop-down share this view. The from flag set in the constructor only changes the styling applied
 * when a row is first inflated.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belretor.app.R;

import java.util.List;

public class GradeSpinnerAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> locationsList;
    /**
     * Shared across calls and overwritten on each getView, so it only refers to the holder of the
     * row most recently bound.
     */
    private Viewholder viewholder;
    int from;

    public GradeSpinnerAdapter(Context pContext, List<String> pLocationList, int from) {
        context = pContext;
        this.from = from;
        locationsList = pLocationList;
    }

    @Override
    public int getCount() {
        return locationsList.size();
    }

    @Override
    public Object getItem(int position) {
        return locationsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public View getView(final int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.spinner_row, null);

            viewholder = new Viewholder();

            viewholder.txt_view = view.findViewById(R.id.txt_view);
            viewholder.main_rl = view.findViewById(R.id.main_rl);

            // With from == 1 the row background becomes colorPrimary, and both branches use
            // dark_gray text. Because styling happens only at inflation and depends only on from,
            // recycled rows keep the right look.
            if (from == 1) {
                viewholder.txt_view.setTextColor(context.getResources().getColor(R.color.dark_gray));
                viewholder.main_rl.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                viewholder.txt_view.setTextColor(context.getResources().getColor(R.color.dark_gray));
            }
            view.setTag(viewholder);
        } else {
            viewholder = (Viewholder) view.getTag();
        }

        viewholder.txt_view.setText(this.locationsList.get(i));

        return view;
    }

    class Viewholder {

        TextView txt_view;
        RelativeLayout main_rl;
    }
}
