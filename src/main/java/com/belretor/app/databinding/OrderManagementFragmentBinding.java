/*
 * Binds the order management screen layout, a RelativeLayout root, to four typed child views: a
 * movable floating button, a RecyclerView, a LinearLayout and a TextView. inflate always funnels
 * into bind, which checks all four IDs before calling the private constructor, so every field of a
 * returned binding is non-null.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;
import com.belretor.app.activity.MovableFloatingActionButton;

public final class OrderManagementFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own MovableFloatingActionButton, so the view at R.id.floatingBtn must be
   * that class or a subclass.
   */
  @NonNull
  public final MovableFloatingActionButton floatingBtn;

  @NonNull
  public final RecyclerView orderManagementRecycler;

  @NonNull
  public final LinearLayout viewOnlyMsgLl;

  @NonNull
  public final TextView viewOnlyMsgTv;

  private OrderManagementFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MovableFloatingActionButton floatingBtn,
      @NonNull RecyclerView orderManagementRecycler, @NonNull LinearLayout viewOnlyMsgLl,
      @NonNull TextView viewOnlyMsgTv) {
    this.rootView = rootView;
    this.floatingBtn = floatingBtn;
    this.orderManagementRecycler = orderManagementRecycler;
    this.viewOnlyMsgLl = viewOnlyMsgLl;
    this.viewOnlyMsgTv = viewOnlyMsgTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached root and must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so addView below is the only attach path; a true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.order_management_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderManagementFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // IDs here mix camelCase and snake_case names and each must match the layout exactly; lookup
      // runs in the order shown, so floatingBtn is reported first if several are missing.
      id = R.id.floatingBtn;
      MovableFloatingActionButton floatingBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtn == null) {
        break missingId;
      }

      id = R.id.orderManagementRecycler;
      RecyclerView orderManagementRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderManagementRecycler == null) {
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

      return new OrderManagementFragmentBinding((RelativeLayout) rootView, floatingBtn,
          orderManagementRecycler, viewOnlyMsgLl, viewOnlyMsgTv);
    }
    // The ID left in id names the first absent view, e.g. the view_only_msg_tv resource name when
    // only that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
