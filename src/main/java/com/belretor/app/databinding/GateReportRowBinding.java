/*
 * Binds one row of the gate report to typed fields: five TextViews and an inner LinearLayout, all
 * found by id under a LinearLayout root. inflate builds the row from its layout and passes the
 * root to bind. bind searches for the six views in a fixed order and stops at the first one
 * absent, throwing with its resource name. When all are found, it passes them to the private
 * constructor, so each instance holds only non-null views.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class GateReportRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createdAtTv;

  @NonNull
  public final TextView machineName;

  /**
   * Found by id under the root rather than being the root itself. If it is absent, bind breaks out
   * and reports main_ll.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView nonTally;

  @NonNull
  public final TextView pendingTv;

  @NonNull
  public final TextView piece;

  @NonNull
  public final TextView tally;

  private GateReportRowBinding(@NonNull LinearLayout rootView, @NonNull TextView createdAtTv,
      @NonNull TextView machineName, @NonNull LinearLayout mainLl, @NonNull TextView nonTally,
      @NonNull TextView pendingTv, @NonNull TextView piece, @NonNull TextView tally) {
    this.rootView = rootView;
    this.createdAtTv = createdAtTv;
    this.machineName = machineName;
    this.mainLl = mainLl;
    this.nonTally = nonTally;
    this.pendingTv = pendingTv;
    this.piece = piece;
    this.tally = tally;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GateReportRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GateReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. When attachToParent is true,
    // parent must not be null, because addView is called on it below.
    View view = inflater.inflate(R.layout.gate_report_row, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static GateReportRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned just before each lookup, so after a break it holds the first absent view in
    // lookup order. For example, with pending_tv and tally both missing, the break at pending_tv
    // reports pending_tv, and tally is never checked.
    missingId: {
      id = R.id.created_at_tv;
      TextView createdAtTv = ViewBindings.findChildViewById(rootView, id);
      if (createdAtTv == null) {
        break missingId;
      }

      id = R.id.machine_name;
      TextView machineName = ViewBindings.findChildViewById(rootView, id);
      if (machineName == null) {
        break missingId;
      }

      id = R.id.main_ll;
      // The generic result is cast to LinearLayout at this assignment. A main_ll view of another
      // type throws ClassCastException instead of reaching the missing-id path.
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.non_tally;
      TextView nonTally = ViewBindings.findChildViewById(rootView, id);
      if (nonTally == null) {
        break missingId;
      }

      id = R.id.pending_tv;
      TextView pendingTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingTv == null) {
        break missingId;
      }

      id = R.id.piece;
      TextView piece = ViewBindings.findChildViewById(rootView, id);
      if (piece == null) {
        break missingId;
      }

      id = R.id.tally;
      TextView tally = ViewBindings.findChildViewById(rootView, id);
      if (tally == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new GateReportRowBinding((LinearLayout) rootView, createdAtTv, machineName, mainLl,
          nonTally, pendingTv, piece, tally);
    }
    // Converts the id left by the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
