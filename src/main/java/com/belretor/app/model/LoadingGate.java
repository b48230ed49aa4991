/*
 * Records the gate entry of a log as Gson reads it: barcode, grade, cut length, diameter, hollow,
 * mark, species and camp, plus entry date, verifying user, device, batch, location, a broken flag
 * and audit users. It implements Serializable, and every field is a String or a boxed number or
 * Boolean, each Serializable itself, so Java serialization can write an instance whole.
 * GetLoadingLogDatum holds one under its "gate" key.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoadingGate implements Serializable {
    /**
     * The keys Barcode, Grade, CutLength and the measurement keys are capitalised as in
     * GetLoadingLogBase, while the entry fields use snake_case, and Gson matches both styles
     * exactly.
     */
    @SerializedName("Barcode")
    private String mBarcode;

    @SerializedName("Grade")
    private String mGrade;

    /**
     * The key is "CutLength", but the field and accessors are named mLength, getLength and
     * setLength, so getLength returns the cut length.
     */
    @SerializedName("CutLength")
    private Double mLength;

    /**
     * The entry date is kept as the raw string from the JSON, and no date parsing happens here.
     */
    @SerializedName("gate_entry_date")
    private String gateEntryDate;

    @SerializedName("gate_verification_by")
    private String gateVerificationBy;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("batch_id")
    private String batchId;

    @SerializedName("created_by")
    private String createdBy;

    @SerializedName("updated_by")
    private String updatedBy;

    @SerializedName("location_id")
    private String locationId;

    /**
     * isBroken, hollow and diameter are boxed types, so each is null when its key is missing.
     * Unboxing one, as in if (gate.getIsBroken()), then throws NullPointerException.
     */
    @SerializedName("is_broken")
    private Boolean isBroken;

    @SerializedName("Hollow")
    private Integer hollow;

    @SerializedName("Mark")
    private String mark;

    /**
     * diameter is an Integer, so Gson fails on a fractional JSON value such as 31.5 instead of
     * rounding it.
     */
    @SerializedName("Diameter")
    private Integer diameter;

    @SerializedName("Species")
    private String species;

    @SerializedName("Camp")
    private String camp;

    public String getBarcode() {
        return mBarcode;
    }

    public void setBarcode(String barcode) {
        mBarcode = barcode;
    }

    public String getGrade() {
        return mGrade;
    }

    public void setGrade(String grade) {
        mGrade = grade;
    }

    public Double getLength() {
        return mLength;
    }

    public void setLength(Double length) {
        mLength = length;
    }

    public String getGateEntryDate() {
        return gateEntryDate;
    }

    public void setGateEntryDate(String gateEntryDate) {
        this.gateEntryDate = gateEntryDate;
    }

    public String getGateVerificationBy() {
        return gateVerificationBy;
    }

    public void setGateVerificationBy(String gateVerificationBy) {
        this.gateVerificationBy = gateVerificationBy;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public Boolean getIsBroken() {
        return isBroken;
    }

    public void setIsBroken(Boolean isBroken) {
        this.isBroken = isBroken;
    }

    public Integer getHollow() {
        return hollow;
    }

    public void setHollow(Integer hollow) {
        this.hollow = hollow;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public Integer getDiameter() {
        return diameter;
    }

    public void setDiameter(Integer diameter) {
        this.diameter = diameter;
    }

    public String getSpecies() {
        return species;
    }

    public void setSpecies(String species) {
        this.species = species;
    }

    public String getCamp() {
        return camp;
    }

    public void setCamp(String camp) {
        this.camp = camp;
    }
}
