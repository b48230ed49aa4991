/*
 * Pair of batch counts that Gson reads from the keys Complete and Incomplete; both are boxed Long,
 * so either is null when its key is missing.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class BatchStatus {

    @SerializedName("Complete")
    private Long mComplete;
    @SerializedName("Incomplete")
    private Long mIncomplete;

    public Long getComplete() {
        return mComplete;
    }

    public void setComplete(Long complete) {
        mComplete = complete;
    }

    public Long getIncomplete() {
        return mIncomplete;
    }

    public void setIncomplete(Long incomplete) {
        mIncomplete = incomplete;
    }

}
