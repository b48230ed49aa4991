/*
 * Binds one row of the grade-wise report to typed fields: eleven TextViews and an inner
 * LinearLayout, all found by id under a LinearLayout root. inflate builds the row from its layout
 * and hands the root to bind. bind checks the twelve views in a fixed order and stops at the first
 * absent one, throwing with its resource name. Otherwise it calls the private constructor with all
 * of them, so any instance holds only non-null views.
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

public final class GradeWiseReportAdapterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barcodeValue;

  @NonNull
  public final TextView cutlength;

  @NonNull
  public final TextView grade;

  /**
   * Looked up by id under the root, not taken from the root itself. A missing main_ll therefore
   * breaks out and is reported like the other views.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView mill;

  @NonNull
  public final TextView millGirth;

  @NonNull
  public final TextView millGrade;

  @NonNull
  public final TextView millLength;

  @NonNull
  public final TextView millVolume;

  @NonNull
  public final TextView sNoTv;

  @NonNull
  public final TextView sedValue;

  @NonNull
  public final TextView volume;

  /**
   * Private, so bind is the only caller, and each view argument has already passed its null check.
   */
  private GradeWiseReportAdapterRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barcodeValue, @NonNull TextView cutlength, @NonNull TextView grade,
      @NonNull LinearLayout mainLl, @NonNull TextView mill, @NonNull TextView millGirth,
      @NonNull TextView millGrade, @NonNull TextView millLength, @NonNull TextView millVolume,
      @NonNull TextView sNoTv, @NonNull TextView sedValue, @NonNull TextView volume) {
    this.rootView = rootView;
    this.barcodeValue = barcodeValue;
    this.cutlength = cutlength;
    this.grade = grade;
    this.mainLl = mainLl;
    this.mill = mill;
    this.millGirth = millGirth;
    this.millGrade = millGrade;
    this.millLength = millLength;
    this.millVolume = millVolume;
    this.sNoTv = sNoTv;
    this.sedValue = sedValue;
    this.volume = volume;
  }

  /**
   * Returns the LinearLayout root, narrowing the View return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeWiseReportAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeWiseReportAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. Attaching is done by hand below,
    // which means a true attachToParent needs a non-null parent.
    View view = inflater.inflate(R.layout.grade_wise_report_adapter_row, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static GradeWiseReportAdapterRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is stored before each lookup, so a break leaves it at the first view not found, in the
    // order listed. For example, if mill_girth and sed_value are both absent, the break happens at
    // mill_girth, so mill_girth is the name reported and sed_value is never looked up.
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

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.main_ll;
      // The generic result is cast to LinearLayout at this assignment. A main_ll of another type
      // throws ClassCastException rather than being treated as missing.
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      // The five mill views are checked one after another. Any one of them being absent stops the
      // binding, just as a missing barcode or volume view does.
      id = R.id.mill;
      TextView mill = ViewBindings.findChildViewById(rootView, id);
      if (mill == null) {
        break missingId;
      }

      id = R.id.mill_girth;
      TextView millGirth = ViewBindings.findChildViewById(rootView, id);
      if (millGirth == null) {
        break missingId;
      }

      id = R.id.mill_grade;
      TextView millGrade = ViewBindings.findChildViewById(rootView, id);
      if (millGrade == null) {
        break missingId;
      }

      id = R.id.mill_length;
      TextView millLength = ViewBindings.findChildViewById(rootView, id);
      if (millLength == null) {
        break missingId;
      }

      id = R.id.mill_volume;
      TextView millVolume = ViewBindings.findChildViewById(rootView, id);
      if (millVolume == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the bound root is not a LinearLayout. The arguments
      // follow the constructor's parameter order.
      return new GradeWiseReportAdapterRowBinding((LinearLayout) rootView, barcodeValue, cutlength,
          grade, mainLl, mill, millGirth, millGrade, millLength, millVolume, sNoTv, sedValue,
          volume);
    }
    // Resolves the id left by the break to its resource name, so the exception names exactly the
    // view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
