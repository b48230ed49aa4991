/*
 * Same shape for spinner_item_row_dashboard: the layout root is one TextView reached through
 * getRoot. The two overloads differ only in whether a parent supplies layout params and receives
 * the view, and both finish in bind.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belretor.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpinnerItemRowDashboardBinding implements ViewBinding {
  @NotNull
  
  private final TextView rootView;

  private SpinnerItemRowDashboardBinding(@NotNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NotNull
  public TextView getRoot() {
    return rootView;
  }

  @NotNull
  public static SpinnerItemRowDashboardBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static SpinnerItemRowDashboardBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the new TextView and not
    // parent. Attachment happens below, and only on request.
    View root = inflater.inflate(R.layout.spinner_item_row_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static SpinnerItemRowDashboardBinding bind(@NotNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would silently become a
    // binding around null; it fails here with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerItemRowDashboardBinding((TextView) rootView);
  }
}
