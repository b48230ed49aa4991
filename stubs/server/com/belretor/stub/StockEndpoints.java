/*
 * Part of the backend stand-in (see StandInServer): the client's stocks and their rows (tables stock
 * and stock_items, seed data/stock.json), and the stock detail report computed from the gate and
 * machine data. A stock row measures its length in feet and its width and thickness in inches, so it
 * holds length x width x thickness x quantity / 144 cubic feet. The client's current stock is its
 * newest stock with stock_flag 1; a row sent with stock_id "" goes there (one is made if none exists).
 */
package com.belretor.stub;

import static com.belretor.stub.GateEndpoints.number;
import static com.belretor.stub.GateEndpoints.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class StockEndpoints {

    public static void register(StandInServer s) {
        s.on("get-stock-list", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("stock")) {
                if (text(e.getAsJsonObject(), "client_id").equals(client(r))) list.add(e);
            }
            JsonObject answer = StandInServer.answer("success", "Stock list.");
            answer.add("stock_list", list);
            return answer;
        });
        s.on("add-edit-stock", r -> addEditStock(s, r));
        s.on("add-edit-stock-details", r -> addEditStockDetails(s, r));
        s.on("get-stock-details", r -> stockDetails(s, r));
        s.on("stock-details-report", r -> stockDetailsReport(s, r));
    }

    private static String client(StandInServer.Request r) {
        return r.field("client_id").isEmpty() ? text(r.user, "client_id") : r.field("client_id");
    }

    private static String time(StandInServer s) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(s.now()));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The row of the table with the id that belongs to the client, or null. */
    private static JsonObject own(StandInServer s, String table, String id, String client) {
        JsonObject row = s.find(table, "_id", id);
        return row != null && text(row, "client_id").equals(client) ? row : null;
    }

    /** The client's current stock, made when `make` and the client has none; else null. */
    private static JsonObject currentStock(StandInServer s, String client, boolean make) {
        JsonObject current = null;
        for (JsonElement e : s.table("stock")) {
            JsonObject stock = e.getAsJsonObject();
            if (text(stock, "client_id").equals(client) && number(stock, "stock_flag") == 1
                    && (current == null || text(stock, "created_at").compareTo(text(current, "created_at")) >= 0)) current = stock;
        }
        if (current == null && make) {
            current = new JsonObject();
            current.addProperty("_id", s.newId());
            current.addProperty("client_id", client);
            current.addProperty("stock_date", time(s).substring(0, 10));
            current.addProperty("stock_name", "Stock " + time(s).substring(0, 10));
            current.addProperty("stock_flag", 1);
            current.addProperty("description", "");
            current.addProperty("created_at", time(s));
            s.table("stock").add(current);
        }
        return current;
    }

    /** data = {_id ("" = new), stock_name, stock_date, stock_flag, description}; a stock flagged 1 becomes the current one. */
    private static JsonObject addEditStock(StandInServer s, StandInServer.Request r) {
        JsonObject d = r.json("data").getAsJsonObject();
        String client = client(r);
        JsonObject stock;
        if (text(d, "_id").isEmpty()) {
            stock = new JsonObject();
            stock.addProperty("_id", s.newId());
            stock.addProperty("client_id", client);
            stock.addProperty("created_at", time(s));
            s.table("stock").add(stock);
        } else if ((stock = own(s, "stock", text(d, "_id"), client)) == null) {
            return StandInServer.answer("error", "Stock not found.");
        }
        for (String key : new String[]{"stock_name", "stock_date", "description"}) {
            if (d.has(key)) stock.addProperty(key, text(d, key));
        }
        if (d.has("stock_flag")) stock.addProperty("stock_flag", (int) number(d, "stock_flag"));
        if (number(stock, "stock_flag") == 1) {
            for (JsonElement e : s.table("stock")) {
                JsonObject other = e.getAsJsonObject();
                if (other != stock && text(other, "client_id").equals(client)) other.addProperty("stock_flag", 0);
            }
        }
        stock.addProperty("updated_at", time(s));
        return StandInServer.answer("success", text(d, "_id").isEmpty() ? "Stock added successfully." : "Stock updated successfully.");
    }

    /** data = {_id ("" = new), length, breadth, height, quantity, machine_id, product_id, stock_item_type, stock_id}. */
    private static JsonObject addEditStockDetails(StandInServer s, StandInServer.Request r) {
        JsonObject d = r.json("data").getAsJsonObject();
        String client = client(r);
        JsonObject machine = own(s, "machines", text(d, "machine_id"), client);
        if (machine == null) return StandInServer.answer("error", "Please select a machine.");
        if (number(d, "length") <= 0 || number(d, "breadth") <= 0 || number(d, "height") <= 0 || number(d, "quantity") <= 0) {
            return StandInServer.answer("error", "Length, width, thickness and quantity must be more than 0.");
        }
        JsonObject row;
        boolean isNew = text(d, "_id").isEmpty();
        if (isNew) {
            JsonObject stock = text(d, "stock_id").isEmpty() ? currentStock(s, client, true) : own(s, "stock", text(d, "stock_id"), client);
            if (stock == null) return StandInServer.answer("error", "Stock not found.");
            row = new JsonObject();
            row.addProperty("_id", s.newId());
            row.addProperty("client_id", client);
            row.addProperty("stock_id", text(stock, "_id"));
            row.addProperty("product_id", text(d, "product_id"));
            row.addProperty("created_by", text(r.user, "_id"));
            row.addProperty("created_at", time(s));
        } else if ((row = own(s, "stock_items", text(d, "_id"), client)) == null) {
            return StandInServer.answer("error", "Stock detail not found.");
        }
        row.addProperty("machine_id", text(machine, "_id"));
        for (String key : new String[]{"length", "breadth", "height"}) row.addProperty(key, number(d, key));
        row.addProperty("quantity", (int) number(d, "quantity"));
        row.addProperty("stock_item_type", (int) number(d, "stock_item_type"));
        // the wood type under the key the dashboard's net stock reads
        row.addProperty("type", (int) number(d, "stock_item_type"));
        row.addProperty("volumeCft", round(number(row, "length") * number(row, "breadth") * number(row, "height")
                * number(row, "quantity") / 144));
        row.addProperty("updated_at", time(s));
        if (isNew) s.table("stock_items").add(row);
        return StandInServer.answer("success", isNew ? "Stock detail added successfully." : "Stock detail updated successfully.");
    }

    /** The rows of the current stock of the wood type (all types when none is sent), and their volume per machine. */
    private static JsonObject stockDetails(StandInServer s, StandInServer.Request r) {
        String client = client(r);
        JsonObject stock = currentStock(s, client, false);
        JsonArray list = new JsonArray();
        Map<String, JsonObject> machines = new LinkedHashMap<>();
        double volume = 0;
        String latest = stock == null ? "" : text(stock, "created_at");
        for (JsonElement e : s.table("stock_items")) {
            JsonObject row = e.getAsJsonObject();
            if (stock == null || !text(row, "stock_id").equals(text(stock, "_id"))
                    || (!r.field("type").isEmpty() && number(row, "stock_item_type") != Double.parseDouble(r.field("type")))) continue;
            JsonObject machine = s.find("machines", "_id", text(row, "machine_id"));
            JsonObject out = row.deepCopy();
            out.addProperty("machine_name", machine == null ? "" : text(machine, "name"));
            out.addProperty("stock_item_type_name", number(row, "stock_item_type") == 1 ? "Hard Wood" : "Pine Wood");
            out.addProperty("lengthFt", number(row, "length"));
            out.addProperty("unit", "ft");
            list.add(out);
            JsonObject group = machines.get(text(row, "machine_id"));
            if (group == null) {
                group = new JsonObject();
                group.addProperty("machineName", text(out, "machine_name"));
                group.addProperty("volumeCft", 0.0);
                group.add("stockList", new JsonArray());
                machines.put(text(row, "machine_id"), group);
            }
            group.addProperty("volumeCft", round(number(group, "volumeCft") + number(row, "volumeCft")));
            group.getAsJsonArray("stockList").add(out);
            volume += number(row, "volumeCft");
            String changed = text(row, "updated_at").isEmpty() ? text(row, "created_at") : text(row, "updated_at");
            if (changed.compareTo(latest) > 0) latest = changed;
        }
        JsonObject netStock = new JsonObject();
        netStock.addProperty("_id", stock == null ? "" : text(stock, "_id"));
        netStock.addProperty("client_id", client);
        netStock.addProperty("volumeCft", round(volume));
        netStock.addProperty("is_current", 1);
        netStock.addProperty("created_at", latest);
        JsonArray machineData = new JsonArray();
        for (JsonObject group : machines.values()) machineData.add(group);
        netStock.add("machineData", machineData);
        JsonObject answer = StandInServer.answer("success", "Stock details.");
        answer.add("slock_details_list", list);
        answer.add("netStock", netStock);
        return answer;
    }

    /**
     * Per consignment of master_ids (["id",...]): its machine rows whose barcode is among its base
     * logs (tally) or not (non-tally), and its base logs that no machine row holds yet (pending).
     */
    private static JsonObject stockDetailsReport(StandInServer s, StandInServer.Request r) {
        String client = client(r);
        JsonArray list = new JsonArray();
        for (JsonElement id : r.json("master_ids").getAsJsonArray()) {
            JsonObject c = own(s, "consignments", id.getAsString(), client);
            if (c == null) continue;
            Map<String, JsonObject> base = ReportsEndpoints.baseLogs(s, text(c, "_id"));
            JsonArray tally = new JsonArray(), nonTally = new JsonArray(), pending = new JsonArray();
            java.util.Set<String> milled = new java.util.HashSet<>();
            for (JsonElement e : s.table("machine_rows")) {
                JsonObject m = e.getAsJsonObject();
                if (!text(m, "consignment_id").equals(text(c, "_id"))) continue;
                JsonObject b = base.get(text(m, "barcode").toUpperCase());
                JsonObject record = new JsonObject();
                record.addProperty("_id", text(m, "_id"));
                record.addProperty("master_id", text(c, "_id"));
                record.addProperty("client_id", client);
                record.addProperty("status", "mill-entry");
                record.addProperty("created_at", date(s, text(m, "created_date")));
                record.add("process", process(s, m, b));
                if (b != null) {
                    milled.add(text(m, "barcode").toUpperCase());
                    record.add("base", b);
                    tally.add(record);
                } else {
                    record.add("base", new JsonArray());
                    nonTally.add(record);
                }
            }
            for (Map.Entry<String, JsonObject> b : base.entrySet()) {
                if (milled.contains(b.getKey())) continue;
                JsonObject record = new JsonObject();
                record.addProperty("master_id", text(c, "_id"));
                record.addProperty("created_at", date(s, gateDate(s, text(c, "_id"), b.getKey(), text(c, "created_at"))));
                record.add("base", b.getValue());
                pending.add(record);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("consignment", text(c, "name"));
            entry.addProperty("consignment_type", (int) number(c, "type"));
            entry.addProperty("total_pcs", tally.size() + nonTally.size() + pending.size());
            entry.add("tallyRecord", tally);
            entry.add("nonTallyRecord", nonTally);
            entry.add("pendingRecord", pending);
            list.add(entry);
        }
        JsonObject answer = StandInServer.answer("success", "Stock details report.");
        answer.add("list", list);
        return answer;
    }

    /** A machine row as the report's process: its volumes as the machine reports count them. */
    private static JsonObject process(StandInServer s, JsonObject m, JsonObject b) {
        JsonObject machine = s.find("machines", "_id", text(m, "machine_id"));
        JsonObject p = new JsonObject();
        p.addProperty("machine_id", text(m, "machine_id"));
        p.addProperty("machine", machine == null ? "" : text(machine, "name"));
        p.addProperty("Barcode", text(m, "barcode"));
        p.addProperty("Grade", text(m, "grade"));
        p.addProperty("CutLength", number(m, "length"));
        p.addProperty("AvgSED", number(m, "sed"));
        p.addProperty("Cft", ReportsEndpoints.round(ReportsEndpoints.grossCft(m)));
        p.addProperty("Volumecft", ReportsEndpoints.round(ReportsEndpoints.netCft(m)));
        p.addProperty("Variation", b == null ? 0 : ReportsEndpoints.round(ReportsEndpoints.netCft(m) - number(b, "Volumecft")));
        p.addProperty("Hollow", number(m, "hollow"));
        p.addProperty("HollowVolume", ReportsEndpoints.round(ReportsEndpoints.grossCft(m) - ReportsEndpoints.netCft(m)));
        p.addProperty("Mark", text(m, "mark"));
        p.addProperty("mill_entry_date", date(s, text(m, "created_date")));
        return p;
    }

    /** When a gate batch of the consignment took the barcode, else the fallback. */
    private static String gateDate(StandInServer s, String consignmentId, String barcode, String fallback) {
        for (JsonElement e : s.table("batches")) {
            JsonObject batch = e.getAsJsonObject();
            if (!text(batch, "consignment_id").equals(consignmentId) || !batch.has("logs")) continue;
            for (JsonElement l : batch.getAsJsonArray("logs")) {
                JsonObject log = l.getAsJsonObject();
                if (text(log, "Barcode").equalsIgnoreCase(barcode)) {
                    return text(log, "created_date").isEmpty() ? text(batch, "created_date") : text(log, "created_date");
                }
            }
        }
        return fallback;
    }

    /** The app parses these dates, so an unknown one is sent as now. */
    private static String date(StandInServer s, String stored) {
        return stored.isEmpty() ? time(s) : stored;
    }
}
