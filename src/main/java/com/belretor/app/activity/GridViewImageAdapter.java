/*
 * Shows a list of bitmaps as grid cells, one cell per list entry, in list order. getView inflates
 * a cell layout only when the grid passes in no recycled view. It keeps the looked-up image and
 * button views in a holder stored as the view's tag, then puts the bitmap for the requested
 * position into the image view.
 */
package com.belretor.app.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.belretor.app.R;

import java.util.List;

class GridViewImageAdapter extends BaseAdapter {
    private final Context context;
    private final List<Bitmap> bitmapList;


    /**
     * The caller's list reference is kept as given, so getCount and getItem read whatever the list
     * holds at call time.
     */
    public GridViewImageAdapter(Context context, List<Bitmap> list) {
        this.context = context;
        bitmapList = list;
    }

    @Override
    public int getCount() {
        return bitmapList.size();
    }

    @Override
    public Bitmap getItem(int position) {
        return bitmapList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflator = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        GridViewImageAdapter.ViewHolder viewHolder;
        // A null view means there is nothing to recycle. Otherwise the holder saved in the tag on
        // first inflation is reused, so the findViewById lookups run once per cell view.
        if (view == null) {
            view = inflator.inflate(R.layout.gridview_image_view_layout, parent, false);

            viewHolder = new GridViewImageAdapter.ViewHolder();
            viewHolder.imageView = view.findViewById(R.id.image_view);
            viewHolder.close_btn = view.findViewById(R.id.close_btn);
            view.setTag(viewHolder);
            viewHolder.close_btn.setTag(position);
        } else
            viewHolder = (GridViewImageAdapter.ViewHolder) view.getTag();

        Bitmap img = (getItem(position));
        viewHolder.imageView.setImageBitmap(img);
        return view;
    }

    private class ViewHolder {
        ImageView imageView;
        Button close_btn;
    }

}
