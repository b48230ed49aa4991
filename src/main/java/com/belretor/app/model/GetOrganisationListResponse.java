package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class GetOrganisationListResponse {

    @SerializedName("msg")
    private String mMsg;
    /**
     * The bare name List would resolve to com.belretor.app.model.List here, hence java.util.List. It
     * stays null if "org_list" is missing.
     */
    @SerializedName("org_list")
    private java.util.List<OrgList> mOrgList;
    @SerializedName("status")
    private String mStatus;

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public java.util.List<OrgList> getOrgList() {
        return mOrgList;
    }

    public void setOrgList(java.util.List<OrgList> orgList) {
        mOrgList = orgList;
    }


    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }
}
