/*
 * Wraps one row of the dashboard_list_row layout: a LinearLayout holding two image views and eight
 * text views, one of them the consignment name. A row comes either from inflate, which inflates
 * the layout and forwards its root, or from bind on a view inflated elsewhere. Both paths run the
 * same ten id lookups. bind builds an instance only when every lookup returns a view, so every
 * public field is non-null for the life of the binding.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class DashboardListRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout only after all ten children are
   * found, so a wrong root type fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView consignmentDownIv;

  @NonNull
  public final TextView consignmentNameTv;

  @NonNull
  public final ImageView consignmentUpIv;

  @NonNull
  public final TextView gatePendingTv;

  @NonNull
  public final TextView pendingTv;

  @NonNull
  public final TextView totalPendingTv;

  @NonNull
  public final TextView totalSoldLog;

  @NonNull
  public final TextView variationTv;

  @NonNull
  public final TextView volumeCbmTv;

  @NonNull
  public final TextView volumeTv;

  private DashboardListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView consignmentDownIv, @NonNull TextView consignmentNameTv,
      @NonNull ImageView consignmentUpIv, @NonNull TextView gatePendingTv,
      @NonNull TextView pendingTv, @NonNull TextView totalPendingTv,
      @NonNull TextView totalSoldLog, @NonNull TextView variationTv,
      @NonNull TextView volumeCbmTv, @NonNull TextView volumeTv) {
    this.rootView = rootView;
    this.consignmentDownIv = consignmentDownIv;
    this.consignmentNameTv = consignmentNameTv;
    this.consignmentUpIv = consignmentUpIv;
    this.gatePendingTv = gatePendingTv;
    this.pendingTv = pendingTv;
    this.totalPendingTv = totalPendingTv;
    this.totalSoldLog = totalSoldLog;
    this.variationTv = variationTv;
    this.volumeCbmTv = volumeCbmTv;
    this.volumeTv = volumeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the row itself rather than the
    // parent, and bind can search beneath it. addView then does the attaching.
    View root = inflater.inflate(R.layout.dashboard_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardListRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, and each stores its id first. The first null result
    // jumps to the throw with id naming that view. Example: a layout lacking gate_pending_tv and
    // volume_tv reports gate_pending_tv, the fourth lookup, and the later lookups are never tried.
    missingId: {
      id = R.id.consignment_down_iv;
      ImageView consignmentDownIv = ViewBindings.findChildViewById(rootView, id);
      if (consignmentDownIv == null) {
        break missingId;
      }

      id = R.id.consignment_name_tv;
      TextView consignmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNameTv == null) {
        break missingId;
      }

      id = R.id.consignment_up_iv;
      ImageView consignmentUpIv = ViewBindings.findChildViewById(rootView, id);
      if (consignmentUpIv == null) {
        break missingId;
      }

      id = R.id.gate_pending_tv;
      TextView gatePendingTv = ViewBindings.findChildViewById(rootView, id);
      if (gatePendingTv == null) {
        break missingId;
      }

      id = R.id.pending_tv;
      TextView pendingTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingTv == null) {
        break missingId;
      }

      id = R.id.total_pending_tv;
      TextView totalPendingTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPendingTv == null) {
        break missingId;
      }

      id = R.id.total_sold_log;
      TextView totalSoldLog = ViewBindings.findChildViewById(rootView, id);
      if (totalSoldLog == null) {
        break missingId;
      }

      id = R.id.variation_tv;
      TextView variationTv = ViewBindings.findChildViewById(rootView, id);
      if (variationTv == null) {
        break missingId;
      }

      id = R.id.volume_cbm_tv;
      TextView volumeCbmTv = ViewBindings.findChildViewById(rootView, id);
      if (volumeCbmTv == null) {
        break missingId;
      }

      id = R.id.volume_tv;
      TextView volumeTv = ViewBindings.findChildViewById(rootView, id);
      if (volumeTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The arguments must follow the constructor's
      // parameter order, because eight of them share the TextView type and a swap would still
      // compile but bind the wrong views.
      return new DashboardListRowBinding((LinearLayout) rootView, consignmentDownIv,
          consignmentNameTv, consignmentUpIv, gatePendingTv, pendingTv, totalPendingTv,
          totalSoldLog, variationTv, volumeCbmTv, volumeTv);
    }
    // This gives the full resource name, for example "com.belretor.app:id/volume_tv", rather than
    // the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
