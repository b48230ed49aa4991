/*
 * Holds typed references to the root LinearLayout and five child views of the alert_layout
 * resource: two EditText fields, fDateEdit and tdate, two TextView fields, fdate and toText, and
 * the okBtn button. The inflate overloads build the tree and hand it to bind. bind looks up each
 * child by id and builds the instance only when all five are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class AlertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from fdate below, which is a TextView bound to a different id; the two fields differ
   * by type as well as by name.
   */
  @NonNull
  public final EditText fDateEdit;

  @NonNull
  public final TextView fdate;

  @NonNull
  public final Button okBtn;

  /**
   * tdate is an EditText, while the field of the same pattern, fdate, is a TextView.
   */
  @NonNull
  public final EditText tdate;

  @NonNull
  public final TextView toText;

  private AlertLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText fDateEdit,
      @NonNull TextView fdate, @NonNull Button okBtn, @NonNull EditText tdate,
      @NonNull TextView toText) {
    this.rootView = rootView;
    this.fDateEdit = fDateEdit;
    this.fdate = fdate;
    this.okBtn = okBtn;
    this.tdate = tdate;
    this.toText = toText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below so that bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.alert_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout, because the success path casts it.
   */
  @NonNull
  public static AlertLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The order of these checks decides which id the error reports when more than one view is
      // missing.
      id = R.id.f_date_edit;
      EditText fDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (fDateEdit == null) {
        break missingId;
      }

      id = R.id.fdate;
      TextView fdate = ViewBindings.findChildViewById(rootView, id);
      if (fdate == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tdate;
      EditText tdate = ViewBindings.findChildViewById(rootView, id);
      if (tdate == null) {
        break missingId;
      }

      id = R.id.to_text;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      // Parameter order matters: fDateEdit and tdate are both EditText, so swapping them would
      // compile and bind the wrong views.
      return new AlertLayoutBinding((LinearLayout) rootView, fDateEdit, fdate, okBtn, tdate, toText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, for example the name for
    // to_text if only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
