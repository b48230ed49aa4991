/*
 * One machine entry holding the machine's id, name, location id and contractor id, mapped by Gson
 * from "_id", "name", "location_id" and "contractor_id". Unlike the reply models, every field has
 * a setter, so an entry can also be built or changed in code after parsing.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class MachineList {

    @SerializedName("_id")
    private String _id;
    @SerializedName("name")
    private String mName;
    @SerializedName("location_id")
    private String mLocationId;
    @SerializedName("contractor_id")
    private String mContractorId;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getmLocationId() {
        return mLocationId;
    }

    public void setmLocationId(String mLocationId) {
        this.mLocationId = mLocationId;
    }

    public String getmContractorId() {
        return mContractorId;
    }

    public void setmContractorId(String mContractorId) {
        this.mContractorId = mContractorId;
    }
}
