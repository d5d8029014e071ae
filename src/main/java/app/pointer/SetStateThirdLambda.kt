/*
 * Puts the coroutine scope it receives into holder.scope, and only after that runs block on
 * holder, so block reads this scope.
 */
package app.pointer

import kotlinx.coroutines.CoroutineScope

class SetStateThirdLambda(
    private val holder: StateHolder,
    private val block: suspend StateHolder.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        holder.scope = scope
        holder.block()
    }

}
