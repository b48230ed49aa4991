/*
 * Gives typed access to the photo-select button and toolbar of camera_activity_main, whose root is
 * a ConstraintLayout. Both inflate methods inflate the layout detached and pass the root to bind,
 * which looks up the two views in order and throws a NullPointerException naming the first missing
 * id. Otherwise it builds an instance around the cast root for getRoot to return.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class CameraActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelectPhoto;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and both views are known to be non-null.
   */
  private CameraActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectPhoto, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSelectPhoto = btnSelectPhoto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the root itself, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.camera_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A break leaves id set to the lookup that failed.
    missingId: {
      // This id is camel case in the layout, so the constant keeps that spelling.
      id = R.id.btnSelectPhoto;
      Button btnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout, or a ClassCastException
      // is thrown.
      return new CameraActivityMainBinding((ConstraintLayout) rootView, btnSelectPhoto, toolbar);
    }
    // getResourceName turns the int id into its full readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
