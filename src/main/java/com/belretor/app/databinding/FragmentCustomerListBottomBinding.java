/*
 * Inflates the customer list bottom layout and gives callers typed access to its header, close
 * icon, add button, title text, scroll container and RecyclerView. inflate turns
 * R.layout.fragment_customer_list_bottom into a view tree and passes it to bind, which checks the
 * six ids in order. Once all six are found, bind builds the binding with the ConstraintLayout
 * root; otherwise it throws a NullPointerException naming the first missing id. A caller that
 * already has the tree can call bind directly and skip inflation.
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
 * Each public field is final and set once by the private constructor, so a caller can keep the
 * object and reuse the same references for as long as the views live.
 */
public final class FragmentCustomerListBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerAddListBtn;

  @NonNull
  public final ImageView customerCloseBtn;

  @NonNull
  public final RecyclerView customerListRecycler;

  @NonNull
  public final TextView customerListTV;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final ScrollView productListScroll;

  /**
   * Reached only from bind after all six lookups succeeded, which is why every parameter can be
   * marked non-null.
   */
  private FragmentCustomerListBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerAddListBtn, @NonNull ImageView customerCloseBtn,
      @NonNull RecyclerView customerListRecycler, @NonNull TextView customerListTV,
      @NonNull RelativeLayout headerRl, @NonNull ScrollView productListScroll) {
    this.rootView = rootView;
    this.customerAddListBtn = customerAddListBtn;
    this.customerCloseBtn = customerCloseBtn;
    this.customerListRecycler = customerListRecycler;
    this.customerListTV = customerListTV;
    this.headerRl = headerRl;
    this.productListScroll = productListScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container and
    // nothing is attached; the caller adds getRoot to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the new root rather than the parent;
    // the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_customer_list_bottom, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerListBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in declaration order, so if both customerClose_btn and header_rl are absent, the
    // error names customerClose_btn.
    missingId: {
      id = R.id.customerAddList_btn;
      TextView customerAddListBtn = ViewBindings.findChildViewById(rootView, id);
      if (customerAddListBtn == null) {
        break missingId;
      }

      id = R.id.customerClose_btn;
      ImageView customerCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (customerCloseBtn == null) {
        break missingId;
      }

      id = R.id.customerListRecycler;
      RecyclerView customerListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (customerListRecycler == null) {
        break missingId;
      }

      id = R.id.customerList_TV;
      TextView customerListTV = ViewBindings.findChildViewById(rootView, id);
      if (customerListTV == null) {
        break missingId;
      }

      // The header_rl id is also used by other layouts, but the search is limited to views below
      // rootView, so only this layout's header is found.
      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.productListScroll;
      ScrollView productListScroll = ViewBindings.findChildViewById(rootView, id);
      if (productListScroll == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means the layout's root must be that type; anything else
      // throws a ClassCastException here.
      return new FragmentCustomerListBottomBinding((ConstraintLayout) rootView, customerAddListBtn,
          customerCloseBtn, customerListRecycler, customerListTV, headerRl, productListScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
