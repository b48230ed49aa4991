/*
 * Serializable model of one batch as Gson reads it from snake_case JSON keys, with the server's
 * _id stored as batchId. Counts are primitive ints that default to 0 when absent, while the id,
 * vehicle, master, location and user name stay as raw strings.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BatchDetail implements Serializable {
    @SerializedName("_id")
    private String batchId;
    @SerializedName("vehicle_no")
    private String vehicleNo;
    @SerializedName("master_id")
    private String masterId;
    @SerializedName("total_logs")
    private int totalLogs;
    /**
     * Both dates are kept as unparsed strings, so comparing or sorting them needs parsing by the
     * caller.
     */
    @SerializedName("batch_created_date")
    private String createdDate;
    @SerializedName("batch_updated_date")
    private String updateDate;
    /**
     * tally_count and non_tally_count are separate values from the JSON; nothing here checks that
     * they add up to totalLogs.
     */
    @SerializedName("tally_count")
    private int tally_count;
    @SerializedName("non_tally_count")
    private int non_tally_count;
    /**
     * Java serialization of a BatchDetail only succeeds if this error object, when non-null, is
     * itself Serializable, because the field is neither transient nor static.
     */
    @SerializedName("error")
    private Error mError;
    @SerializedName("location_id")
    private String locationId;
    @SerializedName("location_name")
    private String locationName;

    @SerializedName("app_user_name")
    private String app_user_name;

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

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getApp_user_name() {
        return app_user_name;
    }

    public void setApp_user_name(String app_user_name) {
        this.app_user_name = app_user_name;
    }

}
