package com.belretor.app.model.add_edit_orders_items;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The data field of add-edit-order-items: the order id and the items to add.
 */
public class AddEditOrderItemsRequest {

    private String id;
    private ArrayList<ItemsItem> items;

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(ArrayList<ItemsItem> items) {
        this.items = items;
    }

    public String convertToJson() {
        return new Gson().toJson(this);
    }
}
