/*
 * Models one tally record as Gson decodes it: scalar keys land in String or Long fields, while
 * base, process and gate are decoded as nested Base, Process and Gate objects. Accessors only pass
 * field values through and validate nothing. A key absent from the JSON leaves its field null.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class TallyRecord {

    /**
     * UnmatchedPc maps the same base key to a list instead, so the two classes expect different
     * JSON shapes for it.
     */
    @SerializedName("base")
    private Base mBase;
    @SerializedName("client_id")
    private String mClientId;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("created_by")
    private String mCreatedBy;
    /**
     * is_deleted is a boxed Long: null when the key is missing, otherwise the number as sent, with
     * no mapping to a boolean.
     */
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
     * The gate entry date is kept as the raw string. Its accessors keep the m prefix as
     * getmGateEntryDate and setmGateEntryDate, so callers must use those exact names.
     */
    @SerializedName("gate_entry_date")
    private String mGateEntryDate;
    @SerializedName("gate")
    private Gate mGate;


    public Base getBase() {
        return mBase;
    }

    public void setBase(Base base) {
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
