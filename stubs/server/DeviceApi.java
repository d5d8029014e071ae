// Stand-in for the cloud API's camera endpoints (part of the server stand-in, see ApiServer): api/device/*,
// api/devicetag/*, api/share/*, api/schedule/*, api/notification_schedule/*, api/control/* (PTZ), on the
// cameras held in State.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static server.ApiServer.*;

final class DeviceApi {
    private DeviceApi() { }

    /** Every permission name the app reads or sends. */
    static final String[] ALL_PERMISSIONS = {"view", "timeline", "download", "view_clips", "view_contract", "event_detection", "device_setting", "share", "ptz", "talkback",
            "notification", "location", "pos", "analyze_setting", "delete_media", "create_clips", "delete_clips", "change_permission", "unshare"};
    /** Form field of api/device/configuration to the key the app's DeviceConfiguration reads. */
    static final String[][] CONFIG = {{"motion_detection", "motionDetection"}, {"dptz/height", "dptzHeight"}, {"dptz/width", "dptzWidth"},
            {"dptz/center_x", "dptzCenterX"}, {"dptz/center_y", "dptzCenterY"}, {"dptz/center", "dptzCenter"}, {"datetime", "dateTime"},
            {"wdr", "wdr"}, {"pir_sensor", "pirSensor"}, {"streaming_mode", "streamingMode"}, {"flicker_mode", "flickerMode"},
            {"ae_shutter_min", "aeShutterMin"}, {"dewarp_mode", "dewarpMode"}, {"autofocus", "autofocus"}};
    static final String[] SETTING = {"name", "is_streaming", "is_light_on", "is_mic_on", "nightvision_mode", "rotation", "speaker_volume",
            "mic_volume", "is_detect_motion", "is_detect_sound", "is_detect_connection", "is_detect_disconnection", "is_detect_user",
            "is_edge_pd_on", "brightness", "motion_sensitivity", "edge_pd_sensitivity", "timezone", "note", "location_enabled", "location_mode"};
    static final String[] EVENT_SETTING = {"is_notify_motion", "is_notify_sound", "is_notify_connection", "is_notify_event",
            "is_notify_edge_pd", "is_send_email", "disconnect_duration"};

    /** Looks up r's deviceid among the cameras the user sees; with a permission, also requires it. */
    static JsonObject dev(State st, Req r, String permission) {
        JsonObject d = st.device(r.p("deviceid", r.p("device_id")));
        if (d == null || !st.visible(r.user, d)) return null;
        if (permission != null && !permissions(st, r.user, d).contains(permission)) return null;
        return d;
    }
    static Reply noDevice() { return Reply.error(404, "not_found", "device not found or not permitted"); }
    static Reply offline() { return Reply.error(400, "device_offline", "device is offline"); }
    static boolean connected(JsonObject d) { return b(d, "connected"); }

    static List<String> permissions(State st, JsonObject user, JsonObject d) {
        List<String> out = new ArrayList<>();
        // the owner has every permission but unshare, change_permission only where the camera's plan adds it
        // (owner_permissions); a shared user has what was granted, and unshare (leaving the camera)
        if (st.owns(user, d)) {
            for (String p : ALL_PERMISSIONS) if (!List.of("unshare", "change_permission").contains(p)) out.add(p);
            if (d.has("owner_permissions")) for (JsonElement e : arr(d, "owner_permissions")) out.add(e.getAsString());
            return out;
        }
        JsonObject sh = st.shareFor(user, d);
        if (sh != null) for (JsonElement e : arr(sh, "permission")) if (!out.contains(e.getAsString())) out.add(e.getAsString());
        if (sh != null && !out.contains("unshare")) out.add("unshare");
        return out;
    }

