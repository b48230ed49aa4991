/*
 * Holds one assignee string, set through the constructor or the setter.
 */
package com.belretor.app.model;

public class PickupAssingeesList {

    private String assingee;

    public PickupAssingeesList(String assingee) {
        this.assingee = assingee;
    }

    public String getAssingee() {
        return assingee;
    }

    public void setAssingee(String assingee) {
        this.assingee = assingee;
    }
}
