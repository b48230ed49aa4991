/*
 * Part of the backend stand-in (see StandInServer): login, device approval, password change and
 * token renewal. Users, clients, locations and devices come from data/shell.json.
 */
package com.belretor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ShellEndpoints {

    static void register(StandInServer s) {
        s.onOpen("user/login", r -> login(s, r));
        s.onOpen("user/approve-device-notification", r -> {
            JsonObject user = s.find("users", "username", r.field("username"));
            if (user == null) return StandInServer.answer("error", "Unknown user.");
            JsonObject request = new JsonObject();
            request.addProperty("username", r.field("username"));
            request.addProperty("device_id", r.field("device_id"));
            request.addProperty("requested_at", s.now());
            s.table("device_requests").add(request);
            return StandInServer.answer("success", "Your request to approve this device has been sent to the administrator.");
        });
        s.onOpen("refresh-token", r -> {
            JsonObject user = s.redeemRefreshToken(r.field("refresh_token"));
            if (user == null) return StandInServer.answer("token_error", "Your session has ended. Please log in again.");
            JsonObject answer = StandInServer.answer("success", "Token renewed.");
            answer.add("token_array", s.issueTokens(user, client(s, user).get("timeout").getAsInt()));
            return answer;
        });
        s.on("user/change-password", r -> {
            JsonObject user = s.find("users", "_id", r.field("id"));
            if (user == null || !user.get("client_id").getAsString().equals(r.field("client_id"))) {
                return StandInServer.answer("error", "Unknown user.");
            }
            if (r.field("password").isEmpty()) return StandInServer.answer("error", "The password is empty.");
            user.addProperty("password", r.field("password"));
            return StandInServer.answer("success", "Your password has been changed.");
        });
    }

    static JsonObject client(StandInServer s, JsonObject user) {
        return s.find("clients", "_id", user.get("client_id").getAsString());
    }

    private static JsonObject login(StandInServer s, StandInServer.Request r) {
        JsonObject user = s.find("users", "username", r.field("username"));
        if (user == null || !user.get("password").getAsString().equals(r.field("password"))) {
            return StandInServer.answer("error", "Invalid username or password.");
        }
        boolean known = false;
        for (JsonElement d : user.getAsJsonArray("devices")) known |= d.getAsString().equals(r.field("device_id"));
        if (!known) {
            return StandInServer.answer("pending", "This device is not approved yet. Send a request to approve it?");
        }
        JsonObject client = client(s, user);
        JsonObject answer = StandInServer.answer("success", "Login successful.");
        answer.add("token_array", s.issueTokens(user, client.get("timeout").getAsInt()));
        JsonObject data = new JsonObject();
        for (String key : new String[]{"_id", "username", "client_id", "role", "contact"}) data.add(key, user.get(key));
        data.addProperty("device_id", r.field("device_id"));
        data.addProperty("client_name", client.get("name").getAsString());
        data.add("stock_module", client.get("stock_module"));
        data.add("order_module", client.get("order_module"));
        data.addProperty("status", 1);
        // the stand-in for the licence server always refuses: every licence is expired or inactive
        data.addProperty("license_status", 1);
        JsonArray list = new JsonArray();
        list.add(data);
        answer.add("data", list);
        JsonArray locations = new JsonArray();
        for (JsonElement e : s.table("locations")) {
            if (e.getAsJsonObject().get("client_id").getAsString().equals(client.get("_id").getAsString())) locations.add(e);
        }
        answer.add("locations", locations);
        for (String key : new String[]{"auto_upload", "timeout", "geofencing", "license_suspend_msg", "license",
                "resolutions", "MAX_BATCH_UPLOAD", "FORCE_UPDATE", "MAX_DAYS_TO_UPLOAD_MACHINE", "OLD_API_FOR_BATCH_UPLOAD",
                "OLD_API_FOR_MACHINE_UPLOAD", "ENABLE_FIREBASE_LOGS", "log_counting", "volume_unit",
                "allow_order_by_volume", "add_order"}) {
            answer.add(key, client.get(key));
        }
        return answer;
    }
}
