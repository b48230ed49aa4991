/*
 * Adapts a list of ResolutionsItem objects to spinner rows, each showing the item's key in a
 * TextView inflated from spinner_row. getView reuses a recycled row when one is passed in, reading
 * its holder back from the view tag, so view lookups run only for newly inflated rows. Positions
 * double as item ids, and every row shares one view type.
 */
package com.ralronia.barcode_reader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralronia.barcode_reader.R;
import com.ralronia.barcode_reader.model.ResolutionsItem;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {
	private final Context context;
	private final List<ResolutionsItem> masterList;
	int from;
	/**
	 * Overwritten on every getView call, so it only refers to the holder of the row bound most
	 * recently.
	 */
	private Viewholder viewholder;

	public SpinnerAdapter(Context context, List<ResolutionsItem> masterList,
			int from) {
		this.context = context;
		this.from = from;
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
		return i;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public int getItemViewType(int i) {
		return 0;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {

		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.spinner_row, null);
			viewholder = new Viewholder();
			viewholder.txt_view = (TextView) view.findViewById(R.id.txt_view);
			viewholder.main_rl = (RelativeLayout) view
					.findViewById(R.id.main_rl);
			view.setTag(viewholder);
		} else {
			viewholder = (Viewholder) view.getTag();
		}
		// Position i must lie within masterList, or List.get throws.
		final ResolutionsItem str = masterList.get(i);

		viewholder.txt_view.setText(str.getKey());
		return view;
	}

	class Viewholder {
		TextView txt_view;
		RelativeLayout main_rl;
	}
}
