/*
 * Binds the views of the loading_scan_fragment layout to typed, final fields so screen code can
 * reach each control without doing its own lookups. A caller either inflates the layout through
 * one of the inflate methods or passes an already inflated tree to bind. Both paths end in bind,
 * which looks up eighteen descendant views by id in a fixed order and passes them, with the root,
 * to the private constructor. Each field is set once, so one instance stays tied to one view tree
 * for its whole life.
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;

public final class LoadingScanFragmentBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the inflated tree. getRoot returns it, and it is the view a
   * caller adds to a screen or returns from a fragment.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextInputEditText gradeEt;

  @NonNull
  public final LinearLayout gradeLl;

  @NonNull
  public final TextInputLayout gradeTi;

  @NonNull
  public final LinearLayout head;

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
  public final ImageView matchIcon;

  @NonNull
  public final TextView messageTv;

  /**
   * The constructor is private, so instances come only from bind, and bind calls it only after
   * every lookup has returned a non-null view.
   */
  private LoadingScanFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView barcodeTv,
      @NonNull TextInputEditText breadthEt, @NonNull Button btnSkip, @NonNull Button btnSubmit,
      @NonNull TextView consignmentNameTv, @NonNull LinearLayout diameterLl,
      @NonNull TextInputEditText gradeEt, @NonNull LinearLayout gradeLl,
      @NonNull TextInputLayout gradeTi, @NonNull LinearLayout head, @NonNull ImageView iconIv,
      @NonNull FrameLayout inputFl, @NonNull Switch isBrokenCb, @NonNull LinearLayout isBrokenLl,
      @NonNull TextInputEditText lengthEt, @NonNull LinearLayout lengthLl,
      @NonNull ImageView matchIcon, @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.barcodeTv = barcodeTv;
    this.breadthEt = breadthEt;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.consignmentNameTv = consignmentNameTv;
    this.diameterLl = diameterLl;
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
    this.matchIcon = matchIcon;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout attributes on the root are not turned into layout
    // parameters, and the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become layout parameters for that
    // container type. attachToRoot stays false so inflate returns the layout root instead of the
    // parent, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.loading_scan_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated and reused trees take the same lookup path, so both fail in the same way
    // when a view is missing.
    return bind(root);
  }

  @NonNull
  public static LoadingScanFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After any break out of the block, the error message
    // can then name the first view that was absent.
    int id;
    // ViewBindings.findChildViewById searches the root's children and their descendants, not the
    // root itself. If the root is not a ViewGroup, the first lookup returns null and bind reports
    // barcode_tv as missing.
    missingId: {
      id = R.id.barcode_tv;
      // The lookup is generic, so a view that has this id but a different class passes the null
      // check and then fails with a ClassCastException when it is assigned here.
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

      id = R.id.grade_et;
      TextInputEditText gradeEt = ViewBindings.findChildViewById(rootView, id);
      if (gradeEt == null) {
        break missingId;
      }

      id = R.id.grade_ll;
      LinearLayout gradeLl = ViewBindings.findChildViewById(rootView, id);
      if (gradeLl == null) {
        break missingId;
      }

      id = R.id.grade_ti;
      TextInputLayout gradeTi = ViewBindings.findChildViewById(rootView, id);
      if (gradeTi == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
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

      // The cast needs the layout root to be a RelativeLayout. Any other root type throws a
      // ClassCastException even when all eighteen children are found.
      return new LoadingScanFragmentBinding((RelativeLayout) rootView, barcodeTv, breadthEt,
          btnSkip, btnSubmit, consignmentNameTv, diameterLl, gradeEt, gradeLl, gradeTi, head,
          iconIv, inputFl, isBrokenCb, isBrokenLl, lengthEt, lengthLl, matchIcon, messageTv);
    }
    // Example: if barcode_tv and breadth_et are found but btn_skip is not, id still holds
    // R.id.btn_skip. The message then ends with that resource's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
