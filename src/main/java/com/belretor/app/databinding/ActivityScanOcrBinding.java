/*
 * Binds the activity_scan_ocr layout, a camera and crop variant of the scan screen, to typed
 * fields. As in the scan binding, both inflate overloads create the view tree and end in bind.
 * bind resolves 30 child views by id in a fixed order, stopping at the first absent one. A
 * returned instance always has every field set. Besides the form fields shared with the scan
 * screen, this layout adds camera views (surfaceCameraPreview, texture), cropping views (imageIv,
 * cropButton, cropImageIv, btnTakepicture) and the hollow and mark input rows.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

import com.canhub.cropper.CropImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;
import com.belretor.app.activity.AutoFitTextureView;

public final class ActivityScanOcrBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it as a RelativeLayout.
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

  /**
   * Declared as an ImageView, not a Button, so click handling goes through the plain View API.
   */
  @NonNull
  public final ImageView btnTakepicture;

  @NonNull
  public final TextView consignmentNameTv;

  @NonNull
  public final ImageView cropButton;

  @NonNull
  public final ImageView cropImageIv;

  @NonNull
  public final LinearLayout diameterLl;

  @NonNull
  public final View divider;

  /**
   * A free-text field here, whereas the scan binding's gradeEt is a Spinner. Code that reads the
   * grade must use text here and the selection there.
   */
  @NonNull
  public final TextInputEditText gradeEt;

  @NonNull
  public final LinearLayout gradeLl;

  /**
   * A TextInputLayout here, so hints and errors can be set on it. In the scan binding, gradeTi is
   * a plain TextView.
   */
  @NonNull
  public final TextInputLayout gradeTi;

  /**
   * A LinearLayout in this layout, unlike the RelativeLayout head of the scan binding.
   */
  @NonNull
  public final LinearLayout head;

  @NonNull
  public final TextInputEditText hollowEt;

  @NonNull
  public final LinearLayout hollowLl;

  @NonNull
  public final ImageView iconIv;

  /**
   * A CropImageView from the com.canhub.cropper library, as opposed to the ImageView used for
   * cropImageIv.
   */
  @NonNull
  public final CropImageView imageIv;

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
  public final TextInputEditText markEt;

  @NonNull
  public final LinearLayout markLl;

  @NonNull
  public final ImageView matchIcon;

  @NonNull
  public final TextView messageTv;

  /**
   * Both a SurfaceView and the texture field below must exist in the layout, because bind fails
   * when either is absent, even if a screen only uses one.
   */
  @NonNull
  public final SurfaceView surfaceCameraPreview;

  @NonNull
  public final AutoFitTextureView texture;

  /**
   * Private; only bind calls it, once all lookups have succeeded. Its argument order must match
   * the field list exactly, because several parameters share a type and a swap would still
   * compile.
   */
  private ActivityScanOcrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addStockIv,
      @NonNull TextView barcodeTv, @NonNull TextInputEditText breadthEt, @NonNull Button btnSkip,
      @NonNull Button btnSubmit, @NonNull ImageView btnTakepicture,
      @NonNull TextView consignmentNameTv, @NonNull ImageView cropButton,
      @NonNull ImageView cropImageIv, @NonNull LinearLayout diameterLl, @NonNull View divider,
      @NonNull TextInputEditText gradeEt, @NonNull LinearLayout gradeLl,
      @NonNull TextInputLayout gradeTi, @NonNull LinearLayout head,
      @NonNull TextInputEditText hollowEt, @NonNull LinearLayout hollowLl,
      @NonNull ImageView iconIv, @NonNull CropImageView imageIv, @NonNull FrameLayout inputFl,
      @NonNull Switch isBrokenCb, @NonNull LinearLayout isBrokenLl,
      @NonNull TextInputEditText lengthEt, @NonNull LinearLayout lengthLl,
      @NonNull TextInputEditText markEt, @NonNull LinearLayout markLl,
      @NonNull ImageView matchIcon, @NonNull TextView messageTv,
      @NonNull SurfaceView surfaceCameraPreview, @NonNull AutoFitTextureView texture) {
    this.rootView = rootView;
    this.addStockIv = addStockIv;
    this.barcodeTv = barcodeTv;
    this.breadthEt = breadthEt;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.btnTakepicture = btnTakepicture;
    this.consignmentNameTv = consignmentNameTv;
    this.cropButton = cropButton;
    this.cropImageIv = cropImageIv;
    this.diameterLl = diameterLl;
    this.divider = divider;
    this.gradeEt = gradeEt;
    this.gradeLl = gradeLl;
    this.gradeTi = gradeTi;
    this.head = head;
    this.hollowEt = hollowEt;
    this.hollowLl = hollowLl;
    this.iconIv = iconIv;
    this.imageIv = imageIv;
    this.inputFl = inputFl;
    this.isBrokenCb = isBrokenCb;
    this.isBrokenLl = isBrokenLl;
    this.lengthEt = lengthEt;
    this.lengthLl = lengthLl;
    this.markEt = markEt;
    this.markLl = markLl;
    this.matchIcon = matchIcon;
    this.messageTv = messageTv;
    this.surfaceCameraPreview = surfaceCameraPreview;
    this.texture = texture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same root view that was passed to bind, narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityScanOcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not resolved against any container
    // until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines, while a non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_scan_ocr, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attachment comes first, a failing bind leaves the new root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScanOcrBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is alphabetical by id name, from add_stock_iv to texture. When several views are
      // absent, only the first in that order is reported. For example, with both mark_et and
      // texture gone, the message names mark_et.
      id = R.id.add_stock_iv;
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

      id = R.id.btn_takepicture;
      ImageView btnTakepicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakepicture == null) {
        break missingId;
      }

      id = R.id.consignment_name_tv;
      TextView consignmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNameTv == null) {
        break missingId;
      }

      id = R.id.crop_button;
      ImageView cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      id = R.id.crop_image_iv;
      ImageView cropImageIv = ViewBindings.findChildViewById(rootView, id);
      if (cropImageIv == null) {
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

      id = R.id.image_iv;
      // The generic lookup infers CropImageView here. If a view with this id has another class,
      // assigning it throws a ClassCastException rather than producing the missing-view message.
      CropImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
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

      id = R.id.surface_camera_preview;
      SurfaceView surfaceCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (surfaceCameraPreview == null) {
        break missingId;
      }

      id = R.id.texture;
      // AutoFitTextureView lives in the app's activity package, so this binding breaks if that
      // class is moved or renamed.
      AutoFitTextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      // The root is cast after all child lookups, so a root of the wrong class surfaces as a
      // ClassCastException, only once every child has been found.
      return new ActivityScanOcrBinding((RelativeLayout) rootView, addStockIv, barcodeTv, breadthEt,
          btnSkip, btnSubmit, btnTakepicture, consignmentNameTv, cropButton, cropImageIv,
          diameterLl, divider, gradeEt, gradeLl, gradeTi, head, hollowEt, hollowLl, iconIv,
          imageIv, inputFl, isBrokenCb, isBrokenLl, lengthEt, lengthLl, markEt, markLl, matchIcon,
          messageTv, surfaceCameraPreview, texture);
    }
    // Reached only through a break. The id becomes a name such as "com.belretor.app:id/texture", so
    // the failure names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch it cannot tell it
    // apart from other null errors except by its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
