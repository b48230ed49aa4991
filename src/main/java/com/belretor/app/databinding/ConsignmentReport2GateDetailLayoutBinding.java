/*
 * Binds the consignment_report2_gate_detail_layout layout, whose views are the detail layout's set
 * minus the two variation totals. inflate builds the tree and hands its root to bind. bind finds
 * thirteen child views by id and keeps them with the LinearLayout root in final fields. A missing
 * id stops bind with an exception naming it, so a returned binding never holds a null field.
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

/**
 * The fields refer to the live views, so updates made through them show in the tree that getRoot()
 * returns.
 */
public final class ConsignmentReport2GateDetailLayoutBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so this layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final ListView machineDetailListView;

  @NonNull
  public final TextView nonTallyVol;

  @NonNull
  public final TextView tallyVol;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalNonScannedPcs;

  @NonNull
  public final TextView totalNonScannedVol;

  @NonNull
  public final TextView totalNonTallyPcs;

  @NonNull
  public final TextView totalPcs;

  @NonNull
  public final TextView totalPendingPcs;

  @NonNull
  public final TextView totalPendingVolume;

  @NonNull
  public final TextView totalTallyPcs;

  /**
   * The last view checked; bind reports a missing total_vol only when every earlier id was found.
   */
  @NonNull
  public final TextView totalVol;

  /**
   * Reachable only through bind, which passes it views already checked for null.
   */
  private ConsignmentReport2GateDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyListText, @NonNull ListView machineDetailListView,
      @NonNull TextView nonTallyVol, @NonNull TextView tallyVol, @NonNull Toolbar toolbar,
      @NonNull TextView totalNonScannedPcs, @NonNull TextView totalNonScannedVol,
      @NonNull TextView totalNonTallyPcs, @NonNull TextView totalPcs,
      @NonNull TextView totalPendingPcs, @NonNull TextView totalPendingVolume,
      @NonNull TextView totalTallyPcs, @NonNull TextView totalVol) {
    this.rootView = rootView;
    this.emptyListText = emptyListText;
    this.machineDetailListView = machineDetailListView;
    this.nonTallyVol = nonTallyVol;
    this.tallyVol = tallyVol;
    this.toolbar = toolbar;
    this.totalNonScannedPcs = totalNonScannedPcs;
    this.totalNonScannedVol = totalNonScannedVol;
    this.totalNonTallyPcs = totalNonTallyPcs;
    this.totalPcs = totalPcs;
    this.totalPendingPcs = totalPendingPcs;
    this.totalPendingVolume = totalPendingVolume;
    this.totalTallyPcs = totalTallyPcs;
    this.totalVol = totalVol;
  }

  /**
   * Gives back the root exactly as bind received it, not a copy or wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root keeps only the layout params the
   * inflater can derive without a container.
   */
  @NonNull
  public static ConsignmentReport2GateDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static ConsignmentReport2GateDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root; parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.consignment_report2_gate_detail_layout, parent, false);
    // Attaching after inflation keeps root on the inflated view, so bind searches and casts the
    // right tree rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere as long as its descendants carry all thirteen ids; the view
   * passed in is itself never matched by a lookup.
   */
  @NonNull
  public static ConsignmentReport2GateDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // Ids are checked in a fixed order and the first miss ends the block; e.g. with toolbar
    // absent, id holds R.id.toolbar and the later total ids go unchecked.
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

      id = R.id.non_tally_vol;
      TextView nonTallyVol = ViewBindings.findChildViewById(rootView, id);
      if (nonTallyVol == null) {
        break missingId;
      }

      id = R.id.tally_vol;
      TextView tallyVol = ViewBindings.findChildViewById(rootView, id);
      if (tallyVol == null) {
        break missingId;
      }

      // Assigning to an appcompat Toolbar means a different view class under this id raises a
      // ClassCastException here.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.total_vol;
      TextView totalVol = ViewBindings.findChildViewById(rootView, id);
      if (totalVol == null) {
        break missingId;
      }

      // All thirteen lookups succeeded when this line runs.
      return new ConsignmentReport2GateDetailLayoutBinding((LinearLayout) rootView, emptyListText,
          machineDetailListView, nonTallyVol, tallyVol, toolbar, totalNonScannedPcs,
          totalNonScannedVol, totalNonTallyPcs, totalPcs, totalPendingPcs, totalPendingVolume,
          totalTallyPcs, totalVol);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and inflate without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
