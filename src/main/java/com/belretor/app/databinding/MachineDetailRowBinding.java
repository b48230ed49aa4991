/*
 * Binds one machine_detail_row layout to six typed child views: the machine name, piece, tally,
 * non-tally and voulme_cft text views, and an inner main_ll container. inflate creates the row
 * from the layout resource and delegates to bind, and bind can also be applied to a row view that
 * already exists. bind resolves each child by id and fails with a NullPointerException naming the
 * first one it cannot find.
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

public final class MachineDetailRowBinding implements ViewBinding {
  /**
   * The row's outer LinearLayout, returned by getRoot. mainLl is a different view found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView machineName;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView nonTally;

  @NonNull
  public final TextView piece;

  @NonNull
  public final TextView tally;

  @NonNull
  public final TextView voulmeCft;

  private MachineDetailRowBinding(@NonNull LinearLayout rootView, @NonNull TextView machineName,
      @NonNull LinearLayout mainLl, @NonNull TextView nonTally, @NonNull TextView piece,
      @NonNull TextView tally, @NonNull TextView voulmeCft) {
    this.rootView = rootView;
    this.machineName = machineName;
    this.mainLl = mainLl;
    this.nonTally = nonTally;
    this.piece = piece;
    this.tally = tally;
    this.voulmeCft = voulmeCft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MachineDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's own layout attributes are not turned into layout parameters at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MachineDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches to the parent itself, so the returned view is always the row root.
    View root = inflater.inflate(R.layout.machine_detail_row, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MachineDetailRowBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so a break from any check reports the view that check was
    // looking for.
    missingId: {
      // findChildViewById searches the root's descendants. If the root is not a ViewGroup, this
      // first lookup returns null and machine_name is reported as missing.
      id = R.id.machine_name;
      TextView machineName = ViewBindings.findChildViewById(rootView, id);
      if (machineName == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.non_tally;
      TextView nonTally = ViewBindings.findChildViewById(rootView, id);
      if (nonTally == null) {
        break missingId;
      }

      id = R.id.piece;
      TextView piece = ViewBindings.findChildViewById(rootView, id);
      if (piece == null) {
        break missingId;
      }

      id = R.id.tally;
      TextView tally = ViewBindings.findChildViewById(rootView, id);
      if (tally == null) {
        break missingId;
      }

      id = R.id.voulme_cft;
      TextView voulmeCft = ViewBindings.findChildViewById(rootView, id);
      if (voulmeCft == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout, or it throws a ClassCastException
      // after all six lookups succeed.
      return new MachineDetailRowBinding((LinearLayout) rootView, machineName, mainLl, nonTally,
          piece, tally, voulmeCft);
    }
    // Example: a row without a tally view passes the machine_name, main_ll, non_tally and piece
    // checks and throws with the resource name of tally.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
