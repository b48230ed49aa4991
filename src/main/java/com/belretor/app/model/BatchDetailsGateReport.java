/*
 * Gson model for a gate report that splits one consignment's pieces into matched TallyRecord
 * entries and unmatched NonTallyRecord entries, alongside the vehicle, the creation date and a
 * total. Getters hand back the stored lists themselves, so changes made through them are seen by
 * every holder of this object.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatchDetailsGateReport {
    @SerializedName("consignment")
    private String mConsignment;
    @SerializedName("matched_pcs")
    private List<TallyRecord> mMatchedPcs;
    /**
     * Boxed Long, so it is null when total_pcs is absent; it is not derived from the sizes of the
     * two lists.
     */
    @SerializedName("total_pcs")
    private Long mTotalPcs;
    @SerializedName("unmatched_pcs")
    private List<NonTallyRecord> mUnmatchedPcs;
    @SerializedName("vehicle_no")
    private String mVehicleNo;
    @SerializedName("created_date")
    private String mCreatedDate;

    public String getConsignment() {
        return mConsignment;
    }

    public void setConsignment(String consignment) {
        mConsignment = consignment;
    }

    public List<TallyRecord> getMatchedPcs() {
        return mMatchedPcs;
    }

    public void setMatchedPcs(List<TallyRecord> matchedPcs) {
        mMatchedPcs = matchedPcs;
    }

    public Long getTotalPcs() {
        return mTotalPcs;
    }

    public void setTotalPcs(Long totalPcs) {
        mTotalPcs = totalPcs;
    }

    public List<NonTallyRecord> getUnmatchedPcs() {
        return mUnmatchedPcs;
    }

    public void setUnmatchedPcs(List<NonTallyRecord> unmatchedPcs) {
        mUnmatchedPcs = unmatchedPcs;
    }

    public String getVehicleNo() {
        return mVehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        mVehicleNo = vehicleNo;
    }

    public String getmCreatedDate() {
        return mCreatedDate;
    }

    public void setmCreatedDate(String mCreatedDate) {
        this.mCreatedDate = mCreatedDate;
    }
}
