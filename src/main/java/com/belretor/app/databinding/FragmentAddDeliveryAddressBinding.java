/*
 * Holds typed references to the views of the layout fragment_add_delivery_address, with the same
 * flow as the other bindings. Both inflate overloads inflate the layout and hand its root to bind.
 * bind resolves fourteen child ids in a fixed order and constructs the holder only when none is
 * missing. The first absent id stops the process with a NullPointerException, so a holder never
 * exists in a half-bound state.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;

/**
 * Created only through bind; all fields are final, so the references never change after
 * construction.
 */
public final class FragmentAddDeliveryAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout must keep that
   * root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addressET;

  @NonNull
  public final TextInputEditText cityET;

  @NonNull
  public final TextInputEditText countryET;

  /**
   * Uses the same id names, customerClose_btn, customerList_TV and savecustomerDetais_btn, as the
   * customer sheet binding. Each bind searches only under its own root, so the shared names do not
   * mix views between the two layouts.
   */
  @NonNull
  public final ImageView customerCloseBtn;

  @NonNull
  public final TextView customerListTV;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final TextView savecustomerDetaisBtn;

  @NonNull
  public final TextInputEditText stateET;

  @NonNull
  public final TextInputLayout textInputLayoutAddress;

  @NonNull
  public final TextInputLayout textInputLayoutCity;

  @NonNull
  public final TextInputLayout textInputLayoutCountry;

  @NonNull
  public final TextInputLayout textInputLayoutState;

  @NonNull
  public final TextInputLayout textInputLayoutZipcode;

  /**
   * Looked up by R.id.zipcodeET, which lacks the underscore that the other edit text ids use, so
   * the layout must keep that exact id name.
   */
  @NonNull
  public final TextInputEditText zipcodeET;

  /**
   * Only bind calls this, after each of the fourteen lookups has returned non-null.
   */
  private FragmentAddDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressET, @NonNull TextInputEditText cityET,
      @NonNull TextInputEditText countryET, @NonNull ImageView customerCloseBtn,
      @NonNull TextView customerListTV, @NonNull RelativeLayout headerRl,
      @NonNull TextView savecustomerDetaisBtn, @NonNull TextInputEditText stateET,
      @NonNull TextInputLayout textInputLayoutAddress, @NonNull TextInputLayout textInputLayoutCity,
      @NonNull TextInputLayout textInputLayoutCountry, @NonNull TextInputLayout textInputLayoutState,
      @NonNull TextInputLayout textInputLayoutZipcode, @NonNull TextInputEditText zipcodeET) {
    this.rootView = rootView;
    this.addressET = addressET;
    this.cityET = cityET;
    this.countryET = countryET;
    this.customerCloseBtn = customerCloseBtn;
    this.customerListTV = customerListTV;
    this.headerRl = headerRl;
    this.savecustomerDetaisBtn = savecustomerDetaisBtn;
    this.stateET = stateET;
    this.textInputLayoutAddress = textInputLayoutAddress;
    this.textInputLayoutCity = textInputLayoutCity;
    this.textInputLayoutCountry = textInputLayoutCountry;
    this.textInputLayoutState = textInputLayoutState;
    this.textInputLayoutZipcode = textInputLayoutZipcode;
    this.zipcodeET = zipcodeET;
  }

  /**
   * Hands back the same root instance that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without parent-derived layout params.
   */
  @NonNull
  public static FragmentAddDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplies the parent only for layout params and always inflates with attach false, so the
   * inflater returns the layout root instead of the parent. addView attaches the root afterwards
   * when requested, which requires a non-null parent in that case.
   */
  @NonNull
  public static FragmentAddDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws even though the root may already
    // sit inside the parent.
    return bind(root);
  }

  /**
   * Resolves ids in source order and stops at the first absent one. For example, if city_ET and
   * state_ET were both absent, the message would name city_ET, which is checked earlier.
   */
  @NonNull
  public static FragmentAddDeliveryAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_ET;
      TextInputEditText addressET = ViewBindings.findChildViewById(rootView, id);
      if (addressET == null) {
        break missingId;
      }

      id = R.id.city_ET;
      TextInputEditText cityET = ViewBindings.findChildViewById(rootView, id);
      if (cityET == null) {
        break missingId;
      }

      id = R.id.country_ET;
      TextInputEditText countryET = ViewBindings.findChildViewById(rootView, id);
      if (countryET == null) {
        break missingId;
      }

      id = R.id.customerClose_btn;
      ImageView customerCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (customerCloseBtn == null) {
        break missingId;
      }

      id = R.id.customerList_TV;
      TextView customerListTV = ViewBindings.findChildViewById(rootView, id);
      if (customerListTV == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.savecustomerDetais_btn;
      TextView savecustomerDetaisBtn = ViewBindings.findChildViewById(rootView, id);
      if (savecustomerDetaisBtn == null) {
        break missingId;
      }

      id = R.id.state_ET;
      TextInputEditText stateET = ViewBindings.findChildViewById(rootView, id);
      if (stateET == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAddress;
      TextInputLayout textInputLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAddress == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCity;
      TextInputLayout textInputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCity == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCountry;
      TextInputLayout textInputLayoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCountry == null) {
        break missingId;
      }

      id = R.id.textInputLayoutState;
      TextInputLayout textInputLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutState == null) {
        break missingId;
      }

      id = R.id.textInputLayoutZipcode;
      TextInputLayout textInputLayoutZipcode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutZipcode == null) {
        break missingId;
      }

      id = R.id.zipcodeET;
      TextInputEditText zipcodeET = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeET == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, with the root assumed to be a ConstraintLayout.
      return new FragmentAddDeliveryAddressBinding((ConstraintLayout) rootView, addressET, cityET,
          countryET, customerCloseBtn, customerListTV, headerRl, savecustomerDetaisBtn, stateET,
          textInputLayoutAddress, textInputLayoutCity, textInputLayoutCountry, textInputLayoutState,
          textInputLayoutZipcode, zipcodeET);
    }
    // Converts the numeric id of the first missing view into its resource name, so the message
    // states which layout id to look for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
