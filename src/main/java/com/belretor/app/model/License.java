/*
 * Describes a license record read from JSON: user and machine counts, per-module integer values, a
 * list of license types, a support value, and created/updated audit strings. The class exposes
 * getters only, so every value comes from Gson filling the private fields by reflection, and none
 * of its own methods can change them afterwards.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class License {

    @SerializedName("_id")
    private String id;
    /**
     * Every int field reads 0 when its key is missing, so an absent module value looks the same as
     * an explicit 0.
     */
    @SerializedName("users")
    private int users;
    @SerializedName("gate_module")
    private int gateModule;
    @SerializedName("machine_module")
    private int machineModule;
    @SerializedName("loading_module")
    private int loadingModule;
    @SerializedName("stock_module")
    private int stockModule;
    @SerializedName("machine")
    private int machine;
    /**
     * The explicit null matches the default value. The list stays null unless "license_type" is
     * present, so callers must check it before iterating.
     */
    @SerializedName("license_type")
    private java.util.List<String> licenseType = null;
    @SerializedName("support")
    private int support;
    @SerializedName("name")
    private String name;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("created_by")
    private String createdBy;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("updated_by")
    private String updatedBy;

    public int getStockModule() {
        return stockModule;
    }

    public java.util.List<String> getLicenseType() {
        return licenseType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getGateModule() {
        return gateModule;
    }

    public int getMachineModule() {
        return machineModule;
    }

    public int getLoadingModule() {
        return loadingModule;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public int getUsers() {
        return users;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getMachine() {
        return machine;
    }

    public String getName() {
        return name;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getId() {
        return id;
    }

    public int getSupport() {
        return support;
    }
}
