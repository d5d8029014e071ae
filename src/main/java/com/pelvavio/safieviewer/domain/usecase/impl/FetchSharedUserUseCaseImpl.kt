/*
 * Toggles the favorite flag for a shared user and then fetches suspension data, combining both
 * into one SharedUser result. The flow is always setFavorite first, then fetchItem only when that
 * succeeds: the share list comes from setFavorite's payload and the suspended list from
 * fetchItem's payload. Errors are sorted by HTTP subtype. invalid_token clears the session. An
 * expired token is refreshed, the profile is reloaded, the tokens are saved, and the whole call is
 * re-run. A setFavorite failure yields an error result, while most fetchItem failures still return
 * the share list with an empty suspended list.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.ListData
import com.pelvavio.safieviewer.data.model.Share
import com.pelvavio.safieviewer.data.model.ShareSuspended
import com.pelvavio.safieviewer.data.model.Login
import com.pelvavio.safieviewer.data.model.TokenInfo
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.SharedUser
import com.pelvavio.safieviewer.domain.usecase.FetchSharedUserUseCase
import app.di3.AppSettingsRepository
import app.di3.ShareRepository
import app.di3.UserAuthRepository

/**
 * 協力者管理アカウントを一覧する
 *
 * @property userAuthRepository [UserAuthRepository]
 * @property appSettingsRepository [AppSettingsRepository]
 * @property shareRepository [ShareRepository]
 */
class FetchSharedUserUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val shareRepository: ShareRepository,
) : FetchSharedUserUseCase {
    /**
     * NULL_SHARED_USER is one shared instance with two empty lists, returned as the payload of
     * every error and cancel result, so callers never receive a null payload.
     */
    companion object {
        // 取得失敗時に返す空の協力者情報
        private val NULL_SHARED_USER = SharedUser(listOf(), listOf())
    }

    /**
     * The result is built purely from the shape of the responses. The session can be cleared,
     * tokens saved, and execute called recursively, so one call may hit the favorite endpoint more
     * than once.
     */
    override suspend fun execute(id: String, isFavorite: Boolean): DataAccessResult.FetchResult<SharedUser> {
        // This response decides the outer branch. Its Success payload must be a ListData<Share>,
        // because every success path below casts it that way.
        val setFavoriteResponse = shareRepository.setFavorite(id, isFavorite)
        return when (setFavoriteResponse) {
            is ServiceResponse.Success -> {
                // fetchItem runs only after setFavorite succeeded, so a favorite change is already
                // applied even if this call fails.
                val item = shareRepository.fetchItem(id)
                if (item is ServiceResponse.Success) {
                    // Both lists are copied with toList() before being wrapped. For example, 3
                    // shares from setFavorite and 1 suspended entry from fetchItem give a
                    // SharedUser holding 3 and 1.
                    val sharedUser = SharedUser(
                        share = (setFavoriteResponse.data as ListData<Share>).list.toList(),
                        suspended = (item.data as ListData<ShareSuspended>).list.toList()
                    )
                    // Full success is the only path where both lists come from the server.
                    DataAccessResult.FetchResult.of(sharedUser)
                } else {
                    // Branch order matters because `when` takes the first match. The specific 400
                    // and 401 subtypes must stay above the general Error branch, or they would be
                    // swallowed by it.
                    when (item) {
                        is ServiceResponse.Error.HttpError.InvalidParameter -> {
                            // ＡＰＩコール失敗時 ＄ｒｅｓ＝４００
                            ServiceResponse.jsonToErrorData(item.message)?.let { errorData ->
                                if (errorData.error == "invalid_token") {
                                    // アプリサーバー側のエラー、EXIT
                                    appSettingsRepository.clearSession(true)
                                    // An invalid_token in a 400 ends the session and returns an
                                    // error, even though setFavorite already succeeded.
                                    DataAccessResult.FetchResult.errorOf("invalid_token", NULL_SHARED_USER)
                                } else {
                                    // 取得できず、ただし、setFavoriteの結果だけ返す
                                    val sharedUser = SharedUser(
                                        share = (setFavoriteResponse.data as ListData<Share>).list.toList(),
                                        suspended = listOf()
                                    )
                                    // Any other parsed 400 error is treated as a partial success:
                                    // the shares from setFavorite are kept and no suspended
                                    // entries are returned.
                                    DataAccessResult.FetchResult.of(sharedUser)
                                }
                            } ?: run {
                                // 取得できず、ただし、setFavoriteの結果だけ返す
                                val sharedUser = SharedUser(
                                    share = (setFavoriteResponse.data as ListData<Share>).list.toList(),
                                    suspended = listOf()
                                )
                                // If the error message cannot be parsed into error data, the
                                // result is the same partial success.
                                DataAccessResult.FetchResult.of(sharedUser)
                            }
                        }

                        is ServiceResponse.Error.HttpError.Unauthorized -> {
                            // ＡＰＩコール失敗時 ＄ｒｅｓ＝４０１
                            ServiceResponse.jsonToErrorData(item.message)?.let { errorData ->
                                if (errorData.error == "invalid_token") {
                                    // アプリサーバー側のエラー、EXIT
                                    appSettingsRepository.clearSession(true)
                                    // An invalid_token in a 401 is handled exactly like the 400
                                    // case.
                                    DataAccessResult.FetchResult.errorOf("invalid_token", NULL_SHARED_USER)
                                } else {
                                    // Both fields must match these exact strings to trigger a
                                    // refresh. For example, an error of "expired-token" with the
                                    // description "token expired" falls through to the partial
                                    // result below.
                                    if (
                                        (errorData.error == "expired-token")
                                        && (errorData.errorDescription == "expired token")
                                        ) {
                                        // 期限切れ
                                        // refresh-tokenを使用して、ユーザーの再認証を行う
                                        val refreshTokenResponse = userAuthRepository.refreshToken(appSettingsRepository.getRefreshToken())
                                        // The stored refresh token is exchanged for new tokens.
                                        // Only a Success response continues to the profile lookup.
                                        if (refreshTokenResponse is ServiceResponse.Success) {

                                            // ＡＰＩコールが成功した場合 ＄ｒｅｓ＝２００
                                            val accessToken = (refreshTokenResponse.data as Login).accessToken
                                            // アプリユーザー自身のプロフィール参照
                                            val profileResponse = userAuthRepository.fetchProfile(accessToken)
                                            // The new access token is checked by fetching the
                                            // profile. Tokens are saved only if this also
                                            // succeeds.
                                            if (profileResponse is ServiceResponse.Success) {
                                                // These casts assume the refresh payload is a Login
                                                // and the profile payload is a TokenInfo. Any other
                                                // type throws ClassCastException.
                                                val tokenInfo = profileResponse.data as TokenInfo
                                                val refreshToken = (refreshTokenResponse.data as Login).refreshToken
                                                // The tokens are saved before the retry. The retry
                                                // then re-runs execute from setFavorite, so the same
                                                // favorite value is sent again and the retry's
                                                // result is returned as this call's result.
                                                appSettingsRepository.saveTokens(tokenInfo, accessToken, refreshToken)
                                                // 同じデータで再実行する
                                                execute(id,isFavorite)
                                            } else {
                                                // Any response type other than Error or Cancel is
                                                // treated as impossible and throws.
                                                when (profileResponse) {
                                                    is ServiceResponse.Error -> {
                                                        // ポップアップ表示せずＥＸＩＴ
                                                        appSettingsRepository.clearSession(true)
                                                        // A failed profile lookup clears the session, even
                                                        // though the refresh itself succeeded.
                                                        DataAccessResult.FetchResult.errorOf("invalid_token", NULL_SHARED_USER)
                                                    }

                                                    is ServiceResponse.Cancel -> {
                                                        // A cancelled profile lookup leaves the session
                                                        // untouched.
                                                        DataAccessResult.FetchResult.cancel(NULL_SHARED_USER)

                                                    }

                                                    else -> throw NoWhenBranchMatchedException()
                                                }
                                            }
                                        } else {
                                            // A failed refresh clears the session and reports
                                            // invalid_token, whatever the actual error was.
                                            when (refreshTokenResponse) {
                                                is ServiceResponse.Error -> {
                                                    // ＡＰＩコールが失敗した場合
                                                    appSettingsRepository.clearSession(true)
                                                    DataAccessResult.FetchResult.errorOf("invalid_token", NULL_SHARED_USER)
                                                }

                                                is ServiceResponse.Cancel -> {
                                                    // ＥＸＩＴ（画面に戻る）
                                                    DataAccessResult.FetchResult.cancel(NULL_SHARED_USER)
                                                }

                                                else -> throw NoWhenBranchMatchedException()
                                            }
                                        }
                                    } else {
                                        // その他、協力者情報取得失敗、ただし、setFavoriteの結果だけ返す
                                        val sharedUser = SharedUser(
                                            share = (setFavoriteResponse.data as ListData<Share>).list.toList(),
                                            suspended = listOf()
                                        )
                                        // A 401 that is neither invalid_token nor an exact
                                        // expired-token match returns the share list without
                                        // suspended entries.
                                        DataAccessResult.FetchResult.of(sharedUser)
                                    }
                                }
                            } ?: run {
                                // その他、協力者情報取得失敗、ただし、setFavoriteの結果だけ返す
                                val sharedUser = SharedUser(
                                    share = (setFavoriteResponse.data as ListData<Share>).list.toList(),
                                    suspended = listOf()
                                )
                                // An unparseable 401 message gives the same partial success.
                                DataAccessResult.FetchResult.of(sharedUser)
                            }
                        }

                        is ServiceResponse.Error -> {
                            // Any other fetchItem error, such as a 5xx response, is not reported.
                            // It yields the share list with an empty suspended list.
                            val sharedUser = SharedUser(
                                share = (setFavoriteResponse.data as ListData<Share>).list.toList(),
                                suspended = listOf()
                            )
                            DataAccessResult.FetchResult.of(sharedUser)
                        }

                        is ServiceResponse.Cancel -> {
                            // A cancelled fetchItem discards the share list from setFavorite and
                            // returns the empty placeholder.
                            DataAccessResult.FetchResult.cancel(NULL_SHARED_USER)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // ＡＰＩコール失敗時 ＄ｒｅｓ＝４００
                ServiceResponse.jsonToErrorData(setFavoriteResponse.message)?.let { errorData ->
                    if (errorData.error == "invalid_token") {
                        // アプリサーバー側のエラー、EXIT
                        appSettingsRepository.clearSession(true)
                        // Unlike the fetchItem case, a 400 from setFavorite is reported as an
                        // error, because there is no list to return.
                        DataAccessResult.FetchResult.errorOf("invalid_token", NULL_SHARED_USER)
                    } else {
                        // その他、協力者情報取得失敗、EXIT
                        DataAccessResult.FetchResult.errorOf(setFavoriteResponse.message, NULL_SHARED_USER)
                    }
                } ?: run {
                    // その他、協力者情報取得失敗、EXIT
                    DataAccessResult.FetchResult.errorOf(setFavoriteResponse.message, NULL_SHARED_USER)
                }
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
                // ＡＰＩコール失敗時 ＄ｒｅｓ＝４０１
                ServiceResponse.jsonToErrorData(setFavoriteResponse.message)?.let { errorData ->
                    if (errorData.error == "invalid_token") {
                        // アプリサーバー側のエラー、EXIT
                        appSettingsRepository.clearSession(true)
                        // An invalid_token in a 401 from setFavorite clears the session before
                        // returning.
                        DataAccessResult.FetchResult.errorOf("invalid_token", NULL_SHARED_USER)
                    } else {
                        // This uses the same exact-string match as the fetchItem path. A refresh
                        // here never involved fetchItem, so the retry makes the first full attempt
                        // at both calls.
                        if (
                            (errorData.error == "expired-token")
                            && (errorData.errorDescription == "expired token")
                        ) {
                            // 期限切れ
                            // refresh-tokenを使用して、ユーザーの再認証を行う
                            val refreshTokenResponse = userAuthRepository.refreshToken(appSettingsRepository.getRefreshToken())
                            // Only a successful refresh leads on to the profile lookup and the
                            // retry. Error and Cancel are split out below.
                            if (refreshTokenResponse is ServiceResponse.Success) {

                                // ＡＰＩコールが成功した場合 ＄ｒｅｓ＝２００
                                val accessToken = (refreshTokenResponse.data as Login).accessToken
                                // アプリユーザー自身のプロフィール参照
                                val profileResponse = userAuthRepository.fetchProfile(accessToken)
                                // The retry happens only when the new access token also loads the
                                // profile.
                                if (profileResponse is ServiceResponse.Success) {
                                    val tokenInfo = profileResponse.data as TokenInfo
                                    val refreshToken = (refreshTokenResponse.data as Login).refreshToken
                                    appSettingsRepository.saveTokens(tokenInfo, accessToken, refreshToken)
                                    // 同じデータで再実行する
                                    execute(id,isFavorite)
                                } else {
                                    // The Error and Cancel outcomes of the profile lookup mirror
                                    // those of the refresh below.
                                    when (profileResponse) {
                                        is ServiceResponse.Error -> {
                                            appSettingsRepository.clearSession(true)
                                            // A failed profile lookup after a good refresh still
                                            // clears the session and reports invalid_token.
                                            DataAccessResult.FetchResult.errorOf("invalid_token", NULL_SHARED_USER)
                                        }

                                        is ServiceResponse.Cancel -> {
                                            // ＥＸＩＴ（画面に戻る）
                                            DataAccessResult.FetchResult.cancel(NULL_SHARED_USER)

                                        }

                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                }
                            } else {
                                // Only Error and Cancel are expected here, and anything else
                                // throws.
                                when (refreshTokenResponse) {
                                    is ServiceResponse.Error -> {
                                        // ＡＰＩコールが失敗した場合
                                        // ポップアップ表示せずＥＸＩＴする
                                        appSettingsRepository.clearSession(true)
                                        // The session is cleared and invalid_token is reported,
                                        // regardless of the refresh failure's actual message.
                                        DataAccessResult.FetchResult.errorOf("invalid_token", NULL_SHARED_USER)
                                    }

                                    is ServiceResponse.Cancel -> {
                                        // ＥＸＩＴ（画面に戻る）
                                        DataAccessResult.FetchResult.cancel(NULL_SHARED_USER)
                                    }

                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                        } else {
                            // その他、協力者情報取得失敗、EXIT
                            DataAccessResult.FetchResult.errorOf(setFavoriteResponse.message, NULL_SHARED_USER)
                        }
                    }
                } ?: run {
                    // その他、協力者情報取得失敗、EXIT
                    DataAccessResult.FetchResult.errorOf(setFavoriteResponse.message, NULL_SHARED_USER)
                }
            }

            is ServiceResponse.Error -> {
                // ＡＰＩコール失敗時 ＄ｒｅｓ＝４００、４０１以外
                DataAccessResult.FetchResult.errorOf(setFavoriteResponse.message, NULL_SHARED_USER)
            }

            is ServiceResponse.Cancel -> {
                // A cancelled setFavorite returns the placeholder without calling fetchItem or
                // touching the session.
                DataAccessResult.FetchResult.cancel(NULL_SHARED_USER)
            }
        }
    }
}
