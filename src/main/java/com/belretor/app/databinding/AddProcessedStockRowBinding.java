/*
 * Binds the views of a layout whose root is a CardView, holding sixteen of its children as final
 * public fields. An instance comes from inflate, which inflates R.layout.add_processed_stock_row
 * and passes the result to bind, or from bind called directly on a view inflated elsewhere. bind
 * looks up every child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. As a result, any instance that exists has all of its fields set, and callers
 * can read them without null checks.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;

public final class AddProcessedStockRowBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after it is cast to CardView. The cast runs only after all child
   * lookups succeed, so a non-CardView root with every child present fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout addStockLl;

  @NonNull
  public final TextView assign;

  @NonNull
  public final TextView assignTv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText lengthEditText;

  @NonNull
  public final LinearLayout lengthLl;

  @NonNull
  public final TextView orderProductDim;

  @NonNull
  public final TextView orderProductName;

  @NonNull
  public final TextView pendingTv;

  /**
   * Bound to R.id.pendingTv, while pendingTv above is bound to R.id.pending_tv. Both ids turn into
   * the same camel-case name, so this one carries the 1 suffix to keep the two fields apart.
   */
  @NonNull
  public final TextView pendingTv1;

  @NonNull
  public final TextInputEditText quantityEditText;

  @NonNull
  public final LinearLayout quantityLl;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final TextInputLayout textInputLayoutLength;

  @NonNull
  public final TextInputLayout textInputLayoutQuantity;

  @NonNull
  public final TextView totalTv;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only once every
   * lookup has returned a view.
   */
  private AddProcessedStockRowBinding(@NonNull CardView rootView, @NonNull LinearLayout addStockLl,
      @NonNull TextView assign, @NonNull TextView assignTv, @NonNull View divider,
      @NonNull TextInputEditText lengthEditText, @NonNull LinearLayout lengthLl,
      @NonNull TextView orderProductDim, @NonNull TextView orderProductName,
      @NonNull TextView pendingTv, @NonNull TextView pendingTv1,
      @NonNull TextInputEditText quantityEditText, @NonNull LinearLayout quantityLl,
      @NonNull TextView quantityTv, @NonNull TextInputLayout textInputLayoutLength,
      @NonNull TextInputLayout textInputLayoutQuantity, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.addStockLl = addStockLl;
    this.assign = assign;
    this.assignTv = assignTv;
    this.divider = divider;
    this.lengthEditText = lengthEditText;
    this.lengthLl = lengthLl;
    this.orderProductDim = orderProductDim;
    this.orderProductName = orderProductName;
    this.pendingTv = pendingTv;
    this.pendingTv1 = pendingTv1;
    this.quantityEditText = quantityEditText;
    this.quantityLl = quantityLl;
    this.quantityTv = quantityTv;
    this.textInputLayoutLength = textInputLayoutLength;
    this.textInputLayoutQuantity = textInputLayoutQuantity;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result. The caller must add getRoot() to a
   * container itself, and the root's XML layout parameters are not resolved against any parent.
   */
  @NonNull
  public static AddProcessedStockRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProcessedStockRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here but attachment is always false. This lets the inflater build
    // layout parameters from the parent while still returning the inflated root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.add_processed_stock_row, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view. It searches below rootView for each id in turn and builds
   * the binding only if all sixteen are found.
   */
  @NonNull
  public static AddProcessedStockRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the exception below names the view that was missing.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the failed lookup. For example, if divider is absent, the first three lookups
    // succeed and the exception names R.id.divider.
    missingId: {
      id = R.id.add_stock_ll;
      LinearLayout addStockLl = ViewBindings.findChildViewById(rootView, id);
      if (addStockLl == null) {
        break missingId;
      }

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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lengthEditText;
      TextInputEditText lengthEditText = ViewBindings.findChildViewById(rootView, id);
      if (lengthEditText == null) {
        break missingId;
      }

      id = R.id.length_ll;
      LinearLayout lengthLl = ViewBindings.findChildViewById(rootView, id);
      if (lengthLl == null) {
        break missingId;
      }

      id = R.id.orderProductDim;
      TextView orderProductDim = ViewBindings.findChildViewById(rootView, id);
      if (orderProductDim == null) {
        break missingId;
      }

      id = R.id.orderProductName;
      TextView orderProductName = ViewBindings.findChildViewById(rootView, id);
      if (orderProductName == null) {
        break missingId;
      }

      id = R.id.pending_tv;
      TextView pendingTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingTv == null) {
        break missingId;
      }

      id = R.id.pendingTv;
      TextView pendingTv1 = ViewBindings.findChildViewById(rootView, id);
      if (pendingTv1 == null) {
        break missingId;
      }

      id = R.id.quantityEditText;
      TextInputEditText quantityEditText = ViewBindings.findChildViewById(rootView, id);
      if (quantityEditText == null) {
        break missingId;
      }

      id = R.id.quantity_ll;
      LinearLayout quantityLl = ViewBindings.findChildViewById(rootView, id);
      if (quantityLl == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.textInputLayoutLength;
      TextInputLayout textInputLayoutLength = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLength == null) {
        break missingId;
      }

      id = R.id.textInputLayoutQuantity;
      TextInputLayout textInputLayoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutQuantity == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The casts of the children happen inside
      // findChildViewById through its generic return type, so a view of the wrong class fails
      // there.
      return new AddProcessedStockRowBinding((CardView) rootView, addStockLl, assign, assignTv,
          divider, lengthEditText, lengthLl, orderProductDim, orderProductName, pendingTv,
          pendingTv1, quantityEditText, quantityLl, quantityTv, textInputLayoutLength,
          textInputLayoutQuantity, totalTv);
    }
    // Turns the numeric id back into its name, e.g. com.belretor.app:id/total_tv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, not returned, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
