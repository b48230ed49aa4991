/*
 * Wraps one log-detail reply for a consignment. It holds a list of BaseDataList entries, the
 * consignment's id and name as strings, a nested Consignment object, and msg and status strings.
 * Gson binds each field to its JSON key, and callers read the values through the getters.
 */
package com.belretor.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsignmentLogDetail {



    @SerializedName("base_data_list")
    private java.util.List<BaseDataList> baseDataList;

    @SerializedName("consignment_id")
    private String consignmentId;

    @SerializedName("consignment_name")
    private String consignmentName;

    @Expose
    private String msg;

    @Expose
    private String status;

    /**
     * A nested "consignment" object goes through the same mapping as Consignment itself, so its
     * "_id", "name", "type" and other keys land there. If the key is absent, the getter returns
     * null.
     */
    @SerializedName("consignment")
    private Consignment consignment;
    public java.util.List<BaseDataList> getBaseDataList() {
        return baseDataList;
    }

    public void setBaseDataList(java.util.List<BaseDataList> baseDataList) {
        this.baseDataList = baseDataList;
    }

    public String getConsignmentId() {
        return consignmentId;
    }

    public void setConsignmentId(String consignmentId) {
        this.consignmentId = consignmentId;
    }

    public String getConsignmentName() {
        return consignmentName;
    }

    public void setConsignmentName(String consignmentName) {
        this.consignmentName = consignmentName;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Consignment getConsignment() {
        return consignment;
    }

    public void setConsignment(Consignment consignment) {
        this.consignment = consignment;
    }
}
