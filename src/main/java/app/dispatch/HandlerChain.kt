/*
 * Sends one Dispatcher to each ChainNode in handlers through that node's chosen step, skipping
 * nodes whose coordinates() is null.
 */
package app.dispatch

import app.collection.ItemVector
import app.function.Action
import app.lambda.HandlerLambda
import app.model.Dispatcher

class HandlerChain : DispatchTarget {
    val handlers = ItemVector(arrayOfNulls<ChainNode>(16))

    override suspend fun dispatchAll(d: Dispatcher) {
        val size = handlers.size
        // Only the first size slots are visited, and a null slot among them makes the cast throw.
        val content = handlers.content
        for (index in 0 until size) {
            val handler = content[index] as ChainNode
            // The handler's own step wins over the default one
            val step = handler.stepOverride ?: handler.stepDefault
            val k = handler.coordinates() ?: continue
            step.dispatch(k, HandlerLambda(d, 2, handler) as Action)
        }
    }
}
