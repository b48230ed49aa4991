package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class AddLoadingBatchResponse {

    @SerializedName("msg")
    private String mMsg;
    @SerializedName("status")
    private String mStatus;
    /**
     * The saved batch comes back as the first entry. java.util.List is spelled out because this
     * package has its own List class.
     */
    @SerializedName("batch_list")
    private java.util.List<BatchList> mBatchList;

    public String getMsg() {
        return mMsg;
    }

    public String getStatus() {
        return mStatus;
    }

    public java.util.List<BatchList> getmBatchList() {
        return mBatchList;
    }
}
