/*
 * Holds one consignment row of dashboard figures: a name, total and pending log counts, a pending
 * gate-log count, and pending volume, total volume and variation. Gson fills it when parsing the
 * list under "consignment" in GetDashboardDataResponse.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class DashboardConsignment {

    @SerializedName("name")
    private String mName;
    /**
     * The log counts are primitive ints, so missing keys read as 0.
     */
    @SerializedName("pending_log")
    private int mPendingLog;

    @SerializedName("pending_gate_log")
    private int mPendingGateLog;

    @SerializedName("total_log")
    private int mTotalLog;
    /**
     * The key is "pending_volume", while the total uses "total_vol", so the two naming styles must
     * each match the payload. The volume fields are boxed and stay null if absent.
     */
    @SerializedName("pending_volume")
    private Double mPendingVol;
    @SerializedName("variation")
    private Double mVariation;
    @SerializedName("total_vol")
    private Double mTotalVol;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Double getPendingVol() {
        return mPendingVol;
    }

    public void setPendingVol(Double pendingVol) {
        mPendingVol = pendingVol;
    }

    public Double getVariation() {
        return mVariation;
    }

    public void setVariation(Double variation) {
        mVariation = variation;
    }

    public Double getmTotalVol() {
        return mTotalVol;
    }

    public void setmTotalVol(Double mTotalVol) {
        this.mTotalVol = mTotalVol;
    }

    public int getmPendingLog() {
        return mPendingLog;
    }

    public void setmPendingLog(int mPendingLog) {
        this.mPendingLog = mPendingLog;
    }

    public int getmTotalLog() {
        return mTotalLog;
    }

    public void setmTotalLog(int mTotalLog) {
        this.mTotalLog = mTotalLog;
    }

    public int getmPendingGateLog() {
        return mPendingGateLog;
    }

    public void setmPendingGateLog(int mPendingGateLog) {
        this.mPendingGateLog = mPendingGateLog;
    }
}
