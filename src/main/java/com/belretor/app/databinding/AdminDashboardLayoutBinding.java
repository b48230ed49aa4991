/*
 * Holds typed references to the root LinearLayout and twelve child views of the
 * admin_dashboard_layout resource, so callers reach each view through a field instead of looking
 * it up by id. Either inflate overload builds the view tree and passes it to bind, which finds
 * each child by id and creates the instance through the private constructor. bind can also be
 * called directly on a tree that is already inflated. All fields are final and set once, so a
 * binding stays tied to the one tree it was built from.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class AdminDashboardLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind gets it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callIconIv;

  @NonNull
  public final RelativeLayout contactRl;

  @NonNull
  public final ImageView gateIconIv;

  @NonNull
  public final RelativeLayout llGate;

  @NonNull
  public final RelativeLayout llLoading;

  @NonNull
  public final RelativeLayout llMachine;

  @NonNull
  public final RelativeLayout llStock;

  @NonNull
  public final ImageView loadingIconIv;

  @NonNull
  public final ImageView machineIconIv;

  @NonNull
  public final ImageView reportIconIv;

  @NonNull
  public final RelativeLayout reportMain;

  @NonNull
  public final ImageView stockIconIv;

  private AdminDashboardLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView callIconIv,
      @NonNull RelativeLayout contactRl, @NonNull ImageView gateIconIv,
      @NonNull RelativeLayout llGate, @NonNull RelativeLayout llLoading,
      @NonNull RelativeLayout llMachine, @NonNull RelativeLayout llStock,
      @NonNull ImageView loadingIconIv, @NonNull ImageView machineIconIv,
      @NonNull ImageView reportIconIv, @NonNull RelativeLayout reportMain,
      @NonNull ImageView stockIconIv) {
    this.rootView = rootView;
    this.callIconIv = callIconIv;
    this.contactRl = contactRl;
    this.gateIconIv = gateIconIv;
    this.llGate = llGate;
    this.llLoading = llLoading;
    this.llMachine = llMachine;
    this.llStock = llStock;
    this.loadingIconIv = loadingIconIv;
    this.machineIconIv = machineIconIv;
    this.reportIconIv = reportIconIv;
    this.reportMain = reportMain;
    this.stockIconIv = stockIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy or set it as content.
   */
  @NonNull
  public static AdminDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params that
    // suit the parent without adding the view. Adding is left to the explicit addView below, so
    // bind always receives the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.admin_dashboard_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one that is missing, so the error
   * names only that id even when several are absent. On success the root is cast to LinearLayout,
   * which throws ClassCastException if the given view is of another type.
   */
  @NonNull
  public static AdminDashboardLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // The only way out of this labeled block without returning is a break, so reaching its end
    // always means a view was not found.
    missingId: {
      id = R.id.call_icon_iv;
      ImageView callIconIv = ViewBindings.findChildViewById(rootView, id);
      if (callIconIv == null) {
        break missingId;
      }

      id = R.id.contact_rl;
      RelativeLayout contactRl = ViewBindings.findChildViewById(rootView, id);
      if (contactRl == null) {
        break missingId;
      }

      id = R.id.gate_icon_iv;
      ImageView gateIconIv = ViewBindings.findChildViewById(rootView, id);
      if (gateIconIv == null) {
        break missingId;
      }

      id = R.id.ll_gate;
      RelativeLayout llGate = ViewBindings.findChildViewById(rootView, id);
      if (llGate == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      RelativeLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_machine;
      RelativeLayout llMachine = ViewBindings.findChildViewById(rootView, id);
      if (llMachine == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      RelativeLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.loading_icon_iv;
      ImageView loadingIconIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIconIv == null) {
        break missingId;
      }

      id = R.id.machine_icon_iv;
      ImageView machineIconIv = ViewBindings.findChildViewById(rootView, id);
      if (machineIconIv == null) {
        break missingId;
      }

      id = R.id.report_icon_iv;
      ImageView reportIconIv = ViewBindings.findChildViewById(rootView, id);
      if (reportIconIv == null) {
        break missingId;
      }

      id = R.id.report_main;
      RelativeLayout reportMain = ViewBindings.findChildViewById(rootView, id);
      if (reportMain == null) {
        break missingId;
      }

      id = R.id.stock_icon_iv;
      ImageView stockIconIv = ViewBindings.findChildViewById(rootView, id);
      if (stockIconIv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because several neighbours
      // share a type and a swap would still compile.
      return new AdminDashboardLayoutBinding((LinearLayout) rootView, callIconIv, contactRl,
          gateIconIv, llGate, llLoading, llMachine, llStock, loadingIconIv, machineIconIv,
          reportIconIv, reportMain, stockIconIv);
    }
    // Turns the numeric id into its full resource name, such as com.belretor.app:id/ll_stock, so the
    // error names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
