/*
 * Holds the placeables measured for one item, each with its own offset, and places them into a
 * PlacementScope. The constructor records whether any placeable carries an ItemAnimation. place()
 * then walks the placeables in order. For each one it starts from the stored offset, replaces it
 * for animated entries with the position found in lineInfo's map under this page's key, mirrors it
 * against viewportEnd in vertical mode, adds spacing, and passes the result to the placement
 * calls.
 */
package layout;

import c2.IntOffset;
import c2.LayoutDirection;

import ei.BuildersKt;

import hc.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import k1.PlaceConstants;
import k1.PlacementScope;
import k1.Placeable;

import app.state2.ItemAnimation;

import app.lambda.LayerBlock;

public final class MeasuredPage {
    public final Object key;
    public final LaneInfo lineInfo;
    public final List placeables;
    public final boolean hasAnimations;
    public final int crossAxisSize;
    public final boolean reverse;
    public final int mainAxisSize;
    public final int lane;
    public final int index;
    public final boolean isVertical;
    public final int contentType;
    public final long spacing;
    public final int viewportEnd;

    /**
     * The placeables list is kept by reference. The hasAnimations scan below runs once here and is
     * not repeated if the list changes later.
     */
    public MeasuredPage(int index, int lane, Object key, int contentType, int mainAxisSize, int crossAxisSize, boolean reverse, ArrayList placeables, LaneInfo laneInfo, long spacing, boolean isVertical, int viewportEnd) {
        this.index = index;
        this.lane = lane;
        this.key = key;
        this.contentType = contentType;
        this.mainAxisSize = mainAxisSize;
        this.crossAxisSize = crossAxisSize;
        this.reverse = reverse;
        this.placeables = placeables;
        this.lineInfo = laneInfo;
        this.spacing = spacing;
        this.isVertical = isVertical;
        this.viewportEnd = viewportEnd;
        // The scan stops at the first animated placeable. An empty list leaves hasAnimations
        // false.
        int size = placeables.size();
        boolean found = false;
        for (int i = 0; i < size; i++) {
            if (this.animationAt(i) != null) {
                found = true;
                break;
            }
        }
        this.hasAnimations = found;
    }

    /**
     * Returns null when the object from placeable.a() is not an ItemAnimation, which includes null
     * because instanceof is false for it.
     */
    public final ItemAnimation animationAt(int i) {
        Object parentData = ((ItemPlaceable) this.placeables.get(i)).placeable.a();
        if (parentData instanceof ItemAnimation) {
            return (ItemAnimation) parentData;
        }
        return null;
    }

    public final long offsetAt(int i) {
        return ((ItemPlaceable) this.placeables.get(i)).offset;
    }

