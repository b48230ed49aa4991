/*
 * Binds the login_activity layout's email and password fields, login button, image and progress
 * bar to typed fields. The inflate methods create the tree and hand it to bind, and bind can also
 * be called on an existing tree. bind looks up four children by id, uses the root itself as
 * mainLl, looks up the progress bar, and then builds the instance. The result has two fields,
 * rootView and mainLl, that refer to the same FrameLayout.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.belretor.app.R;

public final class LoginActivityBinding implements ViewBinding {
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

  @NonNull
  public final FrameLayout mainLl;

  @NonNull
  public final ProgressBar progressBar;

  private LoginActivityBinding(@NonNull FrameLayout rootView, @NonNull Button btnServerLogin,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull ImageView imageLogin1, @NonNull FrameLayout mainLl,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnServerLogin = btnServerLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.imageLogin1 = imageLogin1;
    this.mainLl = mainLl;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so the caller must attach getRoot() itself, for
    // example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters for the root. Attaching is done separately so
    // that inflate returns the layout root.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first of btnServerLogin, etEmail,
    // etPassword, image_login1 or progressBar that is missing.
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

      // The root view itself is the main layout.
      FrameLayout mainLl = (FrameLayout) rootView;

      // findChildViewById never returns the root itself, which is why mainLl above is taken by
      // cast instead of looked up. A root that is not a FrameLayout fails with a
      // ClassCastException at that cast, before this lookup runs.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoginActivityBinding((FrameLayout) rootView, btnServerLogin, etEmail, etPassword,
          imageLogin1, mainLl, progressBar);
    }
    // getResourceName turns the last attempted id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
