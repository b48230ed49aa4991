/*
 * Collects organisation details set one field at a time and turns them into a JSON body with
 * convertToJson. Gson reads the fields by reflection, not the getters, so each key comes from the
 * field's @SerializedName or else from its name. The setters and getters only store and return
 * values; nothing is checked or trimmed.
 */
package com.belretor.app.model.add_edit_organisation;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class AddOrganisationRequest {
    /**
     * Sent under the key "_id". Left unset, it is null, so the JSON has no id key at all.
     */
    @SerializedName("_id")
    private String ID;

    @SerializedName("org_name")
    private String orgName;

    @SerializedName("contact_name")
    private String contactName;

    /**
     * Without an annotation the key is "mobile1". Kept as typed, so a leading zero or plus stays.
     * Null String fields are left out.
     */
    private String mobile1;
    /**
     * Like mobile1, it has no annotation, so it is sent under its own field name, "mobile2".
     */
    private String mobile2;
    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getMobile1() {
        return mobile1;
    }

    public void setMobile1(String mobile1) {
        this.mobile1 = mobile1;
    }

    public String getMobile2() {
        return mobile2;
    }

    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Builds a default Gson on each call and serialises this object's fields. For example, with
     * only orgName set to "Depot A", the result is {"org_name":"Depot A"}.
     */
    public String convertToJson() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return json;
    }
}
