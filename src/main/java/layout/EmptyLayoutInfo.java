/*
 * A single stateless LayoutInfo for a layout with nothing in it. It reports zero items, zero
 * reverse offset, viewport size and trailing padding, and vertical orientation.
 */
package layout;

import java.util.List;

import app.scroll.Orientation;

import zj.EmptyList;

public final class EmptyLayoutInfo implements LayoutInfo {
    public static final EmptyLayoutInfo INSTANCE = new EmptyLayoutInfo();
    /**
     * Set once in the static block and returned by orientation(). It matches the Vertical default
     * in LayoutInfo.
     */
    public static final Orientation defaultOrientation;

    static {
        defaultOrientation = Orientation.Vertical;
    }

    @Override
    public final int itemCount() {
        return 0;
    }

    @Override
    public final List items() {
        return EmptyList.I;
    }

    @Override
    public final int reverseOffset() {
        return 0;
    }

    @Override
    public final long viewportSize() {
        return 0L;
    }

    @Override
    public final int afterContentPadding() {
        return 0;
    }

    @Override
    public final Orientation orientation() {
        return EmptyLayoutInfo.defaultOrientation;
    }
}
