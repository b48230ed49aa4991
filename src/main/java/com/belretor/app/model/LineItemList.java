/*
 * Represents one line item as Gson reads it from JSON: dimensions, quantity, weight, product,
 * category, species, machine and batch references, a barcode, a loading item type with its name,
 * and audit fields. Each getter returns its field unchanged and each setter overwrites it without
 * validation, so the object mirrors whatever the server sent or the caller last set.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class LineItemList {
    @SerializedName("_id")
    private String m_id;

    @SerializedName("batch_id")
    private String mBatchId;

    /**
     * The JSON key is "breadth", but the field and its accessors are spelled mBreath, getBreath
     * and setBreath. Renaming the field alone does not affect parsing, because the annotation, not
     * the field name, drives the mapping.
     */
    @SerializedName("breadth")
    private Double mBreath;

    @SerializedName("client_id")
    private String mClientId;

    @SerializedName("created_at")
    private String mCreatedAt;

    @SerializedName("created_by")
    private String mCreatedBy;

    @SerializedName("height")
    private Double mHeight;

    /**
     * is_deleted is read as a Double, so a numeric flag such as 1 arrives as 1.0, and a missing
     * key gives null rather than 0.
     */
    @SerializedName("is_deleted")
    private Double mIsDeleted;

    /**
     * Unlike the other dimensions, length is a primitive float. A missing key yields 0.0f, and a
     * fractional value keeps less precision than the Double fields; for example, 2.1 is stored as
     * roughly 2.0999999.
     */
    @SerializedName("length")
    private float mLength;

    @SerializedName("product_id")
    private String mProductId;

    /**
     * quantity, product_type, bundle and loading_item_type are primitive ints and default to 0
     * when their key is absent.
     */
    @SerializedName("quantity")
    private int mQuantity;

    @SerializedName("updated_at")
    private String mUpdatedAt;

    @SerializedName("updated_by")
    private String mUpdatedBy;


    @SerializedName("product_type")
    private int mProductType;

    @SerializedName("product_name")
    private String mProductName;

    @SerializedName("diameter")
    private Double mDiameter;

    @SerializedName("weight")
    private Double mWeight;

    /**
     * machine_id, category_id and species_id hold identifiers as strings and stay null when their
     * key is missing.
     */
    @SerializedName("machine_id")
    private String machine_id;

    /**
     * The JSON key is "bundle", while the field and its accessors use the name mBundle_Size.
     */
    @SerializedName("bundle")
    private int mBundle_Size;

    @SerializedName("barcode")
    private String mBarcode;

    @SerializedName("loading_item_type_name")
    private String loadingItemTypeName;

    /**
     * The numeric type and its display name in loadingItemTypeName arrive as separate keys, and
     * nothing here keeps them consistent.
     */
    @SerializedName("loading_item_type")
    private int loading_item_type;

    @SerializedName("category_id")
    private String category_id;

    @SerializedName("species_id")
    private String species_id;



    /**
     * The accessor names follow no single pattern, for example getBreath, getmDiameter and
     * getMachine_id, so calling code must use these exact spellings.
     */
    public String getBatchId() {
        return mBatchId;
    }

    public void setBatchId(String mBatchId) {
        this.mBatchId = mBatchId;
    }

    public Double getBreath() {
        return mBreath;
    }

    public void setBreath(Double mBreath) {
        this.mBreath = mBreath;
    }

    public String getClientId() {
        return mClientId;
    }

    public void setClientId(String mClientId) {
        this.mClientId = mClientId;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public String getCreatedBy() {
        return mCreatedBy;
    }

    public void setCreatedBy(String mCreatedBy) {
        this.mCreatedBy = mCreatedBy;
    }

    public Double getHeight() {
        return mHeight;
    }

    public void setHeight(Double mHeight) {
        this.mHeight = mHeight;
    }

    public Double getIsDeleted() {
        return mIsDeleted;
    }

    public void setIsDeleted(Double mIsDeleted) {
        this.mIsDeleted = mIsDeleted;
    }

    public float getLength() {
        return mLength;
    }

    public void setLength(float mLength) {
        this.mLength = mLength;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String mProductId) {
        this.mProductId = mProductId;
    }

    public int getQuantity() {
        return mQuantity;
    }

    public void setQuantity(int mQuantity) {
        this.mQuantity = mQuantity;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    public String getUpdatedBy() {
        return mUpdatedBy;
    }

    public void setUpdatedBy(String mUpdatedBy) {
        this.mUpdatedBy = mUpdatedBy;
    }

    public String get_id() {
        return m_id;
    }

    public void set_id(String _id) {
        this.m_id = _id;
    }

    public int getmProductType() {
        return mProductType;
    }

    public void setmProductType(int mProductType) {
        this.mProductType = mProductType;
    }

    public String getmProductName() {
        return mProductName;
    }

    public void setmProductName(String mProductName) {
        this.mProductName = mProductName;
    }

    public Double getmDiameter() {
        return mDiameter;
    }

    public void setmDiameter(Double mDiameter) {
        this.mDiameter = mDiameter;
    }

    public Double getmWeight() {
        return mWeight;
    }

    public void setmWeight(Double mWeight) {
        this.mWeight = mWeight;
    }

    public String getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public int getmBundle_Size() {
        return mBundle_Size;
    }

    public void setmBundle_Size(int mBundle_Size) {
        this.mBundle_Size = mBundle_Size;
    }

    public String getmBarcode() {
        return mBarcode;
    }

    public void setmBarcode(String mBarcode) {
        this.mBarcode = mBarcode;
    }

    public String getLoadingItemTypeName() {
        return loadingItemTypeName;
    }

    public void setLoadingItemTypeName(String loadingItemTypeName) {
        this.loadingItemTypeName = loadingItemTypeName;
    }

    public int getLoading_item_type() {
        return loading_item_type;
    }

    public void setLoading_item_type(int loading_item_type) {
        this.loading_item_type = loading_item_type;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getSpecies_id() {
        return species_id;
    }

    public void setSpecies_id(String species_id) {
        this.species_id = species_id;
    }
}
