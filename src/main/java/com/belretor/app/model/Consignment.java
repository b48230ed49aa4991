/*
 * Holds one consignment read from JSON by Gson, with each private field bound to a snake_case key
 * through @SerializedName and exposed by plain getters and setters. Gson fills the fields by
 * reflection, not through the accessors. The odd names getmType and get_id therefore do not affect
 * parsing, but the annotation strings must match the payload keys exactly.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class Consignment {

    @SerializedName("admin_name")
    private String mAdminName;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("created_by")
    private String mCreatedBy;
    @SerializedName("edit_text")
    private String mEditText;
    @SerializedName("name")
    private String mName;
    /**
     * The key "_id" is read as a string, and the field stays null if the key is absent.
     */
    @SerializedName("_id")
    private String m_id;
    /**
     * This is a primitive int, so a missing "type" key reads as 0 rather than null; for example,
     * {"type": 2} gives getmType() == 2.
     */
    @SerializedName("type")
    private int mType;

    public String getAdminName() {
        return mAdminName;
    }

    public void setAdminName(String adminName) {
        mAdminName = adminName;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getCreatedBy() {
        return mCreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        mCreatedBy = createdBy;
    }

    public String getEditText() {
        return mEditText;
    }

    public void setEditText(String editText) {
        mEditText = editText;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String get_id() {
        return m_id;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }
}
