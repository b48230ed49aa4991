/*
 * Binds the bottom sheet layout: a LinearLayout root carrying three ImageViews, a nested
 * LinearLayout, two ListViews and seven TextViews. The root serves twice, as getRoot and as the
 * bottomSheetLayout field. bind checks thirteen child ids in a fixed order and throws on the first
 * absent one. It is also called from TfeOdActivityCameraBinding.bind on the sheet view found
 * there, so failures here surface through that binding too.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TfeOdLayoutBottomSheetBinding implements ViewBinding {
  @NotNull
  
  private final LinearLayout rootView;

  @NotNull
  
  public final ImageView bottomSheetArrow;

  /**
   * The same object as rootView. It is exposed publicly because rootView is private, though
   * getRoot returns it with the same type.
   */
  @NotNull
  
  public final LinearLayout bottomSheetLayout;

  @NotNull
  
  public final TextView crop;

  @NotNull
  
  public final TextView cropInfo;

  @NotNull
  
  public final ListView deviceList;

  @NotNull
  
  public final TextView frame;

  @NotNull
  
  public final TextView frameInfo;

  @NotNull
  
  public final LinearLayout gestureLayout;

  @NotNull
  
  public final TextView inference;

  @NotNull
  
  public final TextView inferenceInfo;

  @NotNull
  
  public final ImageView minus;

  @NotNull
  
  public final ListView modelList;

  @NotNull
  
  public final ImageView plus;

  @NotNull
  
  public final TextView threads;

  /**
   * Takes fifteen parameters in field order. Only bind calls it, so the argument order there must
   * match this list.
   */
  private TfeOdLayoutBottomSheetBinding(@NotNull LinearLayout rootView,
      @NotNull ImageView bottomSheetArrow, @NotNull LinearLayout bottomSheetLayout,
      @NotNull TextView crop, @NotNull TextView cropInfo, @NotNull ListView deviceList,
      @NotNull TextView frame, @NotNull TextView frameInfo, @NotNull LinearLayout gestureLayout,
      @NotNull TextView inference, @NotNull TextView inferenceInfo, @NotNull ImageView minus,
      @NotNull ListView modelList, @NotNull ImageView plus, @NotNull TextView threads) {
    this.rootView = rootView;
    this.bottomSheetArrow = bottomSheetArrow;
    this.bottomSheetLayout = bottomSheetLayout;
    this.crop = crop;
    this.cropInfo = cropInfo;
    this.deviceList = deviceList;
    this.frame = frame;
    this.frameInfo = frameInfo;
    this.gestureLayout = gestureLayout;
    this.inference = inference;
    this.inferenceInfo = inferenceInfo;
    this.minus = minus;
    this.modelList = modelList;
    this.plus = plus;
    this.threads = threads;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static TfeOdLayoutBottomSheetBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static TfeOdLayoutBottomSheetBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The camera binding never comes through here; it calls bind on a sheet view that is already
    // inflated, so only direct users of this layout inflate it.
    View root = inflater.inflate(R.layout.tfe_od_layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static TfeOdLayoutBottomSheetBinding bind(@NotNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_arrow;
      // Searched first, so a missing arrow is reported before the root cast below can fail.
      ImageView bottomSheetArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetArrow == null) {
        break missingId;
      }

      // Taken from the root rather than searched, because findChildViewById looks only below the
      // root view. A root that is not a LinearLayout throws ClassCastException here, after the
      // arrow lookup.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      id = R.id.crop;
      TextView crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.crop_info;
      TextView cropInfo = ViewBindings.findChildViewById(rootView, id);
      if (cropInfo == null) {
        break missingId;
      }

      id = R.id.device_list;
      ListView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.frame;
      TextView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frame_info;
      TextView frameInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameInfo == null) {
        break missingId;
      }

      id = R.id.gesture_layout;
      LinearLayout gestureLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureLayout == null) {
        break missingId;
      }

      id = R.id.inference;
      TextView inference = ViewBindings.findChildViewById(rootView, id);
      if (inference == null) {
        break missingId;
      }

      id = R.id.inference_info;
      TextView inferenceInfo = ViewBindings.findChildViewById(rootView, id);
      if (inferenceInfo == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.model_list;
      ListView modelList = ViewBindings.findChildViewById(rootView, id);
      if (modelList == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.threads;
      // threads is the last check, so when it alone is missing, every earlier id has already been
      // found.
      TextView threads = ViewBindings.findChildViewById(rootView, id);
      if (threads == null) {
        break missingId;
      }

      return new TfeOdLayoutBottomSheetBinding((LinearLayout) rootView, bottomSheetArrow,
          bottomSheetLayout, crop, cropInfo, deviceList, frame, frameInfo, gestureLayout, inference,
          inferenceInfo, minus, modelList, plus, threads);
    }
    // id still holds the failed lookup. When this method runs under
    // TfeOdActivityCameraBinding.bind, this exception passes straight out of that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
