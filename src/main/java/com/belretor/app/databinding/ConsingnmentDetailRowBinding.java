/*
 * Wraps one consignment detail row: a LinearLayout root and six child views found by id, kept as
 * final fields so callers need no repeated lookups. Either inflate overload builds the tree from
 * the consingnment_detail_row layout and hands it to bind. bind can also be called on a view
 * inflated elsewhere. It resolves each child and constructs the object only when all six are
 * found.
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

public final class ConsingnmentDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView machineName;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView nonTally;

  @NonNull
  public final TextView pendingTv;

  @NonNull
  public final TextView piece;

  @NonNull
  public final TextView tally;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ConsingnmentDetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView machineName, @NonNull LinearLayout mainLl, @NonNull TextView nonTally,
      @NonNull TextView pendingTv, @NonNull TextView piece, @NonNull TextView tally) {
    this.rootView = rootView;
    this.machineName = machineName;
    this.mainLl = mainLl;
    this.nonTally = nonTally;
    this.pendingTv = pendingTv;
    this.piece = piece;
    this.tally = tally;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsingnmentDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsingnmentDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params. The addView
    // below attaches the view when asked. With attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.consingnment_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsingnmentDetailRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // A break from any check skips the return and falls through to the throw. Checks run in the
    // order written, so only the first missing view is reported.
    missingId: {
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

      id = R.id.pending_tv;
      TextView pendingTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingTv == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ConsingnmentDetailRowBinding((LinearLayout) rootView, machineName, mainLl,
          nonTally, pendingTv, piece, tally);
    }
    // getResourceName gives the package:type/entry form, so a missing tally view is reported by
    // its resource name instead of its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
