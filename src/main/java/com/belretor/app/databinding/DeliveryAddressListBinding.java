/*
 * Holds the views of the delivery_address_list layout: a card, an inner ConstraintLayout, a radio
 * button and the customerDeliveryAddressList_TV text view. inflate builds the views from the
 * layout and hands the root to bind, and bind can also be called on a view inflated elsewhere.
 * bind checks four child ids in a fixed order and never returns an instance with a null field. If
 * a child is missing, it throws a NullPointerException naming the first one absent.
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

public final class DeliveryAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerDeliveryAddressListTV;

  @NonNull
  public final CardView customerListCV;

  @NonNull
  public final RadioButton customerListRB;

  @NonNull
  public final ConstraintLayout innerConstraintLayout;

  private DeliveryAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerDeliveryAddressListTV, @NonNull CardView customerListCV,
      @NonNull RadioButton customerListRB, @NonNull ConstraintLayout innerConstraintLayout) {
    this.rootView = rootView;
    this.customerDeliveryAddressListTV = customerDeliveryAddressListTV;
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
  public static DeliveryAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.delivery_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. Example: if
    // customerList_CV is missing, the text view is found first, the card lookup returns null and
    // the message names customerList_CV. customerList_RB and innerConstraintLayout are never
    // checked.
    missingId: {
      id = R.id.customerDeliveryAddressList_TV;
      TextView customerDeliveryAddressListTV = ViewBindings.findChildViewById(rootView, id);
      if (customerDeliveryAddressListTV == null) {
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

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded, so a
      // wrong root type fails with ClassCastException.
      return new DeliveryAddressListBinding((ConstraintLayout) rootView,
          customerDeliveryAddressListTV, customerListCV, customerListRB, innerConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
