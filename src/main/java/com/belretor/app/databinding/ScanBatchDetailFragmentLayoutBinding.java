/*
 * Binds the two children of scan_batch_detail_fragment_layout, a TextView and a ListView, to
 * fields on an object rooted at a LinearLayout. The inflate overloads create the layout and hand
 * it to bind. bind requires both IDs to resolve before constructing the instance. Otherwise it
 * throws a NullPointerException naming the first ID not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class ScanBatchDetailFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final ListView scanBatchDetailListView;

  private ScanBatchDetailFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyListText, @NonNull ListView scanBatchDetailListView) {
    this.rootView = rootView;
    this.emptyListText = emptyListText;
    this.scanBatchDetailListView = scanBatchDetailListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanBatchDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned bare, without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanBatchDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so this method returns it rather than parent. It is attached
    // afterwards only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scan_batch_detail_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanBatchDetailFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If empty_list_text is missing, the block exits at once and scan_batch_detail_list_view is
    // never searched for.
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

      // Both lookups have passed here; a root that is not a LinearLayout throws ClassCastException
      // on this cast.
      return new ScanBatchDetailFragmentLayoutBinding((LinearLayout) rootView, emptyListText,
          scanBatchDetailListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of whichever of the two IDs failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
