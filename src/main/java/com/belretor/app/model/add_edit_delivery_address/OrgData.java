/*
 * Describes one organisation with its contact details and a list of Address objects, decoded by
 * Gson from the keys named in @SerializedName. It reuses the Address type from the get_order_list
 * package, so both packages decode addresses through one class. Accessors pass fields straight
 * through with no validation.
 */
package com.belretor.app.model.add_edit_delivery_address;

import com.google.gson.annotations.SerializedName;
import com.belretor.app.model.get_order_list.Address;

import java.util.ArrayList;

public class OrgData {
    /**
     * A missing address key leaves this list null rather than empty, so iterating it without a
     * null check throws NullPointerException.
     */
    @SerializedName("address")
    private ArrayList<Address> address;
    @SerializedName("client_id")
    private String clientID;
    @SerializedName("contact_name")
    private String contactName;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("created_by")
    private String createdBy;
    @SerializedName("email")
    private String email;
    /**
     * The JSON key _id maps to id, which is exposed through getID and setID.
     */
    @SerializedName("_id")
    private String id;
    /**
     * A primitive int, unlike the Long used for is_deleted in the other model classes, so a
     * missing key reads as 0 rather than null.
     */
    @SerializedName("is_deleted")
    private int isDeleted;
    /**
     * Contact numbers are kept as strings, with no format check.
     */
    @SerializedName("mobile1")
    private String mobile1;
    @SerializedName("mobile2")
    private String mobile2;
    @SerializedName("org_name")
    private String orgName;
    @SerializedName("phone")
    private String phone;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("updated_by")
    private String updatedBy;

    public String getID() {
        return id;
    }

    public void setID(String value) {
        this.id = value;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String value) {
        this.createdAt = value;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int value) {
        this.isDeleted = value;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String value) {
        this.clientID = value;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String value) {
        this.orgName = value;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String value) {
        this.contactName = value;
    }

    public String getMobile1() {
        return mobile1;
    }

    public void setMobile1(String value) {
        this.mobile1 = value;
    }

    public String getMobile2() {
        return mobile2;
    }

    public void setMobile2(String value) {
        this.mobile2 = value;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String value) {
        this.phone = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String value) {
        this.updatedBy = value;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String value) {
        this.updatedAt = value;
    }

    /**
     * Returns the stored list itself, so adding or removing addresses through it changes this
     * object.
     */
    public ArrayList<Address> getAddress() {
        return address;
    }

    public void setAddress(ArrayList<Address> value) {
        this.address = value;
    }
}
