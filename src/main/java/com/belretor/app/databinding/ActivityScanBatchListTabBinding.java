/*
 * Binds the scan batch list tab layout to its tab strip and its page container. inflate builds the
 * view tree and passes the root to bind, which looks up sliding_tabs_1 and then viewpager_tabs. If
 * either is missing, bind throws a NullPointerException naming that ID.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belretor.app.R;

public final class ActivityScanBatchListTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only finds the tab strip and the pager; nothing here links them, so connecting the tabs
   * to the pages is left to the caller.
   */
  @NonNull
  public final TabLayout slidingTabs1;

  @NonNull
  public final ViewPager viewpagerTabs;

  private ActivityScanBatchListTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout slidingTabs1, @NonNull ViewPager viewpagerTabs) {
    this.rootView = rootView;
    this.slidingTabs1 = slidingTabs1;
    this.viewpagerTabs = viewpagerTabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBatchListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBatchListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent supplies LayoutParams, then attaches with
    // addView only when asked.
    View root = inflater.inflate(R.layout.activity_scan_batch_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBatchListTabBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, id still holds sliding_tabs_1 at the break, so that is the ID
    // reported.
    missingId: {
      id = R.id.sliding_tabs_1;
      TabLayout slidingTabs1 = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs1 == null) {
        break missingId;
      }

      id = R.id.viewpager_tabs;
      ViewPager viewpagerTabs = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTabs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityScanBatchListTabBinding((RelativeLayout) rootView, slidingTabs1,
          viewpagerTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
