/*
 * Wraps the single TextView that makes up the whole spinner_item_layout tree, so callers reach it
 * as text1 without searching. Both inflate overloads end in bind, which checks the root and casts
 * it. The binding never changes once it is built.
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

public final class SpinnerItemLayoutBinding implements ViewBinding {
  @NotNull
  
  private final TextView rootView;

  @NotNull
  
  public final TextView text1;

  private SpinnerItemLayoutBinding(@NotNull TextView rootView, @NotNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NotNull
  public TextView getRoot() {
    return rootView;
  }

  @NotNull
  public static SpinnerItemLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static SpinnerItemLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, yet return the inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static SpinnerItemLayoutBinding bind(@NotNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the text view, so rootView and text1 hold the same object. A root of any
    // other class fails here with ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SpinnerItemLayoutBinding((TextView) rootView, text1);
  }
}
