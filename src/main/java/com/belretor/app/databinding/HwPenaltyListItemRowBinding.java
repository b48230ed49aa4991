/*
 * Inflates the hw_penalty_list_item_row layout, or wraps a view that is already inflated, and
 * keeps typed references to its twelve required descendant views so a caller can fill a row
 * without repeating lookups. Both inflate overloads end in bind. bind resolves every view by ID in
 * a fixed order and either returns a fully populated binding or throws at the first ID it cannot
 * find. An instance holds only the references set once in the constructor, and the root is
 * reachable only through getRoot.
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

public final class HwPenaltyListItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barcode;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView gradeValue;

  @NonNull
  public final TextView hollow;

  @NonNull
  public final TextView hollowVol;

  @NonNull
  public final TextView length;

  /**
   * Found among the root's descendants, so it is a separate view from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView sNoTv;

  @NonNull
  public final TextView sedValue;

  @NonNull
  public final TextView volumeCbm;

  @NonNull
  public final TextView volumeCft;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private HwPenaltyListItemRowBinding(@NonNull LinearLayout rootView, @NonNull TextView barcode,
      @NonNull TextView date, @NonNull TextView gradeValue, @NonNull TextView hollow,
      @NonNull TextView hollowVol, @NonNull TextView length, @NonNull LinearLayout mainLl,
      @NonNull TextView mark, @NonNull TextView sNoTv, @NonNull TextView sedValue,
      @NonNull TextView volumeCbm, @NonNull TextView volumeCft) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.date = date;
    this.gradeValue = gradeValue;
    this.hollow = hollow;
    this.hollowVol = hollowVol;
    this.length = length;
    this.mainLl = mainLl;
    this.mark = mark;
    this.sNoTv = sNoTv;
    this.sedValue = sedValue;
    this.volumeCbm = volumeCbm;
    this.volumeCft = volumeCft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwPenaltyListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and has no parent-built
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwPenaltyListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so the returned root is the
    // row itself rather than the parent, while the parent can still supply layout parameters.
    View root = inflater.inflate(R.layout.hw_penalty_list_item_row, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwPenaltyListItemRowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups follow the alphabetical order of the ID names. If date and mark are both
    // missing, barcode passes and date fails, so the block exits with id set to R.id.date. mark is
    // then never looked up.
    missingId: {
      id = R.id.barcode;
      TextView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.grade_value;
      TextView gradeValue = ViewBindings.findChildViewById(rootView, id);
      if (gradeValue == null) {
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

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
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

      id = R.id.sed_value;
      TextView sedValue = ViewBindings.findChildViewById(rootView, id);
      if (sedValue == null) {
        break missingId;
      }

      id = R.id.volume_cbm;
      TextView volumeCbm = ViewBindings.findChildViewById(rootView, id);
      if (volumeCbm == null) {
        break missingId;
      }

      id = R.id.volume_cft;
      TextView volumeCft = ViewBindings.findChildViewById(rootView, id);
      if (volumeCft == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other type throws
      // ClassCastException here, after every lookup has succeeded.
      return new HwPenaltyListItemRowBinding((LinearLayout) rootView, barcode, date, gradeValue,
          hollow, hollowVol, length, mainLl, mark, sNoTv, sedValue, volumeCbm, volumeCft);
    }
    // getResourceName gives the full form, e.g. "com.belretor.app:id/sed_value", so the message
    // names the package and type as well as the entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one ID appears in the message, however many views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
