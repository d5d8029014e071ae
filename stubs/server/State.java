// Stand-in for the cloud API's account and camera store (part of the server stand-in, see ApiServer): the seed
// file's accounts and cameras kept in memory, the issued tokens, and the RFC 6238 one-time passwords.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.ApiServer.*;

public final class State {
    public static final int REFRESH_TTL = 30 * 24 * 3600;
    /** Access-token lifetime in seconds: the seed's "access_token_ttl", 3600 if not given. */
    public final int accessTtl;
    static final SecureRandom RANDOM = new SecureRandom();

    public final JsonObject seed;
    public final JsonArray accounts, devices;
    public final Map<String, Token> access = new HashMap<>(), refresh = new HashMap<>();
    /** The user in a voice call with each device: TalkApi's signalling, from the app's start until the call ends. */
    public final Map<String, JsonObject> inCall = new java.util.concurrent.ConcurrentHashMap<>();
    private long nextId = 1000;

    /** An issued token: whose, until when, for which scope. */
    public static final class Token {
        final int user; final long expires; final String scope;
        String refresh; // for an access token: the refresh token issued with it, which its logout ends too
        Token(int user, long expires, String scope) { this.user = user; this.expires = expires; this.scope = scope; }
    }

    private State(JsonObject seed) {
        this.seed = seed;
        this.accounts = arr(seed, "accounts");
        this.devices = arr(seed, "devices");
        this.accessTtl = seed.has("access_token_ttl") ? seed.get("access_token_ttl").getAsInt() : 3600;
        for (JsonElement c : arr(seed, "movieclips"))
            for (String k : new String[]{"from", "to"}) c.getAsJsonObject().addProperty(k, parseTime(c.getAsJsonObject().get(k).getAsString(), 0));
    }

    /** Reads the seed; strings like "now", "now-3h", "now-2d" (s, m, h, d) become ISO times relative to the start. */
    public static State load(String json) {
        JsonObject seed = GSON.fromJson(json, JsonObject.class);
        resolveTimes(seed);
        return new State(seed);
    }

