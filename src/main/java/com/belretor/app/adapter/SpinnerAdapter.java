/*
 * Binds a list of machine entries to spinner rows and writes each entry's name into a shared row
 * layout. A row is built only when the spinner offers no view to reuse, and its holder goes into
 * the view tag for later binds. The from value set at construction decides the row colors.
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
import com.belretor.app.model.MachineList;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Kept as passed by the caller, so later changes to the list show up on the next count or
     * bind.
     */
    private final List<MachineList> masterList;
    /**
     * Shared by all binds; every getView call sets it anew before touching it.
     */
    private Viewholder viewholder;
    /**
     * 1 adds the primary color background, and other values only set the text color.
     */
    int from;

    public SpinnerAdapter(Context context, List<MachineList> masterList,int from) {
        this.context = context;
        this.from=from;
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
        // Row ids are simply positions.
        return i;
    }

    @Override
    public View getView(final int i, View view_value, ViewGroup parent) {


        if (view_value == null) {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A null root means the row's own layout parameters are not resolved against the
            // spinner.
            view_value = inflater.inflate(R.layout.spinner_row, null);
            viewholder = new Viewholder();
            viewholder.txt_view = view_value.findViewById(R.id.txt_view);
            viewholder.main_rl=   view_value.findViewById(R.id.main_rl);

            // Colors depend only on from, which does not change, so setting them once per new row
            // is enough for reuse.
            if(from == 1)
            {
                viewholder.txt_view.setTextColor(context.getResources().getColor(R.color.dark_gray));
                viewholder.main_rl.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            }
            else
            {
                viewholder.txt_view.setTextColor(context.getResources().getColor(R.color.dark_gray));
            }
            view_value.setTag(viewholder);


        } else {

            // Get viewholder we already created.
            viewholder = (Viewholder) view_value.getTag();
        }

        // Text is rebound on every call, so a reused row never keeps the previous entry's name.
        MachineList model = masterList.get(i);

        viewholder.txt_view.setText(model.getName());

        return view_value;
    }


    @Override
    public int getItemViewType(int i) {
        // A single shared type lets the spinner hand any recycled row to any position.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    class Viewholder {
        TextView txt_view;
        RelativeLayout main_rl;

    }
}
