/*
 * Binds a layout whose LinearLayout root holds one ListView and one TextView. Both inflate methods
 * end in bind, which looks up the two children by id and builds the instance only when both are
 * present, so the public fields are never null.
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

public final class HwGateReportNonTallyFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final ListView machineDetailListView;

  private HwGateReportNonTallyFragmentLayoutBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent, so layout params on the root element are not resolved; the caller
   * must supply them when attaching.
   */
  @NonNull
  public static HwGateReportNonTallyFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the layout params, because attachment happens through addView below.
   * That call needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static HwGateReportNonTallyFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hw_gate_report_non_tally_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwGateReportNonTallyFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // empty_list_text is checked first, so if both views are missing the exception names this id
      // and not the list.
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

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new HwGateReportNonTallyFragmentLayoutBinding((LinearLayout) rootView, emptyListText,
          machineDetailListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
