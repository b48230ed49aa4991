/*
 * Result entry from saving gate details that ties a batch id to a tmb batch id and a cosignment
 * id, with a list of error strings. Getters and setters let both Gson and app code fill it.
 */
package com.belretor.app.model.save_gate_detail_response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BatchMapping {

    @SerializedName("batch_id")
    private String batchId;

    @SerializedName("tmb_batch_id")
    private String tmbBatchId;

    @SerializedName("cosignment_id")
    private String cosignmentId;

    /**
     * Starts as an empty list, so a reply without an error key yields an empty list. An explicit
     * JSON null, or setBatchError(null), still leaves it null.
     */
    @SerializedName("error")
    private List<String> batchError = new ArrayList<>();

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getTmbBatchId() {
        return tmbBatchId;
    }

    public void setTmbBatchId(String tmbBatchId) {
        this.tmbBatchId = tmbBatchId;
    }

    public List<String> getBatchError() {
        return batchError;
    }

    public void setBatchError(List<String> batchError) {
        this.batchError = batchError;
    }

    public String getCosignmentId() {
        return cosignmentId;
    }

    public void setCosignmentId(String cosignmentId) {
        this.cosignmentId = cosignmentId;
    }
}
