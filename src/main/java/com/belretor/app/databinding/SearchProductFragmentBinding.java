/*
 * Binds three child views of search_product_fragment (a TextView, a RecyclerView and a ScrollView)
 * to fields on an object whose root is a ConstraintLayout. The inflate overloads create the layout
 * and pass it to bind. bind looks up the IDs in order and constructs the instance only when each
 * one is found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class SearchProductFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ProductListTV;

  @NonNull
  public final RecyclerView productListRecycler;

  @NonNull
  public final ScrollView productListScroll;

  private SearchProductFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ProductListTV, @NonNull RecyclerView productListRecycler,
      @NonNull ScrollView productListScroll) {
    this.rootView = rootView;
    this.ProductListTV = ProductListTV;
    this.productListRecycler = productListRecycler;
    this.productListScroll = productListScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the fragment layout's own root rather than parent.
    // With attachToParent true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.search_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id holds the failed lookup's ID and the later lookups are skipped.
    missingId: {
      id = R.id.ProductList_TV;
      TextView ProductListTV = ViewBindings.findChildViewById(rootView, id);
      if (ProductListTV == null) {
        break missingId;
      }

      id = R.id.productListRecycler;
      RecyclerView productListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productListRecycler == null) {
        break missingId;
      }

      id = R.id.productListScroll;
      ScrollView productListScroll = ViewBindings.findChildViewById(rootView, id);
      if (productListScroll == null) {
        break missingId;
      }

      // All three views were found; a root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new SearchProductFragmentBinding((ConstraintLayout) rootView, ProductListTV,
          productListRecycler, productListScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a root with ProductList_TV and productListRecycler but no productListScroll fails
    // on the third lookup and names productListScroll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