    public final void place(PlacementScope placementScope) {
        int size;
        boolean reversed;
        Intrinsics.r("scope", placementScope);
        List list = this.placeables;
        int count = list.size();
        for (int i = 0; i < count; i++) {
            Placeable placeable = ((ItemPlaceable) list.get(i)).placeable;
            if (this.reverse) {
                // The size along the axis is placeable.J when reversed and placeable.I otherwise.
                // minOffset is mainAxisSize minus it, for example 200 - 50 = 150, and it bounds
                // the early-finish test below.
                size = placeable.J;
            } else {
                size = placeable.I;
            }
            int minOffset = this.mainAxisSize - size;
            long offset;
            if (this.animationAt(i) != null) {
                offset = this.offsetAt(i);
                LaneInfo laneInfo = this.lineInfo;
                laneInfo.getClass();
                Object obj = this.key;
                Intrinsics.r("key", obj);
                // With no entry for this page's key, the stored offset from offsetAt stays in use.
                LineInfo lineInfo = (LineInfo) laneInfo.c.get(obj);
                if (lineInfo != null) {
                    // The PageItem is fetched at the placeable's own index i, so each animated
                    // placeable is paired with the entry at the same position.
                    PageItem item = (PageItem) lineInfo.b.get(i);
                    long current = ((IntOffset) item.b.c()).a;
                    long currentDelta = lineInfo.a;
                    int currentY = IntOffset.b(current);
                    // Adds lineInfo.a to the item's current value component by component. The high
                    // 32-bit halves are summed directly, for example 5 + 3 = 8, and the
                    // IntOffset.b parts are summed separately; both sums go to d_2.c. The target
                    // offset uses the same rule.
                    offset = com.bumptech.glide.d_2.c((int) (current >> 32) + ((int) (currentDelta >> 32)), IntOffset.b(currentDelta) + currentY);
                    long target = item.c;
                    long targetDelta = lineInfo.a;
                    int targetY = IntOffset.b(target);
                    long targetOffset = com.bumptech.glide.d_2.c((int) (target >> 32) + ((int) (targetDelta >> 32)), IntOffset.b(targetDelta) + targetY);
                    // A running animation lying entirely before or after the visible range is finished at once
                    if (((Boolean) item.d.getValue()).booleanValue()
                            && ((laneInfo.b(targetOffset) <= minOffset && laneInfo.b(offset) <= minOffset)
                            || (laneInfo.b(targetOffset) >= this.crossAxisSize && laneInfo.b(offset) >= this.crossAxisSize))) {
                        BuildersKt.I(laneInfo.a, null, 0, new AnalyticsHelper(item, null), 3);
                    }
                }
            } else {
                offset = this.offsetAt(i);
            }
            // In vertical mode the first coordinate is mirrored against viewportEnd when not
            // reversed, and the second coordinate when reversed. For example, viewportEnd 100,
            // coordinate 10 and placeable.I 20 give 100 - 10 - 20 = 70.
            if (this.isVertical) {
                int zeroOffset = IntOffset.c;
                int x = (int) (offset >> 32);
                if (this.reverse) {
                    reversed = true;
                } else {
                    reversed = false;
                }
                if (!reversed) {
                    x = (this.viewportEnd - x) - (this.reverse ? placeable.J : placeable.I);
                }
                offset = com.bumptech.glide.d_2.c(x, this.reverse ? (this.viewportEnd - IntOffset.b(offset)) - (this.reverse ? placeable.J : placeable.I) : IntOffset.b(offset));
            }
            LayerBlock layerBlock = LayerBlock.c0;
            // spacing is added to the offset in both branches by the same component-wise sum.
            long gap = this.spacing;
            if (this.reverse) {
                int offsetY = IntOffset.b(offset);
                long position = com.bumptech.glide.d_2.c((int) (offset >> 32) + ((int) (gap >> 32)), IntOffset.b(gap) + offsetY);
                int placeConstant = PlaceConstants.b;
                // The reversed branch calls PlacementScope.g directly and skips the right-to-left
                // mirroring in the other branch.
                PlacementScope.g(placeable, position, 0.0f, layerBlock);
            } else {
                int offsetY = IntOffset.b(offset);
                long position = com.bumptech.glide.d_2.c((int) (offset >> 32) + ((int) (gap >> 32)), IntOffset.b(gap) + offsetY);
                int placeConstant = PlaceConstants.b;
                // Mirroring happens only when PlacementScope.b is not Ltr and
                // PlacementScope.a(scope) is nonzero. Otherwise the position is used unchanged.
                if (PlacementScope.b != LayoutDirection.Ltr && PlacementScope.a(placementScope) != 0) {
                    // Mirror the horizontal position for right-to-left layouts
                    long mirrored = com.bumptech.glide.d_2.c(PlacementScope.a(placementScope) - placeable.I - (int) (position >> 32), IntOffset.b(position));
                    // For example, PlacementScope.a(scope) 300, placeable.I 50 and x 20 give 300 -
                    // 50 - 20 = 230. placeable.U() is then added component by component before X.
                    long apparent = placeable.U();
                    int mirroredY = IntOffset.b(mirrored);
                    placeable.X(com.bumptech.glide.d_2.c((int) (mirrored >> 32) + ((int) (apparent >> 32)), IntOffset.b(apparent) + mirroredY), 0.0f, layerBlock);
                } else {
                    // placeable.U() is added the same way as in the mirrored branch before X.
                    long apparent = placeable.U();
                    int positionY = IntOffset.b(position);
                    placeable.X(com.bumptech.glide.d_2.c((int) (position >> 32) + ((int) (apparent >> 32)), IntOffset.b(apparent) + positionY), 0.0f, layerBlock);
                }
            }
        }
    }
}
