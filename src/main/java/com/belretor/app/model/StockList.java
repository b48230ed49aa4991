/*
 * Holds one stock entry decoded by Gson from the keys given in @SerializedName; implementing
 * Serializable lets an instance pass through Java serialization.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class StockList implements Serializable {

    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("stock_date")
    private String mStockDate;
    /**
     * Primitive int, so a missing stock_flag key reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("stock_flag")
    private int mStockFlag;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("_id")
    private String m_id;

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getStockDate() {
        return mStockDate;
    }

    public void setStockDate(String stockDate) {
        mStockDate = stockDate;
    }

    public int getStockFlag() {
        return mStockFlag;
    }

    public void setStockFlag(int stockFlag) {
        mStockFlag = stockFlag;
    }

    /**
     * The stock name is read from and written to mDescription, which maps to the description key;
     * there is no separate name key.
     */
    public String getStockName() {
        return mDescription;
    }

    public void setStockName(String description) {
        mDescription = description;
    }

    public String get_id() {
        return m_id;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

}
