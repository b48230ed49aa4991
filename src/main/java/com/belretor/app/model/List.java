/*
 * Groups one consignment's records as Gson reads them: a piece count, a consignment type and name,
 * and three separate lists of non-tally, pending and tally records. Because this class is named
 * List, bare List anywhere in this package means this class, which is why the lists here and in
 * the sibling models spell out java.util.List.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class List {

    /**
     * total_pcs arrives under its own key and is not computed from the record lists, so it can
     * differ from their combined sizes.
     */
    @SerializedName("total_pcs")
    private int total_pcs;

    @SerializedName("consignment_type")
    private int mConsignmentType;

    @SerializedName("consignment")
    private String mConsignment;

    @SerializedName("nonTallyRecord")
    private java.util.List<NonTallyRecord> mNonTallyRecord;

    @SerializedName("pendingRecord")
    private java.util.List<PendingRecord> mPendingRecord;

    @SerializedName("tallyRecord")
    private java.util.List<TallyRecord> mTallyRecord;

    public String getConsignment() {
        return mConsignment;
    }

    public void setConsignment(String consignment) {
        mConsignment = consignment;
    }

    public java.util.List<NonTallyRecord> getNonTallyRecord() {
        return mNonTallyRecord;
    }

    public void setNonTallyRecord(java.util.List<NonTallyRecord> nonTallyRecord) {
        mNonTallyRecord = nonTallyRecord;
    }

    public java.util.List<PendingRecord> getPendingRecord() {
        return mPendingRecord;
    }

    public void setPendingRecord(java.util.List<PendingRecord> pendingRecord) {
        mPendingRecord = pendingRecord;
    }

    public java.util.List<TallyRecord> getTallyRecord() {
        return mTallyRecord;
    }

    public void setTallyRecord(java.util.List<TallyRecord> tallyRecord) {
        mTallyRecord = tallyRecord;
    }

    public int getTotal_pcs() {
        return total_pcs;
    }

    public void setTotal_pcs(int total_pcs) {
        this.total_pcs = total_pcs;
    }

    public int getmConsignmentType() {
        return mConsignmentType;
    }

    public void setmConsignmentType(int mConsignmentType) {
        this.mConsignmentType = mConsignmentType;
    }
}
