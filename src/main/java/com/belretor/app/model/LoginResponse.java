/*
 * Gson model of a login reply. Each field is bound to a JSON key by @SerializedName, so if a key
 * is renamed on the server it must be renamed here too, or the field quietly keeps its default.
 * Besides the token, message and status, it carries client settings as int flags and limits, plus
 * lists of data, locations, resolutions and volume units. Getters and setters only copy a field;
 * nothing is computed or checked. When a key is absent, int fields read as 0 and object or list
 * fields read as null, so callers must null-check lists such as data or locations before
 * iterating.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;
import com.ralronia.barcode_reader.model.ResolutionsItem;

import java.util.List;

public class LoginResponse {

    /**
     * Nested object; null when the reply has no "token_array" key.
     */
    @SerializedName("token_array")
    private TokenArray mTokenArray;
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("status")
    private String mStatus;
    /**
     * Deserialized as a list of Data elements; an absent key leaves null, not an empty list.
     */
    @SerializedName("data")
    private List<Data> mData;
    /**
     * Primitive int settings: a missing key gives 0, which callers cannot tell apart from a 0 sent
     * by the server.
     */
    @SerializedName("auto_upload")
    private int mAutoUpload;
    @SerializedName("timeout")
    private int mTimeout;
    @SerializedName("locations")
    private List<Locations> mLocations;
    @SerializedName("geofencing")
    private int mGeofencing;
    @SerializedName("license_suspend_msg")
    private String mLicenseSuspendMsg;
    @SerializedName("license")
    private License mLicense;
    /**
     * The element type comes from the barcode_reader model package, so changes to that class
     * change how this list is read.
     */
    @SerializedName("resolutions")
    private List<ResolutionsItem> resolutions;
    @SerializedName("MAX_BATCH_UPLOAD")
    private int MAX_BATCH_UPLOAD;
    @SerializedName("FORCE_UPDATE")
    private int FORCE_UPDATE;
    @SerializedName("MAX_DAYS_TO_UPLOAD_MACHINE")
    private int MAX_DAYS_TO_UPLOAD_MACHINE;
    @SerializedName("OLD_API_FOR_BATCH_UPLOAD")
    private int mOldAPIForBatchUpload;
    @SerializedName("OLD_API_FOR_MACHINE_UPLOAD")
    private int mOldAPIForMachineUpload;
    @SerializedName("ENABLE_FIREBASE_LOGS")
    private int mEnable_Firebase_Logs;
    @SerializedName("log_counting")
    private int mLogCounting;
    /**
     * These four fields are public and also have accessors. Gson binds them the same way as the
     * private ones, but other code can write them directly without going through the setters.
     */
    @SerializedName("volume")
    public Volume volume;
    @SerializedName("volume_unit")
    public List<String> volumeUnit;
    @SerializedName("allow_order_by_volume")
    public int allowOrderByVolume;
    @SerializedName("add_order")
    public int addOrder;

    public List<ResolutionsItem> getResolutions() {
        return resolutions;
    }

    public List<Data> getData() {
        return mData;
    }

    /**
     * Setters only replace the field; no value is validated and no other object is told about the
     * change.
     */
    public void setData(List<Data> data) {
        mData = data;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public TokenArray getTokenArray() {
        return mTokenArray;
    }

    public void setTokenArray(TokenArray tokenArray) {
        mTokenArray = tokenArray;
    }

    public int getmAutoUpload() {
        return mAutoUpload;
    }

    public void setmAutoUpload(int mAutoUpload) {
        this.mAutoUpload = mAutoUpload;
    }

    public int getmTimeout() {
        return mTimeout;
    }

    public void setmTimeout(int mTimeout) {
        this.mTimeout = mTimeout;
    }

    public List<Locations> getmLocations() {
        return mLocations;
    }

    public void setmLocations(List<Locations> mLocations) {
        this.mLocations = mLocations;
    }

    public int getmGeofencing() {
        return mGeofencing;
    }

    public void setmGeofencing(int mGeofencing) {
        this.mGeofencing = mGeofencing;
    }

    public String getmLicenseSuspendMsg() {
        return mLicenseSuspendMsg;
    }

    public void setmLicenseSuspendMsg(String mLicenseSuspendMsg) {
        this.mLicenseSuspendMsg = mLicenseSuspendMsg;
    }

    public License getmLicense() {
        return mLicense;
    }

    public void setmLicense(License mLicense) {
        this.mLicense = mLicense;
    }

    /**
     * Returns 0 when the reply lacked MAX_BATCH_UPLOAD, so a caller that uses it as a batch size
     * must handle zero.
     */
    public int getMAX_BATCH_UPLOAD() {
        return MAX_BATCH_UPLOAD;
    }

    public void setMAX_BATCH_UPLOAD(int MAX_BATCH_UPLOAD) {
        this.MAX_BATCH_UPLOAD = MAX_BATCH_UPLOAD;
    }

    public int getFORCE_UPDATE() {
        return FORCE_UPDATE;
    }

    public void setFORCE_UPDATE(int FORCE_UPDATE) {
        this.FORCE_UPDATE = FORCE_UPDATE;
    }

    /**
     * Also 0 when the key is absent, so a day limit taken from here can be zero.
     */
    public int getMAX_DAYS_TO_UPLOAD_MACHINE() {
        return MAX_DAYS_TO_UPLOAD_MACHINE;
    }

    public void setMAX_DAYS_TO_UPLOAD_MACHINE(int MAX_DAYS_TO_UPLOAD_MACHINE) {
        this.MAX_DAYS_TO_UPLOAD_MACHINE = MAX_DAYS_TO_UPLOAD_MACHINE;
    }

    public int getmOldAPIForBatchUpload() {
        return mOldAPIForBatchUpload;
    }

    public void setmOldAPIForBatchUpload(int mOldAPIForBatchUpload) {
        this.mOldAPIForBatchUpload = mOldAPIForBatchUpload;
    }

    public int getmEnable_Firebase_Logs() {
        return mEnable_Firebase_Logs;
    }

    public void setmEnable_Firebase_Logs(int mEnable_Firebase_Logs) {
        this.mEnable_Firebase_Logs = mEnable_Firebase_Logs;
    }

    public int getmOldAPIForMachineUpload() {
        return mOldAPIForMachineUpload;
    }

    public void setmOldAPIForMachineUpload(int mOldAPIForMachineUpload) {
        this.mOldAPIForMachineUpload = mOldAPIForMachineUpload;
    }

    public int getmLogCounting() {
        return mLogCounting;
    }

    public void setmLogCounting(int mLogCounting) {
        this.mLogCounting = mLogCounting;
    }

    /**
     * Returns the same object the public field holds, so a change made through either one is seen
     * by both.
     */
    public Volume getVolume() {
        return volume;
    }

    public void setVolume(Volume volume) {
        this.volume = volume;
    }

    /**
     * Returns the list itself, not a copy, so modifying it modifies this response.
     */
    public List<String> getVolumeUnit() {
        return volumeUnit;
    }

    public void setVolumeUnit(List<String> volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    public int getAllowOrderByVolume() {
        return allowOrderByVolume;
    }

    public void setAllowOrderByVolume(int allowOrderByVolume) {
        this.allowOrderByVolume = allowOrderByVolume;
    }

    public int getAddOrder() {
        return addOrder;
    }

    public void setAddOrder(int addOrder) {
        this.addOrder = addOrder;
    }
}
