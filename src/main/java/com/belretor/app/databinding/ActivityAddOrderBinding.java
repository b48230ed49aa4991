/*
 * Looks up the views of the activity_add_order layout and holds them as final, non-null fields
 * under a RelativeLayout root: text inputs with their TextInputLayout wrappers, two radio groups
 * with their buttons, the toolbar and the save control. Callers either inflate the layout through
 * one of the two inflate overloads or hand an existing root to bind, and both paths end in bind.
 * bind resolves every id before the private constructor runs, so a binding either holds every view
 * or is never created. Any absent id stops bind with an exception naming that id. getRoot returns
 * the RelativeLayout that contains all the views.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;

public final class ActivityAddOrderBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot; bind sets it from the passed-in root after casting
   * that root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field takes its layout id with underscores removed, so EditOrder_TV becomes
   * EditOrderTV and amount_TF becomes amountTF. All fields are final and set once by the
   * constructor, so they point at the same views for the binding's whole life.
   */
  @NonNull
  public final TextView EditOrderTV;

  @NonNull
  public final LinearLayout addressChoiceLayout;

  @NonNull
  public final RadioGroup addressChoiceRadioGroup;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final TextInputLayout amountTF;

  @NonNull
  public final EditText assignedToEditText;

  /**
   * Typed EditText. bind reads the view with id currencySymbolImageView into an EditText local, so
   * the layout must declare an EditText or a subclass there, or binding fails with
   * ClassCastException.
   */
  @NonNull
  public final EditText currencySymbolImageView;

  @NonNull
  public final RelativeLayout currencySymbolRL;

  @NonNull
  public final TextInputLayout currencySymbolTF;

  @NonNull
  public final TextView customerDetailsEO;

  @NonNull
  public final EditText deliveryDateTF;

  @NonNull
  public final LinearLayout dimensionChoiceLayout;

  @NonNull
  public final RadioGroup dimensionChoiceRadioGroup;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final RadioButton orderByLengthRadioButton;

  @NonNull
  public final RadioButton orderByVolumeRadioButton;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout pickupDateLayout;

  /**
   * Typed TextView, so only TextView methods are available without a cast; a Button in the layout
   * would still bind, since Button extends TextView.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final EditText selectedAddressEditText;

  @NonNull
  public final EditText textDateTF;

  @NonNull
  public final TextInputLayout textInputLayoutAssignedTo;

  @NonNull
  public final TextInputLayout textInputLayoutDate;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutNotes;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout textInputLayoutSelectedAddress;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar; the layout must use the
   * appcompat class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton useDeliveryAddressRadioButton;

  @NonNull
  public final RadioButton usePickupAddressRadioButton;

  /**
   * Private, so bind is the only way to get an instance. The arguments must arrive in exactly this
   * order because many neighbours share a type, such as nameEditText, notesEditText and the other
   * EditText parameters. A swapped pair would compile yet store each view in the other's field.
   */
  private ActivityAddOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView EditOrderTV,
      @NonNull LinearLayout addressChoiceLayout, @NonNull RadioGroup addressChoiceRadioGroup,
      @NonNull EditText amountEditText, @NonNull TextInputLayout amountTF,
      @NonNull EditText assignedToEditText, @NonNull EditText currencySymbolImageView,
      @NonNull RelativeLayout currencySymbolRL, @NonNull TextInputLayout currencySymbolTF,
      @NonNull TextView customerDetailsEO, @NonNull EditText deliveryDateTF,
      @NonNull LinearLayout dimensionChoiceLayout, @NonNull RadioGroup dimensionChoiceRadioGroup,
      @NonNull EditText emailEditText, @NonNull EditText nameEditText,
      @NonNull EditText notesEditText, @NonNull RadioButton orderByLengthRadioButton,
      @NonNull RadioButton orderByVolumeRadioButton, @NonNull EditText phoneNumberEditText,
      @NonNull TextInputLayout pickupDateLayout, @NonNull TextView saveButton,
      @NonNull EditText selectedAddressEditText, @NonNull EditText textDateTF,
      @NonNull TextInputLayout textInputLayoutAssignedTo,
      @NonNull TextInputLayout textInputLayoutDate, @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutName, @NonNull TextInputLayout textInputLayoutNotes,
      @NonNull TextInputLayout textInputLayoutPhoneNumber,
      @NonNull TextInputLayout textInputLayoutSelectedAddress, @NonNull Toolbar toolbar,
      @NonNull RadioButton useDeliveryAddressRadioButton,
      @NonNull RadioButton usePickupAddressRadioButton) {
    this.rootView = rootView;
    this.EditOrderTV = EditOrderTV;
    this.addressChoiceLayout = addressChoiceLayout;
    this.addressChoiceRadioGroup = addressChoiceRadioGroup;
    this.amountEditText = amountEditText;
    this.amountTF = amountTF;
    this.assignedToEditText = assignedToEditText;
    this.currencySymbolImageView = currencySymbolImageView;
    this.currencySymbolRL = currencySymbolRL;
    this.currencySymbolTF = currencySymbolTF;
    this.customerDetailsEO = customerDetailsEO;
    this.deliveryDateTF = deliveryDateTF;
    this.dimensionChoiceLayout = dimensionChoiceLayout;
    this.dimensionChoiceRadioGroup = dimensionChoiceRadioGroup;
    this.emailEditText = emailEditText;
    this.nameEditText = nameEditText;
    this.notesEditText = notesEditText;
    this.orderByLengthRadioButton = orderByLengthRadioButton;
    this.orderByVolumeRadioButton = orderByVolumeRadioButton;
    this.phoneNumberEditText = phoneNumberEditText;
    this.pickupDateLayout = pickupDateLayout;
    this.saveButton = saveButton;
    this.selectedAddressEditText = selectedAddressEditText;
    this.textDateTF = textDateTF;
    this.textInputLayoutAssignedTo = textInputLayoutAssignedTo;
    this.textInputLayoutDate = textInputLayoutDate;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutNotes = textInputLayoutNotes;
    this.textInputLayoutPhoneNumber = textInputLayoutPhoneNumber;
    this.textInputLayoutSelectedAddress = textInputLayoutSelectedAddress;
    this.toolbar = toolbar;
    this.useDeliveryAddressRadioButton = useDeliveryAddressRadioButton;
    this.usePickupAddressRadioButton = usePickupAddressRadioButton;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind cast the root to, so
   * callers can pass it to setContentView or use RelativeLayout methods directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not turned into
   * LayoutParams; this suits an activity that passes getRoot to setContentView.
   */
  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams that fit
    // parent, while the branch below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_add_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout whose tree has all the ids below with matching types.
   * Each lookup result is assigned to a typed local, so a view of the wrong class fails there with
   * ClassCastException. A root that is not a RelativeLayout fails at the final cast, and an absent
   * id leads to the exception after the block.
   */
  @NonNull
  public static ActivityAddOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label and the String local declared after the block share the name missingId without
    // clashing, because Java keeps statement labels in a separate namespace from variables.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several ids are
      // missing only the earliest is reported. For example, if both amount_TF and saveButton are
      // absent, id holds R.id.amount_TF at the break and the message names amount_TF.
      id = R.id.EditOrder_TV;
      TextView EditOrderTV = ViewBindings.findChildViewById(rootView, id);
      if (EditOrderTV == null) {
        break missingId;
      }

      id = R.id.addressChoiceLayout;
      LinearLayout addressChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressChoiceLayout == null) {
        break missingId;
      }

      id = R.id.addressChoiceRadioGroup;
      RadioGroup addressChoiceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressChoiceRadioGroup == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amount_TF;
      TextInputLayout amountTF = ViewBindings.findChildViewById(rootView, id);
      if (amountTF == null) {
        break missingId;
      }

      id = R.id.assignedToEditText;
      EditText assignedToEditText = ViewBindings.findChildViewById(rootView, id);
      if (assignedToEditText == null) {
        break missingId;
      }

      id = R.id.currencySymbolImageView;
      EditText currencySymbolImageView = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbolImageView == null) {
        break missingId;
      }

      id = R.id.currencySymbol_RL;
      RelativeLayout currencySymbolRL = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbolRL == null) {
        break missingId;
      }

      id = R.id.currencySymbol_TF;
      TextInputLayout currencySymbolTF = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbolTF == null) {
        break missingId;
      }

      id = R.id.customerDetails_EO;
      TextView customerDetailsEO = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsEO == null) {
        break missingId;
      }

      id = R.id.deliveryDate_TF;
      EditText deliveryDateTF = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTF == null) {
        break missingId;
      }

      id = R.id.dimensionChoiceLayout;
      LinearLayout dimensionChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimensionChoiceLayout == null) {
        break missingId;
      }

      id = R.id.dimensionChoiceRadioGroup;
      RadioGroup dimensionChoiceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dimensionChoiceRadioGroup == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.notesEditText;
      EditText notesEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesEditText == null) {
        break missingId;
      }

      id = R.id.orderByLengthRadioButton;
      RadioButton orderByLengthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (orderByLengthRadioButton == null) {
        break missingId;
      }

      id = R.id.orderByVolumeRadioButton;
      RadioButton orderByVolumeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (orderByVolumeRadioButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.pickupDateLayout;
      TextInputLayout pickupDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectedAddressEditText;
      EditText selectedAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressEditText == null) {
        break missingId;
      }

      id = R.id.textDate_TF;
      EditText textDateTF = ViewBindings.findChildViewById(rootView, id);
      if (textDateTF == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAssignedTo;
      TextInputLayout textInputLayoutAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAssignedTo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutDate;
      TextInputLayout textInputLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDate == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNotes;
      TextInputLayout textInputLayoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNotes == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhoneNumber;
      TextInputLayout textInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSelectedAddress;
      TextInputLayout textInputLayoutSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSelectedAddress == null) {
        break missingId;
      }

      // findChildViewById searches only under this root, so a view with id toolbar elsewhere in
      // the window is not picked up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.useDeliveryAddressRadioButton;
      RadioButton useDeliveryAddressRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (useDeliveryAddressRadioButton == null) {
        break missingId;
      }

      id = R.id.usePickupAddressRadioButton;
      RadioButton usePickupAddressRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (usePickupAddressRadioButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView itself to be a
      // RelativeLayout; otherwise ClassCastException is thrown here instead of the missing-view
      // exception.
      return new ActivityAddOrderBinding((RelativeLayout) rootView, EditOrderTV,
          addressChoiceLayout, addressChoiceRadioGroup, amountEditText, amountTF, assignedToEditText,
          currencySymbolImageView, currencySymbolRL, currencySymbolTF, customerDetailsEO,
          deliveryDateTF, dimensionChoiceLayout, dimensionChoiceRadioGroup, emailEditText,
          nameEditText, notesEditText, orderByLengthRadioButton, orderByVolumeRadioButton,
          phoneNumberEditText, pickupDateLayout, saveButton, selectedAddressEditText, textDateTF,
          textInputLayoutAssignedTo, textInputLayoutDate, textInputLayoutEmail, textInputLayoutName,
          textInputLayoutNotes, textInputLayoutPhoneNumber, textInputLayoutSelectedAddress, toolbar,
          useDeliveryAddressRadioButton, usePickupAddressRadioButton);
    }
    // Reached only through a break, so id holds the lookup that returned null. The full name looks
    // like com.belretor.app:id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull contract: it never returns null, so callers need no null
    // check but must expect NullPointerException when the layout lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
