/*
 * Binds hardwood_scan_batch_detail_fragment_layout, whose LinearLayout root must contain an
 * empty-list TextView and a ListView. Both inflate overloads inflate the layout and hand it to
 * bind, which resolves the two ids in order. bind returns a binding with non-null fields, or
 * throws a NullPointerException naming the first missing id.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class HardwoodScanBatchDetailFragmentLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView emptyListText;

    public final ListView scanBatchDetailListView;

    private HardwoodScanBatchDetailFragmentLayoutBinding(final LinearLayout rootView,
            final TextView emptyListText, final ListView scanBatchDetailListView) {
        this.rootView = rootView;
        this.emptyListText = emptyListText;
        this.scanBatchDetailListView = scanBatchDetailListView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HardwoodScanBatchDetailFragmentLayoutBinding inflate(
            final LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    public static HardwoodScanBatchDetailFragmentLayoutBinding inflate(
            final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind casts to
        // LinearLayout.
        final View root = inflater.inflate(R.layout.hardwood_scan_batch_detail_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HardwoodScanBatchDetailFragmentLayoutBinding bind(final View rootView) {
        int id;
        // A null from either lookup breaks here with id holding that view's id. If both are
        // absent, only empty_list_text is reported.
        missingId: {
            id = R.id.empty_list_text;
            final TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
            if (emptyListText == null) {
                break missingId;
            }

            id = R.id.scan_batch_detail_list_view;
            final ListView scanBatchDetailListView = ViewBindings.findChildViewById(rootView, id);
            if (scanBatchDetailListView == null) {
                break missingId;
            }

            // Reached only when both views were found.
            return new HardwoodScanBatchDetailFragmentLayoutBinding((LinearLayout) rootView, emptyListText, scanBatchDetailListView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
