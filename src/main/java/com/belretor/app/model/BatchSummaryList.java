/*
 * Gson model of a summary line carrying a customer id and name, an _id, and a weight and two
 * volume values.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class BatchSummaryList {
    @SerializedName("customer_id")
    private String mCustomerId;

    @SerializedName("customer_name")
    private String mCustomerName;

    /**
     * The three numbers start at 0.0 so an absent key reads as zero, but a JSON null still
     * replaces the default with null because the fields are boxed Double.
     */
    @SerializedName("weight")
    private Double mWeight = 0.0;
    @SerializedName("volumeCft")
    private Double mVolumeCft = 0.0;
    @SerializedName("volumeRft")
    private Double mVolumeRft = 0.0;

    @SerializedName("_id")
    private String m_id;

    public String getCustomerName() {
        return mCustomerName;
    }

    public void setCustomerName(String customerName) {
        mCustomerName = customerName;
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

    public Double getmWeight() {
        return mWeight;
    }

    public void setmWeight(Double mWeight) {
        this.mWeight = mWeight;
    }

    public String getmCustomerId() {
        return mCustomerId;
    }

    public void setmCustomerId(String mCustomerId) {
        this.mCustomerId = mCustomerId;
    }
}
