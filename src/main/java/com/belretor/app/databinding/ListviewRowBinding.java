/*
 * Binds the listview_row layout, a LinearLayout root holding a single required TextView. inflate
 * builds the view and hands it to bind. bind looks up that one ID and either returns the binding
 * or throws naming it.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class ListviewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listviewRowText;

  /**
   * Private, so the only way to get an instance is through bind, after its null check.
   */
  private ListviewRowBinding(@NonNull LinearLayout rootView, @NonNull TextView listviewRowText) {
    this.rootView = rootView;
    this.listviewRowText = listviewRowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root returned is the row. Attaching happens by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewRowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required view if it is missing.
    int id;
    // With a single lookup, any failure can name only listview_row_text.
    missingId: {
      id = R.id.listview_row_text;
      TextView listviewRowText = ViewBindings.findChildViewById(rootView, id);
      if (listviewRowText == null) {
        break missingId;
      }

      // Assumes the view passed to bind is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ListviewRowBinding((LinearLayout) rootView, listviewRowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
