/*
 * Binds the inprogress_consignmnt_row_item layout and holds typed references to its two text views
 * and two image views under a LinearLayout root. Either inflate overload inflates the layout and
 * passes the result to bind. bind looks each view up by ID and returns a binding only when all
 * four are present; otherwise it throws.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class InprogressConsignmntRowItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consignmentName;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView refreshIv;

  /**
   * Private; bind is the only caller, and it supplies views it has already checked for null.
   */
  private InprogressConsignmntRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consignmentName, @NonNull TextView createdDate, @NonNull ImageView image,
      @NonNull ImageView refreshIv) {
    this.rootView = rootView;
    this.consignmentName = consignmentName;
    this.createdDate = createdDate;
    this.image = image;
    this.refreshIv = refreshIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InprogressConsignmntRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InprogressConsignmntRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so the return value is the row's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.inprogress_consignmnt_row_item, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InprogressConsignmntRowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups run consignment_name, created_date, image, refresh_iv. If image is absent, the
    // block exits with id holding R.id.image, and refresh_iv is not checked.
    missingId: {
      id = R.id.consignment_name;
      TextView consignmentName = ViewBindings.findChildViewById(rootView, id);
      if (consignmentName == null) {
        break missingId;
      }

      id = R.id.created_date;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.refresh_iv;
      ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      // Assumes the view given to bind is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new InprogressConsignmntRowItemBinding((LinearLayout) rootView, consignmentName,
          createdDate, image, refreshIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
