/*
 * Holds a record decoded by Gson that shares its client, master, process, status and audit keys
 * with TallyRecord, adds gate_verification_by, and leaves base as untyped JSON. Accessors only
 * pass fields through. Any key missing from the input leaves its field null.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class UnmatchedPc {

    /**
     * Declared as List<Object>, so Gson builds each element from its JSON shape: objects become
     * LinkedTreeMap instances, numbers become Double and strings stay String. For example, [{a:1},
     * 5] becomes a list holding a map whose a value is 1.0, then 5.0, and callers must cast the
     * elements themselves.
     */
    @SerializedName("base")
    private java.util.List<Object> mBase;
    @SerializedName("client_id")
    private String mClientId;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("created_by")
    private String mCreatedBy;
    @SerializedName("gate_entry_date")
    private String mGateEntryDate;
    /**
     * Holds whatever string the JSON sends for gate_verification_by; nothing here checks or
     * resolves it.
     */
    @SerializedName("gate_verification_by")
    private String mGateVerificationBy;
    @SerializedName("is_deleted")
    private Long mIsDeleted;
    @SerializedName("master_id")
    private String mMasterId;
    @SerializedName("process")
    private Process mProcess;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("updated_by")
    private String mUpdatedBy;
    @SerializedName("_id")
    private String m_id;

    /**
     * Returns the list Gson built, not a copy, so changing it changes this object's state.
     */
    public java.util.List<Object> getBase() {
        return mBase;
    }

    public void setBase(java.util.List<Object> base) {
        mBase = base;
    }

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

    public String getCreatedBy() {
        return mCreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        mCreatedBy = createdBy;
    }

    public String getGateEntryDate() {
        return mGateEntryDate;
    }

    public void setGateEntryDate(String gateEntryDate) {
        mGateEntryDate = gateEntryDate;
    }

    public String getGateVerificationBy() {
        return mGateVerificationBy;
    }

    public void setGateVerificationBy(String gateVerificationBy) {
        mGateVerificationBy = gateVerificationBy;
    }

    public Long getIsDeleted() {
        return mIsDeleted;
    }

    public void setIsDeleted(Long isDeleted) {
        mIsDeleted = isDeleted;
    }

    public String getMasterId() {
        return mMasterId;
    }

    public void setMasterId(String masterId) {
        mMasterId = masterId;
    }

    public Process getProcess() {
        return mProcess;
    }

    public void setProcess(Process process) {
        mProcess = process;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public String getUpdatedBy() {
        return mUpdatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        mUpdatedBy = updatedBy;
    }

    public String get_id() {
        return m_id;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

}
