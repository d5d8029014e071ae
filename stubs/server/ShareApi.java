// Stand-in for the cloud API's sharing and schedule endpoints (part of the server stand-in, see ApiServer):
// api/share/*, api/support_share/create, api/schedule/*, api/notification_schedule/*.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.ApiServer.*;

final class ShareApi {
    private ShareApi() { }

    static final String[] DEFAULT_PERMISSION = {"view", "timeline"};
    static final String[] WEEK = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};

    static JsonObject find(JsonArray a, String key, String id) {
        for (JsonElement e : a) if (String.valueOf(e.getAsJsonObject().get(key)).replace("\"", "").equals(id)) return e.getAsJsonObject();
        return null;
    }

    static List<String> permissionsOf(Req r) {
        List<String> out = new ArrayList<>();
        for (String p : r.all("permission")) for (String x : p.split(",")) if (!x.isBlank()) out.add(x.trim());
        return out;
    }

    static Reply checkPermissions(List<String> perms) {
        for (String p : perms) if (!List.of(DeviceApi.ALL_PERMISSIONS).contains(p)) return Reply.bad("unknown permission " + p);
        return null;
    }

    static JsonObject addShare(State st, JsonObject d, String mail, List<String> perms, String message) {
        long id = st.nextId();
        JsonObject sh = obj("share_id", id, "mail_address", mail, "permission", perms, "message", message, "sharetoken", State.random(12),
                "suspended", false, "created_on", State.iso(State.now()));
        arr(d, "shares").add(sh);
        return sh;
    }

    static void register(ApiServer api) {
        State st = api.state;
        api.on("GET", "api/share/list", r -> {
            JsonArray out = new JsonArray();
            boolean shared = "true".equals(r.p("shared"));
            for (JsonObject d : st.visibleDevices(r.user)) {
                if (r.p("deviceid") != null && !r.p("deviceid").equals(s(d, "deviceid"))) continue;
                if (shared) {
                    JsonObject sh = st.shareFor(r.user, d);
                    if (sh != null) out.add(shareJson(sh));
                } else if (st.owns(r.user, d)) for (JsonElement e : arr(d, "shares")) {
                    // a pending invitation (suspended) is not a share yet: GET api/share/suspended lists it
                    if (!b(e.getAsJsonObject(), "suspended")) out.add(shareJson(e.getAsJsonObject()));
                }
            }
            return Reply.ok(obj("list", out));
        });
        api.on("POST", "api/share/create", r -> {
            JsonObject d = DeviceApi.dev(st, r, "share");
            if (d == null || !st.owns(r.user, d)) return DeviceApi.noDevice();
            String mail = r.p("mail_address");
            if (!UserApi.validMail(mail)) return Reply.bad("invalid mail address");
            if (mail.equalsIgnoreCase(s(r.user, "mail_address"))) return Reply.bad("cannot share with yourself");
            for (JsonElement e : arr(d, "shares")) if (mail.equalsIgnoreCase(s(e.getAsJsonObject(), "mail_address"))) return Reply.bad("already shared");
            JsonObject sub = sub(d, "subscription_setting");
            int limit = sub.has("share_limit") ? sub.get("share_limit").getAsInt() : 5;
            if (arr(d, "shares").size() >= limit) return Reply.error(400, "share_limit", "share limit reached");
            List<String> perms = permissionsOf(r);
            if (perms.isEmpty()) perms = List.of(DEFAULT_PERMISSION);
            Reply bad = checkPermissions(perms);
            if (bad != null) return bad;
            JsonObject sh = addShare(st, d, mail, perms, r.p("message"));
            // an invitation to an address without an account stays pending (GET api/share/suspended) until taken up or cancelled
            sh.addProperty("suspended", st.accountByMail(mail) == null);
            return Reply.ok(obj("status", "success", "description", st.accountByMail(mail) == null ? "invitation sent" : "shared",
                    "shareid", String.valueOf(sh.get("share_id"))));
        });
        api.on("POST", "api/share/delete", r -> {
            JsonObject d = st.device(r.p("deviceid"));
            if (d == null || !st.visible(r.user, d)) return DeviceApi.noDevice();
            JsonObject sh = find(arr(d, "shares"), "share_id", r.p("shareid"));
            // the owner removes any share; a user with a share can leave it
            if (sh == null || !(st.owns(r.user, d) || s(r.user, "mail_address").equalsIgnoreCase(s(sh, "mail_address")))) return Reply.notFound("share");
            arr(d, "shares").remove(sh);
            return Reply.ok(obj("status", "success", "shareid", r.p("shareid")));
        });
        api.on("POST", "api/share/modify", r -> {
            JsonObject d = st.device(r.p("deviceid"));
            if (d == null || !st.owns(r.user, d)) return DeviceApi.noDevice();
            JsonObject sh = find(arr(d, "shares"), "share_id", r.p("shareid"));
            if (sh == null) return Reply.notFound("share");
            List<String> perms = permissionsOf(r);
            Reply bad = perms.isEmpty() ? Reply.bad("permission required") : checkPermissions(perms);
            if (bad != null) return bad;
            sh.add("permission", el(perms));
            return Reply.success();
        });
        api.on("GET", "api/share/suspended", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : st.visibleDevices(r.user)) if (st.owns(r.user, d) && s(d, "deviceid").equals(r.p("deviceid")))
                for (JsonElement e : arr(d, "shares")) if (b(e.getAsJsonObject(), "suspended"))
                    out.add(obj("sharetoken", s(e.getAsJsonObject(), "sharetoken"), "mail_address", s(e.getAsJsonObject(), "mail_address")));
            return Reply.ok(obj("list", out));
        });
        api.on("POST", "api/share/suspended", r -> {
            for (JsonElement dv : st.devices) for (JsonElement e : arr(dv.getAsJsonObject(), "shares")) {
                JsonObject sh = e.getAsJsonObject();
                if (s(sh, "sharetoken").equals(r.p("sharetoken")) && b(sh, "suspended") && (st.owns(r.user, dv.getAsJsonObject())
                        || s(r.user, "mail_address").equalsIgnoreCase(s(sh, "mail_address")))) {
                    // cancels the pending invitation
                    arr(dv.getAsJsonObject(), "shares").remove(sh);
                    return Reply.success();
                }
            }
            return Reply.notFound("share");
        });
        api.on("GET", "api/share/permission", r -> {
            JsonObject d = DeviceApi.dev(st, r, null);
            if (d == null) return DeviceApi.noDevice();
            List<String> supported = new ArrayList<>();
            for (String p : DeviceApi.ALL_PERMISSIONS)
                if (!p.equals("unshare") && (!List.of("ptz", "talkback").contains(p) || arr(d, "capabilities").contains(el(p)))) supported.add(p);
            return Reply.ok(obj("status", "success", "deviceid", s(d, "deviceid"), "default_permission", DEFAULT_PERMISSION,
                    "supported_permission", supported));
        });
        api.on("POST", "api/support_share/create", r -> {
            JsonObject d = DeviceApi.dev(st, r, "share");
            if (d == null || !st.owns(r.user, d)) return DeviceApi.noDevice();
            String support = s(st.seed, "support_mail") == null ? "support@viewer.example" : s(st.seed, "support_mail");
            for (JsonElement e : arr(d, "shares")) if (support.equalsIgnoreCase(s(e.getAsJsonObject(), "mail_address"))) return Reply.bad("already shared with support");
            addShare(st, d, support, List.of("view", "timeline", "view_clips", "device_setting"), "support");
            return Reply.success();
        });

        schedules(api, "api/schedule/", "schedules", false);
        schedules(api, "api/notification_schedule/", "notification_schedules", true);
    }

    static JsonObject shareJson(JsonObject sh) {
        return obj("shareid", sh.get("share_id"), "mail_address", s(sh, "mail_address"), "permission", arr(sh, "permission"),
                "supported_permission", DeviceApi.ALL_PERMISSIONS, "ip", sh.has("ip") ? sh.get("ip") : null);
    }

    static void schedules(ApiServer api, String base, String key, boolean notification) {
        State st = api.state;
        api.on("GET", base + "list", r -> {
            JsonObject d = DeviceApi.dev(st, r, null);
            if (d == null) return DeviceApi.noDevice();
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(d, key)) {
                JsonObject s = e.getAsJsonObject();
                out.add(notification
                        ? obj("schedule_id", s.get("id"), "notification", arr(s, "notification"), "notification_event", arr(s, "notification_event"),
                        "on_hour", s.get("on_hour"), "on_minute", s.get("on_minute"), "off_hour", s.get("off_hour"), "off_minute", s.get("off_minute"), "recursion", arr(s, "recursion"))
                        : obj("schedule_id", s.get("id"), "setting", arr(s, "setting"), "on_hour", s.get("on_hour"), "on_minute", s.get("on_minute"),
                        "off_hour", s.get("off_hour"), "off_minute", s.get("off_minute"), "recursion", arr(s, "recursion")));
            }
            return Reply.ok(obj("list", out));
        });
        api.on("POST", base + "create", r -> {
            JsonObject d = DeviceApi.dev(st, r, "device_setting");
            if (d == null) return DeviceApi.noDevice();
            int[] t = {r.i("on_hour", -1), r.i("on_minute", -1), r.i("off_hour", -1), r.i("off_minute", -1)};
            // An end of 24:00 (the app sends an end of 00:00 so) closes the day.
            if (t[0] < 0 || t[0] > 23 || t[2] < 0 || t[2] > 24 || (t[2] == 24 && t[3] != 0) || t[1] < 0 || t[1] > 59 || t[3] < 0 || t[3] > 59) return Reply.bad("invalid time");
            List<String> days = new ArrayList<>();
            for (String x : split(r.all("recursion"))) {
                String day = null;
                for (String w : WEEK) if (w.startsWith(x.toLowerCase()) && x.length() >= 3) day = w;
                if (day == null) return Reply.bad("invalid recursion " + x);
                if (!days.contains(day)) days.add(day);
            }
            long id = st.nextId();
            JsonObject s = obj("id", id, "on_hour", t[0], "on_minute", t[1], "off_hour", t[2], "off_minute", t[3], "recursion", days);
            if (notification) { s.add("notification", el(split(r.all("notification")))); s.add("notification_event", el(split(r.all("notification_event")))); }
            else s.add("setting", el(split(r.all("setting"))));
            arr(d, key).add(s);
            return Reply.ok(notification ? obj("status", "success", "scheduleid", id) : obj("status", "success", "scheduleid", id));
        });
        api.on("POST", base + "delete", r -> {
            JsonObject d = DeviceApi.dev(st, r, "device_setting");
            if (d == null) return DeviceApi.noDevice();
            JsonObject s = find(arr(d, key), "id", r.p("scheduleid"));
            if (s == null) return Reply.notFound("schedule");
            arr(d, key).remove(s);
            return Reply.success();
        });
    }

    static List<String> split(List<String> values) {
        List<String> out = new ArrayList<>();
        for (String v : values) for (String x : v.split(",")) if (!x.isBlank()) out.add(x.trim());
        return out;
    }
}
