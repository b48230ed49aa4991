/*
 * Holds a batch-list reply, which is a list of BatchDetail entries plus a status string.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBatchListResponse {


    /**
     * The list is null if the key is missing and empty if the JSON sends [].
     */
    @SerializedName("list")
    private List<BatchDetail> mList;
    @SerializedName("status")
    private String mStatus;

    public List<BatchDetail> getList() {
        return mList;
    }

    public void setList(List<BatchDetail> list) {
        mList = list;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
