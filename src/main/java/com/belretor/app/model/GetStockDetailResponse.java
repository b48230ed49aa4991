/*
 * Holds a stock-detail reply: a message, a status, a list of detail rows and a net-stock summary
 * object from the net_stock_response subpackage, each matched by Gson to its JSON key.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;
import com.belretor.app.model.net_stock_response.NetStock;

public class GetStockDetailResponse {
    @SerializedName("msg")
    private String mMsg;
    /**
     * The key must be "slock_details_list" exactly as written, since Gson matches no other
     * spelling.
     */
    @SerializedName("slock_details_list")
    private java.util.List<SlockDetailsList> mSlockDetailsList;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("netStock")
    private NetStock netStock;

    /**
     * Only a getter exists, so netStock is set solely by Gson during parsing.
     */
    public NetStock getNetStock() {
        return netStock;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public java.util.List<SlockDetailsList> getSlockDetailsList() {
        return mSlockDetailsList;
    }

    public void setSlockDetailsList(java.util.List<SlockDetailsList> slockDetailsList) {
        mSlockDetailsList = slockDetailsList;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }
}
