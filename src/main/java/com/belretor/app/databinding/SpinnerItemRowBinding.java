/*
 * Holds the TextView that forms the entire spinner_item_row layout and exposes it only through
 * getRoot, because the layout has no inner views to name. inflate leads to bind, which requires a
 * non-null TextView root.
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

public final class SpinnerItemRowBinding implements ViewBinding {
  @NotNull
  
  private final TextView rootView;

  private SpinnerItemRowBinding(@NotNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NotNull
  public TextView getRoot() {
    return rootView;
  }

  @NotNull
  public static SpinnerItemRowBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static SpinnerItemRowBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_row, parent, false);
    // With attachToParent true, parent must be non-null, because the view is added to it here
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static SpinnerItemRowBinding bind(@NotNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException instead of producing a binding.
    return new SpinnerItemRowBinding((TextView) rootView);
  }
}
