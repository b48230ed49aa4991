/*
 * Binds the penalty_list_item_row layout, rooted at a LinearLayout, to nine required child views.
 * bind resolves them in declaration order and only then calls the private constructor. Any absent
 * id ends binding with a NullPointerException that names it. inflate is a thin wrapper that
 * creates the tree and hands it to bind.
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

public final class PenaltyListItemRowBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barcode;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView gradeValue;

  @NonNull
  public final TextView length;

  /**
   * Also a LinearLayout, but it is a separate descendant, not the root. The lookup searches below
   * the root and never matches the root itself.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView sNoTv;

  @NonNull
  public final TextView sedValue;

  @NonNull
  public final TextView volumeCbm;

  @NonNull
  public final TextView volumeCft;

  /**
   * Called only from bind, with all nine children already found.
   */
  private PenaltyListItemRowBinding(@NonNull LinearLayout rootView, @NonNull TextView barcode,
      @NonNull TextView date, @NonNull TextView gradeValue, @NonNull TextView length,
      @NonNull LinearLayout mainLl, @NonNull TextView sNoTv, @NonNull TextView sedValue,
      @NonNull TextView volumeCbm, @NonNull TextView volumeCft) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.date = date;
    this.gradeValue = gradeValue;
    this.length = length;
    this.mainLl = mainLl;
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

  /**
   * Uses no parent and does not attach, so the root starts without container layout params.
   */
  @NonNull
  public static PenaltyListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params. attachToParent true triggers addView, which
   * requires a non-null parent.
   */
  @NonNull
  public static PenaltyListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.penalty_list_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout root of this layout; the lookups and the final cast both
   * depend on it.
   */
  @NonNull
  public static PenaltyListItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Assigning id before each lookup keeps the failing id available after a break.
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

      // Reached only when all nine lookups succeed.
      return new PenaltyListItemRowBinding((LinearLayout) rootView, barcode, date, gradeValue,
          length, mainLl, sNoTv, sedValue, volumeCbm, volumeCft);
    }
    // Turns the int id into its resource name. A missing sed_value, for example, gives a name
    // ending in id/sed_value.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any partial result, so callers get either a complete binding or
    // nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
