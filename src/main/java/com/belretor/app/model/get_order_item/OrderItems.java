/*
 * Pairs an id with one ItemsItem and is Serializable, so a non-null ItemsItem must also be
 * serializable when an instance is written out. toString labels the id "_id" and prints items
 * through its own toString.
 */
package com.belretor.app.model.get_order_item;

import java.io.Serializable;

public class OrderItems implements Serializable {
    private String id;
    private ItemsItem items;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setItems(ItemsItem items) {
        this.items = items;
    }

    public ItemsItem getItems() {
        return items;
    }

    @Override
    public String toString() {
        return
                "OrderItems{" +
                        "_id = '" + id + '\'' +
                        ",items = '" + items + '\'' +
                        "}";
    }
}
