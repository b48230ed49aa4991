/*
 * Holds the views of the dialog_delete layout: a header_ll LinearLayout, an icon image view, five
 * text views (header, message, barcode, consignment name) and ok and cancel buttons. inflate
 * creates the view tree and passes its root to bind, which looks up eight child ids one by one.
 * bind builds the binding only when all of them are present. A missing child stops the lookups and
 * raises a NullPointerException carrying that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barcodeTv;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView consignmentNameTv;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final Button okBtn;

  private DialogDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView barcodeTv,
      @NonNull Button cancelBtn, @NonNull TextView consignmentNameTv, @NonNull TextView header,
      @NonNull LinearLayout headerLl, @NonNull ImageView iconIv, @NonNull TextView msgTv,
      @NonNull Button okBtn) {
    this.rootView = rootView;
    this.barcodeTv = barcodeTv;
    this.cancelBtn = cancelBtn;
    this.consignmentNameTv = consignmentNameTv;
    this.header = header;
    this.headerLl = headerLl;
    this.iconIv = iconIv;
    this.msgTv = msgTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root rather than parent. When
    // attachToParent is true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and read only after a break, so the message names the
    // first absent child in this order. Example: with header and ok_btn both missing, cancel_btn
    // and consignment_name_tv are found, the header lookup fails and header is reported.
    missingId: {
      id = R.id.barcode_tv;
      TextView barcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.consignment_name_tv;
      TextView consignmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNameTv == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_ll;
      LinearLayout headerLl = ViewBindings.findChildViewById(rootView, id);
      if (headerLl == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. barcodeTv, consignmentNameTv,
      // header and msgTv share the TextView type, and cancelBtn and okBtn share Button, so a swap
      // would still compile but bind the wrong views.
      return new DialogDeleteBinding((LinearLayout) rootView, barcodeTv, cancelBtn,
          consignmentNameTv, header, headerLl, iconIv, msgTv, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
