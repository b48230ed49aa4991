package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the machine uploads. The new API lists one MachineDatum per uploaded row.
 */
public class SaveResponse {

    @SerializedName("msg")
    private String mMsg;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("machine_data")
    private java.util.List<MachineDatum> mMachineData;

    public String getMsg() {
        return mMsg;
    }

    public String getStatus() {
        return mStatus;
    }

    public java.util.List<MachineDatum> getMachineData() {
        return mMachineData;
    }
}
