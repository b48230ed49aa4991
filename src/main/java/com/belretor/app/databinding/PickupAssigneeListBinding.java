/*
 * Wraps the views of the pickup_assignee_list layout as typed fields so callers need not look them
 * up again. Either inflate overload loads the layout and hands its root to bind. bind can also
 * take a view inflated elsewhere. It finds four child views by ID, casts the root to
 * ConstraintLayout and builds the object through the private constructor. Any absent child ends
 * with a NullPointerException, so a returned binding never holds a null field.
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

public final class PickupAssigneeListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; unlike the public fields, it is the view bind received,
   * not a child found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView customerListCV;

  @NonNull
  public final ConstraintLayout innerConstraintLayout;

  @NonNull
  public final TextView pickupAssigneeListTV;

  @NonNull
  public final RadioButton pickupAssigneeRB;

  private PickupAssigneeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView customerListCV, @NonNull ConstraintLayout innerConstraintLayout,
      @NonNull TextView pickupAssigneeListTV, @NonNull RadioButton pickupAssigneeRB) {
    this.rootView = rootView;
    this.customerListCV = customerListCV;
    this.innerConstraintLayout = innerConstraintLayout;
    this.pickupAssigneeListTV = pickupAssigneeListTV;
    this.pickupAssigneeRB = pickupAssigneeRB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupAssigneeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a parent, and false means
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupAssigneeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, while
    // a non-null parent still supplies layout params. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.pickup_assignee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupAssigneeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this labeled block skips
    // the constructor and leaves id on the first view not found, in checked order.
    missingId: {
      id = R.id.customerList_CV;
      CardView customerListCV = ViewBindings.findChildViewById(rootView, id);
      if (customerListCV == null) {
        break missingId;
      }

      id = R.id.innerConstraintLayout;
      ConstraintLayout innerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pickupAssigneeList_TV;
      TextView pickupAssigneeListTV = ViewBindings.findChildViewById(rootView, id);
      if (pickupAssigneeListTV == null) {
        break missingId;
      }

      id = R.id.pickupAssignee_RB;
      RadioButton pickupAssigneeRB = ViewBindings.findChildViewById(rootView, id);
      if (pickupAssigneeRB == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PickupAssigneeListBinding((ConstraintLayout) rootView, customerListCV,
          innerConstraintLayout, pickupAssigneeListTV, pickupAssigneeRB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a root lacking only pickupAssignee_RB passes three checks and breaks at the fourth,
    // so the message carries that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
