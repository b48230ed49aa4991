package com.belretor.app.model.get_order_list;

/**
 * A user an order can be assigned to.
 */
public class UserList {

    private String _id;
    private String username;

    public String get_id() {
        return _id;
    }

    public String getUsername() {
        return username;
    }
}
