package com.belretor.app.model.get_product_list;

/**
 * A product of the order product picker. name and type are public because the picker's host
 * reads the fields directly. type is 1 to 4 (see AddProductFragment.onProductSelected).
 */
public class Datum {

    private String _id;
    public String name;
    public int type;
    private double length;
    private double breadth;
    private double height;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public double getLength() {
        return length;
    }

    public double getBreadth() {
        return breadth;
    }

    public double getHeight() {
        return height;
    }
}
