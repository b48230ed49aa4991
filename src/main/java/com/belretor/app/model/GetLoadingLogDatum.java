/*
 * Models one loading-log entry as Gson reads it: identifiers and a consignment name as strings,
 * plus two nested objects, the measurement row under "base" and the gate record under "gate". The
 * accessors return the nested objects themselves, so changes made through them show up in this
 * entry.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class GetLoadingLogDatum {

    @SerializedName("_id")
    private String m_id;

    @SerializedName("master_id")
    private String m_master_id;

    @SerializedName("consignment_name")
    private String m_consignment_name;

    /**
     * Starts as an empty string. The implicit no-arg constructor sets it before Gson fills the
     * fields, so status is non-null when the JSON omits the key.
     */
    @SerializedName("status")
    private String mStatus = "";

    @SerializedName("base")
    private GetLoadingLogBase mGetLoadingLogBase;

    @SerializedName("gate")
    private LoadingGate mGate;


    public GetLoadingLogBase getGetLoadingLogBase() {
        return mGetLoadingLogBase;
    }

    public void setGetLoadingLogBase(GetLoadingLogBase getLoadingLogBase) {
        mGetLoadingLogBase = getLoadingLogBase;
    }

    public String get_id() {
        return m_id;
    }

    public void set_id(String _id) {
        this.m_id = _id;
    }

    public String getM_master_id() {
        return m_master_id;
    }

    public void setM_master_id(String m_master_id) {
        this.m_master_id = m_master_id;
    }

    public String getM_consignment_name() {
        return m_consignment_name;
    }

    public void setM_consignment_name(String m_consignment_name) {
        this.m_consignment_name = m_consignment_name;
    }

    public String getmStatus() {
        return mStatus;
    }

    public void setmStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public LoadingGate getmGate() {
        return mGate;
    }

    public void setmGate(LoadingGate mGate) {
        this.mGate = mGate;
    }
}
