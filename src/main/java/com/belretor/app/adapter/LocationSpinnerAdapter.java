/*
 * Supplies location names to a spinner, inflating one spinner_row per Locations entry and showing
 * its name. The from flag, fixed at construction, picks the row styling. A value of 1 adds the
 * primary-color background as well as dark gray text; any other value only sets the dark gray
 * text.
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
import com.belretor.app.model.Locations;

import java.util.List;

public class LocationSpinnerAdapter extends BaseAdapter {

    private final Context context;
    private final List<Locations> locationsList;
    /**
     * Holds the holder of the row bound most recently; every getView call overwrites it.
     */
    private Viewholder viewholder;
    int from;

    public LocationSpinnerAdapter(Context context,
                                  List<Locations> locationsList,int from) {
        this.context = context;
        this.from = from;
        this.locationsList = locationsList;
    }

    @Override
    public int getCount() {
        return locationsList.size();
    }

    @Override
    public Object getItem(final int i) {
        return locationsList.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * There is a single view type, so any recycled row can serve any position; styling depends
     * only on from, which never changes, so reused rows stay correctly styled.
     */
    @Override
    public int getViewTypeCount()
    {
        return 1;
    }

    @Override
    public int getItemViewType(int position)
    {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        if(view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so layout parameters declared on the row layout's root
            // are not applied.
            view = layoutInflater.inflate(R.layout.spinner_row, null);

            viewholder = new Viewholder();
            viewholder.txt_view = view.findViewById(R.id.txt_view);
            viewholder.main_rl = view.findViewById(R.id.main_rl);

            if(from==1) {
                viewholder.txt_view.setTextColor(context.getResources().getColor(R.color.dark_gray));
                viewholder.main_rl.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            }else {
                viewholder.txt_view.setTextColor(context.getResources().getColor(R.color.dark_gray));
            }
            view.setTag(viewholder);

        }else {
            viewholder = (Viewholder) view.getTag();
        }

        // The name is set on every call, so a reused row always shows the entry at position i.
        Locations wr = locationsList.get(i);
        viewholder.txt_view.setText(wr.getmName());
        return view;
    }

    class Viewholder{
        TextView txt_view;
        RelativeLayout main_rl;
    }
}
