/*
 * Runs one load cycle for a page state holder. It converts the input into the state's vector,
 * loads data, marks loading, then waits with a timeout on a copied state and reports whether the
 * timeout action completed. Both the normal path and the exception path reset the vector, clear
 * startedAtMillis and set loadingFlag to false, so the loading state is cleared whether run
 * returns or throws.
 */
package app.state2

import app.coroutines.awaitWithTimeout
import app.coroutines.copyVector
import kotlin.jvm.internal.Ref

class StateUpdateJob<T>(
    private val holder: PageStateHolder<T>,
    private val input: T,
    private val loader: DataLoader<T>,
    private val timeoutMillis: Long,
    private val block: (T) -> Unit
) {
    suspend fun run(): StateUpdateResult<T> {
        return try {
            holder.state.vector = holder.converter.convert(input)
            val data = loader.load() // 데이터 로딩
            holder.target.value = data
            holder.loadingFlag.value = true
            // Copy of the current state with an unset end time
            val current = holder.state
            val updatedState = UiState<T>(
                current.converter,
                current.value,
                copyVector(current.vector),
                current.startedAtMillis,
                Long.MIN_VALUE,
                current.loaded
            )
            // completed is a shared flag handed to TimeoutAction and read back after the wait.
            val completed = Ref.BooleanRef()
            val onTimeout = TimeoutAction<T>(holder, updatedState, block, completed, 0)
            awaitWithTimeout(updatedState, loader, timeoutMillis, onTimeout)
            // A set flag gives result code 1; otherwise the code is 2.
            val result = if (completed.element) {
                1
            } else {
                2
            }
            // 로딩 종료
            holder.state.vector.reset()
            holder.state.startedAtMillis = Long.MIN_VALUE
            holder.loadingFlag.value = false
            StateUpdateResult(updatedState, result)
        } catch (e: Exception) {
            // 로딩 종료
            holder.state.vector.reset()
            holder.state.startedAtMillis = Long.MIN_VALUE
            holder.loadingFlag.value = false
            // The loading state is cleared first, then the exception is rethrown so the caller
            // still sees it.
            throw e
        }
    }
}
