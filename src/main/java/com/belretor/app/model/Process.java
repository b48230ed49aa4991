/*
 * Serializable Gson model of a measurement record: barcode, grade, cut length, cft, volume,
 * variation, diameter, hollow, AvgSED and hollow volume, plus machine and date strings. Every
 * numeric field is a boxed Double, so an absent key gives null, and callers must check for null
 * before unboxing. Getters and setters only copy values; nothing here computes volume or variation
 * from the other fields.
 */
package com.belretor.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Process implements Serializable {

    /**
     * Most keys here are capitalized ("Barcode", "Grade", "Cft", "CutLength") and must match that
     * case exactly.
     */
    @SerializedName("Barcode")
    private String barcode;
    /**
     * The field itself is named Grade; setGrade assigns it by simple name, which works because the
     * parameter is the lower-case grade.
     */
    @SerializedName("Grade")
    private String Grade;
    @SerializedName("Cft")
    private Double cft;
    @SerializedName("CutLength")
    private Double cutLength;
    @Expose
    private String machine;
    @SerializedName("machine_id")
    private String machineId;
    @SerializedName("mill_entry_date")
    private String millEntryDate;
    /**
     * Unlike the capitalized keys around it, this one is snake_case ("gate_entry_date").
     */
    @SerializedName("gate_entry_date")
    private String mGateEntryDate;
    @SerializedName("Variation")
    private Double variation;
    /**
     * The key is "Volumecft", which differs from the "volume_cft" key that Machine uses, so the
     * two models cannot read each other's JSON for this value.
     */
    @SerializedName("Volumecft")
    private Double volumecft;
    @SerializedName("Mark")
    private String mark;
    @SerializedName("Diameter")
    private Double diameter;
    @SerializedName("Hollow")
    private Double hollow;
    @SerializedName("AvgSED")
    private Double avgSED;
    @SerializedName("HollowVolume")
    private Double hollowVolume;

    public Double getAvgSED() {
        return avgSED;
    }

    public void setAvgSED(Double avgSED) {
        this.avgSED = avgSED;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public Double getCft() {
        return cft;
    }

    public void setCft(Double cft) {
        this.cft = cft;
    }

    public Double getCutLength() {
        return cutLength;
    }

    public void setCutLength(Double cutLength) {
        this.cutLength = cutLength;
    }

    public String getMachine() {
        return machine;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public String getMillEntryDate() {
        return millEntryDate;
    }

    public void setMillEntryDate(String millEntryDate) {
        this.millEntryDate = millEntryDate;
    }

    public Double getVariation() {
        return variation;
    }

    public void setVariation(Double variation) {
        this.variation = variation;
    }

    public Double getVolumecft() {
        return volumecft;
    }

    public void setVolumecft(Double volumecft) {
        this.volumecft = volumecft;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public String getmGateEntryDate() {
        return mGateEntryDate;
    }

    public void setmGateEntryDate(String mGateEntryDate) {
        this.mGateEntryDate = mGateEntryDate;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public Double getDiameter() {
        return diameter;
    }

    public void setDiameter(Double diameter) {
        this.diameter = diameter;
    }

    public Double getHollow() {
        return hollow;
    }

    public void setHollow(Double hollow) {
        this.hollow = hollow;
    }

    /**
     * Stored as received; nothing here ties it to hollow or diameter.
     */
    public Double getHollowVolume() {
        return hollowVolume;
    }

    public void setHollowVolume(Double hollowVolume) {
        this.hollowVolume = hollowVolume;
    }
}
