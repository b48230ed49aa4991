/*
 * Serializable record keyed by barcode. The annotated fields take cft, grade, length, volume_cft,
 * Mark, Diameter and Hollow from JSON keys. machineId, name, pieces, tally, non_tally and volume
 * have no annotation, so Gson uses their field names as the keys. Measurements are boxed Double
 * and stay null when absent, while the counters and volume are primitives that default to 0.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Machine implements Serializable {

    @SerializedName("barcode")
    private String mBarcode;
    @SerializedName("cft")
    private Double mCft;
    @SerializedName("grade")
    private String mGrade;
    @SerializedName("length")
    private Double mLength;
    @SerializedName("volume_cft")
    private Double mVolumeCft;
    /**
     * The keys "Mark", "Diameter" and "Hollow" start with a capital letter and must match that
     * case.
     */
    @SerializedName("Mark")
    private String mMark;
    @SerializedName("Diameter")
    private Double mDiameter;
    @SerializedName("Hollow")
    private Double mHollow;
    private String machineId, name;
    private int pieces, tally, non_tally;
    /**
     * This primitive volume is separate from the boxed mVolumeCft read from "volume_cft"; the two
     * are set independently and neither is derived from the other here.
     */
    private double volume;


    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPieces() {
        return pieces;
    }

    public void setPieces(int pieces) {
        this.pieces = pieces;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public int getTally() {
        return tally;
    }

    public void setTally(int tally) {
        this.tally = tally;
    }

    public int getNon_tally() {
        return non_tally;
    }

    public void setNon_tally(int non_tally) {
        this.non_tally = non_tally;
    }


    public String getBarcode() {
        return mBarcode;
    }

    public void setBarcode(String barcode) {
        mBarcode = barcode;
    }

    /**
     * Returns null, not 0, when "cft" was absent; unboxing that into a double throws
     * NullPointerException.
     */
    public Double getCft() {
        return mCft;
    }

    public void setCft(Double cft) {
        mCft = cft;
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

    public Double getVolumeCft() {
        return mVolumeCft;
    }

    public void setVolumeCft(Double volumeCft) {
        mVolumeCft = volumeCft;
    }

    public String getmMark() {
        return mMark;
    }

    public void setmMark(String mMark) {
        this.mMark = mMark;
    }

    public Double getmDiameter() {
        return mDiameter;
    }

    public void setmDiameter(Double mDiameter) {
        this.mDiameter = mDiameter;
    }

    public Double getmHollow() {
        return mHollow;
    }

    public void setmHollow(Double mHollow) {
        this.mHollow = mHollow;
    }
}
