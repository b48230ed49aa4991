/*
 * Read-only Gson model holding an id, a cubic-foot volume and a creation timestamp string. There
 * are no setters, so its values come only from deserialization.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class NetStock {

    @SerializedName("_id")
    private String id;
    @SerializedName("volumeCft")
    private double volumeCft;
    @SerializedName("created_at")
    private String createdAt;

    public double getVolumeCft() {
        return volumeCft;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }
}
