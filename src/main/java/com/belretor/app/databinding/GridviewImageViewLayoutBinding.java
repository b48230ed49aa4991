/*
 * Binds gridview_image_view_layout, a LinearLayout root holding a Button and an ImageView.
 * Inflating goes through bind, which resolves close_btn and then image_view. bind throws a
 * NullPointerException naming whichever view is missing first; otherwise the binding exposes both
 * views and the root.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class GridviewImageViewLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final Button closeBtn;

    public final ImageView imageView;

    private GridviewImageViewLayoutBinding(final LinearLayout rootView, final Button closeBtn,
            final ImageView imageView) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.imageView = imageView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GridviewImageViewLayoutBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, since addView is called on it
     * directly.
     */
    public static GridviewImageViewLayoutBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.gridview_image_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GridviewImageViewLayoutBinding bind(final View rootView) {
        int id;
        // If close_btn is missing, the block exits before image_view is looked up, so only the
        // first absent id is ever reported.
        missingId: {
            id = R.id.close_btn;
            final Button closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.image_view;
            final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Reached only when both lookups returned views. The root must be a LinearLayout for
            // the cast to succeed.
            return new GridviewImageViewLayoutBinding((LinearLayout) rootView, closeBtn, imageView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
