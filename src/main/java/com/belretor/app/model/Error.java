/*
 * Holds an error count and message from a reply.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Inside this package, the simple name Error refers to this class and not to java.lang.Error.
 */
public class Error implements Serializable {

    /**
     * The count is a primitive int and reads as 0 when absent, while the message stays null.
     */
    @SerializedName("error_count")
    private int mErrorCount;
    @SerializedName("error_msg")
    private String mErrorMsg;

    public int getErrorCount() {
        return mErrorCount;
    }

    public void setErrorCount(int errorCount) {
        mErrorCount = errorCount;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        mErrorMsg = errorMsg;
    }

}
