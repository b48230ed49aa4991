/*
 * Binds one row layout, grade_wise_scan_batch_detail_row, whose root LinearLayout must hold four
 * TextViews and a nested LinearLayout. The inflate overloads create the row and call bind, which
 * checks the five ids in a fixed order and throws on the first missing one. A returned binding
 * therefore always has all five view fields set.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class GradeWiseScanBatchDetailRowBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView count;

    public final TextView cutlength;

    public final TextView grade;

    /**
     * mainLl is a LinearLayout inside the root, separate from rootView itself.
     */
    public final LinearLayout mainLl;

    public final TextView sNoTv;

    private GradeWiseScanBatchDetailRowBinding(final LinearLayout rootView, final TextView count,
            final TextView cutlength, final TextView grade, final LinearLayout mainLl,
            final TextView sNoTv) {
        this.rootView = rootView;
        this.count = count;
        this.cutlength = cutlength;
        this.grade = grade;
        this.mainLl = mainLl;
        this.sNoTv = sNoTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GradeWiseScanBatchDetailRowBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GradeWiseScanBatchDetailRowBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Passing parent lets a row inflated for a container take that container's layout params.
        // attachToRoot false keeps the row itself as the returned root for bind.
        final View root = inflater.inflate(R.layout.grade_wise_scan_batch_detail_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GradeWiseScanBatchDetailRowBinding bind(final View rootView) {
        int id;
        // Lookup order is count, cutlength, grade, main_ll, s_no_tv. If grade is missing, for
        // example, id is R.id.grade at the break, and main_ll and s_no_tv are never searched.
        missingId: {
            id = R.id.count;
            final TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.cutlength;
            final TextView cutlength = ViewBindings.findChildViewById(rootView, id);
            if (cutlength == null) {
                break missingId;
            }

            id = R.id.grade;
            final TextView grade = ViewBindings.findChildViewById(rootView, id);
            if (grade == null) {
                break missingId;
            }

            id = R.id.main_ll;
            final LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
            if (mainLl == null) {
                break missingId;
            }

            id = R.id.s_no_tv;
            final TextView sNoTv = ViewBindings.findChildViewById(rootView, id);
            if (sNoTv == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout; another root type
            // throws ClassCastException here.
            return new GradeWiseScanBatchDetailRowBinding((LinearLayout) rootView, count, cutlength, grade, mainLl, sNoTv);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
