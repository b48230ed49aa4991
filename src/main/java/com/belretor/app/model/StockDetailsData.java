/*
 * Carries one stock record as decoded by Gson: each field is filled from the JSON key named in its
 * @SerializedName, and the getters and setters only read and write those fields with no checks or
 * conversion. Gson writes the fields directly, so setters run only when application code calls
 * them. A key missing from the JSON leaves its field null.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class StockDetailsData {

    /**
     * Breadth, height, length and quantity are boxed Long, so an absent key gives null rather than
     * 0, and unboxing such a null throws NullPointerException. Gson reads 12.0 as 12 but fails on
     * a fractional value such as 12.5.
     */
    @SerializedName("breadth")
    private Long mBreadth;
    /**
     * Timestamps stay as the raw JSON strings; no date parsing or format check is done here.
     */
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("created_by")
    private String mCreatedBy;
    @SerializedName("height")
    private Long mHeight;
    @SerializedName("is_deleted")
    private Long mIsDeleted;
    @SerializedName("length")
    private Long mLength;
    @SerializedName("location_id")
    private String mLocationId;
    @SerializedName("machine_id")
    private String mMachineId;
    @SerializedName("quantity")
    private Long mQuantity;
    @SerializedName("stock_id")
    private String mStockId;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("updated_by")
    private String mUpdatedBy;
    /**
     * The record identifier comes from the JSON key _id, which is distinct from stock_id held in
     * mStockId.
     */
    @SerializedName("_id")
    private String m_id;

    public Long getBreadth() {
        return mBreadth;
    }

    public void setBreadth(Long breadth) {
        mBreadth = breadth;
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

    public Long getHeight() {
        return mHeight;
    }

    public void setHeight(Long height) {
        mHeight = height;
    }

    public Long getIsDeleted() {
        return mIsDeleted;
    }

    public void setIsDeleted(Long isDeleted) {
        mIsDeleted = isDeleted;
    }

    public Long getLength() {
        return mLength;
    }

    public void setLength(Long length) {
        mLength = length;
    }

    public String getLocationId() {
        return mLocationId;
    }

    public void setLocationId(String locationId) {
        mLocationId = locationId;
    }

    public String getMachineId() {
        return mMachineId;
    }

    public void setMachineId(String machineId) {
        mMachineId = machineId;
    }

    public Long getQuantity() {
        return mQuantity;
    }

    public void setQuantity(Long quantity) {
        mQuantity = quantity;
    }

    public String getStockId() {
        return mStockId;
    }

    public void setStockId(String stockId) {
        mStockId = stockId;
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
