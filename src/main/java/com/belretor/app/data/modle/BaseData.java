package com.belretor.app.data.modle;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The fields define the columns of base_data.
 */
@Entity(tableName = "base_data")
public class BaseData {

    /**
     * With autoGenerate, inserting with id 0 lets Room assign a new key; the field is public and
     * also reachable through getId and setId.
     */
    public @PrimaryKey(autoGenerate = true)
    int id;

    @ColumnInfo(name = "barcode")
    private String barcode;

    /**
     * Primitive float fields give NOT NULL columns and hold 0 when never set, so an unset value
     * and a stored 0 cannot be told apart.
     */
    @ColumnInfo(name = "cut_length")
    private float cutLength;

    @ColumnInfo(name = "avg_sed")
    private float avgSed;

    @ColumnInfo(name = "volume")
    private float volume;

    @ColumnInfo(name = "volume_cft")
    private float volumeCft;

    /**
     * Stored under the capitalised name Hollow, unlike the field.
     */
    @ColumnInfo(name = "Hollow")
    private float hollow;

    /**
     * Stored as Dia, not diameter; queries must use Dia.
     */
    @ColumnInfo(name = "Dia")
    private float diameter;

    /**
     * String columns accept NULL and stay null until a setter assigns them.
     */
    @ColumnInfo(name = "consignment_id")
    private String consignmentId;

    @ColumnInfo(name = "grade")
    private String grade;

    @ColumnInfo(name = "Species")
    private String species;

    @ColumnInfo(name = "Camp")
    private String camp;

    /**
     * The Java name differs from the column name, so SQL queries must refer to
     * "consignment_type", not consignmentType.
     */
    @ColumnInfo(name = "consignment_type")
    private int consignmentType;

    @ColumnInfo(name = "Mark")
    private String mark;

    /**
     * Reads the same public id field that Room fills after a query.
     */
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

    public int getConsignmentType() {
        return consignmentType;
    }

    public void setConsignmentType(int consignmentType) {
        this.consignmentType = consignmentType;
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

    public float getDiameter() {
        return diameter;
    }

    public void setDiameter(float diameter) {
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
