/*
 * Gson target for a JSON object keyed by product-type labels such as "Weight (KG)", each field
 * holding an int read from one label. Fields are public and also have getters and setters, so both
 * paths reach the same value.
 */
package com.belretor.app.model.get_product_list;

import com.google.gson.annotations.SerializedName;

public class ProductType {

    /**
     * Keys with symbols and spaces cannot be Java names, so each field needs its annotation to be
     * matched.
     */
    @SerializedName("L*W*T")
    public int lWT;

    @SerializedName("L*D")
    public int lD;

    @SerializedName("Weight (KG)")
    public int weight;

    @SerializedName("RFT")
    public int rFT;

    public int getlWT() {
        return lWT;
    }

    public void setlWT(int lWT) {
        this.lWT = lWT;
    }

    public int getlD() {
        return lD;
    }

    public void setlD(int lD) {
        this.lD = lD;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getrFT() {
        return rFT;
    }

    public void setrFT(int rFT) {
        this.rFT = rFT;
    }
}
