/*
 * Resolves the seven views of the activity_admin_dash_board layout under a RelativeLayout root and
 * keeps them as final, non-null fields: a ListView, an empty-list TextView, two date TextViews,
 * two LinearLayouts and the toolbar. Both inflate overloads inflate that layout and pass the
 * result to bind. bind finds each id in turn and only then calls the private constructor, so a
 * binding either has every view or is never built.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class ActivityAdminDashBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final LinearLayout hardWoodLl;

  @NonNull
  public final ListView millList;

  @NonNull
  public final LinearLayout pineWoodLl;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, with bind as its only caller. The argument order must match because fromDate and
   * toDate, and also hardWoodLl and pineWoodLl, share types and would swap silently.
   */
  private ActivityAdminDashBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyListText, @NonNull TextView fromDate, @NonNull LinearLayout hardWoodLl,
      @NonNull ListView millList, @NonNull LinearLayout pineWoodLl, @NonNull TextView toDate,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyListText = emptyListText;
    this.fromDate = fromDate;
    this.hardWoodLl = hardWoodLl;
    this.millList = millList;
    this.pineWoodLl = pineWoodLl;
    this.toDate = toDate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_admin_dash_board, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminDashBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null. If from_date and toolbar are both missing, id holds
      // R.id.from_date at the break, so only from_date is named.
      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.from_date;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.hard_wood_ll;
      LinearLayout hardWoodLl = ViewBindings.findChildViewById(rootView, id);
      if (hardWoodLl == null) {
        break missingId;
      }

      id = R.id.mill_list;
      ListView millList = ViewBindings.findChildViewById(rootView, id);
      if (millList == null) {
        break missingId;
      }

      id = R.id.pine_wood_ll;
      LinearLayout pineWoodLl = ViewBindings.findChildViewById(rootView, id);
      if (pineWoodLl == null) {
        break missingId;
      }

      id = R.id.to_date;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAdminDashBoardBinding((RelativeLayout) rootView, emptyListText, fromDate,
          hardWoodLl, millList, pineWoodLl, toDate, toolbar);
    }
    // Turns the numeric id into its full resource name, so the message reads, for instance,
    // Missing required view with ID: com.belretor.app:id/mill_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
