package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One machine record of the transaction report.
 */
public class FilterList {

    @SerializedName("process")
    private Process mProcess;
    @SerializedName("base")
    private Base mBase;
    /**
     * A JSON boolean: Gson does not read 0/1 into it.
     */
    @SerializedName("tally_record")
    private boolean tally_record;

    public Process getProcess() {
        return mProcess;
    }

    public Base getBase() {
        return mBase;
    }

    public boolean isTally_record() {
        return tally_record;
    }
}
