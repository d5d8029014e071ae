package app.remote

import kotlinx.coroutines.CoroutineScope

class SessionSyncLambda(
    private val sessionManager: SessionManager,
    // The FCM token's server delete, sent with the same access token: it goes first, or the logout ends the session it
    // needs and its 401 refreshes the tokens back into the cleared session.
    private val fcmDelete: kotlinx.coroutines.Job,
) : suspend (CoroutineScope) -> Unit {

    // Read when clearSession builds this block, before it removes the stored tokens.
    private val authToken = sessionManager.getAccessToken()

    /**
     * The scope argument is unused, and a cast failure here is not caught.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fcmDelete.join()
        val dataSource = sessionManager.remoteRepository
        (dataSource as AuthDataSource).logout(authToken)
    }
}
