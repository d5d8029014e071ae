// Stand-in for the cloud API's auth endpoints (part of the server stand-in, see ApiServer): auth/authorize with
// password, otp and backup_code grants, auth/token (refresh), auth/tokeninfo, auth/logout, and api/user/mfa.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.ApiServer.*;

final class AuthApi {
    private AuthApi() { }

    static void register(ApiServer api) {
        State st = api.state;
        api.onOpen("POST", "auth/authorize", r -> authorize(st, r));
        api.onOpen("POST", "auth/token", r -> {
            Reply bad = client(st, r);
            if (bad != null) return bad;
            if (!"refresh_token".equals(r.p("grant_type"))) return Reply.error(400, "unsupported_grant_type", "unsupported grant type");
            State.Token t = st.refresh.remove(r.p("refresh_token", ""));
            if (t == null || t.expires <= State.now()) return Reply.error(400, "invalid_grant", "invalid refresh token");
            JsonObject user = st.account(t.user);
            if (user == null) return Reply.error(400, "invalid_grant", "invalid refresh token");
            return Reply.ok(st.issue(user, r.p("scope", t.scope)));
        });
        api.on("GET", "auth/tokeninfo", r -> {
            State.Token t = st.access.get(r.token);
            return Reply.ok(obj("status", "success", "mail_address", s(r.user, "mail_address"), "user_id", State.number(r.user),
                    "expires_in", t.expires - State.now(), "scope", t.scope));
        });
        api.on("POST", "auth/logout", r -> { st.refresh.remove(st.access.remove(r.token).refresh); return Reply.success(); });

        api.on("GET", "api/user/mfa", r -> Reply.ok(obj("status", "success", "mfa", obj("configurable", true,
                "otp", obj("enabled", s(r.user, "mfa_secret") != null, "mfa_set_on", s(r.user, "mfa_set_on"))))));
        api.on("POST", "api/user/mfa", r -> {
            if (!r.p("password", "").equals(s(r.user, "password"))) return Reply.error(400, "invalid_request", "wrong password");
            if (!"otp".equals(r.p("authenticator_type", "otp"))) return Reply.bad("unsupported authenticator_type");
            String secret = State.newSecret(), token = State.random(16);
            r.user.add("mfa_pending", obj("secret", secret, "token", token));
            String uri = "otpauth://totp/viewer.example:" + s(r.user, "mail_address") + "?secret=" + secret + "&issuer=viewer.example&algorithm=SHA1&digits=6&period=30";
            return Reply.ok(obj("otp", obj("uri", uri, "secret", secret), "token", token));
        });
        api.on("POST", "api/user/mfa/confirm", r -> {
            JsonObject pending = r.user.has("mfa_pending") ? r.user.getAsJsonObject("mfa_pending") : null;
            if (pending == null || !s(pending, "token").equals(r.p("mfa_token"))) return Reply.bad("invalid mfa_token");
            if (!State.checkTotp(s(pending, "secret"), r.p("otp"))) return Reply.error(400, "invalid_otp", "invalid otp");
            r.user.addProperty("mfa_secret", s(pending, "secret"));
            r.user.addProperty("mfa_set_on", State.iso(State.now()));
            r.user.remove("mfa_pending");
            JsonArray codes = new JsonArray();
            for (int i = 0; i < 10; i++) codes.add(State.random(4));
            r.user.add("backup_codes", codes);
            return Reply.ok(obj("status", "success", "backup_codes", codes));
        });
        api.on("POST", "api/user/mfa/delete", r -> {
            if (!r.p("password", "").equals(s(r.user, "password"))) return Reply.error(400, "invalid_request", "wrong password");
            r.user.remove("mfa_secret"); r.user.remove("mfa_set_on"); r.user.remove("backup_codes");
            return Reply.success();
        });
    }

    static Reply client(State st, Req r) {
        for (JsonElement e : arr(st.seed, "clients")) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "client_id").equals(r.p("client_id")) && s(c, "client_secret").equals(r.p("client_secret"))) return null;
        }
        return Reply.error(401, "invalid_client", "invalid client");
    }

    static Reply authorize(State st, Req r) {
        Reply bad = client(st, r);
        if (bad != null) return bad;
        String grant = r.p("grant_type", "password");
        if (!grant.equals("password") && !grant.equals("otp") && !grant.equals("backup_code"))
            return Reply.error(400, "unsupported_grant_type", "unsupported grant type");
        JsonObject user = st.accountByMail(r.p("username"));
        if (user == null || !r.p("password", "").equals(s(user, "password")))
            return Reply.error(400, "invalid_grant", "invalid username or password");
        if (b(user, "locked")) return Reply.error(403, "access_denied", "account locked");
        String secret = s(user, "mfa_secret");
        if (secret != null) {
            boolean passed = false;
            if (grant.equals("otp")) passed = State.checkTotp(secret, r.p("otp"));
            else if (grant.equals("backup_code")) {
                JsonArray codes = arr(user, "backup_codes");
                for (int i = 0; i < codes.size(); i++)
                    if (codes.get(i).getAsString().equals(r.p("backup_code"))) { codes.remove(i); passed = true; break; }
            }
            // A refused backup code is forbidden (the app shows its backup-code error); otherwise the OTP is still due.
            if (!passed && grant.equals("backup_code")) return Reply.error(403, "invalid_backup_code", "invalid backup code");
            if (!passed) return Reply.error(401, "mfa_required", "MFA_REQUIRED");
        }
        return Reply.ok(st.issue(user, r.p("scope", "use")));
    }
}
