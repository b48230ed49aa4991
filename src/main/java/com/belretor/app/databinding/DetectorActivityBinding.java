/*
 * Binds the detector_activity layout: a LinearLayout root with a toolbar, an image view, a count
 * text view and a save button. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the four children in turn and constructs the binding only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class DetectorActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Toolbar toolbar;

  private DetectorActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull TextView countTv, @NonNull ImageView image, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.countTv = countTv;
    this.image = image;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetectorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root and not parent. addView
    // below attaches it, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.detector_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetectorActivityBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported. Example: with both count_tv and
    // toolbar missing, the second lookup fails first, so the message names count_tv and the
    // toolbar is never looked up.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayout but has all four
      // children fails with ClassCastException here.
      return new DetectorActivityBinding((LinearLayout) rootView, btnSave, countTv, image, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
