/*
 * Binds a row layout whose root is a LinearLayout, giving typed fields for six views: five
 * TextViews and mainLl, a LinearLayout. The two inflate overloads both pass the inflated row to
 * bind. bind confirms every id is present before the private constructor runs, and throws naming
 * the first absent one. All six ids are also looked up by the report row binding; each lookup
 * searches only under its own root.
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

public final class LoadingBatchSummaryAdapterRowBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView sNoTv;

  @NonNull
  public final TextView volumeRft;

  @NonNull
  public final TextView volumeTv;

  @NonNull
  public final TextView weightTv;

  private LoadingBatchSummaryAdapterRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerNameTv, @NonNull LinearLayout mainLl, @NonNull TextView sNoTv,
      @NonNull TextView volumeRft, @NonNull TextView volumeTv, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.customerNameTv = customerNameTv;
    this.mainLl = mainLl;
    this.sNoTv = sNoTv;
    this.volumeRft = volumeRft;
    this.volumeTv = volumeTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBatchSummaryAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBatchSummaryAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only provides layout params. The row is added below only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_batch_summary_adapter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBatchSummaryAdapterRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Checked in this order; if both volume_rft and weight_tv are absent, the error names
      // volume_rft.
      id = R.id.customer_name_tv;
      TextView customerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.s_no_tv;
      TextView sNoTv = ViewBindings.findChildViewById(rootView, id);
      if (sNoTv == null) {
        break missingId;
      }

      id = R.id.volume_rft;
      TextView volumeRft = ViewBindings.findChildViewById(rootView, id);
      if (volumeRft == null) {
        break missingId;
      }

      id = R.id.volume_tv;
      TextView volumeTv = ViewBindings.findChildViewById(rootView, id);
      if (volumeTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all six lookups
      // succeed.
      return new LoadingBatchSummaryAdapterRowBinding((LinearLayout) rootView, customerNameTv,
          mainLl, sNoTv, volumeRft, volumeTv, weightTv);
    }
    // Reached only by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
