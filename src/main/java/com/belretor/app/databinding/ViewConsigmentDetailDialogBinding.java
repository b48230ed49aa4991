/*
 * Gives typed access to the views of the view_consigment_detail_dialog layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind looks up nine child
 * ids in order, then either returns a binding holding all of them or throws, naming the first one
 * absent. The fields are final and set once in the private constructor, so a binding never holds a
 * null view.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class ViewConsigmentDetailDialogBinding implements ViewBinding {
    /**
     * Root Layout
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Close Button
     */
    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView consignmentNameTv;

    @NonNull
    public final LinearLayout detailHeaderLl;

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
     * Only bind calls this, after every lookup has passed its null check. divider and divider2
     * share the View type, so their order must match the call in bind or they swap silently.
     */
    private ViewConsigmentDetailDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
            @NonNull TextView consignmentNameTv, @NonNull LinearLayout detailHeaderLl, @NonNull View divider,
            @NonNull View divider2, @NonNull RelativeLayout header, @NonNull TextView heading, @NonNull ImageView iconIv,
            @NonNull ListView listView) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.consignmentNameTv = consignmentNameTv;
        this.detailHeaderLl = detailHeaderLl;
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
    public static ViewConsigmentDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewConsigmentDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, because an attaching inflate would return
        // parent and bind needs the dialog's own root. parent still supplies the layout params.
        View root = inflater.inflate(R.layout.view_consigment_detail_dialog, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * divider and divider2 are requested as plain View, so a view of any class with those ids is
     * accepted. Each other lookup is assigned to its declared type, and a view of the wrong class
     * throws ClassCastException.
     */
    @NonNull
    public static ViewConsigmentDetailDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checked in this order. If both close_btn and list_view are missing, only close_btn
            // appears in the error, because the first null breaks out.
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

            id = R.id.detail_header_ll;
            LinearLayout detailHeaderLl = ViewBindings.findChildViewById(rootView, id);
            if (detailHeaderLl == null) {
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

            // The RelativeLayout cast comes after all nine lookups, so a root of another class
            // fails here with ClassCastException.
            return new ViewConsigmentDetailDialogBinding((RelativeLayout) rootView, closeBtn, consignmentNameTv,
                    detailHeaderLl, divider, divider2, header, heading, iconIv, listView);
        }
        // The numeric id left by the break is turned into its resource name, of the form
        // package:id/entry, and appended to the message of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
