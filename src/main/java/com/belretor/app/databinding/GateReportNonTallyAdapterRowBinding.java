/*
 * Binds one row of the gate non-tally report to typed fields: six TextViews and an inner
 * LinearLayout, all found by id under a LinearLayout root. inflate builds the row from its layout
 * and passes the root to bind. bind checks each view in a fixed order and either builds the
 * binding from all seven or throws, naming the first id it could not find. The constructor is
 * private, so every instance comes from bind with no null fields.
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

import com.belretor.app.R;

public final class GateReportNonTallyAdapterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barcodeValue;

  @NonNull
  public final TextView cutlength;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView grade;

  /**
   * Unlike the grade-wise rows, this view is looked up by id under the root rather than taken from
   * the root itself. A missing main_ll therefore breaks out like any other view.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView sNoTv;

  @NonNull
  public final TextView vehicleNo;

  private GateReportNonTallyAdapterRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barcodeValue, @NonNull TextView cutlength, @NonNull TextView date,
      @NonNull TextView grade, @NonNull LinearLayout mainLl, @NonNull TextView sNoTv,
      @NonNull TextView vehicleNo) {
    this.rootView = rootView;
    this.barcodeValue = barcodeValue;
    this.cutlength = cutlength;
    this.date = date;
    this.grade = grade;
    this.mainLl = mainLl;
    this.sNoTv = sNoTv;
    this.vehicleNo = vehicleNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GateReportNonTallyAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GateReportNonTallyAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. Attaching happens by hand below,
    // which means a true attachToParent requires a non-null parent.
    View view = inflater.inflate(R.layout.gate_report_non_tally_adapter_row, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static GateReportNonTallyAdapterRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is written before each lookup, so on a break it holds the first absent view in this
    // order. For example, if date and vehicle_no are both missing, the break at date reports date.
    missingId: {
      id = R.id.barcode_value;
      TextView barcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (barcodeValue == null) {
        break missingId;
      }

      id = R.id.cutlength;
      TextView cutlength = ViewBindings.findChildViewById(rootView, id);
      if (cutlength == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.main_ll;
      // The generic result is cast to LinearLayout at this assignment. A main_ll of another type
      // throws ClassCastException rather than being reported as missing.
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.s_no_tv;
      TextView sNoTv = ViewBindings.findChildViewById(rootView, id);
      if (sNoTv == null) {
        break missingId;
      }

      id = R.id.vehicle_no;
      TextView vehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new GateReportNonTallyAdapterRowBinding((LinearLayout) rootView, barcodeValue,
          cutlength, date, grade, mainLl, sNoTv, vehicleNo);
    }
    // Resolves the id left by the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
