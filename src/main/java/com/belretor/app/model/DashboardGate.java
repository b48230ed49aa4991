package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the gate summary on the dashboard: total logs, total vehicles and total volume.
 */
public class DashboardGate {

    /**
     * The counts are boxed Long and the volume is a Double, so every one of them is null when its
     * key is missing.
     */
    @SerializedName("total_log")
    private Long mTotalLog;
    @SerializedName("total_vehicle")
    private Long mTotalVehicle;
    @SerializedName("total_vol")
    private Double mTotalVol;

    public Long getTotalLog() {
        return mTotalLog;
    }

    public void setTotalLog(Long totalLog) {
        mTotalLog = totalLog;
    }

    public Long getTotalVehicle() {
        return mTotalVehicle;
    }

    public void setTotalVehicle(Long totalVehicle) {
        mTotalVehicle = totalVehicle;
    }

    public Double getTotalVol() {
        return mTotalVol;
    }

    public void setTotalVol(Double totalVol) {
        mTotalVol = totalVol;
    }

}
