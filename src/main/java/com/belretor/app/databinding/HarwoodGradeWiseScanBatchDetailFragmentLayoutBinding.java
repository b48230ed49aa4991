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

/**
 * Typed handles to the empty-list text and list view of
 * harwood_grade_wise_scan_batch_detail_fragment_layout. Both are non-null in every instance.
 */
public final class HarwoodGradeWiseScanBatchDetailFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final ListView scanBatchDetailListView;

  private HarwoodGradeWiseScanBatchDetailFragmentLayoutBinding(@NonNull LinearLayout rootView,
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
  public static HarwoodGradeWiseScanBatchDetailFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarwoodGradeWiseScanBatchDetailFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.harwood_grade_wise_scan_batch_detail_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarwoodGradeWiseScanBatchDetailFragmentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HarwoodGradeWiseScanBatchDetailFragmentLayoutBinding((LinearLayout) rootView,
          emptyListText, scanBatchDetailListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
