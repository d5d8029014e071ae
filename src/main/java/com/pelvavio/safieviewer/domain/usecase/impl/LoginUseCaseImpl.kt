/*
 * Logs a user in, either with a password and an optional MFA token or with a backup code, and
 * turns every outcome into a LoginResult. After a successful login, the returned access token is
 * used to fetch the current user and the account profile, and what gets stored depends on both
 * replies. When both succeed, the tokens are saved through saveTokens. A precondition reply keeps
 * the refresh token, password, profile and access token in the encrypted preference instead. A
 * failed profile still saves the login tokens with a minimal TokenInfo, and a failed login returns
 * without storing anything.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.TokenInfo
import com.pelvavio.safieviewer.domain.model.LoginResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.LoginUseCase
import app.di3.AppSettingsRepository
import app.di3.UserAuthRepository
import app.di3.UserRepository
import app.remote.SessionManager
import util.isWafError

/**
 * Holds no state of its own, so every call reads and writes only through the three injected
 * repositories. The precondition branches also need appSettingsRepository to be a SessionManager,
 * because they reach encryptedPreference through it.
 */
internal class LoginUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val userRepository: UserRepository
) : LoginUseCase {

    /**
     * mfaToken goes to userAuthRepository.login unchanged. Whatever its value, an Unauthorized
     * login reply maps to MFA_REQUIRED.
     */
    override suspend fun execute(
        userId: String,
        password: String,
        mfaToken: String?
    ): LoginResult {

        // ログインAPI処理
        when (val login = userAuthRepository.login(userId, password, mfaToken)) {
            is ServiceResponse.Success -> {
                // This access token authorizes both calls below. getCurrentUser runs first, but
                // its reply is looked at only after fetchProfile succeeds, so a profile error or
                // cancel discards it.
                val loginToken = login.data.accessToken

                // 現在のユーザー情報取得API処理
                val currentUser = userRepository.getCurrentUser(loginToken)

                // アカウント情報取得API処理
                when (val profile = userAuthRepository.fetchProfile(login.data.accessToken)) {
                    is ServiceResponse.Success -> {
                        // This when is reached only once a profile is in hand, which is why every
                        // branch in it can use profile.data.
                        when (currentUser) {
                            is ServiceResponse.Success -> {
                                // ログインAPI、アカウント情報取得APIで取得した全てのトークンを保存
                                appSettingsRepository.saveTokens(
                                    tokenInfo = profile.data,
                                    accessToken = login.data.accessToken,
                                    refreshToken = login.data.refreshToken
                                )
                                // OK is the only result that saves the fetched profile through
                                // saveTokens together with both login tokens.
                                return LoginResult.OK
                            }
                            is ServiceResponse.Error.HttpError.PreconditionRequired -> {
                                // ログインAPI、アカウント情報取得APIに成功したがプリコンディションが必要な場合の処理
                                // アカウント情報をEncryptedPreferenceに保持する
                                val encryptedPreference =
                                    (appSettingsRepository as SessionManager).encryptedPreference
                                // The cast above throws ClassCastException unless the injected
                                // repository is AppSettingsRepositoryImpl. This branch keeps the
                                // password, profile and access token as one-time values and never
                                // calls saveTokens; the refresh token is stored for the reset's
                                // saveTokens, which reads it back.
                                encryptedPreference.putRefreshToken(login.data.refreshToken)
                                // The password, profile and access token are written as one-time
                                // entries rather than through saveTokens, so the regular token
                                // store is not filled on this path.
                                encryptedPreference.putOnetimePassword(password)
                                encryptedPreference.putOnetimeTokenInfo(profile.data)
                                encryptedPreference.putOnetimeAccessToken(login.data.accessToken)
                                // The refresh token, password, profile and access token have all
                                // been written before this result is returned.
                                return LoginResult.USER_INFO_PRECONDITION
                            }
                            is ServiceResponse.Error -> {
                                // The precondition branch above comes first, so it wins even if
                                // that reply would also match this general Error branch.
                                // jsonToErrorData may return null, and then errorDescription is
                                // null.
                                val error = ServiceResponse.jsonToErrorData(currentUser.message)
                                // Only the exact description "invalid_client_ip" is told apart.
                                // Any other description, or a null one, ends in USER_INFO_ERROR.
                                return when (error?.errorDescription) {
                                    "invalid_client_ip" -> {
                                        // 許可されていない IP アドレスからのアクセス
                                        LoginResult.INVALID_CLIENT_IP
                                    }
                                    else -> {
                                        // The login has succeeded here, but no tokens or profile
                                        // are saved on this path.
                                        LoginResult.USER_INFO_ERROR
                                    }
                                }
                            }
                            is ServiceResponse.Cancel -> {
                                // キャンセルの場合はそのまま終了
                                return LoginResult.USER_INFO_CANCELLED
                            }
                        }
                    }
                    is ServiceResponse.Error -> {
                        // アカウント情報取得APIに失敗した場合
                        // ログインAPI、アカウント情報取得APIに失敗した場合は最低限ログインAPのtokenだけを保存しておく
                        val tempTokenInfo =
                            TokenInfo("", userId, 0, login.data.expiresIn, "")
                        // Here the profile failed but the login succeeded, so saveTokens still
                        // stores the access and refresh tokens. In the TokenInfo, only userId and
                        // expiresIn come from the replies. For example, an expiresIn of 3600 from
                        // login is saved as-is, while the other fields stay blank or zero.
                        appSettingsRepository.saveTokens(
                            tokenInfo = tempTokenInfo,
                            accessToken = login.data.accessToken,
                            refreshToken = login.data.refreshToken
                        )
                        // Unlike the login-level failures below, this result comes back with the
                        // login tokens already saved.
                        return LoginResult.TOKEN_INFO_ACQUISITION_FAILED
                    }
                    is ServiceResponse.Cancel -> {
                        // キャンセルの場合はそのまま終了
                        return LoginResult.CANCELLED
                    }
                }
            }
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // ユーザ名、パスワードが間違っている場合
                return LoginResult.AUTH_FAILED
            }
            is ServiceResponse.Error.HttpError.Forbidden -> {
                // WAFエラー
                return if (isWafError(login.message)) {
                    // isWafError checks the Forbidden message. A match gives WAF_ERROR, and
                    // anything else gives the plain FORBIDDEN below.
                    LoginResult.WAF_ERROR
                } else {
                    // This is a Forbidden login reply whose message isWafError does not match.
                    LoginResult.FORBIDDEN
                }
            }
            is ServiceResponse.Error.HttpError.Unauthorized -> {
                // 多段階認証が有効の場合の処理
                return LoginResult.MFA_REQUIRED
            }
            is ServiceResponse.Error.NetworkError -> {
                // when takes the first branch that matches, so the specific error types are listed
                // before the general Error branch. Moving that general branch higher would turn
                // these replies into UNKNOWN_ERROR.
                return LoginResult.NETWORK_ERROR
            }
            is ServiceResponse.Error -> {
                // その他のエラー
                return LoginResult.UNKNOWN_ERROR
            }
            is ServiceResponse.Cancel -> {
                // キャンセルの場合はそのまま終了
                return LoginResult.CANCELLED
            }
        }
    }

    /**
     * Runs the same flow as execute, except that the first call is loginWithBackupCode. Every
     * later branch, stored value and result is the same, so a change to one method must be
     * repeated in the other to keep them in step.
     */
    override suspend fun executeByBackupCode(
        userId: String,
        password: String,
        backupCode: String
    ): LoginResult {

        // ログインAPI処理
        when (val login = userAuthRepository.loginWithBackupCode(userId, password, backupCode)) {
            is ServiceResponse.Success -> {
                // As in execute, this token is passed to both getCurrentUser and fetchProfile.
                val loginToken = login.data.accessToken

                // 現在のユーザー情報取得API処理
                val currentUser = userRepository.getCurrentUser(loginToken)

                // アカウント情報取得API処理
                when (val profile = userAuthRepository.fetchProfile(login.data.accessToken)) {
                    is ServiceResponse.Success -> {
                        // The current-user reply is judged only here, after the profile has
                        // succeeded.
                        when (currentUser) {
                            is ServiceResponse.Success -> {
                                // ログインAPI、アカウント情報取得APIで取得した全てのトークンを保存
                                appSettingsRepository.saveTokens(
                                    tokenInfo = profile.data,
                                    accessToken = login.data.accessToken,
                                    refreshToken = login.data.refreshToken
                                )
                                // The tokens from the backup-code login are saved in the same way
                                // as a password login.
                                return LoginResult.OK
                            }
                            is ServiceResponse.Error.HttpError.PreconditionRequired -> {
                                // ログインAPI、アカウント情報取得APIに成功したがプリコンディションが必要な場合の処理
                                // アカウント情報をEncryptedPreferenceに保持する
                                val encryptedPreference =
                                    (appSettingsRepository as SessionManager).encryptedPreference
                                // The cast above throws ClassCastException unless the repository
                                // is AppSettingsRepositoryImpl; the refresh token is stored for the
                                // reset's saveTokens, which reads it back.
                                encryptedPreference.putRefreshToken(login.data.refreshToken)
                                // As in execute, the password given with the backup code is kept
                                // as a one-time value together with the profile and access token.
                                encryptedPreference.putOnetimePassword(password)
                                encryptedPreference.putOnetimeTokenInfo(profile.data)
                                encryptedPreference.putOnetimeAccessToken(login.data.accessToken)
                                return LoginResult.USER_INFO_PRECONDITION
                            }
                            is ServiceResponse.Error -> {
                                // A null result from jsonToErrorData falls through to
                                // USER_INFO_ERROR.
                                val error = ServiceResponse.jsonToErrorData(currentUser.message)
                                return when (error?.errorDescription) {
                                    "invalid_client_ip" -> {
                                        // 許可されていない IP アドレスからのアクセス
                                        LoginResult.INVALID_CLIENT_IP
                                    }
                                    else -> {
                                        LoginResult.USER_INFO_ERROR
                                    }
                                }
                            }
                            is ServiceResponse.Cancel -> {
                                // キャンセルの場合はそのまま終了
                                return LoginResult.USER_INFO_CANCELLED
                            }
                        }
                    }
                    is ServiceResponse.Error -> {
                        // アカウント情報取得APIに失敗した場合
                        // ログインAPI、アカウント情報取得APIに失敗した場合は最低限ログインAPのtokenだけを保存しておく
                        val tempTokenInfo =
                            TokenInfo("", userId, 0, login.data.expiresIn, "")
                        // Even though the profile failed, the backup-code login's tokens are still
                        // saved, with only userId and expiresIn filled in from the replies.
                        appSettingsRepository.saveTokens(
                            tokenInfo = tempTokenInfo,
                            accessToken = login.data.accessToken,
                            refreshToken = login.data.refreshToken
                        )
                        // The login tokens are already saved when this result is returned.
                        return LoginResult.TOKEN_INFO_ACQUISITION_FAILED
                    }
                    is ServiceResponse.Cancel -> {
                        // キャンセルの場合はそのまま終了
                        return LoginResult.CANCELLED
                    }
                }
            }
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // ユーザ名、パスワードが間違っている場合
                return LoginResult.AUTH_FAILED
            }
            is ServiceResponse.Error.HttpError.Forbidden -> {
                // WAFエラー
                return if (isWafError(login.message)) {
                    // Like execute, this splits Forbidden login replies by whether isWafError
                    // matches the message.
                    LoginResult.WAF_ERROR
                } else {
                    LoginResult.FORBIDDEN
                }
            }
            is ServiceResponse.Error.HttpError.Unauthorized -> {
                // 多段階認証が有効の場合の処理
                return LoginResult.MFA_REQUIRED
            }
            is ServiceResponse.Error.NetworkError -> {
                // This branch must stay above the general Error branch, or network failures would
                // be reported as UNKNOWN_ERROR.
                return LoginResult.NETWORK_ERROR
            }
            is ServiceResponse.Error -> {
                // その他のエラー
                return LoginResult.UNKNOWN_ERROR
            }
            is ServiceResponse.Cancel -> {
                // キャンセルの場合はそのまま終了
                return LoginResult.CANCELLED
            }
        }
    }
}
