/*
 * Binds the views of the order details layout to typed fields so callers reach them without
 * repeated findViewById calls. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind looks up every required child by ID in a fixed order
 * and hands them all to the private constructor. If any one lookup returns null, bind stops at
 * that ID and throws a NullPointerException naming it, so a binding object never exists with a
 * missing view. Every field is final and set once, so a binding keeps the same view objects for
 * its whole life.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

/**
 * Holds one final reference per required view in the layout, plus the root; instances come only
 * from bind, directly or through inflate.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it with the narrower ConstraintLayout
   * type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addressCardView;

  @NonNull
  public final TextView addressFieldTV;

  @NonNull
  public final ConstraintLayout addressInnerConstraintLayout;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final TextView assignedName;

  @NonNull
  public final TextView assignedTV;

  @NonNull
  public final TextView confirmDate;

  @NonNull
  public final CardView customerDetailsCardView;

  @NonNull
  public final ConstraintLayout customerDetailsInnerConstraintLayout;

  @NonNull
  public final TextView customerDetailsNameTV;

  @NonNull
  public final TextView customerDetailsTV;

  @NonNull
  public final TextView customerEmailTV;

  @NonNull
  public final TextView customerNamePlaceholderTV;

  @NonNull
  public final TextView customerPhoneTV;

  /**
   * Typed as TextView rather than a button class, so any click handling is attached to a TextView.
   */
  @NonNull
  public final TextView deleteOrderBtn;

  @NonNull
  public final TextView editOrderBtn;

  @NonNull
  public final TextView emailPlaceholderTV;

  @NonNull
  public final ConstraintLayout innerConstraintLayout;

  /**
   * The four divider fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final View lineView4;

  @NonNull
  public final TextView orderConfirmTV;

  @NonNull
  public final CardView orderDetailsCardView;

  @NonNull
  public final TextView orderDetailsTV;

  @NonNull
  public final TextView orderStatusTV;

  @NonNull
  public final TextView ordercodeTV;

  @NonNull
  public final TextView phoneNumberPlaceholderTV;

  @NonNull
  public final TextView pickupDate;

  @NonNull
  public final TextView pickupStatus;

  @NonNull
  public final TextView pickupTV;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final CardView specialRequestCardView;

  @NonNull
  public final ConstraintLayout specialRequestInnerConstraintLayout;

  @NonNull
  public final TextView specialRequestTV;

  /**
   * Bound to the ID specialRequestTV, while the field specialRequestTV above is bound to the
   * different ID specialRequest_TV; the two refer to separate views, so editing one leaves the
   * other untouched.
   */
  @NonNull
  public final TextView specialRequestTV1;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that the only way in is bind, which has already checked that every argument is
   * non-null before calling this.
   */
  private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addressCardView, @NonNull TextView addressFieldTV,
      @NonNull ConstraintLayout addressInnerConstraintLayout, @NonNull TextView addressTV,
      @NonNull TextView assignedName, @NonNull TextView assignedTV, @NonNull TextView confirmDate,
      @NonNull CardView customerDetailsCardView,
      @NonNull ConstraintLayout customerDetailsInnerConstraintLayout,
      @NonNull TextView customerDetailsNameTV, @NonNull TextView customerDetailsTV,
      @NonNull TextView customerEmailTV, @NonNull TextView customerNamePlaceholderTV,
      @NonNull TextView customerPhoneTV, @NonNull TextView deleteOrderBtn,
      @NonNull TextView editOrderBtn, @NonNull TextView emailPlaceholderTV,
      @NonNull ConstraintLayout innerConstraintLayout, @NonNull View lineView,
      @NonNull View lineView2, @NonNull View lineView3, @NonNull View lineView4,
      @NonNull TextView orderConfirmTV, @NonNull CardView orderDetailsCardView,
      @NonNull TextView orderDetailsTV, @NonNull TextView orderStatusTV, @NonNull TextView ordercodeTV,
      @NonNull TextView phoneNumberPlaceholderTV, @NonNull TextView pickupDate,
      @NonNull TextView pickupStatus, @NonNull TextView pickupTV, @NonNull TextView priceTV,
      @NonNull CardView specialRequestCardView,
      @NonNull ConstraintLayout specialRequestInnerConstraintLayout,
      @NonNull TextView specialRequestTV, @NonNull TextView specialRequestTV1,
      @NonNull Spinner spinner1, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressCardView = addressCardView;
    this.addressFieldTV = addressFieldTV;
    this.addressInnerConstraintLayout = addressInnerConstraintLayout;
    this.addressTV = addressTV;
    this.assignedName = assignedName;
    this.assignedTV = assignedTV;
    this.confirmDate = confirmDate;
    this.customerDetailsCardView = customerDetailsCardView;
    this.customerDetailsInnerConstraintLayout = customerDetailsInnerConstraintLayout;
    this.customerDetailsNameTV = customerDetailsNameTV;
    this.customerDetailsTV = customerDetailsTV;
    this.customerEmailTV = customerEmailTV;
    this.customerNamePlaceholderTV = customerNamePlaceholderTV;
    this.customerPhoneTV = customerPhoneTV;
    this.deleteOrderBtn = deleteOrderBtn;
    this.editOrderBtn = editOrderBtn;
    this.emailPlaceholderTV = emailPlaceholderTV;
    this.innerConstraintLayout = innerConstraintLayout;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.lineView4 = lineView4;
    this.orderConfirmTV = orderConfirmTV;
    this.orderDetailsCardView = orderDetailsCardView;
    this.orderDetailsTV = orderDetailsTV;
    this.orderStatusTV = orderStatusTV;
    this.ordercodeTV = ordercodeTV;
    this.phoneNumberPlaceholderTV = phoneNumberPlaceholderTV;
    this.pickupDate = pickupDate;
    this.pickupStatus = pickupStatus;
    this.pickupTV = pickupTV;
    this.priceTV = priceTV;
    this.specialRequestCardView = specialRequestCardView;
    this.specialRequestInnerConstraintLayout = specialRequestInnerConstraintLayout;
    this.specialRequestTV = specialRequestTV;
    this.specialRequestTV1 = specialRequestTV1;
    this.spinner1 = spinner1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, already cast there, so no new lookup
    // or inflation happens here.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no LayoutParams from a container and is not
    // attached; the caller must add it somewhere, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: the parent is still
    // used to build the root's LayoutParams, but attaching is done separately below so that the
    // root returned is the layout's own root.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Attaching happens after inflation and before bind, so when this is true the returned
    // binding's root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All required-view checks happen in bind, so a layout missing any ID fails here at inflate
    // time instead of later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the code after the block reports.
    int id;
    // Every break in this block jumps past the return straight to the throw below; the block
    // itself can only end by returning or breaking.
    missingId: {
      id = R.id.addressCardView;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none matches; its generic result is cast to the declared type, so a view of another class
      // under this ID would throw ClassCastException.
      CardView addressCardView = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the search and later IDs are never checked, so only the first missing
      // view is reported. For example, if both line_view2 and toolbar are absent, the message
      // names line_view2.
      if (addressCardView == null) {
        break missingId;
      }

      id = R.id.addressField_TV;
      TextView addressFieldTV = ViewBindings.findChildViewById(rootView, id);
      if (addressFieldTV == null) {
        break missingId;
      }

      id = R.id.addressInnerConstraintLayout;
      ConstraintLayout addressInnerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInnerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.address_TV;
      TextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.assignedName;
      TextView assignedName = ViewBindings.findChildViewById(rootView, id);
      if (assignedName == null) {
        break missingId;
      }

      id = R.id.assigned_TV;
      TextView assignedTV = ViewBindings.findChildViewById(rootView, id);
      if (assignedTV == null) {
        break missingId;
      }

      id = R.id.confirmDate;
      TextView confirmDate = ViewBindings.findChildViewById(rootView, id);
      if (confirmDate == null) {
        break missingId;
      }

      id = R.id.customerDetailsCardView;
      CardView customerDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsCardView == null) {
        break missingId;
      }

      id = R.id.customerDetailsInnerConstraintLayout;
      ConstraintLayout customerDetailsInnerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsInnerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.customerDetailsName_TV;
      TextView customerDetailsNameTV = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsNameTV == null) {
        break missingId;
      }

      id = R.id.customerDetails_TV;
      TextView customerDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsTV == null) {
        break missingId;
      }

      id = R.id.customerEmail_TV;
      TextView customerEmailTV = ViewBindings.findChildViewById(rootView, id);
      if (customerEmailTV == null) {
        break missingId;
      }

      id = R.id.customerNamePlaceholder_TV;
      TextView customerNamePlaceholderTV = ViewBindings.findChildViewById(rootView, id);
      if (customerNamePlaceholderTV == null) {
        break missingId;
      }

      id = R.id.customerPhone_TV;
      TextView customerPhoneTV = ViewBindings.findChildViewById(rootView, id);
      if (customerPhoneTV == null) {
        break missingId;
      }

      id = R.id.deleteOrderBtn;
      TextView deleteOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteOrderBtn == null) {
        break missingId;
      }

      id = R.id.editOrderBtn;
      TextView editOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (editOrderBtn == null) {
        break missingId;
      }

      id = R.id.emailPlaceholder_TV;
      TextView emailPlaceholderTV = ViewBindings.findChildViewById(rootView, id);
      if (emailPlaceholderTV == null) {
        break missingId;
      }

      id = R.id.innerConstraintLayout;
      ConstraintLayout innerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraintLayout == null) {
        break missingId;
      }

      // These IDs are written with underscores, while the fields drop them and use camel case:
      // line_view becomes lineView, line_view2 becomes lineView2.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_view2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.line_view3;
      View lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.line_view4;
      View lineView4 = ViewBindings.findChildViewById(rootView, id);
      if (lineView4 == null) {
        break missingId;
      }

      id = R.id.orderConfirm_TV;
      TextView orderConfirmTV = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmTV == null) {
        break missingId;
      }

      id = R.id.orderDetailsCardView;
      CardView orderDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCardView == null) {
        break missingId;
      }

      id = R.id.orderDetails_TV;
      TextView orderDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTV == null) {
        break missingId;
      }

      id = R.id.orderStatus_TV;
      TextView orderStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTV == null) {
        break missingId;
      }

      id = R.id.ordercode_TV;
      TextView ordercodeTV = ViewBindings.findChildViewById(rootView, id);
      if (ordercodeTV == null) {
        break missingId;
      }

      id = R.id.phoneNumberPlaceholder_TV;
      TextView phoneNumberPlaceholderTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberPlaceholderTV == null) {
        break missingId;
      }

      id = R.id.pickupDate;
      TextView pickupDate = ViewBindings.findChildViewById(rootView, id);
      if (pickupDate == null) {
        break missingId;
      }

      id = R.id.pickupStatus;
      TextView pickupStatus = ViewBindings.findChildViewById(rootView, id);
      if (pickupStatus == null) {
        break missingId;
      }

      id = R.id.pickup_TV;
      TextView pickupTV = ViewBindings.findChildViewById(rootView, id);
      if (pickupTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.specialRequestCardView;
      CardView specialRequestCardView = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestCardView == null) {
        break missingId;
      }

      id = R.id.specialRequestInnerConstraintLayout;
      ConstraintLayout specialRequestInnerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestInnerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.specialRequest_TV;
      TextView specialRequestTV = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestTV == null) {
        break missingId;
      }

      // This ID differs from specialRequest_TV only by the underscore, which is why its field
      // carries the suffix 1.
      id = R.id.specialRequestTV;
      TextView specialRequestTV1 = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestTV1 == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, addressCardView,
          addressFieldTV, addressInnerConstraintLayout, addressTV, assignedName, assignedTV,
          confirmDate, customerDetailsCardView, customerDetailsInnerConstraintLayout,
          customerDetailsNameTV, customerDetailsTV, customerEmailTV, customerNamePlaceholderTV,
          customerPhoneTV, deleteOrderBtn, editOrderBtn, emailPlaceholderTV, innerConstraintLayout,
          lineView, lineView2, lineView3, lineView4, orderConfirmTV, orderDetailsCardView,
          orderDetailsTV, orderStatusTV, ordercodeTV, phoneNumberPlaceholderTV, pickupDate,
          pickupStatus, pickupTV, priceTV, specialRequestCardView,
          specialRequestInnerConstraintLayout, specialRequestTV, specialRequestTV1, spinner1,
          toolbar);
    }
    // Gives the full resource name in package:type/entry form, e.g. "com.belretor.app:id/toolbar",
    // so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never need a null check on the binding itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
