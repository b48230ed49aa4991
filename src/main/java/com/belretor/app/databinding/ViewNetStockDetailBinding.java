/*
 * Wraps the root of the view_net_stock_detail layout, a LinearLayout, and exposes no child views.
 * inflate builds the tree, optionally attaches it to parent, and passes the root to bind. bind
 * does no id lookups; it only checks the root for null and casts it.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belretor.app.R;

public final class ViewNetStockDetailBinding implements ViewBinding {
    /**
     * Root Layout
     */
    @NonNull
    private final LinearLayout rootView;

    private ViewNetStockDetailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNetStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNetStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_net_stock_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNetStockDetailBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only check bind makes; a null root gets a
        // NullPointerException whose message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than LinearLayout throws ClassCastException here.
        return new ViewNetStockDetailBinding((LinearLayout) rootView);
    }
}
