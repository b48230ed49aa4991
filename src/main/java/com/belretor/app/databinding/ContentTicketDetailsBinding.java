/*
 * Wraps the content_ticket_details screen: a RelativeLayout root holding the ticket form's text
 * inputs, spinners, switch, image views, labels, and skip and submit buttons. Either inflate
 * overload builds the tree and passes it to bind. bind looks up all 36 children by id in a fixed
 * order and throws on the first one absent, so a constructed instance has every field non-null.
 * The object keeps no state beyond these final view references; callers read and update the views
 * directly through the public fields.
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

public final class ContentTicketDetailsBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the passed view to RelativeLayout, so getRoot returns the same
   * object that was bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addStockIv;

  @NonNull
  public final TextInputEditText barcodeEt;

  @NonNull
  public final LinearLayout barcodeLl;

  /**
   * barcodeTil is a TextInputLayout, while gradeTil below is a plain TextView, so the two cannot
   * be handled through the same type.
   */
  @NonNull
  public final TextInputLayout barcodeTil;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextInputEditText breadthEt;

  @NonNull
  public final LinearLayout breadthLl;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText campEt;

  @NonNull
  public final LinearLayout campLl;

  @NonNull
  public final TextView consignmentNameTv;

  /**
   * divider is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * gradeEt is typed as a Spinner, not an edit text, so its value comes from the selected item
   * rather than from getText.
   */
  @NonNull
  public final Spinner gradeEt;

  @NonNull
  public final LinearLayout gradeLl;

  @NonNull
  public final TextView gradeTil;

  /**
   * head is a RelativeLayout found below the root, so it is a different object from rootView.
   */
  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TextInputEditText hollowEt;

  @NonNull
  public final LinearLayout hollowLl;

  @NonNull
  public final ImageView iconIv;

  /**
   * isBrokenCb is a Switch, so its state is read with isChecked.
   */
  @NonNull
  public final Switch isBrokenCb;

  @NonNull
  public final LinearLayout isBrokenLl;

  @NonNull
  public final TextInputEditText lengthEt;

  @NonNull
  public final LinearLayout lengthLl;

  /**
   * The form holds both lengthEt and lengthSpinner, each with its own LinearLayout field; nothing
   * here decides which one is used.
   */
  @NonNull
  public final Spinner lengthSpinner;

  @NonNull
  public final LinearLayout lengthSpinnerLl;

  @NonNull
  public final TextInputEditText markEt;

  @NonNull
  public final LinearLayout markLl;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView microphoneIv;

  @NonNull
  public final TextView noteTxt;

  @NonNull
  public final TextInputEditText numberEt;

  @NonNull
  public final LinearLayout numberLl;

  @NonNull
  public final TextInputEditText speciesEt;

  @NonNull
  public final LinearLayout speciesLl;

  @NonNull
  public final TextView txtError;

  /**
   * Only bind calls this, after every lookup has succeeded. Neighbouring parameters often share a
   * type, such as the TextInputEditText and LinearLayout pairs, so the compiler cannot catch
   * arguments passed out of order. The call in bind must list them in exactly this sequence.
   */
  private ContentTicketDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addStockIv, @NonNull TextInputEditText barcodeEt,
      @NonNull LinearLayout barcodeLl, @NonNull TextInputLayout barcodeTil,
      @NonNull LinearLayout bottomLl, @NonNull TextInputEditText breadthEt,
      @NonNull LinearLayout breadthLl, @NonNull Button btnSkip, @NonNull Button btnSubmit,
      @NonNull TextInputEditText campEt, @NonNull LinearLayout campLl,
      @NonNull TextView consignmentNameTv, @NonNull View divider, @NonNull Spinner gradeEt,
      @NonNull LinearLayout gradeLl, @NonNull TextView gradeTil, @NonNull RelativeLayout head,
      @NonNull TextInputEditText hollowEt, @NonNull LinearLayout hollowLl, @NonNull ImageView iconIv,
      @NonNull Switch isBrokenCb, @NonNull LinearLayout isBrokenLl,
      @NonNull TextInputEditText lengthEt, @NonNull LinearLayout lengthLl,
      @NonNull Spinner lengthSpinner, @NonNull LinearLayout lengthSpinnerLl,
      @NonNull TextInputEditText markEt, @NonNull LinearLayout markLl, @NonNull TextView messageTv,
      @NonNull ImageView microphoneIv, @NonNull TextView noteTxt,
      @NonNull TextInputEditText numberEt, @NonNull LinearLayout numberLl,
      @NonNull TextInputEditText speciesEt, @NonNull LinearLayout speciesLl,
      @NonNull TextView txtError) {
    this.rootView = rootView;
    this.addStockIv = addStockIv;
    this.barcodeEt = barcodeEt;
    this.barcodeLl = barcodeLl;
    this.barcodeTil = barcodeTil;
    this.bottomLl = bottomLl;
    this.breadthEt = breadthEt;
    this.breadthLl = breadthLl;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.campEt = campEt;
    this.campLl = campLl;
    this.consignmentNameTv = consignmentNameTv;
    this.divider = divider;
    this.gradeEt = gradeEt;
    this.gradeLl = gradeLl;
    this.gradeTil = gradeTil;
    this.head = head;
    this.hollowEt = hollowEt;
    this.hollowLl = hollowLl;
    this.iconIv = iconIv;
    this.isBrokenCb = isBrokenCb;
    this.isBrokenLl = isBrokenLl;
    this.lengthEt = lengthEt;
    this.lengthLl = lengthLl;
    this.lengthSpinner = lengthSpinner;
    this.lengthSpinnerLl = lengthSpinnerLl;
    this.markEt = markEt;
    this.markLl = markLl;
    this.messageTv = messageTv;
    this.microphoneIv = microphoneIv;
    this.noteTxt = noteTxt;
    this.numberEt = numberEt;
    this.numberLl = numberLl;
    this.speciesEt = speciesEt;
    this.speciesLl = speciesLl;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, which meets the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static ContentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. Passing parent lets the inflater build layout
    // params for the root, and the addView below attaches it only when requested. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. With attachToParent true, a missing child view therefore throws
    // while the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ContentTicketDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // A break from any check jumps past the return to the throw below. The return is reached only
    // when all 36 lookups succeed.
    missingId: {
      // Lookups run in the order written, starting here. If add_stock_iv is missing, the error
      // names it even when later views are also absent.
      id = R.id.add_stock_iv;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. An id that maps to a different view class throws ClassCastException rather
      // than returning null.
      ImageView addStockIv = ViewBindings.findChildViewById(rootView, id);
      if (addStockIv == null) {
        break missingId;
      }

      id = R.id.barcode_et;
      TextInputEditText barcodeEt = ViewBindings.findChildViewById(rootView, id);
      if (barcodeEt == null) {
        break missingId;
      }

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

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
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

      id = R.id.camp_et;
      TextInputEditText campEt = ViewBindings.findChildViewById(rootView, id);
      if (campEt == null) {
        break missingId;
      }

      id = R.id.camp_ll;
      LinearLayout campLl = ViewBindings.findChildViewById(rootView, id);
      if (campLl == null) {
        break missingId;
      }

      id = R.id.consignment_name_tv;
      TextView consignmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNameTv == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is only null-checked; any View subclass is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.grade_et;
      // A view of another class with this id fails the Spinner cast with ClassCastException, not
      // with the missing-view error.
      Spinner gradeEt = ViewBindings.findChildViewById(rootView, id);
      if (gradeEt == null) {
        break missingId;
      }

      id = R.id.grade_ll;
      LinearLayout gradeLl = ViewBindings.findChildViewById(rootView, id);
      if (gradeLl == null) {
        break missingId;
      }

      id = R.id.grade_til;
      TextView gradeTil = ViewBindings.findChildViewById(rootView, id);
      if (gradeTil == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.hollow_et;
      TextInputEditText hollowEt = ViewBindings.findChildViewById(rootView, id);
      if (hollowEt == null) {
        break missingId;
      }

      id = R.id.hollow_ll;
      LinearLayout hollowLl = ViewBindings.findChildViewById(rootView, id);
      if (hollowLl == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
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

      id = R.id.mark_et;
      TextInputEditText markEt = ViewBindings.findChildViewById(rootView, id);
      if (markEt == null) {
        break missingId;
      }

      id = R.id.mark_ll;
      LinearLayout markLl = ViewBindings.findChildViewById(rootView, id);
      if (markLl == null) {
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

      id = R.id.note_txt;
      TextView noteTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteTxt == null) {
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

      id = R.id.species_et;
      TextInputEditText speciesEt = ViewBindings.findChildViewById(rootView, id);
      if (speciesEt == null) {
        break missingId;
      }

      id = R.id.species_ll;
      LinearLayout speciesLl = ViewBindings.findChildViewById(rootView, id);
      if (speciesLl == null) {
        break missingId;
      }

      // txt_error is the last lookup, so it is reported only when all 35 earlier views are
      // present.
      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException. The arguments follow the constructor's parameter order exactly.
      return new ContentTicketDetailsBinding((RelativeLayout) rootView, addStockIv, barcodeEt,
          barcodeLl, barcodeTil, bottomLl, breadthEt, breadthLl, btnSkip, btnSubmit, campEt, campLl,
          consignmentNameTv, divider, gradeEt, gradeLl, gradeTil, head, hollowEt, hollowLl, iconIv,
          isBrokenCb, isBrokenLl, lengthEt, lengthLl, lengthSpinner, lengthSpinnerLl, markEt,
          markLl, messageTv, microphoneIv, noteTxt, numberEt, numberLl, speciesEt, speciesLl,
          txtError);
    }
    // Converts the failing id to its resource name. A missing txt_error view, for example, is
    // named by its package:id/txt_error entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws NullPointerException, and only the first missing id in lookup order is
    // reported even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
