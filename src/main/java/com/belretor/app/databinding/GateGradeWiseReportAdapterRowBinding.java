/*
 * Binds one row of the gate grade-wise report to typed fields: eight TextViews found by id, plus
 * the row's root LinearLayout. The root is exposed both through getRoot and as mainLl. inflate
 * builds the row from its layout and hands the root to bind. bind looks the text views up in a
 * fixed order and stops at the first one that is absent, reporting it by resource name. Otherwise
 * it passes them all to the private constructor, so an instance never holds a null view.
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

public final class GateGradeWiseReportAdapterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barcodeValue;

  @NonNull
  public final TextView cutlength;

  @NonNull
  public final TextView gateGrade;

  @NonNull
  public final TextView gateLength;

  @NonNull
  public final TextView grade;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView sNoTv;

  @NonNull
  public final TextView sedValue;

  @NonNull
  public final TextView volume;

  private GateGradeWiseReportAdapterRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barcodeValue, @NonNull TextView cutlength, @NonNull TextView gateGrade,
      @NonNull TextView gateLength, @NonNull TextView grade, @NonNull LinearLayout mainLl,
      @NonNull TextView sNoTv, @NonNull TextView sedValue, @NonNull TextView volume) {
    this.rootView = rootView;
    this.barcodeValue = barcodeValue;
    this.cutlength = cutlength;
    this.gateGrade = gateGrade;
    this.gateLength = gateLength;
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
  public static GateGradeWiseReportAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GateGradeWiseReportAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View view = inflater.inflate(R.layout.gate_grade_wise_report_adapter_row, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static GateGradeWiseReportAdapterRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves in id the first missing view in this order.
    // For example, with cutlength and volume both absent, the break at cutlength reports
    // cutlength, and volume is never looked up.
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

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      // There is no lookup here and id is not changed, so this step never breaks out. A root that
      // is not a LinearLayout throws ClassCastException here instead.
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

      // The root goes in twice, once as rootView and once as mainLl.
      return new GateGradeWiseReportAdapterRowBinding((LinearLayout) rootView, barcodeValue,
          cutlength, gateGrade, gateLength, grade, mainLl, sNoTv, sedValue, volume);
    }
    // The message names the exact view whose lookup failed, because id still holds the value set
    // just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
