/*
 * Binds hardwood_machine_scan_item_list_fragment_layout, whose root LinearLayout must contain an
 * empty-list TextView and the scan item ListView. The inflate overloads inflate the layout and
 * call bind. bind resolves both ids and returns a binding, or throws a NullPointerException naming
 * the missing one.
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

public final class HardwoodMachineScanItemListFragmentLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Set once by bind and never null in a returned binding, like scanItemList.
     */
    public final TextView emptyListText;

    public final ListView scanItemList;

    private HardwoodMachineScanItemListFragmentLayoutBinding(final LinearLayout rootView,
            final TextView emptyListText, final ListView scanItemList) {
        this.rootView = rootView;
        this.emptyListText = emptyListText;
        this.scanItemList = scanItemList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HardwoodMachineScanItemListFragmentLayoutBinding inflate(
            final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HardwoodMachineScanItemListFragmentLayoutBinding inflate(
            final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The parent, if any, only provides layout params. Attaching is done afterwards with
        // addView, which requires a non-null parent when the flag is true.
        final View root = inflater.inflate(R.layout.hardwood_machine_scan_item_list_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HardwoodMachineScanItemListFragmentLayoutBinding bind(final View rootView) {
        int id;
        // empty_list_text is checked first, so when both views are missing the error names
        // empty_list_text.
        missingId: {
            id = R.id.empty_list_text;
            final TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
            if (emptyListText == null) {
                break missingId;
            }

            id = R.id.scan_item_list;
            final ListView scanItemList = ViewBindings.findChildViewById(rootView, id);
            if (scanItemList == null) {
                break missingId;
            }

            return new HardwoodMachineScanItemListFragmentLayoutBinding((LinearLayout) rootView, emptyListText, scanItemList);
        }
        // The numeric id is turned into its resource name so the message is readable.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
