// Stand-in for the cloud API's remaining endpoints (part of the server stand-in, see ApiServer): subscriptions,
// provider pages, single sign-on, inquiries and data removal.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.ApiServer.*;

final class MiscApi {
    private MiscApi() { }

    static void register(ApiServer api) {
        State st = api.state;
        api.on("GET", "api/subscription/list", r -> subscriptions(st, r, false));
        api.on("GET", "api/subscription/shared_list", r -> subscriptions(st, r, true));
        api.on("GET", "api/subscription/record", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : st.visibleDevices(r.user)) {
                if (!st.owns(r.user, d) || (r.p("deviceid") != null && !r.p("deviceid").equals(s(d, "deviceid")))) continue;
                if (arr(d, "charges").size() == 0) continue;
                out.add(obj("description", s(sub(d, "setting"), "name"), "serial", s(d, "serial"),
                        "model", obj("description", s(sub(d, "model"), "description")), "charges", arr(d, "charges")));
            }
            return Reply.ok(obj("list", out));
        });
        api.onOpen("GET", "api/provider/*", r -> {
            JsonObject p = sub(st.seed, "providers");
            return p.has(r.p("_rest")) ? Reply.ok(p.get(r.p("_rest"))) : Reply.notFound("provider");
        });
        api.onOpen("GET", "api/sso/endpoint", r -> {
            for (JsonElement e : arr(st.seed, "sso_settings"))
                if (s(e.getAsJsonObject(), "setting_id").equals(r.p("sso_setting_id")))
                    return Reply.ok(obj("login_endpoint", s(e.getAsJsonObject(), "login_endpoint"), "logout_endpoint", s(e.getAsJsonObject(), "logout_endpoint")));
            return Reply.notFound("sso setting");
        });
        api.onOpen("GET", "api/sso/access_token", r -> {
            // a token key is issued once by the identity provider's login and can be exchanged once
            JsonArray keys = arr(st.seed, "sso_keys");
            for (int i = 0; i < keys.size(); i++) {
                JsonObject k = keys.get(i).getAsJsonObject();
                if (!s(k, "token_key_id").equals(r.p("token_key_id"))) continue;
                keys.remove(i);
                JsonObject user = st.account(k.get("user_number").getAsInt());
                if (user == null) break;
                JsonObject t = st.issue(user, "use");
                return Reply.ok(obj("access_token", t.get("access_token"), "refresh_token", t.get("refresh_token"), "expires_in", t.get("expires_in")));
            }
            return Reply.error(400, "invalid_grant", "invalid token key");
        });
        api.on("POST", "api/inquiry_submit", r -> {
            String content = r.p("content");
            if (content == null || content.isBlank()) return Reply.bad("content required");
            if (r.p("deviceid") != null && !r.p("deviceid").isEmpty() && DeviceApi.dev(st, r, null) == null) return DeviceApi.noDevice();
            arr(st.seed, "inquiries").add(obj("user_number", State.number(r.user), "category", r.p("category"), "deviceid", r.p("deviceid"),
                    "content", content, "received", State.iso(State.now())));
            return Reply.success();
        });
        api.on("POST", "api/removedata", r -> {
            JsonObject d = DeviceApi.dev(st, r, "device_setting");
            if (d == null || !st.owns(r.user, d)) return DeviceApi.noDevice();
            String id = s(d, "deviceid");
            d.add("events", new JsonArray());
            d.addProperty("record_from", State.iso(State.now()));
            for (String k : new String[]{"snapshots", "movieclips"}) {
                JsonArray a = arr(st.seed, k);
                for (int i = a.size() - 1; i >= 0; i--) if (id.equals(s(a.get(i).getAsJsonObject(), "deviceid"))) a.remove(i);
            }
            return Reply.success();
        });
    }

    static Reply subscriptions(State st, Req r, boolean shared) {
        JsonArray out = new JsonArray();
        for (JsonObject d : st.visibleDevices(r.user)) {
            if (st.owns(r.user, d) == shared) continue;
            if (r.p("deviceid") != null && !r.p("deviceid").equals(s(d, "deviceid"))) continue;
            for (JsonElement e : arr(d, "subscriptions")) {
                JsonObject sub = e.getAsJsonObject();
                JsonObject item = sub(sub, "item");
                if (r.p("payment_type") != null && !r.p("payment_type").equals(s(item, "paymentType"))) continue;
                out.add(obj("paymentid", sub.get("paymentId"), "deviceid", s(d, "deviceid"), "item", wireItem(item)));
            }
        }
        return Reply.ok(obj("list", out));
    }

    /** A seed plan item under the names the API sends (itemid, item_type, sub_type, payment_type, expired_in). */
    static JsonObject wireItem(JsonObject item) {
        JsonObject out = new JsonObject();
        String[][] names = {{"itemId", "itemid"}, {"itemType", "item_type"}, {"subType", "sub_type"}, {"currency", "currency"},
                {"price", "price"}, {"period", "period"}, {"paymentType", "payment_type"}, {"description", "description"},
                {"expiredIn", "expired_in"}};
        for (String[] n : names) if (item.has(n[0])) out.add(n[1], item.get(n[0]));
        return out;
    }
}
