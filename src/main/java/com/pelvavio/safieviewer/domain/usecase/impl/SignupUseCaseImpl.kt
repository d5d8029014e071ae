/*
 * Calls getLatestVersion with an email and password and reduces the ServiceResponse to one
 * SignupResult value. Network and internal server errors get their own values. An InvalidParameter
 * body is parsed, and its description is compared against a known password message. Every other
 * error becomes UNKNOWN_ERROR, and any non-error, non-success response becomes CANCELLED.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import android.util.Log

import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.SignupResult
import com.pelvavio.safieviewer.domain.usecase.SignupUseCase

import json.InvalidJsonException

import app.di3.UserRepository

import app.remote.RemoteDataSourceImpl

class SignupUseCaseImpl constructor(
    private val userRepository: UserRepository
) : SignupUseCase {
    companion object {
        /**
         * Log tag taken from the class name.
         */
        private val TAG = SignupUseCaseImpl::class.simpleName

        /**
         * Compared exactly with the server's errorDescription; a change in case or wording yields
         * UNKNOWN_ERROR instead of INAPPROPRIATE_PASSWORD.
         */
        private const val USER_API_INVALID_PASSWORD = "password is invalid"
    }

    override suspend fun execute(
        email: String,
        password: String
    ): SignupResult {
        return when (val response =
            (userRepository as RemoteDataSourceImpl).getLatestVersion(email, password)) {
            is ServiceResponse.Success -> {
                Log.d(TAG, "success: ${response.data}")
                SignupResult.OK
            }
            is ServiceResponse.Error.NetworkError -> {
                SignupResult.NETWORK_ERROR
            }
            is ServiceResponse.Error.HttpError.InternalServerError -> {
                SignupResult.INTERNAL_SERVER_ERROR
            }
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // Parse failures from jsonToErrorData are caught below, so a bad body leads to
                // UNKNOWN_ERROR and is not thrown to the caller.
                try {
                    val errorData = ServiceResponse.jsonToErrorData(response.message)
                    when (errorData?.errorDescription) {
                        USER_API_INVALID_PASSWORD -> SignupResult.INAPPROPRIATE_PASSWORD
                        else -> {
                            Log.d(TAG,
                                "unknown error errorDescription: ${errorData?.errorDescription}"
                            )

                            // A null errorData also arrives here, because the safe call yields a
                            // null description that matches no constant.
                            SignupResult.UNKNOWN_ERROR
                        }
                    }
                } catch (_: InvalidJsonException) {
                    // The raw message is logged, since no parsed description exists.
                    Log.d(TAG, "unknown error string: ${response.message}")
                    SignupResult.UNKNOWN_ERROR
                } catch (_: NullPointerException) {
                    Log.d(TAG, "unknown error string: ${response.message}")
                    SignupResult.UNKNOWN_ERROR
                }
            }
            is ServiceResponse.Error -> {
                SignupResult.UNKNOWN_ERROR
            }
            else -> SignupResult.CANCELLED
        }
    }
}
