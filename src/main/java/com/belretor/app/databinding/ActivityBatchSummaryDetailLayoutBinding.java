/*
 * Holds typed references to the root of one inflated screen layout and to eleven required child
 * views: a toolbar, a list, an empty-list label and a row of total fields. Both inflate overloads
 * end in bind, and bind can also be called directly on an existing view tree. bind looks up each
 * child by id in a fixed order and creates the instance only when all lookups succeed. A built
 * object therefore never holds null, and its final fields never change afterward.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class ActivityBatchSummaryDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final ListView millList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalBreadth;

  @NonNull
  public final TextView totalDiameter;

  @NonNull
  public final TextView totalHeight;

  @NonNull
  public final TextView totalLength;

  @NonNull
  public final TextView totalQuantity;

  @NonNull
  public final TextView totalVolumeCft;

  @NonNull
  public final TextView totalVolumeRft;

  @NonNull
  public final TextView totalWeight;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private ActivityBatchSummaryDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyListText, @NonNull ListView millList, @NonNull Toolbar toolbar,
      @NonNull TextView totalBreadth, @NonNull TextView totalDiameter,
      @NonNull TextView totalHeight, @NonNull TextView totalLength,
      @NonNull TextView totalQuantity, @NonNull TextView totalVolumeCft,
      @NonNull TextView totalVolumeRft, @NonNull TextView totalWeight) {
    this.rootView = rootView;
    this.emptyListText = emptyListText;
    this.millList = millList;
    this.toolbar = toolbar;
    this.totalBreadth = totalBreadth;
    this.totalDiameter = totalDiameter;
    this.totalHeight = totalHeight;
    this.totalLength = totalLength;
    this.totalQuantity = totalQuantity;
    this.totalVolumeCft = totalVolumeCft;
    this.totalVolumeRft = totalVolumeRft;
    this.totalWeight = totalWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchSummaryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchSummaryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the only attach is the addView below.
    View root = inflater.inflate(R.layout.activity_batch_summary_detail_layout, parent, false);
    // parent is marked Nullable, but a true flag with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchSummaryDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still set to the failing id,
    // skipping the constructor.
    missingId: {
      id = R.id.empty_list_text;
      // findChildViewById searches beneath rootView; lookups run in this order and the first
      // absent view stops the rest.
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.mill_list;
      ListView millList = ViewBindings.findChildViewById(rootView, id);
      if (millList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_breadth;
      TextView totalBreadth = ViewBindings.findChildViewById(rootView, id);
      if (totalBreadth == null) {
        break missingId;
      }

      id = R.id.total_diameter;
      TextView totalDiameter = ViewBindings.findChildViewById(rootView, id);
      if (totalDiameter == null) {
        break missingId;
      }

      id = R.id.total_height;
      TextView totalHeight = ViewBindings.findChildViewById(rootView, id);
      if (totalHeight == null) {
        break missingId;
      }

      id = R.id.total_length;
      TextView totalLength = ViewBindings.findChildViewById(rootView, id);
      if (totalLength == null) {
        break missingId;
      }

      id = R.id.total_quantity;
      TextView totalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantity == null) {
        break missingId;
      }

      id = R.id.total_volume_cft;
      TextView totalVolumeCft = ViewBindings.findChildViewById(rootView, id);
      if (totalVolumeCft == null) {
        break missingId;
      }

      id = R.id.total_volume_rft;
      TextView totalVolumeRft = ViewBindings.findChildViewById(rootView, id);
      if (totalVolumeRft == null) {
        break missingId;
      }

      id = R.id.total_weight;
      TextView totalWeight = ViewBindings.findChildViewById(rootView, id);
      if (totalWeight == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityBatchSummaryDetailLayoutBinding((RelativeLayout) rootView, emptyListText,
          millList, toolbar, totalBreadth, totalDiameter, totalHeight, totalLength, totalQuantity,
          totalVolumeCft, totalVolumeRft, totalWeight);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry, for example
    // one ending in id/total_weight when that view is absent, so only the first missing view in
    // lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view thus fails at bind time instead of when a field is first
    // read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
