/*
 * Runs block on the handler's chosen step, or skips it without coordinates.
 */
package app.dispatch

import app.function.Action

suspend fun runHandlerStep(handler: HandlerNode, block: Action) {
    val step = handler.stepOverride ?: handler.stepDefault
    val k = handler.coordinates() ?: return
    step.dispatch(k, block)
}
