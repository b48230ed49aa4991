/*
 * Part of the backend stand-in (see StandInServer): the dashboard summary and the reports. They hold
 * no data of their own: every answer is computed from what the gate, machine, loading, stock and
 * orders endpoints store (consignments, base_logs, batches, machines, machine_rows, loading_batches,
 * line_items, stock, orders...), filtered by client, dates, location and wood type.
 * Volumes: a log of SED d cm and length l m holds pi/4 (d/100)^2 l m3 (x 35.3147 for cft); a machine
 * row's Cft is that gross volume, its Volumecft the gross less its hollow, its Variation Volumecft
 * less the base log's Volumecft.
 */
package com.belretor.stub;

import static com.belretor.stub.GateEndpoints.number;
import static com.belretor.stub.GateEndpoints.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReportsEndpoints {

    static final double CFT_PER_M3 = 35.3147;

    public static void register(StandInServer s) {
        s.on("get-dashboard-summery", r -> summary(s, r));
        s.on("get-dashboard-consignment-data", r -> consignmentData(s, r));
        s.on("get-gate-report", r -> gateReport(s, r));
        s.on("get-consignment-report", r -> consignmentReport(s, r));
        s.on("get-filtered-detail-list", r -> machineDetailList(s, r, 0));
        s.on("hw-machine-detail-list", r -> machineDetailList(s, r, 1));
        s.on("get-loading-batch-report", r -> loadingBatchReport(s, r));
        s.on("get-dashboard-order", r -> dashboardOrders(s, r));
        s.on("add-edit-location", r -> {
            JsonObject data = r.json("data").getAsJsonObject();
            JsonObject location = s.find("locations", "_id", text(data, "_id"));
            if (location == null || !text(location, "client_id").equals(text(r.user, "client_id"))) {
                return StandInServer.answer("error", "Unknown location.");
            }
            if (text(data, "lat").isEmpty() || text(data, "long").isEmpty()) {
                return StandInServer.answer("error", "The position of the device is not known.");
            }
            location.addProperty("lat", text(data, "lat"));
            location.addProperty("long", text(data, "long"));
            return StandInServer.answer("success", "Location updated successfully.");
        });
    }

    // ---- dashboard

    private static JsonObject summary(StandInServer s, StandInServer.Request r) {
        String client = client(r);
        LocalDate from = day(r.field("from_date")), to = day(r.field("to_date"));
        String location = r.field("location_id");
        int type = type(r);
        int vehicles = 0, logs = 0;
        double gateVol = 0;
        Set<String> active = new java.util.LinkedHashSet<>();
        for (JsonObject b : rows(s, "batches")) {
            if (!text(b, "client_id").equals(client) || !within(text(b, "created_date"), from, to)
                    || !location.isEmpty() && !text(b, "location_id").equals(location)
                    || typeOf(s, text(b, "consignment_id")) != type) continue;
            vehicles++;
            active.add(text(b, "consignment_id"));
            Map<String, JsonObject> base = baseLogs(s, text(b, "consignment_id"));
            for (JsonElement l : b.getAsJsonArray("logs")) {
                logs++;
                gateVol += gateLogCft(base, l.getAsJsonObject());
            }
        }
        double machineVol = 0, variation = 0, tallyBaseVol = 0;
        for (JsonObject m : rows(s, "machine_rows")) {
            if (!text(m, "client_id").equals(client) || !within(text(m, "created_date"), from, to)
                    || !location.isEmpty() && !text(m, "location_id").equals(location)
                    || typeOf(s, text(m, "consignment_id")) != type) continue;
            JsonObject b = baseLogs(s, text(m, "consignment_id")).get(text(m, "barcode").toUpperCase());
            active.add(text(m, "consignment_id"));
            machineVol += netCft(m);
            if (b != null) {
                variation += netCft(m) - number(b, "Volumecft");
                tallyBaseVol += number(b, "Volumecft");
            }
        }
        JsonObject answer = StandInServer.answer("success", "Dashboard summary.");
        JsonObject gate = new JsonObject();
        gate.addProperty("total_vehicle", vehicles);
        gate.addProperty("total_log", logs);
        gate.addProperty("total_vol", round(gateVol));
        answer.add("gate", gate);
        JsonObject machine = new JsonObject();
        machine.addProperty("total_vol", round(machineVol));
        machine.addProperty("percent_variation", tallyBaseVol == 0 ? 0 : Math.round(variation / tallyBaseVol * 10000) / 100.0);
        answer.add("machine", machine);
        answer.add("order", orderCounts(s, client));
        answer.add("netStock", netStock(s, client, type));
        JsonArray consignments = new JsonArray();
        for (String id : active) consignments.add(consignmentItem(s, s.find("consignments", "_id", id)));
        answer.add("consignment", consignments);
        return answer;
    }

    /** Orders by status; on risk: open or in process, not fully assigned, and due by today. */
    private static JsonObject orderCounts(StandInServer s, String client) {
        Map<String, Integer> counts = new HashMap<>();
        int onRisk = 0, notOnRisk = 0;
        for (JsonObject o : rows(s, "orders")) {
            if (!text(o, "client_id").equals(client)) continue;
            String status = text(o, "order_status");
            counts.merge(status, 1, Integer::sum);
            if (status.equals("open") || status.equals("in-process")) {
                if (onRisk(s, o)) onRisk++;
                else notOnRisk++;
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("open", counts.getOrDefault("open", 0));
        order.addProperty("in-progress", counts.getOrDefault("in-process", 0));
        order.addProperty("processed", counts.getOrDefault("processed", 0));
        order.addProperty("completed", counts.getOrDefault("completed", 0));
        order.addProperty("is_on_risk", onRisk);
        order.addProperty("not_on_risk", notOnRisk);
        return order;
    }

    static boolean onRisk(StandInServer s, JsonObject order) {
        double[] q = orderQuantities(s, text(order, "_id"));
        LocalDate due = day(text(order, "order_delivery_date"));
        return q[1] < q[0] && due != null && !due.isAfter(LocalDate.now());
    }

    /** {ordered, assigned} quantities of an order's items; create-stock assigns (order_stock rows). */
    static double[] orderQuantities(StandInServer s, String orderId) {
        double ordered = 0, assigned = 0;
        Set<String> items = new HashSet<>();
        for (JsonObject i : rows(s, "order_items")) {
            if (!text(i, "order_id").equals(orderId)) continue;
            ordered += number(i, "quantity");
            items.add(text(i, "_id"));
        }
        for (JsonObject stock : rows(s, "order_stock")) {
            if (items.contains(text(stock, "order_item_id"))) assigned += number(stock, "stock_qty");
        }
        return new double[]{ordered, assigned};
    }

    /** The client's orders of the statuses asked (comma separated), with their progress. */
    private static JsonObject dashboardOrders(StandInServer s, StandInServer.Request r) {
        Set<String> statuses = new HashSet<>(java.util.Arrays.asList(r.field("status").split(",")));
        JsonArray list = new JsonArray();
        for (JsonObject o : rows(s, "orders")) {
            if (!text(o, "client_id").equals(text(r.user, "client_id")) || !statuses.contains(text(o, "order_status"))) continue;
            JsonObject entry = new JsonObject();
            for (String key : new String[]{"_id", "order_no", "order_date", "order_delivery_date", "order_product_type",
                    "payment_status", "order_status"}) entry.addProperty(key, text(o, key));
            double[] q = orderQuantities(s, text(o, "_id"));
            entry.addProperty("total_quantity", String.valueOf((int) q[0]));
            entry.addProperty("total_assigned_qty", String.valueOf((int) q[1]));
            entry.addProperty("progress_bar_color", onRisk(s, o) ? "#E53935" : "#43A047");
            entry.addProperty("type", 0);
            list.add(entry);
        }
        JsonObject answer = StandInServer.answer("success", "Dashboard orders.");
        answer.add("order_list", list);
        return answer;
    }

    /** The net stock: the volume of the wood type in the client's current stock (its newest with stock_flag 1). */
    private static JsonObject netStock(StandInServer s, String client, int type) {
        JsonObject current = null;
        for (JsonObject stock : rows(s, "stock")) {
            if (text(stock, "client_id").equals(client) && number(stock, "stock_flag") == 1
                    && (current == null || text(stock, "created_at").compareTo(text(current, "created_at")) >= 0)) current = stock;
        }
        double volume = 0;
        String latest = current == null ? "" : text(current, "created_at");
        for (JsonObject row : rows(s, "stock_items")) {
            if (current == null || !text(row, "stock_id").equals(text(current, "_id")) || number(row, "stock_item_type") != type) continue;
            volume += number(row, "volumeCft");
            String changed = text(row, "updated_at").isEmpty() ? text(row, "created_at") : text(row, "updated_at");
            if (changed.compareTo(latest) > 0) latest = changed;
        }
        JsonObject netStock = new JsonObject();
        netStock.addProperty("volumeCft", Math.round(volume * 100) / 100.0);
        netStock.addProperty("created_at", latest);
        return netStock;
    }

    /** Per consignment of the wood type: its base logs, what is still pending, what was milled. */
    private static JsonObject consignmentData(StandInServer s, StandInServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : rows(s, "consignments")) {
            if (text(c, "client_id").equals(client(r)) && (int) number(c, "type") == type(r)) list.add(consignmentItem(s, c));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("$msg", "Consignment data.");
        answer.add("consignment", list);
        return answer;
    }

    private static JsonObject consignmentItem(StandInServer s, JsonObject c) {
        Map<String, JsonObject> base = baseLogs(s, text(c, "_id"));
        int pendingGate = 0, pending = 0, soldTally = 0, soldNonTally = 0;
        double totalVol = 0, pendingVol = 0, variation = 0;
        Set<String> gated = gateBarcodes(s, text(c, "_id")), milled = new HashSet<>();
        for (JsonObject m : rows(s, "machine_rows")) {
            if (!text(m, "consignment_id").equals(text(c, "_id"))) continue;
            JsonObject b = base.get(text(m, "barcode").toUpperCase());
            if (b == null) {
                soldNonTally++;
            } else {
                soldTally++;
                milled.add(text(m, "barcode").toUpperCase());
                variation += netCft(m) - number(b, "Volumecft");
            }
        }
        for (Map.Entry<String, JsonObject> e : base.entrySet()) {
            totalVol += number(e.getValue(), "Volumecft");
            if (milled.contains(e.getKey())) continue;
            if (gated.contains(e.getKey())) {
                pending++;
                pendingVol += number(e.getValue(), "Volumecft");
            } else {
                pendingGate++;
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("name", text(c, "name"));
        item.addProperty("total_vol", round(totalVol));
        item.addProperty("total_log", base.size());
        item.addProperty("pending_log", pending);
        item.addProperty("pending_gate_log", pendingGate);
        item.addProperty("pending_volume", round(pendingVol));
        item.addProperty("pending_volume_cbm", round(pendingVol / CFT_PER_M3));
        item.addProperty("sold_tally_log", soldTally);
        item.addProperty("sold_nontally_log", soldNonTally);
        item.addProperty("variation", round(variation));
        return item;
    }

    // ---- gate reports

    /** The gate batches of the range and wood type, each with its matched and unmatched pieces. */
    private static JsonObject gateReport(StandInServer s, StandInServer.Request r) {
        String client = client(r);
        LocalDate from = day(r.field("from_date")), to = day(r.field("to_date"));
        int type = type(r);
        JsonArray list = new JsonArray();
        for (JsonObject b : rows(s, "batches")) {
            JsonObject c = s.find("consignments", "_id", text(b, "consignment_id"));
            if (c == null || !text(b, "client_id").equals(client) || (int) number(c, "type") != type
                    || !within(text(b, "created_date"), from, to)) continue;
            Map<String, JsonObject> base = baseLogs(s, text(c, "_id"));
            JsonArray matched = new JsonArray(), unmatched = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("logs")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject b0 = base.get(text(l, "Barcode").toUpperCase());
                JsonObject process = new JsonObject();
                process.addProperty("Barcode", text(l, "Barcode"));
                process.addProperty("Grade", text(l, "grade"));
                process.addProperty("CutLength", number(l, "length"));
                process.addProperty(b0 == null ? "Diameter" : "AvgSED", number(l, "diameter"));
                process.addProperty("Mark", text(l, "mark"));
                process.addProperty("gate_entry_date", text(l, "created_date"));
                JsonObject piece = new JsonObject();
                piece.add("process", process);
                if (b0 != null) {
                    piece.add("base", b0);
                    matched.add(piece);
                } else {
                    piece.add("base", new JsonArray());
                    unmatched.add(piece);
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("consignment", text(c, "name"));
            entry.addProperty("vehicle_no", text(b, "vehicle_no"));
            entry.addProperty("total_pcs", (int) number(b, "total_no_of_count"));
            entry.addProperty("created_date", text(b, "created_date"));
            entry.add("matched_pcs", matched);
            entry.add("unmatched_pcs", unmatched);
            list.add(entry);
        }
        JsonObject answer = StandInServer.answer("success", "Gate report.");
        answer.add("batch_details", list);
        return answer;
    }

    /**
     * The grade-wise records of the consignments: each base log is a tally record once the gate (report
     * type gate) or a machine (type machine) holds its barcode, else pending; a gate log or machine row
     * whose barcode is not a base log is a non-tally record, its measures in "machine".
     */
    private static JsonObject consignmentReport(StandInServer s, StandInServer.Request r) {
        boolean machineReport = r.field("report_type").equals("machine");
        JsonArray list = new JsonArray();
        for (JsonElement id : JsonParser.parseString(r.field("master_ids")).getAsJsonArray()) {
            JsonObject c = s.find("consignments", "_id", id.getAsString());
            if (c == null) continue;
            Map<String, JsonObject> base = baseLogs(s, text(c, "_id"));
            Map<String, JsonObject> measured = new HashMap<>();
            List<JsonObject> nonTally = new java.util.ArrayList<>();
            if (machineReport) {
                for (JsonObject m : rows(s, "machine_rows")) {
                    if (!text(m, "consignment_id").equals(text(c, "_id"))) continue;
                    JsonObject piece = machinePiece(s, m);
                    if (base.containsKey(text(m, "barcode").toUpperCase())) measured.put(text(m, "barcode").toUpperCase(), piece);
                    else nonTally.add(piece);
                }
            } else {
                for (JsonObject b : rows(s, "batches")) {
                    if (!text(b, "consignment_id").equals(text(c, "_id"))) continue;
                    for (JsonElement e : b.getAsJsonArray("logs")) {
                        JsonObject piece = gatePiece(e.getAsJsonObject());
                        if (base.containsKey(text(piece, "barcode").toUpperCase())) measured.put(text(piece, "barcode").toUpperCase(), piece);
                        else nonTally.add(piece);
                    }
                }
            }
            for (Map.Entry<String, JsonObject> e : base.entrySet()) {
                JsonObject b = e.getValue(), piece = measured.get(e.getKey());
                JsonObject record = record(c, text(b, "Barcode"), text(b, "Grade"), number(b, "CutLength"),
                        number(b, "AvgSED"), number(b, "Volume"), number(b, "Volumecft"));
                record.addProperty("tally_record", piece == null ? 0 : 1);
                record.addProperty("pending_record", piece == null ? 1 : 0);
                record.addProperty("non_tally_record", 0);
                if (piece != null) {
                    record.add("machine", piece);
                    record.addProperty("gate_entry_date", text(piece, "date"));
                    if (machineReport) {
                        record.addProperty("mill", text(piece, "mill"));
                        record.addProperty("mill_id", text(piece, "mill_id"));
                        record.addProperty("variation", round(number(piece, "volume_cft") - number(b, "Volumecft")));
                    }
                }
                list.add(record);
            }
            for (JsonObject piece : nonTally) {
                JsonObject record = record(c, text(piece, "barcode"), text(piece, "grade"), number(piece, "length"),
                        number(piece, "Diameter"), number(piece, "volume"), number(piece, "volume_cft"));
                record.addProperty("tally_record", 0);
                record.addProperty("pending_record", 0);
                record.addProperty("non_tally_record", 1);
                record.add("machine", piece);
                record.addProperty("mill", text(piece, "mill"));
                record.addProperty("mill_id", text(piece, "mill_id"));
                list.add(record);
            }
        }
        JsonObject answer = StandInServer.answer("success", "Consignment report.");
        answer.add("consignment_record", list);
        return answer;
    }

    private static JsonObject record(JsonObject c, String barcode, String grade, double length, double sed,
                                     double volume, double volumeCft) {
        JsonObject record = new JsonObject();
        record.addProperty("barcode", barcode);
        record.addProperty("consignment", text(c, "name"));
        record.addProperty("consignment_id", text(c, "_id"));
        record.addProperty("grade", grade);
        record.addProperty("length", length);
        record.addProperty("sed", sed);
        record.addProperty("volume", round(volume));
        record.addProperty("volume_cft", round(volumeCft));
        return record;
    }

    private static JsonObject gatePiece(JsonObject l) {
        double m3 = m3(number(l, "diameter"), number(l, "length"));
        JsonObject piece = new JsonObject();
        piece.addProperty("barcode", text(l, "Barcode"));
        piece.addProperty("grade", text(l, "grade"));
        piece.addProperty("length", number(l, "length"));
        piece.addProperty("volume", round(m3));
        piece.addProperty("volume_cft", round(m3 * CFT_PER_M3));
        piece.addProperty("cft", round(m3 * CFT_PER_M3));
        piece.addProperty("Mark", text(l, "mark"));
        piece.addProperty("Diameter", number(l, "diameter"));
        piece.addProperty("date", text(l, "created_date"));
        return piece;
    }

    private static JsonObject machinePiece(StandInServer s, JsonObject m) {
        JsonObject piece = new JsonObject();
        piece.addProperty("barcode", text(m, "barcode"));
        piece.addProperty("grade", text(m, "grade"));
        piece.addProperty("length", number(m, "length"));
        piece.addProperty("volume", round(netCft(m) / CFT_PER_M3));
        piece.addProperty("volume_cft", round(netCft(m)));
        piece.addProperty("cft", round(grossCft(m)));
        piece.addProperty("Mark", text(m, "mark"));
        piece.addProperty("Diameter", number(m, "sed"));
        piece.addProperty("Hollow", number(m, "hollow"));
        piece.addProperty("date", text(m, "created_date"));
        JsonObject machine = s.find("machines", "_id", text(m, "machine_id"));
        piece.addProperty("mill", machine == null ? "" : text(machine, "name"));
        piece.addProperty("mill_id", text(m, "_id"));
        return piece;
    }

    // ---- machine (transaction) report

    /** The machine rows of the machines and range whose consignment is of the wood type. */
    private static JsonObject machineDetailList(StandInServer s, StandInServer.Request r, int type) {
        String client = client(r);
        LocalDate from = day(r.field("from_date")), to = day(r.field("to_date"));
        Set<String> machines = new HashSet<>();
        for (JsonElement e : JsonParser.parseString(r.field("machine_id")).getAsJsonArray()) machines.add(e.getAsString());
        JsonArray list = new JsonArray();
        for (JsonObject m : rows(s, "machine_rows")) {
            if (!text(m, "client_id").equals(client) || !machines.contains(text(m, "machine_id"))
                    || typeOf(s, text(m, "consignment_id")) != type || !within(text(m, "created_date"), from, to)) continue;
            JsonObject b = baseLogs(s, text(m, "consignment_id")).get(text(m, "barcode").toUpperCase());
            JsonObject machine = s.find("machines", "_id", text(m, "machine_id"));
            JsonObject process = new JsonObject();
            process.addProperty("machine_id", text(m, "machine_id"));
            process.addProperty("machine", machine == null ? "" : text(machine, "name"));
            process.addProperty("Barcode", text(m, "barcode"));
            process.addProperty("Grade", text(m, "grade"));
            process.addProperty("CutLength", number(m, "length"));
            process.addProperty("AvgSED", number(m, "sed"));
            process.addProperty("Cft", round(grossCft(m)));
            process.addProperty("Volumecft", round(netCft(m)));
            process.addProperty("Variation", b == null ? 0 : round(netCft(m) - number(b, "Volumecft")));
            process.addProperty("Hollow", number(m, "hollow"));
            process.addProperty("HollowVolume", round(grossCft(m) - netCft(m)));
            process.addProperty("Mark", text(m, "mark"));
            process.addProperty("mill_entry_date", text(m, "created_date"));
            JsonObject entry = new JsonObject();
            entry.add("process", process);
            entry.add("base", b == null ? new JsonObject() : b);
            entry.addProperty("tally_record", b != null);
            list.add(entry);
        }
        JsonObject answer = StandInServer.answer("success", "Machine detail list.");
        answer.add("filter_list", list);
        return answer;
    }

    // ---- loading report

    /**
     * One row per line item of the client's loading batches made in the range, with its batch's
     * customer and vehicle. Volumes by product type: 1 sawn (length ft, breadth and height in) in cft,
     * 2 log (length m, SED cm, less its hollow) in cft, 4 running feet (length ft x quantity); 3 is weighed.
     * An item of a consignment or of a species with a wood type counts only for that type.
     */
    private static JsonObject loadingBatchReport(StandInServer s, StandInServer.Request r) {
        String client = client(r);
        LocalDate from = day(r.field("from_date")), to = day(r.field("to_date"));
        int type = type(r);
        JsonArray list = new JsonArray();
        for (JsonObject batch : rows(s, "loading_batches")) {
            if (!text(batch, "client_id").equals(client) || !within(text(batch, "created_at"), from, to)) continue;
            for (JsonObject item : rows(s, "line_items")) {
                if (!text(item, "batch_id").equals(text(batch, "_id"))) continue;
                int itemType = itemType(s, item);
                if (itemType >= 0 && itemType != type) continue;
                int productType = (int) number(item, "product_type");
                double length = number(item, "length"), quantity = number(item, "quantity");
                double cft = productType == 1 ? length * number(item, "breadth") * number(item, "height") / 144 * quantity
                        : productType == 2 ? (m3(number(item, "diameter"), length) - m3(number(item, "hollow"), length)) * CFT_PER_M3
                        : 0;
                JsonObject row = new JsonObject();
                row.addProperty("_id", text(item, "_id"));
                row.addProperty("batch_id", text(batch, "_id"));
                row.addProperty("client_id", client);
                row.addProperty("customer_id", text(batch, "customer_id"));
                row.addProperty("customer_name", text(batch, "customer_name"));
                row.addProperty("vehicle_no", text(batch, "vehicle_no"));
                row.addProperty("created_at", text(item, "created_at").isEmpty() ? text(batch, "created_at") : text(item, "created_at"));
                for (String key : new String[]{"product_id", "product_name", "notes"}) row.addProperty(key, text(item, key));
                row.addProperty("product_type", productType);
                for (String key : new String[]{"length", "breadth", "height", "diameter", "quantity", "weight"}) {
                    row.addProperty(key, number(item, key));
                }
                row.addProperty("volumeCft", round(cft));
                row.addProperty("volumeRft", productType == 4 ? round(length * quantity) : 0);
                list.add(row);
            }
        }
        JsonObject answer = StandInServer.answer("success", "Loading batch report.");
        answer.add("batch_report_list", list);
        return answer;
    }

    /** A line item's wood type: its consignment's, else its species', else -1. */
    private static int itemType(StandInServer s, JsonObject item) {
        if (!text(item, "consignment_id").isEmpty()) return typeOf(s, text(item, "consignment_id"));
        JsonObject species = s.find("species", "_id", text(item, "species_id"));
        return species == null || !species.has("type") ? -1 : (int) number(species, "type");
    }

    // ---- helpers

    private static int type(StandInServer.Request r) {
        return r.field("type").isEmpty() ? 0 : Integer.parseInt(r.field("type"));
    }

    private static String client(StandInServer.Request r) {
        return r.field("client_id").isEmpty() ? text(r.user, "client_id") : r.field("client_id");
    }

    static Iterable<JsonObject> rows(StandInServer s, String table) {
        List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : s.table(table)) list.add(e.getAsJsonObject());
        return list;
    }

    /** The consignment's base logs by upper-case barcode. */
    static Map<String, JsonObject> baseLogs(StandInServer s, String consignmentId) {
        Map<String, JsonObject> map = new java.util.LinkedHashMap<>();
        for (JsonObject l : rows(s, "base_logs")) {
            if (text(l, "consignment_id").equals(consignmentId)) map.put(text(l, "Barcode").toUpperCase(), l);
        }
        return map;
    }

    private static Set<String> gateBarcodes(StandInServer s, String consignmentId) {
        Set<String> codes = new HashSet<>();
        for (JsonObject b : rows(s, "batches")) {
            if (!text(b, "consignment_id").equals(consignmentId)) continue;
            for (JsonElement l : b.getAsJsonArray("logs")) codes.add(text(l.getAsJsonObject(), "Barcode").toUpperCase());
        }
        return codes;
    }

    private static int typeOf(StandInServer s, String consignmentId) {
        JsonObject c = s.find("consignments", "_id", consignmentId);
        return c == null ? -1 : (int) number(c, "type");
    }

    /** A gate log's volume: its base log's, or measured from its diameter and length. */
    private static double gateLogCft(Map<String, JsonObject> base, JsonObject log) {
        JsonObject b = base.get(text(log, "Barcode").toUpperCase());
        return b != null ? number(b, "Volumecft") : m3(number(log, "diameter"), number(log, "length")) * CFT_PER_M3;
    }

    static double m3(double sedCm, double lengthM) {
        return Math.PI / 4 * Math.pow(sedCm / 100, 2) * lengthM;
    }

    static double grossCft(JsonObject machineRow) {
        return m3(number(machineRow, "sed"), number(machineRow, "length")) * CFT_PER_M3;
    }

    static double netCft(JsonObject machineRow) {
        return grossCft(machineRow) - m3(number(machineRow, "hollow"), number(machineRow, "length")) * CFT_PER_M3;
    }

    static double round(double v) {
        return Math.round(v * 1000) / 1000.0;
    }

    /** A day sent as yyyy-MM-dd or yyyy-M-d, or the day part of a stored yyyy-MM-dd HH:mm:ss; null if none. */
    static LocalDate day(String text) {
        String t = text.trim().split(" ")[0];
        try {
            return t.isEmpty() ? null : LocalDate.parse(t, DateTimeFormatter.ofPattern("y-M-d"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether a stored date falls in the inclusive range (an open end does not limit). */
    static boolean within(String stored, LocalDate from, LocalDate to) {
        LocalDate d = day(stored);
        return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }
}
