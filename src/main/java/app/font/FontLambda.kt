/*
 * Runs one of two bodies chosen by variant, and each casts the four arguments and captured
 * differently. Variant 0 renders the items of a captured DeviceListState with p3 as the composer
 * and returns Unit. Any other variant resolves a Typeface from family, weight, style and synthesis
 * through the captured resolver. Arguments that do not match the variant make a cast throw
 * ClassCastException.
 */
package app.font

import android.graphics.Typeface
import app.devicelist.DeviceListApi

class FontLambda(
    val variant: Int,
    val captured: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                (p1 as Number).toFloat()
                (p2 as Number).toFloat()

                val composer = p3 as h0.i_2
                val typedP4 = (p4 as Number).toInt()
                // Nothing changed and the composer may skip: jump to the end of the group
                if ((typedP4 and 11) == 2 && (composer as h0.a0_2).A()) {
                    (composer as h0.a0_2).V()
                } else {
                    val deviceListState = captured as DeviceListState
                    DeviceListApi.render(deviceListState.items, null, composer, 0, 2)
                }
                return Unit
            }

            else -> {
                val family = p1 as v1.f_2?
                val weight = p2 as v1.m_2
                val style = (p3 as v1.k_2).a
                val synthesis = (p4 as v1.l_2).a
                val resolver = captured as y1.c_2
                val result = (resolver.e as v1.g_2).b(
                    family,
                    weight,
                    style,
                    synthesis,
                )
                // When the result is not a v1.u_2, it goes to g.c_2 with resolver.j; that return
                // replaces resolver.j before its L is cast to Typeface.
                return if (result !is v1.u_2) {
                    g.c_2(result, resolver.j).also {
                        resolver.j = it
                    }.L as Typeface
                } else {
                    result.I as Typeface
                }
            }
        }
    }
}
