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

/**
 * Typed handles to the views of hw_gate_grade_wise_report_adapter_row. Every field is non-null,
 * and mainLl is the root rather than a child.
 */
public final class HwGateGradeWiseReportAdapterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barcodeValue;

  @NonNull
  public final TextView cutlength;

  @NonNull
  public final TextView gateDia;

  @NonNull
  public final TextView gateGrade;

  @NonNull
  public final TextView gateLength;

  @NonNull
  public final TextView gateMark;

  @NonNull
  public final TextView grade;

  /**
   * Unlike the other fields, this holds the root view: mainLl and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView sNoTv;

  @NonNull
  public final TextView sedValue;

  @NonNull
  public final TextView volume;

  private HwGateGradeWiseReportAdapterRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barcodeValue, @NonNull TextView cutlength, @NonNull TextView gateDia,
      @NonNull TextView gateGrade, @NonNull TextView gateLength, @NonNull TextView gateMark,
      @NonNull TextView grade, @NonNull LinearLayout mainLl, @NonNull TextView sNoTv,
      @NonNull TextView sedValue, @NonNull TextView volume) {
    this.rootView = rootView;
    this.barcodeValue = barcodeValue;
    this.cutlength = cutlength;
    this.gateDia = gateDia;
    this.gateGrade = gateGrade;
    this.gateLength = gateLength;
    this.gateMark = gateMark;
    this.grade = grade;
    this.mainLl = mainLl;
    this.sNoTv = sNoTv;
    this.sedValue = sedValue;
    this.volume = volume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwGateGradeWiseReportAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwGateGradeWiseReportAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.hw_gate_grade_wise_report_adapter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwGateGradeWiseReportAdapterRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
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

      id = R.id.gate_dia;
      TextView gateDia = ViewBindings.findChildViewById(rootView, id);
      if (gateDia == null) {
        break missingId;
      }

      id = R.id.gate_grade;
      TextView gateGrade = ViewBindings.findChildViewById(rootView, id);
      if (gateGrade == null) {
        break missingId;
      }

      id = R.id.gate_length;
      TextView gateLength = ViewBindings.findChildViewById(rootView, id);
      if (gateLength == null) {
        break missingId;
      }

      id = R.id.gate_mark;
      TextView gateMark = ViewBindings.findChildViewById(rootView, id);
      if (gateMark == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      // No lookup here, because ViewBindings.findChildViewById skips the view it is given, so a
      // search could never return the root; the root is cast and used directly. A root that is not
      // a LinearLayout throws ClassCastException at this point, before sNoTv, sedValue and volume
      // are checked.
      LinearLayout mainLl = (LinearLayout) rootView;

      id = R.id.s_no_tv;
      TextView sNoTv = ViewBindings.findChildViewById(rootView, id);
      if (sNoTv == null) {
        break missingId;
      }

      id = R.id.sed_value;
      TextView sedValue = ViewBindings.findChildViewById(rootView, id);
      if (sedValue == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      return new HwGateGradeWiseReportAdapterRowBinding((LinearLayout) rootView, barcodeValue,
          cutlength, gateDia, gateGrade, gateLength, gateMark, grade, mainLl, sNoTv, sedValue,
          volume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
