/*
 * Three public integer volume figures in a package-private class, with no accessors or logic.
 */
package com.belretor.app.model;

class Volume {
    public int bdft;
    public int cbm;
    public int cft;

}
