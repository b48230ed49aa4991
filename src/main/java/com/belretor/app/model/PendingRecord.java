package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A base log of the stock report that has not been processed yet.
 */
public class PendingRecord {

    @SerializedName("base")
    private Base mBase;
    @SerializedName("created_at")
    private String mCreatedAt;

    public Base getBase() {
        return mBase;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }
}
