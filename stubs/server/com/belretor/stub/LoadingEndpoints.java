/*
 * Part of the backend stand-in (see StandInServer): loading batches and their line items, the
 * product types, species and categories the loading form offers, and the barcode lookup of a log
 * to be loaded (from the base logs and the gate batches). Seed: data/loading.json. get-consignments (with its type) is GateEndpoints',
 * get-organisation-list OrdersEndpoints'.
 */
package com.belretor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

public class LoadingEndpoints {

    private static final String[] DECIMALS = {"length", "breadth", "height", "weight", "diameter", "hollow"};
    private static final String[] WHOLES = {"quantity", "bundle", "product_type", "loading_item_type"};

    public static void register(StandInServer s) {
        s.on("loading-batch-list", r -> {
            JsonObject answer = StandInServer.answer("success", "Loading batch list.");
            answer.add("batch_list", ofClient(s, "loading_batches", client(r)));
            return answer;
        });
        s.on("add-edit-loading-batch", r -> saveBatch(s, r));
        s.on("delete-loading-batch", r -> {
            JsonObject batch = s.find("loading_batches", "_id", r.field("id"));
            if (batch == null || !text(batch, "client_id").equals(client(r))) {
                return StandInServer.answer("error", "Unknown loading batch.");
            }
            s.table("loading_batches").remove(batch);
            removeWhere(s.table("line_items"), "batch_id", r.field("id"));
            return StandInServer.answer("success", "Loading batch deleted.");
        });
        s.on("line-item-list", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : ofClient(s, "line_items", client(r))) {
                if (text(e.getAsJsonObject(), "batch_id").equals(r.field("batch_id"))) list.add(e);
            }
            JsonObject answer = StandInServer.answer("success", "Line item list.");
            answer.add("line_item_list", list);
            return answer;
        });
        s.on("add-edit-line-item", r -> saveLineItem(s, r));
        s.on("delete-line-item", r -> {
            JsonObject item = s.find("line_items", "_id", r.field("id"));
            if (item == null || !text(item, "client_id").equals(client(r))) {
                return StandInServer.answer("error", "Unknown line item.");
            }
            s.table("line_items").remove(item);
            return StandInServer.answer("success", "Line item deleted.");
        });
        s.on("get-product-type", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("product_types")) {
                JsonObject type = new JsonObject();
                type.add("name", e.getAsJsonObject().get("name"));
                type.add("value", e.getAsJsonObject().get("value"));
                list.add(type);
            }
            JsonObject answer = StandInServer.answer("success", "Product types.");
            answer.add("productType", list);
            return answer;
        });
        s.on("get-species-list", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : ofClient(s, "species", text(r.user, "client_id"))) {
                if (r.field("type").isEmpty() || text(e.getAsJsonObject(), "type").equals(r.field("type"))) list.add(idAndName(e));
            }
            JsonObject answer = StandInServer.answer("success", "Species list.");
            answer.add("species_list", list);
            return answer;
        });
        s.on("get-category", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : ofClient(s, "categories", text(r.user, "client_id"))) list.add(idAndName(e));
            JsonObject answer = StandInServer.answer("success", "Category list.");
            answer.add("category_list", list);
            return answer;
        });
        s.on("get-product-category", r -> {
            double[] size = {Double.parseDouble(r.field("length")), Double.parseDouble(r.field("breadth")),
                    Double.parseDouble(r.field("thickness"))};
            String[] keys = {"length", "breadth", "thickness"};
            for (JsonElement e : ofClient(s, "categories", text(r.user, "client_id"))) {
                JsonObject c = e.getAsJsonObject();
                if (!text(c, "product_type").equals(r.field("type"))) continue;
                boolean fits = true;
                for (int i = 0; i < 3; i++) {
                    fits &= size[i] >= c.get("min_" + keys[i]).getAsDouble() && size[i] < c.get("max_" + keys[i]).getAsDouble();
                }
                if (fits) {
                    JsonObject answer = StandInServer.answer("success", "Product category.");
                    answer.add("category_detail", idAndName(c));
                    return answer;
                }
            }
            return StandInServer.answer("error", "No category fits these dimensions.");
        });
        s.on("get-loading-log-data", r -> lookUpLog(s, r));
    }

    /** Creates a batch, or updates the one of data._id; status 1 with gate pass and weight completes it. */
    private static JsonObject saveBatch(StandInServer s, StandInServer.Request r) {
        JsonObject data = r.json("data").getAsJsonObject();
        JsonObject batch;
        String msg;
        if (text(data, "_id").isEmpty()) {
            if (text(data, "vehicle_no").trim().isEmpty()) return StandInServer.answer("error", "Vehicle number is required.");
            batch = new JsonObject();
            batch.addProperty("_id", s.newId());
            batch.addProperty("client_id", text(data, "client_id").isEmpty() ? text(r.user, "client_id") : text(data, "client_id"));
            batch.addProperty("gate_pass_no", "");
            batch.addProperty("status", 0);
            batch.addProperty("created_by", text(data, "admin_id"));
            batch.addProperty("created_at", date(s));
            s.table("loading_batches").add(batch);
            msg = "Loading batch created.";
        } else {
            batch = s.find("loading_batches", "_id", text(data, "_id"));
            if (batch == null) return StandInServer.answer("error", "Unknown loading batch.");
            if (batch.get("status").getAsInt() == 1) return StandInServer.answer("error", "This batch is already completed.");
            if (text(data, "status").equals("1")) {
                if (text(data, "gate_pass_no").trim().isEmpty() || text(data, "weight").trim().isEmpty()) {
                    return StandInServer.answer("error", "Gate pass number and weight are required to complete the batch.");
                }
                batch.addProperty("status", 1);
                batch.addProperty("gate_pass_no", text(data, "gate_pass_no"));
                batch.addProperty("weight", Double.parseDouble(text(data, "weight")));
                msg = "Loading batch completed.";
            } else {
                msg = "Loading batch updated.";
            }
            batch.addProperty("updated_at", date(s));
        }
        for (String key : new String[]{"vehicle_no", "customer_id", "customer_name", "order_no"}) {
            if (data.has(key)) batch.add(key, data.get(key));
        }
        JsonObject answer = StandInServer.answer("success", msg);
        JsonArray list = new JsonArray();
        list.add(batch);
        answer.add("batch_list", list);
        return answer;
    }

    /** Adds an item to an open batch, or updates the item of data._id keeping the fields not sent. */
    private static JsonObject saveLineItem(StandInServer s, StandInServer.Request r) {
        JsonObject data = r.json("data").getAsJsonObject();
        JsonObject item = text(data, "_id").isEmpty() ? new JsonObject() : s.find("line_items", "_id", text(data, "_id"));
        if (item == null) return StandInServer.answer("error", "Unknown line item.");
        String batchId = data.has("batch_id") ? text(data, "batch_id") : text(item, "batch_id");
        JsonObject batch = s.find("loading_batches", "_id", batchId);
        if (batch == null) return StandInServer.answer("error", "Unknown loading batch.");
        if (batch.get("status").getAsInt() == 1) return StandInServer.answer("error", "This batch is completed; its items can't be changed.");
        if (text(data, "product_type").equals("0")) return StandInServer.answer("error", "Please select a product type.");
        String barcode = text(data, "barcode");
        if (!barcode.isEmpty()) {
            for (JsonElement e : ofClient(s, "line_items", text(batch, "client_id"))) {
                JsonObject other = e.getAsJsonObject();
                if (other != item && text(other, "barcode").equalsIgnoreCase(barcode)) {
                    return StandInServer.answer("error", "Barcode " + barcode + " is already loaded.");
                }
            }
        }
        for (String key : data.keySet()) {
            if (!key.equals("_id") && !key.equals("admin_id")) item.add(key, data.get(key));
        }
        for (String key : DECIMALS) if (item.has(key)) item.addProperty(key, Double.parseDouble(text(item, key)));
        for (String key : WHOLES) if (item.has(key)) item.addProperty(key, Integer.parseInt(text(item, key)));
        item.addProperty("client_id", text(batch, "client_id"));
        item.addProperty("updated_by", text(data, "admin_id"));
        item.addProperty("updated_at", date(s));
        if (text(data, "_id").isEmpty()) {
            item.addProperty("_id", s.newId());
            item.addProperty("created_by", text(data, "admin_id"));
            item.addProperty("created_at", date(s));
            s.table("line_items").add(item);
            return StandInServer.answer("success", "Line item added.");
        }
        return StandInServer.answer("success", "Line item updated.");
    }

    /**
     * The consignments of the loading type whose base logs hold the barcode: each with its base log
     * and its gate record (the gate batch's log, or for a log past the gate without one, the base
     * values as recorded). "error" with [] when no consignment holds it.
     */
    private static JsonObject lookUpLog(StandInServer s, StandInServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("base_logs")) {
            JsonObject log = e.getAsJsonObject();
            if (!text(log, "Barcode").equalsIgnoreCase(r.field("barcode"))) continue;
            JsonObject consignment = s.find("consignments", "_id", text(log, "consignment_id"));
            if (consignment == null || !text(consignment, "client_id").equals(text(r.user, "client_id"))
                    || !text(consignment, "type").equals(r.field("type"))) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("_id", s.newId());
            entry.addProperty("master_id", text(consignment, "_id"));
            entry.addProperty("consignment_name", text(consignment, "name"));
            entry.addProperty("status", text(log, "barcode_status"));
            JsonObject base = new JsonObject();
            for (String key : new String[]{"Barcode", "AvgSED", "CutLength", "Grade", "Volume", "Volumecft", "Mark", "Species", "Camp"}) {
                if (log.has(key)) base.add(key, log.get(key));
            }
            base.addProperty("Hollow", Math.round(number(log, "Hollow")));
            entry.add("base", base);
            JsonObject gate = gateRecord(s, text(consignment, "_id"), text(log, "Barcode"));
            if (gate == null && !text(log, "barcode_status").equals("imported")) {
                gate = new JsonObject();
                gate.add("Barcode", log.get("Barcode"));
                gate.add("Grade", log.get("Grade"));
                gate.add("CutLength", log.get("CutLength"));
                gate.add("Mark", log.get("Mark"));
                gate.add("Species", log.get("Species"));
                gate.add("Camp", log.get("Camp"));
            }
            if (gate != null) {
                gate.addProperty("Hollow", Math.round(number(log, "Hollow")));
                entry.add("gate", gate);
            }
            list.add(entry);
        }
        JsonObject answer = list.size() == 0
                ? StandInServer.answer("error", "Barcode " + r.field("barcode") + " is not found in any consignment.")
                : StandInServer.answer("success", "Log data.");
        answer.add("list", list);
        return answer;
    }

    /** The log of the barcode in the consignment's stored gate batches, in the gate record's keys. */
    private static JsonObject gateRecord(StandInServer s, String consignmentId, String barcode) {
        for (JsonElement b : s.table("batches")) {
            JsonObject batch = b.getAsJsonObject();
            if (!text(batch, "consignment_id").equals(consignmentId) || !batch.has("logs")) continue;
            for (JsonElement l : batch.getAsJsonArray("logs")) {
                JsonObject log = l.getAsJsonObject();
                if (!text(log, "Barcode").equalsIgnoreCase(barcode)) continue;
                JsonObject gate = new JsonObject();
                gate.add("Barcode", log.get("Barcode"));
                gate.add("Grade", log.get("grade"));
                gate.add("CutLength", log.get("length"));
                gate.add("Mark", log.get("mark"));
                gate.add("Species", log.get("species"));
                gate.add("Camp", log.get("camp"));
                gate.add("is_broken", log.get("is_broken"));
                gate.add("gate_entry_date", log.get("created_date"));
                gate.add("device_id", log.get("device_id"));
                gate.add("location_id", log.get("location_id"));
                gate.addProperty("batch_id", text(batch, "batch_id"));
                return gate;
            }
        }
        return null;
    }

    private static String client(StandInServer.Request r) {
        return r.field("client_id").isEmpty() ? text(r.user, "client_id") : r.field("client_id");
    }

    private static JsonArray ofClient(StandInServer s, String table, String client) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table(table)) {
            if (text(e.getAsJsonObject(), "client_id").equals(client)) rows.add(e);
        }
        return rows;
    }

    private static void removeWhere(JsonArray rows, String key, String value) {
        for (Iterator<JsonElement> it = rows.iterator(); it.hasNext(); ) {
            if (text(it.next().getAsJsonObject(), key).equals(value)) it.remove();
        }
    }

    private static JsonObject idAndName(JsonElement e) {
        JsonObject o = new JsonObject();
        o.add("_id", e.getAsJsonObject().get("_id"));
        o.add("name", e.getAsJsonObject().get("name"));
        return o;
    }

    private static String date(StandInServer s) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(s.now()));
    }

    static String text(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static double number(JsonObject o, String key) {
        return text(o, key).isEmpty() ? 0 : o.get(key).getAsDouble();
    }
}
