/*
 * Holds a report reply, which is a list of ConsignmentRecord entries and a status string.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetConsignmentReportResponse {

    /**
     * Each element is parsed with ConsignmentRecord's own key mapping. A missing key leaves the
     * list null rather than empty.
     */
    @SerializedName("consignment_record")
    private List<ConsignmentRecord> mConsignmentRecord;
    @SerializedName("status")
    private String mStatus;

    public List<ConsignmentRecord> getConsignmentRecord() {
        return mConsignmentRecord;
    }

    public void setConsignmentRecord(List<ConsignmentRecord> consignmentRecord) {
        mConsignmentRecord = consignmentRecord;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
