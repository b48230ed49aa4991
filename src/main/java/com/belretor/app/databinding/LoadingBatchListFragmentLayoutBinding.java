/*
 * Binds a screen layout whose root is a RelativeLayout, giving typed fields for six views, among
 * them a ListView, a SwipeRefreshLayout and a MovableFloatingActionButton. The two inflate
 * overloads both pass the inflated view to bind. bind checks each id in turn, and only when all
 * six are present does it build an instance through the private constructor. Otherwise it throws
 * with the missing view's resource name.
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
import com.belretor.app.activity.MovableFloatingActionButton;

public final class LoadingBatchListFragmentLayoutBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of the other bindings; getRoot returns it
   * with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView batchListView;

  @NonNull
  public final MovableFloatingActionButton circleButton;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final LinearLayout viewOnlyMsgLl;

  @NonNull
  public final TextView viewOnlyMsgTv;

  private LoadingBatchListFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView batchListView, @NonNull MovableFloatingActionButton circleButton,
      @NonNull TextView emptyListText, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull LinearLayout viewOnlyMsgLl, @NonNull TextView viewOnlyMsgTv) {
    this.rootView = rootView;
    this.batchListView = batchListView;
    this.circleButton = circleButton;
    this.emptyListText = emptyListText;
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
  public static LoadingBatchListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBatchListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false. The addView below attaches
    // it on request, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_batch_list_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBatchListFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.batch_list_view;
      ListView batchListView = ViewBindings.findChildViewById(rootView, id);
      if (batchListView == null) {
        break missingId;
      }

      id = R.id.circle_button;
      // findChildViewById casts to the declared type on assignment, so a view with this id of
      // another class throws ClassCastException here instead of producing null.
      MovableFloatingActionButton circleButton = ViewBindings.findChildViewById(rootView, id);
      if (circleButton == null) {
        break missingId;
      }

      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      // The id is camelCase in resources, so the field name matches it as written.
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

      // Needs the root to be a RelativeLayout; a LinearLayout root with all six children would
      // still throw ClassCastException here.
      return new LoadingBatchListFragmentLayoutBinding((RelativeLayout) rootView, batchListView,
          circleButton, emptyListText, pullToRefresh, viewOnlyMsgLl, viewOnlyMsgTv);
    }
    // Only reached through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
