/*
 * Lists the outcomes of a signup attempt, such as an existing user or a rejected password.
 */
package com.pelvavio.safieviewer.domain.model;

import fk.a_2;

import hc.p0_2;

public enum SignupResult {
    OK,
    USER_ALREADY_EXIST,
    INAPPROPRIATE_PASSWORD,
    NETWORK_ERROR,
    INTERNAL_SERVER_ERROR,
    UNKNOWN_ERROR,
    CANCELLED;

    private static final a_2 ENTRIES = p0_2.L(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
