/*
 * Binds the grade_wise_scan_batch_detail_fragment_layout view tree, whose root LinearLayout must
 * contain an empty-list TextView and a ListView. The inflate overloads inflate that layout and
 * defer to bind. bind resolves both ids and either returns a binding with non-null fields or
 * throws, naming the missing id.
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

public final class GradeWiseScanBatchDetailFragmentLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView emptyListText;

    public final ListView scanBatchDetailListView;

    private GradeWiseScanBatchDetailFragmentLayoutBinding(final LinearLayout rootView,
            final TextView emptyListText, final ListView scanBatchDetailListView) {
        this.rootView = rootView;
        this.emptyListText = emptyListText;
        this.scanBatchDetailListView = scanBatchDetailListView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GradeWiseScanBatchDetailFragmentLayoutBinding inflate(
            final LayoutInflater inflater) {
        // Inflates without a container, leaving the root detached and without layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    public static GradeWiseScanBatchDetailFragmentLayoutBinding inflate(
            final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root for bind
        // rather than the parent. The flag is then honoured by addView, which needs a non-null
        // parent.
        final View root = inflater.inflate(R.layout.grade_wise_scan_batch_detail_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GradeWiseScanBatchDetailFragmentLayoutBinding bind(final View rootView) {
        int id;
        // Each lookup is tried in order. The first one that returns null jumps past the return
        // with id left at that view's id.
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

            return new GradeWiseScanBatchDetailFragmentLayoutBinding((LinearLayout) rootView, emptyListText, scanBatchDetailListView);
        }
        // getResourceName turns the numeric id into its full resource name, so the error shows the
        // name rather than a number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
