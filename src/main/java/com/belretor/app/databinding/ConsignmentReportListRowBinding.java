/*
 * Binds one row of the consignment_report_list_row layout: the gate row's thirteen views plus
 * variation and variation-percentage cells. inflate creates the row and passes its root to bind.
 * bind looks up fifteen child views by id, including the nested mainLl, and stores them with the
 * LinearLayout root in final fields. If any id is missing, bind throws with that id's name, so a
 * returned binding never carries a null view.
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
 * Tied to one row tree; the public fields refer to that tree's views, so writing to them changes
 * what the row shows.
 */
public final class ConsignmentReportListRowBinding implements ViewBinding {
  /**
   * bind casts the received view to this type, so the row layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView length;

  /**
   * Distinct from the root: lookups search only beneath the view passed to bind, so the root
   * itself can never be returned here.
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
   * The two variation cells are the only views this row has that the gate row lacks; bind requires
   * both.
   */
  @NonNull
  public final TextView totalVariation;

  @NonNull
  public final TextView totalVariationPercentage;

  @NonNull
  public final TextView totalVolume;

  /**
   * Private, so only bind can build an instance, after all fifteen lookups succeed.
   */
  private ConsignmentReportListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView grade,
      @NonNull TextView length, @NonNull LinearLayout mainLl, @NonNull TextView totalNonScannedPcs,
      @NonNull TextView totalNonScannedVol, @NonNull TextView totalNonTallyPcs,
      @NonNull TextView totalNonTallyVolume, @NonNull TextView totalPcs,
      @NonNull TextView totalPendingPcs, @NonNull TextView totalPendingVolume,
      @NonNull TextView totalTallyPcs, @NonNull TextView totalTallyVolume,
      @NonNull TextView totalVariation, @NonNull TextView totalVariationPercentage,
      @NonNull TextView totalVolume) {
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
    this.totalVariation = totalVariation;
    this.totalVariationPercentage = totalVariationPercentage;
    this.totalVolume = totalVolume;
  }

  /**
   * The same view that was inflated or handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent without attaching; the row gets no container-derived
   * layout params.
   */
  @NonNull
  public static ConsignmentReportListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at parent.addView, so a parent is
   * required in that case.
   */
  @NonNull
  public static ConsignmentReportListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row itself; a non-null parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.consignment_report_list_row, parent, false);
    // Attaching separately keeps root pointing at the row, which bind must search and cast, rather
    // than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose descendants hold all fifteen ids can be bound; a non-ViewGroup root makes the
   * first lookup miss, so the error names grade.
   */
  @NonNull
  public static ConsignmentReportListRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // Only the first missing id is reported; e.g. with total_variation absent, id ends as
    // R.id.total_variation and total_variation_percentage and total_volume are never checked.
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

      // Assigned to a LinearLayout, so another view class under main_ll raises a
      // ClassCastException here instead of yielding null.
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

      // The final lookup; its id is reported only when all fourteen earlier views were found.
      id = R.id.total_volume;
      TextView totalVolume = ViewBindings.findChildViewById(rootView, id);
      if (totalVolume == null) {
        break missingId;
      }

      // Runs only once every lookup has returned a view.
      return new ConsignmentReportListRowBinding((LinearLayout) rootView, grade, length, mainLl,
          totalNonScannedPcs, totalNonScannedVol, totalNonTallyPcs, totalNonTallyVolume, totalPcs,
          totalPendingPcs, totalPendingVolume, totalTallyPcs, totalTallyVolume, totalVariation,
          totalVariationPercentage, totalVolume);
    }
    // Converts the numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it leaves bind and inflate undeclared and ends the row's setup at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
