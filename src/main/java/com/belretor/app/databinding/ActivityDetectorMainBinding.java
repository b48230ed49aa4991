/*
 * Binds a detector screen whose ConstraintLayout root must hold two buttons, an image view and an
 * OverlayView with id tracking_overlay. Both inflate overloads route through bind. bind looks up
 * the four ids in a fixed order and builds the object only when every one is found, so callers can
 * use all four fields without null checks.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;
import com.belretor.app.detection.customview.OverlayView;

public final class ActivityDetectorMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cameraButton;

  @NonNull
  public final Button detectButton;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as the app's own OverlayView, so the view behind tracking_overlay must be that class.
   */
  @NonNull
  public final OverlayView trackingOverlay;

  private ActivityDetectorMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cameraButton, @NonNull Button detectButton, @NonNull ImageView imageView,
      @NonNull OverlayView trackingOverlay) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.detectButton = detectButton;
    this.imageView = imageView;
    this.trackingOverlay = trackingOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; any attach is done by the addView below.
    View root = inflater.inflate(R.layout.activity_detector_main, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectorMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cameraButton;
      Button cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.detectButton;
      Button detectButton = ViewBindings.findChildViewById(rootView, id);
      if (detectButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tracking_overlay;
      // Assigning to OverlayView checks the found view's type; another class under this id throws
      // ClassCastException instead of returning null.
      OverlayView trackingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (trackingOverlay == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new ActivityDetectorMainBinding((ConstraintLayout) rootView, cameraButton,
          detectButton, imageView, trackingOverlay);
    }
    // Names the first missing id; the lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
