/*
 * Presents the report dashboard inside DashboardActivity, revealing cards and report rows
 * according to the keys in AppConstants.role and opening the matching report activity when a row
 * is tapped. initializeViews binds the views, applies the role-based visibility once, and
 * registers this fragment as the click listener for every row. onClick then chooses the activity
 * by view id. A role containing the CHA admin key skips all visibility changes, leaving the
 * layout's defaults.
 */
package com.belretor.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.admin.BatchDetailReportActivity;
import com.belretor.app.admin.BatchSummaryReportActivity;
import com.belretor.app.admin.DashboardActivity;
import com.belretor.app.admin.GateGradeWiseReportConsignmentListActivity;
import com.belretor.app.admin.InProgressReportActivity;
import com.belretor.app.admin.LogEntryReportActivity;
import com.belretor.app.admin.MachineGradeWiseReportConsignmentListActivity;
import com.belretor.app.admin.StockDetailReportActivity;
import com.belretor.app.admin.TransactionReportActivity;

public class ReportDashBoardFragment extends Fragment implements View.OnClickListener {
    private LinearLayout log_entry_ll, gate_grade_wise_report_ll, stock_detail_ll, in_progress_report_ll,
            machine_grade_wise_report_ll, transaction_ll, batch_detail_ll, batch_summary_ll;
    private CardView machine_cv, gate_cv, consignment_cv, loading_cv;
    /**
     * Captured in onCreateView and used to build each report Intent.
     */
    private Context context;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.report_dashboard_layout, container, false);
        context = getActivity();
        initializeViews(v);

        ((DashboardActivity) getActivity()).getSupportActionBar().setTitle("Report Dashboard");
        return v;
    }

    private void initializeViews(View v) {
        gate_cv = v.findViewById(R.id.gate_cv);
        machine_cv = v.findViewById(R.id.machine_cv);
        loading_cv = v.findViewById(R.id.loading_cv);
        consignment_cv = v.findViewById(R.id.consignment_cv);
        log_entry_ll = v.findViewById(R.id.log_entry_ll);
        gate_grade_wise_report_ll = v.findViewById(R.id.gate_grade_wise_report_ll);
        in_progress_report_ll = v.findViewById(R.id.in_progress_report_ll);
        transaction_ll = v.findViewById(R.id.transaction_ll);
        stock_detail_ll = v.findViewById(R.id.stock_detail_ll);
        machine_grade_wise_report_ll = v.findViewById(R.id.machine_grade_wise_report_ll);
        batch_detail_ll = v.findViewById(R.id.batch_detail_ll);
        batch_summary_ll = v.findViewById(R.id.batch_summary_ll);

        // With the admin key (and no CHA admin key), all four cards and the stock detail and gate
        // grade-wise rows are shown, and the machine grade-wise row gets a white background.
        if (!AppConstants.role.contains(AppConstants.CHA_ADMIN_KEY)) {
            if (AppConstants.role.contains(AppConstants.ADMIN_KEY)) {
                machine_grade_wise_report_ll.setBackgroundColor(getResources().getColor(R.color.white));
                gate_cv.setVisibility(View.VISIBLE);
                machine_cv.setVisibility(View.VISIBLE);
                consignment_cv.setVisibility(View.VISIBLE);
                loading_cv.setVisibility(View.VISIBLE);
                stock_detail_ll.setVisibility(View.VISIBLE);
                gate_grade_wise_report_ll.setVisibility(View.VISIBLE);
            } else {
                // For non-admin roles each key adds its own card, so a role holding several keys
                // sees all of those cards. The machine key also hides the stock detail and machine
                // grade-wise rows.
                if (AppConstants.role.contains(AppConstants.MACHINE_KEY)) {
                    machine_cv.setVisibility(View.VISIBLE);
                    stock_detail_ll.setVisibility(View.GONE);
                    machine_grade_wise_report_ll.setVisibility(View.GONE);
                    machine_grade_wise_report_ll.setBackgroundColor(getResources().getColor(R.color.light_gray));
                }

                if (AppConstants.role.contains(AppConstants.GATE_KEY)) {
                    gate_cv.setVisibility(View.VISIBLE);
                    consignment_cv.setVisibility(View.VISIBLE);
                    // A gate user sees the gate and consignment cards but not the gate grade-wise
                    // row.
                    gate_grade_wise_report_ll.setVisibility(View.GONE);
                }

                if (AppConstants.role.contains(AppConstants.LOADING_KEY)) {
                    loading_cv.setVisibility(View.VISIBLE);
                }

                // Checked last, so a view-only key hides both grade-wise rows whatever other keys
                // the role holds.
                if (AppConstants.role.contains(AppConstants.VIEW_ONLY_KEY)) {
                    machine_grade_wise_report_ll.setVisibility(View.GONE);
                    gate_grade_wise_report_ll.setVisibility(View.GONE);
                }
            }
        }


        // Only the rows get this listener; the cards themselves have none.
        in_progress_report_ll.setOnClickListener(this);
        log_entry_ll.setOnClickListener(this);
        gate_grade_wise_report_ll.setOnClickListener(this);
        transaction_ll.setOnClickListener(this);
        stock_detail_ll.setOnClickListener(this);
        machine_grade_wise_report_ll.setOnClickListener(this);
        batch_detail_ll.setOnClickListener(this);
        batch_summary_ll.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.log_entry_ll) {
            // Resets the static spinner position in DashBoardFragment to 0 before opening the log
            // entry report; the transaction report does the same.
            DashBoardFragment.spinner_pos = 0;
            startActivity(new Intent(context, LogEntryReportActivity.class));

        } else if (id == R.id.gate_grade_wise_report_ll) {
            startActivity(new Intent(context, GateGradeWiseReportConsignmentListActivity.class));

        } else if (id == R.id.transaction_ll) {
            DashBoardFragment.spinner_pos = 0;
            startActivity(new Intent(context, TransactionReportActivity.class));

        } else if (id == R.id.stock_detail_ll) {
            startActivity(new Intent(context, StockDetailReportActivity.class));

        } else if (id == R.id.machine_grade_wise_report_ll) {
            startActivity(new Intent(context, MachineGradeWiseReportConsignmentListActivity.class));

        } else if (id == R.id.batch_detail_ll) {
            startActivity(new Intent(context, BatchDetailReportActivity.class));
        } else if (id == R.id.batch_summary_ll) {
            startActivity(new Intent(context, BatchSummaryReportActivity.class));

        } else if (id == R.id.in_progress_report_ll) {
            Intent intent = new Intent(context, InProgressReportActivity.class);
            // Tags the in-progress report as opened from the admin dashboard through FROM_KEY.
            intent.putExtra(AppConstants.FROM_KEY, "admin");
            startActivity(intent);
        }
    }
}
