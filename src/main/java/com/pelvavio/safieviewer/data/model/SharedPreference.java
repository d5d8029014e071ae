/*
 * Wraps an Android SharedPreferences store with typed getters and setters, checking each key
 * through p0_2.r. Reads fall back to the caller's default, and string and set reads turn a null
 * result into an empty value. Objects are stored as JSON text through the snake-case Gson instance
 * and read back with that same instance. Each write opens its own editor and finishes it with
 * apply().
 */
package com.pelvavio.safieviewer.data.model;

import app.support.SnakeCaseJson;

import android.content.SharedPreferences;

import hc.p0_2;

import java.util.LinkedHashSet;
import java.util.Set;

public class SharedPreference {
    public static final int $stable = 8;
    private final SharedPreferences sharedPreferences;

    public SharedPreference(SharedPreferences sharedPreferences) {
        p0_2.r("sharedPreferences", sharedPreferences);
        this.sharedPreferences = sharedPreferences;
    }

    public final boolean contains(String key) {
        p0_2.r("key", key);
        return this.sharedPreferences.contains(key);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        p0_2.r("key", key);
        return this.sharedPreferences.getBoolean(key, defaultValue);
    }

    public final int getInt(String key, int defaultValue) {
        p0_2.r("key", key);
        return this.sharedPreferences.getInt(key, defaultValue);
    }

    public final long getLong(String key, long defaultValue) {
        p0_2.r("key", key);
        return this.sharedPreferences.getLong(key, defaultValue);
    }

    public final <T> T getObject(String key, Class<? extends T> cls) {
        p0_2.r("key", key);
        p0_2.r("cls", cls);
        // A missing key and a stored empty string both read as "", which returns null instead of
        // being parsed. After remove(key), getObject returns null.
        String json = getString(key, "");
        if (json.length() == 0) {
            return null;
        }
        // The cast to T is unchecked; the target class comes from cls.
        return (T) SnakeCaseJson.snakeCaseGson.c(json, cls);
    }

    public final String getString(String key, String defaultValue) {
        p0_2.r("key", key);
        String value = this.sharedPreferences.getString(key, defaultValue);
        return value == null ? "" : value;
    }

    public final Set<String> getStringSet(String key, Set<String> defaultValue) {
        p0_2.r("key", key);
        Set<String> value = this.sharedPreferences.getStringSet(key, defaultValue);
        // A set returned by the store should not be modified by callers; only the null case gets a
        // fresh LinkedHashSet.
        return value == null ? new LinkedHashSet<>() : value;
    }

    public final void putBoolean(String key, boolean value) {
        p0_2.r("key", key);
        // apply() updates memory at once and writes to disk in the background, so a following read
        // sees the value but no write failure is reported.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public final void putInt(String key, int value) {
        p0_2.r("key", key);
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public final void putLong(String key, long value) {
        p0_2.r("key", key);
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public final void putObject(String key, Object value) {
        p0_2.r("key", key);

        // Serializing with the same snake-case Gson that getObject uses keeps field names
        // consistent between a put and a later read.
        String json = SnakeCaseJson.snakeCaseGson.f(value);
        p0_2.q("toJson(...)", json);
        putString(key, json);
    }

    public final void putString(String key, String value) {
        p0_2.r("key", key);
        p0_2.r("value", value);
        sharedPreferences.edit().putString(key, value).apply();
    }

    public final void putStringSet(String key, Set<String> strings) {
        p0_2.r("key", key);
        p0_2.r("value", strings);
        sharedPreferences.edit().putStringSet(key, strings).apply();
    }

    public final void remove(String key) {
        p0_2.r("key", key);
        sharedPreferences.edit().remove(key).apply();
    }
}
