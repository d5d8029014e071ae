// Stand-in for the Bluetooth LE camera the app sets up (a device). It speaks the app's BLE protocol: a request is
// [4-byte LE length][payload]; HELLO comes in plain JSON, every later request is AES/CBC/NoPadding with the key the
// server gave for the camera (zero IV, as the app uses) over [16-byte header with the LE JSON length][JSON] padded
// to 16. Replies are framed the same way. It answers HELLO/INTRODUCE, GETMACADDRESS, GETWIFIAPLIST pages,
// AUTH/WIFI/NETWORK, WIFISETTING, GETIPV4, GETDATETIME, BYEBYE and anything else with ERROR, from its own state.
package blecamera;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BleCameraStandIn {
    public final String modelId;
    public final String info;
    public final boolean active;
    public final String eth0Mac;
    public final String wlan0Mac;
    /** SSID -> {signal, security...}: the APs the camera "sees", listed pageSize per page. */
    public final Map<String, Object[]> aps = new LinkedHashMap<>();
    public final int pageSize;
    private byte[] key;
    public JsonObject lastSettings;
    public boolean networkApplied;
    /** Requests (AUTH, NETWORK ...) the camera refuses with ERROR. */
    public final java.util.Set<String> refused = new java.util.HashSet<>();

    public BleCameraStandIn(String base64Key, String modelId, String info, boolean active, String eth0Mac, String wlan0Mac, int pageSize) {
        this.key = Base64.getDecoder().decode(base64Key);
        this.modelId = modelId;
        this.info = info;
        this.active = active;
        this.eth0Mac = eth0Mac;
        this.wlan0Mac = wlan0Mac;
        this.pageSize = pageSize;
    }

    /** The key the server issued for this camera (api/device/authorize answers it to the app). */
    public void setKey(String base64Key) {
        this.key = Base64.getDecoder().decode(base64Key);
    }

    /** The payload of a [4-byte LE length][payload] frame. */
    public static byte[] unframe(byte[] frame) {
        int length = ByteBuffer.wrap(frame, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        byte[] payload = new byte[length];
        System.arraycopy(frame, 4, payload, 0, length);
        return payload;
    }

    public static byte[] frame(byte[] payload) {
        return ByteBuffer.allocate(payload.length + 4).order(ByteOrder.LITTLE_ENDIAN).putInt(payload.length).put(payload).array();
    }

    /** Decrypts an encrypted request payload and returns its JSON (the length header tells where it ends). */
    public String decrypt(byte[] payload) throws Exception {
        byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(payload);
        int length = ByteBuffer.wrap(plain, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        return new String(plain, 16, length, StandardCharsets.UTF_8);
    }

    /** Encrypts a reply JSON behind a 16-byte length header, padded to 16. */
    public byte[] encrypt(String json) throws Exception {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocate((bytes.length + 16 + 15) / 16 * 16).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(bytes.length).position(16);
        buffer.put(bytes);
        return cipher(Cipher.ENCRYPT_MODE).doFinal(buffer.array());
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return cipher;
    }

    /** The reply JSON to one request JSON. */
    public String answer(String requestJson) {
        JsonObject request = JsonParser.parseString(requestJson).getAsJsonObject();
        JsonObject reply = new JsonObject();
        JsonObject body = new JsonObject();
        if (refused.stream().anyMatch(request::has)) {
            reply.addProperty("ERROR", "refused");
        } else if (request.has("HELLO")) {
            body.addProperty("MODELID", modelId);
            body.addProperty("INFO", info);
            body.addProperty("ACTIVE", active);
            body.addProperty("VERSION", "1");
            reply.add("INTRODUCE", body);
        } else if (request.has("GETMACADDRESS")) {
            body.addProperty("ETH0", eth0Mac);
            body.addProperty("WLAN0", wlan0Mac);
            reply.add("MACADDRESS", body);
        } else if (request.has("GETWIFIAPLIST")) {
            JsonObject args = request.getAsJsonObject("GETWIFIAPLIST");
            int page = args.has("CURRENTPAGE") && !args.get("CURRENTPAGE").isJsonNull() ? args.get("CURRENTPAGE").getAsInt() : 1;
            int total = (aps.size() + pageSize - 1) / pageSize;
            JsonObject list = new JsonObject();
            List<String> ssids = List.copyOf(aps.keySet());
            for (int i = (page - 1) * pageSize; i < Math.min(ssids.size(), page * pageSize); i++) {
                Object[] ap = aps.get(ssids.get(i));
                JsonObject entry = new JsonObject();
                entry.addProperty("SIGNAL", (Integer) ap[0]);
                JsonArray security = new JsonArray();
                for (int j = 1; j < ap.length; j++) {
                    security.add((String) ap[j]);
                }
                entry.add("SECURITY", security);
                list.add(ssids.get(i), entry);
            }
            body.addProperty("CURRENTPAGE", page);
            body.addProperty("TOTALPAGES", total);
            body.add("LIST", list);
            reply.add("WIFILIST", body);
        } else if (request.has("AUTH") || request.has("WIFI")) {
            lastSettings = request;
            reply.add("REGISTERED", body);
        } else if (request.has("NETWORK")) {
            lastSettings = request;
            networkApplied = true;
            reply.add("NETWORKUPDATED", body);
        } else if (request.has("WIFISETTING")) {
            // The Wi-Fi link the camera joined with the settings of AUTH/WIFI: its lease (or static address). No
            // MACADDRESS key here: the app reads any reply naming MACADDRESS as the MAC-address reply.
            JsonObject settings = lastSettings == null ? null : lastSettings.getAsJsonObject(lastSettings.has("AUTH") ? "AUTH" : "WIFI");
            JsonObject fixed = settings != null && settings.has("STATIC") ? settings.getAsJsonObject("STATIC") : null;
            body.addProperty("ADDRESS", fixed != null ? fixed.get("ADDRESS").getAsString() : settings != null ? "192.168.0.20" : "");
            body.addProperty("NETMASK", fixed != null ? fixed.get("NETMASK").getAsString() : "255.255.255.0");
            body.addProperty("GATEWAY", fixed != null ? fixed.get("GATEWAY").getAsString() : "192.168.0.1");
            body.addProperty("PRIMARY_DNS", fixed != null ? fixed.get("DNS1").getAsString() : "192.168.0.1");
            body.addProperty("SECONDARY_DNS", "");
            body.addProperty("AVAILABLE", settings != null);
            body.addProperty("INET", settings != null ? "UP" : "DOWN");
            body.addProperty("MSG", settings != null ? "OK" : "NotConnected");
            body.addProperty("SSID", settings != null && settings.has("WIFIAP") ? settings.get("WIFIAP").getAsString() : "");
            body.addProperty("TYPE", fixed != null ? "STATIC" : "DHCP");
            reply.add("WIFISETTING", body);
        } else if (request.has("GETIPV4")) {
            JsonObject eth0 = new JsonObject();
            eth0.addProperty("AVAILABLE", lastSettings != null);
            body.add("ETH0", eth0);
            reply.add("IPV4", body);
        } else if (request.has("GETDATETIME")) {
            body.addProperty("DATETIME", java.time.OffsetDateTime.now().toString());
            reply.add("DATETIME", body);
        } else if (request.has("BYEBYE")) {
            reply.add("BYEBYE", body);
        } else {
            reply.addProperty("ERROR", "unknown request");
        }
        return reply.toString();
    }
}
