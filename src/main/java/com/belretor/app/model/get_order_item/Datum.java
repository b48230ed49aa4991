/*
 * Holds one order line item as Gson reads it, and is Serializable so the whole object can be
 * written out as one unit. Keys follow no single style. Unannotated fields such as productType,
 * orderItemTypeName and _id use their field names, while others map to keys like "product_id" or
 * "assigned_volumeBft". Dimensions, volumes, price and assigned quantity are strings that keep the
 * server's formatting. quantity, bundle, prdCount and the two type codes are ints that stay 0 when
 * absent.
 */
package com.belretor.app.model.get_order_item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members. Adding, removing
 * or retyping a member makes bytes written from the earlier shape fail to deserialize. Every field
 * is a String or an int, which default serialization handles directly.
 */
public class Datum implements Serializable {

    private String species;
    private int productType;
    private String length;
    private String breadth;
    private String height;
    private String unit;
    private String description;
    @SerializedName("volume_unit")
    private String volumeUnit;
    /**
     * The annotation repeats the field name, so the key is "volumeCft" either way; the same holds
     * for volumeBft and volumeCBM.
     */
    @SerializedName("volumeCft")
    private String volumeCft;
    @SerializedName("volumeBft")
    private String volumeBft;
    @SerializedName("volumeCBM")
    private String volumeCBM;
    @SerializedName("assigned_volumeBft")
    private String assignedVolumeBft;
    /**
     * The field name uses a lowercase v, but the key is "assigned_volumeCft", matching
     * assigned_volumeBft. Renaming the field is harmless as long as the annotation stays.
     */
    @SerializedName("assigned_volumeCft")
    private String assignedvolumeCft;
    /**
     * Price is text, so equals treats "100" and "100.00" as different values.
     */
    private String price;
    private int quantity;
    private int bundle;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    /**
     * Unannotated, so it is read from "orderItemTypeName". The int orderItemType beside it is a
     * separate key, and nothing here keeps the name and the code consistent.
     */
    private String orderItemTypeName;
    private int orderItemType;
    @SerializedName("prd_count")
    private int prdCount;
    /**
     * A string while quantity is an int. Comparing assigned against ordered, e.g. "4" against 10,
     * needs the string parsed first.
     */
    @SerializedName("assigned_qty")
    private String assignedQty;
    /**
     * Read from the key "_id" through the field name; the accessors keep the underscore as get_id
     * and set_id.
     */
    private String _id;


    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setSpecies(String species) {
        this.species = species;
    }

    public String getSpecies() {
        return species;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getProductType() {
        return productType;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getLength() {
        return length;
    }

    public void setBreadth(String breadth) {
        this.breadth = breadth;
    }

    public String getBreadth() {
        return breadth;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHeight() {
        return height;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setBundle(int bundle) {
        this.bundle = bundle;
    }

    public int getBundle() {
        return bundle;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public void setVolumeCft(String volumeCft) {
        this.volumeCft = volumeCft;
    }

    public String getVolumeCft() {
        return volumeCft;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setOrderItemTypeName(String orderItemTypeName) {
        this.orderItemTypeName = orderItemTypeName;
    }

    public String getOrderItemTypeName() {
        return orderItemTypeName;
    }

    public void setOrderItemType(int orderItemType) {
        this.orderItemType = orderItemType;
    }

    public int getOrderItemType() {
        return orderItemType;
    }

    public int getPrdCount() {
        return prdCount;
    }

    public void setPrdCount(int prdCount) {
        this.prdCount = prdCount;
    }

    public String getAssignedQty() {
        return assignedQty;
    }

    public void setAssignedQty(String assignedQty) {
        this.assignedQty = assignedQty;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getVolumeUnit() {
        return volumeUnit;
    }

    public void setVolumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    public String getVolumeBft() {
        return volumeBft;
    }

    public void setVolumeBft(String volumeBft) {
        this.volumeBft = volumeBft;
    }

    public String getVolumeCBM() {
        return volumeCBM;
    }

    public void setVolumeCBM(String volumeCBM) {
        this.volumeCBM = volumeCBM;
    }

    public String getAssignedVolumeBft() {
        return assignedVolumeBft;
    }

    public void setAssignedVolumeBft(String assignedVolumeBft) {
        this.assignedVolumeBft = assignedVolumeBft;
    }

    public String getAssignedvolumeCft() {
        return assignedvolumeCft;
    }

    public void setAssignedvolumeCft(String assignedvolumeCft) {
        this.assignedvolumeCft = assignedvolumeCft;
    }
}
