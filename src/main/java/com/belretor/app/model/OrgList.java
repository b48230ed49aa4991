/*
 * Gson model of an organization entry. Public accessors exist for the id and org_name, while the
 * contact and audit fields declared further down are filled by Gson but have no accessors in this
 * class.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class OrgList {

    @SerializedName("_id")
    private String m_id;
    @SerializedName("org_name")
    private String mOrgName;

    public String getOrgName() {
        return mOrgName;
    }

    public void setOrgName(String orgName) {
        mOrgName = orgName;
    }

    public String get_id() {
        return m_id;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

    /**
     * Fields declared after the methods are still bound by Gson, because reflection ignores
     * declaration order.
     */
    @SerializedName("client_id")
    private String mClientId;
    @SerializedName("address")
    private String mAddress;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("mobile1")
    private String mMobile1;
    @SerializedName("mobile2")
    private String mMobile2;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("contact_name")
    private String mContactName;
    @SerializedName("created_by")
    private String mCreatedBy;
    @SerializedName("updated_by")
    private String mUpdatedBy;
    /**
     * Boxed Long; null when "is_deleted" is absent.
     */
    @SerializedName("is_deleted")
    private Long mIsDeleted;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("updated_at")
    private String mUpdatedAt;

}
