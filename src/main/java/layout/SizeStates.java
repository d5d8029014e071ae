/*
 * Holds main-axis and cross-axis MutableIntState values, each built through DrawableUtils.d0 from
 * Integer.MAX_VALUE.
 */
package layout;

import h0.MutableIntState;

import app.coroutines.DrawableUtils;

public final class SizeStates {
    public final MutableIntState mainAxisMax;
    public final MutableIntState crossAxisMax;

    public SizeStates() {
        Integer maxValue = Integer.MAX_VALUE;
        this.mainAxisMax = DrawableUtils.d0(maxValue);
        this.crossAxisMax = DrawableUtils.d0(maxValue);
    }
}
