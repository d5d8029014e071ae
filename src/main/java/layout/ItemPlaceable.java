/*
 * An immutable pair of a Placeable and the long offset that MeasuredPage reads for it.
 */
package layout;

import k1.Placeable;

public final class ItemPlaceable {
    public final long offset;
    public final Placeable placeable;

    public ItemPlaceable(long offset, Placeable placeable) {
        this.offset = offset;
        this.placeable = placeable;
    }
}
