/*
 * Top-level Gson response holding a status string and the list of CHABatchDetail entries; the list
 * is null, not empty, when the list key is missing.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CHAGetBatchListResponse {
    @SerializedName("status")
    private String mStatus;
    @SerializedName("list")
    private List<CHABatchDetail> mList;

    public List<CHABatchDetail> getList() {
        return mList;
    }

    public void setList(List<CHABatchDetail> list) {
        mList = list;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
