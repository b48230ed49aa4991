/*
 * Holds typed references to the views of the customer_list layout: name, email and phone text
 * views, a card, a radio button and an inner ConstraintLayout. Both inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be called on a view inflated elsewhere. bind
 * finds all six children by id before it builds an instance, so every field of a returned binding
 * is non-null. If a child is not found, it throws a NullPointerException naming the first id that
 * was missing.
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

public final class CustomerListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout only after all six lookups
   * succeed, so a root of another type fails with ClassCastException, not with the missing-view
   * error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CustomerNameListTV;

  @NonNull
  public final TextView customerEmailListTV;

  @NonNull
  public final CardView customerListCV;

  @NonNull
  public final RadioButton customerListRB;

  @NonNull
  public final TextView customerPhoneNoListTV;

  @NonNull
  public final ConstraintLayout innerConstraintLayout;

  private CustomerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CustomerNameListTV, @NonNull TextView customerEmailListTV,
      @NonNull CardView customerListCV, @NonNull RadioButton customerListRB,
      @NonNull TextView customerPhoneNoListTV,
      @NonNull ConstraintLayout innerConstraintLayout) {
    this.rootView = rootView;
    this.CustomerNameListTV = CustomerNameListTV;
    this.customerEmailListTV = customerEmailListTV;
    this.customerListCV = customerListCV;
    this.customerListRB = customerListRB;
    this.customerPhoneNoListTV = customerPhoneNoListTV;
    this.innerConstraintLayout = innerConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so it only supplies layout params and inflate
    // returns the layout root, which bind then searches. addView below does the attaching, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a null result breaks out with id naming that view and
    // skips the return. Example: if customerEmailList_TV and customerList_RB are both absent, the
    // second lookup fails first and the message names customerEmailList_TV.
    missingId: {
      id = R.id.CustomerNameList_TV;
      TextView CustomerNameListTV = ViewBindings.findChildViewById(rootView, id);
      if (CustomerNameListTV == null) {
        break missingId;
      }

      id = R.id.customerEmailList_TV;
      TextView customerEmailListTV = ViewBindings.findChildViewById(rootView, id);
      if (customerEmailListTV == null) {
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

      id = R.id.customerPhoneNoList_TV;
      TextView customerPhoneNoListTV = ViewBindings.findChildViewById(rootView, id);
      if (customerPhoneNoListTV == null) {
        break missingId;
      }

      id = R.id.innerConstraintLayout;
      ConstraintLayout innerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraintLayout == null) {
        break missingId;
      }

      return new CustomerListBinding((ConstraintLayout) rootView, CustomerNameListTV,
          customerEmailListTV, customerListCV, customerListRB, customerPhoneNoListTV,
          innerConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
