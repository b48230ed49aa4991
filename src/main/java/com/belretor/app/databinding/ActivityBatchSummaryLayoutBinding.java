/*
 * Binds a screen layout whose RelativeLayout root holds eleven required views: a spinner, two date
 * labels, two LinearLayout groups, a list, an empty-list label, a toolbar and three total labels.
 * inflate builds the view tree from the layout resource and hands it to bind, which may also be
 * used on a tree inflated elsewhere. bind resolves the children by id one at a time and constructs
 * the object only when none is missing. Otherwise it throws with the name of the first absent id,
 * so every public field of a built instance is non-null.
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

public final class ActivityBatchSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final TextView totalVolumeCft;

  @NonNull
  public final TextView totalVolumeRft;

  @NonNull
  public final TextView totalWeight;

  /**
   * Only bind calls this, after it has found each view.
   */
  private ActivityBatchSummaryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner consignmentSpinner, @NonNull TextView emptyListText,
      @NonNull TextView fromDate, @NonNull LinearLayout hardWoodLl, @NonNull ListView millList,
      @NonNull LinearLayout pineWoodLl, @NonNull TextView toDate, @NonNull Toolbar toolbar,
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
    this.totalVolumeCft = totalVolumeCft;
    this.totalVolumeRft = totalVolumeRft;
    this.totalWeight = totalWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBatchSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for that parent without
    // adding the view to it.
    View root = inflater.inflate(R.layout.activity_batch_summary_layout, parent, false);
    // Attaching happens before bind, so if a view is missing the root stays added to parent even
    // though this method throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchSummaryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup below sets id first, so on break the id names the view that was not found.
    missingId: {
      id = R.id.consignment_spinner;
      // The result is assigned straight to Spinner; a view with this id but of a different type
      // fails with ClassCastException here.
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

      // All eleven views were found; the root itself must be a RelativeLayout or this cast throws.
      return new ActivityBatchSummaryLayoutBinding((RelativeLayout) rootView, consignmentSpinner,
          emptyListText, fromDate, hardWoodLl, millList, pineWoodLl, toDate, toolbar, totalVolumeCft,
          totalVolumeRft, totalWeight);
    }
    // Resolves the numeric id to its resource name, which can itself throw
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
