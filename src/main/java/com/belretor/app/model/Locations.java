package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A location of the client, from the login reply. lat and long are null for a location without
 * coordinates.
 */
public class Locations {

    @SerializedName("_id")
    private String mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("lat")
    private String mLat;
    @SerializedName("long")
    private String mLong;

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmLat() {
        return mLat;
    }

    public String getmLong() {
        return mLong;
    }
}
