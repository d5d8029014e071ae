/*
 * Wraps one token refresh as a suspend function value: the extension executes the use case held in
 * the authenticator's lazy value, and RefreshTokenCoroutine forwards to it, ignoring its scope.
 */
package app.auth2

import com.pelvavio.safieviewer.domain.model.RefreshTokenResult
import com.pelvavio.safieviewer.domain.usecase.RefreshTokenUseCase
import kotlinx.coroutines.CoroutineScope

internal suspend fun TokenAuthenticator.refreshToken() = (refreshLazy.value as RefreshTokenUseCase).execute()

/**
 * The block TokenAuthenticator runs blocking: one token refresh.
 */
internal class RefreshTokenCoroutine(
    private val authenticator: TokenAuthenticator,
) : suspend (CoroutineScope) -> RefreshTokenResult {
    override suspend fun invoke(scope: CoroutineScope): RefreshTokenResult = authenticator.refreshToken()
}
