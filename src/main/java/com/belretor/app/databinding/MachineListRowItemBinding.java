/*
 * Holds typed references to the views of the machine list row layout so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, and bind can also be given a root that was
 * already inflated. bind finds all seven required children by id in a fixed order and builds the
 * instance only when every one is present; otherwise it throws, naming the first id it could not
 * find. All fields are final and set once in the private constructor, so a binding is tied to a
 * single view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class MachineListRowItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consignmentName;

  @NonNull
  public final LinearLayout consignmentTypeLl;

  @NonNull
  public final ImageView consignmentTypeTv;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView incompltBtn;

  @NonNull
  public final ImageView separator;

  private MachineListRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consignmentName, @NonNull LinearLayout consignmentTypeLl,
      @NonNull ImageView consignmentTypeTv, @NonNull TextView createdDate,
      @NonNull ImageView image, @NonNull ImageView incompltBtn, @NonNull ImageView separator) {
    this.rootView = rootView;
    this.consignmentName = consignmentName;
    this.consignmentTypeLl = consignmentTypeLl;
    this.consignmentTypeTv = consignmentTypeTv;
    this.createdDate = createdDate;
    this.image = image;
    this.incompltBtn = incompltBtn;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MachineListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MachineListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here and done by hand below because LayoutInflater returns the
    // parent, not the layout root, when it attaches; bind needs the layout root to cast it.
    View root = inflater.inflate(R.layout.machine_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MachineListRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed; if
      // both consignment_type_ll and image were absent, the message would name
      // consignment_type_ll, the earlier one.
      id = R.id.consignment_name;
      TextView consignmentName = ViewBindings.findChildViewById(rootView, id);
      if (consignmentName == null) {
        break missingId;
      }

      id = R.id.consignment_type_ll;
      LinearLayout consignmentTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (consignmentTypeLl == null) {
        break missingId;
      }

      id = R.id.consignment_type_tv;
      ImageView consignmentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (consignmentTypeTv == null) {
        break missingId;
      }

      id = R.id.created_date;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.incomplt_btn;
      ImageView incompltBtn = ViewBindings.findChildViewById(rootView, id);
      if (incompltBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new MachineListRowItemBinding((LinearLayout) rootView, consignmentName,
          consignmentTypeLl, consignmentTypeTv, createdDate, image, incompltBtn, separator);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
