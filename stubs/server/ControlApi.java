// Stand-in for the cloud API's live-control endpoints (part of the server stand-in, see ApiServer): PTZ
// (api/control/*), thumbnails, talkback codec, call room and the WebRTC live URL of a camera.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.ApiServer.*;

final class ControlApi {
    private ControlApi() { }

    /** Pan and tilt in degrees, zoom as a factor; each camera may override the range in its "ptz_range". */
    static float clamp(JsonObject d, String axis, float v) {
        JsonObject range = sub(d, "ptz_range");
        float lo = axis.equals("zoom") ? 1 : axis.equals("tilt") ? -90 : -180, hi = axis.equals("zoom") ? 4 : axis.equals("tilt") ? 90 : 180;
        if (range.has(axis)) { lo = range.getAsJsonArray(axis).get(0).getAsFloat(); hi = range.getAsJsonArray(axis).get(1).getAsFloat(); }
        return Math.max(lo, Math.min(hi, v));
    }

    static JsonObject ptzDevice(State st, Req r, String permission) {
        JsonObject d = DeviceApi.dev(st, r, permission);
        return d != null && arr(d, "capabilities").contains(el("ptz")) ? d : null;
    }

    static JsonObject ptz(JsonObject d) {
        JsonObject p = sub(d, "ptz");
        for (String k : new String[]{"pan", "tilt"}) if (!p.has(k)) p.addProperty(k, 0f);
        if (!p.has("zoom")) p.addProperty("zoom", 1f);
        return p;
    }

    static Reply preset(State st, Req r, boolean update) {
        JsonObject d = ptzDevice(st, r, "ptz");
        if (d == null) return DeviceApi.noDevice();
        String name = r.p("name");
        if (name == null || name.isBlank()) return Reply.bad("name required");
        JsonObject p;
        if (update) {
            p = ShareApi.find(arr(d, "presets"), "presetid", r.p("presetid"));
            if (p == null) return Reply.bad("preset id " + r.p("presetid") + " is not found");
        } else {
            if (arr(d, "presets").size() >= 32) return Reply.bad("preset limit reached");
            p = obj("presetid", st.nextId());
            arr(d, "presets").add(p);
        }
        JsonObject cur = ptz(d);
        p.addProperty("name", name);
        for (String k : new String[]{"pan", "tilt", "zoom"})
            p.addProperty(k, clamp(d, k, r.p(k) != null ? Float.parseFloat(r.p(k)) : cur.get(k).getAsFloat()));
        return Reply.ok(obj("status", "success", "presetId", p.get("presetid")));
    }

