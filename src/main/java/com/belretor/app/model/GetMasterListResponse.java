/*
 * Wraps a master-list reply: Gson fills the list from "master_list" and the status from "status".
 * java.util.List is written out because bare List names this package's own List class.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class GetMasterListResponse {
    @SerializedName("master_list")
    private java.util.List<MasterList> mMasterList;
    @SerializedName("status")
    private String mStatus;

    public java.util.List<MasterList> getMasterList() {
        return mMasterList;
    }

    public void setMasterList(java.util.List<MasterList> masterList) {
        mMasterList = masterList;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
