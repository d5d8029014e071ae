/*
 * Spacer item compared by reference, so no two instances are ever equal, even in the same list.
 */
package app.camerasetup;

import com.pelvavio.safieviewer.data.model.ViewHolderFeed;

/**
 * List item compared by identity only.
 */
public final class SpacerFeed implements ViewHolderFeed {

    @Override public final boolean equals(Object o) { return this == o; }
    @Override public final int hashCode() { return super.hashCode(); }
}
