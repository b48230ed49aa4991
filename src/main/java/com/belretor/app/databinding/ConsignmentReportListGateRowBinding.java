/*
 * Binds one row of the consignment_report_list_gate_row layout. inflate creates the row and passes
 * its root to bind. bind finds thirteen child views by id, including the nested mainLl, and keeps
 * them with the LinearLayout root. The row has separate piece and volume cells for each total and
 * no variation cells. A missing id stops bind with an exception naming it, so returned bindings
 * have every field set.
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

/**
 * Each instance is tied to one inflated row; its final fields always point at views inside that
 * row's tree.
 */
public final class ConsignmentReportListGateRowBinding implements ViewBinding {
  /**
   * The row's outer view, cast from whatever bind receives, so the row layout must have a
   * LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView length;

  /**
   * A second LinearLayout inside the row, distinct from the root, because bind's lookups search
   * only below the root view.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView totalNonScannedPcs;

  @NonNull
  public final TextView totalNonScannedVol;

  @NonNull
  public final TextView totalNonTallyPcs;

  @NonNull
  public final TextView totalNonTallyVolume;

  @NonNull
  public final TextView totalPcs;

  @NonNull
  public final TextView totalPendingPcs;

  @NonNull
  public final TextView totalPendingVolume;

  @NonNull
  public final TextView totalTallyPcs;

  @NonNull
  public final TextView totalTallyVolume;

  /**
   * total_volume here is a different id from the detail layouts' total_vol, so the two are never
   * interchangeable in a lookup.
   */
  @NonNull
  public final TextView totalVolume;

  /**
   * Private, so instances come only from bind after all thirteen views were found.
   */
  private ConsignmentReportListGateRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView grade, @NonNull TextView length, @NonNull LinearLayout mainLl,
      @NonNull TextView totalNonScannedPcs, @NonNull TextView totalNonScannedVol,
      @NonNull TextView totalNonTallyPcs, @NonNull TextView totalNonTallyVolume,
      @NonNull TextView totalPcs, @NonNull TextView totalPendingPcs,
      @NonNull TextView totalPendingVolume, @NonNull TextView totalTallyPcs,
      @NonNull TextView totalTallyVolume, @NonNull TextView totalVolume) {
    this.rootView = rootView;
    this.grade = grade;
    this.length = length;
    this.mainLl = mainLl;
    this.totalNonScannedPcs = totalNonScannedPcs;
    this.totalNonScannedVol = totalNonScannedVol;
    this.totalNonTallyPcs = totalNonTallyPcs;
    this.totalNonTallyVolume = totalNonTallyVolume;
    this.totalPcs = totalPcs;
    this.totalPendingPcs = totalPendingPcs;
    this.totalPendingVolume = totalPendingVolume;
    this.totalTallyPcs = totalTallyPcs;
    this.totalTallyVolume = totalTallyVolume;
    this.totalVolume = totalVolume;
  }

  /**
   * Returns the row's root view, the one an adapter or container would display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the row gets no container layout params at inflation.
   */
  @NonNull
  public static ConsignmentReportListGateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise parent.addView fails.
   */
  @NonNull
  public static ConsignmentReportListGateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row itself, and parent, if given, supplies
    // layout params matching it.
    View root = inflater.inflate(R.layout.consignment_report_list_gate_row, parent, false);
    // Adding here instead of inside inflate keeps root as the row view, which bind then searches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any row view whose descendants hold all thirteen ids; if rootView is not a ViewGroup
   * every lookup misses and the error names grade.
   */
  @NonNull
  public static ConsignmentReportListGateRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // The order of checks decides which id is reported: if grade and length exist but main_ll does
    // not, id ends as R.id.main_ll and the totals are never looked up.
    missingId: {
      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      // Assigned to a LinearLayout, so a view of another class under main_ll throws a
      // ClassCastException here rather than returning null.
      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.total_non_scanned_pcs;
      TextView totalNonScannedPcs = ViewBindings.findChildViewById(rootView, id);
      if (totalNonScannedPcs == null) {
        break missingId;
      }

      id = R.id.total_non_scanned_vol;
      TextView totalNonScannedVol = ViewBindings.findChildViewById(rootView, id);
      if (totalNonScannedVol == null) {
        break missingId;
      }

      id = R.id.total_non_tally_pcs;
      TextView totalNonTallyPcs = ViewBindings.findChildViewById(rootView, id);
      if (totalNonTallyPcs == null) {
        break missingId;
      }

      id = R.id.total_non_tally_volume;
      TextView totalNonTallyVolume = ViewBindings.findChildViewById(rootView, id);
      if (totalNonTallyVolume == null) {
        break missingId;
      }

      id = R.id.total_pcs;
      TextView totalPcs = ViewBindings.findChildViewById(rootView, id);
      if (totalPcs == null) {
        break missingId;
      }

      id = R.id.total_pending_pcs;
      TextView totalPendingPcs = ViewBindings.findChildViewById(rootView, id);
      if (totalPendingPcs == null) {
        break missingId;
      }

      id = R.id.total_pending_volume;
      TextView totalPendingVolume = ViewBindings.findChildViewById(rootView, id);
      if (totalPendingVolume == null) {
        break missingId;
      }

      id = R.id.total_tally_pcs;
      TextView totalTallyPcs = ViewBindings.findChildViewById(rootView, id);
      if (totalTallyPcs == null) {
        break missingId;
      }

      id = R.id.total_tally_volume;
      TextView totalTallyVolume = ViewBindings.findChildViewById(rootView, id);
      if (totalTallyVolume == null) {
        break missingId;
      }

      id = R.id.total_volume;
      TextView totalVolume = ViewBindings.findChildViewById(rootView, id);
      if (totalVolume == null) {
        break missingId;
      }

      // Every lookup has returned a view by this point.
      return new ConsignmentReportListGateRowBinding((LinearLayout) rootView, grade, length,
          mainLl, totalNonScannedPcs, totalNonScannedVol, totalNonTallyPcs, totalNonTallyVolume,
          totalPcs, totalPendingPcs, totalPendingVolume, totalTallyPcs, totalTallyVolume,
          totalVolume);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it and row creation fails at
    // this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
