/*
 * Gives typed access to the eleven views of one scan item row, including the text fields and the
 * delete, edit and error icons. A binding comes from inflate, which inflates the row layout and
 * passes its root on, or from bind on an existing root. bind resolves every child in a fixed
 * order, stops at the first one it cannot find, and reports that id by resource name. The
 * constructor is private, so bind is the only path to an instance, and an instance always has all
 * eleven fields non-null.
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

public final class MachineScanItemListRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the row's top-level LinearLayout itself, as cast in bind.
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
  public final ImageView deleteIcon;

  @NonNull
  public final TextView diameterTv;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView machineTv;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView sNoTv;

  private MachineScanItemListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barcodeValue, @NonNull TextView cutlength, @NonNull TextView date,
      @NonNull ImageView deleteIcon, @NonNull TextView diameterTv, @NonNull ImageView editIcon,
      @NonNull ImageView errorIcon, @NonNull TextView grade, @NonNull TextView machineTv,
      @NonNull LinearLayout mainLl, @NonNull TextView sNoTv) {
    this.rootView = rootView;
    this.barcodeValue = barcodeValue;
    this.cutlength = cutlength;
    this.date = date;
    this.deleteIcon = deleteIcon;
    this.diameterTv = diameterTv;
    this.editIcon = editIcon;
    this.errorIcon = errorIcon;
    this.grade = grade;
    this.machineTv = machineTv;
    this.mainLl = mainLl;
    this.sNoTv = sNoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MachineScanItemListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the row stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MachineScanItemListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that root is the row's own layout root, which the
    // later cast in bind depends on; attaching to the parent happens separately below.
    View root = inflater.inflate(R.layout.machine_scan_item_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MachineScanItemListRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and each sets id first, so after a break id holds the first
      // missing view; if cutlength and grade were both absent, the error would name cutlength.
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

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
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

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.machine_tv;
      TextView machineTv = ViewBindings.findChildViewById(rootView, id);
      if (machineTv == null) {
        break missingId;
      }

      // main_ll is looked up under the root like the other children; it is not the root that
      // getRoot returns.
      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.s_no_tv;
      TextView sNoTv = ViewBindings.findChildViewById(rootView, id);
      if (sNoTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups are non-null; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new MachineScanItemListRowBinding((LinearLayout) rootView, barcodeValue, cutlength,
          date, deleteIcon, diameterTv, editIcon, errorIcon, grade, machineTv, mainLl, sNoTv);
    }
    // getResourceName gives the package-qualified name, so the message reads like
    // package:id/s_no_tv instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
