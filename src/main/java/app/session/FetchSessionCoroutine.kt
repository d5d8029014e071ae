/*
 * Returns a coroutine block running the request against config.target.
 */
package app.session

import kotlinx.coroutines.CoroutineScope

fun SessionHolder.fetch(request: SessionRequest): suspend CoroutineScope.() -> Unit = {
    executeSession(config.target, request)
}
