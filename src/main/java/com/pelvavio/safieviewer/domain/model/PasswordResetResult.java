/*
 * Lists the outcomes of a password reset request, from success through session, authorization,
 * mail address, network and server failures.
 */
package com.pelvavio.safieviewer.domain.model;

import fk.a_2;

import hc.p0_2;

public enum PasswordResetResult {
    OK,
    SESSION_TIMEOUT,
    UNAUTHORIZED,
    INVALID_MAIL_ADDRESS,
    NETWORK_ERROR,
    INTERNAL_SERVER_ERROR,
    UNKNOWN_ERROR,
    CANCELLED;

    private static final a_2 ENTRIES = p0_2.L(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
