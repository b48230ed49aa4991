/*
 * Gives typed access to the list, empty-list text, pull-to-refresh container and toolbar of
 * batch_list_activity_layout. Both inflate methods inflate the layout unattached and pass the root
 * to bind. bind looks up the four views in order and throws a NullPointerException naming the
 * first one not found; otherwise it wraps them and the root, cast to LinearLayout, in a new
 * instance.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class BatchListActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView batchListView;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances and all of the fields are non-null.
   */
  private BatchListActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView batchListView, @NonNull TextView emptyListText,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.batchListView = batchListView;
    this.emptyListText = emptyListText;
    this.pullToRefresh = pullToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root and not the parent, and parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.batch_list_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchListActivityLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A break leaves id set to the failed lookup's id, which is then used to build the error
    // message.
    missingId: {
      id = R.id.batch_list_view;
      ListView batchListView = ViewBindings.findChildViewById(rootView, id);
      if (batchListView == null) {
        break missingId;
      }

      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      // This id is camel case in the layout, unlike its neighbours; renaming it in XML changes
      // this constant and the field name.
      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout, or a ClassCastException is
      // thrown.
      return new BatchListActivityLayoutBinding((LinearLayout) rootView, batchListView,
          emptyListText, pullToRefresh, toolbar);
    }
    // getResourceName turns the int id into its full readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
