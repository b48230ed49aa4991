/*
 * Binds the menu activity layout, whose root is a RelativeLayout holding a list view, an
 * empty-state text, a pull-to-refresh container and a message area. inflate inflates the layout
 * and passes its root to bind. bind looks up each child in a fixed order and takes the root itself
 * as mainContent. It builds the binding only when every lookup succeeds and otherwise throws,
 * naming the first missing id.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class MenuActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ListView gridView;

  /**
   * Holds the same object as rootView; bind assigns it from the root and does not look it up.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final LinearLayout viewOnlyMsgLl;

  @NonNull
  public final TextView viewOnlyMsgTv;

  private MenuActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyTv,
      @NonNull ListView gridView, @NonNull RelativeLayout mainContent,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull LinearLayout viewOnlyMsgLl,
      @NonNull TextView viewOnlyMsgTv) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.gridView = gridView;
    this.mainContent = mainContent;
    this.pullToRefresh = pullToRefresh;
    this.viewOnlyMsgLl = viewOnlyMsgLl;
    this.viewOnlyMsgTv = viewOnlyMsgTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that root is the RelativeLayout itself, which
    // bind casts twice.
    View root = inflater.inflate(R.layout.menu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.grid_view;
      ListView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // No lookup or id is set here, so a missing view can never be reported as main_content; a
      // root that is not a RelativeLayout throws ClassCastException at this point, before
      // pullToRefresh is checked.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      // The id resource is camel-cased, unlike the other ids; the lookup still follows the same
      // rule and breaks with this id if it is absent.
      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.view_only_msg_ll;
      LinearLayout viewOnlyMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyMsgLl == null) {
        break missingId;
      }

      id = R.id.view_only_msg_tv;
      TextView viewOnlyMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyMsgTv == null) {
        break missingId;
      }

      // Root and mainContent are the same view cast the same way, so getRoot and mainContent
      // return one object.
      return new MenuActivityBinding((RelativeLayout) rootView, emptyTv, gridView, mainContent,
          pullToRefresh, viewOnlyMsgLl, viewOnlyMsgTv);
    }
    // id still holds the last lookup that failed; for example, if only view_only_msg_tv were
    // missing, its full resource name would go in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
