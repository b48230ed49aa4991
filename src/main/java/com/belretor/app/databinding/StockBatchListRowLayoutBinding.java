/*
 * Binds one stock batch list row: a LinearLayout root with two LinearLayouts and four TextViews
 * found by id. Callers inflate a row, optionally handing it to a parent, or bind an existing one,
 * then read the public final fields. bind checks six ids in a fixed order and builds the binding
 * only when every lookup succeeds. Otherwise the first missing id ends the method with an
 * exception.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StockBatchListRowLayoutBinding implements ViewBinding {
  /**
   * The root stays private and is returned through getRoot, while the children are public for
   * direct use.
   */
  @NotNull
  
  private final LinearLayout rootView;

  @NotNull
  
  public final LinearLayout batchMain;

  @NotNull
  
  public final TextView custNameTv;

  @NotNull
  
  public final TextView dateTv;

  @NotNull
  
  public final LinearLayout editLl;

  @NotNull
  
  public final TextView sNo;

  @NotNull
  
  public final TextView stockType;

  private StockBatchListRowLayoutBinding(@NotNull LinearLayout rootView,
      @NotNull LinearLayout batchMain, @NotNull TextView custNameTv, @NotNull TextView dateTv,
      @NotNull LinearLayout editLl, @NotNull TextView sNo, @NotNull TextView stockType) {
    this.rootView = rootView;
    this.batchMain = batchMain;
    this.custNameTv = custNameTv;
    this.dateTv = dateTv;
    this.editLl = editLl;
    this.sNo = sNo;
    this.stockType = stockType;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static StockBatchListRowLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static StockBatchListRowLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the row's own LinearLayout, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.stock_batch_list_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static StockBatchListRowLayoutBinding bind(@NotNull View rootView) {
    // The lookup order decides which id the error reports. With both date_tv and s_no absent, the
    // break at date_tv comes first, so the message names date_tv.
    int id;
    missingId: {
      id = R.id.batch_main;
      // findChildViewById is generic, so a match of the wrong widget class fails with
      // ClassCastException at this assignment rather than returning null.
      LinearLayout batchMain = ViewBindings.findChildViewById(rootView, id);
      if (batchMain == null) {
        break missingId;
      }

      id = R.id.cust_name_tv;
      TextView custNameTv = ViewBindings.findChildViewById(rootView, id);
      if (custNameTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.s_no;
      TextView sNo = ViewBindings.findChildViewById(rootView, id);
      if (sNo == null) {
        break missingId;
      }

      id = R.id.stock_type;
      TextView stockType = ViewBindings.findChildViewById(rootView, id);
      if (stockType == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. All six children have been found by this
      // point, so every field is non-null.
      return new StockBatchListRowLayoutBinding((LinearLayout) rootView, batchMain, custNameTv,
          dateTv, editLl, sNo, stockType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
