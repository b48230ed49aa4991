/*
 * Binds hardwood_machine_scan_item_list_row, a row layout whose LinearLayout root must hold eleven
 * TextViews, two ImageViews and a nested LinearLayout. The inflate overloads inflate the row
 * without attaching it during inflation and pass its root to bind. bind searches the fourteen
 * required ids one by one, in alphabetical order of their names. The first id that is not found
 * ends the search and is named in a NullPointerException. When all are found, the binding exposes
 * each view through a public final field and the root through getRoot.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class HardwoodMachineScanItemListRowBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView barcodeValue;

    public final TextView camp;

    public final TextView cutlength;

    public final TextView date;

    /**
     * deleteIcon and editIcon are ImageViews, not TextViews, and bind looks them up with the
     * ImageView type.
     */
    public final ImageView deleteIcon;

    public final TextView diameterTv;

    public final ImageView editIcon;

    public final TextView grade;

    public final TextView hollow;

    public final TextView machineTv;

    /**
     * mainLl is a LinearLayout inside the root, not the root itself, which getRoot returns.
     */
    public final LinearLayout mainLl;

    public final TextView mark;

    public final TextView sNoTv;

    public final TextView species;

    /**
     * Private: instances come only from bind after all fourteen lookups succeed, so no field is
     * ever null.
     */
    private HardwoodMachineScanItemListRowBinding(final LinearLayout rootView,
            final TextView barcodeValue, final TextView camp, final TextView cutlength,
            final TextView date, final ImageView deleteIcon, final TextView diameterTv,
            final ImageView editIcon, final TextView grade, final TextView hollow,
            final TextView machineTv, final LinearLayout mainLl, final TextView mark,
            final TextView sNoTv, final TextView species) {
        this.rootView = rootView;
        this.barcodeValue = barcodeValue;
        this.camp = camp;
        this.cutlength = cutlength;
        this.date = date;
        this.deleteIcon = deleteIcon;
        this.diameterTv = diameterTv;
        this.editIcon = editIcon;
        this.grade = grade;
        this.hollow = hollow;
        this.machineTv = machineTv;
        this.mainLl = mainLl;
        this.mark = mark;
        this.sNoTv = sNoTv;
        this.species = species;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), so there are no parent layout params and no
     * attaching.
     */
    public static HardwoodMachineScanItemListRowBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HardwoodMachineScanItemListRowBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false keeps the row's own root as the returned view, which
        // bind needs. With true, the inflater would return the parent instead.
        final View root = inflater.inflate(R.layout.hardwood_machine_scan_item_list_row, parent, false);
        // Attaching is done here instead, so a null parent with attachToParent true throws in
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HardwoodMachineScanItemListRowBinding bind(final View rootView) {
        int id;
        // id is reassigned before every lookup, so at any break it names the view that was not
        // found. For example, if barcode_value, camp and cutlength exist but date does not, the
        // message names date and the ten later ids are never searched.
        missingId: {
            id = R.id.barcode_value;
            final TextView barcodeValue = ViewBindings.findChildViewById(rootView, id);
            if (barcodeValue == null) {
                break missingId;
            }

            id = R.id.camp;
            final TextView camp = ViewBindings.findChildViewById(rootView, id);
            if (camp == null) {
                break missingId;
            }

            id = R.id.cutlength;
            final TextView cutlength = ViewBindings.findChildViewById(rootView, id);
            if (cutlength == null) {
                break missingId;
            }

            id = R.id.date;
            final TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.delete_icon;
            final ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.diameter_tv;
            final TextView diameterTv = ViewBindings.findChildViewById(rootView, id);
            if (diameterTv == null) {
                break missingId;
            }

            id = R.id.edit_icon;
            final ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.grade;
            final TextView grade = ViewBindings.findChildViewById(rootView, id);
            if (grade == null) {
                break missingId;
            }

            id = R.id.hollow;
            final TextView hollow = ViewBindings.findChildViewById(rootView, id);
            if (hollow == null) {
                break missingId;
            }

            id = R.id.machine_tv;
            final TextView machineTv = ViewBindings.findChildViewById(rootView, id);
            if (machineTv == null) {
                break missingId;
            }

            id = R.id.main_ll;
            final LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
            if (mainLl == null) {
                break missingId;
            }

            id = R.id.mark;
            final TextView mark = ViewBindings.findChildViewById(rootView, id);
            if (mark == null) {
                break missingId;
            }

            id = R.id.s_no_tv;
            final TextView sNoTv = ViewBindings.findChildViewById(rootView, id);
            if (sNoTv == null) {
                break missingId;
            }

            id = R.id.species;
            final TextView species = ViewBindings.findChildViewById(rootView, id);
            if (species == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // every child was found.
            return new HardwoodMachineScanItemListRowBinding((LinearLayout) rootView, barcodeValue, camp, cutlength, date, deleteIcon, diameterTv, editIcon, grade, hollow, machineTv, mainLl, mark, sNoTv, species);
        }
        // getResourceName turns the failed id into its full resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
