/*
 * Holds typed references to the views of the layout fragment_add_processed_stock, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up nine child ids in order and builds the holder only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

/**
 * Built only by bind through the private constructor, with final fields fixed at construction.
 */
public final class FragmentAddProcessedStockBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to RelativeLayout, so changing the layout root type
   * makes bind fail with a cast error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assigneeListTV;

  @NonNull
  public final RelativeLayout contentRl;

  /**
   * Declared as plain View, so any view type carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final TextView noOrderMsg;

  /**
   * Typed as Spinner and RecyclerView respectively for this field and pickupAssigneeRecycler, so
   * the layout elements must be those classes or subclasses of them.
   */
  @NonNull
  public final Spinner orderSpinner;

  @NonNull
  public final ImageView pickupAssigneeListCloseICon;

  @NonNull
  public final RecyclerView pickupAssigneeRecycler;

  @NonNull
  public final TextView productLen;

  /**
   * Invoked only from bind, once all nine lookups have returned non-null.
   */
  private FragmentAddProcessedStockBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView assigneeListTV, @NonNull RelativeLayout contentRl, @NonNull View divider,
      @NonNull RelativeLayout headerRl, @NonNull TextView noOrderMsg, @NonNull Spinner orderSpinner,
      @NonNull ImageView pickupAssigneeListCloseICon, @NonNull RecyclerView pickupAssigneeRecycler,
      @NonNull TextView productLen) {
    this.rootView = rootView;
    this.assigneeListTV = assigneeListTV;
    this.contentRl = contentRl;
    this.divider = divider;
    this.headerRl = headerRl;
    this.noOrderMsg = noOrderMsg;
    this.orderSpinner = orderSpinner;
    this.pickupAssigneeListCloseICon = pickupAssigneeListCloseICon;
    this.pickupAssigneeRecycler = pickupAssigneeRecycler;
    this.productLen = productLen;
  }

  /**
   * Returns the same RelativeLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and without parent layout params.
   */
  @NonNull
  public static FragmentAddProcessedStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false so that the layout root, not the parent, is what gets bound.
   * If attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static FragmentAddProcessedStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_processed_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for the error message: with both no_order_msg and productLen absent,
   * no_order_msg is reported because it is checked first.
   */
  @NonNull
  public static FragmentAddProcessedStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.assigneeList_TV;
      TextView assigneeListTV = ViewBindings.findChildViewById(rootView, id);
      if (assigneeListTV == null) {
        break missingId;
      }

      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.no_order_msg;
      TextView noOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (noOrderMsg == null) {
        break missingId;
      }

      id = R.id.order_spinner;
      Spinner orderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (orderSpinner == null) {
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

      id = R.id.productLen;
      TextView productLen = ViewBindings.findChildViewById(rootView, id);
      if (productLen == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast assumes a RelativeLayout root.
      return new FragmentAddProcessedStockBinding((RelativeLayout) rootView, assigneeListTV,
          contentRl, divider, headerRl, noOrderMsg, orderSpinner, pickupAssigneeListCloseICon,
          pickupAssigneeRecycler, productLen);
    }
    // Resolves the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
