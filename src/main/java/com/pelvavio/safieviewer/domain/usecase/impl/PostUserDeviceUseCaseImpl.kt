/*
 * Registers and removes this device's push token on the remote service, turning each
 * ServiceResponse into a DataAccessResult.OperationResult. execute sends the token and deviceId,
 * then sorts the reply. On an unauthorized reply with an expired token, it refreshes the token,
 * reloads the profile, saves both through the session, and sends the request again. An invalid
 * token, or a failed refresh, clears the session and reports "invalid_token". registerPushFcm and
 * deletePushFcm pass the work and the repositories to DataAccessResult.resultExecute, each with a
 * lambda that calls the same method again. Every method casts the injected repositories to
 * concrete types, so they must be those types.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.DataAccessResult.Companion.ClassType
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.PostUserDeviceUseCase
import app.remote.AuthDataSource
import app.remote.RemoteDataSourceImpl
import app.remote.SessionManager
import app.di3.AppSettingsRepository
import app.di3.UserAuthRepository
import app.di3.UserRepository

class PostUserDeviceUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val userRepository: UserRepository
) : PostUserDeviceUseCase{

    /**
     * The result comes from the branch of the when that matches the response; only the
     * expired-token path makes further calls before it returns.
     */
    override suspend fun execute(
        pushToken: String, deviceId: String
    ): DataAccessResult.OperationResult {
        // This bare cast smart-casts userRepository for the rest of the function, so
        // registerPushToken resolves on RemoteDataSourceImpl; another type would throw
        // ClassCastException here.
        userRepository as RemoteDataSourceImpl
        when(val responseData = userRepository.registerPushToken(pushToken, deviceId)){
            is ServiceResponse.Success -> {
                return DataAccessResult.OperationResult.of(responseData.data)
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
                // The error body is parsed from the message; a null result sends the call to the
                // errorOf(message) branch below.
                val errorData =
                    ServiceResponse.jsonToErrorData(responseData.message)

                if (errorData?.error == "invalid_token") {
                    (appSettingsRepository as SessionManager).clearSession(true)
                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                }

                // An expired access token is refreshed, the profile reloaded and the request retried
                return if(errorData?.error == "expired-token" && errorData?.errorDescription == "expired token") {
                    // Like the cast above, this smart-casts appSettingsRepository so
                    // getRefreshToken, saveTokens and clearSession can be called without further
                    // casts.
                    appSettingsRepository as SessionManager

                    when (val loginData =
                        (userAuthRepository as AuthDataSource).refreshToken(appSettingsRepository.getRefreshToken())
                    ) {
                        is ServiceResponse.Success -> {
                            // Inside run, this is the new login data, so the profile is fetched
                            // with the freshly issued access token.
                            loginData.data.run {
                                when (val userData =
                                    userAuthRepository.fetchProfile(this.accessToken)) {
                                    is ServiceResponse.Success -> {
                                        appSettingsRepository.saveTokens(
                                            userData.data,
                                            loginData.data.accessToken,
                                            loginData.data.refreshToken
                                        )
                                        // The retry calls execute again with the saved tokens;
                                        // each further expired-token reply repeats the refresh and
                                        // retry.
                                        execute(pushToken, deviceId)
                                    }


                                    is ServiceResponse.Error -> {
                                        // A failed profile fetch is handled like an invalid token:
                                        // the session is cleared and "invalid_token" is returned.
                                        appSettingsRepository.clearSession(true)
                                        DataAccessResult.OperationResult.errorOf(
                                            "invalid_token"
                                        )
                                    }

                                    is ServiceResponse.Cancel -> {
                                        DataAccessResult.OperationResult.cancel()
                                    }
                                }
                            }
                        }

                        is ServiceResponse.Error -> {
                            // A failed refresh also clears the session and reports
                            // "invalid_token", the same as the profile failure above.
                            appSettingsRepository.clearSession(true)
                            DataAccessResult.OperationResult.errorOf(
                                "invalid_token"
                            )
                        }

                        is ServiceResponse.Cancel -> {
                            DataAccessResult.OperationResult.cancel()
                        }
                    }

                } else {
                    // Any other unauthorized error, including a body that can't be parsed, is
                    // passed on with its raw message.
                    DataAccessResult.OperationResult.errorOf(responseData.message)
                }
            }

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                val errorData =
                    ServiceResponse.jsonToErrorData(responseData.message)

                // An invalid-parameter reply can also carry invalid_token, which clears the
                // session just as the unauthorized branch does.
                return if(errorData?.error == "invalid_token") {
                    appSettingsRepository as SessionManager
                    appSettingsRepository.clearSession(true)
                    DataAccessResult.OperationResult.errorOf(
                        "invalid_token"
                    )
                } else {
                    DataAccessResult.OperationResult.errorOf(responseData.message)
                }
            }

            is ServiceResponse.Error -> {
                // This branch must stay after the specific HttpError branches, because when takes
                // the first match and these would otherwise be caught here.
                return DataAccessResult.OperationResult.errorOf(responseData.message)
            }

            is ServiceResponse.Cancel -> {
                return DataAccessResult.OperationResult.cancel()
            }
        }
    }


    override suspend fun registerPushFcm(token: String):DataAccessResult.OperationResult{
        // registerDeviceId runs before resultExecute is called; its response is passed in as an
        // argument.
        return DataAccessResult.resultExecute(
            ClassType.OPERATION_RESULT,
            userAuthRepository,
            appSettingsRepository,
            (userRepository as RemoteDataSourceImpl).registerDeviceId(token)
        ){
            // If resultExecute invokes the lambda, it runs registerPushFcm again, which sends a
            // new request; the cast matches the lambda's expected result type.
            registerPushFcm(token) as DataAccessResult<com.pelvavio.safieviewer.data.model.PostResponse>
        } as DataAccessResult.OperationResult
    }

    override suspend fun deletePushFcm(token: String): DataAccessResult.OperationResult {
        return DataAccessResult.resultExecute(
            ClassType.OPERATION_RESULT,
            userAuthRepository,
            appSettingsRepository,
            (userRepository as RemoteDataSourceImpl).removeSubscription(token),
        ){
            // This retry lambda calls deletePushFcm again, so a retry issues a fresh
            // removeSubscription request.
            deletePushFcm(token) as DataAccessResult<com.pelvavio.safieviewer.data.model.PostResponse>
        } as DataAccessResult.OperationResult
    }

}
