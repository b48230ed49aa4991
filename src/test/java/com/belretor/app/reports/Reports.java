package com.belretor.app.reports;

import com.belretor.app.StandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Test helper: gate, machine and loading records stored in the stand-in as its upload paths store them. */
final class Reports {

    static String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -days);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    /** A row of the client c100 in the table, from lenient JSON text. */
    static JsonObject row(String table, String json, Object... values) {
        JsonObject row = JsonParser.parseString(String.format(java.util.Locale.ROOT, json, values)).getAsJsonObject();
        row.addProperty("_id", StandIn.server.newId());
        row.addProperty("client_id", "c100");
        StandIn.server.table(table).add(row);
        return row;
    }

    /** A gate batch of the consignment with one log per barcode (grade A, 3.9 m, 30 cm). */
    static void batch(String consignmentId, String vehicle, String date, String locationId, String... barcodes) {
        JsonArray logs = new JsonArray();
        for (String code : barcodes) {
            logs.add(JsonParser.parseString(String.format("{Barcode:'%s',length:3.9,grade:'A',diameter:30,mark:'GV',created_date:'%s'}", code, date)));
        }
        row("batches", "{batch_id:'%s',consignment_id:'%s',vehicle_no:'%s',total_no_of_count:%d,created_date:'%s',location_id:'%s'}",
                vehicle, consignmentId, vehicle, barcodes.length, date, locationId).add("logs", logs);
    }

    /** A machine row of the consignment milled on the machine. */
    static JsonObject milled(String consignmentId, String machineId, String barcode, double sed, double length, String grade, String date) {
        return row("machine_rows", "{mill_id:'%s',consignment_id:'%s',machine_id:'%s',location_id:'loc201',barcode:'%s',sed:%s,"
                + "length:%s,grade:'%s',hollow:0,created_date:'%s'}", barcode, consignmentId, machineId, barcode, sed, length, grade, date);
    }

    /** A loading batch of the customer made today. */
    static String loading(String customerId, String customer, String vehicle) {
        return row("loading_batches", "{vehicle_no:'%s',customer_id:'%s',customer_name:'%s',status:0,created_at:'%s'}",
                vehicle, customerId, customer, daysAgo(0)).get("_id").getAsString();
    }

    /** A line item of the batch: product type 1 sawn (ft, in, in), 3 weighed, 4 running feet. */
    static void item(String batchId, int productType, double length, double breadth, double height, int quantity, double weight) {
        row("line_items", "{batch_id:'%s',product_type:%d,product_name:'P%d',length:%s,breadth:%s,height:%s,quantity:%d,weight:%s,created_at:'%s'}",
                batchId, productType, productType, length, breadth, height, quantity, weight, daysAgo(0));
    }
}
