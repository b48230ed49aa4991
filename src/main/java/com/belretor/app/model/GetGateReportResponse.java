/*
 * Holds a gate report reply, which is a list of BatchDetailsGateReport entries and a status
 * string.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGateReportResponse {

    /**
     * The key "batch_details" maps to the list. If it is absent, the getter returns null rather
     * than an empty list.
     */
    @SerializedName("batch_details")
    private List<BatchDetailsGateReport> mBatchDetailsGateReport;
    @SerializedName("status")
    private String mStatus;

    public List<BatchDetailsGateReport> getBatchDetailsGateReport() {
        return mBatchDetailsGateReport;
    }

    public void setBatchDetailsGateReport(List<BatchDetailsGateReport> batchDetailsGateReport) {
        mBatchDetailsGateReport = batchDetailsGateReport;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
