/*
 * Feed item with identity equality: two instances are equal only when they are the same object.
 */
package timeline;

import com.pelvavio.safieviewer.data.model.ViewHolderFeed;

public final class IdentityFeedItem implements ViewHolderFeed {

    @Override
    public final boolean equals(final Object obj) {
        return this == obj;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