    static JsonObject deviceJson(State st, JsonObject user, JsonObject d, int index, String ip) {
        JsonObject owner = st.account(d.get("owner").getAsInt());
        JsonObject setting = sub(d, "setting");
        boolean own = st.owns(user, d);
        JsonArray sharedTags = new JsonArray();
        if (!own) { JsonObject sh = st.shareFor(user, d); if (sh != null) sharedTags = arr(sh, "tags"); }
        JsonObject fw = sub(d, "firmware");
        return obj("deviceid", s(d, "deviceid"), "serial", s(d, "serial"),
                "setting", obj("name", s(setting, "name"), "is_streaming", b(setting, "is_streaming")),
                "model", sub(d, "model"), "capabilities", arr(d, "capabilities"), "tags", own ? arr(d, "tags") : new JsonArray(),
                "shared_tags", sharedTags, "ispro", b(d, "ispro"),
                "owner", owner == null ? null : obj("user_number", String.valueOf(State.number(owner)), "mail_address", s(owner, "mail_address")),
                "permissions", permissions(st, user, d), "firmware", obj("version", s(fw, "version"), "numeric_version", fw.has("numeric_version") ? fw.get("numeric_version") : el(0)),
                "order_index", index, "corporation_groups", arr(d, "corporation_groups"),
                "media_host", s(d, "media_host") == null ? "" : s(d, "media_host"), "has_installation", b(d, "has_installation"),
                "status", obj("isconnected", connected(d), "streamtype", s(d, "streamtype") == null ? "hls" : s(d, "streamtype"),
                        "state", connected(d) ? (b(setting, "is_streaming") ? "streaming" : "standby") : "offline"),
                "agencyid", d.has("agencyid") ? d.get("agencyid") : el(0), "subscription_setting", sub(d, "subscription_setting"),
                "prohibited_ip", owner != null && owner.has("allowed_ips") && !arr(owner, "allowed_ips").contains(el(ip)));
    }

    static void register(ApiServer api) {
        State st = api.state;
        Handler list = r -> {
            List<JsonObject> all = st.visibleDevices(r.user);
            List<String> tags = r.all("tag"), names = r.all("name"), cats = r.all("category"), caps = r.all("capability");
            String id = r.p("deviceid"), relation = r.p("relation"), conn = r.p("connection");
            // A named camera the caller can't see is refused with the descriptions the list's link opening shows.
            if (id != null && all.stream().noneMatch(d -> id.equals(s(d, "deviceid"))))
                return st.device(id) == null ? Reply.error(404, "not_found", "device not found") : Reply.error(403, "forbidden", "not permitted");
            List<JsonElement> out = new ArrayList<>();
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject d : all) {
                String name = s(sub(d, "setting"), "name");
                if (id != null && !id.equals(s(d, "deviceid"))) continue;
                if (("owner".equals(relation) || "own".equals(relation)) && !st.owns(r.user, d)) continue;
                if ("shared".equals(relation) && st.owns(r.user, d)) continue;
                if (conn != null && !conn.isEmpty() && connected(d) != (conn.equals("true") || conn.equals("online") || conn.equals("connected"))) continue;
                boolean ok = true;
                for (String n : names) if (!n.isEmpty() && (name == null || !name.toLowerCase().contains(n.toLowerCase()))) ok = false;
                for (String t : tags) {
                    boolean has = false;
                    for (JsonElement e : arr(d, "tags")) if (t.equals(s(e.getAsJsonObject(), "name"))) has = true;
                    JsonObject sh = st.shareFor(r.user, d);
                    if (sh != null) for (JsonElement e : arr(sh, "tags")) if (t.equals(s(e.getAsJsonObject(), "name"))) has = true;
                    if (!t.isEmpty() && !has) ok = false;
                }
                // The app asks for device categories (camera, encoder); a device without one is a camera.
                if (!cats.isEmpty() && !cats.contains(d.has("category") ? s(d, "category") : "camera")) ok = false;
                for (String c : caps) if (!c.isEmpty() && !arr(d, "capabilities").contains(el(c))) ok = false;
                if (ok) kept.add(d);
            }
            String sort = r.p("sort", "");
            if (sort.startsWith("name")) kept.sort(Comparator.comparing(d -> String.valueOf(s(sub(d, "setting"), "name")).toLowerCase()));
            if (sort.startsWith("connection")) kept.sort(Comparator.comparing(d -> !connected(d)));
            if (sort.equals("custom")) CameraListApi.sortCustom(st, r.user, kept);
            if (sort.endsWith("desc") || sort.startsWith("-")) java.util.Collections.reverse(kept);
            for (JsonObject d : kept) out.add(deviceJson(st, r.user, d, all.indexOf(d), r.ip));
            return Reply.ok(page(out, r));
        };
        api.on("GET", "api/device/list", list);

