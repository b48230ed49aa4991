/*
 * Binds a list row layout with thirteen TextViews and one inner LinearLayout under a LinearLayout
 * root. Several fields come in pairs, a plain one and a mill-prefixed one, such as grade and
 * millGrade or volume and millVolume. Both inflate methods lead into bind, which must find all
 * fourteen children before the private constructor runs. Code that fills the row can then use
 * every public field without null checks. A layout that renames or drops any of these ids makes
 * every bind for the row throw.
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

public final class HwGradeWiseReportAdapterRowBinding implements ViewBinding {
  /**
   * Private root of the row, exposed only through getRoot; it is not one of the fourteen looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barcodeValue;

  @NonNull
  public final TextView cutlength;

  @NonNull
  public final TextView grade;

  /**
   * Inner LinearLayout with id main_ll, distinct from the root; bind requires it even though it
   * holds no text.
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
  public final TextView millHollow;

  @NonNull
  public final TextView millLength;

  @NonNull
  public final TextView millMark;

  @NonNull
  public final TextView millVolume;

  @NonNull
  public final TextView sNoTv;

  @NonNull
  public final TextView sedValue;

  @NonNull
  public final TextView volume;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private HwGradeWiseReportAdapterRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barcodeValue, @NonNull TextView cutlength, @NonNull TextView grade,
      @NonNull LinearLayout mainLl, @NonNull TextView mill, @NonNull TextView millGirth,
      @NonNull TextView millGrade, @NonNull TextView millHollow, @NonNull TextView millLength,
      @NonNull TextView millMark, @NonNull TextView millVolume, @NonNull TextView sNoTv,
      @NonNull TextView sedValue, @NonNull TextView volume) {
    this.rootView = rootView;
    this.barcodeValue = barcodeValue;
    this.cutlength = cutlength;
    this.grade = grade;
    this.mainLl = mainLl;
    this.mill = mill;
    this.millGirth = millGirth;
    this.millGrade = millGrade;
    this.millHollow = millHollow;
    this.millLength = millLength;
    this.millMark = millMark;
    this.millVolume = millVolume;
    this.sNoTv = sNoTv;
    this.sedValue = sedValue;
    this.volume = volume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root element's layout_ attributes are not applied; this
   * suits callers that attach the view later with their own params.
   */
  @NonNull
  public static HwGradeWiseReportAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand afterwards. parent may be null only
   * when attachToParent is false, since addView on null throws NullPointerException.
   */
  @NonNull
  public static HwGradeWiseReportAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hw_grade_wise_report_adapter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each id in the order shown and stops at the first absent one. A
   * view found under an id but of a different class throws ClassCastException at its typed
   * assignment.
   */
  @NonNull
  public static HwGradeWiseReportAdapterRowBinding bind(@NonNull View rootView) {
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

      // The mill-prefixed ids are looked up one after another, so if mill_girth and mill_volume
      // are both missing only mill_girth is reported.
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

      id = R.id.mill_hollow;
      TextView millHollow = ViewBindings.findChildViewById(rootView, id);
      if (millHollow == null) {
        break missingId;
      }

      id = R.id.mill_length;
      TextView millLength = ViewBindings.findChildViewById(rootView, id);
      if (millLength == null) {
        break missingId;
      }

      id = R.id.mill_mark;
      TextView millMark = ViewBindings.findChildViewById(rootView, id);
      if (millMark == null) {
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

      // Runs only after all fourteen lookups pass; the LinearLayout cast throws ClassCastException
      // if the row's top element is another view type.
      return new HwGradeWiseReportAdapterRowBinding((LinearLayout) rootView, barcodeValue, cutlength,
          grade, mainLl, mill, millGirth, millGrade, millHollow, millLength, millMark, millVolume,
          sNoTv, sedValue, volume);
    }
    // Example: if sed_value alone is missing, the block exits with id equal to R.id.sed_value, and
    // its resource name, ending in ":id/sed_value", completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind returns only from inside the labeled block, so reaching here always means one lookup
    // found nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
