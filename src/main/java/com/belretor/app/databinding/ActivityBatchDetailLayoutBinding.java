/*
 * Finds sixteen views in the activity_batch_detail_layout layout and exposes them as final,
 * non-null fields: a Spinner, a ListView with its empty-list TextView, two date TextViews, two
 * LinearLayouts, the toolbar and eight TextViews for totals. Both inflate overloads create the
 * layout and then delegate to bind, while bind can also wrap a root that already exists. Either
 * way, bind must find every id before the private constructor stores the views. getRoot hands back
 * the RelativeLayout root.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class ActivityBatchDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Apart from the eight total fields, the Spinner is the only view here that
   * ActivityAdminDashBoardBinding lacks; the two bindings share the other seven ids and types.
   */
  @NonNull
  public final Spinner consignmentSpinner;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final LinearLayout hardWoodLl;

  @NonNull
  public final ListView millList;

  @NonNull
  public final LinearLayout pineWoodLl;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The eight total fields are plain TextViews, so any figures they show are set as text by
   * callers; nothing in this binding computes or formats them.
   */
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
   * Private and called only from bind. Eleven of the sixteen parameters are TextViews, so the
   * argument order in bind must match this list exactly, or values would land in the wrong fields
   * without a compile error.
   */
  private ActivityBatchDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner consignmentSpinner, @NonNull TextView emptyListText,
      @NonNull TextView fromDate, @NonNull LinearLayout hardWoodLl, @NonNull ListView millList,
      @NonNull LinearLayout pineWoodLl, @NonNull TextView toDate, @NonNull Toolbar toolbar,
      @NonNull TextView totalBreadth, @NonNull TextView totalDiameter, @NonNull TextView totalHeight,
      @NonNull TextView totalLength, @NonNull TextView totalQuantity,
      @NonNull TextView totalVolumeCft, @NonNull TextView totalVolumeRft,
      @NonNull TextView totalWeight) {
    this.rootView = rootView;
    this.consignmentSpinner = consignmentSpinner;
    this.emptyListText = emptyListText;
    this.fromDate = fromDate;
    this.hardWoodLl = hardWoodLl;
    this.millList = millList;
    this.pineWoodLl = pineWoodLl;
    this.toDate = toDate;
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
  public static ActivityBatchDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no LayoutParams from a container, which suits passing
    // getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get fitting LayoutParams but does not attach here; attachment
    // happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_batch_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The spinner is checked first, so a layout that lacks both consignment_spinner and
      // total_weight reports consignment_spinner. Fixing ids one at a time may surface further
      // missing ids on later runs.
      id = R.id.consignment_spinner;
      Spinner consignmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (consignmentSpinner == null) {
        break missingId;
      }

      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.from_date;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.hard_wood_ll;
      LinearLayout hardWoodLl = ViewBindings.findChildViewById(rootView, id);
      if (hardWoodLl == null) {
        break missingId;
      }

      id = R.id.mill_list;
      ListView millList = ViewBindings.findChildViewById(rootView, id);
      if (millList == null) {
        break missingId;
      }

      id = R.id.pine_wood_ll;
      LinearLayout pineWoodLl = ViewBindings.findChildViewById(rootView, id);
      if (pineWoodLl == null) {
        break missingId;
      }

      id = R.id.to_date;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The totals are looked up last, in alphabetical order, so a missing total is reported only
      // when every earlier view exists.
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

      // Every lookup has succeeded at this point. The RelativeLayout cast is the one remaining
      // failure: it throws ClassCastException if the root is some other ViewGroup.
      return new ActivityBatchDetailLayoutBinding((RelativeLayout) rootView, consignmentSpinner,
          emptyListText, fromDate, hardWoodLl, millList, pineWoodLl, toDate, toolbar, totalBreadth,
          totalDiameter, totalHeight, totalLength, totalQuantity, totalVolumeCft, totalVolumeRft,
          totalWeight);
    }
    // id is the lookup that returned null. The full name reads like
    // com.belretor.app:id/total_weight, which names the exact view to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, which keeps bind's @NonNull return
    // true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
