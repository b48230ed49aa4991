/*
 * Binds sixteen child views of report_dashboard_layout to public final fields of an object whose
 * root is a LinearLayout. Four of those views are CardViews and twelve are LinearLayouts. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up each child by ID in
 * the order the fields are declared and constructs the instance only if all sixteen are found. The
 * first absent ID stops the process with a NullPointerException naming it, so callers can use any
 * field without a null check.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class ReportDashboardLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; this is the view given to bind, while each public
   * field below is a descendant found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout batchDetailLl;

  @NonNull
  public final LinearLayout batchSummaryLl;

  @NonNull
  public final CardView consignmentCv;

  @NonNull
  public final CardView gateCv;

  @NonNull
  public final LinearLayout gateGradeWiseReportLl;

  @NonNull
  public final LinearLayout gateReportLl;

  @NonNull
  public final LinearLayout inProgressReportLl;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final CardView loadingCv;

  @NonNull
  public final LinearLayout logEntryLl;

  @NonNull
  public final CardView machineCv;

  @NonNull
  public final LinearLayout machineGradeWiseReportLl;

  @NonNull
  public final LinearLayout machineLoadingLl;

  @NonNull
  public final LinearLayout machineReportLl;

  @NonNull
  public final LinearLayout stockDetailLl;

  @NonNull
  public final LinearLayout transactionLl;

  /**
   * Private, so instances come only from bind after every argument has passed its null check. The
   * parameter order matches the lookup order in bind, so adding a view means adding a field, a
   * parameter, an assignment and a lookup in matching positions.
   */
  private ReportDashboardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout batchDetailLl, @NonNull LinearLayout batchSummaryLl,
      @NonNull CardView consignmentCv, @NonNull CardView gateCv,
      @NonNull LinearLayout gateGradeWiseReportLl, @NonNull LinearLayout gateReportLl,
      @NonNull LinearLayout inProgressReportLl, @NonNull LinearLayout llBase,
      @NonNull CardView loadingCv, @NonNull LinearLayout logEntryLl, @NonNull CardView machineCv,
      @NonNull LinearLayout machineGradeWiseReportLl, @NonNull LinearLayout machineLoadingLl,
      @NonNull LinearLayout machineReportLl, @NonNull LinearLayout stockDetailLl,
      @NonNull LinearLayout transactionLl) {
    this.rootView = rootView;
    this.batchDetailLl = batchDetailLl;
    this.batchSummaryLl = batchSummaryLl;
    this.consignmentCv = consignmentCv;
    this.gateCv = gateCv;
    this.gateGradeWiseReportLl = gateGradeWiseReportLl;
    this.gateReportLl = gateReportLl;
    this.inProgressReportLl = inProgressReportLl;
    this.llBase = llBase;
    this.loadingCv = loadingCv;
    this.logEntryLl = logEntryLl;
    this.machineCv = machineCv;
    this.machineGradeWiseReportLl = machineGradeWiseReportLl;
    this.machineLoadingLl = machineLoadingLl;
    this.machineReportLl = machineReportLl;
    this.stockDetailLl = stockDetailLl;
    this.transactionLl = transactionLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so this method gets the layout's own root back rather than
    // parent, even when a parent is given for its layout params.
    View root = inflater.inflate(R.layout.report_dashboard_layout, parent, false);
    if (attachToParent) {
      // Attachment happens only on request. With attachToParent true and a null parent this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDashboardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each of the sixteen lookups, so on a break it still holds the ID
    // that just failed. The lookups after it are never attempted, which means only one missing
    // view is reported per call.
    missingId: {
      id = R.id.batch_detail_ll;
      LinearLayout batchDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (batchDetailLl == null) {
        break missingId;
      }

      id = R.id.batch_summary_ll;
      LinearLayout batchSummaryLl = ViewBindings.findChildViewById(rootView, id);
      if (batchSummaryLl == null) {
        break missingId;
      }

      id = R.id.consignment_cv;
      CardView consignmentCv = ViewBindings.findChildViewById(rootView, id);
      if (consignmentCv == null) {
        break missingId;
      }

      id = R.id.gate_cv;
      CardView gateCv = ViewBindings.findChildViewById(rootView, id);
      if (gateCv == null) {
        break missingId;
      }

      id = R.id.gate_grade_wise_report_ll;
      LinearLayout gateGradeWiseReportLl = ViewBindings.findChildViewById(rootView, id);
      if (gateGradeWiseReportLl == null) {
        break missingId;
      }

      id = R.id.gate_report_ll;
      LinearLayout gateReportLl = ViewBindings.findChildViewById(rootView, id);
      if (gateReportLl == null) {
        break missingId;
      }

      id = R.id.in_progress_report_ll;
      LinearLayout inProgressReportLl = ViewBindings.findChildViewById(rootView, id);
      if (inProgressReportLl == null) {
        break missingId;
      }

      id = R.id.ll_base;
      LinearLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.loading_cv;
      CardView loadingCv = ViewBindings.findChildViewById(rootView, id);
      if (loadingCv == null) {
        break missingId;
      }

      id = R.id.log_entry_ll;
      LinearLayout logEntryLl = ViewBindings.findChildViewById(rootView, id);
      if (logEntryLl == null) {
        break missingId;
      }

      id = R.id.machine_cv;
      CardView machineCv = ViewBindings.findChildViewById(rootView, id);
      if (machineCv == null) {
        break missingId;
      }

      id = R.id.machine_grade_wise_report_ll;
      LinearLayout machineGradeWiseReportLl = ViewBindings.findChildViewById(rootView, id);
      if (machineGradeWiseReportLl == null) {
        break missingId;
      }

      id = R.id.machine_loading_ll;
      LinearLayout machineLoadingLl = ViewBindings.findChildViewById(rootView, id);
      if (machineLoadingLl == null) {
        break missingId;
      }

      id = R.id.machine_report_ll;
      LinearLayout machineReportLl = ViewBindings.findChildViewById(rootView, id);
      if (machineReportLl == null) {
        break missingId;
      }

      id = R.id.stock_detail_ll;
      LinearLayout stockDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (stockDetailLl == null) {
        break missingId;
      }

      id = R.id.transaction_ll;
      LinearLayout transactionLl = ViewBindings.findChildViewById(rootView, id);
      if (transactionLl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all sixteen lookups succeed, so a missing ID
      // is reported ahead of a wrong root type. Any other root type throws ClassCastException
      // here.
      return new ReportDashboardLayoutBinding((LinearLayout) rootView, batchDetailLl,
          batchSummaryLl, consignmentCv, gateCv, gateGradeWiseReportLl, gateReportLl,
          inProgressReportLl, llBase, loadingCv, logEntryLl, machineCv, machineGradeWiseReportLl,
          machineLoadingLl, machineReportLl, stockDetailLl, transactionLl);
    }
    // id holds the lookup that failed when the block was left. getResourceName turns it into a
    // readable name such as "com.belretor.app:id/transaction_ll".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if loading_cv and stock_detail_ll are both absent, the block breaks at loading_cv,
    // the ninth lookup, and only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
