/*
 * Holds order counts for the dashboard: open, in-progress, processed and completed, plus on-risk
 * and not-on-risk counts. All six are primitive ints, so any key missing from the JSON reads as 0.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class DashBoardOrder {
    /**
     * open, processed and completed have no annotation, so they bind to JSON keys of exactly those
     * names. Renaming one of these fields breaks parsing.
     */
    private int open;
    /**
     * The key contains a hyphen, which cannot appear in a Java identifier, so the annotation is
     * needed; {"in-progress": 3} gives getInProgress() == 3.
     */
    @SerializedName("in-progress")
    private int inProgress;

    public int getOpen() {
        return open;
    }

    public int getInProgress() {
        return inProgress;
    }

    public int getProcessed() {
        return processed;
    }

    public int getCompleted() {
        return completed;
    }

    private int processed;
    private int completed;



    public void setOpen(int open) {
        this.open = open;
    }

    public void setInProgress(int inProgress) {
        this.inProgress = inProgress;
    }

    public void setProcessed(int processed) {
        this.processed = processed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    /**
     * The JSON keys are snake_case here, while the Java names are camelCase.
     */
    @SerializedName("is_on_risk")
    private int isOnRisk;

    @SerializedName("not_on_risk")
    private int notOnRisk;

    public int getIsOnRisk() {
        return isOnRisk;
    }

    public void setIsOnRisk(int isOnRisk) {
        this.isOnRisk = isOnRisk;
    }

    public int getNotOnRisk() {
        return notOnRisk;
    }

    public void setNotOnRisk(int notOnRisk) {
        this.notOnRisk = notOnRisk;
    }
}
