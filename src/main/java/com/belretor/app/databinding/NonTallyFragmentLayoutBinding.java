/*
 * Binds the non-tally form layout, a RelativeLayout root with thirty-one named child views, to
 * public final fields: text inputs, spinners, a switch, buttons, images, text views and their
 * wrapping LinearLayouts. Callers reach the object only through inflate or bind, since the
 * constructor is private, and inflate builds the view tree and then delegates to bind. bind
 * resolves all thirty-one IDs in a fixed order, stopping at the first one missing, so a returned
 * binding holds a non-null reference in every field.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;

public final class NonTallyFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose covariant return type spares callers a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so these references stay fixed
   * for the binding's life and point at views found inside rootView.
   */
  @NonNull
  public final TextInputEditText barcodeEt;

  @NonNull
  public final LinearLayout barcodeLl;

  /**
   * barcodeTil is the only TextInputLayout field; it is looked up by its own ID rather than
   * reached through barcodeEt.
   */
  @NonNull
  public final TextInputLayout barcodeTil;

  @NonNull
  public final TextInputEditText breadthEt;

  @NonNull
  public final LinearLayout breadthLl;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout campLl;

  @NonNull
  public final Spinner campSpinner;

  @NonNull
  public final TextView consignmentNameTv;

  @NonNull
  public final Spinner gradeEt;

  @NonNull
  public final LinearLayout gradeLl;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageView iconIv;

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
  public final LinearLayout markLl;

  @NonNull
  public final Spinner markSpinner;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView microphoneIv;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final TextInputEditText numberEt;

  @NonNull
  public final LinearLayout numberLl;

  @NonNull
  public final LinearLayout speciesLl;

  @NonNull
  public final Spinner speciesSpinner;

  @NonNull
  public final TextView txtError;

  /**
   * Private, so instances come only from bind; argument order matches the field order and the
   * lookup order in bind.
   */
  private NonTallyFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText barcodeEt, @NonNull LinearLayout barcodeLl,
      @NonNull TextInputLayout barcodeTil, @NonNull TextInputEditText breadthEt,
      @NonNull LinearLayout breadthLl, @NonNull LinearLayout btnLl, @NonNull Button btnSkip,
      @NonNull Button btnSubmit, @NonNull LinearLayout campLl, @NonNull Spinner campSpinner,
      @NonNull TextView consignmentNameTv, @NonNull Spinner gradeEt,
      @NonNull LinearLayout gradeLl, @NonNull LinearLayout head, @NonNull ImageView iconIv,
      @NonNull Switch isBrokenCb, @NonNull LinearLayout isBrokenLl,
      @NonNull TextInputEditText lengthEt, @NonNull LinearLayout lengthLl,
      @NonNull Spinner lengthSpinner, @NonNull LinearLayout lengthSpinnerLl,
      @NonNull LinearLayout markLl, @NonNull Spinner markSpinner, @NonNull TextView messageTv,
      @NonNull ImageView microphoneIv, @NonNull TextView noteTv, @NonNull TextInputEditText numberEt,
      @NonNull LinearLayout numberLl, @NonNull LinearLayout speciesLl,
      @NonNull Spinner speciesSpinner, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.barcodeEt = barcodeEt;
    this.barcodeLl = barcodeLl;
    this.barcodeTil = barcodeTil;
    this.breadthEt = breadthEt;
    this.breadthLl = breadthLl;
    this.btnLl = btnLl;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.campLl = campLl;
    this.campSpinner = campSpinner;
    this.consignmentNameTv = consignmentNameTv;
    this.gradeEt = gradeEt;
    this.gradeLl = gradeLl;
    this.head = head;
    this.iconIv = iconIv;
    this.isBrokenCb = isBrokenCb;
    this.isBrokenLl = isBrokenLl;
    this.lengthEt = lengthEt;
    this.lengthLl = lengthLl;
    this.lengthSpinner = lengthSpinner;
    this.lengthSpinnerLl = lengthSpinnerLl;
    this.markLl = markLl;
    this.markSpinner = markSpinner;
    this.messageTv = messageTv;
    this.microphoneIv = microphoneIv;
    this.noteTv = noteTv;
    this.numberEt = numberEt;
    this.numberLl = numberLl;
    this.speciesLl = speciesLl;
    this.speciesSpinner = speciesSpinner;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed to bind, so changes made through it show in the live
    // view tree.
    return rootView;
  }

  @NonNull
  public static NonTallyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonTallyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; when attachToParent is true the view is added by addView below, which
    // throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.non_tally_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static NonTallyFragmentLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // findChildViewById is generic, so each result is cast to the local's declared type; a view
      // of another class at that ID throws ClassCastException here instead of reaching the
      // missing-ID path.
      id = R.id.barcode_et;
      TextInputEditText barcodeEt = ViewBindings.findChildViewById(rootView, id);
      // A null here exits the labeled block at once; later IDs are not tried, so only the first
      // missing view is ever reported.
      if (barcodeEt == null) {
        break missingId;
      }

      // Order matters only for reporting: IDs are tried alphabetically by resource name, so if
      // both barcode_ll and txt_error are missing, barcode_ll is the one named.
      id = R.id.barcode_ll;
      LinearLayout barcodeLl = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLl == null) {
        break missingId;
      }

      id = R.id.barcode_til;
      TextInputLayout barcodeTil = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTil == null) {
        break missingId;
      }

      id = R.id.breadth_et;
      TextInputEditText breadthEt = ViewBindings.findChildViewById(rootView, id);
      if (breadthEt == null) {
        break missingId;
      }

      id = R.id.breadth_ll;
      LinearLayout breadthLl = ViewBindings.findChildViewById(rootView, id);
      if (breadthLl == null) {
        break missingId;
      }

      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      // btnSkip and btnSubmit are bound as plain Buttons; bind sets no listeners, so the caller
      // must attach them.
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.camp_ll;
      LinearLayout campLl = ViewBindings.findChildViewById(rootView, id);
      if (campLl == null) {
        break missingId;
      }

      id = R.id.camp_spinner;
      Spinner campSpinner = ViewBindings.findChildViewById(rootView, id);
      if (campSpinner == null) {
        break missingId;
      }

      id = R.id.consignment_name_tv;
      TextView consignmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNameTv == null) {
        break missingId;
      }

      // The view at R.id.grade_et must be a Spinner to match the gradeEt field's type.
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

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // Any ImageView subclass at icon_iv passes the cast, since the check is by assignability.
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // is_broken_cb must resolve to an android.widget.Switch, the framework class imported above.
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

      // length_spinner and length_et are looked up separately and both are required, so the layout
      // must contain both.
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

      id = R.id.mark_ll;
      LinearLayout markLl = ViewBindings.findChildViewById(rootView, id);
      if (markLl == null) {
        break missingId;
      }

      id = R.id.mark_spinner;
      Spinner markSpinner = ViewBindings.findChildViewById(rootView, id);
      if (markSpinner == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.microphone_iv;
      ImageView microphoneIv = ViewBindings.findChildViewById(rootView, id);
      if (microphoneIv == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.number_et;
      TextInputEditText numberEt = ViewBindings.findChildViewById(rootView, id);
      if (numberEt == null) {
        break missingId;
      }

      id = R.id.number_ll;
      LinearLayout numberLl = ViewBindings.findChildViewById(rootView, id);
      if (numberLl == null) {
        break missingId;
      }

      id = R.id.species_ll;
      LinearLayout speciesLl = ViewBindings.findChildViewById(rootView, id);
      if (speciesLl == null) {
        break missingId;
      }

      id = R.id.species_spinner;
      Spinner speciesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (speciesSpinner == null) {
        break missingId;
      }

      // txt_error is the last lookup; getting past it means all thirty-one views were found.
      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every lookup succeeds, so a root of another
      // class fails with ClassCastException, not the missing-view message.
      return new NonTallyFragmentLayoutBinding((RelativeLayout) rootView, barcodeEt, barcodeLl,
          barcodeTil, breadthEt, breadthLl, btnLl, btnSkip, btnSubmit, campLl, campSpinner,
          consignmentNameTv, gradeEt, gradeLl, head, iconIv, isBrokenCb, isBrokenLl, lengthEt,
          lengthLl, lengthSpinner, lengthSpinnerLl, markLl, markSpinner, messageTv, microphoneIv,
          noteTv, numberEt, numberLl, speciesLl, speciesSpinner, txtError);
    }
    // id still holds the failing ID from the block; getResourceName turns it into a name of the
    // form package:id/txt_error.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller wanting to handle a mismatched
    // layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
