/*
 * Gson fills the "msg" and "status" strings and parses the "batch_report_list" array into
 * BatchReportList entries; the list stays null when the key is missing.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class GetLoadingBatchReportResponse {

    @SerializedName("msg")
    private String mMsg;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("batch_report_list")
    private java.util.List<BatchReportList> mBatchReportList;

    public String getMsg() {
        return mMsg;
    }

    public String getStatus() {
        return mStatus;
    }

    public java.util.List<BatchReportList> getBatchReportList() {
        return mBatchReportList;
    }
}
