/*
 * Binds a row layout whose root is a LinearLayout, giving typed fields for fourteen child views:
 * thirteen TextViews and mainLl, a LinearLayout. The two inflate overloads differ only in whether
 * a parent is given; both hand the inflated view to bind. bind resolves every id before the
 * private constructor runs, so a built instance never holds a null field. If a view is missing,
 * bind throws naming that view instead of returning a partial binding.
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

public final class LoadingBatchDetailReportAdapterRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breadthTv;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView diameterTv;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final TextView sNoTv;

  @NonNull
  public final TextView vehicleNoTv;

  @NonNull
  public final TextView volumeRft;

  @NonNull
  public final TextView volumeTv;

  @NonNull
  public final TextView weightTv;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match the
   * order used in that call.
   */
  private LoadingBatchDetailReportAdapterRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView breadthTv, @NonNull TextView customerNameTv, @NonNull TextView dateTv,
      @NonNull TextView diameterTv, @NonNull TextView heightTv, @NonNull TextView lengthTv,
      @NonNull LinearLayout mainLl, @NonNull TextView productTv, @NonNull TextView quantityTv,
      @NonNull TextView sNoTv, @NonNull TextView vehicleNoTv, @NonNull TextView volumeRft,
      @NonNull TextView volumeTv, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.breadthTv = breadthTv;
    this.customerNameTv = customerNameTv;
    this.dateTv = dateTv;
    this.diameterTv = diameterTv;
    this.heightTv = heightTv;
    this.lengthTv = lengthTv;
    this.mainLl = mainLl;
    this.productTv = productTv;
    this.quantityTv = quantityTv;
    this.sNoTv = sNoTv;
    this.vehicleNoTv = vehicleNoTv;
    this.volumeRft = volumeRft;
    this.volumeTv = volumeTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the row unattached with no parent layout params; the three-argument form is needed to
   * size the row for a specific parent.
   */
  @NonNull
  public static LoadingBatchDetailReportAdapterRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBatchDetailReportAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only borrows parent for layout params. The
    // explicit addView below is the sole way the row gets attached. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.loading_batch_detail_report_adapter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rebinds an existing row view, so an already inflated row can get a new binding without
   * inflating again. Each lookup that returns null jumps past the return to the shared throw.
   */
  @NonNull
  public static LoadingBatchDetailReportAdapterRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Ids are checked in this fixed order. The first absent one ends the search, so later ids
      // are never looked up. If breadth_tv and weight_tv were both absent, only breadth_tv would
      // be reported.
      id = R.id.breadth_tv;
      TextView breadthTv = ViewBindings.findChildViewById(rootView, id);
      if (breadthTv == null) {
        break missingId;
      }

      id = R.id.customer_name_tv;
      TextView customerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTv == null) {
        break missingId;
      }

      // R.id.date_tv is the same constant the other bindings use. The lookup searches only beneath
      // this rootView, so the same id in other layouts does not interfere.
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.diameter_tv;
      TextView diameterTv = ViewBindings.findChildViewById(rootView, id);
      if (diameterTv == null) {
        break missingId;
      }

      id = R.id.height_tv;
      TextView heightTv = ViewBindings.findChildViewById(rootView, id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.length_tv;
      TextView lengthTv = ViewBindings.findChildViewById(rootView, id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.product_tv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.s_no_tv;
      TextView sNoTv = ViewBindings.findChildViewById(rootView, id);
      if (sNoTv == null) {
        break missingId;
      }

      id = R.id.vehicle_no_tv;
      TextView vehicleNoTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoTv == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, even though all fourteen
      // lookups succeeded.
      return new LoadingBatchDetailReportAdapterRowBinding((LinearLayout) rootView, breadthTv,
          customerNameTv, dateTv, diameterTv, heightTv, lengthTv, mainLl, productTv, quantityTv,
          sNoTv, vehicleNoTv, volumeRft, volumeTv, weightTv);
    }
    // Only reached after a break; id is the value set just before the failed lookup. A
    // NullPointerException is thrown rather than a null being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
