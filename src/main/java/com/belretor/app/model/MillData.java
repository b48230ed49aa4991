/*
 * Gson fills the "msg" and "status" strings and turns each element of the "filter_list" array into
 * a FilterList; only getters expose them, and a missing key leaves its field null.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the machine detail lists (get-filtered-detail-list, hw-machine-detail-list).
 */
public class MillData {

    @SerializedName("msg")
    private String mMsg;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("filter_list")
    private java.util.List<FilterList> mFilterList;

    public String getMsg() {
        return mMsg;
    }

    public String getStatus() {
        return mStatus;
    }

    public java.util.List<FilterList> getFilterList() {
        return mFilterList;
    }
}
