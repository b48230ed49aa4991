/*
 * Inflates the delivery address list layout and gives callers typed references to its header,
 * title, close icon, add-address control, scroll container and address RecyclerView. inflate
 * builds the tree from R.layout.fragment_delivery_address_list and passes it on to bind. bind
 * looks up the six ids one after another and builds the binding around the ConstraintLayout root
 * only if every one is present. Otherwise it throws a NullPointerException whose message carries
 * the resource name of the first id it could not find.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

/**
 * Instances come only from bind, which fills every field before returning, so no field is ever
 * null once a caller holds the object.
 */
public final class FragmentDeliveryAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNewDeliveryAddress;

  @NonNull
  public final RecyclerView addressListRecycler;

  @NonNull
  public final TextView addressListTV;

  @NonNull
  public final ImageView deliveryAddressCloseBtn;

  @NonNull
  public final ScrollView deliveryAddressSCROLL;

  @NonNull
  public final RelativeLayout headerRl;

  /**
   * Private and called only after all six views were found, so each argument is known to be
   * non-null.
   */
  private FragmentDeliveryAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNewDeliveryAddress, @NonNull RecyclerView addressListRecycler,
      @NonNull TextView addressListTV, @NonNull ImageView deliveryAddressCloseBtn,
      @NonNull ScrollView deliveryAddressSCROLL, @NonNull RelativeLayout headerRl) {
    this.rootView = rootView;
    this.addNewDeliveryAddress = addNewDeliveryAddress;
    this.addressListRecycler = addressListRecycler;
    this.addressListTV = addressListTV;
    this.deliveryAddressCloseBtn = deliveryAddressCloseBtn;
    this.deliveryAddressSCROLL = deliveryAddressSCROLL;
    this.headerRl = headerRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so LayoutInflater returns the new root rather than the parent,
    // letting bind receive the view it expects.
    View root = inflater.inflate(R.layout.fragment_delivery_address_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the checks below fixes which id a failure names; if addressListRecycler and
    // header_rl are both missing, the message names addressListRecycler.
    missingId: {
      id = R.id.addNewDeliveryAddress;
      TextView addNewDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.addressListRecycler;
      RecyclerView addressListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressListRecycler == null) {
        break missingId;
      }

      id = R.id.addressList_TV;
      TextView addressListTV = ViewBindings.findChildViewById(rootView, id);
      if (addressListTV == null) {
        break missingId;
      }

      id = R.id.deliveryAddressCloseBtn;
      ImageView deliveryAddressCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressCloseBtn == null) {
        break missingId;
      }

      id = R.id.deliveryAddress_SCROLL;
      ScrollView deliveryAddressSCROLL = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressSCROLL == null) {
        break missingId;
      }

      // The header_rl id is shared with other layouts, but the search starts at rootView, so only
      // this layout's header can match.
      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; another root type throws a
      // ClassCastException here instead of the missing-view error.
      return new FragmentDeliveryAddressListBinding((ConstraintLayout) rootView,
          addNewDeliveryAddress, addressListRecycler, addressListTV, deliveryAddressCloseBtn,
          deliveryAddressSCROLL, headerRl);
    }
    // Reached only through a break, so id holds the id that was being checked when the lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
