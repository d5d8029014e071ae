/*
 * An immutable bundle of inputs for measuring the item at index out of count. It holds the
 * orientation, reverse and vertical flags, spacing, measure scope, padding before and after the
 * content, the LaneInfo alignment, and the constraints passed as a long.
 */
package layout;

import s0.MeasureScope;
import s0.NotificationCellFeed;
import z.OrientationType;

public final class MeasureParams {
    public final int beforePadding;
    public final int afterPadding;
    public final int count;
    public final int index;
    public final LaneInfo alignment;
    public final long constraints;
    public final OrientationType orientation;
    public final NotificationCellFeed spacing;
    public final MeasureScope measureScope;
    public final boolean reverseLayout;
    public final boolean isVertical;

    /**
     * Arguments arrive in a different order from the field declarations: index and count come
     * first and constraints last. Callers must match this order, because several neighbouring
     * parameters share a type and a swap would still compile.
     */
    public MeasureParams(int index, int count, OrientationType orientation, boolean reverseLayout, NotificationCellFeed spacing, MeasureScope measureScope, boolean isVertical, int beforePadding, int afterPadding, LaneInfo alignment, long constraints) {
        this.index = index;
        this.count = count;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        this.spacing = spacing;
        this.measureScope = measureScope;
        this.isVertical = isVertical;
        this.beforePadding = beforePadding;
        this.afterPadding = afterPadding;
        this.alignment = alignment;
        this.constraints = constraints;
    }
}
