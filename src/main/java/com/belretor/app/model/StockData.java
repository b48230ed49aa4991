/*
 * Gson model of a stock header: id, client id, name, stock date, flag and audit fields. stock_flag
 * and is_deleted are boxed Long, so absent keys give null, and dates stay as unparsed strings.
 * Getters and setters only copy the field.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class StockData {

    @SerializedName("_id")
    private String m_id;
    @SerializedName("client_id")
    private String mClientId;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("created_by")
    private String mCreatedBy;
    /**
     * Null when "is_deleted" is absent; unboxing it without a check throws NullPointerException.
     */
    @SerializedName("is_deleted")
    private Long mIsDeleted;
    /**
     * Kept as text in whatever format the server sends. Sorting these strings orders them by date
     * only if that format is fixed-width and year-first.
     */
    @SerializedName("stock_date")
    private String mStockDate;
    /**
     * Boxed Long, and this class assigns no meaning to particular values. Compare it with equals
     * or after unboxing, not with == against another Long.
     */
    @SerializedName("stock_flag")
    private Long mStockFlag;
    @SerializedName("stock_name")
    private String mStockName;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("updated_by")
    private String mUpdatedBy;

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

    public String getStockDate() {
        return mStockDate;
    }

    public void setStockDate(String stockDate) {
        mStockDate = stockDate;
    }

    public Long getStockFlag() {
        return mStockFlag;
    }

    public void setStockFlag(Long stockFlag) {
        mStockFlag = stockFlag;
    }

    public String getStockName() {
        return mStockName;
    }

    public void setStockName(String stockName) {
        mStockName = stockName;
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

    /**
     * Reads the "_id" key; the underscore naming of the accessor follows that key.
     */
    public String get_id() {
        return m_id;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

}
