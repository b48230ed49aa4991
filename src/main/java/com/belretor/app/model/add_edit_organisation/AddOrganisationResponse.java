/*
 * Carries a reply that Gson parses. status and msg come from keys of the same names, and orgData
 * comes from the nested "org_data" object; any key missing from the JSON leaves its field null.
 */
package com.belretor.app.model.add_edit_organisation;

import com.google.gson.annotations.SerializedName;

public class AddOrganisationResponse {
    private String status;

    private String msg;
    @SerializedName("org_data")
    private OrgData orgData;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public OrgData getOrgData() {
        return orgData;
    }

    public void setOrgData(OrgData orgData) {
        this.orgData = orgData;
    }
}
