/*
 * Inflates the add-product form layout and gives callers typed references to its twenty-one named
 * views, so a fragment can fill, read and wire up the form without repeated lookups. A caller
 * either uses inflate, which builds the view tree from R.layout.fragment_add_product and hands it
 * to bind, or calls bind directly on a tree it already holds. bind looks up every id in a fixed
 * order and only constructs the object once all of them are found. The first id that cannot be
 * found ends the lookup with a NullPointerException naming that id. getRoot returns the outer
 * LinearLayout, which is the view to put on screen.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

/**
 * Holds one final reference per view, all set once in the constructor, so the references never
 * change for the life of the object even though the views themselves stay mutable.
 */
public final class FragmentAddProductBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts it to LinearLayout, so a layout whose root is
   * another type fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SaveAndAddBtn;

  @NonNull
  public final TextView SaveAndCloseBtn;

  @NonNull
  public final TextView addProductTV;

  @NonNull
  public final EditText csET;

  @NonNull
  public final RelativeLayout csRL;

  @NonNull
  public final EditText descriptionET;

  @NonNull
  public final LinearLayout dimensionChoiceLayout;

  @NonNull
  public final RadioGroup dimensionChoiceRadioGroup;

  @NonNull
  public final EditText lengthET;

  @NonNull
  public final RadioButton orderByLengthRadioButton;

  @NonNull
  public final RadioButton orderByVolumeRadioButton;

  @NonNull
  public final EditText priceET;

  @NonNull
  public final TextView productDetails;

  @NonNull
  public final EditText productET;

  @NonNull
  public final EditText quantityET;

  @NonNull
  public final EditText speciesET;

  @NonNull
  public final EditText thicknessET;

  /**
   * Declared as a Spinner despite its suffix, so callers read its selected item rather than any
   * text.
   */
  @NonNull
  public final Spinner unitET;

  @NonNull
  public final EditText volumeET;

  @NonNull
  public final RelativeLayout volumeRL;

  @NonNull
  public final EditText widthET;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup returned non-null; every public field is therefore non-null.
   */
  private FragmentAddProductBinding(@NonNull LinearLayout rootView, @NonNull TextView SaveAndAddBtn,
      @NonNull TextView SaveAndCloseBtn, @NonNull TextView addProductTV, @NonNull EditText csET,
      @NonNull RelativeLayout csRL, @NonNull EditText descriptionET,
      @NonNull LinearLayout dimensionChoiceLayout, @NonNull RadioGroup dimensionChoiceRadioGroup,
      @NonNull EditText lengthET, @NonNull RadioButton orderByLengthRadioButton,
      @NonNull RadioButton orderByVolumeRadioButton, @NonNull EditText priceET,
      @NonNull TextView productDetails, @NonNull EditText productET, @NonNull EditText quantityET,
      @NonNull EditText speciesET, @NonNull EditText thicknessET, @NonNull Spinner unitET,
      @NonNull EditText volumeET, @NonNull RelativeLayout volumeRL, @NonNull EditText widthET) {
    this.rootView = rootView;
    this.SaveAndAddBtn = SaveAndAddBtn;
    this.SaveAndCloseBtn = SaveAndCloseBtn;
    this.addProductTV = addProductTV;
    this.csET = csET;
    this.csRL = csRL;
    this.descriptionET = descriptionET;
    this.dimensionChoiceLayout = dimensionChoiceLayout;
    this.dimensionChoiceRadioGroup = dimensionChoiceRadioGroup;
    this.lengthET = lengthET;
    this.orderByLengthRadioButton = orderByLengthRadioButton;
    this.orderByVolumeRadioButton = orderByVolumeRadioButton;
    this.priceET = priceET;
    this.productDetails = productDetails;
    this.productET = productET;
    this.quantityET = quantityET;
    this.speciesET = speciesET;
    this.thicknessET = thicknessET;
    this.unitET = unitET;
    this.volumeET = volumeET;
    this.volumeRL = volumeRL;
    this.widthET = widthET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without a parent's layout parameters
    // and is not attached anywhere; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attachToParent is true, because LayoutInflater returns
    // the parent instead of the new view when it attaches; passing the parent still lets the
    // root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.fragment_add_product, parent, false);
    // Calling with attachToParent true and a null parent ends in a NullPointerException at
    // addView, after the tree has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflating and binding an existing tree share the same
    // checks.
    return bind(root);
  }

  /**
   * Searches only below rootView, so the same id used in another layout elsewhere on screen cannot
   * be picked up by mistake.
   */
  @NonNull
  public static FragmentAddProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id the error names when several are missing: if both price_ET
    // and width_ET are absent, the message names price_ET, since it is checked first.
    missingId: {
      id = R.id.SaveAndAdd_Btn;
      TextView SaveAndAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (SaveAndAddBtn == null) {
        break missingId;
      }

      id = R.id.SaveAndClose_Btn;
      TextView SaveAndCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (SaveAndCloseBtn == null) {
        break missingId;
      }

      id = R.id.addProduct_TV;
      TextView addProductTV = ViewBindings.findChildViewById(rootView, id);
      if (addProductTV == null) {
        break missingId;
      }

      id = R.id.cs_ET;
      EditText csET = ViewBindings.findChildViewById(rootView, id);
      if (csET == null) {
        break missingId;
      }

      id = R.id.cs_RL;
      RelativeLayout csRL = ViewBindings.findChildViewById(rootView, id);
      if (csRL == null) {
        break missingId;
      }

      id = R.id.description_ET;
      EditText descriptionET = ViewBindings.findChildViewById(rootView, id);
      if (descriptionET == null) {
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

      id = R.id.length_ET;
      EditText lengthET = ViewBindings.findChildViewById(rootView, id);
      if (lengthET == null) {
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

      id = R.id.price_ET;
      EditText priceET = ViewBindings.findChildViewById(rootView, id);
      if (priceET == null) {
        break missingId;
      }

      id = R.id.productDetails;
      TextView productDetails = ViewBindings.findChildViewById(rootView, id);
      if (productDetails == null) {
        break missingId;
      }

      id = R.id.product_ET;
      EditText productET = ViewBindings.findChildViewById(rootView, id);
      if (productET == null) {
        break missingId;
      }

      id = R.id.quantity_ET;
      EditText quantityET = ViewBindings.findChildViewById(rootView, id);
      if (quantityET == null) {
        break missingId;
      }

      id = R.id.species_ET;
      EditText speciesET = ViewBindings.findChildViewById(rootView, id);
      if (speciesET == null) {
        break missingId;
      }

      id = R.id.thickness_ET;
      EditText thicknessET = ViewBindings.findChildViewById(rootView, id);
      if (thicknessET == null) {
        break missingId;
      }

      id = R.id.unit_ET;
      Spinner unitET = ViewBindings.findChildViewById(rootView, id);
      if (unitET == null) {
        break missingId;
      }

      id = R.id.volume_ET;
      EditText volumeET = ViewBindings.findChildViewById(rootView, id);
      if (volumeET == null) {
        break missingId;
      }

      id = R.id.volume_RL;
      RelativeLayout volumeRL = ViewBindings.findChildViewById(rootView, id);
      if (volumeRL == null) {
        break missingId;
      }

      id = R.id.width_ET;
      EditText widthET = ViewBindings.findChildViewById(rootView, id);
      if (widthET == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded here, so the constructor receives no null argument.
      return new FragmentAddProductBinding((LinearLayout) rootView, SaveAndAddBtn, SaveAndCloseBtn,
          addProductTV, csET, csRL, descriptionET, dimensionChoiceLayout, dimensionChoiceRadioGroup,
          lengthET, orderByLengthRadioButton, orderByVolumeRadioButton, priceET, productDetails,
          productET, quantityET, speciesET, thicknessET, unitET, volumeET, volumeRL, widthET);
    }
    // Turns the numeric id into its resource name, such as "com.belretor.app:id/price_ET", so the
    // exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
