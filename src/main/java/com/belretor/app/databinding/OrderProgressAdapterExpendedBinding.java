/*
 * Binds the order_progress_adapter_expended layout, rooted at a LinearLayout, to thirteen required
 * child views. inflate produces the tree and passes it straight to bind. bind checks each id in
 * declaration order before the private constructor stores the results. A missing id aborts binding
 * with a NullPointerException that names the first id found absent.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class OrderProgressAdapterExpendedBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot(). It is the view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assignTv;

  @NonNull
  public final CardView customerListCV;

  @NonNull
  public final TextView orderHead;

  @NonNull
  public final FrameLayout orderHeadFl;

  @NonNull
  public final RelativeLayout orderLl;

  @NonNull
  public final TextView pendingLbl;

  @NonNull
  public final TextView pendingTv;

  @NonNull
  public final TextView quantityLbl;

  @NonNull
  public final ImageView rectangleIv;

  @NonNull
  public final ImageView tickIv;

  @NonNull
  public final TextView totalQty;

  @NonNull
  public final TextView totalQuantityLbl;

  /**
   * Declared as plain View, so any widget class under vertical_line is accepted. The product list
   * binding instead requires an ImageView for the same id.
   */
  @NonNull
  public final View verticalLine;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private OrderProgressAdapterExpendedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assignTv, @NonNull CardView customerListCV, @NonNull TextView orderHead,
      @NonNull FrameLayout orderHeadFl, @NonNull RelativeLayout orderLl,
      @NonNull TextView pendingLbl, @NonNull TextView pendingTv, @NonNull TextView quantityLbl,
      @NonNull ImageView rectangleIv, @NonNull ImageView tickIv, @NonNull TextView totalQty,
      @NonNull TextView totalQuantityLbl, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.assignTv = assignTv;
    this.customerListCV = customerListCV;
    this.orderHead = orderHead;
    this.orderHeadFl = orderHeadFl;
    this.orderLl = orderLl;
    this.pendingLbl = pendingLbl;
    this.pendingTv = pendingTv;
    this.quantityLbl = quantityLbl;
    this.rectangleIv = rectangleIv;
    this.tickIv = tickIv;
    this.totalQty = totalQty;
    this.totalQuantityLbl = totalQuantityLbl;
    this.verticalLine = verticalLine;
  }

  /**
   * Always returns the same LinearLayout instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the caller must place the root in a container.
   */
  @NonNull
  public static OrderProgressAdapterExpendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens afterwards through
   * addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static OrderProgressAdapterExpendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_progress_adapter_expended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, but the root must be a LinearLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static OrderProgressAdapterExpendedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed check breaks to the same exit, so one piece of reporting code covers all
    // thirteen views.
    missingId: {
      id = R.id.assign_tv;
      // The generic lookup searches the root's child subtrees in order, and its result is cast to
      // TextView at this assignment.
      TextView assignTv = ViewBindings.findChildViewById(rootView, id);
      if (assignTv == null) {
        break missingId;
      }

      id = R.id.customerList_CV;
      CardView customerListCV = ViewBindings.findChildViewById(rootView, id);
      if (customerListCV == null) {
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

      id = R.id.pending_lbl;
      TextView pendingLbl = ViewBindings.findChildViewById(rootView, id);
      if (pendingLbl == null) {
        break missingId;
      }

      id = R.id.pending_tv;
      TextView pendingTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingTv == null) {
        break missingId;
      }

      id = R.id.quantity_lbl;
      TextView quantityLbl = ViewBindings.findChildViewById(rootView, id);
      if (quantityLbl == null) {
        break missingId;
      }

      // A view found under rectangle_iv or tick_iv must be an ImageView. Otherwise the assignment
      // throws a ClassCastException instead of reporting a missing view.
      id = R.id.rectangle_iv;
      ImageView rectangleIv = ViewBindings.findChildViewById(rootView, id);
      if (rectangleIv == null) {
        break missingId;
      }

      id = R.id.tick_iv;
      ImageView tickIv = ViewBindings.findChildViewById(rootView, id);
      if (tickIv == null) {
        break missingId;
      }

      id = R.id.total_qty;
      TextView totalQty = ViewBindings.findChildViewById(rootView, id);
      if (totalQty == null) {
        break missingId;
      }

      id = R.id.total_quantity_lbl;
      TextView totalQuantityLbl = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityLbl == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null views.
      return new OrderProgressAdapterExpendedBinding((LinearLayout) rootView, assignTv,
          customerListCV, orderHead, orderHeadFl, orderLl, pendingLbl, pendingTv, quantityLbl,
          rectangleIv, tickIv, totalQty, totalQuantityLbl, verticalLine);
    }
    // Produces a readable name for the id that stopped binding. A missing tick_iv, for example,
    // gives a name ending in id/tick_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
