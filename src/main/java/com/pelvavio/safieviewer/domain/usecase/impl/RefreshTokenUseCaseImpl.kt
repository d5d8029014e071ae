/*
 * Checks whether the stored session can still be used and, when it cannot, exchanges the stored
 * refresh token for new tokens. checkTokenIsValid decides from the stored access token and refresh
 * date. execute calls the refresh endpoint and passes the new Login to startGetToken, which
 * fetches the profile with the new access token and only then saves the tokens. Server errors map
 * to InvalidTokenError, and any other non-success response maps to Cancel.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.UserAuthRepository
import com.pelvavio.safieviewer.data.model.Login
import com.pelvavio.safieviewer.data.model.TokenInfo
import com.pelvavio.safieviewer.domain.model.RefreshTokenResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.RefreshTokenUseCase

class RefreshTokenUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository
) : RefreshTokenUseCase {

    /**
     * Tokens are saved only after the new access token loads the profile, so a failed profile
     * fetch leaves the stored tokens unchanged.
     */
    private suspend fun startGetToken(loginTokenData: Login, ): RefreshTokenResult {
        val response = userAuthRepository.fetchProfile(
            token = loginTokenData.accessToken,
        )
        if (response is ServiceResponse.Success) {
            val tokenInfo = response.data as TokenInfo
           appSettingsRepository.saveTokens(tokenInfo, loginTokenData.accessToken,loginTokenData.refreshToken)
           return RefreshTokenResult.Success(loginTokenData)

        } else if (response is ServiceResponse.Error) {
            return  RefreshTokenResult.InvalidTokenError
        }
        return RefreshTokenResult.Cancel
    }


    // Valid while the stored refresh date lies ahead; otherwise refreshes the token.
    override suspend fun checkTokenIsValid(): RefreshTokenResult {
        appSettingsRepository.let {

            val isAccessToken = it.hasAccessToken()

            // For example, with a stored date of 5000 and a current time of 4999 the token counts
            // as valid; at 5000 or later execute() runs instead.
            val isRefreshTokenDate =
                System.currentTimeMillis() < it.encryptedPreference.getRefreshAccessTokenDate()

            if (isAccessToken && isRefreshTokenDate) {
                return  RefreshTokenResult.Valid
            } else if (!isAccessToken) {
                // With no access token stored, no network call is made.
                return  RefreshTokenResult.Cancel
            } else {
                return  execute()
            }
        }
    }


    override suspend fun execute(): RefreshTokenResult {
        val refreshToken = appSettingsRepository.getRefreshToken()
        val response = userAuthRepository.refreshToken(
            refreshToken)
        if (response is ServiceResponse.Success) {
            val loginTokenData = response.data as Login
            return startGetToken(loginTokenData)
        } else if (response is ServiceResponse.Error) {

            return  RefreshTokenResult.InvalidTokenError
        }
        return  RefreshTokenResult.Cancel
    }


}
