/*
 * Plain holder for one row of report totals, keyed by grade and length. It holds piece counts and
 * volumes for the overall, tally, pending and non-tally groups. There are no Gson annotations, so
 * any JSON conversion would use the field names as keys. Nothing here computes a total, and
 * callers set every figure themselves.
 */
package com.belretor.app.model;

public class ConsignmentReportModel {

    private String grade;
    /**
     * The length is a boxed Double and stays null until it is set.
     */
    private Double length;
    /**
     * Nothing ties total_pcs to the three sub-counts. For example, setting tally 4, pending 1 and
     * non-tally 2 leaves total_pcs at whatever was set, which is 0 on a new object.
     */
    private int total_pcs;
    private int total_tally_pcs;
    private int total_pending_pcs;
    private int total_non_tally_pcs;
    /**
     * The volumes are boxed and start null, unlike the int counts. Unboxing one before it is set
     * throws NullPointerException, and so does total_volume += x on a fresh object.
     */
    private Double total_volume;
    private Double total_tally_volume;
    private Double total_pending_volume;
    private Double total_non_tally_volume;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public Double getLength() {
        return length;
    }

    public void setLength(Double length) {
        this.length = length;
    }

    public int getTotal_pcs() {
        return total_pcs;
    }

    public void setTotal_pcs(int total_pcs) {
        this.total_pcs = total_pcs;
    }

    public int getTotal_tally_pcs() {
        return total_tally_pcs;
    }

    public void setTotal_tally_pcs(int total_tally_pcs) {
        this.total_tally_pcs = total_tally_pcs;
    }

    public int getTotal_pending_pcs() {
        return total_pending_pcs;
    }

    public void setTotal_pending_pcs(int total_pending_pcs) {
        this.total_pending_pcs = total_pending_pcs;
    }

    public int getTotal_non_tally_pcs() {
        return total_non_tally_pcs;
    }

    public void setTotal_non_tally_pcs(int total_non_tally_pcs) {
        this.total_non_tally_pcs = total_non_tally_pcs;
    }

    public Double getTotal_volume() {
        return total_volume;
    }

    public void setTotal_volume(Double total_volume) {
        this.total_volume = total_volume;
    }

    public Double getTotal_tally_volume() {
        return total_tally_volume;
    }

    public void setTotal_tally_volume(Double total_tally_volume) {
        this.total_tally_volume = total_tally_volume;
    }

    public Double getTotal_pending_volume() {
        return total_pending_volume;
    }

    public void setTotal_pending_volume(Double total_pending_volume) {
        this.total_pending_volume = total_pending_volume;
    }

    public Double getTotal_non_tally_volume() {
        return total_non_tally_volume;
    }

    public void setTotal_non_tally_volume(Double total_non_tally_volume) {
        this.total_non_tally_volume = total_non_tally_volume;
    }
}
