/*
 * Binds the dialog_gate_pass layout and exposes two EditText fields, two TextInputLayout views, a
 * header text view and ok and cancel buttons. Callers get an instance from inflate, which inflates
 * the layout and forwards its root, or from bind on an existing root. bind looks up seven children
 * in a fixed order, so each public field of a returned instance is non-null. If a child is
 * missing, bind fails with a NullPointerException naming the first missing id.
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

import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;

public final class DialogGatePassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText gatePassNo;

  @NonNull
  public final TextView header;

  /**
   * bind finds this view and gatePassNo each by its own id, and it does not check how the two are
   * nested.
   */
  @NonNull
  public final TextInputLayout inputLayoutGatePassNo;

  @NonNull
  public final TextInputLayout inputLayoutWeight;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final EditText weightEt;

  private DialogGatePassBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull EditText gatePassNo, @NonNull TextView header,
      @NonNull TextInputLayout inputLayoutGatePassNo, @NonNull TextInputLayout inputLayoutWeight,
      @NonNull Button okBtn, @NonNull EditText weightEt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.gatePassNo = gatePassNo;
    this.header = header;
    this.inputLayoutGatePassNo = inputLayoutGatePassNo;
    this.inputLayoutWeight = inputLayoutWeight;
    this.okBtn = okBtn;
    this.weightEt = weightEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGatePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGatePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. Attaching is left to addView below, so bind
    // searches beneath the layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gate_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGatePassBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id of the lookup that failed. Example: if weight_et is missing
    // but the other six exist, all six lookups succeed, the seventh returns null and the message
    // names weight_et.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.gate_pass_no;
      EditText gatePassNo = ViewBindings.findChildViewById(rootView, id);
      if (gatePassNo == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.input_layout_gate_pass_no;
      TextInputLayout inputLayoutGatePassNo = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutGatePassNo == null) {
        break missingId;
      }

      id = R.id.input_layout_weight;
      TextInputLayout inputLayoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutWeight == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.weight_et;
      EditText weightEt = ViewBindings.findChildViewById(rootView, id);
      if (weightEt == null) {
        break missingId;
      }

      // gatePassNo and weightEt are both EditText, the two input layouts are both TextInputLayout
      // and the two buttons are both Button. The argument order must therefore match the
      // constructor exactly, since a swap would compile unnoticed.
      return new DialogGatePassBinding((LinearLayout) rootView, cancelBtn, gatePassNo, header,
          inputLayoutGatePassNo, inputLayoutWeight, okBtn, weightEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
