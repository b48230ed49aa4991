/*
 * Binds the consignment_report2_detail_layout layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind finds fifteen child views by id and stores them alongside the
 * LinearLayout root, so callers read the public fields instead of searching the tree. bind throws
 * as soon as one id is absent, so any binding it returns has every field set and none of them
 * null.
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
 * Holds the found views by reference, so setting text or visibility on a field changes the live
 * layout under getRoot(); the final fields stay tied to that one tree for the binding's lifetime.
 */
public final class ConsignmentReport2DetailLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the view it receives to LinearLayout, so a layout
   * with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other field: bind fails if the layout has no view with this id, even if
   * the screen never shows it.
   */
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
   * totalVariation and totalVariationPercentage appear here but not in the gate detail binding,
   * whose bind neither looks them up nor requires them.
   */
  @NonNull
  public final TextView totalVariation;

  @NonNull
  public final TextView totalVariationPercentage;

  @NonNull
  public final TextView totalVol;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private ConsignmentReport2DetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyListText, @NonNull ListView machineDetailListView,
      @NonNull TextView nonTallyVol, @NonNull TextView tallyVol, @NonNull Toolbar toolbar,
      @NonNull TextView totalNonScannedPcs, @NonNull TextView totalNonScannedVol,
      @NonNull TextView totalNonTallyPcs, @NonNull TextView totalPcs,
      @NonNull TextView totalPendingPcs, @NonNull TextView totalPendingVolume,
      @NonNull TextView totalTallyPcs, @NonNull TextView totalVariation,
      @NonNull TextView totalVariationPercentage, @NonNull TextView totalVol) {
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
    this.totalVariation = totalVariation;
    this.totalVariationPercentage = totalVariationPercentage;
    this.totalVol = totalVol;
  }

  /**
   * Returns the same LinearLayout that was inflated or passed to bind; this is the view to set as
   * content or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and is attached nowhere.
   */
  @NonNull
  public static ConsignmentReport2DetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since that branch calls
   * parent.addView.
   */
  @NonNull
  public static ConsignmentReport2DetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, while parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.consignment_report2_detail_layout, parent, false);
    // Adding the view by hand instead of through the inflater keeps root pointing at the inflated
    // layout, which is the view bind must search and cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids; each lookup searches below rootView, so if
   * rootView is not a ViewGroup the first lookup misses and bind throws naming empty_list_text.
   */
  @NonNull
  public static ConsignmentReport2DetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // Lookups run in a fixed order and stop at the first miss; e.g. if empty_list_text is found
    // but machine_detail_list_view is not, id keeps R.id.machine_detail_list_view and no later id
    // is checked.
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

      // The result is assigned to an androidx.appcompat Toolbar, so a view of another class under
      // this id fails here with a ClassCastException instead of yielding null.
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

      id = R.id.total_variation;
      TextView totalVariation = ViewBindings.findChildViewById(rootView, id);
      if (totalVariation == null) {
        break missingId;
      }

      id = R.id.total_variation_percentage;
      TextView totalVariationPercentage = ViewBindings.findChildViewById(rootView, id);
      if (totalVariationPercentage == null) {
        break missingId;
      }

      id = R.id.total_vol;
      TextView totalVol = ViewBindings.findChildViewById(rootView, id);
      if (totalVol == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ConsignmentReport2DetailLayoutBinding((LinearLayout) rootView, emptyListText,
          machineDetailListView, nonTallyVol, tallyVol, toolbar, totalNonScannedPcs,
          totalNonScannedVol, totalNonTallyPcs, totalPcs, totalPendingPcs, totalPendingVolume,
          totalTallyPcs, totalVariation, totalVariationPercentage, totalVol);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor inflate declares it and the caller's view setup
    // fails at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
