/*
 * Assigns the invoking coroutine scope to holder.scope first, then runs block with holder as
 * receiver, so block sees the new scope.
 */
package app.pointer

import kotlinx.coroutines.CoroutineScope

class SetStateSecondLambda(
    private val holder: StateHolder,
    private val block: suspend StateHolder.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        holder.scope = scope
        holder.block()
    }
}
