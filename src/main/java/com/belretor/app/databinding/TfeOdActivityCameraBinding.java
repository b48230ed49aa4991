/*
 * Binds the camera screen layout: a CoordinatorLayout root holding a nested bottom sheet, two
 * buttons, an image view, a frame container, a count label, a RelativeLayout and a toolbar. bind
 * looks up each id in a fixed order and, for the bottom sheet, hands the view to
 * TfeOdLayoutBottomSheetBinding.bind so that its inner views are checked too. The first missing
 * view, at either level, ends binding with a NullPointerException naming its id. A successful call
 * yields fields that are all non-null and never reassigned.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TfeOdActivityCameraBinding implements ViewBinding {
  @NotNull
  
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding rather than a view, so callers reach the sheet's widgets as
   * bottomSheetLayout.threads and the like. Its getRoot returns the sheet view itself.
   */
  @NotNull
  
  public final TfeOdLayoutBottomSheetBinding bottomSheetLayout;

  @NotNull
  
  public final Button buttonId;

  @NotNull
  
  public final ImageView cameraPreview;

  @NotNull
  
  public final FrameLayout container;

  @NotNull
  
  public final TextView countText;

  @NotNull
  
  public final RelativeLayout listView;

  @NotNull
  
  public final Button retryBtn;

  @NotNull
  
  public final Toolbar toolbar;

  private TfeOdActivityCameraBinding(@NotNull CoordinatorLayout rootView,
      @NotNull TfeOdLayoutBottomSheetBinding bottomSheetLayout, @NotNull Button buttonId,
      @NotNull ImageView cameraPreview, @NotNull FrameLayout container, @NotNull TextView countText,
      @NotNull RelativeLayout listView, @NotNull Button retryBtn, @NotNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.buttonId = buttonId;
    this.cameraPreview = cameraPreview;
    this.container = container;
    this.countText = countText;
    this.listView = listView;
    this.retryBtn = retryBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NotNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static TfeOdActivityCameraBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static TfeOdActivityCameraBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the CoordinatorLayout root, not parent, so the cast in
    // bind holds.
    View root = inflater.inflate(R.layout.tfe_od_activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static TfeOdActivityCameraBinding bind(@NotNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_layout;
      // Looked up as a plain View because the nested bind checks its concrete type by casting it
      // to LinearLayout.
      View bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }
      // This runs before button_id is searched. A child missing inside the sheet throws from the
      // nested bind with that child's id, even if views later in this method are also absent.
      TfeOdLayoutBottomSheetBinding bottomSheetLayoutBinding = TfeOdLayoutBottomSheetBinding.bind(bottomSheetLayout);

      id = R.id.button_id;
      Button buttonId = ViewBindings.findChildViewById(rootView, id);
      if (buttonId == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      ImageView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.list_view;
      // Despite its name, list_view is typed as a RelativeLayout here, so a view of another class
      // with that id fails with ClassCastException.
      RelativeLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching this point means all eight lookups and the nested bind succeeded. The root cast
      // requires a CoordinatorLayout.
      return new TfeOdActivityCameraBinding((CoordinatorLayout) rootView, bottomSheetLayoutBinding,
          buttonId, cameraPreview, container, countText, listView, retryBtn, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
