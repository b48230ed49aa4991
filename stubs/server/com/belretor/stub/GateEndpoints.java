/*
 * Part of the backend stand-in (see StandInServer): consignments and their base logs, and the gate
 * batches that the app uploads (also the CHA batches, which share these paths). Seed: data/gate.json.
 */
package com.belretor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GateEndpoints {

    public static void register(StandInServer s) {
        s.on("get-consignments", r -> {
            String client = r.field("client_id").isEmpty() ? text(r.user, "client_id") : r.field("client_id");
            String status = r.field("status");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("consignments")) {
                JsonObject c = e.getAsJsonObject();
                if (!text(c, "client_id").equals(client)) continue;
                if (!status.isEmpty() && !status.equals("-1") && !text(c, "status").equals(status)) continue;
                if (!r.field("type").isEmpty() && !text(c, "type").equals(r.field("type"))) continue;
                list.add(c);
            }
            JsonObject answer = StandInServer.answer("success", "Consignment list.");
            answer.add("consignment", list);
            return answer;
        });
        s.on("fetchDetail", r -> {
            JsonObject c = s.find("consignments", "_id", r.field("masterId"));
            if (c == null) return StandInServer.answer("error", "Unknown consignment.");
            JsonArray logs = new JsonArray();
            for (JsonElement e : s.table("base_logs")) {
                if (text(e.getAsJsonObject(), "consignment_id").equals(text(c, "_id"))) logs.add(e);
            }
            JsonObject answer = StandInServer.answer("success", "Consignment detail.");
            answer.addProperty("consignment_id", text(c, "_id"));
            answer.addProperty("consignment_name", text(c, "name"));
            answer.add("consignment", c);
            answer.add("base_data_list", logs);
            return answer;
        });
        s.on("get-batch-list", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("batches")) {
                JsonObject b = e.getAsJsonObject();
                if (text(b, "consignment_id").equals(r.field("masterId"))) list.add(batchEntry(s, b));
            }
            JsonObject answer = StandInServer.answer("success", "Batch list.");
            answer.add("list", list);
            return answer;
        });
        s.on("check-duplicate-batch", r -> {
            for (JsonElement e : s.table("batches")) {
                JsonObject b = e.getAsJsonObject();
                if (text(b, "consignment_id").equals(r.field("consignment_id"))
                        && text(b, "vehicle_no").equalsIgnoreCase(r.field("vehicle_no"))
                        && text(b, "gate_pass_no").equals(r.field("gate_pass_no"))
                        && text(b, "total_no_of_count").equals(r.field("total"))) {
                    return StandInServer.answer("error", "A batch of vehicle " + text(b, "vehicle_no")
                            + " with this gate pass and total is already uploaded for this consignment.");
                }
            }
            return StandInServer.answer("success", "No duplicate batch.");
        });
        s.on("store-batch-details", r -> storeBatches(s, r, true));
        s.on("store-multiple-batch", r -> storeBatches(s, r, false));
        s.on("update-batch-details", r -> {
            JsonObject data = r.json("data").getAsJsonObject();
            JsonObject b = s.find("batches", "_id", text(data, "_id"));
            if (b == null) return StandInServer.answer("error", "Unknown batch.");
            for (String key : new String[]{"vehicle_no", "gate_pass_no", "weight", "customer", "updated_date"}) {
                if (data.has(key)) b.add(key, data.get(key));
            }
            b.addProperty("batch_status", 1);
            return StandInServer.answer("success", "Batch approved successfully.");
        });
    }

    /** A batch as get-batch-list shows it: tally logs are those found in the consignment's base logs. */
    private static JsonObject batchEntry(StandInServer s, JsonObject b) {
        Set<String> base = baseBarcodes(s, text(b, "consignment_id"));
        int tally = 0, logs = 0;
        for (JsonElement l : b.getAsJsonArray("logs")) {
            logs++;
            if (base.contains(text(l.getAsJsonObject(), "Barcode").toUpperCase())) tally++;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("_id", text(b, "_id"));
        entry.addProperty("vehicle_no", text(b, "vehicle_no"));
        entry.addProperty("master_id", text(b, "consignment_id"));
        entry.addProperty("gate_pass_no", text(b, "gate_pass_no"));
        entry.addProperty("total_logs", logs);
        entry.addProperty("batch_created_date", text(b, "created_date"));
        entry.addProperty("batch_updated_date", text(b, "updated_date"));
        entry.addProperty("tally_count", tally);
        entry.addProperty("non_tally_count", logs - tally);
        JsonObject error = new JsonObject();
        error.addProperty("error_count", 0);
        error.addProperty("error_msg", "");
        entry.add("error", error);
        entry.addProperty("location_id", text(b, "location_id"));
        JsonObject location = s.find("locations", "_id", text(b, "location_id"));
        entry.addProperty("location_name", location == null ? "" : text(location, "name"));
        entry.addProperty("app_user_name", text(b, "app_user"));
        entry.addProperty("batch_status", b.has("batch_status") ? b.get("batch_status").getAsInt() : 0);
        entry.addProperty("weight", number(b, "weight"));
        return entry;
    }

    /**
     * Stores the uploaded batches: data is an array of {master_id, batch_data:[batch with process:[log]]}.
     * A batch is refused when its consignment is unknown or one of its barcodes is already stored for
     * the consignment (by another batch or twice in the same one). The new API stores the good batches
     * and maps each sent batch; the old API stores all or none.
     */
    private static JsonObject storeBatches(StandInServer s, StandInServer.Request r, boolean allOrNone) {
        JsonArray mapping = new JsonArray();
        List<JsonObject> accepted = new ArrayList<>();
        Map<String, Set<String>> sentNow = new HashMap<>();
        String firstError = null;
        for (JsonElement ce : r.json("data").getAsJsonArray()) {
            JsonObject consignment = ce.getAsJsonObject();
            for (JsonElement be : consignment.getAsJsonArray("batch_data")) {
                JsonObject sent = be.getAsJsonObject();
                String consignmentId = text(sent, "consignment_id").isEmpty() ? text(consignment, "master_id") : text(sent, "consignment_id");
                List<String> errors = new ArrayList<>();
                JsonObject previous = findBatch(s, text(sent, "batch_id"), consignmentId);
                if (s.find("consignments", "_id", consignmentId) == null) errors.add("Unknown consignment " + consignmentId + ".");
                Set<String> stored = storedBarcodes(s, consignmentId, previous);
                stored.addAll(sentNow.getOrDefault(consignmentId, new HashSet<>()));
                JsonArray logs = new JsonArray();
                for (JsonElement pe : sent.has("process") ? sent.getAsJsonArray("process") : new JsonArray()) {
                    JsonObject p = pe.getAsJsonObject();
                    String barcode = text(p, "barcode");
                    if (!barcode.isEmpty() && !barcode.equals("null") && !stored.add(barcode.toUpperCase())) {
                        errors.add("Barcode " + barcode + " is already stored for this consignment.");
                    }
                    JsonObject log = new JsonObject();
                    log.addProperty("Barcode", barcode.equals("null") ? "" : barcode);
                    log.addProperty("length", number(p, "length"));
                    log.addProperty("grade", text(p, "grade"));
                    log.addProperty("diameter", number(p, "diameter"));
                    for (String key : new String[]{"mark", "species", "camp", "created_date", "device_id", "location_id"}) {
                        log.addProperty(key, text(p, key));
                    }
                    log.addProperty("is_broken", p.has("is_broken") && p.get("is_broken").getAsBoolean());
                    logs.add(log);
                }
                JsonObject map = new JsonObject();
                map.addProperty("batch_id", text(sent, "batch_id"));
                map.addProperty("cosignment_id", consignmentId);
                JsonArray errorList = new JsonArray();
                for (String e : errors) errorList.add(e);
                map.add("error", errorList);
                if (errors.isEmpty()) {
                    // a new row: a stored batch changes only once the upload is accepted (below)
                    JsonObject row = new JsonObject();
                    row.addProperty("_id", previous != null ? text(previous, "_id") : s.newId());
                    row.addProperty("batch_id", text(sent, "batch_id"));
                    row.addProperty("consignment_id", consignmentId);
                    row.addProperty("client_id", text(consignment, "client_id"));
                    for (String key : new String[]{"vehicle_no", "gate_pass_no", "e_way_no", "app_user_id", "app_user",
                            "created_date", "updated_date", "latitude", "longitude", "location_id", "customer"}) {
                        row.addProperty(key, text(sent, key));
                    }
                    row.addProperty("total_no_of_count", (int) number(sent, "total_no_of_count"));
                    if (sent.has("lot_number")) row.addProperty("lot_no", text(sent, "lot_number"));
                    if (previous == null || !previous.has("batch_status")) row.addProperty("batch_status", 0);
                    row.add("logs", logs);
                    accepted.add(row);
                    for (JsonElement l : logs) sentNow.computeIfAbsent(consignmentId, k -> new HashSet<>()).add(text(l.getAsJsonObject(), "Barcode").toUpperCase());
                    map.addProperty("tmb_batch_id", text(row, "_id"));
                } else {
                    map.addProperty("tmb_batch_id", "");
                    if (firstError == null) firstError = errors.get(0);
                }
                mapping.add(map);
            }
        }
        if (allOrNone && firstError != null) return StandInServer.answer("error", firstError);
        for (JsonObject row : accepted) {
            JsonObject previous = findBatch(s, text(row, "batch_id"), text(row, "consignment_id"));
            if (previous == null) s.table("batches").add(row);
            else for (Map.Entry<String, JsonElement> e : row.entrySet()) previous.add(e.getKey(), e.getValue());
            for (JsonElement l : row.getAsJsonArray("logs")) {
                markBaseLog(s, text(row, "consignment_id"), text(l.getAsJsonObject(), "Barcode"), "gate-entry");
            }
        }
        JsonObject answer = StandInServer.answer("success", firstError == null
                ? "Batch details stored successfully." : "Some batches contain errors.");
        answer.add("batch_mapping", mapping);
        return answer;
    }

    private static JsonObject findBatch(StandInServer s, String batchId, String consignmentId) {
        for (JsonElement e : s.table("batches")) {
            JsonObject b = e.getAsJsonObject();
            if (text(b, "batch_id").equals(batchId) && text(b, "consignment_id").equals(consignmentId)) return b;
        }
        return null;
    }

    /** Barcodes (upper case) stored by the consignment's batches, other than the one being replaced. */
    private static Set<String> storedBarcodes(StandInServer s, String consignmentId, JsonObject except) {
        Set<String> codes = new HashSet<>();
        for (JsonElement e : s.table("batches")) {
            JsonObject b = e.getAsJsonObject();
            if (b == except || !text(b, "consignment_id").equals(consignmentId)) continue;
            for (JsonElement l : b.getAsJsonArray("logs")) {
                String code = text(l.getAsJsonObject(), "Barcode");
                if (!code.isEmpty()) codes.add(code.toUpperCase());
            }
        }
        return codes;
    }

    static Set<String> baseBarcodes(StandInServer s, String consignmentId) {
        Set<String> codes = new HashSet<>();
        for (JsonElement e : s.table("base_logs")) {
            JsonObject l = e.getAsJsonObject();
            if (text(l, "consignment_id").equals(consignmentId)) codes.add(text(l, "Barcode").toUpperCase());
        }
        return codes;
    }

    /** Moves a base log's barcode_status on (imported, gate-entry, mill-entry), never back. */
    static void markBaseLog(StandInServer s, String consignmentId, String barcode, String status) {
        for (JsonElement e : s.table("base_logs")) {
            JsonObject l = e.getAsJsonObject();
            if (text(l, "consignment_id").equals(consignmentId) && text(l, "Barcode").equalsIgnoreCase(barcode)
                    && !text(l, "barcode_status").equals("mill-entry")) {
                l.addProperty("barcode_status", status);
            }
        }
    }

    static String text(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    /** A number sent as a number or as text ("3.900", or "3,900" from a comma locale); 0 if absent. */
    static double number(JsonObject o, String key) {
        String t = text(o, key).replace(',', '.');
        try {
            return t.isEmpty() ? 0 : Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
