/*
 * Wraps the content_dashboard_layout tree, whose root is itself the FrameLayout exposed to
 * callers. inflate builds the tree and bind wraps an existing one.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belretor.app.R;

public final class ContentDashboardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ContentDashboardLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params. addView below attaches the
    // view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_dashboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardLayoutBinding bind(@NonNull View rootView) {
    // This layout has no children to look up, so the root is the only view checked for null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and frameLayout end up as the same object; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new ContentDashboardLayoutBinding((FrameLayout) rootView, frameLayout);
  }
}
