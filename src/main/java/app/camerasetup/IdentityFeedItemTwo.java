/*
 * Feed item with identity equality and hashing, so each instance equals only itself in lists and
 * diffs.
 */
package app.camerasetup;

import com.pelvavio.safieviewer.data.model.ViewHolderFeed;

public final class IdentityFeedItemTwo implements ViewHolderFeed {
    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
