/*
 * Loads a device's schedule list from scheduleRepository and maps the ServiceResponse to a
 * FetchResult, with an empty list in every error or cancel case. Token problems are handled here.
 * An invalid_token error clears the session. An expired token starts a refresh through
 * userAuthRepository, then a profile fetch with the new access token and a save of both tokens
 * through appSettingsRepository, and then execute runs again. A failed refresh or profile fetch
 * also clears the session and is reported as invalid_token.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.ListData
import com.pelvavio.safieviewer.data.model.Login
import com.pelvavio.safieviewer.data.model.Schedule
import com.pelvavio.safieviewer.data.model.TokenInfo
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchScheduleUseCase
import app.di3.AppSettingsRepository
import app.di3.RemoteRepository
import app.di3.UserAuthRepository

class FetchScheduleUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,//認証情報のインターフェース
    private val appSettingsRepository: AppSettingsRepository, //セッション管理のインターフェース
    private val scheduleRepository: RemoteRepository //スケジュール情報の取得のロジックのインターフェース
) : FetchScheduleUseCase {

    /**
     * スケジュール一覧を取得
     */
    override suspend fun execute(deviceId: String): DataAccessResult.FetchResult<List<Schedule>> {
        val result = scheduleRepository.fetchList(deviceId)

        // Branch order matters: when takes the first matching arm, so the specific HttpError
        // subtypes must come before the general ServiceResponse.Error arm, or that arm would catch
        // them first.
        return when (result) {
            //成功
            is ServiceResponse.Success -> DataAccessResult.FetchResult.of(
                (result.data as ListData<Schedule>).list.toList()
            )
            //エラー
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // jsonToErrorData may return null, and the safe call then falls through to the
                // else arm, which passes the raw message on.
                val errorData = ServiceResponse.jsonToErrorData(result.message)
                if (errorData?.error == "invalid_token") {
                    //セッションをクリアする
                    appSettingsRepository.clearSession(true)
                    // The error text is the fixed code invalid_token rather than the server
                    // message, so callers can match on it.
                    DataAccessResult.FetchResult.errorOf("invalid_token", emptyList())
                } else {
                    DataAccessResult.FetchResult.errorOf(result.message, emptyList())
                }
            }
            //リフレッシュトークンを使って、トークンを再取得
            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val errorData = ServiceResponse.jsonToErrorData(result.message)
                when {
                    ///トークンがインダリッドの場合
                    errorData?.error == "invalid_token"-> {
                        //セッションをクリアする
                        appSettingsRepository.clearSession(true)
                        DataAccessResult.FetchResult.errorOf("invalid_token", emptyList())
                    }
                    //リフレッシュトークンを使って、トークンを再取得
                    errorData?.error == "expired-token" && errorData.errorDescription == "expired token" -> {
                        //リフレッシュトークンを使って、アクセストークンを取得
                        val refreshToken = appSettingsRepository.getRefreshToken()
                        val refreshTokenResult = userAuthRepository.refreshToken(refreshToken)
                        when (refreshTokenResult) {
                            //成功の場合
                            is ServiceResponse.Success<*> -> {
                                // The refreshed access token is needed first, because fetchProfile
                                // uses it to produce the TokenInfo that is saved with the new
                                // tokens.
                                val accessToken = (refreshTokenResult.data as Login).accessToken
                                //リフレッシュトークン情報を取得
                                val refreshedTargetProfile = userAuthRepository.fetchProfile(accessToken)
                                when (refreshedTargetProfile) {
                                    //成功の場合
                                    is ServiceResponse.Success<*> -> {
                                        val tokenInfo = refreshedTargetProfile.data as TokenInfo
                                        val newAccessToken = (refreshTokenResult.data as Login).accessToken
                                        val newRefreshToken = (refreshTokenResult.data as Login).refreshToken
                                        // The tokens are saved before the retry, so the next
                                        // fetchList call runs with the new session.
                                        appSettingsRepository.saveTokens(tokenInfo, newAccessToken, newRefreshToken)
                                        //再度試す
                                        execute(deviceId)
                                    }
                                    //エラーの場合
                                    is ServiceResponse.Error -> {
                                        // At this point the refreshed tokens have not been saved,
                                        // and clearSession(true) drops the stored session as well.
                                        appSettingsRepository.clearSession(true)
                                        DataAccessResult.FetchResult.errorOf("invalid_token", emptyList())
                                    }
                                    //キャンセルの場合
                                    is ServiceResponse.Cancel -> DataAccessResult.FetchResult.cancel(emptyList())
                                }
                            }
                            //エラーの場合
                            is ServiceResponse.Error -> {
                                appSettingsRepository.clearSession(true)
                                DataAccessResult.FetchResult.errorOf("invalid_token", emptyList())
                            }
                            //キャンセルの場合
                            is ServiceResponse.Cancel -> DataAccessResult.FetchResult.cancel(emptyList())
                        }
                    }
                    else -> DataAccessResult.FetchResult.errorOf(result.message, emptyList())
                }
            }
            //エラー
            is ServiceResponse.Error -> DataAccessResult.FetchResult.errorOf(result.message, emptyList())
            //キャンセル
            is ServiceResponse.Cancel -> DataAccessResult.FetchResult.cancel(emptyList())
        }
    }
}
