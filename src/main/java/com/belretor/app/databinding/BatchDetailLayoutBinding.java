/*
 * Gives typed, ready-made access to every child view of the batch_detail_layout tree, so callers
 * never look views up themselves. Both inflate methods inflate the layout detached and hand the
 * root to bind; callers that already hold an inflated root call bind directly. bind fetches the
 * child views by id one after another and stops at the first that is absent, turning its id into a
 * NullPointerException. An instance therefore exists only when every field holds a view, and
 * getRoot returns the root, which bind requires to be a LinearLayout.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

/**
 * Immutable holder: all view references are fixed at construction and never reassigned, so one
 * instance stays tied to one inflated tree for its whole life.
 */
public final class BatchDetailLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot so callers can attach
   * or show it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor; none can be null, because
   * bind builds an instance only after every lookup has succeeded.
   */
  @NonNull
  public final LinearLayout batchMain;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final Button cameraBatchBtn;

  @NonNull
  public final RelativeLayout cameraBatchRl;

  @NonNull
  public final TextView createdAtTv;

  @NonNull
  public final Button deleteBatchBtn;

  @NonNull
  public final RelativeLayout deleteBatchRl;

  @NonNull
  public final Button editBatchBtn;

  @NonNull
  public final RelativeLayout editBatchRl;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final RelativeLayout editRl;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorItems;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final RelativeLayout errorRl;

  @NonNull
  public final TextView gatePass;

  @NonNull
  public final Button lockBatchBtn;

  @NonNull
  public final RelativeLayout lockBatchRl;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView nonTallyItems;

  @NonNull
  public final TextView sNo;

  @NonNull
  public final LinearLayout sNoLl;

  @NonNull
  public final TextView scannedItems;

  @NonNull
  public final TextView tallyItems;

  @NonNull
  public final TextView totalItems;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView vehicleNumber;

  @NonNull
  public final Button viewBtn;

  @NonNull
  public final RelativeLayout viewRl;

  /**
   * Private, so bind is the only source of instances and the non-null promise holds; many
   * parameters share a type, so a swapped argument would compile yet wire the wrong view, and the
   * order must match the call in bind.
   */
  private BatchDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout batchMain,
      @NonNull LinearLayout buttonLl, @NonNull Button cameraBatchBtn,
      @NonNull RelativeLayout cameraBatchRl, @NonNull TextView createdAtTv,
      @NonNull Button deleteBatchBtn, @NonNull RelativeLayout deleteBatchRl,
      @NonNull Button editBatchBtn, @NonNull RelativeLayout editBatchRl,
      @NonNull Button editBtn, @NonNull RelativeLayout editRl, @NonNull ImageView errorImg,
      @NonNull TextView errorItems, @NonNull TextView errorMsg, @NonNull RelativeLayout errorRl,
      @NonNull TextView gatePass, @NonNull Button lockBatchBtn,
      @NonNull RelativeLayout lockBatchRl, @NonNull LinearLayout nameLl,
      @NonNull TextView nonTallyItems, @NonNull TextView sNo, @NonNull LinearLayout sNoLl,
      @NonNull TextView scannedItems, @NonNull TextView tallyItems, @NonNull TextView totalItems,
      @NonNull TextView tvLocation, @NonNull TextView userNameTv, @NonNull TextView vehicleNumber,
      @NonNull Button viewBtn, @NonNull RelativeLayout viewRl) {
    this.rootView = rootView;
    this.batchMain = batchMain;
    this.buttonLl = buttonLl;
    this.cameraBatchBtn = cameraBatchBtn;
    this.cameraBatchRl = cameraBatchRl;
    this.createdAtTv = createdAtTv;
    this.deleteBatchBtn = deleteBatchBtn;
    this.deleteBatchRl = deleteBatchRl;
    this.editBatchBtn = editBatchBtn;
    this.editBatchRl = editBatchRl;
    this.editBtn = editBtn;
    this.editRl = editRl;
    this.errorImg = errorImg;
    this.errorItems = errorItems;
    this.errorMsg = errorMsg;
    this.errorRl = errorRl;
    this.gatePass = gatePass;
    this.lockBatchBtn = lockBatchBtn;
    this.lockBatchRl = lockBatchRl;
    this.nameLl = nameLl;
    this.nonTallyItems = nonTallyItems;
    this.sNo = sNo;
    this.sNoLl = sNoLl;
    this.scannedItems = scannedItems;
    this.tallyItems = tallyItems;
    this.totalItems = totalItems;
    this.tvLocation = tvLocation;
    this.userNameTv = userNameTv;
    this.vehicleNumber = vehicleNumber;
    this.viewBtn = viewBtn;
    this.viewRl = viewRl;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout params declared on the root in XML are not resolved against any
   * container, and the view is returned unattached for the caller to place.
   */
  @NonNull
  public static BatchDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are generated for that container; attach
    // is forced to false so inflate returns the new root itself rather than the parent.
    View root = inflater.inflate(R.layout.batch_detail_layout, parent, false);
    // Attaching is done by hand after inflation, and only when the caller asks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and bound in one step, so a layout missing a required view fails here, before the
    // caller gets a binding.
    return bind(root);
  }

  /**
   * Works on any already inflated root, such as a recycled list row, and performs the same checks
   * as the inflate path.
   */
  @NonNull
  public static BatchDetailLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is declared outside the labeled block so it is still in scope after a break; each step
    // sets it before its lookup, so on a miss it holds that lookup's id, e.g. if batch_main is
    // found but button_ll is not, id ends as R.id.button_ll.
    missingId: {
      id = R.id.batch_main;
      // findChildViewById is generic and takes its type from the variable, so a layout element of
      // another class fails at this assignment with a ClassCastException, not through the
      // missing-view path.
      LinearLayout batchMain = ViewBindings.findChildViewById(rootView, id);
      if (batchMain == null) {
        break missingId;
      }

      id = R.id.button_ll;
      LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.camera_batch_btn;
      Button cameraBatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBatchBtn == null) {
        break missingId;
      }

      id = R.id.camera_batch_rl;
      RelativeLayout cameraBatchRl = ViewBindings.findChildViewById(rootView, id);
      if (cameraBatchRl == null) {
        break missingId;
      }

      id = R.id.created_at_tv;
      TextView createdAtTv = ViewBindings.findChildViewById(rootView, id);
      if (createdAtTv == null) {
        break missingId;
      }

      id = R.id.delete_batch_btn;
      Button deleteBatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBatchBtn == null) {
        break missingId;
      }

      id = R.id.delete_batch_rl;
      RelativeLayout deleteBatchRl = ViewBindings.findChildViewById(rootView, id);
      if (deleteBatchRl == null) {
        break missingId;
      }

      id = R.id.edit_batch_btn;
      Button editBatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBatchBtn == null) {
        break missingId;
      }

      id = R.id.edit_batch_rl;
      RelativeLayout editBatchRl = ViewBindings.findChildViewById(rootView, id);
      if (editBatchRl == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      Button editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.edit_rl;
      RelativeLayout editRl = ViewBindings.findChildViewById(rootView, id);
      if (editRl == null) {
        break missingId;
      }

      id = R.id.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_items;
      TextView errorItems = ViewBindings.findChildViewById(rootView, id);
      if (errorItems == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.error_rl;
      RelativeLayout errorRl = ViewBindings.findChildViewById(rootView, id);
      if (errorRl == null) {
        break missingId;
      }

      id = R.id.gate_pass;
      TextView gatePass = ViewBindings.findChildViewById(rootView, id);
      if (gatePass == null) {
        break missingId;
      }

      id = R.id.lock_batch_btn;
      Button lockBatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (lockBatchBtn == null) {
        break missingId;
      }

      id = R.id.lock_batch_rl;
      RelativeLayout lockBatchRl = ViewBindings.findChildViewById(rootView, id);
      if (lockBatchRl == null) {
        break missingId;
      }

      id = R.id.name_ll;
      LinearLayout nameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.non_tally_items;
      TextView nonTallyItems = ViewBindings.findChildViewById(rootView, id);
      if (nonTallyItems == null) {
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

      id = R.id.scanned_items;
      TextView scannedItems = ViewBindings.findChildViewById(rootView, id);
      if (scannedItems == null) {
        break missingId;
      }

      id = R.id.tally_items;
      TextView tallyItems = ViewBindings.findChildViewById(rootView, id);
      if (tallyItems == null) {
        break missingId;
      }

      id = R.id.total_items;
      TextView totalItems = ViewBindings.findChildViewById(rootView, id);
      if (totalItems == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vehicle_number;
      TextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      id = R.id.view_btn;
      Button viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // Final lookup; passing it means all the arguments below are non-null.
      id = R.id.view_rl;
      RelativeLayout viewRl = ViewBindings.findChildViewById(rootView, id);
      if (viewRl == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new BatchDetailLayoutBinding((LinearLayout) rootView, batchMain, buttonLl,
          cameraBatchBtn, cameraBatchRl, createdAtTv, deleteBatchBtn, deleteBatchRl, editBatchBtn,
          editBatchRl, editBtn, editRl, errorImg, errorItems, errorMsg, errorRl, gatePass,
          lockBatchBtn, lockBatchRl, nameLl, nonTallyItems, sNo, sNoLl, scannedItems, tallyItems,
          totalItems, tvLocation, userNameTv, vehicleNumber, viewBtn, viewRl);
    }
    // The resource name is the full package, type and entry, e.g. "com.belretor.app:id/batch_main",
    // so the message points at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the @NonNull contract the fields would otherwise break;
    // concat only appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
