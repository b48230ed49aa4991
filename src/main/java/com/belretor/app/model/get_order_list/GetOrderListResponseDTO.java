package com.belretor.app.model.get_order_list;

import java.util.ArrayList;

/**
 * Reply of order-list: one page of orders, plus the customers, users and currency the order
 * screens read. currency is public because they read the field directly.
 */
public class GetOrderListResponseDTO {

    private String status;
    private String msg;
    private OrderList order_list;
    private ArrayList<CustomerList> customer_list;
    private ArrayList<UserList> user_list;
    public String currency;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public OrderList getOrder_list() {
        return order_list;
    }

    public ArrayList<CustomerList> getCustomer_list() {
        return customer_list;
    }

    public ArrayList<UserList> getUser_list() {
        return user_list;
    }
}
