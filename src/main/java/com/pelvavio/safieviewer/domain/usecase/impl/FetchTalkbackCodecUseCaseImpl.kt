/*
 * Fetches a device's talkback codec from its storage status and turns each ServiceResponse into a
 * DataAccessResult.FetchResult. A success carries the codec. An error whose JSON body names
 * invalid_token clears the session. An Unauthorized expired-token response refreshes the tokens
 * through UserAuthRepository, fetches the profile, saves the tokens in AppSettingsRepository and
 * then calls execute again. The refresh must finish before that retry, because the retry starts
 * over from getStorageStatus.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.TalkbackRepository
import app.di3.UserAuthRepository
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchTalkbackCodecUseCase

class FetchTalkbackCodecUseCaseImpl(
	private val userAuthRepository: UserAuthRepository,
	private val appSettingsRepository: AppSettingsRepository,
	private val talkbackRepository: TalkbackRepository
): FetchTalkbackCodecUseCase {
	override suspend fun execute(deviceArn: String): DataAccessResult.FetchResult<String> {
		// The specific HttpError branches must stay above the general Error branch, because when
		// takes the first type that matches.
		return when(val result = this.talkbackRepository.getStorageStatus(deviceArn)){
			is ServiceResponse.Success -> {
				DataAccessResult.FetchResult.of("success", null, result.data.codec)
			}
			
			is ServiceResponse.Error.HttpError.InvalidParameter -> {
				val errorData = ServiceResponse.jsonToErrorData(result.message)
				// If the body does not parse, errorData?.error is null, so this falls through to
				// the error built from the raw message.
				if(errorData?.error == "invalid_token"){
					this.appSettingsRepository.clearSession(true)
					DataAccessResult.FetchResult.errorOf("invalid_token", null)
				}else {
					DataAccessResult.FetchResult.errorOf(result.message, null)
				}
			}
			is ServiceResponse.Error.HttpError.Unauthorized -> {
				val errorData = ServiceResponse.jsonToErrorData(result.message)
				// A null errorData passes this test, then fails the expired-token test below, so
				// the raw message is returned.
				if (errorData?.error != "invalid_token") {
					// Both fields must match exactly: error "expired-token" with errorDescription
					// "expired token" refreshes, while "expired-token" with any other description
					// returns result.message.
					if (errorData?.error == "expired-token" && errorData.errorDescription == "expired token") {
						// Refresh the session and retry once the new tokens are stored
						when (val renewTokenResult = this.userAuthRepository.refreshToken(appSettingsRepository.getRefreshToken())) {
							is ServiceResponse.Success -> {
								val tokenInfoResult = this.userAuthRepository.fetchProfile(renewTokenResult.data.accessToken)
								if (tokenInfoResult is ServiceResponse.Success) {
									this.appSettingsRepository.saveTokens(tokenInfoResult.data, renewTokenResult.data.accessToken, renewTokenResult.data.refreshToken)
									// This returns straight out of execute, so the retry's result
									// replaces this one instead of passing through the outer when.
									return execute(deviceArn)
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
				DataAccessResult.FetchResult.cancel("dummy")
			}
			else->{
				throw NoWhenBranchMatchedException()
			}
		}
	}

}
