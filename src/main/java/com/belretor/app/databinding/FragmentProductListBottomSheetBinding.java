/*
 * Binds the product-list bottom sheet layout to typed, final fields. inflate builds the view tree
 * from the layout and passes its root to bind. bind looks up each child by id in a fixed order and
 * calls the private constructor only when all five are found. Every instance therefore holds a
 * LinearLayout root and five non-null child views. Callers that already have an inflated tree can
 * call bind on it directly.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;
import com.belretor.app.activity.MovableFloatingActionButton;

public final class FragmentProductListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MovableFloatingActionButton floatingBtn;

  @NonNull
  public final TextView noProductInList;

  @NonNull
  public final ImageView orderProductCloseIcon;

  @NonNull
  public final TextView productList;

  @NonNull
  public final RecyclerView productListRecycler;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * its null check there.
   */
  private FragmentProductListBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MovableFloatingActionButton floatingBtn, @NonNull TextView noProductInList,
      @NonNull ImageView orderProductCloseIcon, @NonNull TextView productList,
      @NonNull RecyclerView productListRecycler) {
    this.rootView = rootView;
    this.floatingBtn = floatingBtn;
    this.noProductInList = noProductInList;
    this.orderProductCloseIcon = orderProductCloseIcon;
    this.productList = productList;
    this.productListRecycler = productListRecycler;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, the type that bind casts the root
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params. Attaching is done by hand
    // below, which means a true attachToParent needs a non-null parent.
    View view = inflater.inflate(R.layout.fragment_product_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentProductListBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before the lookup, so a break leaves in id the first view not found,
    // in lookup order. For example, if noProductInList and productList are both absent, the break
    // at noProductInList leaves id at R.id.noProductInList, and only that name is reported.
    missingId: {
      id = R.id.floatingBtn;
      // The generic result is cast to MovableFloatingActionButton at this assignment, so a view
      // with this id of another type throws ClassCastException rather than breaking out.
      MovableFloatingActionButton floatingBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtn == null) {
        break missingId;
      }

      id = R.id.noProductInList;
      TextView noProductInList = ViewBindings.findChildViewById(rootView, id);
      if (noProductInList == null) {
        break missingId;
      }

      id = R.id.orderProductCloseIcon;
      ImageView orderProductCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderProductCloseIcon == null) {
        break missingId;
      }

      id = R.id.productList;
      TextView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.productListRecycler;
      RecyclerView productListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productListRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new FragmentProductListBottomSheetBinding((LinearLayout) rootView, floatingBtn,
          noProductInList, orderProductCloseIcon, productList, productListRecycler);
    }
    // Turns the int id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
