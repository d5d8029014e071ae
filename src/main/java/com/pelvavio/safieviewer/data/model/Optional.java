/*
 * Declares an empty final class whose only member is the constant $stable, set to 0.
 */
package com.pelvavio.safieviewer.data.model;

public final class Optional {
    public static final int $stable = 0;
}
