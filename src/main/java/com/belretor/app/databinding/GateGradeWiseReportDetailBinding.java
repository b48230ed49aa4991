/*
 * Binds the gate grade-wise report detail screen, whose LinearLayout root holds an empty-list
 * message, a list view and a toolbar. inflate creates the tree from its layout and calls bind.
 * bind finds the three children by id in order and builds the binding only when all are present.
 * Otherwise it throws with the name of the first absent id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class GateGradeWiseReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final ListView machineDetailListView;

  @NonNull
  public final Toolbar toolbar;

  private GateGradeWiseReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyListText, @NonNull ListView machineDetailListView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyListText = emptyListText;
    this.machineDetailListView = machineDetailListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GateGradeWiseReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GateGradeWiseReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params because attachToRoot is false. A true attachToParent
    // needs a non-null parent for the addView call below.
    View view = inflater.inflate(R.layout.gate_grade_wise_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static GateGradeWiseReportDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order: empty_list_text, then machine_detail_list_view, then
    // toolbar. If only the toolbar is absent, the first two succeed and id ends at R.id.toolbar,
    // which is the name reported.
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

      id = R.id.toolbar;
      // This is the androidx Toolbar. A view with this id of another type fails the cast at this
      // assignment with ClassCastException instead of breaking out.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new GateGradeWiseReportDetailBinding((LinearLayout) rootView, emptyListText,
          machineDetailListView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
