/*
 * Gson model for one stock detail line: dimensions, quantity, location, machine, product and
 * stock-item type, plus an id and audit strings. The fields differ in nullability. Breadth, height
 * and is_deleted are boxed Double and null when absent, while length is a primitive float and
 * quantity and stock_item_type are ints that default to 0. Accessors only copy values, and no
 * volume or totals are derived here.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class SlockDetailsList {

    @SerializedName("_id")
    private String m_id;
    @SerializedName("breadth")
    private Double mBreadth;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("created_by")
    private String mCreatedBy;
    @SerializedName("height")
    private Double mHeight;
    /**
     * is_deleted is a Double here, while other models in this package use Long, so a JSON 1 is
     * stored as 1.0.
     */
    @SerializedName("is_deleted")
    private Double mIsDeleted;
    /**
     * A primitive float: a missing key gives 0f. A float keeps about seven significant digits, so
     * 12.3456789 is stored as about 12.345679.
     */
    @SerializedName("length")
    private float mLength;
    @SerializedName("location_id")
    private String mLocationId;
    @SerializedName("machine_id")
    private String mMachineId;
    /**
     * An int: a fractional JSON number such as 2.5 makes Gson throw a JsonSyntaxException instead
     * of rounding.
     */
    @SerializedName("quantity")
    private int mQuantity;
    @SerializedName("stock_id")
    private String mStockId;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("updated_by")
    private String mUpdatedBy;
    @SerializedName("machine_name")
    private String mMachineName;
    @SerializedName("product_id")
    private String mProductId;
    /**
     * The type name and its numeric code come from separate keys, and nothing here checks that
     * they agree.
     */
    @SerializedName("stock_item_type_name")
    private String mStockItemTypeName;
    @SerializedName("stock_item_type")
    private int mStockItemType;

    public Double getBreadth() {
        return mBreadth;
    }

    public void setBreadth(Double breadth) {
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

    public Double getHeight() {
        return mHeight;
    }

    public void setHeight(Double height) {
        mHeight = height;
    }

    public Double getIsDeleted() {
        return mIsDeleted;
    }

    public void setIsDeleted(Double isDeleted) {
        mIsDeleted = isDeleted;
    }

    /**
     * Returns a float; widening it to double in later arithmetic keeps the float rounding.
     */
    public float getLength() {
        return mLength;
    }

    public void setLength(float length) {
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

    public int getQuantity() {
        return mQuantity;
    }

    public void setQuantity(int quantity) {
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

    public String getmMachineName() {
        return mMachineName;
    }

    public void setmMachineName(String mMachineName) {
        this.mMachineName = mMachineName;
    }

    public String getmProductId() {
        return mProductId;
    }

    public void setmProductId(String mProductId) {
        this.mProductId = mProductId;
    }

    public String getmStockItemTypeName() {
        return mStockItemTypeName;
    }

    public void setmStockItemTypeName(String mStockItemTypeName) {
        this.mStockItemTypeName = mStockItemTypeName;
    }

    public int getmStockItemType() {
        return mStockItemType;
    }

    public void setmStockItemType(int mStockItemType) {
        this.mStockItemType = mStockItemType;
    }
}
