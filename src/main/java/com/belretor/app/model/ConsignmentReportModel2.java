/*
 * Groups ConsignmentRecord objects for one grade and length. It keeps three lists for tally,
 * non-tally and pending records, alongside a piece count, a running volume and a variation figure.
 * It is Serializable, so a whole group, records included, can go through Java serialization. The
 * group does not compute its totals, so callers update them.
 */
package com.belretor.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsignmentReportModel2 implements Serializable {

    private String grade;
    /**
     * Unlike the volume and variation fields, length has no default and is null until it is set.
     */
    private Double length;
    private int total_pcs;
    /**
     * Both fields start at 0.0 rather than null, so callers can add to them on a fresh object
     * without unboxing null. For example, setTotal_volume(getTotal_volume() + 1.5) and then + 2.0
     * gives 3.5.
     */
    private Double total_volume=0.0;
    private Double variation=0.0;

    /**
     * The lists start empty, so add() works at once. The setters store the caller's own list
     * reference, so later changes to that list show here, and passing null removes the empty
     * default.
     */
    private List<ConsignmentRecord> tally_records=new ArrayList<>();

    private List<ConsignmentRecord> non_tally_records=new ArrayList<>();

    private List<ConsignmentRecord> pending_tally_records=new ArrayList<>();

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

    public Double getTotal_volume() {
        return total_volume;
    }

    public void setTotal_volume(Double total_volume) {
        this.total_volume = total_volume;
    }

    public List<ConsignmentRecord> getTally_records() {
        return tally_records;
    }

    public void setTally_records(List<ConsignmentRecord> tally_records) {
        this.tally_records = tally_records;
    }

    public List<ConsignmentRecord> getNon_tally_records() {
        return non_tally_records;
    }

    public void setNon_tally_records(List<ConsignmentRecord> non_tally_records) {
        this.non_tally_records = non_tally_records;
    }

    public List<ConsignmentRecord> getPending_tally_records() {
        return pending_tally_records;
    }

    public void setPending_tally_records(List<ConsignmentRecord> pending_tally_records) {
        this.pending_tally_records = pending_tally_records;
    }

    public Double getVariation() {
        return variation;
    }

    public void setVariation(Double variation) {
        this.variation = variation;
    }
}
