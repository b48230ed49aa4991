package com.belretor.app.model.create_stock;

import com.google.gson.Gson;

/**
 * The data field of create-stock: stock made on a machine for one order item. An empty _id adds
 * a new entry.
 */
public class CreateStockRequest {

    private String _id;
    private String order_id;
    private String order_item_id;
    private String machine_id;
    private double length;
    private String stock_qty;

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_item_id(String order_item_id) {
        this.order_item_id = order_item_id;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public void setStock_qty(String stock_qty) {
        this.stock_qty = stock_qty;
    }

    public String convertToJson() {
        return new Gson().toJson(this);
    }
}
