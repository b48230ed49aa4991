/*
 * Holds four string values that Gson fills from a JSON object whose keys are order status labels;
 * each field maps one label, and plain getters and setters read and replace them.
 */
package com.belretor.app.model.get_order_list;

import com.google.gson.annotations.SerializedName;

public class OrderStatus {

    @SerializedName("Open")
    public String open;

    /**
     * The JSON key contains a space, so only this annotation lets Gson match it to a Java field.
     */
    @SerializedName("In Process")
    public String inProcess;

    @SerializedName("Processed")
    public String processed;

    @SerializedName("Completed")
    public String completed;

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getInProcess() {
        return inProcess;
    }

    public void setInProcess(String inProcess) {
        this.inProcess = inProcess;
    }

    public String getProcessed() {
        return processed;
    }

    public void setProcessed(String processed) {
        this.processed = processed;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }
}
