/*
 * Binds the views of the add_item_dialog_layout layout to typed fields, so callers can reach each
 * input, spinner, switch and button without doing their own id lookups. Callers get an instance
 * from inflate, which builds the view tree and then hands its root to bind, or from bind directly
 * with a root they already have. bind finds each of the 50 child views by id in a fixed order. It
 * then either passes them all to the private constructor or throws on the first one it cannot
 * find. An instance only holds final references and does nothing else with the views.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.brilenex.slidingswitch.SlidingSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;

/**
 * Every field is final and set once in the constructor, and the class keeps no other state.
 * Changing an id or a view type in the layout means updating the field, the constructor parameter,
 * its assignment and the matching step in bind together.
 */
public final class AddItemDialogLayoutBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, exposed through getRoot. bind fills it from its own
   * argument, so it is the same object the caller passed in, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null on any instance, because bind reaches the constructor only
   * after every lookup has returned a view. Callers therefore need no null checks.
   */
  @NonNull
  public final SlidingSwitch ToggleBtn;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final EditText barcodeEt;

  @NonNull
  public final ImageView barcodeIv;

  @NonNull
  public final LinearLayout barcodeLl;

  @NonNull
  public final Button btnAddClose;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText bundleEt;

  /**
   * campEt is typed as TextInputEditText, unlike the plain EditText fields. The view with id
   * camp_et must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText campEt;

  @NonNull
  public final LinearLayout campLl;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final LinearLayout consignmentLl;

  @NonNull
  public final Spinner consignmentSpinner;

  @NonNull
  public final LinearLayout consignmentTypeLl;

  @NonNull
  public final Spinner consignmentTypeSpinner;

  @NonNull
  public final EditText heightEt;

  @NonNull
  public final TextInputEditText hollowEt;

  @NonNull
  public final LinearLayout hollowLl;

  @NonNull
  public final TextInputLayout inputLayoutBarcode;

  @NonNull
  public final TextInputLayout inputLayoutBundle;

  @NonNull
  public final TextInputLayout inputLayoutHeight;

  @NonNull
  public final TextInputLayout inputLayoutLength;

  @NonNull
  public final TextInputLayout inputLayoutNotes;

  @NonNull
  public final TextInputLayout inputLayoutQuantity;

  @NonNull
  public final TextInputLayout inputLayoutSed;

  @NonNull
  public final TextInputLayout inputLayoutWeight;

  @NonNull
  public final TextInputLayout inputLayoutWidth;

  @NonNull
  public final EditText lengthEt;

  @NonNull
  public final LinearLayout machineLl;

  @NonNull
  public final Spinner machineSpinner;

  @NonNull
  public final TextInputEditText markEt;

  @NonNull
  public final LinearLayout markLl;

  /**
   * measurementLl is declared as a RelativeLayout, so the view with id measurement_ll must be a
   * RelativeLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout measurementLl;

  @NonNull
  public final SlidingSwitch measurementToggleBtn;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final EditText notesEt;

  @NonNull
  public final LinearLayout productLl;

  @NonNull
  public final Spinner productSpinner;

  @NonNull
  public final EditText quantityEt;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final EditText sedEt;

  @NonNull
  public final LinearLayout species1Ll;

  @NonNull
  public final Spinner species1Spinner;

  @NonNull
  public final LinearLayout speciesLl;

  @NonNull
  public final Spinner speciesSpinner;

  @NonNull
  public final LinearLayout toggleBtnLyt;

  @NonNull
  public final LinearLayout type1;

  @NonNull
  public final EditText weightEt;

  @NonNull
  public final EditText widthEt;

  /**
   * The constructor is private, so bind is the only way to build an instance, and the arguments
   * always come from one view tree with none of them null. The parameter order must match the
   * single call in bind position by position, because many neighbouring parameters share a type
   * and a swap would still compile.
   */
  private AddItemDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull SlidingSwitch ToggleBtn,
      @NonNull TextView alertTitle, @NonNull EditText barcodeEt, @NonNull ImageView barcodeIv,
      @NonNull LinearLayout barcodeLl, @NonNull Button btnAddClose, @NonNull Button btnSubmit,
      @NonNull EditText bundleEt, @NonNull TextInputEditText campEt, @NonNull LinearLayout campLl,
      @NonNull LinearLayout categoryLl, @NonNull Spinner categorySpinner,
      @NonNull LinearLayout consignmentLl, @NonNull Spinner consignmentSpinner,
      @NonNull LinearLayout consignmentTypeLl, @NonNull Spinner consignmentTypeSpinner,
      @NonNull EditText heightEt, @NonNull TextInputEditText hollowEt, @NonNull LinearLayout hollowLl,
      @NonNull TextInputLayout inputLayoutBarcode, @NonNull TextInputLayout inputLayoutBundle,
      @NonNull TextInputLayout inputLayoutHeight, @NonNull TextInputLayout inputLayoutLength,
      @NonNull TextInputLayout inputLayoutNotes, @NonNull TextInputLayout inputLayoutQuantity,
      @NonNull TextInputLayout inputLayoutSed, @NonNull TextInputLayout inputLayoutWeight,
      @NonNull TextInputLayout inputLayoutWidth, @NonNull EditText lengthEt,
      @NonNull LinearLayout machineLl, @NonNull Spinner machineSpinner,
      @NonNull TextInputEditText markEt, @NonNull LinearLayout markLl,
      @NonNull RelativeLayout measurementLl, @NonNull SlidingSwitch measurementToggleBtn,
      @NonNull TextView messageTv, @NonNull EditText notesEt, @NonNull LinearLayout productLl,
      @NonNull Spinner productSpinner, @NonNull EditText quantityEt, @NonNull RelativeLayout rl,
      @NonNull EditText sedEt, @NonNull LinearLayout species1Ll, @NonNull Spinner species1Spinner,
      @NonNull LinearLayout speciesLl, @NonNull Spinner speciesSpinner,
      @NonNull LinearLayout toggleBtnLyt, @NonNull LinearLayout type1, @NonNull EditText weightEt,
      @NonNull EditText widthEt) {
    this.rootView = rootView;
    this.ToggleBtn = ToggleBtn;
    this.alertTitle = alertTitle;
    this.barcodeEt = barcodeEt;
    this.barcodeIv = barcodeIv;
    this.barcodeLl = barcodeLl;
    this.btnAddClose = btnAddClose;
    this.btnSubmit = btnSubmit;
    this.bundleEt = bundleEt;
    this.campEt = campEt;
    this.campLl = campLl;
    this.categoryLl = categoryLl;
    this.categorySpinner = categorySpinner;
    this.consignmentLl = consignmentLl;
    this.consignmentSpinner = consignmentSpinner;
    this.consignmentTypeLl = consignmentTypeLl;
    this.consignmentTypeSpinner = consignmentTypeSpinner;
    this.heightEt = heightEt;
    this.hollowEt = hollowEt;
    this.hollowLl = hollowLl;
    this.inputLayoutBarcode = inputLayoutBarcode;
    this.inputLayoutBundle = inputLayoutBundle;
    this.inputLayoutHeight = inputLayoutHeight;
    this.inputLayoutLength = inputLayoutLength;
    this.inputLayoutNotes = inputLayoutNotes;
    this.inputLayoutQuantity = inputLayoutQuantity;
    this.inputLayoutSed = inputLayoutSed;
    this.inputLayoutWeight = inputLayoutWeight;
    this.inputLayoutWidth = inputLayoutWidth;
    this.lengthEt = lengthEt;
    this.machineLl = machineLl;
    this.machineSpinner = machineSpinner;
    this.markEt = markEt;
    this.markLl = markLl;
    this.measurementLl = measurementLl;
    this.measurementToggleBtn = measurementToggleBtn;
    this.messageTv = messageTv;
    this.notesEt = notesEt;
    this.productLl = productLl;
    this.productSpinner = productSpinner;
    this.quantityEt = quantityEt;
    this.rl = rl;
    this.sedEt = sedEt;
    this.species1Ll = species1Ll;
    this.species1Spinner = species1Spinner;
    this.speciesLl = speciesLl;
    this.speciesSpinner = speciesSpinner;
    this.toggleBtnLyt = toggleBtnLyt;
    this.type1 = type1;
    this.weightEt = weightEt;
    this.widthEt = widthEt;
  }

  /**
   * Returns the root given to bind. The narrowed LinearLayout return type lets callers use it
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are not turned into layout
   * parameters and the root is attached nowhere. The caller must place getRoot() into a container
   * itself.
   */
  @NonNull
  public static AddItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout attributes can become layout
   * parameters for that parent. Attach is always false, because LayoutInflater returns the parent
   * instead of the inflated root when it attaches, and bind needs the inflated root. When
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static AddItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_item_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id surfaces here as the exception from bind. By then the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * bind works on any root that contains the listed ids, whether it came from inflate or
   * elsewhere. When rootView is not a ViewGroup, the first lookup already returns null and the
   * method throws naming Toggle_btn.
   */
  @NonNull
  public static AddItemDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break missingId leaves this labeled block and skips the return, so the code after the block
    // runs only when some view was not found. The label and the later String local share the name
    // missingId without clashing, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is set before each lookup, so on a failed lookup it still holds the id that was
      // missing. Lookups stop at the first miss, so only one id is reported per call even when
      // several are absent. For example, if Toggle_btn is found but alert_title is not, id equals
      // R.id.alert_title when the break runs.
      id = R.id.Toggle_btn;
      // findChildViewById returns a generic type, so this assignment inserts a cast to
      // SlidingSwitch. A view with this id of another type fails with ClassCastException instead
      // of being treated as missing.
      SlidingSwitch ToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (ToggleBtn == null) {
        break missingId;
      }

      id = R.id.alert_title;
      // The search runs through the children of rootView and not rootView itself, so giving the
      // root one of these ids does not satisfy a lookup.
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.barcode_et;
      EditText barcodeEt = ViewBindings.findChildViewById(rootView, id);
      if (barcodeEt == null) {
        break missingId;
      }

      id = R.id.barcode_iv;
      ImageView barcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIv == null) {
        break missingId;
      }

      id = R.id.barcode_ll;
      LinearLayout barcodeLl = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLl == null) {
        break missingId;
      }

      id = R.id.btn_add_close;
      Button btnAddClose = ViewBindings.findChildViewById(rootView, id);
      if (btnAddClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.bundle_et;
      EditText bundleEt = ViewBindings.findChildViewById(rootView, id);
      if (bundleEt == null) {
        break missingId;
      }

      id = R.id.camp_et;
      // This lookup, and those for hollow_et and mark_et, need a TextInputEditText, while the
      // other edit fields accept any EditText.
      TextInputEditText campEt = ViewBindings.findChildViewById(rootView, id);
      if (campEt == null) {
        break missingId;
      }

      id = R.id.camp_ll;
      LinearLayout campLl = ViewBindings.findChildViewById(rootView, id);
      if (campLl == null) {
        break missingId;
      }

      id = R.id.category_ll;
      LinearLayout categoryLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryLl == null) {
        break missingId;
      }

      id = R.id.category_spinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.consignment_ll;
      LinearLayout consignmentLl = ViewBindings.findChildViewById(rootView, id);
      if (consignmentLl == null) {
        break missingId;
      }

      id = R.id.consignment_spinner;
      Spinner consignmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (consignmentSpinner == null) {
        break missingId;
      }

      id = R.id.consignment_type_ll;
      LinearLayout consignmentTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (consignmentTypeLl == null) {
        break missingId;
      }

      id = R.id.consignment_type_spinner;
      Spinner consignmentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (consignmentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.height_et;
      EditText heightEt = ViewBindings.findChildViewById(rootView, id);
      if (heightEt == null) {
        break missingId;
      }

      id = R.id.hollow_et;
      // If an id appears on more than one view under the root, only one of them is bound here and
      // the rest are unreachable through this binding.
      TextInputEditText hollowEt = ViewBindings.findChildViewById(rootView, id);
      if (hollowEt == null) {
        break missingId;
      }

      id = R.id.hollow_ll;
      LinearLayout hollowLl = ViewBindings.findChildViewById(rootView, id);
      if (hollowLl == null) {
        break missingId;
      }

      id = R.id.input_layout_barcode;
      TextInputLayout inputLayoutBarcode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBarcode == null) {
        break missingId;
      }

      id = R.id.input_layout_bundle;
      TextInputLayout inputLayoutBundle = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBundle == null) {
        break missingId;
      }

      id = R.id.input_layout_height;
      TextInputLayout inputLayoutHeight = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutHeight == null) {
        break missingId;
      }

      id = R.id.input_layout_length;
      TextInputLayout inputLayoutLength = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutLength == null) {
        break missingId;
      }

      id = R.id.input_layout_notes;
      TextInputLayout inputLayoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNotes == null) {
        break missingId;
      }

      id = R.id.input_layout_quantity;
      TextInputLayout inputLayoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutQuantity == null) {
        break missingId;
      }

      id = R.id.input_layout_sed;
      TextInputLayout inputLayoutSed = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSed == null) {
        break missingId;
      }

      id = R.id.input_layout_weight;
      TextInputLayout inputLayoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutWeight == null) {
        break missingId;
      }

      id = R.id.input_layout_width;
      TextInputLayout inputLayoutWidth = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutWidth == null) {
        break missingId;
      }

      id = R.id.length_et;
      EditText lengthEt = ViewBindings.findChildViewById(rootView, id);
      if (lengthEt == null) {
        break missingId;
      }

      id = R.id.machine_ll;
      LinearLayout machineLl = ViewBindings.findChildViewById(rootView, id);
      if (machineLl == null) {
        break missingId;
      }

      id = R.id.machine_spinner;
      Spinner machineSpinner = ViewBindings.findChildViewById(rootView, id);
      if (machineSpinner == null) {
        break missingId;
      }

      id = R.id.mark_et;
      TextInputEditText markEt = ViewBindings.findChildViewById(rootView, id);
      if (markEt == null) {
        break missingId;
      }

      id = R.id.mark_ll;
      LinearLayout markLl = ViewBindings.findChildViewById(rootView, id);
      if (markLl == null) {
        break missingId;
      }

      id = R.id.measurement_ll;
      // The measurement_ll lookup must yield a RelativeLayout, and so must the lookup for rl
      // further down.
      RelativeLayout measurementLl = ViewBindings.findChildViewById(rootView, id);
      if (measurementLl == null) {
        break missingId;
      }

      id = R.id.measurement_toggle_btn;
      SlidingSwitch measurementToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (measurementToggleBtn == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.notes_et;
      EditText notesEt = ViewBindings.findChildViewById(rootView, id);
      if (notesEt == null) {
        break missingId;
      }

      id = R.id.product_ll;
      LinearLayout productLl = ViewBindings.findChildViewById(rootView, id);
      if (productLl == null) {
        break missingId;
      }

      id = R.id.product_spinner;
      Spinner productSpinner = ViewBindings.findChildViewById(rootView, id);
      if (productSpinner == null) {
        break missingId;
      }

      id = R.id.quantity_et;
      EditText quantityEt = ViewBindings.findChildViewById(rootView, id);
      if (quantityEt == null) {
        break missingId;
      }

      // R.id.rl is checked like every other id. An empty or renamed view in the layout still fails
      // here if the id is gone.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sed_et;
      EditText sedEt = ViewBindings.findChildViewById(rootView, id);
      if (sedEt == null) {
        break missingId;
      }

      id = R.id.species1_ll;
      LinearLayout species1Ll = ViewBindings.findChildViewById(rootView, id);
      if (species1Ll == null) {
        break missingId;
      }

      id = R.id.species1_spinner;
      Spinner species1Spinner = ViewBindings.findChildViewById(rootView, id);
      if (species1Spinner == null) {
        break missingId;
      }

      id = R.id.species_ll;
      LinearLayout speciesLl = ViewBindings.findChildViewById(rootView, id);
      if (speciesLl == null) {
        break missingId;
      }

      id = R.id.species_spinner;
      Spinner speciesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (speciesSpinner == null) {
        break missingId;
      }

      id = R.id.toggle_btn_lyt;
      LinearLayout toggleBtnLyt = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnLyt == null) {
        break missingId;
      }

      id = R.id.type1;
      LinearLayout type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.weight_et;
      EditText weightEt = ViewBindings.findChildViewById(rootView, id);
      if (weightEt == null) {
        break missingId;
      }

      // This is the last lookup, so passing it means all 50 views were found. A miss here leaves
      // id at R.id.width_et.
      id = R.id.width_et;
      EditText widthEt = ViewBindings.findChildViewById(rootView, id);
      if (widthEt == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new AddItemDialogLayoutBinding((LinearLayout) rootView, ToggleBtn, alertTitle,
          barcodeEt, barcodeIv, barcodeLl, btnAddClose, btnSubmit, bundleEt, campEt, campLl,
          categoryLl, categorySpinner, consignmentLl, consignmentSpinner, consignmentTypeLl,
          consignmentTypeSpinner, heightEt, hollowEt, hollowLl, inputLayoutBarcode,
          inputLayoutBundle, inputLayoutHeight, inputLayoutLength, inputLayoutNotes,
          inputLayoutQuantity, inputLayoutSed, inputLayoutWeight, inputLayoutWidth, lengthEt,
          machineLl, machineSpinner, markEt, markLl, measurementLl, measurementToggleBtn, messageTv,
          notesEt, productLl, productSpinner, quantityEt, rl, sedEt, species1Ll, species1Spinner,
          speciesLl, speciesSpinner, toggleBtnLyt, type1, weightEt, widthEt);
    }
    // Turns the numeric id into its package:type/name form so the message names the view. For
    // example, a missing barcode input gives com.belretor.app:id/barcode_et.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break. Callers see a NullPointerException whose message
    // ends with the resource name, so it can be told apart from an ordinary null dereference only
    // by reading that message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
