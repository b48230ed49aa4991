/*
 * Serializable Gson model of one report line tied to a batch by batch_id, carrying customer,
 * product, notes, vehicle and measured values such as dimensions, weight, quantity and two volume
 * figures. It computes nothing: every measurement is stored and returned as the JSON gave it. Two
 * fields have initial values so that lines without a customer name or weight still hold usable
 * values.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BatchReportList implements Serializable {
    @SerializedName("batch_id")
    private String mBatchId;
    @SerializedName("breadth")
    private Double mBreadth;
    @SerializedName("client_id")
    private String mClientId;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("customer_id")
    private String mCustomerId;

    /**
     * The empty-string and 0.00 defaults come from field initializers, which Gson keeps because
     * the class has an implicit no-argument constructor; they hold only while the key is absent,
     * since Gson writes a JSON null into these boxed fields as null.
     */
    @SerializedName("customer_name")
    private String mCustomerName = "";

    @SerializedName("weight")
    private Double mWeight = 0.00;

    /**
     * height, length, breadth and diameter have no default, so any of them absent from the JSON
     * stays null and must be checked before unboxing.
     */
    @SerializedName("height")
    private Double mHeight;

    @SerializedName("length")
    private Double mLength;
    @SerializedName("diameter")
    private Double mDiameter;

    @SerializedName("notes")
    private String mNotes;
    @SerializedName("product_id")
    private String mProductId;
    @SerializedName("product_name")
    private String mProductName;
    /**
     * A primitive int, so an absent product_type reads as 0, the same as an explicit 0.
     */
    @SerializedName("product_type")
    private int mProductType;
    @SerializedName("quantity")
    private Double mQuantity;
    @SerializedName("_id")
    private String m_id;

    @SerializedName("vehicle_no")
    private String mVehicleNo;
    /**
     * volumeCft and volumeRft are independent values from the JSON; neither is derived from the
     * dimensions or from each other here.
     */
    @SerializedName("volumeCft")
    private Double mVolumeCft;
    @SerializedName("volumeRft")
    private Double mVolumeRft;

    public String getBatchId() {
        return mBatchId;
    }

    public void setBatchId(String batchId) {
        mBatchId = batchId;
    }

    public Double getBreadth() {
        return mBreadth;
    }

    public void setBreadth(Double breadth) {
        mBreadth = breadth;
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

    public String getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    public String getCustomerName() {
        return mCustomerName;
    }

    public void setCustomerName(String customerName) {
        mCustomerName = customerName;
    }

    public Double getHeight() {
        return mHeight;
    }

    public void setHeight(Double height) {
        mHeight = height;
    }

    public Double getLength() {
        return mLength;
    }

    public void setLength(Double length) {
        mLength = length;
    }

    public String getNotes() {
        return mNotes;
    }

    public void setNotes(String notes) {
        mNotes = notes;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public String getProductName() {
        return mProductName;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    public int getProductType() {
        return mProductType;
    }

    public void setProductType(int productType) {
        mProductType = productType;
    }

    public Double getQuantity() {
        return mQuantity;
    }

    public void setQuantity(Double quantity) {
        mQuantity = quantity;
    }

    public String getVehicleNo() {
        return mVehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        mVehicleNo = vehicleNo;
    }

    public Double getVolumeCft() {
        return mVolumeCft;
    }

    public void setVolumeCft(Double volumeCft) {
        mVolumeCft = volumeCft;
    }

    public Double getVolumeRft() {
        return mVolumeRft;
    }

    public void setVolumeRft(Double volumeRft) {
        mVolumeRft = volumeRft;
    }

    public String get_id() {
        return m_id;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

    /**
     * The accessors for diameter and weight keep the m prefix, as getmDiameter and getmWeight,
     * unlike the other getters in this class.
     */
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

}
