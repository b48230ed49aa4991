/*
 * Plain data holder that Gson fills from a JSON object whose keys are the capitalised names in
 * each @SerializedName, and which Java serialization can also write out because it implements
 * Serializable. It does no parsing, checking or arithmetic: every getter returns exactly what Gson
 * or the matching setter last stored. Numeric values are boxed Double, so a key absent from the
 * JSON leaves null rather than zero. LotNumber and Hollow stay as text here, while BaseDataList
 * reads the same keys as numbers.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Base implements Serializable {
    /**
     * Boxed so that a missing AvgSED key shows as null; a caller that unboxes it, for example into
     * a double, throws NullPointerException in that case.
     */
    @SerializedName("AvgSED")
    private Double avgSED;
    @SerializedName("Barcode")
    private String barcode;
    @SerializedName("Compartment")
    private String compartment;
    /**
     * Kept as the raw string from the JSON; no date format is applied or checked here.
     */
    @SerializedName("CompleteDate")
    private String completeDate;
    @SerializedName("Customer")
    private String customer;
    @SerializedName("CutLength")
    private Double cutLength;
    @SerializedName("DischargePort")
    private String dischargePort;
    /**
     * The JSON key comes from the annotation, so the lower-case f in the field name has no effect
     * on parsing; the accessors are getFMO and setFMO.
     */
    @SerializedName("FMO")
    private String fMO;
    @SerializedName("Forest")
    private String forest;
    @SerializedName("Grade")
    private String grade;
    /**
     * Stored as a String here, whereas BaseDataList maps the same LotNumber key to an int.
     */
    @SerializedName("LotNumber")
    private String lotNumber;
    @SerializedName("SEDType")
    private String sEDType;
    @SerializedName("Species")
    private String species;
    @SerializedName("Stand")
    private String stand;
    @SerializedName("Treatment")
    private String treatment;
    @SerializedName("VesselHatch")
    private String vesselHatch;
    @SerializedName("VesselLevel")
    private String vesselLevel;
    @SerializedName("VesselName")
    private String vesselName;
    /**
     * Volume and Volumecft arrive as two separate values; nothing in this class converts one into
     * the other or checks that they agree.
     */
    @SerializedName("Volume")
    private Double volume;
    @SerializedName("Volumecft")
    private Double volumecft;
    @SerializedName("Voyage")
    private String voyage;
    @SerializedName("Mark")
    private String mark;
    /**
     * Hollow and HollowVolume are held as text, so any arithmetic on them needs parsing first, and
     * a value that cannot be parsed only fails at that point, not while Gson reads the JSON.
     */
    @SerializedName("Hollow")
    private String hollow;
    @SerializedName("HollowVolume")
    private String hollowVolume;

    /**
     * Returns null when AvgSED was absent from the JSON and was never set.
     */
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

    public String getCompartment() {
        return compartment;
    }

    public void setCompartment(String compartment) {
        this.compartment = compartment;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public Double getCutLength() {
        return cutLength;
    }

    public void setCutLength(Double cutLength) {
        this.cutLength = cutLength;
    }

    public String getDischargePort() {
        return dischargePort;
    }

    public void setDischargePort(String dischargePort) {
        this.dischargePort = dischargePort;
    }

    public String getFMO() {
        return fMO;
    }

    public void setFMO(String fMO) {
        this.fMO = fMO;
    }

    public String getForest() {
        return forest;
    }

    public void setForest(String forest) {
        this.forest = forest;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getLotNumber() {
        return lotNumber;
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    public String getSEDType() {
        return sEDType;
    }

    public void setSEDType(String sEDType) {
        this.sEDType = sEDType;
    }

    public String getSpecies() {
        return species;
    }

    public void setSpecies(String species) {
        this.species = species;
    }

    public String getStand() {
        return stand;
    }

    public void setStand(String stand) {
        this.stand = stand;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public String getVesselHatch() {
        return vesselHatch;
    }

    public void setVesselHatch(String vesselHatch) {
        this.vesselHatch = vesselHatch;
    }

    public String getVesselLevel() {
        return vesselLevel;
    }

    public void setVesselLevel(String vesselLevel) {
        this.vesselLevel = vesselLevel;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public Double getVolumecft() {
        return volumecft;
    }

    public void setVolumecft(Double volumecft) {
        this.volumecft = volumecft;
    }

    public String getVoyage() {
        return voyage;
    }

    public void setVoyage(String voyage) {
        this.voyage = voyage;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getHollow() {
        return hollow;
    }

    public void setHollow(String hollow) {
        this.hollow = hollow;
    }

    public String getHollowVolume() {
        return hollowVolume;
    }

    public void setHollowVolume(String hollowVolume) {
        this.hollowVolume = hollowVolume;
    }
}
