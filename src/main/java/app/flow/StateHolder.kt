/*
 * Holds the state of a two-phase animation: three animatables, two boolean states and a completion
 * signal. animateSequence runs a preparing block, makes the content visible and then suspends
 * until the completion signal is set elsewhere, so it never reaches its finishing block without
 * that signal.
 */
package app.flow

import app.common.ScopeRunner
import app.coroutines.CompletionSignal
import app.coroutines.DrawableUtils
import app.geometry.PackedOffset

class StateHolder(var anchor: PackedOffset, val threshold: Float, val enabled: Boolean) {
    var startAnchor: PackedOffset? = null

    var startWidth: Float? = null

    var endWidth: Float? = null

    val leftAnimatable = DrawableUtils.createStateHolder()

    val rightAnimatable = DrawableUtils.createStateHolder()

    val widthAnimatable = DrawableUtils.createStateHolder()

    val completion = CompletionSignal(null)

    val visibleState = DrawableUtils.createState(false)

    val expandedState = DrawableUtils.createState(false)

    suspend fun animateSequence() {
        ScopeRunner.runScoped(PrepareAnimationBlock(this, null))

        // visibleState turns true only after the preparing block has returned.
        visibleState.setValue(true)

        // Waits until the completion signal is set before running the finishing block
        completion.awaitCompletion()

        ScopeRunner.runScoped(FinishAnimationBlock(this, null))
    }
}
