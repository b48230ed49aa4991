/*
 * Wraps one customer address list item: a ConstraintLayout root holding a card, a radio button, an
 * address label and an inner ConstraintLayout. The inflate overloads build this tree from
 * customer_address_list and pass it to bind. bind resolves the four children by id and constructs
 * the binding only when all are present. Otherwise it throws with the missing view's resource
 * name.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class CustomerAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerAddressListTV;

  @NonNull
  public final CardView customerListCV;

  /**
   * customerListRB is a RadioButton whose selection is read with isChecked; nothing here links it
   * to the buttons of other rows.
   */
  @NonNull
  public final RadioButton customerListRB;

  /**
   * innerConstraintLayout is found below the root by id, so it is a different object from rootView
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout innerConstraintLayout;

  private CustomerAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerAddressListTV, @NonNull CardView customerListCV,
      @NonNull RadioButton customerListRB, @NonNull ConstraintLayout innerConstraintLayout) {
    this.rootView = rootView;
    this.customerAddressListTV = customerAddressListTV;
    this.customerListCV = customerListCV;
    this.customerListRB = customerListRB;
    this.innerConstraintLayout = innerConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent, if any, only supplies layout params. addView attaches
    // the view when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerAddressListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Each failed check breaks to the throw below, so only the first missing view of the four, in
    // the order written, is reported.
    missingId: {
      id = R.id.customerAddressList_TV;
      TextView customerAddressListTV = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressListTV == null) {
        break missingId;
      }

      id = R.id.customerList_CV;
      CardView customerListCV = ViewBindings.findChildViewById(rootView, id);
      if (customerListCV == null) {
        break missingId;
      }

      id = R.id.customerList_RB;
      RadioButton customerListRB = ViewBindings.findChildViewById(rootView, id);
      if (customerListRB == null) {
        break missingId;
      }

      id = R.id.innerConstraintLayout;
      ConstraintLayout innerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraintLayout == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new CustomerAddressListBinding((ConstraintLayout) rootView, customerAddressListTV,
          customerListCV, customerListRB, innerConstraintLayout);
    }
    // For example, if the customerList_RB view is absent, the message ends with its resource name
    // in the form package:id/customerList_RB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
