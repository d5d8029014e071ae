package app.remote

import kotlinx.coroutines.CoroutineScope

class SessionSyncLambda(
    private val sessionManager: SessionManager,
) : suspend (CoroutineScope) -> Unit {

    // Read when clearSession builds this block, before it removes the stored tokens.
    private val authToken = sessionManager.getAccessToken()

    /**
     * The scope argument is unused, and a cast failure here is not caught.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val dataSource = sessionManager.remoteRepository
        (dataSource as AuthDataSource).logout(authToken)
    }
}
