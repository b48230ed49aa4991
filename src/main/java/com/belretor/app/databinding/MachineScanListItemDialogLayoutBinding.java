/*
 * Binds the scan list item dialog layout and exposes its seventeen views as final fields: title
 * and header, barcode and consignment texts, grade and product spinners, length and width inputs
 * inside Material TextInputLayout wrappers, and submit and cancel buttons. inflate inflates the
 * dialog layout and always finishes in bind. bind resolves every view by id, one after another,
 * and builds the instance only if all are present; the first absent id ends the search and is
 * reported in a NullPointerException. Because each field is checked before construction, code
 * using the binding can read any field without null checks.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;

public final class MachineScanListItemDialogLayoutBinding implements ViewBinding {
  /**
   * The dialog's top-level LinearLayout, returned by getRoot and cast from the view passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView barcodeTv;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView consignmentNameTv;

  @NonNull
  public final LinearLayout gradeLl;

  @NonNull
  public final Spinner gradeSpinner;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final ImageView iconIv;

  /**
   * Material wrapper around a text field; lengthEt and widthEt are separate fields and are looked
   * up by their own ids.
   */
  @NonNull
  public final TextInputLayout inputLayoutLength;

  @NonNull
  public final TextInputLayout inputLayoutWidth;

  @NonNull
  public final EditText lengthEt;

  @NonNull
  public final LinearLayout lengthSpinnerLl;

  @NonNull
  public final LinearLayout productLl;

  @NonNull
  public final Spinner productSpinner;

  @NonNull
  public final LinearLayout type1;

  @NonNull
  public final EditText widthEt;

  private MachineScanListItemDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTitle, @NonNull TextView barcodeTv, @NonNull Button btnSubmit,
      @NonNull Button cancelBtn, @NonNull TextView consignmentNameTv, @NonNull LinearLayout gradeLl,
      @NonNull Spinner gradeSpinner, @NonNull LinearLayout headerLl, @NonNull ImageView iconIv,
      @NonNull TextInputLayout inputLayoutLength, @NonNull TextInputLayout inputLayoutWidth,
      @NonNull EditText lengthEt, @NonNull LinearLayout lengthSpinnerLl,
      @NonNull LinearLayout productLl, @NonNull Spinner productSpinner, @NonNull LinearLayout type1,
      @NonNull EditText widthEt) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.barcodeTv = barcodeTv;
    this.btnSubmit = btnSubmit;
    this.cancelBtn = cancelBtn;
    this.consignmentNameTv = consignmentNameTv;
    this.gradeLl = gradeLl;
    this.gradeSpinner = gradeSpinner;
    this.headerLl = headerLl;
    this.iconIv = iconIv;
    this.inputLayoutLength = inputLayoutLength;
    this.inputLayoutWidth = inputLayoutWidth;
    this.lengthEt = lengthEt;
    this.lengthSpinnerLl = lengthSpinnerLl;
    this.productLl = productLl;
    this.productSpinner = productSpinner;
    this.type1 = type1;
    this.widthEt = widthEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MachineScanListItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root itself, for example as a dialog's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MachineScanListItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root; with true, LayoutInflater
    // would return the parent and the LinearLayout cast in bind would fail.
    View root = inflater.inflate(R.layout.machine_scan_list_item_dialog_layout, parent, false);
    if (attachToParent) {
      // parent is @Nullable in the signature but is dereferenced whenever attachToParent is true,
      // so callers pass true only with a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MachineScanListItemDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before looking up the view, so a break leaves id naming the failing
      // view; with this order, if alert_title and width_et were both absent, only alert_title
      // would be reported.
      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.barcode_tv;
      TextView barcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTv == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.consignment_name_tv;
      TextView consignmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNameTv == null) {
        break missingId;
      }

      id = R.id.grade_ll;
      LinearLayout gradeLl = ViewBindings.findChildViewById(rootView, id);
      if (gradeLl == null) {
        break missingId;
      }

      id = R.id.grade_spinner;
      Spinner gradeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (gradeSpinner == null) {
        break missingId;
      }

      id = R.id.header_ll;
      LinearLayout headerLl = ViewBindings.findChildViewById(rootView, id);
      if (headerLl == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // The wrappers are looked up before the edit texts, so a layout missing both
      // input_layout_length and length_et reports the wrapper.
      id = R.id.input_layout_length;
      TextInputLayout inputLayoutLength = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutLength == null) {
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

      id = R.id.length_spinner_ll;
      LinearLayout lengthSpinnerLl = ViewBindings.findChildViewById(rootView, id);
      if (lengthSpinnerLl == null) {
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

      id = R.id.type1;
      LinearLayout type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.width_et;
      EditText widthEt = ViewBindings.findChildViewById(rootView, id);
      if (widthEt == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root cast throws ClassCastException
      // if bind was given a view that is not a LinearLayout.
      return new MachineScanListItemDialogLayoutBinding((LinearLayout) rootView, alertTitle,
          barcodeTv, btnSubmit, cancelBtn, consignmentNameTv, gradeLl, gradeSpinner, headerLl,
          iconIv, inputLayoutLength, inputLayoutWidth, lengthEt, lengthSpinnerLl, productLl,
          productSpinner, type1, widthEt);
    }
    // Resolves the id left by the break into its full resource name, such as
    // package:id/grade_spinner, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the name appended, so a layout that lacks a view fails
    // in bind rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
