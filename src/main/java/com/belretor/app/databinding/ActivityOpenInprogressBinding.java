/*
 * Binds a screen layout whose RelativeLayout root must contain an empty-list label, a RecyclerView
 * and a toolbar. The inflate overloads load the layout and pass it to bind. bind resolves the
 * three ids in order and returns an instance only when all are present, otherwise throwing with
 * the first missing id's name.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class ActivityOpenInprogressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyListText;

  /**
   * Unlike the ListView fields of the same name in the other bindings here, this one is a
   * RecyclerView, so the view under mill_list in this layout must be one.
   */
  @NonNull
  public final RecyclerView millList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOpenInprogressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyListText, @NonNull RecyclerView millList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyListText = emptyListText;
    this.millList = millList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenInprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenInprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is left to the addView below when requested.
    View root = inflater.inflate(R.layout.activity_open_inprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenInprogressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup leaves id set to the missing id and breaks to the error path.
    missingId: {
      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.mill_list;
      // Assigned directly as RecyclerView, so a different view type under this id throws
      // ClassCastException.
      RecyclerView millList = ViewBindings.findChildViewById(rootView, id);
      if (millList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityOpenInprogressBinding((RelativeLayout) rootView, emptyListText, millList,
          toolbar);
    }
    // Converts the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
