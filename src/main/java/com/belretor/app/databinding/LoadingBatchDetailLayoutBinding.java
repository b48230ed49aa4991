/*
 * Binds a layout whose root is a LinearLayout, giving typed fields for eleven child views found by
 * id. Both inflate overloads end in bind, and bind is the only caller of the private constructor,
 * so each instance has every field set. bind looks the ids up in a fixed order and throws on the
 * first one it cannot find, naming it by resource name. A root of any other class fails at the
 * cast in bind instead.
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

public final class LoadingBatchDetailLayoutBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot, which returns it already typed as LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionDeleteIv;

  @NonNull
  public final ImageView actionEditIv;

  @NonNull
  public final LinearLayout batchMain;

  @NonNull
  public final LinearLayout custNameLl;

  @NonNull
  public final TextView custNameTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final TextView gateTv;

  @NonNull
  public final TextView sNo;

  @NonNull
  public final LinearLayout sNoLl;

  @NonNull
  public final TextView vehicleTv;

  /**
   * Private so that bind, which has already checked every view for null, is the only place an
   * instance is built.
   */
  private LoadingBatchDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionDeleteIv, @NonNull ImageView actionEditIv,
      @NonNull LinearLayout batchMain, @NonNull LinearLayout custNameLl,
      @NonNull TextView custNameTv, @NonNull TextView dateTv, @NonNull LinearLayout editLl,
      @NonNull TextView gateTv, @NonNull TextView sNo, @NonNull LinearLayout sNoLl,
      @NonNull TextView vehicleTv) {
    this.rootView = rootView;
    this.actionDeleteIv = actionDeleteIv;
    this.actionEditIv = actionEditIv;
    this.batchMain = batchMain;
    this.custNameLl = custNameLl;
    this.custNameTv = custNameTv;
    this.dateTv = dateTv;
    this.editLl = editLl;
    this.gateTv = gateTv;
    this.sNo = sNo;
    this.sNoLl = sNoLl;
    this.vehicleTv = vehicleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is returned
   * unattached for the caller to place.
   */
  @NonNull
  public static LoadingBatchDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBatchDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // that parent without adding the view. Adding happens just below, and only on request. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.loading_batch_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root, not just one from inflate. The labelled block gives every
   * failed lookup one shared exit, and the block can only be left by a break or by the return at
   * its end.
   */
  @NonNull
  public static LoadingBatchDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest.
      // For example, if date_tv and gate_tv are both missing, the message names date_tv.
      id = R.id.action_delete_iv;
      ImageView actionDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (actionDeleteIv == null) {
        break missingId;
      }

      id = R.id.action_edit_iv;
      ImageView actionEditIv = ViewBindings.findChildViewById(rootView, id);
      if (actionEditIv == null) {
        break missingId;
      }

      id = R.id.batch_main;
      LinearLayout batchMain = ViewBindings.findChildViewById(rootView, id);
      if (batchMain == null) {
        break missingId;
      }

      id = R.id.cust_name_ll;
      LinearLayout custNameLl = ViewBindings.findChildViewById(rootView, id);
      if (custNameLl == null) {
        break missingId;
      }

      id = R.id.cust_name_tv;
      TextView custNameTv = ViewBindings.findChildViewById(rootView, id);
      if (custNameTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.gate_tv;
      TextView gateTv = ViewBindings.findChildViewById(rootView, id);
      if (gateTv == null) {
        break missingId;
      }

      id = R.id.s_no;
      TextView sNo = ViewBindings.findChildViewById(rootView, id);
      if (sNo == null) {
        break missingId;
      }

      id = R.id.s_no_ll;
      LinearLayout sNoLl = ViewBindings.findChildViewById(rootView, id);
      if (sNoLl == null) {
        break missingId;
      }

      id = R.id.vehicle_tv;
      TextView vehicleTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTv == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout. Any other root class throws
      // ClassCastException here even when all eleven children were found.
      return new LoadingBatchDetailLayoutBinding((LinearLayout) rootView, actionDeleteIv,
          actionEditIv, batchMain, custNameLl, custNameTv, dateTv, editLl, gateTv, sNo, sNoLl,
          vehicleTv);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    // getResourceName expands it to the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
