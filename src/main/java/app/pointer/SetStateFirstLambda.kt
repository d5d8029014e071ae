/*
 * Stores the coroutine scope it is invoked with into holder.scope before running block on holder,
 * so block can already read that scope.
 */
package app.pointer

import kotlinx.coroutines.CoroutineScope

class SetStateFirstLambda(
    private val holder: StateHolder,
    private val block: suspend StateHolder.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        holder.scope = scope
        holder.block()
    }

}
