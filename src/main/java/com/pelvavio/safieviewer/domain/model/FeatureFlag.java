/*
 * Enumerates remote feature flags, each tied to the string key its value is stored under; ENTRIES
 * is built from values() once at class load.
 */
package com.pelvavio.safieviewer.domain.model;

import fk.a_2;

import hc.p0_2;

public enum FeatureFlag {
    ENABLED_STORE_REVIEW_REQUEST("enabled_store_review_request");

    private final String key;
    private static final a_2 ENTRIES = p0_2.L(values());

    FeatureFlag(String key) {
        this.key = key;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
