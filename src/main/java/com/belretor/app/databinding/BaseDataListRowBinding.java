/*
 * Holds typed references to the root LinearLayout of the base_data_list_row resource and six
 * children: five TextView fields and an inner LinearLayout, mainLl. inflate builds one row's tree
 * and passes it to bind. bind finds each child by id and builds the binding only once all six
 * lookups succeed. A miss throws a NullPointerException naming the first absent id. Because each
 * binding wraps one tree, each inflated row needs its own binding instance.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class BaseDataListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barcodeValue;

  @NonNull
  public final TextView cutlength;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView grade;

  /**
   * A LinearLayout under the root, distinct from rootView itself; it is found by its own id and is
   * not the object that getRoot returns.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView sNoTv;

  /**
   * Private; bind calls it only after all six views are known to be non-null.
   */
  private BaseDataListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView barcodeValue,
      @NonNull TextView cutlength, @NonNull TextView date, @NonNull TextView grade,
      @NonNull LinearLayout mainLl, @NonNull TextView sNoTv) {
    this.rootView = rootView;
    this.barcodeValue = barcodeValue;
    this.cutlength = cutlength;
    this.date = date;
    this.grade = grade;
    this.mainLl = mainLl;
    this.sNoTv = sNoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDataListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDataListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so bind receives the row root
    // rather than the parent.
    View root = inflater.inflate(R.layout.base_data_list_row, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDataListRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // The lookups follow field order, so a row lacking both cutlength and s_no_tv reports
    // cutlength, since its break comes first.
    missingId: {
      id = R.id.barcode_value;
      TextView barcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (barcodeValue == null) {
        break missingId;
      }

      id = R.id.cutlength;
      TextView cutlength = ViewBindings.findChildViewById(rootView, id);
      if (cutlength == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.s_no_tv;
      TextView sNoTv = ViewBindings.findChildViewById(rootView, id);
      if (sNoTv == null) {
        break missingId;
      }

      // Four of the arguments are TextView fields in a row, so their order must match the
      // constructor's parameters or the wrong views would be bound with no compile error.
      return new BaseDataListRowBinding((LinearLayout) rootView, barcodeValue, cutlength, date,
          grade, mainLl, sNoTv);
    }
    // Maps the leftover id to its package-qualified resource name, so the message names the exact
    // row view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
