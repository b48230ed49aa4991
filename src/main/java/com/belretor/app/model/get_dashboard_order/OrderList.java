/*
 * Describes one element of the order_list array, filled by Gson from snake_case keys. Every value
 * except type arrives as a String, so dates and quantities keep whatever form the server sends and
 * need parsing before any arithmetic or date handling. type is an int and stays 0 when its key is
 * missing.
 */
package com.belretor.app.model.get_dashboard_order;

import com.google.gson.annotations.SerializedName;

public class OrderList {

    /**
     * The JSON key is "_id", while the accessors are named getID and setID.
     */
    @SerializedName("_id")
    private String id;
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("order_date")
    private String orderDate;
    @SerializedName("order_delivery_date")
    private String orderDeliveryDate;
    @SerializedName("order_product_type")
    private String orderProductType;
    @SerializedName("payment_status")
    private String paymentStatus;
    @SerializedName("order_status")
    private String orderStatus;
    /**
     * Kept as the raw string from the server; no format is checked here.
     */
    @SerializedName("progress_bar_color")
    private String progressBarColor;
    /**
     * Held as text, so "12" and "12.0" are different strings. Comparing or summing this with
     * totalAssignedQty needs both values parsed first.
     */
    @SerializedName("total_quantity")
    private String totalQuantity;

    @SerializedName("total_assigned_qty")
    private String totalAssignedQty;

    public String getTotalAssignedQty() {
        return totalAssignedQty;
    }

    public void setTotalAssignedQty(String totalAssignedQty) {
        this.totalAssignedQty = totalAssignedQty;
    }

    /**
     * Gson maps this field by its annotation wherever it is declared. A JSON value that is not a
     * whole number makes parsing throw instead of leaving 0.
     */
    @SerializedName("type")
    private int type;

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderDeliveryDate() {
        return orderDeliveryDate;
    }

    public void setOrderDeliveryDate(String orderDeliveryDate) {
        this.orderDeliveryDate = orderDeliveryDate;
    }

    public String getOrderProductType() {
        return orderProductType;
    }

    public void setOrderProductType(String orderProductType) {
        this.orderProductType = orderProductType;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getProgressBarColor() {
        return progressBarColor;
    }

    public void setProgressBarColor(String progressBarColor) {
        this.progressBarColor = progressBarColor;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
