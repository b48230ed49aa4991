/*
 * Binds ten child views of the scan_batch_detail_row layout to public final fields of an object
 * whose root is a LinearLayout. Seven of those views are TextViews, two are ImageViews and one is
 * a LinearLayout. The inflate overloads create the layout and pass its root to bind. bind also
 * accepts a row view inflated elsewhere. It checks each ID in declaration order and builds the
 * instance only when all ten resolve.
 */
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

public final class ScanBatchDetailRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, and every public field is a descendant of
   * it found by ID.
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
  public final TextView diameterTv;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView grade;

  /**
   * Although also a LinearLayout, mainLl is found by ID among the root's descendants and is held
   * apart from rootView.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final ImageView matchIcon;

  @NonNull
  public final TextView sNoTv;

  @NonNull
  public final TextView vehicleNo;

  /**
   * Private, so a row binding exists only after bind has checked every view; parameters follow the
   * same order as the lookups in bind.
   */
  private ScanBatchDetailRowBinding(@NonNull LinearLayout rootView, @NonNull TextView barcodeValue,
      @NonNull TextView cutlength, @NonNull TextView date, @NonNull TextView diameterTv,
      @NonNull ImageView editIcon, @NonNull TextView grade, @NonNull LinearLayout mainLl,
      @NonNull ImageView matchIcon, @NonNull TextView sNoTv, @NonNull TextView vehicleNo) {
    this.rootView = rootView;
    this.barcodeValue = barcodeValue;
    this.cutlength = cutlength;
    this.date = date;
    this.diameterTv = diameterTv;
    this.editIcon = editIcon;
    this.grade = grade;
    this.mainLl = mainLl;
    this.matchIcon = matchIcon;
    this.sNoTv = sNoTv;
    this.vehicleNo = vehicleNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanBatchDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanBatchDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's own root comes back rather than parent, while a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.scan_batch_detail_row, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanBatchDetailRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the ten lookups, so a break leaves it holding the ID that
    // just failed and skips every later lookup.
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

      id = R.id.vehicle_no;
      TextView vehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNo == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ScanBatchDetailRowBinding((LinearLayout) rootView, barcodeValue, cutlength, date,
          diameterTv, editIcon, grade, mainLl, matchIcon, sNoTv, vehicleNo);
    }
    // id names the failed lookup, such as "com.belretor.app:id/vehicle_no" when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with edit_icon and match_icon both absent, the fifth lookup fails first, so only
    // edit_icon is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
