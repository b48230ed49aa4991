/*
 * Binds the line_item_list_row layout and exposes twenty-one required descendant views as final
 * fields: three ImageViews, nine LinearLayouts and nine TextViews. A caller gets an instance
 * either from inflate, which inflates the layout and hands the root to bind, or from bind directly
 * on an existing view. bind looks up every ID in alphabetical order of the ID names and stops at
 * the first one that is absent, so an instance always has all twenty-one references set. Nothing
 * is mutable after construction, and the root is reachable only through getRoot.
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

public final class LineItemListRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionDeleteIv;

  @NonNull
  public final ImageView actionImageView;

  /**
   * Several names come in pairs ending Ll and Tv (barcode, breadth, diameter, height, length,
   * quantity, weight). Each member of a pair is looked up separately, and bind requires both.
   */
  @NonNull
  public final LinearLayout barcodeLl;

  @NonNull
  public final TextView barcodeTv;

  /**
   * Another LinearLayout among the root's descendants, distinct from rootView and from the paired
   * containers.
   */
  @NonNull
  public final LinearLayout batchMain;

  @NonNull
  public final LinearLayout breadthLl;

  @NonNull
  public final TextView breadthTv;

  @NonNull
  public final LinearLayout diameterLl;

  @NonNull
  public final TextView diameterTv;

  @NonNull
  public final LinearLayout heightLl;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final LinearLayout lengthLl;

  @NonNull
  public final TextView lengthTv;

  /**
   * Required like every other field; a layout without ll_edit fails bind even if the row never
   * uses it.
   */
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final LinearLayout quantityLl;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final TextView sNo;

  @NonNull
  public final LinearLayout weightLl;

  @NonNull
  public final TextView weightTv;

  /**
   * The parameters are positional and many share a type. Swapping two TextView arguments here or
   * in bind would still compile but bind each field to the wrong view.
   */
  private LineItemListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionDeleteIv, @NonNull ImageView actionImageView,
      @NonNull LinearLayout barcodeLl, @NonNull TextView barcodeTv,
      @NonNull LinearLayout batchMain, @NonNull LinearLayout breadthLl,
      @NonNull TextView breadthTv, @NonNull LinearLayout diameterLl, @NonNull TextView diameterTv,
      @NonNull LinearLayout heightLl, @NonNull TextView heightTv, @NonNull ImageView iconIv,
      @NonNull LinearLayout lengthLl, @NonNull TextView lengthTv, @NonNull LinearLayout llEdit,
      @NonNull TextView productNameTv, @NonNull LinearLayout quantityLl,
      @NonNull TextView quantityTv, @NonNull TextView sNo, @NonNull LinearLayout weightLl,
      @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.actionDeleteIv = actionDeleteIv;
    this.actionImageView = actionImageView;
    this.barcodeLl = barcodeLl;
    this.barcodeTv = barcodeTv;
    this.batchMain = batchMain;
    this.breadthLl = breadthLl;
    this.breadthTv = breadthTv;
    this.diameterLl = diameterLl;
    this.diameterTv = diameterTv;
    this.heightLl = heightLl;
    this.heightTv = heightTv;
    this.iconIv = iconIv;
    this.lengthLl = lengthLl;
    this.lengthTv = lengthTv;
    this.llEdit = llEdit;
    this.productNameTv = productNameTv;
    this.quantityLl = quantityLl;
    this.quantityTv = quantityTv;
    this.sNo = sNo;
    this.weightLl = weightLl;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineItemListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back detached and without
    // parent-built layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineItemListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if requested, happens afterwards so the
    // returned root is the row and not the parent.
    View root = inflater.inflate(R.layout.line_item_list_row, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineItemListRowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookup order decides which ID is reported. A row missing both breadth_tv and weight_ll
    // reports breadth_tv, because it is the seventh lookup and weight_ll is the twentieth, and
    // nothing after the first failure is checked.
    missingId: {
      id = R.id.action_delete_iv;
      ImageView actionDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (actionDeleteIv == null) {
        break missingId;
      }

      // This ID is written in mixed case and must match the layout's android:id exactly. Renaming
      // it in the layout without changing this line stops compilation, because
      // R.id.action_imageView would no longer exist.
      id = R.id.action_imageView;
      ImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.barcode_ll;
      LinearLayout barcodeLl = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLl == null) {
        break missingId;
      }

      id = R.id.barcode_tv;
      TextView barcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTv == null) {
        break missingId;
      }

      id = R.id.batch_main;
      LinearLayout batchMain = ViewBindings.findChildViewById(rootView, id);
      if (batchMain == null) {
        break missingId;
      }

      id = R.id.breadth_ll;
      LinearLayout breadthLl = ViewBindings.findChildViewById(rootView, id);
      if (breadthLl == null) {
        break missingId;
      }

      id = R.id.breadth_tv;
      TextView breadthTv = ViewBindings.findChildViewById(rootView, id);
      if (breadthTv == null) {
        break missingId;
      }

      id = R.id.diameter_ll;
      LinearLayout diameterLl = ViewBindings.findChildViewById(rootView, id);
      if (diameterLl == null) {
        break missingId;
      }

      id = R.id.diameter_tv;
      TextView diameterTv = ViewBindings.findChildViewById(rootView, id);
      if (diameterTv == null) {
        break missingId;
      }

      id = R.id.height_ll;
      LinearLayout heightLl = ViewBindings.findChildViewById(rootView, id);
      if (heightLl == null) {
        break missingId;
      }

      id = R.id.height_tv;
      TextView heightTv = ViewBindings.findChildViewById(rootView, id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.length_ll;
      LinearLayout lengthLl = ViewBindings.findChildViewById(rootView, id);
      if (lengthLl == null) {
        break missingId;
      }

      id = R.id.length_tv;
      TextView lengthTv = ViewBindings.findChildViewById(rootView, id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.quantity_ll;
      LinearLayout quantityLl = ViewBindings.findChildViewById(rootView, id);
      if (quantityLl == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.s_no;
      TextView sNo = ViewBindings.findChildViewById(rootView, id);
      if (sNo == null) {
        break missingId;
      }

      id = R.id.weight_ll;
      LinearLayout weightLl = ViewBindings.findChildViewById(rootView, id);
      if (weightLl == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // The cast assumes bind received a LinearLayout; any other root type throws
      // ClassCastException after all twenty-one lookups pass.
      return new LineItemListRowBinding((LinearLayout) rootView, actionDeleteIv, actionImageView,
          barcodeLl, barcodeTv, batchMain, breadthLl, breadthTv, diameterLl, diameterTv, heightLl,
          heightTv, iconIv, lengthLl, lengthTv, llEdit, productNameTv, quantityLl, quantityTv, sNo,
          weightLl, weightTv);
    }
    // With weight_tv absent, the message reads "Missing required view with ID:
    // com.belretor.app:id/weight_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException that carries the resource name of the single failing
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
