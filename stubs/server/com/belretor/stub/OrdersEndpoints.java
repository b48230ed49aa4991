/*
 * Part of the backend stand-in (see StandInServer): orders, their items and the stock assigned to
 * them, customers (organisations with delivery addresses), products and assignees (contractors).
 * Seed rows come from data/orders.json; pickup addresses are the shell's locations.
 */
package com.belretor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class OrdersEndpoints {

    static final int PAGE_SIZE = 10;
    static final List<String> STATUSES = Arrays.asList("open", "in-process", "processed", "completed");
    /** cubic feet in a cubic metre */
    static final double CFT_PER_CBM = 35.3147;

    static void register(StandInServer s) {
        s.on("order-list", r -> orderList(s, r));
        s.on("update-order-status", r -> {
            JsonObject order = own(s, "orders", r.field("order_id"), r);
            if (order == null) return StandInServer.answer("error", "Order not found.");
            if (!STATUSES.contains(r.field("order_status"))) return StandInServer.answer("error", "Unknown order status.");
            order.addProperty("order_status", r.field("order_status"));
            order.addProperty("updated_at", time(s));
            return StandInServer.answer("success", "Order status updated successfully.");
        });
        s.on("delete-order", r -> {
            JsonObject order = own(s, "orders", r.field("id"), r);
            if (order == null) return StandInServer.answer("error", "Order not found.");
            s.table("orders").remove(order);
            removeWhere(s.table("order_items"), "order_id", r.field("id"));
            removeWhere(s.table("order_stock"), "order_id", r.field("id"));
            return StandInServer.answer("success", "Order deleted successfully.");
        });
        s.on("add-edit-order", r -> addEditOrder(s, r));
        s.on("order-items", r -> orderItems(s, r));
        s.on("add-edit-order-items", r -> addEditOrderItems(s, r));
        s.on("create-stock", r -> createStock(s, r));
        s.on("get-product-list", r -> productList(s, r));
        s.on("get-organisation-list", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject org : rows(s, "organisations", client(r))) {
                JsonObject flat = org.deepCopy();
                flat.remove("address");
                list.add(flat);
            }
            JsonObject answer = StandInServer.answer("success", "Organisation list.");
            answer.add("org_list", list);
            return answer;
        });
        s.on("add-edit-organisation", r -> addEditOrganisation(s, r));
        s.on("add-edit-customer-address", r -> addEditCustomerAddress(s, r));
        s.on("get-contractors", r -> {
            JsonObject answer = StandInServer.answer("success", "Contractor list.");
            answer.add("contractor_list", users(s, client(r)));
            return answer;
        });
    }

    // ---- orders

    private static JsonObject orderList(StandInServer s, StandInServer.Request r) {
        String client = client(r);
        List<JsonObject> orders = rows(s, "orders", client);
        // a machine is offered the orders still being worked on
        if (!r.field("machine_id").isEmpty()) {
            orders.removeIf(o -> !o.get("order_status").getAsString().equals("open")
                    && !o.get("order_status").getAsString().equals("in-process"));
        }
        orders.sort(Comparator.comparing((JsonObject o) -> str(o, "created_at")).reversed());
        JsonObject answer = StandInServer.answer("success", "Order list.");
        answer.add("order_list", page(orders, r.field("page")));
        JsonArray customers = new JsonArray();
        for (JsonObject org : rows(s, "organisations", client)) customers.add(org);
        answer.add("customer_list", customers);
        answer.add("user_list", users(s, client));
        answer.addProperty("currency", currency(s, client));
        return answer;
    }

    private static JsonObject addEditOrder(StandInServer s, StandInServer.Request r) {
        JsonObject d = r.json("data").getAsJsonObject();
        String orderDate = isoDate(str(d, "order_date"));
        String deliveryDate = isoDate(str(d, "order_delivery_date"));
        if (orderDate == null) return StandInServer.answer("error", "The order date is missing or not a date.");
        if (deliveryDate == null) return StandInServer.answer("error", "The delivery date is missing or not a date.");
        String status = str(d, "order_status").isEmpty() ? "open" : str(d, "order_status");
        if (!STATUSES.contains(status)) return StandInServer.answer("error", "Unknown order status.");
        JsonObject customer = null;
        if (!str(d, "customer_id").isEmpty()) {
            customer = own(s, "organisations", str(d, "customer_id"), r);
            if (customer == null) return StandInServer.answer("error", "Unknown customer.");
        }
        if (!str(d, "address_id").isEmpty()) {
            if (customer == null || address(customer, str(d, "address_id")) == null) {
                return StandInServer.answer("error", "The delivery address is not one of the customer's addresses.");
            }
        } else if (str(d, "pickup_address_id").isEmpty()) {
            return StandInServer.answer("error", "A pickup or delivery address is needed.");
        }
        String id = str(d, "_id");
        JsonObject order;
        if (id.isEmpty()) {
            order = new JsonObject();
            order.addProperty("_id", s.newId());
            order.addProperty("client_id", client(r));
            order.addProperty("order_no", String.format("ORD-%04d", nextOrderNo(s, client(r))));
            order.addProperty("currency", currency(s, client(r)));
            order.addProperty("created_by", r.user.get("_id").getAsString());
            order.addProperty("created_at", time(s));
            s.table("orders").add(order);
        } else {
            order = own(s, "orders", id, r);
            if (order == null) return StandInServer.answer("error", "Order not found.");
        }
        order.addProperty("order_date", orderDate);
        order.addProperty("order_delivery_date", deliveryDate);
        order.addProperty("order_status", status);
        order.addProperty("order_amount", str(d, "order_amount"));
        order.addProperty("payment_status", str(d, "payment_status").isEmpty() ? "unpaid" : str(d, "payment_status"));
        order.addProperty("order_product_type", str(d, "order_product_type").isEmpty() ? "By Dimension" : str(d, "order_product_type"));
        for (String key : new String[]{"customer_id", "address_id", "pickup_address_id", "assigned_to", "notes"}) {
            order.addProperty(key, str(d, key));
        }
        order.addProperty("updated_at", time(s));
        return StandInServer.answer("success", id.isEmpty() ? "Order added successfully." : "Order updated successfully.");
    }

    private static int nextOrderNo(StandInServer s, String client) {
        int max = 0;
        for (JsonObject o : rows(s, "orders", client)) {
            try {
                max = Math.max(max, Integer.parseInt(str(o, "order_no").replaceAll("\\D", "")));
            } catch (NumberFormatException notNumbered) {
                // an order number without digits does not count
            }
        }
        return max + 1;
    }

    /** The date as yyyy-MM-dd, from d-M-yyyy (with or without zeros) or yyyy-MM-dd; null if neither. */
    static String isoDate(String text) {
        for (String pattern : new String[]{"d-M-uuuu", "uuuu-M-d"}) {
            try {
                return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern(pattern).withResolverStyle(ResolverStyle.STRICT)).toString();
            } catch (DateTimeParseException notThisForm) {
                // try the next form
            }
        }
        return null;
    }

    // ---- order items and stock

    private static JsonObject orderItems(StandInServer s, StandInServer.Request r) {
        JsonObject order = own(s, "orders", r.field("order_id"), r);
        if (order == null) return StandInServer.answer("error", "Order not found.");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : s.table("order_items")) {
            JsonObject item = e.getAsJsonObject();
            if (str(item, "order_id").equals(r.field("order_id"))) items.add(itemOut(s, item, items.size() + 1));
        }
        JsonObject orderItems = new JsonObject();
        orderItems.addProperty("id", r.field("order_id"));
        orderItems.add("items", page(items, r.field("page")));
        JsonObject answer = StandInServer.answer("success", "Order items.");
        answer.add("order_items", orderItems);
        return answer;
    }

    /** The item as the app reads it: its ordered volume, and the quantity and volume assigned by create-stock. */
    private static JsonObject itemOut(StandInServer s, JsonObject item, int count) {
        JsonObject out = item.deepCopy();
        double cft;
        double volume = num(item, "volume", -1);
        String unit = str(item, "volume_unit").toLowerCase();
        if (volume >= 0) {
            cft = unit.equals("bdft") ? volume / 144 : unit.equals("cbm") ? volume * CFT_PER_CBM : volume;
        } else {
            cft = cubicInches(num(item, "length", 0), item, num(item, "quantity", 0)) / 1728;
        }
        int assignedQty = 0;
        double assignedCubicInches = 0;
        for (JsonElement e : s.table("order_stock")) {
            JsonObject stock = e.getAsJsonObject();
            if (!str(stock, "order_item_id").equals(str(item, "_id"))) continue;
            assignedQty += (int) num(stock, "stock_qty", 0);
            assignedCubicInches += cubicInches(num(stock, "length", 0), item, num(stock, "stock_qty", 0));
        }
        out.addProperty("prd_count", count);
        out.addProperty("volumeCft", round(cft));
        out.addProperty("volumeBft", round(cft * 144));
        out.addProperty("volumeCBM", round(cft / CFT_PER_CBM));
        out.addProperty("assigned_qty", String.valueOf(assignedQty));
        out.addProperty("assigned_volumeCft", round(assignedCubicInches / 1728));
        out.addProperty("assigned_volumeBft", round(assignedCubicInches / 12));
        return out;
    }

    /** length x the item's breadth x its height x the quantity, as the app computes volumes */
    private static double cubicInches(double length, JsonObject item, double quantity) {
        return length * num(item, "breadth", 0) * num(item, "height", 0) * quantity;
    }

    private static JsonObject addEditOrderItems(StandInServer s, StandInServer.Request r) {
        JsonObject d = r.json("data").getAsJsonObject();
        JsonObject order = own(s, "orders", str(d, "id"), r);
        if (order == null) return StandInServer.answer("error", "Order not found.");
        JsonArray items = d.has("items") ? d.getAsJsonArray("items") : new JsonArray();
        if (items.size() == 0) return StandInServer.answer("error", "No items to add.");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject in = e.getAsJsonObject();
            JsonObject product = own(s, "products", str(in, "product_id"), r);
            if (product == null) return StandInServer.answer("error", "Unknown product.");
            JsonObject row = new JsonObject();
            row.addProperty("_id", s.newId());
            row.addProperty("order_id", str(order, "_id"));
            row.addProperty("client_id", client(r));
            row.addProperty("product_id", str(product, "_id"));
            row.addProperty("product_name", str(product, "name"));
            row.addProperty("productType", (int) num(in, "product_type", 0));
            for (String key : new String[]{"length", "breadth", "height", "price"}) row.addProperty(key, num(in, key, 0));
            row.addProperty("quantity", (int) num(in, "quantity", 0));
            row.addProperty("bundle", 0);
            for (String key : new String[]{"species", "description", "volume", "volume_unit"}) row.addProperty(key, str(in, key));
            row.addProperty("created_at", time(s));
            rows.add(row);
        }
        for (JsonObject row : rows) s.table("order_items").add(row);
        return StandInServer.answer("success", rows.size() == 1 ? "Item added successfully." : "Items added successfully.");
    }

    private static JsonObject createStock(StandInServer s, StandInServer.Request r) {
        JsonObject d = r.json("data").getAsJsonObject();
        JsonObject item = own(s, "order_items", str(d, "order_item_id"), r);
        if (item == null || !str(item, "order_id").equals(str(d, "order_id"))) {
            return StandInServer.answer("error", "Order item not found.");
        }
        int quantity = (int) num(d, "stock_qty", 0);
        if (quantity <= 0) return StandInServer.answer("error", "The stock quantity must be more than 0.");
        JsonObject stock = new JsonObject();
        stock.addProperty("_id", s.newId());
        stock.addProperty("client_id", client(r));
        stock.addProperty("order_id", str(d, "order_id"));
        stock.addProperty("order_item_id", str(d, "order_item_id"));
        stock.addProperty("machine_id", str(d, "machine_id"));
        stock.addProperty("length", num(d, "length", 0));
        stock.addProperty("stock_qty", quantity);
        stock.addProperty("created_by", r.user.get("_id").getAsString());
        stock.addProperty("created_at", time(s));
        s.table("order_stock").add(stock);
        return StandInServer.answer("success", "Stock added successfully.");
    }

    // ---- products

    private static JsonObject productList(StandInServer s, StandInServer.Request r) {
        List<JsonObject> products = rows(s, "products", client(r));
        products.sort(Comparator.comparing(p -> str(p, "name")));
        JsonObject answer = StandInServer.answer("success", "Product list.");
        // GET (order items) asks for a page and a search; POST asks for every product with the types
        if (r.fields.containsKey("page")) {
            String search = r.field("search").trim().toLowerCase();
            products.removeIf(p -> !str(p, "name").toLowerCase().contains(search));
            answer.add("product_list", page(products, r.field("page")));
        } else {
            JsonArray list = new JsonArray();
            for (JsonObject p : products) list.add(p);
            answer.add("product_list", list);
            JsonObject types = new JsonObject();
            types.addProperty("Volume (L*B*H)", 1);
            types.addProperty("Volume (L*D)", 2);
            types.addProperty("Weight (KG)", 3);
            types.addProperty("RFT", 4);
            answer.add("productType", types);
        }
        return answer;
    }

    // ---- customers and addresses

    private static JsonObject addEditOrganisation(StandInServer s, StandInServer.Request r) {
        JsonObject d = r.json("data").getAsJsonObject();
        if (str(d, "org_name").trim().isEmpty()) return StandInServer.answer("error", "The organisation name can't be empty.");
        String id = str(d, "_id");
        JsonObject org;
        if (id.isEmpty()) {
            org = new JsonObject();
            org.addProperty("_id", s.newId());
            org.addProperty("client_id", client(r));
            org.addProperty("is_deleted", 0);
            org.addProperty("created_by", r.user.get("_id").getAsString());
            org.addProperty("created_at", time(s));
            org.add("address", new JsonArray());
            s.table("organisations").add(org);
        } else {
            org = own(s, "organisations", id, r);
            if (org == null) return StandInServer.answer("error", "Unknown customer.");
        }
        for (String key : new String[]{"org_name", "contact_name", "mobile1", "mobile2", "phone", "email"}) {
            org.addProperty(key, str(d, key).trim());
        }
        org.addProperty("updated_by", r.user.get("_id").getAsString());
        org.addProperty("updated_at", time(s));
        JsonObject answer = StandInServer.answer("success", id.isEmpty() ? "Customer added successfully." : "Customer updated successfully.");
        answer.add("org_data", org.deepCopy());
        return answer;
    }

    private static JsonObject addEditCustomerAddress(StandInServer s, StandInServer.Request r) {
        JsonObject d = r.json("data").getAsJsonObject();
        JsonObject org = own(s, "organisations", str(d, "customer_id"), r);
        if (org == null) return StandInServer.answer("error", "Unknown customer.");
        if (str(d, "address").trim().isEmpty()) return StandInServer.answer("error", "The address can't be empty.");
        String id = str(d, "_id");
        JsonObject address;
        if (id.isEmpty()) {
            address = new JsonObject();
            address.addProperty("_id", s.newId());
            org.getAsJsonArray("address").add(address);
        } else {
            address = address(org, id);
            if (address == null) return StandInServer.answer("error", "Unknown address.");
        }
        for (String key : new String[]{"address", "address2", "city", "state", "country", "zipcode"}) {
            address.addProperty(key, str(d, key).trim());
        }
        org.addProperty("updated_at", time(s));
        JsonObject answer = StandInServer.answer("success", id.isEmpty() ? "Address added successfully." : "Address updated successfully.");
        answer.add("org_data", org.deepCopy());
        return answer;
    }

    private static JsonObject address(JsonObject org, String id) {
        for (JsonElement e : org.getAsJsonArray("address")) {
            if (str(e.getAsJsonObject(), "_id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- helpers

    static String client(StandInServer.Request r) {
        return r.user.get("client_id").getAsString();
    }

    /** The client's rows of a table (copies are not made: callers may change them). */
    static List<JsonObject> rows(StandInServer s, String table, String client) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            if (str(e.getAsJsonObject(), "client_id").equals(client)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The row of the table with that _id, if it belongs to the signed-in user's client. */
    static JsonObject own(StandInServer s, String table, String id, StandInServer.Request r) {
        JsonObject row = id.isEmpty() ? null : s.find(table, "_id", id);
        return row != null && str(row, "client_id").equals(client(r)) ? row : null;
    }

    private static JsonArray users(StandInServer s, String client) {
        JsonArray users = new JsonArray();
        for (JsonObject c : rows(s, "contractors", client)) {
            JsonObject user = new JsonObject();
            user.add("_id", c.get("_id"));
            user.add("username", c.get("username"));
            users.add(user);
        }
        return users;
    }

    private static String currency(StandInServer s, String client) {
        JsonObject row = s.find("currencies", "client_id", client);
        return row == null ? "" : str(row, "currency");
    }

    /** Page n (from 1; "", "0" or junk mean 1) of the list, with the number of the last page. */
    static JsonObject page(List<JsonObject> list, String pageText) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(pageText));
        } catch (NumberFormatException notANumber) {
            page = 1;
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) data.add(list.get(i));
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("last_page", Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        return out;
    }

    private static void removeWhere(JsonArray table, String key, String value) {
        for (int i = table.size() - 1; i >= 0; i--) {
            if (str(table.get(i).getAsJsonObject(), key).equals(value)) table.remove(i);
        }
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static double num(JsonObject o, String key, double absent) {
        try {
            return str(o, key).trim().isEmpty() ? absent : Double.parseDouble(str(o, key).trim());
        } catch (NumberFormatException notANumber) {
            return absent;
        }
    }

    private static String round(double value) {
        return String.valueOf(Math.round(value * 100) / 100.0);
    }

    private static String time(StandInServer s) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(s.now()));
    }
}
