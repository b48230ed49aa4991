/*
 * Holds typed references to the views of the layout fragment_add_customer_bottom_sheet, so callers
 * can reach them without doing their own lookups. Either inflate overload inflates that layout and
 * passes its root to bind. bind looks up each required child id in a fixed order and builds the
 * holder through the private constructor only once every lookup has succeeded. A missing child
 * ends the lookup at once with a NullPointerException, so a finished holder never carries a null
 * view; it keeps no state beyond the final references it receives.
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
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a holder always reflects the view tree it was bound to.
 */
public final class FragmentAddCustomerBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts the root to ConstraintLayout,
   * so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each edit text and its TextInputLayout counterpart are separate lookups with their own ids in
   * bind. Renaming one id in the layout therefore breaks only the lookup for that id.
   */
  @NonNull
  public final TextInputEditText MobileET;

  @NonNull
  public final TextInputEditText alternateMobileET;

  @NonNull
  public final TextInputEditText contactNameET;

  @NonNull
  public final ImageView customerCloseBtn;

  @NonNull
  public final TextView customerListTV;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final TextInputEditText landlineET;

  @NonNull
  public final TextInputEditText organisationNameET;

  /**
   * Typed as TextView, so the layout element with this id must be a TextView or a subclass of it;
   * otherwise the assignment in bind fails with a cast error.
   */
  @NonNull
  public final TextView savecustomerDetaisBtn;

  @NonNull
  public final TextInputLayout textInputLayoutAlternateMobile;

  @NonNull
  public final TextInputLayout textInputLayoutContactName;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutLandline;

  @NonNull
  public final TextInputLayout textInputLayoutMobile;

  @NonNull
  public final TextInputLayout textInputLayoutOrganisationName;

  private FragmentAddCustomerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText MobileET, @NonNull TextInputEditText alternateMobileET,
      @NonNull TextInputEditText contactNameET, @NonNull ImageView customerCloseBtn,
      @NonNull TextView customerListTV, @NonNull TextInputEditText emailET,
      @NonNull RelativeLayout headerRl, @NonNull TextInputEditText landlineET,
      @NonNull TextInputEditText organisationNameET, @NonNull TextView savecustomerDetaisBtn,
      @NonNull TextInputLayout textInputLayoutAlternateMobile,
      @NonNull TextInputLayout textInputLayoutContactName,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutLandline,
      @NonNull TextInputLayout textInputLayoutMobile,
      @NonNull TextInputLayout textInputLayoutOrganisationName) {
    this.rootView = rootView;
    this.MobileET = MobileET;
    this.alternateMobileET = alternateMobileET;
    this.contactNameET = contactNameET;
    this.customerCloseBtn = customerCloseBtn;
    this.customerListTV = customerListTV;
    this.emailET = emailET;
    this.headerRl = headerRl;
    this.landlineET = landlineET;
    this.organisationNameET = organisationNameET;
    this.savecustomerDetaisBtn = savecustomerDetaisBtn;
    this.textInputLayoutAlternateMobile = textInputLayoutAlternateMobile;
    this.textInputLayoutContactName = textInputLayoutContactName;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutLandline = textInputLayoutLandline;
    this.textInputLayoutMobile = textInputLayoutMobile;
    this.textInputLayoutOrganisationName = textInputLayoutOrganisationName;
  }

  /**
   * Returns the exact view that bind received, not a copy and not a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and comes back
   * detached for the caller to add.
   */
  @NonNull
  public static FragmentAddCustomerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater but attach is always false. Layout params are still taken
   * from the parent, while the returned view stays the layout's own root rather than the parent.
   * Attaching, when requested, happens through the explicit addView. When attachToParent is true,
   * parent must be non-null.
   */
  @NonNull
  public static FragmentAddCustomerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_customer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Checks ids in the order written and stops at the first one that is absent. For example, if
   * both email_ET and landline_ET were missing, only email_ET would be named, because it is
   * checked first. Any null from ViewBindings.findChildViewById aborts the whole bind.
   */
  @NonNull
  public static FragmentAddCustomerBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Mobile_ET;
      TextInputEditText MobileET = ViewBindings.findChildViewById(rootView, id);
      if (MobileET == null) {
        break missingId;
      }

      id = R.id.alternateMobile_ET;
      TextInputEditText alternateMobileET = ViewBindings.findChildViewById(rootView, id);
      if (alternateMobileET == null) {
        break missingId;
      }

      id = R.id.contactName_ET;
      TextInputEditText contactNameET = ViewBindings.findChildViewById(rootView, id);
      if (contactNameET == null) {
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

      id = R.id.email_ET;
      TextInputEditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.landline_ET;
      TextInputEditText landlineET = ViewBindings.findChildViewById(rootView, id);
      if (landlineET == null) {
        break missingId;
      }

      id = R.id.organisationName_ET;
      TextInputEditText organisationNameET = ViewBindings.findChildViewById(rootView, id);
      if (organisationNameET == null) {
        break missingId;
      }

      id = R.id.savecustomerDetais_btn;
      TextView savecustomerDetaisBtn = ViewBindings.findChildViewById(rootView, id);
      if (savecustomerDetaisBtn == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAlternateMobile;
      TextInputLayout textInputLayoutAlternateMobile = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAlternateMobile == null) {
        break missingId;
      }

      id = R.id.textInputLayoutContactName;
      TextInputLayout textInputLayoutContactName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutContactName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutLandline;
      TextInputLayout textInputLayoutLandline = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLandline == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMobile;
      TextInputLayout textInputLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMobile == null) {
        break missingId;
      }

      id = R.id.textInputLayoutOrganisationName;
      TextInputLayout textInputLayoutOrganisationName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutOrganisationName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded; the cast assumes the root is a
      // ConstraintLayout.
      return new FragmentAddCustomerBottomSheetBinding((ConstraintLayout) rootView, MobileET,
          alternateMobileET, contactNameET, customerCloseBtn, customerListTV, emailET, headerRl,
          landlineET, organisationNameET, savecustomerDetaisBtn, textInputLayoutAlternateMobile,
          textInputLayoutContactName, textInputLayoutEmail, textInputLayoutLandline,
          textInputLayoutMobile, textInputLayoutOrganisationName);
    }
    // getResourceName gives the full name, such as com.belretor.app:id/email_ET, so the message
    // points straight at the layout id to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so a layout mismatch surfaces when inflate or bind is called rather than
    // at a later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
