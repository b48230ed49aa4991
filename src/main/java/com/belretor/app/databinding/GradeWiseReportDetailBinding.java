/*
 * Wraps the inflated grade_wise_report_detail layout. Both inflate overloads build the view tree
 * and pass it to bind, which looks up a TextView, a ListView and a Toolbar under the root
 * LinearLayout and throws if any of them is absent. Callers then use the public fields and
 * getRoot.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class GradeWiseReportDetailBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView emptyListText;

    public final ListView machineDetailListView;

    public final Toolbar toolbar;

    private GradeWiseReportDetailBinding(final LinearLayout rootView, final TextView emptyListText,
            final ListView machineDetailListView, final Toolbar toolbar) {
        this.rootView = rootView;
        this.emptyListText = emptyListText;
        this.machineDetailListView = machineDetailListView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so the root gets no layout params from a container.
     */
    public static GradeWiseReportDetailBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GradeWiseReportDetailBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by hand below, so passing
        // true with a null parent fails in addView.
        final View root = inflater.inflate(R.layout.grade_wise_report_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GradeWiseReportDetailBinding bind(final View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the missing view's id. The
        // message therefore names the first view not found, and later ids are not searched.
        missingId: {
            id = R.id.empty_list_text;
            final TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
            if (emptyListText == null) {
                break missingId;
            }

            id = R.id.machine_detail_list_view;
            final ListView machineDetailListView = ViewBindings.findChildViewById(rootView, id);
            if (machineDetailListView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new GradeWiseReportDetailBinding((LinearLayout) rootView, emptyListText, machineDetailListView, toolbar);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
