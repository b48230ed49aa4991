/*
 * Binds a list row layout made of eleven TextViews and one inner LinearLayout under a LinearLayout
 * root. Callers inflate the row through either inflate method or pass an existing view to bind.
 * Both paths look up all twelve children by id and build the instance only when every one is
 * found. Ids such as barcode_value, grade, mark and main_ll also appear in the other row bindings.
 * A view from a layout lacking this row's extra ids, such as cft or variation_tv, still fails
 * here.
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

public final class HwMachineDetailAdapterRowBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to LinearLayout.
   */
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

  @NonNull
  public final TextView hollow;

  /**
   * hollow_vol is also an id in the machine detail screen binding, but here it is resolved only
   * below this row's root.
   */
  @NonNull
  public final TextView hollowVol;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView sNoTv;

  @NonNull
  public final TextView variationTv;

  @NonNull
  public final TextView volume;

  /**
   * Private; bind is the only caller, so no field can hold null.
   */
  private HwMachineDetailAdapterRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barcodeValue, @NonNull TextView cft, @NonNull TextView cutlength,
      @NonNull TextView date, @NonNull TextView grade, @NonNull TextView hollow,
      @NonNull TextView hollowVol, @NonNull LinearLayout mainLl, @NonNull TextView mark,
      @NonNull TextView sNoTv, @NonNull TextView variationTv, @NonNull TextView volume) {
    this.rootView = rootView;
    this.barcodeValue = barcodeValue;
    this.cft = cft;
    this.cutlength = cutlength;
    this.date = date;
    this.grade = grade;
    this.hollow = hollow;
    this.hollowVol = hollowVol;
    this.mainLl = mainLl;
    this.mark = mark;
    this.sNoTv = sNoTv;
    this.variationTv = variationTv;
    this.volume = volume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater does not apply the root's layout_ attributes, which leaves
   * layout params to whoever attaches the row.
   */
  @NonNull
  public static HwMachineDetailAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false; attaching happens here through addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static HwMachineDetailAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hw_machine_detail_adapter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched below rootView in the order shown, and the first absent one ends the
   * search. A found view of the wrong class fails with ClassCastException instead.
   */
  @NonNull
  public static HwMachineDetailAdapterRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      id = R.id.hollow;
      TextView hollow = ViewBindings.findChildViewById(rootView, id);
      if (hollow == null) {
        break missingId;
      }

      id = R.id.hollow_vol;
      TextView hollowVol = ViewBindings.findChildViewById(rootView, id);
      if (hollowVol == null) {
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

      // Reached only after all twelve lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new HwMachineDetailAdapterRowBinding((LinearLayout) rootView, barcodeValue, cft,
          cutlength, date, grade, hollow, hollowVol, mainLl, mark, sNoTv, variationTv, volume);
    }
    // Example: with every view present except variation_tv, id is R.id.variation_tv at the break
    // and the message ends with ":id/variation_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
