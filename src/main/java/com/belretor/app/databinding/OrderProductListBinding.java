/*
 * Turns the order_product_list layout into typed references to its widgets. inflate builds the
 * view tree, and bind looks up each of the sixteen required children by id. Only when all sixteen
 * are found does the private constructor store them together with the CardView root. Callers then
 * read the public final fields and pass getRoot() to whatever displays the row. A layout that
 * lacks any required id makes binding throw a NullPointerException naming that id, so this class
 * and the layout must be changed together.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class OrderProductListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(). It is the same view that was passed to bind,
   * cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addToStockBtn;

  @NonNull
  public final TextView assign;

  @NonNull
  public final TextView assignTv;

  @NonNull
  public final TextView breadthField;

  @NonNull
  public final TextView lengthField;

  @NonNull
  public final TextView orderProductImg;

  @NonNull
  public final TextView orderProductName;

  @NonNull
  public final TextView pending;

  @NonNull
  public final TextView pendingTv;

  @NonNull
  public final TextView productLen;

  @NonNull
  public final TextView productThickness;

  @NonNull
  public final TextView productbreadth;

  @NonNull
  public final TextView quantityField;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final TextView thicknessField;

  /**
   * Declared as an ImageView, so the generic lookup result is cast at assignment. If the layout
   * gives vertical_line to some other widget class, binding fails with a ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public final ImageView verticalLine;

  /**
   * Private, so bind is the only way to get an instance. Every argument has already been checked
   * to be non-null.
   */
  private OrderProductListBinding(@NonNull CardView rootView, @NonNull TextView addToStockBtn,
      @NonNull TextView assign, @NonNull TextView assignTv, @NonNull TextView breadthField,
      @NonNull TextView lengthField, @NonNull TextView orderProductImg,
      @NonNull TextView orderProductName, @NonNull TextView pending, @NonNull TextView pendingTv,
      @NonNull TextView productLen, @NonNull TextView productThickness,
      @NonNull TextView productbreadth, @NonNull TextView quantityField, @NonNull TextView quantityTv,
      @NonNull TextView thicknessField, @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.addToStockBtn = addToStockBtn;
    this.assign = assign;
    this.assignTv = assignTv;
    this.breadthField = breadthField;
    this.lengthField = lengthField;
    this.orderProductImg = orderProductImg;
    this.orderProductName = orderProductName;
    this.pending = pending;
    this.pendingTv = pendingTv;
    this.productLen = productLen;
    this.productThickness = productThickness;
    this.productbreadth = productbreadth;
    this.quantityField = quantityField;
    this.quantityTv = quantityTv;
    this.thicknessField = thicknessField;
    this.verticalLine = verticalLine;
  }

  /**
   * Returns the same CardView on every call, so repeated calls never inflate anything new.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container. The caller must add it to one itself.
   */
  @NonNull
  public static OrderProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so the root receives layout params that suit it.
   * Attaching is done separately through addView, so attachToParent true requires a non-null
   * parent. Either way the new tree goes through bind, so a missing id fails here too.
   */
  @NonNull
  public static OrderProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on views that were not created by inflate, as long as rootView is the CardView root
   * of this layout. Otherwise the cast at construction fails.
   */
  @NonNull
  public static OrderProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check assigns id before its lookup. That way a break leaves id holding exactly the id
    // that was not found, for the code after the block to report.
    missingId: {
      id = R.id.addToStockBtn;
      // findChildViewById searches each child subtree of the root in order and returns the first
      // match. The root itself is never matched, and a root that is not a ViewGroup finds nothing.
      TextView addToStockBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToStockBtn == null) {
        break missingId;
      }

      // Lookups run in declaration order, so only the first absent view is reported. If both
      // assign and pending are missing, the message names assign.
      id = R.id.assign;
      TextView assign = ViewBindings.findChildViewById(rootView, id);
      if (assign == null) {
        break missingId;
      }

      id = R.id.assign_tv;
      TextView assignTv = ViewBindings.findChildViewById(rootView, id);
      if (assignTv == null) {
        break missingId;
      }

      id = R.id.breadthField;
      TextView breadthField = ViewBindings.findChildViewById(rootView, id);
      if (breadthField == null) {
        break missingId;
      }

      id = R.id.lengthField;
      TextView lengthField = ViewBindings.findChildViewById(rootView, id);
      if (lengthField == null) {
        break missingId;
      }

      id = R.id.orderProduct_Img;
      TextView orderProductImg = ViewBindings.findChildViewById(rootView, id);
      if (orderProductImg == null) {
        break missingId;
      }

      id = R.id.orderProductName;
      TextView orderProductName = ViewBindings.findChildViewById(rootView, id);
      if (orderProductName == null) {
        break missingId;
      }

      id = R.id.pending;
      TextView pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      id = R.id.pending_tv;
      TextView pendingTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingTv == null) {
        break missingId;
      }

      id = R.id.productLen;
      TextView productLen = ViewBindings.findChildViewById(rootView, id);
      if (productLen == null) {
        break missingId;
      }

      id = R.id.productThickness;
      TextView productThickness = ViewBindings.findChildViewById(rootView, id);
      if (productThickness == null) {
        break missingId;
      }

      id = R.id.productbreadth;
      TextView productbreadth = ViewBindings.findChildViewById(rootView, id);
      if (productbreadth == null) {
        break missingId;
      }

      id = R.id.quantityField;
      TextView quantityField = ViewBindings.findChildViewById(rootView, id);
      if (quantityField == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.thicknessField;
      TextView thicknessField = ViewBindings.findChildViewById(rootView, id);
      if (thicknessField == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so no field of the new binding is ever
      // null.
      return new OrderProductListBinding((CardView) rootView, addToStockBtn, assign, assignTv,
          breadthField, lengthField, orderProductImg, orderProductName, pending, pendingTv,
          productLen, productThickness, productbreadth, quantityField, quantityTv, thicknessField,
          verticalLine);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // pending view gives a name ending in id/pending.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
