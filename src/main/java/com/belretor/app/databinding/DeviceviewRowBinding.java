/*
 * Wraps the deviceview_row layout, a LinearLayout root with a single text view. Both inflate
 * overloads finish in bind, which requires deviceview_row_text under the root. If that view is
 * absent, bind throws a NullPointerException naming its id.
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

public final class DeviceviewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceviewRowText;

  private DeviceviewRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceviewRowText) {
    this.rootView = rootView;
    this.deviceviewRowText = deviceviewRowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the row is attached by addView below when asked.
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.deviceview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceviewRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child. If it is missing, id already holds its id when the block
      // exits to the throw.
      id = R.id.deviceview_row_text;
      TextView deviceviewRowText = ViewBindings.findChildViewById(rootView, id);
      if (deviceviewRowText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a root of another type
      // fails here with ClassCastException.
      return new DeviceviewRowBinding((LinearLayout) rootView, deviceviewRowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
