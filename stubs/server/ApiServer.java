// Stand-in for the cloud API server behind https://app.viewer.example/ (the app's Retrofit base URL; also the
// stream, VOD and WebRTC hosts), which can't be had here. A plain HTTP server (JDK com.sun.net.httpserver) on
// 127.0.0.1 keeps in-memory state loaded from a seed file (stubs/server/seed.json: accounts, cameras, snapshots,
// movie clips) and answers the endpoints the app calls, computed from the requests: random expiring tokens
// (401 invalid_token / expired-token), TOTP (RFC 6238) for accounts with MFA, 428 from api/user/information
// for an account flagged for a password reset, 403 for a "locked" account and for API calls from outside an account's
// "allowed_ips", paging, filters, PNG images and zip archives made on request.
// Start: java -cp target/classes:gson.jar server.ApiServer [seed.json] [port]; prints the base URL (port 0 or
// none: a free port). The seed's "access_token_ttl" sets the access-token lifetime in seconds (default 3600).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class ApiServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One request: method, path (no leading slash), query and form parameters, the signed-in account. */
    public static final class Req {
        public String method, path, body = "", contentType = "";
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public JsonObject user;
        public String token, ip;
        public String p(String name) { List<String> v = params.get(name); return v == null || v.isEmpty() ? null : v.get(0); }
        public String p(String name, String def) { String v = p(name); return v == null ? def : v; }
        public int i(String name, int def) { try { return Integer.parseInt(p(name)); } catch (Exception e) { return def; } }
        public List<String> all(String name) {
            List<String> out = new ArrayList<>();
            for (String k : new String[]{name, name + "[]"}) if (params.containsKey(k)) out.addAll(params.get(k));
            return out;
        }
        public JsonObject json() { return body.isEmpty() ? new JsonObject() : GSON.fromJson(body, JsonObject.class); }
    }

    /** One answer: status, content type, bytes. */
    public static final class Reply {
        public final int code; public final String type; public final byte[] bytes;
        public Reply(int code, String type, byte[] bytes) { this.code = code; this.type = type; this.bytes = bytes; }
        public static Reply json(int code, JsonElement e) { return new Reply(code, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8)); }
        public static Reply ok(JsonElement e) { return json(200, e); }
        public static Reply success() { return ok(obj("status", "success")); }
        public static Reply error(int code, String error, String description) {
            return json(code, obj("error", error, "error_description", description, "message", description, "code", String.valueOf(code)));
        }
        public static Reply bad(String description) { return error(400, "invalid_request", description); }
        public static Reply notFound(String what) { return error(404, "not_found", what + " not found"); }
    }

    public interface Handler { Reply handle(Req r) throws Exception; }

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final java.util.Set<String> open = new java.util.HashSet<>();
    public final State state;
    private HttpServer http;

    public ApiServer(State state) {
        this.state = state;
        AuthApi.register(this);
        UserApi.register(this);
        DeviceApi.register(this);
        MediaApi.register(this);
        MiscApi.register(this);
        CameraListApi.register(this);
    }

    /** Adds a route; a path ending in '*' matches any rest (available as r.params "_rest"). */
    public void on(String method, String path, Handler h) { routes.put(method + " " + path, h); }
    /** Adds a route that needs no Authorization header. */
    public void onOpen(String method, String path, Handler h) { on(method, path, h); open.add(method + " " + path); }

    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "api-stand-in"); t.setDaemon(true); return t; }));
        http.start();
        return baseUrl();
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }
    public void stop() { if (http != null) http.stop(0); }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(read(ex));
        } catch (Exception e) {
            reply = Reply.error(500, "server_error", String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        boolean empty = reply.bytes.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.code, empty ? -1 : reply.bytes.length);
        if (!empty) try (OutputStream os = ex.getResponseBody()) { os.write(reply.bytes); }
        ex.close();
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.ip = ex.getRemoteAddress().getAddress().getHostAddress();
        String p = ex.getRequestURI().getRawPath();
        while (p.startsWith("/")) p = p.substring(1);
        r.path = URLDecoder.decode(p, StandardCharsets.UTF_8);
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        parse(ex.getRequestURI().getRawQuery(), r.params);
        r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        r.contentType = r.headers.getOrDefault("content-type", "");
        if (r.contentType.startsWith("application/x-www-form-urlencoded")) parse(r.body, r.params);
        return r;
    }

    static void parse(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    Reply dispatch(Req r) throws Exception {
        String key = r.method + " " + r.path;
        Handler h = routes.get(key);
        if (h == null) {
            for (Map.Entry<String, Handler> e : routes.entrySet()) {
                String k = e.getKey();
                if (k.endsWith("*") && key.startsWith(k.substring(0, k.length() - 1))) {
                    r.params.computeIfAbsent("_rest", x -> new ArrayList<>()).add(key.substring(k.length() - 1));
                    h = e.getValue(); key = k; break;
                }
            }
        }
        if (h == null) return Reply.error(404, "not_found", "no endpoint " + r.method + " /" + r.path);
        if (!open.contains(key)) {
            Reply denied = state.authenticate(r);
            if (denied != null) return denied;
        }
        try { State.ZONE.set(java.time.ZoneId.of(r.p("tz"))); } catch (Exception e) { State.ZONE.remove(); }
        synchronized (state) { return h.handle(r); }
    }

    // ---- small JSON helpers ----
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    public static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) { JsonArray a = new JsonArray(); for (Object x : (Iterable<?>) v) a.add(el(x)); return a; }
        if (v instanceof Object[]) { JsonArray a = new JsonArray(); for (Object x : (Object[]) v) a.add(el(x)); return a; }
        return new JsonPrimitive(String.valueOf(v));
    }

    public static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    public static boolean b(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }
    public static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonArray()) { JsonArray a = new JsonArray(); o.add(k, a); return a; }
        return e.getAsJsonArray();
    }
    public static JsonObject sub(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonObject()) { JsonObject n = new JsonObject(); o.add(k, n); return n; }
        return e.getAsJsonObject();
    }

    /** Standard page: total, offset, count, list. */
    public static JsonObject page(List<JsonElement> all, Req r) {
        int offset = Math.max(0, r.i("offset", 0)), limit = r.i("limit", 0);
        if (limit <= 0) limit = 100;
        JsonArray list = new JsonArray();
        for (int i = offset; i < all.size() && list.size() < limit; i++) list.add(all.get(i));
        return obj("total", all.size(), "offset", offset, "count", list.size(), "list", list);
    }

    /** Parses a form value as JSON primitive of the kind the stored value has (boolean, number or string). */
    public static JsonElement typed(String v) {
        if ("true".equalsIgnoreCase(v) || "false".equalsIgnoreCase(v)) return new JsonPrimitive(Boolean.parseBoolean(v));
        try { if (v.matches("-?\\d+")) return new JsonPrimitive(Long.parseLong(v)); if (v.matches("-?\\d*\\.\\d+")) return new JsonPrimitive(Double.parseDouble(v)); } catch (NumberFormatException ignored) { }
        return new JsonPrimitive(v);
    }

    public static void main(String[] args) throws Exception {
        Path seed = Path.of(args.length > 0 ? args[0] : "stubs/server/seed.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        ApiServer server = new ApiServer(State.load(Files.readString(seed)));
        System.out.println(server.start(port));
        System.out.flush();
        Thread.currentThread().join();
    }
}
