/*
 * Models one consignment record from a report reply. It carries the barcode, grade, length, mill
 * and consignment identifiers, volume figures and status. It also nests a Machine object and a
 * Gate object, plus three int record counters. Gson maps each field through @SerializedName.
 * Records arrive as the list in GetConsignmentReportResponse and are grouped into the lists of
 * ConsignmentReportModel2.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance also writes the nested Machine and Gate objects. Both types
 * must implement Serializable, or writeObject throws NotSerializableException; Gate does.
 */
public class ConsignmentRecord implements Serializable {

    @SerializedName("barcode")
    private String mBarcode;
    /**
     * Here "consignment" is read as a plain string, not as the nested Consignment object used in
     * ConsignmentLogDetail, and its id is kept separately.
     */
    @SerializedName("consignment")
    private String mConsignment;
    @SerializedName("consignment_id")
    private String mConsignmentId;
    @SerializedName("gate_entry_date")
    private String mGateEntryDate;
    @SerializedName("grade")
    private String mGrade;
    /**
     * The numeric fields use boxed Double and Long, so a missing or null JSON value stays null.
     * Unboxing it, as in double l = getLength(), then throws NullPointerException.
     */
    @SerializedName("length")
    private Double mLength;
    /**
     * The JSON object under "machine" is deserialized into a Machine instance.
     */
    @SerializedName("machine")
    private Machine mMachine;
    @SerializedName("mill")
    private String mMill;
    @SerializedName("mill_id")
    private String mMillId;
    @SerializedName("record_status")
    private Long mRecordStatus;
    @SerializedName("sed")
    private Double mSed;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("variation")
    private Double mVariation;
    @SerializedName("volume")
    private Double mVolume;
    @SerializedName("volume_cft")
    private Double mVolumeCft;

    /**
     * The three counters are primitive int, so an absent key reads as 0. A zero here cannot tell
     * "no such records" apart from "key not sent".
     */
    @SerializedName("tally_record")
    private int mTallyRecord;

    @SerializedName("non_tally_record")
    private int mNonTallyRecord;

    @SerializedName("pending_record")
    private int mPendingRecord;

    /**
     * The nested Gate carries its own barcode, grade and length. These are separate values from
     * this record's fields of the same names, and either set may be null on its own.
     */
    @SerializedName("gate")
    private Gate mGate;

    public String getBarcode() {
        return mBarcode;
    }

    public void setBarcode(String barcode) {
        mBarcode = barcode;
    }

    public String getConsignment() {
        return mConsignment;
    }

    public void setConsignment(String consignment) {
        mConsignment = consignment;
    }

    public String getConsignmentId() {
        return mConsignmentId;
    }

    public void setConsignmentId(String consignmentId) {
        mConsignmentId = consignmentId;
    }

    public String getGateEntryDate() {
        return mGateEntryDate;
    }

    public void setGateEntryDate(String gateEntryDate) {
        mGateEntryDate = gateEntryDate;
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

    public Machine getMachine() {
        return mMachine;
    }

    public void setMachine(Machine machine) {
        mMachine = machine;
    }

    public String getMill() {
        return mMill;
    }

    public void setMill(String mill) {
        mMill = mill;
    }

    public String getMillId() {
        return mMillId;
    }

    public void setMillId(String millId) {
        mMillId = millId;
    }

    public Long getRecordStatus() {
        return mRecordStatus;
    }

    public void setRecordStatus(Long recordStatus) {
        mRecordStatus = recordStatus;
    }

    public Double getSed() {
        return mSed;
    }

    public void setSed(Double sed) {
        mSed = sed;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public Double getVariation() {
        return mVariation;
    }

    public void setVariation(Double variation) {
        mVariation = variation;
    }

    public Double getVolume() {
        return mVolume;
    }

    public void setVolume(Double volume) {
        mVolume = volume;
    }

    public Double getVolumeCft() {
        return mVolumeCft;
    }

    public void setVolumeCft(Double volumeCft) {
        mVolumeCft = volumeCft;
    }

    /**
     * The counter and gate accessors keep the m prefix in their names. Callers must use these
     * exact names, even though Gson ignores them.
     */
    public int getmTallyRecord() {
        return mTallyRecord;
    }

    public void setmTallyRecord(int mTallyRecord) {
        this.mTallyRecord = mTallyRecord;
    }

    public int getmNonTallyRecord() {
        return mNonTallyRecord;
    }

    public void setmNonTallyRecord(int mNonTallyRecord) {
        this.mNonTallyRecord = mNonTallyRecord;
    }

    public int getmPendingRecord() {
        return mPendingRecord;
    }

    public void setmPendingRecord(int mPendingRecord) {
        this.mPendingRecord = mPendingRecord;
    }

    public Gate getmGate() {
        return mGate;
    }

    public void setmGate(Gate mGate) {
        this.mGate = mGate;
    }
}
