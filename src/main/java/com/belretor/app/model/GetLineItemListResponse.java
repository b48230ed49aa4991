package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class GetLineItemListResponse {

    @SerializedName("msg")
    private String mMsg;
    @SerializedName("status")
    private String mStatus;
    /**
     * Gson fills a java.util.List field with an ArrayList, which AddItemFragment relies on when it
     * casts the result.
     */
    @SerializedName("line_item_list")
    private java.util.List<LineItemList> mLineItemList;

    public String getMsg() {
        return mMsg;
    }

    public String getStatus() {
        return mStatus;
    }

    public java.util.List<LineItemList> getLineItemList() {
        return mLineItemList;
    }
}
