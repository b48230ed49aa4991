/*
 * Binds a screen layout under a LinearLayout root containing an AppCompat Toolbar, a ListView, two
 * inner LinearLayouts and eight TextViews, five of them with total_ ids. Either inflate method, or
 * a direct call to bind, leads to the same lookup of all twelve children. The private constructor
 * runs only after every child is found. The empty-text and list ids match those used by the
 * grade-wise detail and non-tally fragment bindings. A view holding only those ids passes the
 * first lookup here and then fails on hollow_vol.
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

public final class HwMachineDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final TextView hollowVol;

  @NonNull
  public final ListView machineDetailListView;

  @NonNull
  public final LinearLayout mainLl;

  /**
   * Typed as the AppCompat Toolbar; a framework Toolbar under this id would throw
   * ClassCastException during bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalCutLength;

  @NonNull
  public final TextView totalHollow;

  /**
   * Like mainLl this is typed LinearLayout, so a different container class under total_ll throws
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout totalLl;

  @NonNull
  public final TextView totalMillGirth;

  @NonNull
  public final TextView totalVariation;

  @NonNull
  public final TextView totalVolume;

  @NonNull
  public final TextView variationHead;

  private HwMachineDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyListText, @NonNull TextView hollowVol,
      @NonNull ListView machineDetailListView, @NonNull LinearLayout mainLl,
      @NonNull Toolbar toolbar, @NonNull TextView totalCutLength, @NonNull TextView totalHollow,
      @NonNull LinearLayout totalLl, @NonNull TextView totalMillGirth,
      @NonNull TextView totalVariation, @NonNull TextView totalVolume,
      @NonNull TextView variationHead) {
    this.rootView = rootView;
    this.emptyListText = emptyListText;
    this.hollowVol = hollowVol;
    this.machineDetailListView = machineDetailListView;
    this.mainLl = mainLl;
    this.toolbar = toolbar;
    this.totalCutLength = totalCutLength;
    this.totalHollow = totalHollow;
    this.totalLl = totalLl;
    this.totalMillGirth = totalMillGirth;
    this.totalVariation = totalVariation;
    this.totalVolume = totalVolume;
    this.variationHead = variationHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent: the root element's layout_ attributes are not resolved, so the caller sets layout
   * params when attaching.
   */
  @NonNull
  public static HwMachineDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. addView below does so only when attachToParent is true,
   * and then parent must not be null.
   */
  @NonNull
  public static HwMachineDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hw_machine_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up twelve ids below rootView in the fixed order shown and breaks at the first absent
   * one. When several are missing, only the earliest in this order is reported.
   */
  @NonNull
  public static HwMachineDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.hollow_vol;
      TextView hollowVol = ViewBindings.findChildViewById(rootView, id);
      if (hollowVol == null) {
        break missingId;
      }

      id = R.id.machine_detail_list_view;
      ListView machineDetailListView = ViewBindings.findChildViewById(rootView, id);
      if (machineDetailListView == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The total_ ids are checked one after another, so if total_cut_length and total_volume are
      // both missing, the message names total_cut_length.
      id = R.id.total_cut_length;
      TextView totalCutLength = ViewBindings.findChildViewById(rootView, id);
      if (totalCutLength == null) {
        break missingId;
      }

      id = R.id.total_hollow;
      TextView totalHollow = ViewBindings.findChildViewById(rootView, id);
      if (totalHollow == null) {
        break missingId;
      }

      id = R.id.total_ll;
      LinearLayout totalLl = ViewBindings.findChildViewById(rootView, id);
      if (totalLl == null) {
        break missingId;
      }

      id = R.id.total_mill_girth;
      TextView totalMillGirth = ViewBindings.findChildViewById(rootView, id);
      if (totalMillGirth == null) {
        break missingId;
      }

      id = R.id.total_variation;
      TextView totalVariation = ViewBindings.findChildViewById(rootView, id);
      if (totalVariation == null) {
        break missingId;
      }

      id = R.id.total_volume;
      TextView totalVolume = ViewBindings.findChildViewById(rootView, id);
      if (totalVolume == null) {
        break missingId;
      }

      id = R.id.variation_head;
      TextView variationHead = ViewBindings.findChildViewById(rootView, id);
      if (variationHead == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; a root that is not a LinearLayout fails with
      // ClassCastException here.
      return new HwMachineDetailLayoutBinding((LinearLayout) rootView, emptyListText, hollowVol,
          machineDetailListView, mainLl, toolbar, totalCutLength, totalHollow, totalLl,
          totalMillGirth, totalVariation, totalVolume, variationHead);
    }
    // Example: if only variation_head is absent, every earlier lookup succeeds, id ends as
    // R.id.variation_head, and the message ends with ":id/variation_head".
    String missingId = rootView.getResources().getResourceName(id);
    // bind returns only from inside the labeled block, so reaching this line always means some
    // lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
