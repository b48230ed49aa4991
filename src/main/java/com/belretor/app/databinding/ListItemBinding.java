/*
 * Binds the list_item layout: a RelativeLayout root holding five required text views. inflate
 * builds the view tree and hands it to bind. bind looks up each TextView by ID in a fixed order
 * and returns a binding only when all five are found, throwing at the first missing one. The
 * fields are final, so a binding always refers to the same views it was built with.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class ListItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView breadthTv;

  @NonNull
  public final TextView cftTv;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final TextView quantityTv;

  /**
   * Private; bind is the only caller and passes the five views it has already checked.
   */
  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView breadthTv,
      @NonNull TextView cftTv, @NonNull TextView heightTv, @NonNull TextView lengthTv,
      @NonNull TextView quantityTv) {
    this.rootView = rootView;
    this.breadthTv = breadthTv;
    this.cftTv = cftTv;
    this.heightTv = heightTv;
    this.lengthTv = lengthTv;
    this.quantityTv = quantityTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-built layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, addView attaches the view
    // afterwards, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups run breadth_tv, cft_tv, height_tv, length_tv, quantity_tv. With cft_tv absent,
    // breadth_tv passes and the block exits with id holding R.id.cft_tv; the last three are not
    // searched.
    missingId: {
      id = R.id.breadth_tv;
      TextView breadthTv = ViewBindings.findChildViewById(rootView, id);
      if (breadthTv == null) {
        break missingId;
      }

      id = R.id.cft_tv;
      TextView cftTv = ViewBindings.findChildViewById(rootView, id);
      if (cftTv == null) {
        break missingId;
      }

      id = R.id.height_tv;
      TextView heightTv = ViewBindings.findChildViewById(rootView, id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.length_tv;
      TextView lengthTv = ViewBindings.findChildViewById(rootView, id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ListItemBinding((RelativeLayout) rootView, breadthTv, cftTv, heightTv, lengthTv,
          quantityTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the one ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