        api.on("GET", "api/device/setting", r -> {
            JsonObject d = dev(st, r, null);
            if (d == null) return noDevice();
            JsonObject s = sub(d, "setting").deepCopy();
            if (!s.has("location_enabled")) s.addProperty("location_enabled", false);
            s.add("location", d.has("location") ? d.get("location") : null);
            return Reply.ok(obj("deviceid", s(d, "deviceid"), "setting", s));
        });
        api.on("POST", "api/device/setting", r -> {
            JsonObject d = dev(st, r, "device_setting");
            if (d == null) return noDevice();
            JsonObject s = sub(d, "setting");
            if (r.p("name") != null && r.p("name").isBlank()) return Reply.bad("name must not be empty");
            // The store keeps names in 3-byte UTF-8: a character beyond it (an emoji) fails there, answered as a server error.
            if (r.p("name") != null && r.p("name").codePoints().anyMatch(Character::isSupplementaryCodePoint)) return Reply.error(500, "server_error", "server error");
            for (String k : SETTING) if (r.p(k) != null) s.add(k, k.equals("name") || k.equals("note") || k.equals("timezone") ? el(r.p(k)) : typed(r.p(k)));
            for (String k : new String[]{"latitude", "longitude", "azimuth"}) if (r.p(k) != null) sub(d, "location").add(k, typed(r.p(k)));
            return Reply.success();
        });
        api.on("GET", "api/device/configuration", r -> {
            JsonObject d = dev(st, r, null);
            if (d == null) return noDevice();
            if (!connected(d)) return offline();
            JsonObject c = new JsonObject(), stored = sub(d, "configuration");
            // Stored under the model's names, answered under the wire names its @SerializedName reads.
            for (String[] k : CONFIG) c.add(k[0], stored.has(k[1]) ? stored.get(k[1]) : null);
            return Reply.ok(obj("deviceid", s(d, "deviceid"), "configuration", c));
        });
        api.on("POST", "api/device/configuration", r -> {
            JsonObject d = dev(st, r, "device_setting");
            if (d == null) return noDevice();
            // A change for a camera that is offline is refused naming the camera (the crop/zoom screen matches this text).
            if (!connected(d)) return Reply.error(400, "device_offline", "device " + s(d, "deviceid") + " not connected");
            JsonObject c = sub(d, "configuration");
            int n = 0;
            for (String[] k : CONFIG) if (r.p(k[0]) != null) { c.add(k[1], typed(r.p(k[0]))); n++; }
            return n == 0 ? Reply.bad("no configuration given") : Reply.success();
        });
        api.on("GET", "api/device/event_setting", r -> {
            JsonObject d = dev(st, r, null);
            if (d == null) return noDevice();
            JsonObject e = new JsonObject(), stored = sub(d, "event_setting");
            for (String k : EVENT_SETTING) e.add(k, stored.has(k) ? stored.get(k) : k.equals("disconnect_duration") ? el(0) : el(false));
            return Reply.ok(obj("deviceid", s(d, "deviceid"), "isowner", st.owns(r.user, d), "eventsetting", e));
        });
        api.on("POST", "api/device/event_setting", r -> {
            JsonObject d = dev(st, r, null);
            if (d == null) return noDevice();
            for (String k : EVENT_SETTING) if (r.p(k) != null) sub(d, "event_setting").add(k, typed(r.p(k)));
            return Reply.success();
        });
        api.on("GET", "api/device/image_preset", r -> {
            JsonObject d = dev(st, r, null);
            return d == null ? noDevice() : Reply.ok(sub(d, "image_preset"));
        });
        api.on("POST", "api/device/image_preset", r -> {
            JsonObject d = dev(st, r, "device_setting");
            if (d == null) return noDevice();
            JsonObject p = sub(d, "image_preset");
            if (!arr(p, "available").contains(el(r.p("preset", "")))) return Reply.bad("unknown preset");
            p.addProperty("current", r.p("preset"));
            return Reply.success();
        });
        api.on("POST", "api/device/reboot", r -> {
            JsonObject d = dev(st, r, "device_setting");
            if (d == null) return noDevice();
            if (!connected(d)) return offline();
            d.addProperty("last_reboot", State.iso(State.now()));
            return Reply.success();
        });
        api.on("GET", "api/device/resource", r -> {
            JsonObject d = dev(st, r, null);
            if (d == null) return noDevice();
            JsonObject res = sub(d, "resource").deepCopy();
            JsonObject loc = d.has("location") ? d.getAsJsonObject("location") : null;
            if (loc != null && arr(d, "capabilities").contains(el("gps")))
                res.add("gps", obj("state", connected(d) ? "fixed" : "unknown", "latitude", loc.get("latitude"), "longitude", loc.get("longitude")));
            res.add("microphone", obj("is_on", b(sub(d, "setting"), "is_mic_on")));
            return Reply.ok(res);
        });
        api.on("GET", "api/device/event2", r -> {
            JsonObject d = dev(st, r, null);
            if (d == null) return noDevice();
            Map<String, JsonArray> byService = new TreeMap<>();
            JsonArray events = new JsonArray();
            for (JsonElement e : arr(st.seed, "event_types")) {
                JsonObject t = e.getAsJsonObject();
                String cap = s(t, "capability");
                if (cap != null && !arr(d, "capabilities").contains(el(cap))) continue;
                JsonObject ev = obj("property", obj("color", s(t, "color")), "type", s(t, "type"), "name", s(t, "name"));
                events.add(ev);
                byService.computeIfAbsent(s(t, "service") == null ? "default" : s(t, "service"), k -> new JsonArray()).add(ev);
            }
            JsonArray contents = new JsonArray();
            byService.forEach((k, v) -> contents.add(obj("service", k, "events", v)));
            return Reply.ok(obj("contents", contents, "events", events));
        });
        api.on("GET", "api/device/credential", r -> {
            for (JsonElement e : st.devices) {
                JsonObject d = e.getAsJsonObject();
                if (st.owns(r.user, d) && s(d, "serial").equals(r.p("serial")) && s(sub(d, "model"), "modelid").equals(r.p("modelid"))) {
                    if (!d.has("device_token")) d.addProperty("device_token", State.random(16));
                    return Reply.ok(obj("deviceid", s(d, "deviceid"), "device_token", s(d, "device_token")));
                }
            }
            return noDevice();
        });

