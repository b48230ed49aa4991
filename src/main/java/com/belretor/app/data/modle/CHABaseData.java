package com.belretor.app.data.modle;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The CHA counterpart of BaseData: it adds lot_number and customer_name and omits hollow,
 * diameter, species, camp, type and mark.
 */
@Entity(tableName = "cha_base_data")
public class CHABaseData {

    public @PrimaryKey(autoGenerate = true)
    int id;

    @ColumnInfo(name = "barcode")
    private String barcode;

    /**
     * The float columns share their names with base_data columns; being primitive, they are NOT
     * NULL and read 0 when never set.
     */
    @ColumnInfo(name = "cut_length")
    private float cutLength;

    @ColumnInfo(name = "avg_sed")
    private float avgSed;

    @ColumnInfo(name = "volume")
    private float volume;

    @ColumnInfo(name = "volume_cft")
    private float volumeCft;

    @ColumnInfo(name = "consignment_id")
    private String consignmentId;

    @ColumnInfo(name = "grade")
    private String grade;

    /**
     * An int, so the column is NOT NULL and an unset lot number is stored as 0.
     */
    @ColumnInfo(name = "lot_number")
    private int lotNumber;

    /**
     * The field is named customer but the column is customer_name; SQL must use customer_name.
     */
    @ColumnInfo(name = "customer_name")
    private String customer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public float getAvgSed() {
        return avgSed;
    }

    public void setAvgSed(float avgSed) {
        this.avgSed = avgSed;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public String getConsignmentId() {
        return consignmentId;
    }

    public void setConsignmentId(String consignmentId) {
        this.consignmentId = consignmentId;
    }

    public float getVolumeCft() {
        return volumeCft;
    }

    public void setVolumeCft(float volumeCft) {
        this.volumeCft = volumeCft;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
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
}
