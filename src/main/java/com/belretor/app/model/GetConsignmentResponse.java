/*
 * Holds a reply that lists consignments, parsed as Consignment objects, together with a status
 * string.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetConsignmentResponse {

    /**
     * The key "consignment" holds an array here, whereas ConsignmentLogDetail reads the same key
     * as a single object.
     */
    @SerializedName("consignment")
    private List<Consignment> mConsignment;
    @SerializedName("status")
    private String mStatus;

    public List<Consignment> getConsignment() {
        return mConsignment;
    }

    public void setConsignment(List<Consignment> consignment) {
        mConsignment = consignment;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
