/*
 * Binds the about_layout view tree, a RelativeLayout root holding a TextView with id version_tv,
 * to typed fields. Callers either inflate the layout through one of the inflate methods or pass an
 * already inflated root to bind; every path ends in bind, which looks up the child and throws at
 * once if it is absent.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class AboutLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView versionTv;

  private AboutLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters from the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the returned root is always the
    // layout itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to one shared error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new AboutLayoutBinding((RelativeLayout) rootView, versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing resource, so a layout lacking version_tv reports that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
