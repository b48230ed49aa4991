/*
 * Holds a status, a message and the org_data object from a JSON reply.
 */
package com.belretor.app.model.add_edit_delivery_address;

import com.google.gson.annotations.SerializedName;

public class AddDeliveryAddressResponse {
    private String status;
    private String msg;
    @SerializedName("org_data")
    private OrgData orgData;

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String value) {
        this.msg = value;
    }

    public OrgData getOrgData() {
        return orgData;
    }

    public void setOrgData(OrgData value) {
        this.orgData = value;
    }
}
