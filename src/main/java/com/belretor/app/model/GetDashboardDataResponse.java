/*
 * Holds the full dashboard reply. It contains a list of DashboardConsignment rows, single
 * DashboardGate, DashboardMachine, NetStock and DashBoardOrder objects, and msg and status
 * strings. Gson fills each part from its own key, and any missing part stays null.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDashboardDataResponse {

    @SerializedName("consignment")
    private List<DashboardConsignment> mDashboardConsignment;


    @SerializedName("gate")
    private DashboardGate mDashboardGate;


    @SerializedName("machine")
    private DashboardMachine mDashboardMachine;


    /**
     * The key here is camelCase "netStock", unlike the lowercase keys around it.
     */
    @SerializedName("netStock")
    private NetStock mNetStock;

    /**
     * This field is package-private and has no m prefix, but Gson still binds it to "order".
     */
    @SerializedName("order")
    DashBoardOrder OrderObject;


    public DashBoardOrder getOrderObject() {
        return OrderObject;
    }

    public void setOrderObject(DashBoardOrder orderObject) {
        OrderObject = orderObject;
    }


    @SerializedName("msg")
    private String mMsg;
    /**
     * The annotation applies to mStatus despite the blank line between them.
     */
    @SerializedName("status")

    private String mStatus;

    public List<DashboardConsignment> getDashboardConsignment() {
        return mDashboardConsignment;
    }

    public void setDashboardConsignment(List<DashboardConsignment> dashboardConsignment) {
        mDashboardConsignment = dashboardConsignment;
    }

    public DashboardGate getDashboardGate() {
        return mDashboardGate;
    }

    public void setDashboardGate(DashboardGate dashboardGate) {
        mDashboardGate = dashboardGate;
    }

    public DashboardMachine getDashboardMachine() {
        return mDashboardMachine;
    }

    public void setDashboardMachine(DashboardMachine dashboardMachine) {
        mDashboardMachine = dashboardMachine;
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


    public NetStock getmNetStock() {
        return mNetStock;
    }

    public void setmNetStock(NetStock mNetStock) {
        this.mNetStock = mNetStock;
    }

}
