/*
 * Binds a form layout whose root is a LinearLayout, giving typed fields for eleven views: a title,
 * two buttons, three EditTexts, an AutoCompleteTextView and four TextInputLayouts. The EditTexts
 * and the AutoCompleteTextView are each held alongside a separate TextInputLayout field, so input
 * and layout are reached independently. Both inflate overloads end in bind, and bind alone builds
 * instances after confirming every view exists. A missing view stops bind with an exception that
 * names its id.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;

public final class LoadingBatchDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type kept.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText gatePassNo;

  @NonNull
  public final TextInputLayout inputLayoutGatePassNo;

  @NonNull
  public final TextInputLayout inputLayoutOrderNo;

  @NonNull
  public final TextInputLayout inputLayoutOrg;

  @NonNull
  public final TextInputLayout inputLayoutVehicleNo;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final EditText orderNo;

  /**
   * Typed as AutoCompleteTextView, so it is driven through that class's API, such as setAdapter,
   * whatever its name suggests.
   */
  @NonNull
  public final AutoCompleteTextView orgSpinner;

  @NonNull
  public final EditText vehicleNo;

  /**
   * Private; bind is the only caller, and it passes views that are already checked for null.
   */
  private LoadingBatchDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTitle, @NonNull Button cancelBtn, @NonNull EditText gatePassNo,
      @NonNull TextInputLayout inputLayoutGatePassNo, @NonNull TextInputLayout inputLayoutOrderNo,
      @NonNull TextInputLayout inputLayoutOrg, @NonNull TextInputLayout inputLayoutVehicleNo,
      @NonNull Button okBtn, @NonNull EditText orderNo, @NonNull AutoCompleteTextView orgSpinner,
      @NonNull EditText vehicleNo) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.cancelBtn = cancelBtn;
    this.gatePassNo = gatePassNo;
    this.inputLayoutGatePassNo = inputLayoutGatePassNo;
    this.inputLayoutOrderNo = inputLayoutOrderNo;
    this.inputLayoutOrg = inputLayoutOrg;
    this.inputLayoutVehicleNo = inputLayoutVehicleNo;
    this.okBtn = okBtn;
    this.orderNo = orderNo;
    this.orgSpinner = orgSpinner;
    this.vehicleNo = vehicleNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root can be given to any container
   * afterwards.
   */
  @NonNull
  public static LoadingBatchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBatchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, and parent is only used for layout params. The optional addView
    // below attaches the root, and it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.loading_batch_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root. Every lookup must succeed before the
   * constructor runs; the first failure breaks out of the labelled block to the throw.
   */
  @NonNull
  public static LoadingBatchDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Checked in this order, from alert_title to vehicle_no. If input_layout_org is absent, the
      // error names it, and org_spinner and vehicle_no are never looked up.
      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.gate_pass_no;
      EditText gatePassNo = ViewBindings.findChildViewById(rootView, id);
      if (gatePassNo == null) {
        break missingId;
      }

      id = R.id.input_layout_gate_pass_no;
      // The wrapper is looked up separately from gate_pass_no, so a layout that keeps the EditText
      // but drops its wrapper still fails here.
      TextInputLayout inputLayoutGatePassNo = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutGatePassNo == null) {
        break missingId;
      }

      id = R.id.input_layout_order_no;
      TextInputLayout inputLayoutOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutOrderNo == null) {
        break missingId;
      }

      id = R.id.input_layout_org;
      TextInputLayout inputLayoutOrg = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutOrg == null) {
        break missingId;
      }

      id = R.id.input_layout_vehicle_no;
      TextInputLayout inputLayoutVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutVehicleNo == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.order_no;
      EditText orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.org_spinner;
      AutoCompleteTextView orgSpinner = ViewBindings.findChildViewById(rootView, id);
      if (orgSpinner == null) {
        break missingId;
      }

      id = R.id.vehicle_no;
      EditText vehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNo == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other class throws ClassCastException here
      // after all lookups succeed.
      return new LoadingBatchDialogLayoutBinding((LinearLayout) rootView, alertTitle, cancelBtn,
          gatePassNo, inputLayoutGatePassNo, inputLayoutOrderNo, inputLayoutOrg,
          inputLayoutVehicleNo, okBtn, orderNo, orgSpinner, vehicleNo);
    }
    // Reached only by a break; id names the lookup that returned null, and getResourceName turns
    // it into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
