/*
 * Binds the change_password_activity layout, whose root is a FrameLayout, to typed fields for a
 * button, two TextInputEditText fields and an ImageView. inflate creates the tree and passes it to
 * bind. bind looks up the four children by ID in order and throws with the resource name of the
 * first one it cannot find.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.belretor.app.R;

public final class ChangePasswordActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnServerLogin;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView imageLogin1;

  /**
   * mainLl is not a separate child: bind assigns it the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout mainLl;

  private ChangePasswordActivityBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnServerLogin, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPassword, @NonNull ImageView imageLogin1,
      @NonNull FrameLayout mainLl) {
    this.rootView = rootView;
    this.btnServerLogin = btnServerLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.imageLogin1 = imageLogin1;
    this.mainLl = mainLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnServerLogin;
      Button btnServerLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnServerLogin == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.image_login1;
      ImageView imageLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (imageLogin1 == null) {
        break missingId;
      }

      // No lookup happens here; the root view doubles as mainLl. The cast throws
      // ClassCastException if the root is not a FrameLayout, even though the four child lookups
      // above have already succeeded.
      FrameLayout mainLl = (FrameLayout) rootView;

      return new ChangePasswordActivityBinding((FrameLayout) rootView, btnServerLogin, etEmail,
          etPassword, imageLogin1, mainLl);
    }
    // Reached only via break, with id naming the lookup that failed. For example, a layout lacking
    // etPassword yields a message ending in that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