        // camera setup: authorize issues a device token for a new camera, activate attaches it to the account
        api.on("POST", "api/device/authorize", r -> {
            String model = r.p("modelid"), param = r.p("device_param", "");
            if (model == null || r.p("secret") == null) return Reply.bad("modelid and secret required");
            String serial = param.contains("serial=") ? param.replaceAll(".*serial=([^&]*).*", "$1") : param;
            JsonObject pending = null;
            for (JsonElement e : arr(st.seed, "pending_devices")) if (serial.equals(s(e.getAsJsonObject(), "serial"))) pending = e.getAsJsonObject();
            if (pending == null || "true".equals(r.p("force_generate_token"))) {
                if (pending != null) arr(st.seed, "pending_devices").remove(pending);
                pending = obj("modelid", model, "serial", serial, "device_token", State.random(16), "key", State.random(16), "user", State.number(r.user));
                arr(st.seed, "pending_devices").add(pending);
            }
            // An activated camera is the registered device of that serial: its owner owns it, a share with the
            // device_setting permission may set it up; a new camera belongs to nobody yet (activate attaches it).
            JsonObject registered = null;
            for (JsonElement e : st.devices) if (serial.equals(s(e.getAsJsonObject(), "serial"))) registered = e.getAsJsonObject();
            boolean owner = registered != null && st.owns(r.user, registered);
            JsonObject share = registered == null ? null : st.shareFor(r.user, registered);
            boolean canSet = owner || (share != null && arr(share, "permission").contains(new com.google.gson.JsonPrimitive("device_setting")));
            return Reply.ok(obj("modelid", model, "serial", serial, "device_token", s(pending, "device_token"), "key", s(pending, "key"),
                    "is_owner", owner, "can_device_setting", canSet, "is_activated", registered != null));
        });
        api.on("POST", "api/device/activate", r -> {
            JsonArray pend = arr(st.seed, "pending_devices");
            for (int i = 0; i < pend.size(); i++) {
                JsonObject p = pend.get(i).getAsJsonObject();
                if (!s(p, "device_token").equals(r.p("device_token"))) continue;
                pend.remove(i);
                String id = "dev-" + st.nextId();
                st.devices.add(obj("deviceid", id, "owner", State.number(r.user), "serial", s(p, "serial"),
                        "model", obj("modelid", s(p, "modelid"), "description", s(p, "modelid"), "category", "camera"),
                        "connected", true, "setting", obj("name", s(p, "serial"), "is_streaming", true, "location_enabled", false),
                        "capabilities", new String[]{"live", "timeline"}, "firmware", obj("version", "1.0.0", "numeric_version", 100),
                        "subscription_setting", obj("cvr_length", 7, "share_limit", 5, "snapshot_limit", 100, "event_detect", true, "options", new String[0])));
                return Reply.ok(obj("status", "success", "deviceid", id));
            }
            return Reply.error(400, "invalid_request", "unknown device token");
        });
        api.on("POST", "api/device/common_key", r -> {
            JsonObject d = st.device(s(r.json(), "device_id"));
            if (d == null) return noDevice();
            d.addProperty("common_key", State.random(16));
            return Reply.ok(obj("common_key", s(d, "common_key")));
        });
        api.on("POST", "api/device/auto_setup", r -> {
            String info = s(r.json(), "camera_info");
            return info == null || info.isEmpty() ? Reply.bad("camera_info required") : Reply.ok(obj("status", st.device(info) != null ? "success" : "failure"));
        });
        api.on("POST", "api/installation", r -> {
            JsonObject d = dev(st, r, "device_setting");
            if (d == null) return noDevice();
            d.addProperty("has_installation", !"finished".equals(r.p("status")));
            d.addProperty("installation_status", r.p("status"));
            return Reply.success();
        });

