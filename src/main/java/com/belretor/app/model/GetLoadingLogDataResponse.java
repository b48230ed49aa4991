/*
 * Reply model whose "list" array Gson turns into GetLoadingLogDatum entries, alongside the "msg"
 * and "status" strings; all three are read through getters, and a missing key leaves its field
 * null.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class GetLoadingLogDataResponse {

    @SerializedName("msg")
    private String mMsg;
    @SerializedName("status")
    private String mStatus;
    /**
     * Gson builds an ArrayList, so callers may clear it.
     */
    @SerializedName("list")
    private java.util.List<GetLoadingLogDatum> mGetLoadingLogData;

    public String getMsg() {
        return mMsg;
    }

    public String getStatus() {
        return mStatus;
    }

    public java.util.List<GetLoadingLogDatum> getGetLoadingLogData() {
        return mGetLoadingLogData;
    }
}
