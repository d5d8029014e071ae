/*
 * Holds one object built by passing UseCasesModule.INSTANCE to k_2.z at class initialization, and
 * returns that same object on every getter call.
 */
package com.pelvavio.safieviewer.domain.usecase;

import app.media.k_2;

import sm.a_2;

public final class UseCases {
    public static final int $stable;
    public static final UseCases INSTANCE = new UseCases();
    // Module that registers all use cases
    private static final a_2 MODULES = k_2.z(UseCasesModule.INSTANCE);

    static {
        int i = 8;
        $stable = i;
    }

    private UseCases() {
    }

    public final a_2 getMODULES$app_productionRelease() {
        return MODULES;
    }
}
