/*
 * Shows the lot numbers from a list of CHABaseData items in a spinner, one text row per item. The
 * from value passed by the caller picks the styling: 1 also fills the row background with the
 * primary colour, and any other value sets only the text colour. Rows are recycled through a
 * single view type, and the holder of the last bound row stays in a field between getView calls.
 */
package com.belretor.app.cha_admin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belretor.app.R;
import com.belretor.app.data.modle.CHABaseData;

import java.util.List;

public class LotSpinnerAdapter extends BaseAdapter {
    private final Context context;
    private final List<CHABaseData> locationsList;
    int from;
    private Viewholder viewholder;

    public LotSpinnerAdapter(Context context, List<CHABaseData> locationsList, int from) {
        this.context = context;
        this.from = from;
        this.locationsList = locationsList;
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

    /**
     * With a single view type, any recycled row can serve any position. Rebinding only the text is
     * enough because the styling depends on from, which stays fixed for the adapter's life.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.spinner_row, null);
            viewholder = new Viewholder();
            viewholder.txt_view = view
                    .findViewById(R.id.txt_view);
            viewholder.main_rl = view
                    .findViewById(R.id.main_rl);
            // Styling is applied only when a row is first inflated; recycled rows keep it.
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
        CHABaseData baseData = locationsList.get(i);
        // String concatenation turns the lot number into text whatever its type.
        viewholder.txt_view.setText(baseData.getLotNumber() + "");
        return view;
    }

    class Viewholder {
        TextView txt_view;
        RelativeLayout main_rl;
    }
}
