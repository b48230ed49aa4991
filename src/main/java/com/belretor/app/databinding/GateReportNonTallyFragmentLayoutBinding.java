/*
 * Binds the gate non-tally report fragment layout: an empty-list message and a list view under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind finds both children by id
 * and returns the binding only when both exist, otherwise it throws with the missing view's name.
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

public final class GateReportNonTallyFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final ListView machineDetailListView;

  private GateReportNonTallyFragmentLayoutBinding(@NonNull LinearLayout rootView,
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
  public static GateReportNonTallyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GateReportNonTallyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params since attachToRoot is false. A true attachToParent needs
    // a non-null parent for addView.
    View view = inflater.inflate(R.layout.gate_report_non_tally_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static GateReportNonTallyFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Setting id before each lookup means a break leaves the missing view's id in place. If both
    // views are absent, the first lookup fails and empty_list_text is the one reported.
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

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new GateReportNonTallyFragmentLayoutBinding((LinearLayout) rootView, emptyListText,
          machineDetailListView);
    }
    // The resource name of the id left by the break goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
