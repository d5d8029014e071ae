/*
 * Moves a scroll position from a stream of events. The current event lives in a shared reference
 * cell, each ItemInfo delta is applied along one axis, and the next event is taken from the
 * channel.
 */
package app.scroll

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ReceiveChannel

internal class ScrollStateUpdater(
    private val state: Ref.ObjectRef<Any?>,
    private val animationSource: ReceiveChannel<Any?>,
    private val orientation: Orientation
) {

    // Applies each received delta along the orientation until an end event arrives.
    suspend operator fun ScrollScope.invoke() {
        while (true) {
            // The first pass uses whatever event the caller already stored in the cell, before any
            // receive.
            when (val packed = state.element) {
                is ScrollEnd -> break
                is AnalyticsHelper ->  break
                is ItemInfo -> {
                    val targetValue = if (orientation == Orientation.Vertical)
                        packed.delta.y
                    else
                        packed.delta.x

                    val logic = logicState.value
                    logic.dispatchScroll(scope, logic.toOffset(targetValue), 1)
                }
            }
            state.element = animationSource.receive()
        }
    }
}
