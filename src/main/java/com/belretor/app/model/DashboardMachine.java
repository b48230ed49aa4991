package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the dashboard machine summary, which is a percent variation and a total volume.
 */
public class DashboardMachine {

    /**
     * Both values are boxed Doubles and stay null if their keys are absent.
     */
    @SerializedName("percent_variation")
    private Double mPercentVariation;
    @SerializedName("total_vol")
    private Double mTotalVol;

    public Double getPercentVariation() {
        return mPercentVariation;
    }

    public void setPercentVariation(Double percentVariation) {
        mPercentVariation = percentVariation;
    }

    public Double getTotalVol() {
        return mTotalVol;
    }

    public void setTotalVol(Double totalVol) {
        mTotalVol = totalVol;
    }

}
