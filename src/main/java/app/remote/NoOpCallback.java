/*
 * Implements Callback with an empty body, so it adds nothing beyond what the interface itself
 * provides.
 */
package app.remote;

import app.di3.Callback;

public final class NoOpCallback implements Callback {
}
