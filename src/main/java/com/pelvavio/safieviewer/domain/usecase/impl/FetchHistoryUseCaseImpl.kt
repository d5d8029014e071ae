/*
 * Fetches one page of history records and turns the repository's response into a FetchResult,
 * handling authentication failures on the way. Success yields the record list, and cancel or error
 * yields an empty list together with a cancel marker or an error message. An invalid_token error
 * ends the session. An Unauthorized expired-token error starts a refresh: the stored refresh token
 * is exchanged for new tokens, the profile is fetched with the new access token, both are saved,
 * and the same page is requested again.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.HistoryRepository
import app.di3.UserAuthRepository
import com.pelvavio.safieviewer.data.model.History
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.DataAccessResult.FetchResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchHistoryUseCase

class FetchHistoryUseCaseImpl (
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val historyRepository: HistoryRepository
) : FetchHistoryUseCase {
    /**
     * Every exit returns a FetchResult, and only the Success branch carries data; each other path
     * passes an empty list.
     */
    override suspend fun execute(page: Int, pageSize: Int): DataAccessResult.FetchResult<List<History>> {
        when (val resp = historyRepository.fetchPage(page, pageSize)) {
            is ServiceResponse.Success -> {
                return FetchResult.of(resp.data.list.toList())
            }
            is ServiceResponse.Cancel -> {
                // A cancelled fetch is reported as a cancel, not an error, and it leaves the
                // session untouched.
                return FetchResult.cancel(emptyList())
            }
            is ServiceResponse.Error -> {
                if (resp is ServiceResponse.Error.HttpError.InvalidParameter) {
                    // If the message cannot be parsed, or has no error field, the null result
                    // falls to the else branch and the raw message is returned.
                    when (ServiceResponse.jsonToErrorData(resp.message)?.error) {
                        "invalid_token" -> {
                            // Access tokenが無効
                            // このケースではアプリからログアウトする
                            appSettingsRepository.clearSession(true)
                            // Every path that ends the session returns the fixed string
                            // invalid_token instead of the server message, so all of them look the
                            // same to the caller.
                            return FetchResult.errorOf("invalid_token", emptyList())
                        }
                        else -> {
                            return FetchResult.errorOf(resp.message, emptyList())
                        }
                    }
                } else if (resp is ServiceResponse.Error.HttpError.Unauthorized) {
                    // UnauthorizedはInvalidParameterとは異なり
                    // tokenの期限切れの場合もUnauthorizedになる
                    // refresh tokenを使ってAccess tokenを更新する
                    val errData = ServiceResponse.jsonToErrorData(resp.message)
                    when {
                        // The invalid_token check runs before the expiry check, so a rejected
                        // token pair never triggers a refresh attempt.
                        errData?.error == "invalid_token" -> {
                            // Access Tokenとrefresh tokenの組み合わせが無効
                            // このケースではアプリからログアウトする
                            appSettingsRepository.clearSession(true)
                            return FetchResult.errorOf("invalid_token", emptyList())
                        }
                        // Both fields must match exactly. For example, error expired-token with
                        // any other description goes to the else branch and returns the raw
                        // message without refreshing.
                        errData?.error == "expired-token" && errData?.errorDescription == "expired token" -> {
                            // Access Tokenの期限切れ
                            // refresh tokenを使ってAccess tokenを更新する
                            // refresh tokenで更新できない場合にはユーザ認証からやり直す必要がある
                            val refresh = appSettingsRepository.getRefreshToken()
                            when (val newLoginResp = userAuthRepository.refreshToken(refresh)) {
                                is ServiceResponse.Success -> {
                                    val newAccess = newLoginResp.data.accessToken
                                    // The profile is fetched with the new access token before
                                    // anything is saved. Tokens are therefore stored only when
                                    // that token has been accepted along with the profile data.
                                    val tokenInfoResp = userAuthRepository.fetchProfile(newAccess)
                                    when (tokenInfoResp) {
                                        is ServiceResponse.Success -> {
                                            appSettingsRepository.saveTokens(
                                                tokenInfoResp.data,
                                                newAccess,
                                                newLoginResp.data.refreshToken)
                                            // The retry calls execute again with the same page and
                                            // pageSize, so the second response goes through this
                                            // same handling.
                                            return execute(page, pageSize)
                                        }
                                        is ServiceResponse.Error -> {
                                            // A failed profile fetch clears the session even
                                            // though the refresh itself succeeded.
                                            appSettingsRepository.clearSession(true)
                                            return FetchResult.errorOf("invalid_token", emptyList())
                                        }
                                        is ServiceResponse.Cancel -> {
                                            return FetchResult.cancel(emptyList())
                                        }
                                    }
                                }
                                is ServiceResponse.Error -> {
                                    // If the refresh token is rejected, the user must authenticate
                                    // again, so the session is cleared.
                                    appSettingsRepository.clearSession(true)
                                    return FetchResult.errorOf("invalid_token", emptyList())
                                }
                                is ServiceResponse.Cancel -> {
                                    // A cancel during the refresh returns a cancel without
                                    // clearing the session or saving tokens.
                                    return FetchResult.cancel(emptyList())
                                }
                            }
                        }
                        else -> {
                            return FetchResult.errorOf(resp.message, emptyList())
                        }
                    }
                } else {
                    // Any other error, such as a non-HTTP failure, passes the raw message through
                    // with no session change.
                    return FetchResult.errorOf(resp.message, emptyList())
                }
            }
        }
    }
}
