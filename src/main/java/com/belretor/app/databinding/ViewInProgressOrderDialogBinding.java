/*
 * Gives typed access to the eight required child views of the view_in_progress_order_dialog
 * layout, whose root is a RelativeLayout. inflate builds the tree without attaching it, optionally
 * adds it to parent, then hands the root to bind. bind checks each id in a fixed order and throws
 * on the first one missing; otherwise it passes all eight views to the private constructor.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class ViewInProgressOrderDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Close Button
     */
    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView consignmentNameTv;

    /**
     * Divider View
     */
    @NonNull
    public final View divider;

    /**
     * Divider View
     */
    @NonNull
    public final View divider2;

    /**
     * Dialog header
     */
    @NonNull
    public final RelativeLayout header;

    /**
     * Header Text
     */
    @NonNull
    public final TextView heading;

    /**
     * Icon
     */
    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final ListView listView;

    /**
     * Reached only from bind with every argument already checked for null. Keep the parameter
     * order matched to that call, since divider and divider2 are both View.
     */
    private ViewInProgressOrderDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
            @NonNull TextView consignmentNameTv, @NonNull View divider, @NonNull View divider2,
            @NonNull RelativeLayout header, @NonNull TextView heading, @NonNull ImageView iconIv,
            @NonNull ListView listView) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.consignmentNameTv = consignmentNameTv;
        this.divider = divider;
        this.divider2 = divider2;
        this.header = header;
        this.heading = heading;
        this.iconIv = iconIv;
        this.listView = listView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInProgressOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInProgressOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root instead of parent, while parent
        // still shapes the root's layout params.
        View root = inflater.inflate(R.layout.view_in_progress_order_dialog, parent, false);
        // attachToParent true with a null parent fails here, since addView is called directly on
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The locals are assigned to their declared types, so a found view of an incompatible class
     * throws ClassCastException. Only divider and divider2, requested as View, accept any class.
     */
    @NonNull
    public static ViewInProgressOrderDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Example: if close_btn is present but consignment_name_tv is not, the break leaves id
            // at R.id.consignment_name_tv, and the later lookups never run.
            id = R.id.close_btn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.consignment_name_tv;
            TextView consignmentNameTv = ViewBindings.findChildViewById(rootView, id);
            if (consignmentNameTv == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.icon_iv;
            ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only after every child is found, so a root of
            // another class throws ClassCastException here.
            return new ViewInProgressOrderDialogBinding((RelativeLayout) rootView, closeBtn, consignmentNameTv,
                    divider, divider2, header, heading, iconIv, listView);
        }
        // getResourceName gives the id's full package:id/entry name, which becomes the message of
        // the NullPointerException thrown for the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
