/*
 * Section marker with reference equality, so each new instance counts as a separate, unequal item.
 */
package app.camerasetup;

import com.pelvavio.safieviewer.data.model.ViewHolderFeed;

/**
 * List item compared by identity only.
 */
public final class HeaderFeed implements ViewHolderFeed {

    @Override public final boolean equals(Object o) { return this == o; }
    @Override public final int hashCode() { return super.hashCode(); }
}
