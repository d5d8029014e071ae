/*
 * Wraps a MeasureResult as the outcome of a measure pass and also exposes it as LayoutInfo. Width,
 * height, c() and d() forward to the wrapped result. Items, item count, orientation and trailing
 * padding return what the constructor stored. The viewport size is rebuilt from the wrapped width
 * and height on each call, and the reverse offset comes from viewportStartOffset.
 */
package layout;

import hc.Intrinsics;

import java.util.List;
import java.util.Map;

import k1.MeasureResult;

import app.scroll.Orientation;

import v8.OnBackPressedHelper;

public final class MeasuredLayout implements LayoutInfo, MeasureResult {

    /**
     * Stored as given. No method in this class reads it, nor isReversed, index or mainAxisSpacing.
     */
    public final UpdateDeviceNameJob state;
    public final int index;
    public final boolean isReversed;
    public final float mainAxisSpacing;
    public final MeasureResult measureResult;
    /**
     * Holds the caller's list by reference, so items() returns that same list object.
     */
    public final List items;
    public final int viewportStartOffset;
    public final int itemCount;
    public final Orientation orientation;
    public final int afterContentPadding;

    /**
     * The list parameter is named rawItems but is stored without any change. itemCount is passed
     * separately and is not checked against the list's size.
     */
    public MeasuredLayout(UpdateDeviceNameJob updateDeviceNameJob, int index, boolean isReversed, float mainAxisSpacing, MeasureResult measureResult, List rawItems, int viewportStartOffset, int itemCount, Orientation orientation, int afterContentPadding) {
        Intrinsics.r("measureResult", measureResult);
        this.state = updateDeviceNameJob;
        this.index = index;
        this.isReversed = isReversed;
        this.mainAxisSpacing = mainAxisSpacing;
        this.items = rawItems;
        this.viewportStartOffset = viewportStartOffset;
        this.itemCount = itemCount;
        this.orientation = orientation;
        this.afterContentPadding = afterContentPadding;
        this.measureResult = measureResult;
    }

    @Override
    public final Orientation orientation() {
        return this.orientation;
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public final Map c() {
        return this.measureResult.c();
    }

    @Override
    public final void d() {
        this.measureResult.d();
    }

    @Override
    public final int reverseOffset() {
        // Negated viewport start offset, so an offset of 16 gives -16.
        return -this.viewportStartOffset;
    }

    /**
     * Computed on every call from the wrapped result's width and height through
     * OnBackPressedHelper.c. It therefore follows any change in that result instead of being fixed
     * at construction.
     */
    @Override
    public final long viewportSize() {
        return OnBackPressedHelper.c(this.getWidth(), this.getHeight());
    }

    @Override
    public final List items() {
        return this.items;
    }

    @Override
    public final int itemCount() {
        return this.itemCount;
    }

    @Override
    public final int afterContentPadding() {
        return this.afterContentPadding;
    }
}
