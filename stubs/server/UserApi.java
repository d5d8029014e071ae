// Stand-in for the cloud API's account endpoints (part of the server stand-in, see ApiServer): api/user/*,
// user/request_reset_password and api/history/login/list, on the accounts held in State.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.ApiServer.*;

final class UserApi {
    private UserApi() { }

    static final String[] VISITORS = {"notify_email", "notifyEmail", "notify_revisits_email", "notifyRevisitsEmail",
            "notify_mobile", "notifyMobile", "notify_revisits_mobile", "notifyRevisitsMobile"};

    static boolean validMail(String m) { return m != null && m.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }

    static void register(ApiServer api) {
        State st = api.state;
        api.on("GET", "api/user/information", r -> {
            if (b(r.user, "force_password_reset")) return Reply.error(428, "precondition_required", "password reset required");
            JsonObject u = r.user;
            return Reply.ok(obj("status", "success", "user_attributes", s(u, "user_attributes") == null ? "" : s(u, "user_attributes"),
                    "mail_address", s(u, "mail_address"), "user_number", State.number(u), "account_type", s(u, "account_type"),
                    "scopes", arr(u, "scopes"), "permissions", arr(u, "permissions"), "corporation", u.get("corporation"),
                    "services", sub(u, "services"),
                    "mfa", obj("configurable", true, "otp", obj("enabled", s(u, "mfa_secret") != null)), "sso", u.get("sso")));
        });
        api.on("POST", "api/user/change_password", r -> {
            String cur = r.p("current_password"), nw = r.p("new_password"), conf = r.p("confirm_password");
            if (cur == null || !cur.equals(s(r.user, "password"))) return Reply.error(400, "invalid_request", "current password is wrong");
            if (nw == null || !nw.equals(conf)) return Reply.error(400, "invalid_request", "passwords do not match");
            if (nw.length() < 8 || nw.equals(cur)) return Reply.error(400, "invalid_request", "password is invalid");
            r.user.addProperty("password", nw);
            r.user.addProperty("force_password_reset", false);
            return Reply.success();
        });
        api.on("POST", "api/user/change_mail_address", r -> {
            String m = r.p("mail_address");
            if (!validMail(m)) return Reply.error(400, "invalid_request", "invalid mail address");
            JsonObject other = st.accountByMail(m);
            if (other != null && other != r.user) return Reply.error(400, "invalid_request", "mail address already used");
            String old = s(r.user, "mail_address");
            for (JsonElement d : st.devices) for (JsonElement sh : arr(d.getAsJsonObject(), "shares"))
                if (old.equalsIgnoreCase(s(sh.getAsJsonObject(), "mail_address"))) sh.getAsJsonObject().addProperty("mail_address", m);
            r.user.addProperty("mail_address", m);
            return Reply.success();
        });
        api.onOpen("POST", "api/user/create", r -> {
            String m = r.p("mail_address"), pw = r.p("password");
            if (!validMail(m)) return Reply.error(400, "invalid_request", "invalid mail address");
            if (pw == null || pw.length() < 8) return Reply.error(400, "invalid_request", "password is invalid");
            if (st.accountByMail(m) != null) return Reply.error(400, "invalid_request", "mail address already used");
            int number = (int) st.nextId() + 100000;
            st.accounts.add(obj("user_number", number, "mail_address", m, "password", pw, "account_type", "personal",
                    "scopes", new String[]{"use"}, "permissions", new String[0], "sharetoken", r.p("sharetoken")));
            return Reply.ok(obj("status", "success", "description", "user " + number + " created"));
        });
        api.on("POST", "api/user/delete", r -> {
            int n = State.number(r.user);
            for (int i = st.devices.size() - 1; i >= 0; i--) if (st.owns(r.user, st.devices.get(i).getAsJsonObject())) st.devices.remove(i);
            st.accounts.remove(r.user);
            st.revokeAll(n);
            return Reply.ok(obj("status", "success", "description", "user " + n + " deleted"));
        });
        api.on("GET", "api/user/notifications", r -> Reply.ok(obj("settings", arr(r.user, "notifications"))));
        api.on("POST", "api/user/notifications", r -> {
            JsonArray cur = arr(r.user, "notifications");
            for (JsonElement e : arr(r.json(), "settings")) {
                JsonObject in = e.getAsJsonObject();
                JsonObject found = null;
                for (JsonElement c : cur) if (String.valueOf(s(c.getAsJsonObject(), "topic")).equals(s(in, "topic"))) found = c.getAsJsonObject();
                if (found == null) { found = obj("topic", s(in, "topic")); cur.add(found); }
                for (String k : in.keySet()) if (!in.get(k).isJsonNull()) found.add(k, in.get(k));
            }
            return Reply.success();
        });
        api.on("GET", "api/user/visitors/settings", r -> {
            JsonObject v = sub(r.user, "visitors");
            JsonObject out = new JsonObject();
            for (int i = 0; i < VISITORS.length; i += 2) out.add(VISITORS[i], el(v.has(VISITORS[i]) ? v.get(VISITORS[i]) : null));
            return Reply.ok(out);
        });
        api.on("POST", "api/user/visitors/settings", r -> {
            JsonObject v = sub(r.user, "visitors");
            for (int i = 0; i < VISITORS.length; i += 2) if (r.p(VISITORS[i]) != null) v.addProperty(VISITORS[i], Boolean.parseBoolean(r.p(VISITORS[i])));
            return Reply.success();
        });
        api.on("GET", "api/user/agencylist", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(st.seed, "agencies")) {
                JsonObject a = e.getAsJsonObject();
                for (JsonElement d : st.devices)
                    if (st.visible(r.user, d.getAsJsonObject()) && s(a, "agency_id").equals(s(d.getAsJsonObject(), "agencyid"))) { out.add(a); break; }
            }
            return Reply.ok(obj("list", out));
        });
        api.on("POST", "api/user/deviceorder", r -> {
            String id = r.p("deviceid"), ref = r.p("reference"), pos = r.p("position", "after");
            List<String> order = new ArrayList<>();
            for (JsonObject d : st.visibleDevices(r.user)) order.add(s(d, "deviceid"));
            if (!order.remove(id)) return Reply.notFound("device");
            int at = ref == null ? -1 : order.indexOf(ref);
            if (ref != null && at < 0) return Reply.notFound("reference device");
            if (at < 0 && pos.matches("\\d+")) order.add(Math.min(order.size(), Integer.parseInt(pos)), id);
            else if (at < 0) order.add("before".equals(pos) || "first".equals(pos) ? 0 : order.size(), id);
            else order.add("before".equals(pos) ? at : at + 1, id);
            r.user.add("device_order", el(order));
            return Reply.success();
        });
        api.on("POST", "api/user/push_notifications/fcm", r -> {
            String t = r.p("token");
            if (t == null || t.isEmpty()) return Reply.bad("token required");
            JsonArray a = arr(r.user, "fcm_tokens");
            for (JsonElement e : a) if (t.equals(s(e.getAsJsonObject(), "token"))) return Reply.success();
            a.add(obj("token", t, "client_type", r.p("client_type")));
            return Reply.success();
        });
        api.on("DELETE", "api/user/push_notifications/fcm", r -> {
            JsonArray a = arr(r.user, "fcm_tokens");
            for (int i = 0; i < a.size(); i++) if (s(a.get(i).getAsJsonObject(), "token").equals(r.p("token"))) { a.remove(i); return Reply.success(); }
            return Reply.notFound("token");
        });
        api.on("POST", "api/user/device", r -> {
            String id = r.p("mobile_device_id");
            if (id == null) return Reply.bad("mobile_device_id required");
            JsonObject dev = null;
            for (JsonElement e : arr(r.user, "mobile_devices")) if (id.equals(s(e.getAsJsonObject(), "mobile_device_id"))) dev = e.getAsJsonObject();
            if (dev == null) { dev = obj("mobile_device_id", id); arr(r.user, "mobile_devices").add(dev); }
            for (String k : new String[]{"mobile_device_type", "notification_token", "notification_protocol"}) if (r.p(k) != null) dev.addProperty(k, r.p(k));
            return Reply.success();
        });
        api.onOpen("POST", "user/request_reset_password", r -> {
            String m = r.p("mail_address");
            if (!validMail(m)) return Reply.error(400, "invalid_request", "invalid mail address");
            JsonObject u = st.accountByMail(m);
            if (u != null) u.addProperty("reset_token", State.random(16));
            // the same answer either way, so addresses can't be probed
            return Reply.ok(obj("status", "success", "description", "a reset mail was sent if the address is registered"));
        });
        api.on("GET", "api/history/login/list", r -> {
            List<JsonElement> all = new ArrayList<>();
            arr(r.user, "login_history").forEach(all::add);
            java.util.Collections.reverse(all);
            return Reply.ok(page(all, r));
        });
    }
}
