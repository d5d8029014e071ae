/*
 * A read-only view of a measured layout. Implementers must supply items and itemCount, while
 * orientation, reverse offset, viewport size and trailing padding default to vertical and zero.
 */
package layout;

import c2.SizeDefaults;

import java.util.List;

import app.scroll.Orientation;

public interface LayoutInfo {
    public default Orientation orientation() {
        return Orientation.Vertical;
    }

    public default int reverseOffset() {
        return 0;
    }

    public default long viewportSize() {
        int zeroSize = SizeDefaults.b;
        return 0L;
    }

    public default int afterContentPadding() {
        return 0;
    }

    public List items();

    public int itemCount();
}
