package com.pelvavio.safieviewer.data.model;

/**
 * An item of a list adapter. Adapters pick the row's view type from the item's class, and the
 * diff callbacks compare items with equals, so every item states its own equality.
 */
public interface ViewHolderFeed {
    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
