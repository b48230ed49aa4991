/*
 * Binds an order card layout, a ConstraintLayout root, to twelve typed children: two CardViews, an
 * inner ConstraintLayout, a status Spinner and eight TextViews for product, price, dates and a
 * view-order control. Both inflate methods end in bind, which resolves the twelve IDs in
 * alphabetical order and builds the binding only once all are present.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class OrderManagementLayoutBinding implements ViewBinding {
  /**
   * Private root exposed by getRoot as a ConstraintLayout; the inner ConstraintLayout field is a
   * separate child view found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView estimatedDate;

  @NonNull
  public final TextView estimatedDateField;

  @NonNull
  public final CardView headingRl;

  @NonNull
  public final ConstraintLayout innerConstraintLayout;

  @NonNull
  public final CardView orderManagement;

  @NonNull
  public final TextView orderPlacedDateField;

  @NonNull
  public final Spinner orderStatusSpinner;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPlacedDate;

  /**
   * viewOrderBtn is typed as a TextView, so any click handling goes through TextView's listener
   * methods; bind attaches no listeners.
   */
  @NonNull
  public final TextView viewOrderBtn;

  private OrderManagementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView estimatedDate, @NonNull TextView estimatedDateField,
      @NonNull CardView headingRl, @NonNull ConstraintLayout innerConstraintLayout,
      @NonNull CardView orderManagement, @NonNull TextView orderPlacedDateField,
      @NonNull Spinner orderStatusSpinner, @NonNull TextView priceTV,
      @NonNull TextView productCode, @NonNull TextView productName,
      @NonNull TextView productPlacedDate, @NonNull TextView viewOrderBtn) {
    this.rootView = rootView;
    this.estimatedDate = estimatedDate;
    this.estimatedDateField = estimatedDateField;
    this.headingRl = headingRl;
    this.innerConstraintLayout = innerConstraintLayout;
    this.orderManagement = orderManagement;
    this.orderPlacedDateField = orderPlacedDateField;
    this.orderStatusSpinner = orderStatusSpinner;
    this.priceTV = priceTV;
    this.productCode = productCode;
    this.productName = productName;
    this.productPlacedDate = productPlacedDate;
    this.viewOrderBtn = viewOrderBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while leaving the
    // add to the branch below; a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.order_management_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static OrderManagementLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Both estimatedDate and estimatedDateField must exist as TextViews; they are distinct IDs,
      // and the first absent one stops the search.
      id = R.id.estimatedDate;
      TextView estimatedDate = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDate == null) {
        break missingId;
      }

      id = R.id.estimatedDateField;
      TextView estimatedDateField = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDateField == null) {
        break missingId;
      }

      id = R.id.heading_rl;
      // CardView lookups accept CardView or a subclass; any other class at heading_rl or
      // orderManagement throws ClassCastException at assignment.
      CardView headingRl = ViewBindings.findChildViewById(rootView, id);
      if (headingRl == null) {
        break missingId;
      }

      id = R.id.innerConstraintLayout;
      ConstraintLayout innerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.orderManagement;
      CardView orderManagement = ViewBindings.findChildViewById(rootView, id);
      if (orderManagement == null) {
        break missingId;
      }

      id = R.id.orderPlacedDateField;
      TextView orderPlacedDateField = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedDateField == null) {
        break missingId;
      }

      id = R.id.orderStatusSpinner;
      // orderStatusSpinner is bound without an adapter; bind only locates it.
      Spinner orderStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusSpinner == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.productCode;
      TextView productCode = ViewBindings.findChildViewById(rootView, id);
      if (productCode == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPlacedDate;
      TextView productPlacedDate = ViewBindings.findChildViewById(rootView, id);
      if (productPlacedDate == null) {
        break missingId;
      }

      id = R.id.viewOrderBtn;
      TextView viewOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all twelve lookups, so a wrong root class is reported as
      // ClassCastException only when every child was found.
      return new OrderManagementLayoutBinding((ConstraintLayout) rootView, estimatedDate,
          estimatedDateField, headingRl, innerConstraintLayout, orderManagement,
          orderPlacedDateField, orderStatusSpinner, priceTV, productCode, productName,
          productPlacedDate, viewOrderBtn);
    }
    // id still names the failing view; with only priceTV missing, the message ends in a name of
    // the form package:id/priceTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
