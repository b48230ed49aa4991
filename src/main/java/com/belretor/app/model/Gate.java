/*
 * Holds the gate-side barcode, grade and length for a log. It is nested in ConsignmentRecord under
 * "gate".
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * It implements Serializable so that a ConsignmentRecord holding it can be serialized as a whole.
 */
public class Gate implements Serializable {

    @SerializedName("barcode")
    private String mBarcode;
    @SerializedName("grade")
    private String mGrade;
    /**
     * The length is a boxed Double and stays null when absent.
     */
    @SerializedName("length")
    private Double mLength;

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

}
