/*
 * Part of the backend stand-in (see StandInServer): the client's machines, the barcode status check
 * and the machine (mill) rows that the app uploads. Seed: data/gate.json (machines, machine_rows).
 */
package com.belretor.stub;

import static com.belretor.stub.GateEndpoints.number;
import static com.belretor.stub.GateEndpoints.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MachineEndpoints {

    public static void register(StandInServer s) {
        s.on("get-machine-list", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("machines")) {
                if (text(e.getAsJsonObject(), "client_id").equals(r.field("client_id"))) list.add(e);
            }
            JsonObject answer = StandInServer.answer("success", "Machine list.");
            answer.add("machine_list", list);
            return answer;
        });
        s.on("check-barcode-status", r -> {
            JsonObject answer = StandInServer.answer("success", "Barcode status.");
            String status = barcodeStatus(s, r.field("master_id"), r.field("barcode"));
            if (status != null) answer.addProperty("barcode_status", status);
            return answer;
        });
        s.on("store-master-details", r -> storeRows(s, r, true));
        s.on("store-multiple-machine-data", r -> storeRows(s, r, false));
    }

    /** mill-entry once a machine row holds the barcode, else the base log's status, else gate-entry
     *  once a gate batch holds it; null for a barcode the consignment does not know. */
    static String barcodeStatus(StandInServer s, String consignmentId, String barcode) {
        if (milledRow(s, consignmentId, barcode, null) != null) return "mill-entry";
        for (JsonElement e : s.table("base_logs")) {
            JsonObject l = e.getAsJsonObject();
            if (text(l, "consignment_id").equals(consignmentId) && text(l, "Barcode").equalsIgnoreCase(barcode)) {
                return text(l, "barcode_status").isEmpty() ? "imported" : text(l, "barcode_status");
            }
        }
        for (JsonElement e : s.table("batches")) {
            JsonObject b = e.getAsJsonObject();
            if (!text(b, "consignment_id").equals(consignmentId)) continue;
            for (JsonElement l : b.getAsJsonArray("logs")) {
                if (text(l.getAsJsonObject(), "Barcode").equalsIgnoreCase(barcode)) return "gate-entry";
            }
        }
        return null;
    }

    /** The machine row of the consignment that holds the barcode, other than the row `except`. */
    private static JsonObject milledRow(StandInServer s, String consignmentId, String barcode, JsonObject except) {
        for (JsonElement e : s.table("machine_rows")) {
            JsonObject row = e.getAsJsonObject();
            if (row != except && text(row, "consignment_id").equals(consignmentId)
                    && !barcode.isEmpty() && text(row, "barcode").equalsIgnoreCase(barcode)) return row;
        }
        return null;
    }

    /**
     * Stores the uploaded rows: data is {data:[{master_id, process:[row]}]}, one row per entry. A row
     * is refused when its consignment or machine is unknown or its barcode is already milled. Rows are
     * upserted by (device_id, mill_id). The new API stores the good rows and answers each mill_id; the
     * old API stores all or none.
     */
    private static JsonObject storeRows(StandInServer s, StandInServer.Request r, boolean allOrNone) {
        JsonArray answers = new JsonArray();
        List<JsonObject> accepted = new ArrayList<>();
        String firstError = null;
        for (JsonElement ee : r.json("data").getAsJsonObject().getAsJsonArray("data")) {
            JsonObject entry = ee.getAsJsonObject();
            String consignmentId = text(entry, "master_id");
            for (JsonElement pe : entry.getAsJsonArray("process")) {
                JsonObject p = pe.getAsJsonObject();
                String barcode = text(p, "barcode").equals("null") ? "" : text(p, "barcode");
                JsonObject previous = null;
                for (JsonElement e : s.table("machine_rows")) {
                    JsonObject row = e.getAsJsonObject();
                    if (text(row, "device_id").equals(text(p, "device_id")) && text(row, "mill_id").equals(text(p, "mill_id"))) previous = row;
                }
                List<String> errors = new ArrayList<>();
                if (s.find("consignments", "_id", consignmentId) == null) errors.add("Unknown consignment " + consignmentId + ".");
                if (s.find("machines", "_id", text(p, "machine_id")) == null) errors.add("Unknown machine.");
                if (milledRow(s, consignmentId, barcode, previous) != null) errors.add("Barcode " + barcode + " is already milled.");
                for (JsonObject a : accepted) {
                    if (!barcode.isEmpty() && text(a, "consignment_id").equals(consignmentId)
                            && text(a, "barcode").equalsIgnoreCase(barcode)) errors.add("Barcode " + barcode + " is sent twice.");
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("mill_id", text(p, "mill_id"));
                answer.addProperty("cosignment_id", consignmentId);
                JsonArray errorList = new JsonArray();
                for (String e : errors) errorList.add(e);
                answer.add("error", errorList);
                if (errors.isEmpty()) {
                    // a new row: a stored one changes only once the upload is accepted (below)
                    JsonObject row = new JsonObject();
                    row.addProperty("_id", previous != null ? text(previous, "_id") : s.newId());
                    row.addProperty("mill_id", text(p, "mill_id"));
                    row.addProperty("device_id", text(p, "device_id"));
                    row.addProperty("client_id", r.field("client_id").isEmpty() ? text(entry, "client_id") : r.field("client_id"));
                    row.addProperty("consignment_id", consignmentId);
                    for (String key : new String[]{"machine_id", "location_id", "contractor_id", "grade", "mark", "species", "camp", "created_date"}) {
                        row.addProperty(key, text(p, key));
                    }
                    row.addProperty("barcode", barcode);
                    row.addProperty("sed", number(p, "sed"));
                    row.addProperty("length", number(p, "length"));
                    row.addProperty("hollow", number(p, "hollow"));
                    accepted.add(row);
                    answer.addProperty("tmb_mill_id", text(row, "_id"));
                } else {
                    answer.addProperty("tmb_mill_id", "");
                    if (firstError == null) firstError = errors.get(0);
                }
                answers.add(answer);
            }
        }
        if (allOrNone && firstError != null) return StandInServer.answer("error", firstError);
        for (JsonObject row : accepted) {
            JsonObject previous = null;
            for (JsonElement e : s.table("machine_rows")) {
                if (text(e.getAsJsonObject(), "_id").equals(text(row, "_id"))) previous = e.getAsJsonObject();
            }
            if (previous == null) s.table("machine_rows").add(row);
            else for (Map.Entry<String, JsonElement> e : row.entrySet()) previous.add(e.getKey(), e.getValue());
            GateEndpoints.markBaseLog(s, text(row, "consignment_id"), text(row, "barcode"), "mill-entry");
        }
        JsonObject answer = StandInServer.answer("success", firstError == null
                ? "Machine data stored successfully." : "Some machine data contain errors.");
        answer.add("machine_data", answers);
        return answer;
    }
}
