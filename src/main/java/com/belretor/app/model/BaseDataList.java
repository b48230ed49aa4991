/*
 * Flat row model that Gson fills from the JSON keys in each annotation, covering a subset of the
 * keys Base reads plus Camp. Numbers here are primitives, so a missing key leaves 0 instead of
 * null, and a zero value cannot be told apart from an absent one. Unlike Base it does not
 * implement Serializable, so it cannot be written out with Java serialization.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class BaseDataList {
    @SerializedName("AvgSED")
    private float avgSED;
    @SerializedName("Barcode")
    private String barcode;
    @SerializedName("CutLength")
    private float cutLength;
    @SerializedName("Grade")
    private String grade;
    @SerializedName("Volume")
    private float volume;
    @SerializedName("Volumecft")
    private float volumecft;
    /**
     * An int, so Gson throws an exception if the LotNumber value in the JSON is not a whole
     * number, where Base would accept any string.
     */
    @SerializedName("LotNumber")
    private int lotNumber;
    @SerializedName("Customer")
    private String customer;
    @SerializedName("Mark")
    private String mark;
    @SerializedName("Species")
    private String species;
    @SerializedName("Camp")
    private String camp;

    /**
     * Read as a float here although Base keeps the same Hollow key as a String; a missing value
     * and a zero value both give 0.
     */
    @SerializedName("Hollow")
    private float hollow;

    public float getAvgSED() {
        return avgSED;
    }

    public void setAvgSED(float avgSED) {
        this.avgSED = avgSED;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public float getCutLength() {
        return cutLength;
    }

    public void setCutLength(float cutLength) {
        this.cutLength = cutLength;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolumecft() {
        return volumecft;
    }

    public void setVolumecft(float volumecft) {
        this.volumecft = volumecft;
    }

    public int getLotNumber() {
        return lotNumber;
    }

    public void setLotNumber(int lotNumber) {
        this.lotNumber = lotNumber;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public float getHollow() {
        return hollow;
    }

    public void setHollow(float hollow) {
        this.hollow = hollow;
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
