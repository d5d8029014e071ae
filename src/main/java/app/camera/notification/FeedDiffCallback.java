/*
 * Shared through INSTANCE, this vk.x_2 subclass answers both of its overrides, t and u, with the
 * same p0_2.j call on the two items cast to ViewHolderFeed; any other type throws
 * ClassCastException.
 */
package app.camera.notification;

import com.pelvavio.safieviewer.data.model.ViewHolderFeed;

import hc.p0_2;

public final class FeedDiffCallback extends vk.x_2 {
    public static final FeedDiffCallback INSTANCE;

    static {
        INSTANCE = new FeedDiffCallback();
    }

    @Override
    public final boolean t(final Object o, final Object o2) {
        return p0_2.j((ViewHolderFeed) o, (ViewHolderFeed) o2);
    }

    @Override
    public final boolean u(final Object o, final Object o2) {
        return p0_2.j((ViewHolderFeed) o, (ViewHolderFeed) o2);
    }
}
