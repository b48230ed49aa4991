/*
 * Serializable Gson model of one batch entry, holding ids, customer, order, gate pass and vehicle
 * details with their timestamps as raw strings. Fields carry an m prefix and most accessors drop
 * it, but the customer name, order number and _id use getmCustomerName, getmOrderNo and get_id.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only silences unused-member warnings for this class; it has no effect on Gson or on
 * serialization.
 */
@SuppressWarnings("unused")
public class BatchList implements Serializable {

    @SerializedName("client_id")
    private String mClientId;
    /**
     * created_at and updated_at keep whatever string the JSON had; no date handling happens here.
     */
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("customer_id")
    private String mCustomerId;

    @SerializedName("customer_name")
    private String mCustomerName;

    @SerializedName("order_no")
    private String mOrderNo;

    /**
     * The server's _id key lands here; it is separate from client_id, customer_id and device_id.
     */
    @SerializedName("_id")
    private String m_id;
    @SerializedName("device_id")
    private String mDeviceId;
    @SerializedName("gate_pass_no")
    private String mGatePassNo;
    /**
     * is_deleted is a boxed Long, null when absent, while status is a primitive int that reads as
     * 0 when absent, so a missing status and a status of 0 look the same.
     */
    @SerializedName("is_deleted")
    private Long mIsDeleted;
    @SerializedName("status")
    private int mStatus;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("vehicle_no")
    private String mVehicleNo;

    public String getClientId() {
        return mClientId;
    }

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public String getGatePassNo() {
        return mGatePassNo;
    }

    public void setGatePassNo(String gatePassNo) {
        mGatePassNo = gatePassNo;
    }

    public Long getIsDeleted() {
        return mIsDeleted;
    }

    public void setIsDeleted(Long isDeleted) {
        mIsDeleted = isDeleted;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public String getVehicleNo() {
        return mVehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        mVehicleNo = vehicleNo;
    }


    public String getmCustomerName() {
        return mCustomerName;
    }

    public void setmCustomerName(String mCustomerName) {
        this.mCustomerName = mCustomerName;
    }

    public String get_id() {
        return m_id;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

    public String getmOrderNo() {
        return mOrderNo;
    }

    public void setmOrderNo(String mOrderNo) {
        this.mOrderNo = mOrderNo;
    }
}