        // firmware and plugins
        api.on("GET", "api/firmware/update", r -> {
            JsonObject d = dev(st, r, null);
            if (d == null) return noDevice();
            JsonObject latest = sub(sub(st.seed, "latest_firmware"), s(sub(d, "model"), "modelid"));
            int cur = sub(d, "firmware").has("numeric_version") ? sub(d, "firmware").get("numeric_version").getAsInt() : 0;
            boolean newer = latest.has("numeric_version") && latest.get("numeric_version").getAsInt() > cur;
            return Reply.ok(obj("type", newer ? "update" : "latest", "target", newer ? obj("description", s(latest, "version"), "released_on", s(latest, "released_on")) : null));
        });
        api.on("POST", "api/firmware/update", r -> {
            JsonObject d = dev(st, r, "device_setting");
            if (d == null) return noDevice();
            if (!connected(d)) return offline();
            JsonObject latest = sub(sub(st.seed, "latest_firmware"), s(sub(d, "model"), "modelid"));
            if (!latest.has("version")) return Reply.bad("no update");
            d.add("firmware", obj("version", s(latest, "version"), "numeric_version", latest.get("numeric_version")));
            return Reply.success();
        });
        api.on("GET", "api/device/plugins", r -> {
            JsonObject d = dev(st, r, null);
            if (d == null) return noDevice();
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : arr(d, "plugins")) {
                JsonObject p = plugin(st, e.getAsJsonObject().get("plugin_id").getAsInt());
                if (p != null) out.add(obj("plugin", p, "createdOn", s(e.getAsJsonObject(), "installed_on"), "updatedOn", s(e.getAsJsonObject(), "installed_on")));
            }
            return Reply.ok(page(out, r));
        });
        api.on("GET", "api/device/plugins/status", r -> {
            JsonObject d = dev(st, r, null);
            if (d == null) return noDevice();
            for (JsonElement e : arr(d, "plugins")) if (String.valueOf(e.getAsJsonObject().get("plugin_id")).equals(r.p("plugin_id")))
                return Reply.ok(obj("setup", "done", "application", "running", "pluginState", connected(d) ? "active" : "inactive",
                        "appVersion", "1.0", "resourceVersion", "1.0", "pluginVersion", "1.0", "resourceUpdatedOn", s(e.getAsJsonObject(), "installed_on"),
                        "appUpdatedOn", s(e.getAsJsonObject(), "installed_on")));
            return Reply.notFound("plugin");
        });
        api.on("POST", "api/device/plugins/install", r -> {
            JsonObject d = dev(st, r, "device_setting");
            if (d == null) return noDevice();
            int id = r.i("plugin_id", -1);
            if (plugin(st, id) == null) return Reply.notFound("plugin");
            for (JsonElement e : arr(d, "plugins")) if (e.getAsJsonObject().get("plugin_id").getAsInt() == id) return Reply.bad("already installed");
            arr(d, "plugins").add(obj("plugin_id", id, "installed_on", State.iso(State.now())));
            return Reply.success();
        });

        // tags
        api.on("GET", "api/devicetag/items", r -> {
            Map<String, Integer> counts = new TreeMap<>();
            for (JsonObject d : st.visibleDevices(r.user)) {
                JsonArray tags = st.owns(r.user, d) ? arr(d, "tags") : arr(st.shareFor(r.user, d), "tags");
                for (JsonElement t : tags) counts.merge(s(t.getAsJsonObject(), "name"), 1, Integer::sum);
            }
            List<JsonElement> out = new ArrayList<>();
            counts.forEach((k, v) -> out.add(obj("name", k, "count", String.valueOf(v))));
            return Reply.ok(page(out, r));
        });
        api.on("POST", "api/devicetag/create", r -> tag(st, r, "create"));
        api.on("POST", "api/devicetag/delete", r -> tag(st, r, "delete"));
        api.on("POST", "api/devicetag/modify", r -> tag(st, r, "modify"));

        ShareApi.register(api);
        ControlApi.register(api);
    }

    static JsonObject plugin(State st, int id) {
        for (JsonElement e : arr(st.seed, "plugins")) if (e.getAsJsonObject().get("pluginId").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    static Reply tag(State st, Req r, String op) {
        JsonObject d = dev(st, r, null);
        if (d == null) return noDevice();
        String name = r.p("tag");
        if (name == null || name.isBlank()) return Reply.bad("tag required");
        JsonArray tags = st.owns(r.user, d) ? arr(d, "tags") : arr(st.shareFor(r.user, d), "tags");
        JsonObject found = null;
        for (JsonElement t : tags) if (name.equals(s(t.getAsJsonObject(), "name"))) found = t.getAsJsonObject();
        switch (op) {
            case "create":
                if (found != null) return Reply.bad("tag already set");
                tags.add(obj("name", name, "property", r.p("property", "")));
                return Reply.success();
            case "delete":
                if (found == null) return Reply.notFound("tag");
                tags.remove(found);
                return Reply.success();
            default:
                if (found == null) return Reply.notFound("tag");
                found.addProperty("property", r.p("property", ""));
                return Reply.success();
        }
    }
}
