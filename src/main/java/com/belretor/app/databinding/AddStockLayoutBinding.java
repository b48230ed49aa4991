/*
 * Binds a RelativeLayout-rooted form layout, holding twenty-three of its children as non-null
 * public fields. These include spinners, a SearchableSpinner from a third-party library, edit
 * texts paired with TextInputLayouts, text views and LinearLayout containers. inflate creates the
 * view from R.layout.add_stock_layout and passes it to bind. bind resolves each child by id and
 * builds the instance only if every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first missing id. The fields never change after construction, so code that holds a
 * binding can read them at any time.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class AddStockLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout once every child is found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnAddClose and btnSubmit are typed as LinearLayout, not Button, so click listeners are set on
   * these containers.
   */
  @NonNull
  public final LinearLayout btnAddClose;

  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final LinearLayout consignmentTypeLl;

  @NonNull
  public final Spinner consignmentTypeSpinner;

  @NonNull
  public final EditText heightEt;

  /**
   * Each TextInputLayout here is a separate field from the EditText with the matching name. Hints
   * or errors go on the layout field and the text on the EditText.
   */
  @NonNull
  public final TextInputLayout inputLayoutHeight;

  @NonNull
  public final TextInputLayout inputLayoutLength;

  @NonNull
  public final TextInputLayout inputLayoutNotes;

  @NonNull
  public final TextInputLayout inputLayoutQuantity;

  @NonNull
  public final TextInputLayout inputLayoutWidth;

  @NonNull
  public final EditText lengthEt;

  @NonNull
  public final LinearLayout machineLl;

  @NonNull
  public final Spinner machineSpinner;

  @NonNull
  public final TextView netStockValTv;

  @NonNull
  public final EditText notesEt;

  @NonNull
  public final LinearLayout productLl;

  /**
   * The product picker is the library's SearchableSpinner, while consignmentTypeSpinner and
   * machineSpinner are plain Spinners. Code that reads all three goes through the Spinner API.
   */
  @NonNull
  public final SearchableSpinner productSpinner;

  @NonNull
  public final EditText quantityEt;

  @NonNull
  public final TextView stockDateTv;

  @NonNull
  public final LinearLayout type1;

  @NonNull
  public final LinearLayout viewLl;

  @NonNull
  public final LinearLayout viewStockLl;

  @NonNull
  public final EditText widthEt;

  /**
   * Parameters follow the same order as the lookups in bind, and each is stored unchanged in the
   * field of the same name.
   */
  private AddStockLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnAddClose,
      @NonNull LinearLayout btnSubmit, @NonNull LinearLayout consignmentTypeLl,
      @NonNull Spinner consignmentTypeSpinner, @NonNull EditText heightEt,
      @NonNull TextInputLayout inputLayoutHeight, @NonNull TextInputLayout inputLayoutLength,
      @NonNull TextInputLayout inputLayoutNotes, @NonNull TextInputLayout inputLayoutQuantity,
      @NonNull TextInputLayout inputLayoutWidth, @NonNull EditText lengthEt,
      @NonNull LinearLayout machineLl, @NonNull Spinner machineSpinner,
      @NonNull TextView netStockValTv, @NonNull EditText notesEt, @NonNull LinearLayout productLl,
      @NonNull SearchableSpinner productSpinner, @NonNull EditText quantityEt,
      @NonNull TextView stockDateTv, @NonNull LinearLayout type1, @NonNull LinearLayout viewLl,
      @NonNull LinearLayout viewStockLl, @NonNull EditText widthEt) {
    this.rootView = rootView;
    this.btnAddClose = btnAddClose;
    this.btnSubmit = btnSubmit;
    this.consignmentTypeLl = consignmentTypeLl;
    this.consignmentTypeSpinner = consignmentTypeSpinner;
    this.heightEt = heightEt;
    this.inputLayoutHeight = inputLayoutHeight;
    this.inputLayoutLength = inputLayoutLength;
    this.inputLayoutNotes = inputLayoutNotes;
    this.inputLayoutQuantity = inputLayoutQuantity;
    this.inputLayoutWidth = inputLayoutWidth;
    this.lengthEt = lengthEt;
    this.machineLl = machineLl;
    this.machineSpinner = machineSpinner;
    this.netStockValTv = netStockValTv;
    this.notesEt = notesEt;
    this.productLl = productLl;
    this.productSpinner = productSpinner;
    this.quantityEt = quantityEt;
    this.stockDateTv = stockDateTv;
    this.type1 = type1;
    this.viewLl = viewLl;
    this.viewStockLl = viewStockLl;
    this.widthEt = widthEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters but attachment is left false, so the inflater
    // returns the inflated root. When attachToParent is true, parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.add_stock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in alphabetical order of their resource names, from btn_add_close to
   * width_et. That order decides which id is reported: if both machine_spinner and width_et are
   * absent, the message names machine_spinner.
   */
  @NonNull
  public static AddStockLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the exception below names the view that was missing.
    int id;
    // Any null lookup breaks out of this labeled block past the return. id then holds the resource
    // id that failed, which the code after the block reports.
    missingId: {
      id = R.id.btn_add_close;
      LinearLayout btnAddClose = ViewBindings.findChildViewById(rootView, id);
      if (btnAddClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.net_stock_val_tv;
      TextView netStockValTv = ViewBindings.findChildViewById(rootView, id);
      if (netStockValTv == null) {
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
      SearchableSpinner productSpinner = ViewBindings.findChildViewById(rootView, id);
      if (productSpinner == null) {
        break missingId;
      }

      id = R.id.quantity_et;
      EditText quantityEt = ViewBindings.findChildViewById(rootView, id);
      if (quantityEt == null) {
        break missingId;
      }

      id = R.id.stock_date_tv;
      TextView stockDateTv = ViewBindings.findChildViewById(rootView, id);
      if (stockDateTv == null) {
        break missingId;
      }

      id = R.id.type1;
      LinearLayout type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.view_ll;
      LinearLayout viewLl = ViewBindings.findChildViewById(rootView, id);
      if (viewLl == null) {
        break missingId;
      }

      id = R.id.view_stock_ll;
      LinearLayout viewStockLl = ViewBindings.findChildViewById(rootView, id);
      if (viewStockLl == null) {
        break missingId;
      }

      id = R.id.width_et;
      EditText widthEt = ViewBindings.findChildViewById(rootView, id);
      if (widthEt == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views. A view of the wrong class for
      // any id would already have failed inside findChildViewById through its generic cast.
      return new AddStockLayoutBinding((RelativeLayout) rootView, btnAddClose, btnSubmit,
          consignmentTypeLl, consignmentTypeSpinner, heightEt, inputLayoutHeight, inputLayoutLength,
          inputLayoutNotes, inputLayoutQuantity, inputLayoutWidth, lengthEt, machineLl,
          machineSpinner, netStockValTv, notesEt, productLl, productSpinner, quantityEt,
          stockDateTv, type1, viewLl, viewStockLl, widthEt);
    }
    // Converts the numeric id to its name, e.g. com.belretor.app:id/width_et, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller of bind or inflate either gets a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
