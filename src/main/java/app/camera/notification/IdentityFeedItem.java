/*
 * Feed item with identity equality: two instances are equal only when they are the same object,
 * and hashing uses Object's identity hash.
 */
package app.camera.notification;

import com.pelvavio.safieviewer.data.model.ViewHolderFeed;

public final class IdentityFeedItem implements ViewHolderFeed {
    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
