/*
 * Holds the user and client details returned from the server. These are client id and name,
 * contact, device id, roles, status, username, id, and three int flags for the stock module, the
 * order module and the license status. Gson binds each field by @SerializedName, so the order in
 * which fields and accessors are declared has no effect on parsing.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("client_id")
    private String mClientId;

    public String getContact() {
        return mContact;
    }

    public void setContact(String contact) {
        this.mContact = contact;
    }

    @SerializedName("client_name")
    private String mClientName;

    /**
     * The contact field is declared after its getter and setter above. That order is legal Java
     * and does not change the mapping to "contact".
     */
    @SerializedName("contact")
    private String mContact;

    @SerializedName("device_id")
    private String mDeviceId;
    /**
     * "role" is a JSON array of strings. A missing key gives null, while [] gives an empty list,
     * so callers must handle both.
     */
    @SerializedName("role")
    private List<String> mRole;
    /**
     * Status is a boxed Long and is null if absent, unlike the int flags below.
     */
    @SerializedName("status")
    private Long mStatus;
    @SerializedName("username")
    private String mUsername;
    @SerializedName("_id")
    private String m_id;

    /**
     * The module flags are primitive ints and read as 0 when absent. orderModule has no m prefix,
     * but its key is still "order_module".
     */
    @SerializedName("stock_module")
    private int mStockModule;

    @SerializedName("order_module")
    private int orderModule;

    public int getmLicenseStatus() {
        return mLicenseStatus;
    }

    public void setmLicenseStatus(int mLicenseStatus) {
        this.mLicenseStatus = mLicenseStatus;
    }

    /**
     * "license_status" is a primitive int, so an absent key gives 0.
     */
    @SerializedName("license_status")
    private int mLicenseStatus;

    public String getClientId() {
        return mClientId;
    }

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    public String getClientName() {
        return mClientName;
    }

    public void setClientName(String clientName) {
        mClientName = clientName;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public List<String> getRole() {
        return mRole;
    }

    public void setRole(List<String> role) {
        mRole = role;
    }

    public Long getStatus() {
        return mStatus;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    public String get_id() {
        return m_id;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

    public int getmStockModule() {
        return mStockModule;
    }

    public void setmStockModule(int mStockModule) {
        this.mStockModule = mStockModule;
    }

    public int getOrderModule() {
        return orderModule;
    }

    public void setOrderModule(int orderModule) {
        this.orderModule = orderModule;
    }
}
