/*
 * Gives typed, non-null access to the views of the admin_dashboard_layout2 layout: a LinearLayout
 * root plus 48 named children, from spinners, a list view and two recycler views to plain text and
 * image views. Callers get an instance either by inflating through inflate, which always ends in
 * bind, or by calling bind on a view already inflated from that layout. bind looks up all 48
 * children in a fixed order and stops at the first one it cannot find, reporting it by resource
 * name. Otherwise it hands them all to the private constructor, and the resulting object holds
 * only these references.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class AdminDashboardLayout2Binding implements ViewBinding {
  /**
   * The inflated top-level view; private, and reachable through getRoot, which returns it as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and assigned exactly once by the constructor; because bind
   * refuses to build an instance when any lookup fails, none of them is null on a binding produced
   * by bind or inflate.
   */
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView completedTv;

  @NonNull
  public final TextView consignmentHead;

  @NonNull
  public final RelativeLayout consignmentLl;

  /**
   * Handed out exactly as inflated; this class attaches no adapter or selection listener, so its
   * items and behaviour come from whoever uses the binding.
   */
  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final TextView dateTv;

  /**
   * Exposed as the raw widget; this class configures nothing on it, so the adapter and any other
   * setup are the caller's job.
   */
  @NonNull
  public final RecyclerView dayRv;

  @NonNull
  public final LinearLayout detailHeaderLl;

  /**
   * Typed as plain View, so the lookup for R.id.divider accepts any kind of view carrying that ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout gateLl;

  @NonNull
  public final TextView gateVol;

  @NonNull
  public final LinearLayout hardWoodLl;

  @NonNull
  public final LinearLayout inProgressLl;

  @NonNull
  public final TextView inProgressTv;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final RecyclerView locationRv;

  @NonNull
  public final Spinner locationSpinner;

  @NonNull
  public final LinearLayout locationSpinnerImgLl;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ImageView machineDownIv;

  @NonNull
  public final LinearLayout machineLl;

  @NonNull
  public final ImageView machineUpIv;

  @NonNull
  public final TextView machineVariation;

  @NonNull
  public final TextView machineVol;

  @NonNull
  public final LinearLayout msgLl;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView netStockHead;

  @NonNull
  public final RelativeLayout netStockMsgLl;

  @NonNull
  public final TextView netStockMsgTv;

  @NonNull
  public final TextView noLogTv;

  @NonNull
  public final LinearLayout openLl;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final TextView orderHead;

  @NonNull
  public final TextView orderHeadTv;

  @NonNull
  public final RelativeLayout orderLl;

  @NonNull
  public final LinearLayout pineWoodLl;

  @NonNull
  public final TextView processedTv;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout spinnerImgLl;

  @NonNull
  public final LinearLayout valLl;

  @NonNull
  public final TextView vehicleNoTv;

  @NonNull
  public final ImageView viewConsignmentIv;

  @NonNull
  public final LinearLayout viewDetailLl;

  @NonNull
  public final TextView viewDetailMsgTv;

  @NonNull
  public final LinearLayout viewOnlyMsgLl;

  @NonNull
  public final TextView viewOnlyMsgTv;

  @NonNull
  public final ImageView viewStockIv;

  private AdminDashboardLayout2Binding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView completedTv, @NonNull TextView consignmentHead,
      @NonNull RelativeLayout consignmentLl, @NonNull Spinner dateSpinner,
      @NonNull TextView dateTv, @NonNull RecyclerView dayRv, @NonNull LinearLayout detailHeaderLl,
      @NonNull View divider, @NonNull LinearLayout gateLl, @NonNull TextView gateVol,
      @NonNull LinearLayout hardWoodLl, @NonNull LinearLayout inProgressLl,
      @NonNull TextView inProgressTv, @NonNull ListView listView, @NonNull LinearLayout locationLl,
      @NonNull RecyclerView locationRv, @NonNull Spinner locationSpinner,
      @NonNull LinearLayout locationSpinnerImgLl, @NonNull TextView locationTv,
      @NonNull ImageView machineDownIv, @NonNull LinearLayout machineLl,
      @NonNull ImageView machineUpIv, @NonNull TextView machineVariation,
      @NonNull TextView machineVol, @NonNull LinearLayout msgLl, @NonNull TextView msgTv,
      @NonNull TextView netStockHead, @NonNull RelativeLayout netStockMsgLl,
      @NonNull TextView netStockMsgTv, @NonNull TextView noLogTv, @NonNull LinearLayout openLl,
      @NonNull TextView openTv, @NonNull TextView orderHead, @NonNull TextView orderHeadTv,
      @NonNull RelativeLayout orderLl, @NonNull LinearLayout pineWoodLl,
      @NonNull TextView processedTv, @NonNull LinearLayout row1,
      @NonNull LinearLayout spinnerImgLl, @NonNull LinearLayout valLl,
      @NonNull TextView vehicleNoTv, @NonNull ImageView viewConsignmentIv,
      @NonNull LinearLayout viewDetailLl, @NonNull TextView viewDetailMsgTv,
      @NonNull LinearLayout viewOnlyMsgLl, @NonNull TextView viewOnlyMsgTv,
      @NonNull ImageView viewStockIv) {
    // Plain field copies in declaration order; nothing is checked here, because bind has already
    // checked each reference.
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.completedTv = completedTv;
    this.consignmentHead = consignmentHead;
    this.consignmentLl = consignmentLl;
    this.dateSpinner = dateSpinner;
    this.dateTv = dateTv;
    this.dayRv = dayRv;
    this.detailHeaderLl = detailHeaderLl;
    this.divider = divider;
    this.gateLl = gateLl;
    this.gateVol = gateVol;
    this.hardWoodLl = hardWoodLl;
    this.inProgressLl = inProgressLl;
    this.inProgressTv = inProgressTv;
    this.listView = listView;
    this.locationLl = locationLl;
    this.locationRv = locationRv;
    this.locationSpinner = locationSpinner;
    this.locationSpinnerImgLl = locationSpinnerImgLl;
    this.locationTv = locationTv;
    this.machineDownIv = machineDownIv;
    this.machineLl = machineLl;
    this.machineUpIv = machineUpIv;
    this.machineVariation = machineVariation;
    this.machineVol = machineVol;
    this.msgLl = msgLl;
    this.msgTv = msgTv;
    this.netStockHead = netStockHead;
    this.netStockMsgLl = netStockMsgLl;
    this.netStockMsgTv = netStockMsgTv;
    this.noLogTv = noLogTv;
    this.openLl = openLl;
    this.openTv = openTv;
    this.orderHead = orderHead;
    this.orderHeadTv = orderHeadTv;
    this.orderLl = orderLl;
    this.pineWoodLl = pineWoodLl;
    this.processedTv = processedTv;
    this.row1 = row1;
    this.spinnerImgLl = spinnerImgLl;
    this.valLl = valLl;
    this.vehicleNoTv = vehicleNoTv;
    this.viewConsignmentIv = viewConsignmentIv;
    this.viewDetailLl = viewDetailLl;
    this.viewDetailMsgTv = viewDetailMsgTv;
    this.viewOnlyMsgLl = viewOnlyMsgLl;
    this.viewOnlyMsgTv = viewOnlyMsgTv;
    // Once this assignment runs the object is complete; no method in this class changes a field
    // afterwards.
    this.viewStockIv = viewStockIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so the typed fields and any lookups made
    // from getRoot refer to one view tree.
    return rootView;
  }

  @NonNull
  public static AdminDashboardLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminDashboardLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when attachToParent is true, so the returned view
    // is always the layout's own root; parent is passed only for its layout params. Attaching
    // happens by hand below, and a null parent with attachToParent true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.admin_dashboard_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AdminDashboardLayout2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break, while id always holds the ID being tried. Lookups run in the order written, so when
    // several views are missing only the first in this sequence is reported.
    missingId: {
      id = R.id.arrow_iv;
      // findChildViewById searches beneath rootView and returns null on a miss; its generic result
      // is cast to the declared local type on assignment, so a view with the right ID but a
      // different class throws ClassCastException here rather than breaking out.
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.completed_tv;
      TextView completedTv = ViewBindings.findChildViewById(rootView, id);
      if (completedTv == null) {
        break missingId;
      }

      id = R.id.consignment_head;
      TextView consignmentHead = ViewBindings.findChildViewById(rootView, id);
      if (consignmentHead == null) {
        break missingId;
      }

      id = R.id.consignment_ll;
      RelativeLayout consignmentLl = ViewBindings.findChildViewById(rootView, id);
      if (consignmentLl == null) {
        break missingId;
      }

      // Example: if the layout lacks date_spinner, the four lookups above succeed, id is set to
      // R.id.date_spinner, findChildViewById returns null, and the break skips every remaining
      // lookup and the constructor call.
      id = R.id.date_spinner;
      Spinner dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.day_rv;
      RecyclerView dayRv = ViewBindings.findChildViewById(rootView, id);
      if (dayRv == null) {
        break missingId;
      }

      id = R.id.detail_header_ll;
      LinearLayout detailHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (detailHeaderLl == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gate_ll;
      LinearLayout gateLl = ViewBindings.findChildViewById(rootView, id);
      if (gateLl == null) {
        break missingId;
      }

      id = R.id.gate_vol;
      TextView gateVol = ViewBindings.findChildViewById(rootView, id);
      if (gateVol == null) {
        break missingId;
      }

      id = R.id.hard_wood_ll;
      LinearLayout hardWoodLl = ViewBindings.findChildViewById(rootView, id);
      if (hardWoodLl == null) {
        break missingId;
      }

      id = R.id.in_progress_ll;
      LinearLayout inProgressLl = ViewBindings.findChildViewById(rootView, id);
      if (inProgressLl == null) {
        break missingId;
      }

      id = R.id.in_progress_tv;
      TextView inProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (inProgressTv == null) {
        break missingId;
      }

      // Like the spinners and recycler views, the list view is returned exactly as inflated, with
      // no adapter attached by this class.
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.location_ll;
      LinearLayout locationLl = ViewBindings.findChildViewById(rootView, id);
      if (locationLl == null) {
        break missingId;
      }

      id = R.id.location_rv;
      RecyclerView locationRv = ViewBindings.findChildViewById(rootView, id);
      if (locationRv == null) {
        break missingId;
      }

      id = R.id.location_spinner;
      Spinner locationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (locationSpinner == null) {
        break missingId;
      }

      id = R.id.location_spinner_img_ll;
      LinearLayout locationSpinnerImgLl = ViewBindings.findChildViewById(rootView, id);
      if (locationSpinnerImgLl == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.machine_down_iv;
      ImageView machineDownIv = ViewBindings.findChildViewById(rootView, id);
      if (machineDownIv == null) {
        break missingId;
      }

      id = R.id.machine_ll;
      LinearLayout machineLl = ViewBindings.findChildViewById(rootView, id);
      if (machineLl == null) {
        break missingId;
      }

      id = R.id.machine_up_iv;
      ImageView machineUpIv = ViewBindings.findChildViewById(rootView, id);
      if (machineUpIv == null) {
        break missingId;
      }

      id = R.id.machine_variation;
      TextView machineVariation = ViewBindings.findChildViewById(rootView, id);
      if (machineVariation == null) {
        break missingId;
      }

      id = R.id.machine_vol;
      TextView machineVol = ViewBindings.findChildViewById(rootView, id);
      if (machineVol == null) {
        break missingId;
      }

      id = R.id.msg_ll;
      LinearLayout msgLl = ViewBindings.findChildViewById(rootView, id);
      if (msgLl == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.net_stock_head;
      TextView netStockHead = ViewBindings.findChildViewById(rootView, id);
      if (netStockHead == null) {
        break missingId;
      }

      id = R.id.net_stock_msg_ll;
      RelativeLayout netStockMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (netStockMsgLl == null) {
        break missingId;
      }

      id = R.id.net_stock_msg_tv;
      TextView netStockMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (netStockMsgTv == null) {
        break missingId;
      }

      id = R.id.no_log_tv;
      TextView noLogTv = ViewBindings.findChildViewById(rootView, id);
      if (noLogTv == null) {
        break missingId;
      }

      id = R.id.open_ll;
      LinearLayout openLl = ViewBindings.findChildViewById(rootView, id);
      if (openLl == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.order_head;
      TextView orderHead = ViewBindings.findChildViewById(rootView, id);
      if (orderHead == null) {
        break missingId;
      }

      id = R.id.order_head_tv;
      TextView orderHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (orderHeadTv == null) {
        break missingId;
      }

      id = R.id.order_ll;
      RelativeLayout orderLl = ViewBindings.findChildViewById(rootView, id);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.pine_wood_ll;
      LinearLayout pineWoodLl = ViewBindings.findChildViewById(rootView, id);
      if (pineWoodLl == null) {
        break missingId;
      }

      id = R.id.processed_tv;
      TextView processedTv = ViewBindings.findChildViewById(rootView, id);
      if (processedTv == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.spinner_img_ll;
      LinearLayout spinnerImgLl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImgLl == null) {
        break missingId;
      }

      id = R.id.val_ll;
      LinearLayout valLl = ViewBindings.findChildViewById(rootView, id);
      if (valLl == null) {
        break missingId;
      }

      id = R.id.vehicle_no_tv;
      TextView vehicleNoTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoTv == null) {
        break missingId;
      }

      id = R.id.view_consignment_iv;
      ImageView viewConsignmentIv = ViewBindings.findChildViewById(rootView, id);
      if (viewConsignmentIv == null) {
        break missingId;
      }

      id = R.id.view_detail_ll;
      LinearLayout viewDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailLl == null) {
        break missingId;
      }

      id = R.id.view_detail_msg_tv;
      TextView viewDetailMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailMsgTv == null) {
        break missingId;
      }

      id = R.id.view_only_msg_ll;
      LinearLayout viewOnlyMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyMsgLl == null) {
        break missingId;
      }

      id = R.id.view_only_msg_tv;
      TextView viewOnlyMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyMsgTv == null) {
        break missingId;
      }

      // Last of the 48 lookups; getting past this check is the only way to reach the constructor
      // call below.
      id = R.id.view_stock_iv;
      ImageView viewStockIv = ViewBindings.findChildViewById(rootView, id);
      if (viewStockIv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException. The argument order must match the constructor's parameter order
      // exactly, because many adjacent parameters share a type and a swap would still compile.
      return new AdminDashboardLayout2Binding((LinearLayout) rootView, arrowIv, completedTv,
          consignmentHead, consignmentLl, dateSpinner, dateTv, dayRv, detailHeaderLl, divider,
          gateLl, gateVol, hardWoodLl, inProgressLl, inProgressTv, listView, locationLl,
          locationRv, locationSpinner, locationSpinnerImgLl, locationTv, machineDownIv, machineLl,
          machineUpIv, machineVariation, machineVol, msgLl, msgTv, netStockHead, netStockMsgLl,
          netStockMsgTv, noLogTv, openLl, openTv, orderHead, orderHeadTv, orderLl, pineWoodLl,
          processedTv, row1, spinnerImgLl, valLl, vehicleNoTv, viewConsignmentIv, viewDetailLl,
          viewDetailMsgTv, viewOnlyMsgLl, viewOnlyMsgTv, viewStockIv);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, ending in id/date_spinner in the example above, and the exception message
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing required view is signalled as a NullPointerException; no instance is created, so
    // a caller that catches it gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
