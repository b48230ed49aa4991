package com.belretor.app.model.save_gate_detail_response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the gate uploads. The new API lists one BatchMapping per uploaded batch.
 */
public class SaveGateDetailResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("msg")
    private String msg;

    @SerializedName("batch_mapping")
    private List<BatchMapping> batchMapping;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<BatchMapping> getBatchMapping() {
        return batchMapping;
    }
}
