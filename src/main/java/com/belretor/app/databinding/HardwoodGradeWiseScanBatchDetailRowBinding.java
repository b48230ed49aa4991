/*
 * Binds hardwood_grade_wise_scan_batch_detail_row, a row layout whose LinearLayout root must
 * contain eight TextViews and a nested LinearLayout. Either inflate overload inflates the row
 * detached and calls bind. bind walks the nine required ids in alphabetical order of their names,
 * stopping at the first one it cannot find and throwing a NullPointerException with that id's
 * resource name. A successful bind yields a binding whose fields are all non-null.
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

public final class HardwoodGradeWiseScanBatchDetailRowBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView campTv;

    public final TextView count;

    public final TextView cutlength;

    public final TextView diameterTv;

    public final TextView grade;

    /**
     * A LinearLayout nested in the row, distinct from the root returned by getRoot.
     */
    public final LinearLayout mainLl;

    public final TextView markTv;

    public final TextView sNoTv;

    public final TextView speciesTv;

    /**
     * Private, so the only way to get an instance is through bind, which checks that every
     * argument is non-null.
     */
    private HardwoodGradeWiseScanBatchDetailRowBinding(final LinearLayout rootView,
            final TextView campTv, final TextView count, final TextView cutlength,
            final TextView diameterTv, final TextView grade, final LinearLayout mainLl,
            final TextView markTv, final TextView sNoTv, final TextView speciesTv) {
        this.rootView = rootView;
        this.campTv = campTv;
        this.count = count;
        this.cutlength = cutlength;
        this.diameterTv = diameterTv;
        this.grade = grade;
        this.mainLl = mainLl;
        this.markTv = markTv;
        this.sNoTv = sNoTv;
        this.speciesTv = speciesTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate with a null parent and no attaching.
     */
    public static HardwoodGradeWiseScanBatchDetailRowBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HardwoodGradeWiseScanBatchDetailRowBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot stays false because, with true, the inflater would return the parent
        // instead of the row root that bind expects.
        final View root = inflater.inflate(R.layout.hardwood_grade_wise_scan_batch_detail_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HardwoodGradeWiseScanBatchDetailRowBinding bind(final View rootView) {
        int id;
        // Nine lookups follow, each setting id before searching. For example, if camp_tv and count
        // exist but cutlength does not, the break leaves id equal to R.id.cutlength and the
        // remaining six ids are skipped.
        missingId: {
            id = R.id.camp_tv;
            final TextView campTv = ViewBindings.findChildViewById(rootView, id);
            if (campTv == null) {
                break missingId;
            }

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

            id = R.id.diameter_tv;
            final TextView diameterTv = ViewBindings.findChildViewById(rootView, id);
            if (diameterTv == null) {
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

            id = R.id.mark_tv;
            final TextView markTv = ViewBindings.findChildViewById(rootView, id);
            if (markTv == null) {
                break missingId;
            }

            id = R.id.s_no_tv;
            final TextView sNoTv = ViewBindings.findChildViewById(rootView, id);
            if (sNoTv == null) {
                break missingId;
            }

            id = R.id.species_tv;
            final TextView speciesTv = ViewBindings.findChildViewById(rootView, id);
            if (speciesTv == null) {
                break missingId;
            }

            // All nine views were found, but the root still has to be a LinearLayout or this cast
            // throws ClassCastException.
            return new HardwoodGradeWiseScanBatchDetailRowBinding((LinearLayout) rootView, campTv, count, cutlength, diameterTv, grade, mainLl, markTv, sNoTv, speciesTv);
        }
        // Only reached through a break, when id holds the first missing view's id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
