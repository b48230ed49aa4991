/*
 * Binds the navigation header layout, a LinearLayout root with one text view for the client name,
 * to a typed field, using the same inflate-then-bind path as the other bindings in this package.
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

public final class NaviHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientNameTv;

  private NaviHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView clientNameTv) {
    this.rootView = rootView;
    this.clientNameTv = clientNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaviHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated header gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaviHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params here even though attach is false.
    View root = inflater.inflate(R.layout.navi_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaviHeaderLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.client_name_tv;
      TextView clientNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the lookup succeeds, so a root of another class
      // throws ClassCastException rather than the missing-view error.
      return new NaviHeaderLayoutBinding((LinearLayout) rootView, clientNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
