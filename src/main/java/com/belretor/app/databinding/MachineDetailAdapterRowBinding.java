/*
 * Binds one machine_detail_adapter_row layout to nine typed child views: the barcode, cft, cut
 * length, date, grade, serial number, variation and volume text views, and an inner main_ll
 * container. A list adapter can inflate a row through inflate or bind a recycled row view through
 * bind, and both paths end in the same lookup sequence. Because every field is final, a holder
 * built from this binding always points at the views of the row it was created for.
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

public final class MachineDetailAdapterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barcodeValue;

  @NonNull
  public final TextView cft;

  @NonNull
  public final TextView cutlength;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView grade;

  /**
   * An inner LinearLayout found by the main_ll id. It is a separate view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView sNoTv;

  @NonNull
  public final TextView variationTv;

  @NonNull
  public final TextView volume;

  private MachineDetailAdapterRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barcodeValue, @NonNull TextView cft, @NonNull TextView cutlength,
      @NonNull TextView date, @NonNull TextView grade, @NonNull LinearLayout mainLl,
      @NonNull TextView sNoTv, @NonNull TextView variationTv, @NonNull TextView volume) {
    this.rootView = rootView;
    this.barcodeValue = barcodeValue;
    this.cft = cft;
    this.cutlength = cutlength;
    this.date = date;
    this.grade = grade;
    this.mainLl = mainLl;
    this.sNoTv = sNoTv;
    this.variationTv = variationTv;
    this.volume = volume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MachineDetailAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent. Its layout_width and layout_height attributes are then
    // not applied until the caller adds it to a container with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MachineDetailAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inside an adapter, the list should be passed as parent with attachToParent false, because
    // the list attaches rows itself.
    View root = inflater.inflate(R.layout.machine_detail_adapter_row, parent, false);
    // Calling addView with a null parent throws a NullPointerException, so attachToParent is true
    // only when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MachineDetailAdapterRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and the first null ends the block with id
    // still holding that lookup's id.
    missingId: {
      id = R.id.barcode_value;
      TextView barcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (barcodeValue == null) {
        break missingId;
      }

      id = R.id.cft;
      TextView cft = ViewBindings.findChildViewById(rootView, id);
      if (cft == null) {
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

      // findChildViewById searches below the root, so it finds main_ll only as a descendant. If
      // the root itself had this id, the lookup would return null and bind would throw.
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

      id = R.id.variation_tv;
      TextView variationTv = ViewBindings.findChildViewById(rootView, id);
      if (variationTv == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout. Otherwise it throws a
      // ClassCastException even after every lookup succeeds.
      return new MachineDetailAdapterRowBinding((LinearLayout) rootView, barcodeValue, cft,
          cutlength, date, grade, mainLl, sNoTv, variationTv, volume);
    }
    // Example: a row missing only variation_tv passes the first seven checks and throws with the
    // resource name of variation_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
