package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

/**
 * Binding for hw_activity_consingment_report. Its root is a RelativeLayout, unlike the
 * LinearLayout roots of the sibling bindings, and getRoot() returns that type.
 */
public final class HwActivityConsingmentReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout consignmentType;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final LinearLayout hardWoodLl;

  @NonNull
  public final ListView millList;

  @NonNull
  public final LinearLayout pineWoodLl;

  @NonNull
  public final Toolbar toolbar;

  private HwActivityConsingmentReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout consignmentType, @NonNull TextView emptyListText,
      @NonNull LinearLayout hardWoodLl, @NonNull ListView millList,
      @NonNull LinearLayout pineWoodLl, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.consignmentType = consignmentType;
    this.emptyListText = emptyListText;
    this.hardWoodLl = hardWoodLl;
    this.millList = millList;
    this.pineWoodLl = pineWoodLl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwActivityConsingmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwActivityConsingmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.hw_activity_consingment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwActivityConsingmentReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.consignment_type;
      LinearLayout consignmentType = ViewBindings.findChildViewById(rootView, id);
      if (consignmentType == null) {
        break missingId;
      }

      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.hard_wood_ll;
      LinearLayout hardWoodLl = ViewBindings.findChildViewById(rootView, id);
      if (hardWoodLl == null) {
        break missingId;
      }

      id = R.id.mill_list;
      ListView millList = ViewBindings.findChildViewById(rootView, id);
      if (millList == null) {
        break missingId;
      }

      id = R.id.pine_wood_ll;
      LinearLayout pineWoodLl = ViewBindings.findChildViewById(rootView, id);
      if (pineWoodLl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view with id toolbar must be an androidx.appcompat Toolbar. A platform
      // android.widget.Toolbar under that id throws ClassCastException at this assignment, not the
      // missing-view exception.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other type throws ClassCastException even
      // when every child was found.
      return new HwActivityConsingmentReportBinding((RelativeLayout) rootView, consignmentType,
          emptyListText, hardWoodLl, millList, pineWoodLl, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
