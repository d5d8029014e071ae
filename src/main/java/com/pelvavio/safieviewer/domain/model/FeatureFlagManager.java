/*
 * Reads boolean feature flags from a remote config instance obtained once in the constructor. The
 * constructor registers stringified in-app defaults so each flag has a fallback.
 * isShowingStoreReviewRequest then resolves the store-review flag from activated values first and
 * in-app defaults second. If neither gives a usable value, it logs a warning and returns false.
 */
package com.pelvavio.safieviewer.domain.model;

import android.util.Log;

import g4.d_2;

import hc.i0_2;
import hc.p0_2;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sb.g_2;

import wd.b_2;
import wd.j_2;

import app.remoteconfig.e_2;

import yj.i_2;

import z7.n_2;

public final class FeatureFlagManager {
    public static final int $stable = 8;
    private final b_2 remoteConfig;

    public FeatureFlagManager() {
        g_2 app = g_2.b();
        app.a();
        // remoteConfig is assigned before the defaults are built, so it is already set even when
        // default processing fails below.
        b_2 instance = ((j_2) app.d.a(j_2.class)).c();
        p0_2.q("getInstance()", instance);
        this.remoteConfig = instance;
        // In-app default values for the remote flags
        Map defaults = i0_2.W(new i_2(FeatureFlag.ENABLED_STORE_REVIEW_REQUEST.getKey(), Boolean.FALSE));
        HashMap hashMap = new HashMap();
        // Each default becomes a string: byte arrays are decoded with the platform default charset
        // and anything else uses toString, so Boolean.FALSE becomes "false".
        for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                hashMap.put(entry.getKey(), new String((byte[]) value));
            } else {
                hashMap.put(entry.getKey(), value.toString());
            }
        }
        e_2 container;
        try {
            Date date = e_2.g;
            new JSONObject();
            container = new e_2(new JSONObject(hashMap), e_2.g, new JSONArray(), new JSONObject(), 0L);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            n_2.y(null);
            return;
        }
        // Defaults are registered only after the container is built; a JSONException above returns
        // early and skips this step.
        this.remoteConfig.e.c(container).j(ac.i_2.INSTANCE, new d_2(14));
    }

    public final boolean isShowingMapViewer() {
        return false;
    }

    /**
     * Values are strings tested against the handler's true and false patterns; a value matching
     * neither pattern falls through to the next source rather than counting as false.
     */
    public final boolean isShowingStoreReviewRequest() {
        b_2 remoteConfig = this.remoteConfig;
        String key = FeatureFlag.ENABLED_STORE_REVIEW_REQUEST.getKey();
        xd.i_2 handler = remoteConfig.g;
        xd.d_2 activatedCache = handler.c;
        String activatedValue = xd.i_2.c(activatedCache, key);
        Pattern falsePattern = xd.i_2.f;
        Pattern truePattern = xd.i_2.e;
        // Activated values take precedence over the defaults
        if (activatedValue != null) {
            if (truePattern.matcher(activatedValue).matches()) {
                // Only hits in the activated cache call handler.a with the key; hits in the
                // defaults return without it.
                handler.a(xd.i_2.b(activatedCache), key);
                return true;
            }
            if (falsePattern.matcher(activatedValue).matches()) {
                handler.a(xd.i_2.b(activatedCache), key);
                return false;
            }
        }
        String defaultValue = xd.i_2.c(handler.d, key);
        if (defaultValue != null) {
            if (truePattern.matcher(defaultValue).matches()) {
                return true;
            }
            if (falsePattern.matcher(defaultValue).matches()) {
                return false;
            }
        }
        // Reached when the key is absent from both sources or neither string matches a pattern.
        Log.w("FirebaseRemoteConfig",
                String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", key));
        return false;
    }
}
