package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class CheckBarcodeStatus {

    @SerializedName("msg")
    private String mMsg;
    @SerializedName("status")
    private String mStatus;
    /**
     * Declared as Object; ScanFragment casts it to String, so the server sends text or null.
     */
    @SerializedName("barcode_status")
    private Object mBarcodeStatus;

    public String getMsg() {
        return mMsg;
    }

    public String getStatus() {
        return mStatus;
    }

    public Object getBarcodeStatus() {
        return mBarcodeStatus;
    }
}
