/*
 * Binds the scan item list screen layout: a list view plus a text view used when the list is
 * empty. inflate inflates the layout and hands the root to bind. bind checks that both children
 * exist before building the final fields, and throws for the first one missing.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class MachineScanItemListFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final ListView scanItemList;

  private MachineScanItemListFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyListText, @NonNull ListView scanItemList) {
    this.rootView = rootView;
    this.emptyListText = emptyListText;
    this.scanItemList = scanItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MachineScanItemListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MachineScanItemListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is taken as-is and only added to the parent afterwards, so bind always
    // receives the LinearLayout root.
    View root = inflater.inflate(R.layout.machine_scan_item_list_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MachineScanItemListFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // empty_list_text is checked first, so when both views are absent the message names it and
      // not scan_item_list.
      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.scan_item_list;
      ListView scanItemList = ViewBindings.findChildViewById(rootView, id);
      if (scanItemList == null) {
        break missingId;
      }

      // Built only after both lookups return non-null; a root that is not a LinearLayout fails the
      // cast here.
      return new MachineScanItemListFragmentLayoutBinding((LinearLayout) rootView, emptyListText,
          scanItemList);
    }
    // Runs only after a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
