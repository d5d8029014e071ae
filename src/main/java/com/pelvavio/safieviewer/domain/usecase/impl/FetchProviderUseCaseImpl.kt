/*
 * Fetches a provider's service info by id and maps the repository's ServiceResponse into a
 * DataAccessResult.FetchResult. Success passes the data through, cancellation maps to cancel, and
 * errors map to errorOf with the raw response message. An "invalid_token" error code clears the
 * stored session. An expired token instead runs a refresh, a profile fetch, saveTokens and then
 * the whole call again, strictly in that order.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.ProviderRepository
import app.di3.UserAuthRepository
import com.pelvavio.safieviewer.data.model.Provider
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchProviderUseCase

class FetchProviderUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val providerRepository: ProviderRepository,
    private val appSettingsRepository: AppSettingsRepository
) : FetchProviderUseCase {
    override suspend fun execute(providerId: String): DataAccessResult.FetchResult<Provider> {
        val getServiceInfoResult = providerRepository.getServiceInfo(providerId)
        // The two HttpError branches must stay above the general Error branch, because when takes
        // the first matching case and Error would otherwise catch them.
        when (getServiceInfoResult) {
            is ServiceResponse.Success -> {
                return DataAccessResult.FetchResult.of(getServiceInfoResult.data)
            }
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // A null parse result makes the check below false, so an unparsable body falls
                // through to the plain error with the raw message.
                val errorData = ServiceResponse.jsonToErrorData(getServiceInfoResult.message)
                if (errorData?.error == "invalid_token") {
                    // Returns the fixed "invalid_token" code rather than the message, so callers
                    // can tell a cleared session apart from other errors.
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.FetchResult.errorOf("invalid_token")
                }
                return DataAccessResult.FetchResult.errorOf(getServiceInfoResult.message)
            }
            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val errorData = ServiceResponse.jsonToErrorData(getServiceInfoResult.message)
                if (errorData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.FetchResult.errorOf("invalid_token")
                }
                // Both the code and the description must match exactly; an expired-token code with
                // any other description falls through to the plain error return at the end of this
                // branch.
                if (errorData?.error == "expired-token" && errorData.errorDescription == "expired token") {
                    // トークンリフレッシュ
                    val refreshToken = appSettingsRepository.getRefreshToken()
                    val refreshResult = userAuthRepository.refreshToken(refreshToken)
                    when (refreshResult) {
                        is ServiceResponse.Success -> {
                            // The profile is fetched with the new access token, and any profile
                            // error is handled like a refresh failure: the session is cleared and
                            // "invalid_token" returned.
                            val getProfileResult = userAuthRepository.fetchProfile(refreshResult.data.accessToken)
                            when (getProfileResult) {
                                is ServiceResponse.Success -> {
                                    // セッション情報更新
                                    val tokenInfo = getProfileResult.data
                                    val newAccessToken = refreshResult.data.accessToken
                                    val newRefreshToken = refreshResult.data.refreshToken
                                    appSettingsRepository.saveTokens(tokenInfo, newAccessToken, newRefreshToken)
                                    // 再取得
                                    val retryFetchProviderResult = execute(providerId)
                                    return retryFetchProviderResult
                                }
                                is ServiceResponse.Error -> {
                                    appSettingsRepository.clearSession(true)
                                    return DataAccessResult.FetchResult.errorOf("invalid_token")
                                }
                                is ServiceResponse.Cancel -> {
                                    return DataAccessResult.FetchResult.cancel()
                                }
                            }
                        }
                        is ServiceResponse.Error -> {
                            // A failed refresh clears the session and reports "invalid_token", the
                            // same code as an invalid token in the first response.
                            appSettingsRepository.clearSession(true)
                            return DataAccessResult.FetchResult.errorOf("invalid_token")
                        }
                        is ServiceResponse.Cancel -> {
                            return DataAccessResult.FetchResult.cancel()
                        }
                    }
                }
                return DataAccessResult.FetchResult.errorOf(getServiceInfoResult.message)
            }
            is ServiceResponse.Error -> {
                return DataAccessResult.FetchResult.errorOf(getServiceInfoResult.message)
            }
            is ServiceResponse.Cancel -> {
                // Cancel from the service call is passed on as a cancel result, not as an error.
                return DataAccessResult.FetchResult.cancel()
            }
        }
    }
}
