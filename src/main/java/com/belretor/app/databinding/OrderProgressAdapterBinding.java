/*
 * Binds the order_progress_adapter layout, whose root is a ConstraintLayout, to fifteen typed
 * child references. inflate creates the tree, and bind resolves each child by id in a fixed order.
 * If every child is present, bind hands them all to the private constructor. If one is absent,
 * bind stops at that child and throws a NullPointerException carrying its resource name. The
 * finished object only stores references; it sets no text or progress itself.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.belretor.app.R;

public final class OrderProgressAdapterBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot(). It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the imported CircularProgressIndicator class. The lookup result is cast to it at
   * assignment, so a different widget under circular_progress fails with a ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator circularProgress;

  /**
   * The ids customerList_CV, order_head, order_head_fl and order_ll also appear in
   * order_progress_adapter_expended. Lookups are scoped to one root, so each binding finds only
   * the views in its own tree.
   */
  @NonNull
  public final CardView customerListCV;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final TextView orderDateLbl;

  @NonNull
  public final TextView orderDateTv;

  @NonNull
  public final TextView orderDeliveryDateLbl;

  @NonNull
  public final TextView orderDeliveryDateTv;

  @NonNull
  public final TextView orderHead;

  @NonNull
  public final FrameLayout orderHeadFl;

  @NonNull
  public final RelativeLayout orderLl;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView quantityLbl;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final TextView totalQuantityLbl;

  @NonNull
  public final TextView totalQuantityTv;

  /**
   * Only bind calls this. It receives fifteen views that are all known to exist, plus the root.
   */
  private OrderProgressAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator circularProgress, @NonNull CardView customerListCV,
      @NonNull LinearLayout dateLl, @NonNull TextView orderDateLbl, @NonNull TextView orderDateTv,
      @NonNull TextView orderDeliveryDateLbl, @NonNull TextView orderDeliveryDateTv,
      @NonNull TextView orderHead, @NonNull FrameLayout orderHeadFl, @NonNull RelativeLayout orderLl,
      @NonNull TextView progressTv, @NonNull TextView quantityLbl, @NonNull TextView quantityTv,
      @NonNull TextView totalQuantityLbl, @NonNull TextView totalQuantityTv) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.customerListCV = customerListCV;
    this.dateLl = dateLl;
    this.orderDateLbl = orderDateLbl;
    this.orderDateTv = orderDateTv;
    this.orderDeliveryDateLbl = orderDeliveryDateLbl;
    this.orderDeliveryDateTv = orderDeliveryDateTv;
    this.orderHead = orderHead;
    this.orderHeadFl = orderHeadFl;
    this.orderLl = orderLl;
    this.progressTv = progressTv;
    this.quantityLbl = quantityLbl;
    this.quantityTv = quantityTv;
    this.totalQuantityLbl = totalQuantityLbl;
    this.totalQuantityTv = totalQuantityTv;
  }

  /**
   * Returns the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes no parent and does not attach. The returned root therefore has no
   * layout params from a container until the caller adds it to one.
   */
  @NonNull
  public static OrderProgressAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToParent false so that the root can be bound before anyone decides
   * whether to attach it. A true flag then calls addView on parent, which must not be null in that
   * case.
   */
  @NonNull
  public static OrderProgressAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_progress_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the ConstraintLayout root of order_progress_adapter. A root of another class
   * passes the lookups but fails the cast when the binding is built.
   */
  @NonNull
  public static OrderProgressAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is declared outside the block so that its last assigned value survives the break and can
    // be used for the error message.
    missingId: {
      id = R.id.circular_progress;
      // Searches only below rootView, one child subtree at a time, and keeps the first match.
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.customerList_CV;
      CardView customerListCV = ViewBindings.findChildViewById(rootView, id);
      if (customerListCV == null) {
        break missingId;
      }

      id = R.id.date_ll;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.order_date_lbl;
      TextView orderDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (orderDateLbl == null) {
        break missingId;
      }

      id = R.id.order_date_tv;
      TextView orderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv == null) {
        break missingId;
      }

      id = R.id.order_delivery_date_lbl;
      TextView orderDeliveryDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryDateLbl == null) {
        break missingId;
      }

      id = R.id.order_delivery_date_tv;
      TextView orderDeliveryDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryDateTv == null) {
        break missingId;
      }

      id = R.id.order_head;
      TextView orderHead = ViewBindings.findChildViewById(rootView, id);
      if (orderHead == null) {
        break missingId;
      }

      id = R.id.order_head_fl;
      FrameLayout orderHeadFl = ViewBindings.findChildViewById(rootView, id);
      if (orderHeadFl == null) {
        break missingId;
      }

      id = R.id.order_ll;
      RelativeLayout orderLl = ViewBindings.findChildViewById(rootView, id);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.quantity_lbl;
      TextView quantityLbl = ViewBindings.findChildViewById(rootView, id);
      if (quantityLbl == null) {
        break missingId;
      }

      // quantity_tv is also looked up by the order product list binding. Here it resolves only
      // inside this layout's tree.
      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.total_quantity_lbl;
      TextView totalQuantityLbl = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityLbl == null) {
        break missingId;
      }

      id = R.id.total_quantity_tv;
      TextView totalQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityTv == null) {
        break missingId;
      }

      // Runs only when none of the fifteen lookups broke out of the block.
      return new OrderProgressAdapterBinding((ConstraintLayout) rootView, circularProgress,
          customerListCV, dateLl, orderDateLbl, orderDateTv, orderDeliveryDateLbl,
          orderDeliveryDateTv, orderHead, orderHeadFl, orderLl, progressTv, quantityLbl,
          quantityTv, totalQuantityLbl, totalQuantityTv);
    }
    // Converts the failing id to its resource name. For example, a missing progress_tv gives a
    // name ending in id/progress_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes; the caller gets either a fully bound object or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
