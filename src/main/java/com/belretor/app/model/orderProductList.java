/*
 * Holds one product line with a name and four Double measurements, built through the constructor
 * and with no JSON key mappings.
 */
package com.belretor.app.model;

public class orderProductList {

    String productName;
    /**
     * The fields are package-private, so other classes in this package can read them without
     * getters. As boxed Double values they may hold null, and unboxing a null throws
     * NullPointerException.
     */
    Double productLen, productThickness , productBreadth, productQuantity;

    /**
     * The parameter order is name, length, thickness, breadth, quantity. Thickness comes before
     * breadth, so swapped arguments of the same type compile without error.
     */
    public orderProductList(String productName, Double productLen, Double productThickness, Double productBreadth,Double productQuantity) {
        this.productName = productName;
        this.productLen = productLen;
        this.productThickness = productThickness;
        this.productBreadth = productBreadth;
        this.productQuantity = productQuantity;
    }


    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Double getProductLen() {
        return productLen;
    }

    public void setProductLen(Double productLen) {
        this.productLen = productLen;
    }

    public Double getProductThickness() {
        return productThickness;
    }

    public void setProductThickness(Double productThickness) {
        this.productThickness = productThickness;
    }

    public Double getProductBreadth() {
        return productBreadth;
    }

    public void setProductBreadth(Double productBreadth) {
        this.productBreadth = productBreadth;
    }

    public Double getProductQuantity() { return productQuantity; }

    public void setProductQuantity(Double prQuantity) {
        this.productQuantity = prQuantity;
    }

}
