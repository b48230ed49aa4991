/*
 * Binds the gate entry menu layout, whose root is a RelativeLayout holding a list view, an
 * empty-state text, a pull-to-refresh container and a message area. inflate inflates the layout
 * and always passes the root to bind. bind checks the five children in order, uses the root itself
 * as mainContent, and builds the final fields only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class MenuActivityGateEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ListView listView;

  /**
   * The same object as rootView, taken from the root in bind and never looked up by id.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final LinearLayout viewOnlyMsgLl;

  @NonNull
  public final TextView viewOnlyMsgTv;

  private MenuActivityGateEntryBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyTv,
      @NonNull ListView listView, @NonNull RelativeLayout mainContent,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull LinearLayout viewOnlyMsgLl,
      @NonNull TextView viewOnlyMsgTv) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.listView = listView;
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
  public static MenuActivityGateEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActivityGateEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is this layout's RelativeLayout; if the flag is
    // set, the view is added to the parent afterwards.
    View root = inflater.inflate(R.layout.menu_activity_gate_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActivityGateEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // empty_tv is checked before list_view, so when both are absent only empty_tv is named in
      // the error.
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast happens before the pull-to-refresh and message lookups, so a root that is not a
      // RelativeLayout throws ClassCastException here even if later views are missing.
      RelativeLayout mainContent = (RelativeLayout) rootView;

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

      // The root is passed as both rootView and mainContent, so the two fields always refer to the
      // same view.
      return new MenuActivityGateEntryBinding((RelativeLayout) rootView, emptyTv, listView,
          mainContent, pullToRefresh, viewOnlyMsgLl, viewOnlyMsgTv);
    }
    // Runs only after a break; id holds the id of the lookup that returned null, resolved to its
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
