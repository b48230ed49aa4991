/*
 * Binds four child views of search_product (a TextView, a CardView, a RadioButton and an inner
 * ConstraintLayout) to fields of an object rooted at a ConstraintLayout. Inflation goes through
 * either inflate overload into bind. bind can also wrap a view that already exists. All four IDs
 * must resolve, or a NullPointerException names the first one missing.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class SearchProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ProductNameListTV;

  /**
   * Shares the ID customerList_CV with the card in PickupAssigneeListBinding; each lookup is
   * scoped to its own rootView, so the two do not clash.
   */
  @NonNull
  public final CardView customerListCV;

  @NonNull
  public final RadioButton customerListRB;

  @NonNull
  public final ConstraintLayout innerConstraintLayout;

  private SearchProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ProductNameListTV, @NonNull CardView customerListCV,
      @NonNull RadioButton customerListRB, @NonNull ConstraintLayout innerConstraintLayout) {
    this.rootView = rootView;
    this.ProductNameListTV = ProductNameListTV;
    this.customerListCV = customerListCV;
    this.customerListRB = customerListRB;
    this.innerConstraintLayout = innerConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root comes back. Attaching happens afterwards only
    // when attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID there and skips the
    // remaining lookups.
    missingId: {
      id = R.id.ProductNameList_TV;
      TextView ProductNameListTV = ViewBindings.findChildViewById(rootView, id);
      if (ProductNameListTV == null) {
        break missingId;
      }

      id = R.id.customerList_CV;
      CardView customerListCV = ViewBindings.findChildViewById(rootView, id);
      if (customerListCV == null) {
        break missingId;
      }

      id = R.id.customerList_RB;
      RadioButton customerListRB = ViewBindings.findChildViewById(rootView, id);
      if (customerListRB == null) {
        break missingId;
      }

      id = R.id.innerConstraintLayout;
      ConstraintLayout innerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraintLayout == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root of any other type throws
      // ClassCastException.
      return new SearchProductBinding((ConstraintLayout) rootView, ProductNameListTV,
          customerListCV, customerListRB, innerConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ProductNameList_TV and customerList_RB are both missing, the first lookup fails
    // and only ProductNameList_TV is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
