package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

/**
 * Typed handles to the views of hardwood_scan_batch_detail_row. An instance exists only once every
 * listed view has been found, so no field is ever null.
 */
public final class HardwoodScanBatchDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barcodeValue;

  @NonNull
  public final TextView campTv;

  @NonNull
  public final TextView cutlength;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView diameterTv;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView grade;

  /**
   * Found by a lookup below the root, so this is never the same view as getRoot().
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView markTv;

  @NonNull
  public final ImageView matchIcon;

  @NonNull
  public final TextView sNoTv;

  @NonNull
  public final TextView speciesTv;

  @NonNull
  public final TextView vehicleNo;

  private HardwoodScanBatchDetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barcodeValue, @NonNull TextView campTv, @NonNull TextView cutlength,
      @NonNull TextView date, @NonNull TextView diameterTv, @NonNull ImageView editIcon,
      @NonNull TextView grade, @NonNull LinearLayout mainLl, @NonNull TextView markTv,
      @NonNull ImageView matchIcon, @NonNull TextView sNoTv, @NonNull TextView speciesTv,
      @NonNull TextView vehicleNo) {
    this.rootView = rootView;
    this.barcodeValue = barcodeValue;
    this.campTv = campTv;
    this.cutlength = cutlength;
    this.date = date;
    this.diameterTv = diameterTv;
    this.editIcon = editIcon;
    this.grade = grade;
    this.mainLl = mainLl;
    this.markTv = markTv;
    this.matchIcon = matchIcon;
    this.sNoTv = sNoTv;
    this.speciesTv = speciesTv;
    this.vehicleNo = vehicleNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HardwoodScanBatchDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HardwoodScanBatchDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the parent shape the LayoutParams, and
    // attaching stays under this method's control. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.hardwood_scan_batch_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HardwoodScanBatchDetailRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.barcode_value;
      TextView barcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (barcodeValue == null) {
        break missingId;
      }

      id = R.id.camp_tv;
      TextView campTv = ViewBindings.findChildViewById(rootView, id);
      if (campTv == null) {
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

      id = R.id.diameter_tv;
      TextView diameterTv = ViewBindings.findChildViewById(rootView, id);
      if (diameterTv == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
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

      id = R.id.mark_tv;
      TextView markTv = ViewBindings.findChildViewById(rootView, id);
      if (markTv == null) {
        break missingId;
      }

      id = R.id.match_icon;
      ImageView matchIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchIcon == null) {
        break missingId;
      }

      id = R.id.s_no_tv;
      TextView sNoTv = ViewBindings.findChildViewById(rootView, id);
      if (sNoTv == null) {
        break missingId;
      }

      id = R.id.species_tv;
      TextView speciesTv = ViewBindings.findChildViewById(rootView, id);
      if (speciesTv == null) {
        break missingId;
      }

      id = R.id.vehicle_no;
      TextView vehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNo == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Any other type throws ClassCastException here, and
      // only after every child lookup has succeeded.
      return new HardwoodScanBatchDetailRowBinding((LinearLayout) rootView, barcodeValue, campTv,
          cutlength, date, diameterTv, editIcon, grade, mainLl, markTv, matchIcon, sNoTv,
          speciesTv, vehicleNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
