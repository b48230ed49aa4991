/*
 * Gives typed access to the views of bill_detailed_layout: a circular progress indicator from an
 * outside library with its text, a card, a RecyclerView, and paired label and value texts for
 * order dates and quantities. Both inflate methods inflate the layout detached and pass the root
 * to bind. bind fetches the sixteen children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Only when all lookups succeed does it build the instance
 * around the root, cast to LinearLayout, which getRoot then returns.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.belretor.app.R;

/**
 * Immutable once built; each field refers to a view in the one tree passed to bind.
 */
public final class BillDetailedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed to a library class, so the layout must use exactly this widget (or a subclass) for bind
   * to succeed.
   */
  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final CardView customerListCV;

  @NonNull
  public final LinearLayout dateLl;

  /**
   * Held as a RecyclerView, so rows are filled through an adapter the caller attaches; this class
   * attaches none.
   */
  @NonNull
  public final RecyclerView detailListView;

  @NonNull
  public final TextView orderDateLbl;

  @NonNull
  public final TextView orderDateTv;

  @NonNull
  public final TextView orderDeliveryDateLbl;

  @NonNull
  public final TextView orderDeliveryDateTv;

  @NonNull
  public final TextView orderHead;

  @NonNull
  public final FrameLayout orderHeadFl;

  @NonNull
  public final RelativeLayout orderLl;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView quantityLbl;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final TextView totalQuantityLbl;

  @NonNull
  public final TextView totalQuantityTv;

  /**
   * Private, so only bind builds instances; the several TextView parameters in a row are easy to
   * swap silently, so the order must match the call in bind.
   */
  private BillDetailedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator circularProgress, @NonNull CardView customerListCV,
      @NonNull LinearLayout dateLl, @NonNull RecyclerView detailListView,
      @NonNull TextView orderDateLbl, @NonNull TextView orderDateTv,
      @NonNull TextView orderDeliveryDateLbl, @NonNull TextView orderDeliveryDateTv,
      @NonNull TextView orderHead, @NonNull FrameLayout orderHeadFl,
      @NonNull RelativeLayout orderLl, @NonNull TextView progressTv,
      @NonNull TextView quantityLbl, @NonNull TextView quantityTv,
      @NonNull TextView totalQuantityLbl, @NonNull TextView totalQuantityTv) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.customerListCV = customerListCV;
    this.dateLl = dateLl;
    this.detailListView = detailListView;
    this.orderDateLbl = orderDateLbl;
    this.orderDateTv = orderDateTv;
    this.orderDeliveryDateLbl = orderDeliveryDateLbl;
    this.orderDeliveryDateTv = orderDeliveryDateTv;
    this.orderHead = orderHead;
    this.orderHeadFl = orderHeadFl;
    this.orderLl = orderLl;
    this.progressTv = progressTv;
    this.quantityLbl = quantityLbl;
    this.quantityTv = quantityTv;
    this.totalQuantityLbl = totalQuantityLbl;
    this.totalQuantityTv = totalQuantityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the new root, not parent; parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.bill_detailed_layout, parent, false);
    // Manual attach only on request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailedLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.circular_progress;
      // The generic lookup takes its type from this variable; an XML element of another class
      // throws ClassCastException here rather than reaching the missing-view path.
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      // The mixed-case id customerList_CV maps to the field customerListCV: underscores are
      // dropped and the next letter upper-cased.
      id = R.id.customerList_CV;
      CardView customerListCV = ViewBindings.findChildViewById(rootView, id);
      if (customerListCV == null) {
        break missingId;
      }

      id = R.id.date_ll;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      // detail_listView likewise becomes detailListView.
      id = R.id.detail_listView;
      RecyclerView detailListView = ViewBindings.findChildViewById(rootView, id);
      if (detailListView == null) {
        break missingId;
      }

      id = R.id.order_date_lbl;
      TextView orderDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (orderDateLbl == null) {
        break missingId;
      }

      id = R.id.order_date_tv;
      TextView orderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv == null) {
        break missingId;
      }

      id = R.id.order_delivery_date_lbl;
      TextView orderDeliveryDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryDateLbl == null) {
        break missingId;
      }

      id = R.id.order_delivery_date_tv;
      TextView orderDeliveryDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryDateTv == null) {
        break missingId;
      }

      id = R.id.order_head;
      TextView orderHead = ViewBindings.findChildViewById(rootView, id);
      if (orderHead == null) {
        break missingId;
      }

      id = R.id.order_head_fl;
      FrameLayout orderHeadFl = ViewBindings.findChildViewById(rootView, id);
      if (orderHeadFl == null) {
        break missingId;
      }

      id = R.id.order_ll;
      RelativeLayout orderLl = ViewBindings.findChildViewById(rootView, id);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.quantity_lbl;
      TextView quantityLbl = ViewBindings.findChildViewById(rootView, id);
      if (quantityLbl == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.total_quantity_lbl;
      TextView totalQuantityLbl = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityLbl == null) {
        break missingId;
      }

      id = R.id.total_quantity_tv;
      TextView totalQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityTv == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast needs a LinearLayout root, or a
      // ClassCastException is thrown.
      return new BillDetailedLayoutBinding((LinearLayout) rootView, circularProgress,
          customerListCV, dateLl, detailListView, orderDateLbl, orderDateTv, orderDeliveryDateLbl,
          orderDeliveryDateTv, orderHead, orderHeadFl, orderLl, progressTv, quantityLbl, quantityTv,
          totalQuantityLbl, totalQuantityTv);
    }
    // Gives the full name, e.g. "com.belretor.app:id/circular_progress", so the exception names the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix plus the resource name forms the message; a NullPointerException matches the
    // broken @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
