/*
 * Binds toolbar_layout, a LinearLayout root wrapping one Toolbar. inflate makes the tree and
 * passes it to bind, which finds the toolbar by id or throws, naming it.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NotNull
  
  private final LinearLayout rootView;

  @NotNull
  
  public final Toolbar toolbar;

  private ToolbarLayoutBinding(@NotNull LinearLayout rootView, @NotNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ToolbarLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ToolbarLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout rather than parent, which keeps
    // the cast in bind valid whatever class of ViewGroup parent is.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ToolbarLayoutBinding bind(@NotNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Toolbar here is the androidx.appcompat class, so a platform android.widget.Toolbar with
      // this id would fail the implicit cast on this line.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((LinearLayout) rootView, toolbar);
    }
    // Reached only after the toolbar lookup fails, so the message here always names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
