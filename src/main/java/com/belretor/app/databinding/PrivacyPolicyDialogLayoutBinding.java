/*
 * Binds four views of privacy_policy_dialog_layout (a LinearLayout, a CheckBox, a Button and a
 * WebView) to final fields on an object rooted at a RelativeLayout. The inflate overloads create
 * the layout and delegate to bind, which can also wrap a view tree built another way. Lookups run
 * in a fixed order. The first missing ID aborts with a NullPointerException, so every field of a
 * returned instance is set.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class PrivacyPolicyDialogLayoutBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; it is the view passed to bind itself, not a child found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final CheckBox sbcheckbox;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final WebView webView;

  private PrivacyPolicyDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull CheckBox sbcheckbox, @NonNull Button shareBtn,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.sbcheckbox = sbcheckbox;
    this.shareBtn = shareBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root. Attaching, when asked,
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_policy_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block jumps past the return to the error path, carrying the ID of
    // the failed lookup in id.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.sbcheckbox;
      CheckBox sbcheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sbcheckbox == null) {
        break missingId;
      }

      id = R.id.share_btn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Runs only when all four lookups found a view; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PrivacyPolicyDialogLayoutBinding((RelativeLayout) rootView, bottomLl, sbcheckbox,
          shareBtn, webView);
    }
    // Reports the ID's full resource name, such as "com.belretor.app:id/web_view", rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks stop at the first miss, so if both share_btn and web_view are absent only share_btn
    // is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
