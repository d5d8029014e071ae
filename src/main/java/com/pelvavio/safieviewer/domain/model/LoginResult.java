/*
 * Lists the outcomes of a login attempt, from success through authentication, token, user info,
 * network, client IP, MFA and WAF failures.
 */
package com.pelvavio.safieviewer.domain.model;

import fk.a_2;

import hc.p0_2;

public enum LoginResult {
    OK,
    AUTH_FAILED,
    FORBIDDEN,
    TOKEN_INFO_ACQUISITION_FAILED,
    NETWORK_ERROR,
    UNKNOWN_ERROR,
    CANCELLED,
    USER_INFO_PRECONDITION,
    USER_INFO_ERROR,
    USER_INFO_CANCELLED,
    INVALID_CLIENT_IP,
    MFA_REQUIRED,
    WAF_ERROR;

    private static final a_2 ENTRIES = p0_2.L(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
