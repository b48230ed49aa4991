/*
 * Stand-in for the app's backend server, which can't be had here. A small HTTP server (JDK's
 * com.sun.net.httpserver and Gson) on 127.0.0.1 that serves the paths of the app's
 * request/ApiInterface, form-encoded, and answers JSON computed from what it holds in memory: a
 * store seeded from the plain data files in stubs/server/data (*.json; the rows of a table found in
 * several files are joined) and changed by what the app sends. Each area's endpoints live in a class <Area>Endpoints of this
 * package with a static register(StandInServer). Start: StandInServer.main [port] (default 8088,
 * or -Dstandin.port).
 */
package com.belretor.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class StandInServer {

    /** One endpoint: answers the request with a JSON object. */
    public interface Endpoint {
        JsonObject handle(Request request) throws Exception;
    }

    /** A request as the endpoints see it: its path, its form and query fields, and the signed-in user. */
    public static final class Request {
        public final String path;
        public final Map<String, String> fields;
        public JsonObject user;

        Request(String path, Map<String, String> fields) {
            this.path = path;
            this.fields = fields;
        }

        /** A form or query field, "" when absent. */
        public String field(String key) {
            String value = fields.get(key);
            return value == null ? "" : value;
        }

        /** A field that carries JSON text, such as the uploads' data. */
        public JsonElement json(String key) {
            return JsonParser.parseString(field(key));
        }
    }

    static final String[] AREAS = {"Shell", "Gate", "Machine", "Loading", "Stock", "Orders", "Reports"};

    public final JsonObject db = new JsonObject();
    public final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    /** access token -> {user_id, expires (ms)}; refresh token -> user_id */
    private final Map<String, Object[]> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private long clockOffset;

    private StandInServer(int port, File dataDir) throws IOException {
        File[] files = dataDir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) throw new IOException("no data folder " + dataDir.getAbsolutePath());
        Arrays.sort(files);
        for (File f : files) {
            JsonObject part = JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                if (db.has(e.getKey())) db.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                else db.add(e.getKey(), e.getValue());
            }
        }
        for (String area : AREAS) {
            try {
                java.lang.reflect.Method register = Class.forName("com.belretor.stub." + area + "Endpoints")
                        .getDeclaredMethod("register", StandInServer.class);
                register.setAccessible(true);
                register.invoke(null, this);
            } catch (ClassNotFoundException absent) {
                // that area's endpoints are not written
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on the port (0: a free one) with the seed data of stubs/server/data, or -Dstandin.data. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port, new File(System.getProperty("standin.data", "stubs/server/data")));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 8088);
        StandInServer server = start(port);
        System.out.println("stand-in server on " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The URL that the app's ApiClient setting (belretor.api.url) takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a path that needs a valid access token. */
    public void on(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    /** Registers a path that answers without a token (login and the like). */
    public void onOpen(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
        open.put(path, true);
    }

    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Moves the server's clock on, as time passing would (token expiry). */
    public void advanceClock(long minutes) {
        clockOffset += minutes * 60_000L;
    }

    // ---- the store

    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The first row of the table whose key has the value, or null. */
    public JsonObject find(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(value)) return row;
        }
        return null;
    }

    public String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    public static JsonObject answer(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    // ---- tokens

    /** A fresh token pair for the user; the access token lives for the client's timeout minutes. */
    public JsonObject issueTokens(JsonObject user, int timeoutMinutes) {
        String access = newId() + newId();
        String refresh = newId() + newId();
        accessTokens.put(access, new Object[]{user.get("_id").getAsString(), now() + timeoutMinutes * 60_000L});
        refreshTokens.put(refresh, user.get("_id").getAsString());
        JsonObject pair = new JsonObject();
        pair.addProperty("access_token", access);
        pair.addProperty("refresh_token", refresh);
        return pair;
    }

    /** The user of a refresh token, which can be used once; null if unknown. */
    public JsonObject redeemRefreshToken(String refresh) {
        String userId = refreshTokens.remove(refresh);
        return userId == null ? null : find("users", "_id", userId);
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject body;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> fields = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), fields);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), fields);
            Request request = new Request(path, fields);
            Endpoint endpoint = routes.get(path);
            if (endpoint == null) {
                code = 404;
                body = answer("error", "no such path: " + path);
            } else if (!open.containsKey(path) && (request.user = signedIn(ex)) == null) {
                Object[] token = accessTokens.get(bearer(ex));
                if (token != null) {
                    code = 401;
                    body = answer("token_expired", "The access token has expired.");
                } else {
                    body = answer("token_error", "Your session has ended. Please log in again.");
                }
            } else {
                body = endpoint.handle(request);
            }
        } catch (Exception e) {
            code = 500;
            body = answer("error", String.valueOf(e));
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String bearer(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth == null ? "" : auth.replaceFirst("^Bearer ", "");
    }

    private JsonObject signedIn(HttpExchange ex) {
        Object[] token = accessTokens.get(bearer(ex));
        if (token == null || (long) token[1] < now()) return null;
        return find("users", "_id", (String) token[0]);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
