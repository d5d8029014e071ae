package app.remote

import kotlinx.coroutines.CoroutineScope

class SessionSyncLambda(
    private val sessionManager: SessionManager,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused, and a cast failure here is not caught.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val dataSource = sessionManager.remoteRepository
        val authToken = sessionManager.getAccessToken()
        (dataSource as AuthDataSource).logout(authToken)
    }
}
