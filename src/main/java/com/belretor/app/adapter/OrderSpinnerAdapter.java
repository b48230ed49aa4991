/*
 * Supplies order-number rows to an AdapterView such as a spinner, and asks an OnLoadMoreListener
 * for more orders when the last row is drawn. The request is made once, until addData appends the
 * next page and clears the loading flag. A from value of 1 also paints each row's background in
 * the primary colour.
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
import com.belretor.app.model.get_order_list.Datum;

import java.util.ArrayList;

public class OrderSpinnerAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Datum> locationsList;
    /**
     * Only the value 1 changes the look by adding the primary background; the text colour is the
     * same either way.
     */
    int from;
    private Viewholder viewholder;

    private boolean isLoading = false;
    private OnLoadMoreListener onLoadMoreListener;
    // Define the threshold for calling onLoadMore
    private static final int VISIBLE_THRESHOLD = 1;

    public OrderSpinnerAdapter(Context ctx, ArrayList<Datum> locationsList, int from, OnLoadMoreListener onLoadMoreListener) {
        this.context = ctx;
        this.from = from;
        this.locationsList = locationsList;
        this.onLoadMoreListener = onLoadMoreListener;
    }


    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Adds to the same list the caller passed in, redraws and reopens paging. It is the only
     * caller of setLoading, so it is the only way to allow another request.
     */
    public void addData(ArrayList<Datum> newData) {
        locationsList.addAll(newData);
        notifyDataSetChanged();
        setLoading(false);
    }

    private void setLoading(boolean loading) {
        isLoading = loading;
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Rows are reused through the holder kept in the view's tag; the viewholder field only
        // points at the holder of the row being drawn.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.spinner_row, null);
            viewholder = new Viewholder();
            viewholder.txt_view = view.findViewById(R.id.txt_view);
            viewholder.main_rl = view.findViewById(R.id.main_rl);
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
        // Check if we've reached the end of the dataset and trigger onLoadMore
        if (i == getCount() - VISIBLE_THRESHOLD && !isLoading && onLoadMoreListener != null) {
            // Threshold 1 means the last row: with 15 orders only position 14 triggers. The flag
            // is set before the call, so redrawing that row asks only once.
            isLoading = true;
            onLoadMoreListener.onLoadMore();
        }
        Datum model = locationsList.get(i);
        viewholder.txt_view.setText(model.getOrder_no());
        return view;
    }

    @Override
    public int getItemViewType(int pos) {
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
