/*
 * Gives typed access to the WebView in terms_of_use_layout, under a ConstraintLayout root. inflate
 * creates the tree and defers to bind, which either finds web_view and returns the binding or
 * throws.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TermsOfUseLayoutBinding implements ViewBinding {
  @NotNull
  
  private final ConstraintLayout rootView;

  @NotNull
  
  public final WebView webView;

  private TermsOfUseLayoutBinding(@NotNull ConstraintLayout rootView, @NotNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static TermsOfUseLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static TermsOfUseLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout root itself, which bind must
    // receive so it can cast and search it.
    View root = inflater.inflate(R.layout.terms_of_use_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static TermsOfUseLayoutBinding bind(@NotNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view;
      // Searches below the root for web_view. If it is absent, control breaks out to the error
      // path with id still set to web_view.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new TermsOfUseLayoutBinding((ConstraintLayout) rootView, webView);
    }
    // The message carries the full resource name of the missing id, so the failing layout entry
    // can be identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
