/*
 * Part of the backend stand-in (see StandInServer): the CHA (clearing agent) client. Its seed in
 * data/cha.json, under "cha_seed", is appended to the shared tables (a client with cha_scanner,
 * cha_approver and cha_admin users, consignments, base logs with lot numbers and customers, and a
 * batch awaiting approval). The CHA screens use the gate paths for consignments, base data, batch
 * lists, uploads and approval.
 */
package com.belretor.stub;

import com.google.gson.JsonElement;

import java.util.Map;

public class ChaEndpoints {

    public static void register(StandInServer s) {
        JsonElement seed = s.db.remove("cha_seed");
        if (seed == null) return;
        for (Map.Entry<String, JsonElement> table : seed.getAsJsonObject().entrySet()) {
            s.table(table.getKey()).addAll(table.getValue().getAsJsonArray());
        }
    }
}
