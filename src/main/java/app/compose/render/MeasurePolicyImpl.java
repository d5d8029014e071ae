package app.compose.render;

import hc.p0_2;

import k1.u_2;
import k1.v_2;
import k1.w_2;
import k1.y_2;

import zj.EmptyMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures every child with the incoming constraints and places all of them at the origin
 * of a layout as large as the maximum constraints.
 */
public final class MeasurePolicyImpl implements v_2 {
    public static final MeasurePolicyImpl INSTANCE = new MeasurePolicyImpl();
    /**
     * Every child is measured with the same, unmodified constraints.
     */
    @Override
    public final w_2 a(final y_2 $this$Layout, List list, final long constraints) {
        p0_2.r("$this$Layout", $this$Layout);
        ArrayList placeables = new ArrayList(list.size());
        int measurableCount = list.size();
        for(int i = 0; i < measurableCount; ++i) {
            u_2 measurable = (u_2)list.get(i);
            placeables.add(measurable.d(constraints));
        }

        // The size comes from the maximum constraints, not from the children, so an empty list
        // still takes the full size.
        int maxWidth = c2.a_2.f(constraints);
        int maxHeight = c2.a_2.e(constraints);
        // mode 0 stacks all measured children at the origin.
        LayoutPlacer placeChildren = new LayoutPlacer(0, placeables);
        return $this$Layout.g(maxWidth, maxHeight, EmptyMap.INSTANCE, placeChildren);
    }
}
