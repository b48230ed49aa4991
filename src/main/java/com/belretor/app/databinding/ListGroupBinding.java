/*
 * Binds the list_group layout, whose root is a RelativeLayout, and keeps references to its arrow
 * image, its two text views and a nested RelativeLayout. Both inflate overloads route through
 * bind, which looks up the four IDs in turn and either builds the binding or throws naming the
 * first ID that is absent.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class ListGroupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the RelativeLayout type rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView listTitle;

  /**
   * Found among the root's descendants, so it is a different view from rootView despite sharing
   * the RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final TextView volCft;

  private ListGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView listTitle, @NonNull RelativeLayout mainRl, @NonNull TextView volCft) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.listTitle = listTitle;
    this.mainRl = mainRl;
    this.volCft = volCft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is this group view itself. A true
    // attachToParent then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order is arrow_iv, listTitle, main_rl, vol_cft. If main_rl and vol_cft are both missing,
    // the exception names only main_rl.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.main_rl;
      RelativeLayout mainRl = ViewBindings.findChildViewById(rootView, id);
      if (mainRl == null) {
        break missingId;
      }

      id = R.id.vol_cft;
      TextView volCft = ViewBindings.findChildViewById(rootView, id);
      if (volCft == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a RelativeLayout; a LinearLayout or other root
      // throws ClassCastException.
      return new ListGroupBinding((RelativeLayout) rootView, arrowIv, listTitle, mainRl, volCft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
