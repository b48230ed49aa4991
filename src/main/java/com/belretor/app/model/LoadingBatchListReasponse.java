/*
 * Holds a loading-batch reply: a batch list, a status, a message and a BatchStatus object. Gson
 * fills each from its named key and leaves it null when that key is missing.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class LoadingBatchListReasponse {
    @SerializedName("batch_list")
    private java.util.List<BatchList> mBatchList;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("msg")
    private String mMsg;
    /**
     * The key "batchStatus" is camelCase while the other keys are snake_case, and Gson matches
     * each exactly as written.
     */
    @SerializedName("batchStatus")
    private BatchStatus mBatchStatus;

    public java.util.List<BatchList> getBatchList() {
        return mBatchList;
    }

    public void setBatchList(java.util.List<BatchList> batchList) {
        mBatchList = batchList;
    }

    public BatchStatus getBatchStatus() {
        return mBatchStatus;
    }

    public void setBatchStatus(BatchStatus batchStatus) {
        mBatchStatus = batchStatus;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
