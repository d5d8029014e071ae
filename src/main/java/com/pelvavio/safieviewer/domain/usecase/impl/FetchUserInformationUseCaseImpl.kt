/*
 * Loads the current user with the stored access token and maps each ServiceResponse to a
 * DataAccessResult.FetchResult. It uses the same error handling as the talkback codec fetch. An
 * invalid_token body clears the session. An Unauthorized expired-token body refreshes the tokens,
 * fetches the profile with the new access token, saves all three through AppSettingsRepository and
 * calls execute again. Other errors pass result.message through, and a cancel becomes a cancel
 * result.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.UserAuthRepository
import app.di3.UserRepository
import com.pelvavio.safieviewer.data.model.UserInformation
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchUserInformationUseCase

class FetchUserInformationUseCaseImpl(
	private val userAuthRepository: UserAuthRepository,
	private val appSettingsRepository: AppSettingsRepository,
	private val userRepository: UserRepository
): FetchUserInformationUseCase {

	override suspend fun execute(): DataAccessResult.FetchResult<UserInformation> {
		// The access token is read again on each call to execute, including the retry made after
		// saveTokens.
		return when(val result = this.userRepository.getCurrentUser(appSettingsRepository.getAccessToken())){
			is ServiceResponse.Success -> DataAccessResult.FetchResult.of(result.data)
			is ServiceResponse.Error.HttpError.InvalidParameter -> {
				val errorData = ServiceResponse.jsonToErrorData(result.message)
				if(errorData?.error == "invalid_token"){
					this.appSettingsRepository.clearSession(true)
					DataAccessResult.FetchResult.errorOf("invalid_token", null)
				}else {
					DataAccessResult.FetchResult.errorOf(result.message, null)
				}
			}
			is ServiceResponse.Error.HttpError.Unauthorized -> {
				val errorData = ServiceResponse.jsonToErrorData(result.message)
				// Checking invalid_token first means it is never refreshed. A null errorData
				// passes this test and ends at the message error below.
				if(errorData?.error != "invalid_token") {
					if (errorData?.error == "expired-token" && errorData.errorDescription == "expired token") {
						// Refresh the session and retry once the new tokens are stored
						when(val renewTokenResult = this.userAuthRepository.refreshToken(appSettingsRepository.getRefreshToken())){
							is ServiceResponse.Success -> {
								// The profile is fetched with the new access token before anything
								// is saved. If that fetch fails, the session is cleared and the
								// refreshed tokens are not stored.
								val tokenInfoResult = this.userAuthRepository.fetchProfile(renewTokenResult.data.accessToken)
								if (tokenInfoResult is ServiceResponse.Success) {
									this.appSettingsRepository.saveTokens(tokenInfoResult.data, renewTokenResult.data.accessToken, renewTokenResult.data.refreshToken)
									return execute()
								} else if (tokenInfoResult is ServiceResponse.Error) {
									this.appSettingsRepository.clearSession(true)
									DataAccessResult.FetchResult.errorOf("invalid_token", null)
								} else if (tokenInfoResult is ServiceResponse.Cancel) {
									DataAccessResult.FetchResult.cancel(null)
								}else{
									throw NoWhenBranchMatchedException()
								}
							}
							is ServiceResponse.Error -> {
								// A failed refresh clears the session and is reported as
								// invalid_token rather than with the server's message.
								this.appSettingsRepository.clearSession(true)
								DataAccessResult.FetchResult.errorOf("invalid_token", null)
							}
							is ServiceResponse.Cancel -> {
								DataAccessResult.FetchResult.cancel(null)
							}
							else -> throw NoWhenBranchMatchedException()
						}
					} else {
						DataAccessResult.FetchResult.errorOf(result.message, null)
					}
				}else{
					this.appSettingsRepository.clearSession(true)
					DataAccessResult.FetchResult.errorOf("invalid_token", null)
				}
			}
			is ServiceResponse.Error -> {
				DataAccessResult.FetchResult.errorOf(result.message, null)
			}
			is ServiceResponse.Cancel -> {
				DataAccessResult.FetchResult.cancel(null)
			}
			else->{
				throw NoWhenBranchMatchedException()
			}
		}
	}
}
