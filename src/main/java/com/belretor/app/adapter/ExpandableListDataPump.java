/*
 * Holds one static map from string keys to StockListItem lists, shared across the app without an
 * instance.
 */
package com.belretor.app.adapter;

import com.belretor.app.model.net_stock_response.StockListItem;

import java.util.HashMap;
import java.util.List;

public class ExpandableListDataPump {
     public static  HashMap<String, List<StockListItem>> expandableListDetail=new HashMap<>();
}
