package com.belretor.app.reports;

import com.belretor.app.StandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Test helper: gate, machine and loading records stored in the stand-in as its upload paths store them. */
final class Reports {

    static String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -days);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    /** A gate batch of the consignment with one log per barcode (length 3.9 m). */
    static JsonObject batch(String consignmentId, String vehicle, String date, String locationId, String... barcodes) {
        JsonObject b = new JsonObject();
        b.addProperty("_id", StandIn.server.newId());
        b.addProperty("batch_id", vehicle);
        b.addProperty("consignment_id", consignmentId);
        b.addProperty("client_id", "c100");
        b.addProperty("vehicle_no", vehicle);
        b.addProperty("total_no_of_count", barcodes.length);
        b.addProperty("created_date", date);
        b.addProperty("location_id", locationId);
        JsonArray logs = new JsonArray();
        for (String code : barcodes) {
            JsonObject l = new JsonObject();
            l.addProperty("Barcode", code);
            l.addProperty("length", 3.9);
            l.addProperty("grade", "A");
            l.addProperty("diameter", 30.0);
            l.addProperty("mark", "GV");
            l.addProperty("created_date", date);
            logs.add(l);
        }
        b.add("logs", logs);
        StandIn.server.table("batches").add(b);
        return b;
    }

    /** A machine row of the consignment milled on the machine. */
    static JsonObject milled(String consignmentId, String machineId, String barcode, double sed, double length,
                             String grade, String date) {
        JsonObject m = new JsonObject();
        m.addProperty("_id", StandIn.server.newId());
        m.addProperty("mill_id", barcode);
        m.addProperty("client_id", "c100");
        m.addProperty("consignment_id", consignmentId);
        m.addProperty("machine_id", machineId);
        m.addProperty("location_id", "loc201");
        m.addProperty("barcode", barcode);
        m.addProperty("sed", sed);
        m.addProperty("length", length);
        m.addProperty("grade", grade);
        m.addProperty("hollow", 0);
        m.addProperty("created_date", date);
        StandIn.server.table("machine_rows").add(m);
        return m;
    }

    /** A loading batch of the customer made today. */
    static String loading(String customerId, String customer, String vehicle) {
        JsonObject b = new JsonObject();
        b.addProperty("_id", StandIn.server.newId());
        b.addProperty("client_id", "c100");
        b.addProperty("vehicle_no", vehicle);
        b.addProperty("customer_id", customerId);
        b.addProperty("customer_name", customer);
        b.addProperty("status", 0);
        b.addProperty("created_at", daysAgo(0));
        StandIn.server.table("loading_batches").add(b);
        return b.get("_id").getAsString();
    }

    /** A line item of the batch: product type 1 sawn (ft, in, in), 3 weighed, 4 running feet. */
    static void item(String batchId, int productType, double length, double breadth, double height, int quantity, double weight) {
        JsonObject i = new JsonObject();
        i.addProperty("_id", StandIn.server.newId());
        i.addProperty("batch_id", batchId);
        i.addProperty("client_id", "c100");
        i.addProperty("product_type", productType);
        i.addProperty("product_name", "P" + productType);
        i.addProperty("length", length);
        i.addProperty("breadth", breadth);
        i.addProperty("height", height);
        i.addProperty("quantity", quantity);
        i.addProperty("weight", weight);
        i.addProperty("created_at", daysAgo(0));
        StandIn.server.table("line_items").add(i);
    }
}
