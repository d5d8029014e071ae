/*
 * Zero-argument lambda that returns a new random UUID string on every invoke. It is shared through
 * the singleton INSTANCE.
 */
package app.ui;

import functions.Action;

import internal.Lambda;

import java.util.UUID;

public final class RandomUuidSupplier extends Lambda implements Action {
    public static final RandomUuidSupplier INSTANCE = new RandomUuidSupplier();

    public RandomUuidSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UUID.randomUUID().toString();
    }
}
