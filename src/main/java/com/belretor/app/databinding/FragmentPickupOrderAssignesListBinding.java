/*
 * Inflates the pickup order assignee list layout and gives callers typed references to its title,
 * scroll container, header, close icon and assignee RecyclerView. inflate creates the tree from
 * R.layout.fragment_pickup_order_assignes_list and passes it to bind. bind looks up the five ids
 * in order and builds the binding around the ConstraintLayout root once all are found. The first
 * id that cannot be found stops the lookup and is named in a thrown NullPointerException.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

/**
 * Each public field is final and set only in the constructor, so a caller can keep the object and
 * use its references without looking the views up again.
 */
public final class FragmentPickupOrderAssignesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assigneeListTV;

  @NonNull
  public final ScrollView assigneeSCROLL;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final ImageView pickupAssigneeListCloseICon;

  @NonNull
  public final RecyclerView pickupAssigneeRecycler;

  /**
   * Private, and called only once every lookup in bind has succeeded, so all five views and the
   * root are non-null.
   */
  private FragmentPickupOrderAssignesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assigneeListTV, @NonNull ScrollView assigneeSCROLL,
      @NonNull RelativeLayout headerRl, @NonNull ImageView pickupAssigneeListCloseICon,
      @NonNull RecyclerView pickupAssigneeRecycler) {
    this.rootView = rootView;
    this.assigneeListTV = assigneeListTV;
    this.assigneeSCROLL = assigneeSCROLL;
    this.headerRl = headerRl;
    this.pickupAssigneeListCloseICon = pickupAssigneeListCloseICon;
    this.pickupAssigneeRecycler = pickupAssigneeRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupOrderAssignesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupOrderAssignesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the inflated root instead of the parent; attaching,
    // when requested, happens just below.
    View root = inflater.inflate(R.layout.fragment_pickup_order_assignes_list, parent, false);
    if (attachToParent) {
      // With attachToParent true and no parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupOrderAssignesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of these checks decides the reported id: if assignee_SCROLL and
    // pickupAssigneeRecycler are both missing, the message names assignee_SCROLL.
    missingId: {
      id = R.id.assigneeList_TV;
      TextView assigneeListTV = ViewBindings.findChildViewById(rootView, id);
      if (assigneeListTV == null) {
        break missingId;
      }

      id = R.id.assignee_SCROLL;
      ScrollView assigneeSCROLL = ViewBindings.findChildViewById(rootView, id);
      if (assigneeSCROLL == null) {
        break missingId;
      }

      // The header_rl id is shared with other layouts, but the search is limited to views below
      // rootView.
      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.pickupAssigneeListCloseICon;
      ImageView pickupAssigneeListCloseICon = ViewBindings.findChildViewById(rootView, id);
      if (pickupAssigneeListCloseICon == null) {
        break missingId;
      }

      id = R.id.pickupAssigneeRecycler;
      RecyclerView pickupAssigneeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pickupAssigneeRecycler == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a ConstraintLayout; any other root throws a
      // ClassCastException here.
      return new FragmentPickupOrderAssignesListBinding((ConstraintLayout) rootView, assigneeListTV,
          assigneeSCROLL, headerRl, pickupAssigneeListCloseICon, pickupAssigneeRecycler);
    }
    // Only reached after a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
