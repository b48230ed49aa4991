/*
 * Gives typed access to the consignment_detail_layout layout: a LinearLayout root with an
 * empty_list_text TextView and a machine_detail_list_view ListView. inflate creates the tree and
 * bind resolves both children. bind fails with a named exception if either child is missing, so a
 * returned binding always has both fields set.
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

public final class ConsignmentDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final ListView machineDetailListView;

  private ConsignmentDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyListText, @NonNull ListView machineDetailListView) {
    this.rootView = rootView;
    this.emptyListText = emptyListText;
    this.machineDetailListView = machineDetailListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsignmentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsignmentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consignment_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsignmentDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If empty_list_text is absent, the block exits before the ListView is looked up, so id still
    // holds R.id.empty_list_text when the message is built.
    missingId: {
      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.machine_detail_list_view;
      ListView machineDetailListView = ViewBindings.findChildViewById(rootView, id);
      if (machineDetailListView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other root type
      // throws ClassCastException here, after both lookups have succeeded.
      return new ConsignmentDetailLayoutBinding((LinearLayout) rootView, emptyListText,
          machineDetailListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
