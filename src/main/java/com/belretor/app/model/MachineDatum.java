/*
 * Gson model for one entry of an upload result: consignment, mill and tmb mill ids, plus a list of
 * error strings. The key is spelled "cosignment_id", and it must stay that way to match.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MachineDatum {

    @SerializedName("cosignment_id")
    private String cosignmentId;
    @SerializedName("mill_id")
    private String millId;
    @SerializedName("tmb_mill_id")
    private String tmbMillId;
    /**
     * Starts as an empty list, so getError is non-null after construction or when the key is
     * absent. An explicit JSON null, or setError(null), replaces it with null.
     */
    @SerializedName("error")
    private ArrayList<String> error = new ArrayList<>();

    /**
     * Gson calls this no-arg constructor, so the field initializer above runs before the JSON
     * values are applied.
     */
    public MachineDatum() {
    }


    public String getCosignmentId() {
        return cosignmentId;
    }

    public void setCosignmentId(String cosignmentId) {
        this.cosignmentId = cosignmentId;
    }

    public String getMillId() {
        return millId;
    }

    public void setMillId(String millId) {
        this.millId = millId;
    }

    public String getTmbMillId() {
        return tmbMillId;
    }

    public void setTmbMillId(String tmbMillId) {
        this.tmbMillId = tmbMillId;
    }

    /**
     * Returns the live list; anything a caller adds to it changes this object.
     */
    public ArrayList<String> getError() {
        return error;
    }

    public void setError(ArrayList<String> error) {
        this.error = error;
    }
}
