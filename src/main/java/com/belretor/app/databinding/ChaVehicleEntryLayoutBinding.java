/*
 * Inflates or binds the cha_vehicle_entry_layout layout: a LinearLayout root holding a title, two
 * buttons, four EditText fields, a status Spinner and two inner LinearLayouts, each exposed as a
 * final field. inflate always creates the view detached, optionally adds it to the parent
 * afterwards, and then hands it to bind. bind resolves every ID in a fixed order and either
 * returns a fully populated binding or throws, so callers never receive a partial binding.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class ChaVehicleEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText customerEt;

  @NonNull
  public final EditText gatePassEt;

  @NonNull
  public final LinearLayout gatePassLl;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final EditText vehicleNo;

  @NonNull
  public final EditText weightEt;

  @NonNull
  public final LinearLayout weightLl;

  private ChaVehicleEntryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTitle, @NonNull Button cancelBtn, @NonNull EditText customerEt,
      @NonNull EditText gatePassEt, @NonNull LinearLayout gatePassLl, @NonNull Button okBtn,
      @NonNull Spinner statusSpinner, @NonNull EditText vehicleNo, @NonNull EditText weightEt,
      @NonNull LinearLayout weightLl) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.cancelBtn = cancelBtn;
    this.customerEt = customerEt;
    this.gatePassEt = gatePassEt;
    this.gatePassLl = gatePassLl;
    this.okBtn = okBtn;
    this.statusSpinner = statusSpinner;
    this.vehicleNo = vehicleNo;
    this.weightEt = weightEt;
    this.weightLl = weightLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChaVehicleEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChaVehicleEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout parameters for
    // the root from parent without adding it. The explicit addView below then does the attaching.
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cha_vehicle_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChaVehicleEntryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit. Each failed lookup breaks out with id still holding the
    // ID just tried, and control falls to the throw below; reaching the return means all ten
    // lookups succeeded. For example, if weight_et were absent, id would equal R.id.weight_et when
    // the block exits.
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

      id = R.id.customer_et;
      EditText customerEt = ViewBindings.findChildViewById(rootView, id);
      if (customerEt == null) {
        break missingId;
      }

      id = R.id.gate_pass_et;
      EditText gatePassEt = ViewBindings.findChildViewById(rootView, id);
      if (gatePassEt == null) {
        break missingId;
      }

      id = R.id.gate_pass_ll;
      LinearLayout gatePassLl = ViewBindings.findChildViewById(rootView, id);
      if (gatePassLl == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.status_spinner;
      Spinner statusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.vehicle_no;
      EditText vehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNo == null) {
        break missingId;
      }

      id = R.id.weight_et;
      EditText weightEt = ViewBindings.findChildViewById(rootView, id);
      if (weightEt == null) {
        break missingId;
      }

      id = R.id.weight_ll;
      LinearLayout weightLl = ViewBindings.findChildViewById(rootView, id);
      if (weightLl == null) {
        break missingId;
      }

      return new ChaVehicleEntryLayoutBinding((LinearLayout) rootView, alertTitle, cancelBtn,
          customerEt, gatePassEt, gatePassLl, okBtn, statusSpinner, vehicleNo, weightEt, weightLl);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message names the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
