/*
 * Serializable Gson model of a batch as carried inside CHAGetBatchListResponse, using the same
 * keys as BatchDetail for id, vehicle, master, log counts and dates but adding batch_status and
 * weight in place of location and user name. Numbers are primitives, so any that are absent read
 * as 0, and the dates stay as unparsed strings.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CHABatchDetail implements Serializable {
    @SerializedName("_id")
    private String batchId;
    @SerializedName("vehicle_no")
    private String vehicleNo;
    @SerializedName("master_id")
    private String masterId;
    @SerializedName("total_logs")
    private int totalLogs;
    @SerializedName("batch_created_date")
    private String createdDate;
    @SerializedName("batch_updated_date")
    private String updateDate;
    @SerializedName("tally_count")
    private int tally_count;
    @SerializedName("non_tally_count")
    private int non_tally_count;
    /**
     * Serializing this object fails unless the error object, when set, is itself Serializable,
     * since the field is not transient.
     */
    @SerializedName("error")
    private Error mError;
    /**
     * A plain int, so an absent batch_status cannot be told apart from a status of 0.
     */
    @SerializedName("batch_status")
    private int batch_status;
    /**
     * A primitive double defaulting to 0.0, unlike BatchReportList and BatchSummaryList, which
     * keep weight as a boxed Double that can be null.
     */
    @SerializedName("weight")
    private double weight;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public int getTotalLogs() {
        return totalLogs;
    }

    public void setTotalLogs(int totalLogs) {
        this.totalLogs = totalLogs;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public int getTally_count() {
        return tally_count;
    }

    public void setTally_count(int tally_count) {
        this.tally_count = tally_count;
    }

    public int getNon_tally_count() {
        return non_tally_count;
    }

    public void setNon_tally_count(int non_tally_count) {
        this.non_tally_count = non_tally_count;
    }

    public Error getmError() {
        return mError;
    }

    public void setmError(Error mError) {
        this.mError = mError;
    }

    public int getBatch_status() {
        return batch_status;
    }

    public void setBatch_status(int batch_status) {
        this.batch_status = batch_status;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
