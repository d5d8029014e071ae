/*
 * Places a box's children during the layout pass by passing each placeable, its measurable, the
 * layout direction, both `.I` values and the alignment to BoxPlacement.placeInBox.
 */
package app.lambda

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

/**
 * Places every placeable inside the box with the given alignment.
 */
class LayoutPlacementLambda(
    @JvmField val placeables: Array<Placeable?>,
    @JvmField val measurables: List<*>,
    @JvmField val measureScope: k1.y_2,
    @JvmField val horiDP: kk.s_2,
    @JvmField val vertDP: kk.s_2,
    @JvmField val alignment: s0.c_2
) : Lambda<Unit>(1), Function1<k1.i0_2, Unit> {
    override fun invoke(scope: k1.i0_2) {
        // The counter pairs each placeable with the measurable at the same index, so both must
        // share one order and measurables must be at least as long.
        var i = 0
        placeables.forEach {
            BoxPlacement.placeInBox(scope, it as Placeable, measurables[i] as k1.u_2, measureScope.layoutDirection, horiDP.I, vertDP.I, alignment)
            i++
        }
    }
}
