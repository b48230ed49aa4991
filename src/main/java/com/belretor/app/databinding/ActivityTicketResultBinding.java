/*
 * Binds the activity_ticket_result layout, whose root CoordinatorLayout is the only view it
 * exposes. No child lookups happen. bind casts the root itself, and both fields end up pointing at
 * the same object.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.belretor.app.R;

public final class ActivityTicketResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout mainContent;

  private ActivityTicketResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout mainContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ticket_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketResultBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path for a null root, since no child lookup happens
    // here to surface it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly. A root that is not a CoordinatorLayout throws a
    // ClassCastException here.
    CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

    // mainContent and rootView reference the same view, so getRoot() and mainContent are
    // interchangeable.
    return new ActivityTicketResultBinding((CoordinatorLayout) rootView, mainContent);
  }
}
