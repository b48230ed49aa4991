/*
 * Holds one row of loading-log measurements that Gson reads from JSON. Gson matches each field to
 * the key in its @SerializedName annotation, not to the field name, and GetLoadingLogDatum carries
 * this object under its "base" key. The getters and setters only pass values through, with no
 * conversion or checks.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class GetLoadingLogBase {

    /**
     * The JSON keys here are capitalised, and Gson matches keys case-sensitively, so "SLNO" must
     * arrive spelled exactly this way; a missing key leaves this int at 0.
     */
    @SerializedName("SLNO")
    private int slNo;

    @SerializedName("Barcode")
    private String barcode;

    /**
     * As a primitive int, hollow reads 0 both when the key is absent and when the server sends 0,
     * so callers cannot tell the two cases apart.
     */
    @SerializedName("Hollow")
    private int hollow;

    @SerializedName("Mark")
    private String mark;

    @SerializedName("Species")
    private String species;

    @SerializedName("Camp")
    private String camp;

    /**
     * The key has a lowercase "cft". The numeric fields from here down are boxed Double, so they
     * stay null when their key is missing, and unboxing one into a double then throws
     * NullPointerException.
     */
    @SerializedName("Volumecft")
    private Double volumeCft;

    @SerializedName("Volume")
    private Double volume;

    @SerializedName("CutLength")
    private Double cutLength;

    @SerializedName("DiaVolume")
    private Double diaVolume;

    @SerializedName("HollowVolume")
    private Double hollowVolume;

    @SerializedName("AvgSED")
    private Double avgSED;

    @SerializedName("Grade")
    private String grade;

    public int getSlNo() {
        return slNo;
    }

    public void setSlNo(int slNo) {
        this.slNo = slNo;
    }

    public int getHollow() {
        return hollow;
    }

    public void setHollow(int hollow) {
        this.hollow = hollow;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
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

    public Double getVolumeCft() {
        return volumeCft;
    }

    public void setVolumeCft(Double volumeCft) {
        this.volumeCft = volumeCft;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public Double getAvgSED() {
        return avgSED;
    }

    public void setAvgSED(Double avgSED) {
        this.avgSED = avgSED;
    }

    public Double getCutLength() {
        return cutLength;
    }

    public void setCutLength(Double cutLength) {
        this.cutLength = cutLength;
    }

    public Double getDiaVolume() {
        return diaVolume;
    }

    public void setDiaVolume(Double diaVolume) {
        this.diaVolume = diaVolume;
    }

    public Double getHollowVolume() {
        return hollowVolume;
    }

    public void setHollowVolume(Double hollowVolume) {
        this.hollowVolume = hollowVolume;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}
