/*
 * Holds a reply that Gson parses into a status, a message and the orders under "order_list". The
 * status and msg fields use their own names as keys. An absent key leaves its field null, so
 * callers of getOrderList must handle null as well as an empty list.
 */
package com.belretor.app.model.get_dashboard_order;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetDashboardOrderResponse {

    private String status;
    private String msg;
    @SerializedName("order_list")
    private ArrayList<OrderList> orderList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<OrderList> getOrderList() {
        return orderList;
    }

    public void setOrderList(ArrayList<OrderList> orderList) {
        this.orderList = orderList;
    }

}
