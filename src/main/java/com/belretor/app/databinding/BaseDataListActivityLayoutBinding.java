/*
 * Holds typed references to the root LinearLayout of the base_data_list_activity_layout resource
 * and three of its children: emptyListText, scanBatchDetailListView and toolbar. The inflate
 * overloads create the tree and pass it to bind. bind looks up the three ids in order and
 * constructs the binding only if each lookup returns a view. If one returns null, it throws with
 * the resource name of that id, so a mismatch between layout and binding shows up at bind time
 * rather than on first use of a field.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class BaseDataListActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null here only means the view exists in the layout; whether it is shown or hidden next to
   * the list is up to the caller.
   */
  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final ListView scanBatchDetailListView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind calls it only after all three lookups succeed.
   */
  private BaseDataListActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyListText, @NonNull ListView scanBatchDetailListView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyListText = emptyListText;
    this.scanBatchDetailListView = scanBatchDetailListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDataListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDataListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives correct layout params while keeping the returned
    // root as this layout.
    View root = inflater.inflate(R.layout.base_data_list_activity_layout, parent, false);
    // Needs a non-null parent when true, since addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDataListActivityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // If both empty_list_text and toolbar are missing, the break at the first check means the
    // error names empty_list_text only.
    missingId: {
      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.scan_batch_detail_list_view;
      ListView scanBatchDetailListView = ViewBindings.findChildViewById(rootView, id);
      if (scanBatchDetailListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new BaseDataListActivityLayoutBinding((LinearLayout) rootView, emptyListText,
          scanBatchDetailListView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
