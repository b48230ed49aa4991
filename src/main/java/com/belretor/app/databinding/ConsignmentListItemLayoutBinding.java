/*
 * Binds one row of the consignment_list_item_layout layout: a LinearLayout root with two
 * TextViews, an inner LinearLayout and five ImageViews. Each inflate call builds a fresh view tree
 * and bind wraps it, so every binding holds references into only its own row's views. bind checks
 * the eight IDs in turn and throws, naming the first missing one, instead of returning a partly
 * filled binding.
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

public final class ConsignmentListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consignmentName;

  @NonNull
  public final LinearLayout consignmentTypeLl;

  /**
   * Held as an ImageView. bind assigns the consignment_type_tv lookup to this type, so a view of
   * another class under that ID would throw ClassCastException.
   */
  @NonNull
  public final ImageView consignmentTypeTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView incompltBtn;

  @NonNull
  public final ImageView separator;

  private ConsignmentListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consignmentName, @NonNull LinearLayout consignmentTypeLl,
      @NonNull ImageView consignmentTypeTv, @NonNull TextView dateTv, @NonNull ImageView errorIcon,
      @NonNull ImageView image, @NonNull ImageView incompltBtn, @NonNull ImageView separator) {
    this.rootView = rootView;
    this.consignmentName = consignmentName;
    this.consignmentTypeLl = consignmentTypeLl;
    this.consignmentTypeTv = consignmentTypeTv;
    this.dateTv = dateTv;
    this.errorIcon = errorIcon;
    this.image = image;
    this.incompltBtn = incompltBtn;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsignmentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsignmentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters derived from
    // parent. When attachToParent is true the root is added immediately, and parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.consignment_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsignmentListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in a fixed order share one id variable. For example, if both date_tv and
    // separator were missing, the block exits at date_tv, the fourth check, and only that name is
    // reported.
    missingId: {
      id = R.id.consignment_name;
      TextView consignmentName = ViewBindings.findChildViewById(rootView, id);
      if (consignmentName == null) {
        break missingId;
      }

      id = R.id.consignment_type_ll;
      LinearLayout consignmentTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (consignmentTypeLl == null) {
        break missingId;
      }

      id = R.id.consignment_type_tv;
      ImageView consignmentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (consignmentTypeTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.incomplt_btn;
      ImageView incompltBtn = ViewBindings.findChildViewById(rootView, id);
      if (incompltBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ConsignmentListItemLayoutBinding((LinearLayout) rootView, consignmentName,
          consignmentTypeLl, consignmentTypeTv, dateTv, errorIcon, image, incompltBtn, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
