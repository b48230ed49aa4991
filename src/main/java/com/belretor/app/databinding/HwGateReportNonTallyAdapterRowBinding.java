/*
 * Binds one list row layout whose LinearLayout root holds eight TextViews and one inner
 * LinearLayout. Callers either inflate the row resource through one of the two inflate methods or
 * hand an already inflated view to bind, and both routes end in bind. bind resolves every child by
 * id and only then calls the private constructor, so a returned instance has all its fields
 * pointing at views of that one hierarchy.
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

public final class HwGateReportNonTallyAdapterRowBinding implements ViewBinding {
  /**
   * The row root, kept private and handed out only through getRoot; bind casts it to LinearLayout,
   * so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barcodeValue;

  @NonNull
  public final TextView cutlength;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView diaValue;

  @NonNull
  public final TextView grade;

  /**
   * An inner LinearLayout, separate from rootView; like the TextViews it must exist below the root
   * or bind throws.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView sNoTv;

  @NonNull
  public final TextView vehicleNo;

  /**
   * Private so that bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private HwGateReportNonTallyAdapterRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barcodeValue, @NonNull TextView cutlength, @NonNull TextView date,
      @NonNull TextView diaValue, @NonNull TextView grade, @NonNull LinearLayout mainLl,
      @NonNull TextView mark, @NonNull TextView sNoTv, @NonNull TextView vehicleNo) {
    this.rootView = rootView;
    this.barcodeValue = barcodeValue;
    this.cutlength = cutlength;
    this.date = date;
    this.diaValue = diaValue;
    this.grade = grade;
    this.mainLl = mainLl;
    this.mark = mark;
    this.sNoTv = sNoTv;
    this.vehicleNo = vehicleNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have nothing to be resolved
   * against; the caller supplies layout params when it attaches the view.
   */
  @NonNull
  public static HwGateReportNonTallyAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only to build matching layout params, and the inflater is always
   * told not to attach. Attaching happens through addView only when attachToParent is true, so a
   * null parent works only with false; otherwise addView throws NullPointerException.
   */
  @NonNull
  public static HwGateReportNonTallyAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hw_gate_report_non_tally_adapter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine children below rootView in the fixed order shown. A view found under an id
   * but of another class fails with ClassCastException at its typed assignment instead of taking
   * the missing-id path.
   */
  @NonNull
  public static HwGateReportNonTallyAdapterRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      id = R.id.dia_value;
      TextView diaValue = ViewBindings.findChildViewById(rootView, id);
      if (diaValue == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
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

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new HwGateReportNonTallyAdapterRowBinding((LinearLayout) rootView, barcodeValue,
          cutlength, date, diaValue, grade, mainLl, mark, sNoTv, vehicleNo);
    }
    // Example: if every view is present except cutlength, the block breaks with id equal to
    // R.id.cutlength. getResourceName returns the full package:type/entry name, so the message
    // ends in ":id/cutlength".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; any later missing views were never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