    static JsonElement resolveTimes(JsonElement e) {
        if (e.isJsonObject()) for (String k : e.getAsJsonObject().keySet()) e.getAsJsonObject().add(k, resolveTimes(e.getAsJsonObject().get(k)));
        else if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, resolveTimes(e.getAsJsonArray().get(i)));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("now([-+]\\d+[smhd])?")) {
            String v = e.getAsString();
            long off = 0;
            if (v.length() > 3) {
                long n = Long.parseLong(v.substring(4, v.length() - 1));
                off = n * switch (v.charAt(v.length() - 1)) { case 'm' -> 60; case 'h' -> 3600; case 'd' -> 86400; default -> 1; };
                if (v.charAt(3) == '-') off = -off;
            }
            return new com.google.gson.JsonPrimitive(iso(now() + off));
        }
        return e;
    }

    public synchronized long nextId() { return ++nextId; }
    public static long now() { return System.currentTimeMillis() / 1000; }
    public static String iso(long epochSeconds) {
        return OffsetDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }
    /** The zone of times sent without one: the request's tz, else this machine's (where the app runs too). */
    static final ThreadLocal<java.time.ZoneId> ZONE = ThreadLocal.withInitial(java.time.ZoneId::systemDefault);

    /** Epoch seconds (or milliseconds), ISO 8601 with an offset, or the app's "yyyy-MM-dd_HH:mm:ss" local time. */
    public static long parseTime(String s, long def) {
        if (s == null || s.isEmpty()) return def;
        try {
            if (s.matches("\\d+")) { long v = Long.parseLong(s); return v > 100_000_000_000L ? v / 1000 : v; }
            String t = s.trim().replace('_', 'T').replace(' ', 'T').replaceAll("([+-]\\d\\d)(\\d\\d)$", "$1:$2");
            if (t.matches(".*(Z|[+-]\\d\\d:\\d\\d)$")) return OffsetDateTime.parse(t).toEpochSecond();
            if (t.matches("\\d{4}-\\d\\d-\\d\\d")) t += "T00:00:00";
            return java.time.LocalDateTime.parse(t).atZone(ZONE.get()).toEpochSecond();
        } catch (Exception e) { return def; }
    }

    public static String random(int bytes) {
        byte[] b = new byte[bytes]; RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- accounts ----
    public JsonObject accountByMail(String mail) {
        for (JsonElement e : accounts) if (mail != null && mail.equalsIgnoreCase(s(e.getAsJsonObject(), "mail_address"))) return e.getAsJsonObject();
        return null;
    }
    public JsonObject account(int userNumber) {
        for (JsonElement e : accounts) if (e.getAsJsonObject().get("user_number").getAsInt() == userNumber) return e.getAsJsonObject();
        return null;
    }
    public static int number(JsonObject user) { return user.get("user_number").getAsInt(); }

    // ---- tokens ----
    public JsonObject issue(JsonObject user, String scope) {
        String a = random(24), rf = random(32);
        long t = now();
        Token at = new Token(number(user), t + accessTtl, scope);
        at.refresh = rf;
        access.put(a, at);
        refresh.put(rf, new Token(number(user), t + REFRESH_TTL, scope));
        JsonArray history = arr(user, "login_history");
        history.add(obj("time", iso(t), "ip", "127.0.0.1", "client", obj("os_name", "Android", "os_version", null,
                "browser_name", null, "browser_version", null, "user_agent", "app")));
        return obj("access_token", a, "token_type", "Bearer", "expires_in", accessTtl, "refresh_token", rf, "scope", scope);
    }

    /** Checks the Bearer token; sets r.user and r.token, or returns the error the app's interceptor reads. */
    public synchronized ApiServer.Reply authenticate(ApiServer.Req r) {
        String h = r.headers.get("authorization");
        String tok = h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : r.p("access_token");
        if (tok == null || tok.isEmpty()) return ApiServer.Reply.error(401, "invalid_token", "invalid token");
        Token t = access.get(tok);
        if (t == null) return ApiServer.Reply.error(401, "invalid_token", "invalid token");
        if (t.expires <= now()) return ApiServer.Reply.error(401, "expired-token", "expired token");
        r.user = account(t.user);
        if (r.user == null) return ApiServer.Reply.error(401, "invalid_token", "invalid token");
        // An account limited to some client addresses: its API calls from any other address are refused.
        JsonArray ips = r.user.has("allowed_ips") ? r.user.getAsJsonArray("allowed_ips") : null;
        if (ips != null && r.path.startsWith("api/") && !ips.contains(new com.google.gson.JsonPrimitive(r.ip)))
            return ApiServer.Reply.error(403, "invalid_client_ip", "invalid_client_ip");
        r.token = tok;
        return null;
    }

    public void revokeAll(int user) {
        access.values().removeIf(t -> t.user == user);
        refresh.values().removeIf(t -> t.user == user);
    }

    // ---- devices ----
    public JsonObject device(String id) {
        for (JsonElement e : devices) if (id != null && id.equals(s(e.getAsJsonObject(), "deviceid"))) return e.getAsJsonObject();
        return null;
    }
    public boolean owns(JsonObject user, JsonObject dev) { return dev.get("owner").getAsInt() == number(user); }
    /** The share entry giving this user access to the device, or null. */
    public JsonObject shareFor(JsonObject user, JsonObject dev) {
        for (JsonElement e : arr(dev, "shares")) {
            JsonObject sh = e.getAsJsonObject();
            if (s(user, "mail_address").equalsIgnoreCase(s(sh, "mail_address")) && !b(sh, "suspended")) return sh;
        }
        return null;
    }
    public boolean visible(JsonObject user, JsonObject dev) { return owns(user, dev) || shareFor(user, dev) != null; }
    /** Devices this user sees, in the user's own order (device_order) then seed order. */
    public List<JsonObject> visibleDevices(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : devices) if (visible(user, e.getAsJsonObject())) out.add(e.getAsJsonObject());
        JsonArray order = arr(user, "device_order");
        out.sort((a, b) -> Integer.compare(indexIn(order, s(a, "deviceid")), indexIn(order, s(b, "deviceid"))));
        return out;
    }
    static int indexIn(JsonArray a, String id) {
        for (int i = 0; i < a.size(); i++) if (a.get(i).getAsString().equals(id)) return i;
        return Integer.MAX_VALUE;
    }

    // ---- RFC 6238 TOTP, RFC 4648 base32 ----
    public static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    public static String newSecret() {
        byte[] b = new byte[20]; RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        int buffer = 0, bits = 0;
        for (byte x : b) {
            buffer = (buffer << 8) | (x & 0xff); bits += 8;
            while (bits >= 5) { sb.append(B32.charAt((buffer >> (bits - 5)) & 31)); bits -= 5; }
        }
        if (bits > 0) sb.append(B32.charAt((buffer << (5 - bits)) & 31));
        return sb.toString();
    }
    static byte[] base32(String s) {
        s = s.replace("=", "").replace(" ", "").toUpperCase();
        byte[] out = new byte[s.length() * 5 / 8];
        int buffer = 0, bits = 0, n = 0;
        for (char c : s.toCharArray()) {
            int v = B32.indexOf(c);
            if (v < 0) throw new IllegalArgumentException("bad base32");
            buffer = (buffer << 5) | v; bits += 5;
            if (bits >= 8) { out[n++] = (byte) (buffer >> (bits - 8)); bits -= 8; }
        }
        return out;
    }
    public static String totp(String secret, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(base32(secret), "HmacSHA1"));
            byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array());
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    /** Accepts the code of the current 30-second step or one step either side. */
    public static boolean checkTotp(String secret, String code) {
        if (secret == null || code == null) return false;
        long step = now() / 30;
        for (long d = -1; d <= 1; d++) if (totp(secret, step + d).equals(code.trim())) return true;
        return false;
    }
}
