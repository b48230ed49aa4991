/*
 * Binds the activity_scan layout to typed fields so callers can reach its views without looking
 * them up by id. Both inflate overloads build the view tree and then hand its root to bind, the
 * single place where views are resolved. bind looks up 22 child views by id and either returns a
 * binding with every field filled or throws. The RelativeLayout root is held privately and exposed
 * through getRoot. Callers use inflate when the layout still has to be built, and bind when they
 * already hold the inflated root.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.belretor.app.R;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout, so callers can use it
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addStockIv;

  @NonNull
  public final TextView barcodeTv;

  @NonNull
  public final TextInputEditText breadthEt;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView consignmentNameTv;

  @NonNull
  public final LinearLayout diameterLl;

  @NonNull
  public final View divider;

  /**
   * In this layout gradeEt is a Spinner, so values are read by selection, not as text. The OCR
   * binding in this document declares a field of the same name as a TextInputEditText, so code
   * shared between the two screens cannot treat the two fields alike.
   */
  @NonNull
  public final Spinner gradeEt;

  @NonNull
  public final LinearLayout gradeLl;

  @NonNull
  public final TextView gradeTi;

  /**
   * A RelativeLayout here, while the OCR binding's head is a LinearLayout, so layout-parameter
   * code for it differs between the two screens.
   */
  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final FrameLayout inputFl;

  @NonNull
  public final Switch isBrokenCb;

  @NonNull
  public final LinearLayout isBrokenLl;

  @NonNull
  public final TextInputEditText lengthEt;

  @NonNull
  public final LinearLayout lengthLl;

  @NonNull
  public final Spinner lengthSpinner;

  @NonNull
  public final LinearLayout lengthSpinnerLl;

  @NonNull
  public final ImageView matchIcon;

  @NonNull
  public final TextView messageTv;

  /**
   * Private, and called only at the end of bind after every lookup has succeeded, so no field of
   * an instance is ever null.
   */
  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addStockIv,
      @NonNull TextView barcodeTv, @NonNull TextInputEditText breadthEt, @NonNull Button btnSkip,
      @NonNull Button btnSubmit, @NonNull TextView consignmentNameTv,
      @NonNull LinearLayout diameterLl, @NonNull View divider, @NonNull Spinner gradeEt,
      @NonNull LinearLayout gradeLl, @NonNull TextView gradeTi, @NonNull RelativeLayout head,
      @NonNull ImageView iconIv, @NonNull FrameLayout inputFl, @NonNull Switch isBrokenCb,
      @NonNull LinearLayout isBrokenLl, @NonNull TextInputEditText lengthEt,
      @NonNull LinearLayout lengthLl, @NonNull Spinner lengthSpinner,
      @NonNull LinearLayout lengthSpinnerLl, @NonNull ImageView matchIcon,
      @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.addStockIv = addStockIv;
    this.barcodeTv = barcodeTv;
    this.breadthEt = breadthEt;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.consignmentNameTv = consignmentNameTv;
    this.diameterLl = diameterLl;
    this.divider = divider;
    this.gradeEt = gradeEt;
    this.gradeLl = gradeLl;
    this.gradeTi = gradeTi;
    this.head = head;
    this.iconIv = iconIv;
    this.inputFl = inputFl;
    this.isBrokenCb = isBrokenCb;
    this.isBrokenLl = isBrokenLl;
    this.lengthEt = lengthEt;
    this.lengthLl = lengthLl;
    this.lengthSpinner = lengthSpinner;
    this.lengthSpinnerLl = lengthSpinnerLl;
    this.matchIcon = matchIcon;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and the view stays detached. The caller attaches it, typically through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but a non-null parent is still
    // used to build the root's layout params. Attaching then happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs. If a view is missing, the exception is thrown
    // after the parent has received the new root.
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. If both barcode_tv and message_tv were
      // absent, id would hold barcode_tv when the break fires, and only that one would be
      // reported.
      id = R.id.add_stock_iv;
      // findChildViewById returns a generic type, so a view that exists under this id but has
      // another class fails here with a ClassCastException, not with the missing-view message
      // below.
      ImageView addStockIv = ViewBindings.findChildViewById(rootView, id);
      if (addStockIv == null) {
        break missingId;
      }

      id = R.id.barcode_tv;
      TextView barcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTv == null) {
        break missingId;
      }

      id = R.id.breadth_et;
      TextInputEditText breadthEt = ViewBindings.findChildViewById(rootView, id);
      if (breadthEt == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.consignment_name_tv;
      TextView consignmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNameTv == null) {
        break missingId;
      }

      id = R.id.diameter_ll;
      LinearLayout diameterLl = ViewBindings.findChildViewById(rootView, id);
      if (diameterLl == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.grade_et;
      Spinner gradeEt = ViewBindings.findChildViewById(rootView, id);
      if (gradeEt == null) {
        break missingId;
      }

      id = R.id.grade_ll;
      LinearLayout gradeLl = ViewBindings.findChildViewById(rootView, id);
      if (gradeLl == null) {
        break missingId;
      }

      id = R.id.grade_ti;
      TextView gradeTi = ViewBindings.findChildViewById(rootView, id);
      if (gradeTi == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.input_fl;
      FrameLayout inputFl = ViewBindings.findChildViewById(rootView, id);
      if (inputFl == null) {
        break missingId;
      }

      id = R.id.is_broken_cb;
      Switch isBrokenCb = ViewBindings.findChildViewById(rootView, id);
      if (isBrokenCb == null) {
        break missingId;
      }

      id = R.id.is_broken_ll;
      LinearLayout isBrokenLl = ViewBindings.findChildViewById(rootView, id);
      if (isBrokenLl == null) {
        break missingId;
      }

      id = R.id.length_et;
      TextInputEditText lengthEt = ViewBindings.findChildViewById(rootView, id);
      if (lengthEt == null) {
        break missingId;
      }

      id = R.id.length_ll;
      LinearLayout lengthLl = ViewBindings.findChildViewById(rootView, id);
      if (lengthLl == null) {
        break missingId;
      }

      id = R.id.length_spinner;
      Spinner lengthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lengthSpinner == null) {
        break missingId;
      }

      id = R.id.length_spinner_ll;
      LinearLayout lengthSpinnerLl = ViewBindings.findChildViewById(rootView, id);
      if (lengthSpinnerLl == null) {
        break missingId;
      }

      id = R.id.match_icon;
      ImageView matchIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchIcon == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // raises a ClassCastException instead of a missing-view error.
      return new ActivityScanBinding((RelativeLayout) rootView, addStockIv, barcodeTv, breadthEt,
          btnSkip, btnSubmit, consignmentNameTv, diameterLl, divider, gradeEt, gradeLl, gradeTi,
          head, iconIv, inputFl, isBrokenCb, isBrokenLl, lengthEt, lengthLl, lengthSpinner,
          lengthSpinnerLl, matchIcon, messageTv);
    }
    // Reached only through a break, with id still holding the failed lookup. It resolves to a full
    // name such as "com.belretor.app:id/barcode_tv", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
