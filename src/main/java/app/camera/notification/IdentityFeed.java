/*
 * ViewHolderFeed with identity equality: an instance equals only itself, and hashCode keeps
 * Object's identity-based hash so the two stay consistent.
 */
package app.camera.notification;

import com.pelvavio.safieviewer.data.model.ViewHolderFeed;

public final class IdentityFeed implements ViewHolderFeed {
    @Override
    public final boolean equals(final Object other) {
        return this == other;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
