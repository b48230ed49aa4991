/*
 * Binds the tracking fragment's FrameLayout root to its texture view and overlay view, both typed
 * as custom classes from the detection package. inflate creates the layout and passes it to bind.
 * bind requires texture and tracking_overlay and throws, naming whichever is absent first.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;
import com.belretor.app.detection.customview.AutoFitTextureView;
import com.belretor.app.detection.customview.OverlayView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TfeOdCameraConnectionFragmentTrackingBinding implements ViewBinding {
  @NotNull
  
  private final FrameLayout rootView;

  @NotNull
  
  public final AutoFitTextureView texture;

  @NotNull
  
  public final OverlayView trackingOverlay;

  private TfeOdCameraConnectionFragmentTrackingBinding(@NotNull FrameLayout rootView,
      @NotNull AutoFitTextureView texture, @NotNull OverlayView trackingOverlay) {
    this.rootView = rootView;
    this.texture = texture;
    this.trackingOverlay = trackingOverlay;
  }

  @Override
  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static TfeOdCameraConnectionFragmentTrackingBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static TfeOdCameraConnectionFragmentTrackingBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout root instead of parent because attachToRoot is false. Adding it to a
    // parent is left to the explicit step below.
    View root = inflater.inflate(R.layout.tfe_od_camera_connection_fragment_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static TfeOdCameraConnectionFragmentTrackingBinding bind(@NotNull View rootView) {
    int id;
    missingId: {
      id = R.id.texture;
      // The target type comes from this declaration, so a view with this id that is not an
      // AutoFitTextureView throws ClassCastException here instead of taking the missing-id path.
      AutoFitTextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      // Checked only after texture is found, so if both views are absent, the error names texture.
      id = R.id.tracking_overlay;
      OverlayView trackingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (trackingOverlay == null) {
        break missingId;
      }

      return new TfeOdCameraConnectionFragmentTrackingBinding((FrameLayout) rootView, texture,
          trackingOverlay);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
