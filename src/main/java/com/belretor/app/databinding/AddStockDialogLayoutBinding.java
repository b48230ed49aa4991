/*
 * Binds a dialog layout with a LinearLayout root, exposing six children as non-null fields. These
 * are a title, two buttons, a vehicle number field with its TextInputLayout, and a SlidingSwitch
 * from a third-party library. inflate creates the view from R.layout.add_stock_dialog_layout and
 * delegates to bind. bind resolves each child by id and throws a NullPointerException naming the
 * first id it cannot find, so a returned binding always has every field filled.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.brilenex.slidingswitch.SlidingSwitch;
import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;

public final class AddStockDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextInputLayout inputLayoutVehicleNo;

  @NonNull
  public final Button okBtn;

  /**
   * Typed as the library's SlidingSwitch, so the layout must use that class for this id, or the
   * lookup's cast fails.
   */
  @NonNull
  public final SlidingSwitch toggleBtn;

  /**
   * Found by its own id, apart from inputLayoutVehicleNo, so the text and the wrapping layout are
   * two separate fields.
   */
  @NonNull
  public final EditText vehicleNo;

  private AddStockDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTitle, @NonNull Button cancelBtn,
      @NonNull TextInputLayout inputLayoutVehicleNo, @NonNull Button okBtn,
      @NonNull SlidingSwitch toggleBtn, @NonNull EditText vehicleNo) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.cancelBtn = cancelBtn;
    this.inputLayoutVehicleNo = inputLayoutVehicleNo;
    this.okBtn = okBtn;
    this.toggleBtn = toggleBtn;
    this.vehicleNo = vehicleNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStockDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStockDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_stock_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStockDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the exception below names the view that was missing.
    int id;
    // The lookups run in the order alert_title, cancel_btn, input_layout_vehicle_no, ok_btn,
    // toggle_btn, vehicle_no. If both ok_btn and vehicle_no are absent, the exception names
    // ok_btn.
    missingId: {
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

      id = R.id.toggle_btn;
      SlidingSwitch toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }

      id = R.id.vehicle_no;
      EditText vehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNo == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a wrong root type surfaces as a
      // ClassCastException here.
      return new AddStockDialogLayoutBinding((LinearLayout) rootView, alertTitle, cancelBtn,
          inputLayoutVehicleNo, okBtn, toggleBtn, vehicleNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because of the throw, callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
