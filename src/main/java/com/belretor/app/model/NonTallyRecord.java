/*
 * Gson model of a record whose JSON carries ids, audit fields, a list of Base entries, a nested
 * Process and a nested Gate. Nested objects and lists are null when their key is missing. Dates
 * arrive as raw strings that this class never parses.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NonTallyRecord {

    @SerializedName("base")
    private List<Base> mBase;
    @SerializedName("client_id")
    private String mClientId;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("created_by")
    private String mCreatedBy;
    /**
     * Boxed Long, so a missing "is_deleted" reads as null; check for null before unboxing, and use
     * equals rather than == to compare it with another Long.
     */
    @SerializedName("is_deleted")
    private Long mIsDeleted;
    @SerializedName("master_id")
    private String mMasterId;
    /**
     * Filled from the nested "process" object as this package's Process class, with that class's
     * own key mappings.
     */
    @SerializedName("process")
    private Process mProcess;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("updated_by")
    private String mUpdatedBy;
    /**
     * Bound to the "_id" key, and exposed through get_id and set_id.
     */
    @SerializedName("_id")
    private String m_id;
    /**
     * This record's gate_entry_date is held here; Process has its own gate_entry_date, and each is
     * filled separately from its own level of the JSON.
     */
    @SerializedName("gate_entry_date")
    private String mGateEntryDate;
    @SerializedName("gate")
    private Gate mGate;

    public List<Base> getBase() {
        return mBase;
    }

    public void setBase(List<Base> base) {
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

    public String getmGateEntryDate() {
        return mGateEntryDate;
    }

    public void setmGateEntryDate(String mGateEntryDate) {
        this.mGateEntryDate = mGateEntryDate;
    }

    public Gate getmGate() {
        return mGate;
    }

    public void setmGate(Gate mGate) {
        this.mGate = mGate;
    }
}
