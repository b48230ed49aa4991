/*
 * Holds the views of the choose_product_list_fragment layout: a LinearLayout root containing a
 * title TextView, a RecyclerView for the product list and an EditText for searching. The two
 * inflate overloads differ only in whether a parent is given. Both end in bind, which requires all
 * three children to be present and throws otherwise.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class ChooseProductListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseProductTV;

  @NonNull
  public final RecyclerView productListRecycler;

  @NonNull
  public final EditText searchProduct;

  private ChooseProductListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseProductTV, @NonNull RecyclerView productListRecycler,
      @NonNull EditText searchProduct) {
    this.rootView = rootView;
    this.chooseProductTV = chooseProductTV;
    this.productListRecycler = productListRecycler;
    this.searchProduct = searchProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseProductListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive layout parameters for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_product_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseProductListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order chooseProduct_TV, productListRecycler, searchProduct. The first
    // null result leaves its ID in id and breaks to the throw, so only the first missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.chooseProduct_TV;
      TextView chooseProductTV = ViewBindings.findChildViewById(rootView, id);
      if (chooseProductTV == null) {
        break missingId;
      }

      id = R.id.productListRecycler;
      RecyclerView productListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productListRecycler == null) {
        break missingId;
      }

      id = R.id.searchProduct;
      EditText searchProduct = ViewBindings.findChildViewById(rootView, id);
      if (searchProduct == null) {
        break missingId;
      }

      return new ChooseProductListFragmentBinding((LinearLayout) rootView, chooseProductTV,
          productListRecycler, searchProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
