/*
 * Wraps a machine-list reply: Gson fills the list from "machine_list" and the status string from
 * "status", and each stays null when its key is absent.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class GetMachineListResponse {

    @SerializedName("machine_list")
    private java.util.List<MachineList> mMachineList;
    @SerializedName("status")
    private String mStatus;

    public java.util.List<MachineList> getMachineList() {
        return mMachineList;
    }

    public void setMachineList(java.util.List<MachineList> machineList) {
        mMachineList = machineList;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }
}
