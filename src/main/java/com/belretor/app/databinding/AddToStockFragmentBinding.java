/*
 * Holds typed references to the views of the add_to_stock_fragment layout, so callers can reach
 * them without repeated ID lookups. Callers either inflate the layout through one of the inflate
 * methods, which all end in bind, or pass an already inflated view to bind. bind resolves every
 * required child by ID and stops with the name of the first missing ID. Only after all lookups
 * succeed does it build the holder, whose root is the layout's top LinearLayout.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;

public final class AddToStockFragmentBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set only by the constructor, so it points at the same view
   * for the binding's whole life; bind never passes null for any of them.
   */
  @NonNull
  public final TextView addToStockBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView chooseProductTV;

  @NonNull
  public final TextInputEditText lengthEditText;

  @NonNull
  public final TextInputEditText machineEditText;

  @NonNull
  public final TextInputEditText quantityEditText;

  @NonNull
  public final TextInputLayout textInputLayoutLength;

  @NonNull
  public final TextInputLayout textInputLayoutMachine;

  @NonNull
  public final TextInputLayout textInputLayoutQuantity;

  /**
   * Private, so bind, which checks every view first, is the only way to build an instance.
   */
  private AddToStockFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView addToStockBtn,
      @NonNull TextView cancelBtn, @NonNull TextView chooseProductTV,
      @NonNull TextInputEditText lengthEditText, @NonNull TextInputEditText machineEditText,
      @NonNull TextInputEditText quantityEditText, @NonNull TextInputLayout textInputLayoutLength,
      @NonNull TextInputLayout textInputLayoutMachine,
      @NonNull TextInputLayout textInputLayoutQuantity) {
    this.rootView = rootView;
    this.addToStockBtn = addToStockBtn;
    this.cancelBtn = cancelBtn;
    this.chooseProductTV = chooseProductTV;
    this.lengthEditText = lengthEditText;
    this.machineEditText = machineEditText;
    this.quantityEditText = quantityEditText;
    this.textInputLayoutLength = textInputLayoutLength;
    this.textInputLayoutMachine = textInputLayoutMachine;
    this.textInputLayoutQuantity = textInputLayoutQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToStockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToStockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root; attaching always
    // waits for the explicit addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.add_to_stock_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToStockFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the first
    // absent view in this order; e.g. if cancelBtn is missing, addToStockBtn passes, id becomes
    // R.id.cancelBtn and the block exits.
    missingId: {
      id = R.id.addToStockBtn;
      TextView addToStockBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToStockBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.chooseProduct_TV;
      TextView chooseProductTV = ViewBindings.findChildViewById(rootView, id);
      if (chooseProductTV == null) {
        break missingId;
      }

      id = R.id.lengthEditText;
      TextInputEditText lengthEditText = ViewBindings.findChildViewById(rootView, id);
      if (lengthEditText == null) {
        break missingId;
      }

      id = R.id.machineEditText;
      TextInputEditText machineEditText = ViewBindings.findChildViewById(rootView, id);
      if (machineEditText == null) {
        break missingId;
      }

      id = R.id.quantityEditText;
      TextInputEditText quantityEditText = ViewBindings.findChildViewById(rootView, id);
      if (quantityEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayoutLength;
      TextInputLayout textInputLayoutLength = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLength == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMachine;
      TextInputLayout textInputLayoutMachine = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMachine == null) {
        break missingId;
      }

      id = R.id.textInputLayoutQuantity;
      TextInputLayout textInputLayoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutQuantity == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new AddToStockFragmentBinding((LinearLayout) rootView, addToStockBtn, cancelBtn,
          chooseProductTV, lengthEditText, machineEditText, quantityEditText, textInputLayoutLength,
          textInputLayoutMachine, textInputLayoutQuantity);
    }
    // Turns the numeric ID into its resource name, of the form package:id/cancelBtn, so the
    // exception message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
