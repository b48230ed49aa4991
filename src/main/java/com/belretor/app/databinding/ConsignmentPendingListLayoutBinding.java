/*
 * Wraps the consignment_pending_list_layout layout, a LinearLayout root with an empty_list_text
 * TextView and a pending_list_view ListView, exposing both as final fields. Both inflate overloads
 * end in bind. bind looks up the two children and either builds the binding or throws
 * NullPointerException carrying the missing view's resource name.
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

public final class ConsignmentPendingListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final ListView pendingListView;

  private ConsignmentPendingListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyListText, @NonNull ListView pendingListView) {
    this.rootView = rootView;
    this.emptyListText = emptyListText;
    this.pendingListView = pendingListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsignmentPendingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsignmentPendingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consignment_pending_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsignmentPendingListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The empty_list_text ID is also used by the consignment detail layout, but the lookup is
    // scoped to this rootView's descendants, so only the view inside this layout is returned.
    missingId: {
      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.pending_list_view;
      ListView pendingListView = ViewBindings.findChildViewById(rootView, id);
      if (pendingListView == null) {
        break missingId;
      }

      return new ConsignmentPendingListLayoutBinding((LinearLayout) rootView, emptyListText,
          pendingListView);
    }
    // Reached only when one of the two lookups returned null. getResourceName converts the stored
    // id, so the message reads as a resource name, for example ending in pending_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