    static void register(ApiServer api) {
        State st = api.state;
        api.on("GET", "api/control/available", r -> {
            JsonObject d = DeviceApi.dev(st, r, null);
            if (d == null) return DeviceApi.noDevice();
            return Reply.ok(obj("ptz", DeviceApi.connected(d) && arr(d, "capabilities").contains(el("ptz"))
                    && DeviceApi.permissions(st, r.user, d).contains("ptz")));
        });
        api.on("POST", "api/control/autofocus", r -> {
            JsonObject d = DeviceApi.dev(st, r, "ptz");
            if (d == null || !arr(d, "capabilities").contains(el("autofocus"))) return DeviceApi.noDevice();
            if (!DeviceApi.connected(d)) return DeviceApi.offline();
            d.addProperty("last_autofocus", State.iso(State.now()));
            return Reply.success();
        });
        api.on("GET", "api/control/ptz/status", r -> {
            JsonObject d = ptzDevice(st, r, null);
            if (d == null) return DeviceApi.noDevice();
            if (!DeviceApi.connected(d)) return DeviceApi.offline();
            return Reply.ok(ptz(d));
        });
        api.on("POST", "api/control/ptz/absolute", r -> {
            JsonObject d = ptzDevice(st, r, "ptz");
            if (d == null) return DeviceApi.noDevice();
            if (!DeviceApi.connected(d)) return DeviceApi.offline();
            JsonObject p = ptz(d);
            for (String k : new String[]{"pan", "tilt", "zoom"}) if (r.p(k) != null) p.addProperty(k, clamp(d, k, Float.parseFloat(r.p(k))));
            d.remove("home_until");
            return Reply.success();
        });
        api.on("POST", "api/control/ptz/centering", r -> {
            JsonObject d = ptzDevice(st, r, "ptz");
            if (d == null) return DeviceApi.noDevice();
            if (!DeviceApi.connected(d)) return DeviceApi.offline();
            if (!arr(d, "capabilities").contains(el("ptz_centering"))) return Reply.bad("centering not supported");
            if (r.p("x") == null || r.p("y") == null) return Reply.bad("x and y required");
            // x, y: the point of the picture (0..1) to bring to the centre; field of view 60 x 34 degrees at zoom 1
            JsonObject p = ptz(d);
            float zoom = p.get("zoom").getAsFloat();
            p.addProperty("pan", clamp(d, "pan", p.get("pan").getAsFloat() + (Float.parseFloat(r.p("x")) - 0.5f) * 60 / zoom));
            p.addProperty("tilt", clamp(d, "tilt", p.get("tilt").getAsFloat() - (Float.parseFloat(r.p("y")) - 0.5f) * 34 / zoom));
            return Reply.success();
        });
        api.on("GET", "api/control/ptz/preset", r -> {
            JsonObject d = ptzDevice(st, r, null);
            return d == null ? DeviceApi.noDevice() : Reply.ok(obj("list", arr(d, "presets")));
        });
        api.on("POST", "api/control/ptz/preset", r -> preset(st, r, r.p("presetid") != null));
        api.on("DELETE", "api/control/ptz/preset", r -> {
            JsonObject d = ptzDevice(st, r, "ptz");
            if (d == null) return DeviceApi.noDevice();
            JsonObject p = ShareApi.find(arr(d, "presets"), "presetid", r.p("presetid"));
            if (p == null) return Reply.bad("invalid presetid: not found");
            arr(d, "presets").remove(p);
            if (d.has("home") && String.valueOf(sub(d, "home").get("presetid")).equals(r.p("presetid"))) d.remove("home");
            return Reply.success();
        });
        api.on("GET", "api/control/ptz/preset/home", r -> {
            JsonObject d = ptzDevice(st, r, null);
            if (d == null) return DeviceApi.noDevice();
            JsonObject h = d.has("home") ? d.getAsJsonObject("home") : null;
            return Reply.ok(obj("presetid", h == null ? null : h.get("presetid"), "wait", h == null ? null : h.get("wait"),
                    "until", h == null ? null : s(h, "until")));
        });
        api.on("POST", "api/control/ptz/preset/home", r -> {
            JsonObject d = ptzDevice(st, r, "ptz");
            if (d == null) return DeviceApi.noDevice();
            if (ShareApi.find(arr(d, "presets"), "presetid", r.p("presetid")) == null) return Reply.notFound("preset");
            float wait = r.p("wait") == null ? 60 : Float.parseFloat(r.p("wait"));
            if (wait <= 0) return Reply.bad("wait must be positive");
            d.add("home", obj("presetid", Long.parseLong(r.p("presetid")), "wait", wait, "until", State.iso(State.now() + (long) wait)));
            return Reply.success();
        });
        api.on("DELETE", "api/control/ptz/preset/home", r -> {
            JsonObject d = ptzDevice(st, r, "ptz");
            if (d == null) return DeviceApi.noDevice();
            if (d.remove("home") == null) return Reply.notFound("home preset");
            return Reply.success();
        });

        api.on("GET", "api/device/thumbnail", r -> {
            JsonObject d = DeviceApi.dev(st, r, "view");
            if (d == null) return DeviceApi.noDevice();
            long t = DeviceApi.connected(d) ? State.now() : State.parseTime(s(d, "last_seen"), State.now() - 86400);
            return new Reply(200, "image/png", Images.png(s(d, "deviceid"), t, 160, 90));
        });
        api.on("GET", "api/device/thumbnail/server", r -> {
            JsonObject d = DeviceApi.dev(st, r, "view");
            if (d == null) return DeviceApi.noDevice();
            String base = api.baseUrl();
            // The realtime thumbnail websocket (TalkApi); the app names the camera in its start_stream message.
            return Reply.ok(obj("url", System.getProperty("thumbnail.base.url", base) + "api/device/thumbnail/ws",
                    "mjpeg", base + "api/device/snapshot?deviceid=" + s(d, "deviceid")));
        });
        api.on("GET", "api/talkback", r -> {
            JsonObject d = DeviceApi.dev(st, r, "talkback");
            if (d == null) return DeviceApi.noDevice();
            if (!arr(d, "capabilities").contains(el("talkback"))) return Reply.json(400, obj("codec", "", "errorData", obj("error", "not_supported", "error_description", "talkback not supported")));
            if (!DeviceApi.connected(d)) return DeviceApi.offline();
            return Reply.ok(obj("codec", s(d, "talkback_codec") == null ? "opus" : s(d, "talkback_codec"), "errorData", null));
        });
        api.on("GET", "api/device/call/room", r -> {
            JsonObject d = DeviceApi.dev(st, r, "talkback");
            if (d == null) return DeviceApi.noDevice();
            JsonArray clients = new JsonArray();
            clients.add(obj("type", "device", "device_id", s(d, "deviceid"), "serial", s(d, "serial"), "user_number", null,
                    "name", s(sub(d, "setting"), "name"), "mail_address", null));
            // One "client" per app in a call with the device (TalkApi's signalling, started and not stopped).
            JsonObject caller = st.inCall.get(s(d, "deviceid"));
            if (caller != null) clients.add(obj("type", "client", "device_id", null, "serial", null, "user_number", String.valueOf(State.number(caller)),
                    "name", null, "mail_address", s(caller, "mail_address")));
            boolean online = DeviceApi.connected(d);
            return Reply.ok(obj("supported_types", arr(d, "call_types"), "room", online ? obj("type", "talk", "participants", clients) : null,
                    "clients", clients));
        });
        api.on("GET", "webrtc/live/*", r -> {
            String id = r.p("_rest");
            r.params.put("deviceid", java.util.List.of(id));
            JsonObject d = DeviceApi.dev(st, r, "view");
            if (d == null) return DeviceApi.noDevice();
            if (!DeviceApi.connected(d)) return DeviceApi.offline();
            // The signalling websocket is TalkApi's (its base URL in the setting webrtc.base.url).
            return Reply.ok(obj("url", System.getProperty("webrtc.base.url", api.baseUrl().replace("http:", "ws:")) + "webrtc/signal/" + id));
        });
    }
}
