/*
 * Marker item that never equals another instance, so a rebuilt list's marker differs from the old
 * one.
 */
package app.camerasetup;

import com.pelvavio.safieviewer.data.model.ViewHolderFeed;

/**
 * List item compared by identity only.
 */
public final class DividerFeed implements ViewHolderFeed {

    @Override public final boolean equals(Object o) { return this == o; }
    @Override public final int hashCode() { return super.hashCode(); }
}
