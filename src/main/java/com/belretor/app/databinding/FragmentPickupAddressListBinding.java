/*
 * Inflates the pickup address list layout and exposes typed references to its RecyclerView, title
 * text, header, close icon and scroll container. inflate builds the tree from
 * R.layout.fragment_pickup_address_list and hands it to bind. bind checks the five ids in turn,
 * then builds the binding around the ConstraintLayout root. If one is missing, it throws a
 * NullPointerException that names the first missing id.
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
 * Every field is final and set once by the constructor, so the references stay fixed for the life
 * of the object.
 */
public final class FragmentPickupAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressListRecycler;

  @NonNull
  public final TextView addressListTV;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final ImageView pickupAddressCloseBtn;

  @NonNull
  public final ScrollView pickupAddressSCROLL;

  /**
   * Only bind calls this, and only after all five lookups returned views, so no argument is null.
   */
  private FragmentPickupAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressListRecycler, @NonNull TextView addressListTV,
      @NonNull RelativeLayout headerRl, @NonNull ImageView pickupAddressCloseBtn,
      @NonNull ScrollView pickupAddressSCROLL) {
    this.rootView = rootView;
    this.addressListRecycler = addressListRecycler;
    this.addressListTV = addressListTV;
    this.headerRl = headerRl;
    this.pickupAddressCloseBtn = pickupAddressCloseBtn;
    this.pickupAddressSCROLL = pickupAddressSCROLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and does not attach it; placing getRoot on screen is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by LayoutInflater here, so the value returned is always the
    // inflated root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_pickup_address_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupAddressListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run top to bottom; if both header_rl and pickupAddress_SCROLL are missing, the
    // error names header_rl.
    missingId: {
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

      // The header_rl id also appears in other layouts, but only views under rootView are
      // searched, so there is no clash.
      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.pickupAddressCloseBtn;
      ImageView pickupAddressCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressCloseBtn == null) {
        break missingId;
      }

      id = R.id.pickupAddress_SCROLL;
      ScrollView pickupAddressSCROLL = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressSCROLL == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast; any other type fails with a
      // ClassCastException.
      return new FragmentPickupAddressListBinding((ConstraintLayout) rootView, addressListRecycler,
          addressListTV, headerRl, pickupAddressCloseBtn, pickupAddressSCROLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
