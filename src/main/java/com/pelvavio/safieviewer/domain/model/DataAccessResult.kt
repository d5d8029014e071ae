/*
 * Wraps the outcome of a data access call in a success flag, a message and optional data, and
 * turns ServiceResponse values into these results. resultExecute is the entry point. A Success
 * becomes a FetchResult or an OperationResult according to ClassType, and a Cancel becomes a
 * cancelled result. An Error is sorted by kind: token errors clear the session through
 * AppSettingsRepository, while an expired token is refreshed through UserAuthRepository, followed
 * by a profile fetch and saveTokens, and only then does the caller's retry lambda run.
 */
package com.pelvavio.safieviewer.domain.model

import app.di3.AppSettingsRepository
import app.di3.UserAuthRepository
import com.pelvavio.safieviewer.data.model.ErrorData
import com.pelvavio.safieviewer.data.model.PostResponse

/**
 * The three values are fixed at construction; the subclasses only decide how they are derived from
 * a response.
 */
sealed class DataAccessResult<T>(
  val isSuccess: Boolean,
  val message: String,
  val data: T?,
) {
  class FetchResult<T>(
    isSuccess: Boolean,
    message: String,
    data: T?
  ): DataAccessResult<T>(isSuccess, message, data) {
    companion object {
      fun <T> of(data: T?): FetchResult<T> {
        return FetchResult(true, "", data)
      }

      /**
       * isSuccess needs status to equal "success" exactly, so "Success" or null gives false. With
       * errorData present the message reads like "error: description" with reasons on an indented
       * second line; a null errorData gives an empty message.
       */
      fun <T> of(status: String, errorData: ErrorData?, data: T?): FetchResult<T> {
        val isSuccess = status == STATUS_SUCCESS
        val message = errorData?.let {
          "${it.error}: ${it.errorDescription}\n  ${it.reasons}"
        } ?: ""
        return FetchResult(isSuccess, message, data)
      }

      fun <T> cancel(data: T? = null): FetchResult<T> {
        return FetchResult(false, RESULT_CANCELLED, data)
      }

      fun <T> errorOf(message: String, data: T? = null): FetchResult<T> {
        return FetchResult(false, message, data)
      }

    }
  }

  /**
   * data is always Unit, which lets an OperationResult stand in for a DataAccessResult<Unit>.
   */
  class OperationResult(
    isSuccess: Boolean,
    message: String,
  ): DataAccessResult<Unit>(isSuccess, message, Unit) {
    companion object {
      /**
       * Uses the same message format as FetchResult.of, but takes the status and error from the
       * PostResponse itself.
       */
      fun of(response: PostResponse): OperationResult {
        val isSuccess = response.status == STATUS_SUCCESS
        val message = response.errorData?.let {
          "${it.error}: ${it.errorDescription}\n  ${it.reasons}"
        } ?: ""
        return OperationResult(isSuccess, message)
      }

      fun cancel(): OperationResult {
        return OperationResult(false, RESULT_CANCELLED)
      }

      fun errorOf(message: String): OperationResult {
        return OperationResult(false, message)
      }

    }
  }

  companion object {

    enum class ClassType {
      FETCH_RESULT,
      OPERATION_RESULT,
    }

    private enum class ResultType {
      ERROR,
      CANCEL,
    }

    private const val RESULT_CANCELLED = "Cancelled"
    private const val STATUS_SUCCESS = "success"

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> makeErrorResult(
      type: ClassType,
      resultType: ResultType,
      fallbackData: T?,
      message: String = "",
    ): DataAccessResult<T> {
      // fallbackData reaches only FetchResult results; OperationResult has no data slot and drops
      // it. For CANCEL the message argument is ignored and the fixed cancelled text is used.
      return when (resultType) {
        ResultType.ERROR -> {
          when (type) {
            ClassType.FETCH_RESULT -> FetchResult.errorOf(message, fallbackData)
            // Generic types are erased, so this cast is not checked at runtime.
            ClassType.OPERATION_RESULT -> OperationResult.errorOf(message) as DataAccessResult<T>
          }
        }
        ResultType.CANCEL -> {
          when (type) {
            ClassType.FETCH_RESULT -> FetchResult.cancel(fallbackData)
            ClassType.OPERATION_RESULT -> OperationResult.cancel() as DataAccessResult<T>
          }
        }
      }
    }


    @Suppress("UNCHECKED_CAST")
    suspend fun <T> resultExecute(
      type: ClassType,
      userAuthRepository: UserAuthRepository,
      appSettingsRepository: AppSettingsRepository,
      response: ServiceResponse<T>,
      fallbackData: T? = null,
      clearSessionOnInvalidIp: Boolean = false,
      retry: suspend () -> DataAccessResult<T>,
    ): DataAccessResult<T> {
      when (response) {
        is ServiceResponse.Success -> {
          when (type) {
            ClassType.FETCH_RESULT -> {
              return FetchResult.of(response.data)
            }

            ClassType.OPERATION_RESULT -> {
              // This cast is checked at runtime and throws ClassCastException if the payload is
              // not a PostResponse.
              return OperationResult.of(response.data as PostResponse) as DataAccessResult<T>
            }
          }
        }

        is ServiceResponse.Error -> {
          when (response) {
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
              val errorData = ServiceResponse.jsonToErrorData(response.message)
              // If jsonToErrorData returns null, the safe call falls through to the else branch,
              // which passes the raw response message on.
              if (errorData?.error == "invalid_token") {
                appSettingsRepository.clearSession(true)
                return makeErrorResult(type, ResultType.ERROR, fallbackData, "invalid_token")

              } else {
                return makeErrorResult(type, ResultType.ERROR, fallbackData, response.message)
              }
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
              val errorData = ServiceResponse.jsonToErrorData(response.message)
              // An Unauthorized response has three outcomes: an invalid token clears the session,
              // an expired token is refreshed and the request retried, and anything else is
              // returned as a plain error.
              if (errorData?.error == "invalid_token") {
                appSettingsRepository.clearSession(true)
                return makeErrorResult(type, ResultType.ERROR, fallbackData, "invalid_token")
              } else if (
                errorData?.error == "expired-token" &&
                errorData.errorDescription == "expired token"
              ) {
                // Refresh the tokens, store them and run the original request again
                val refreshTokenResult = userAuthRepository.refreshToken(appSettingsRepository.getRefreshToken())
                // Any error from the refresh clears the session and is reported as invalid_token.
                // A cancel returns a cancelled result and leaves the session as it was.
                val accessToken = when (refreshTokenResult) {
                  is ServiceResponse.Success -> {
                    refreshTokenResult.data.accessToken
                  }

                  is ServiceResponse.Error -> {
                    appSettingsRepository.clearSession(true)
                    return makeErrorResult(type, ResultType.ERROR, fallbackData, "invalid_token")
                  }

                  is ServiceResponse.Cancel -> {
                    return makeErrorResult(type, ResultType.CANCEL, fallbackData)
                  }
                }
                // The profile is fetched with the new access token before anything is stored, so
                // tokens are saved only when both the refresh and the profile call succeed.
                val tokenInfoResult = userAuthRepository.fetchProfile(accessToken)
                val tokenInfo = when (tokenInfoResult) {
                  is ServiceResponse.Success -> {
                    tokenInfoResult.data
                  }

                  is ServiceResponse.Error -> {
                    appSettingsRepository.clearSession(true)
                    return makeErrorResult(type, ResultType.ERROR, fallbackData, "invalid_token")
                  }

                  is ServiceResponse.Cancel -> {
                    return makeErrorResult(type, ResultType.CANCEL, fallbackData)
                  }
                }
                // refreshTokenResult is smart-cast to Success here, because every other branch
                // above has already returned.
                appSettingsRepository.saveTokens(
                  tokenInfo = tokenInfo,
                  accessToken = refreshTokenResult.data.accessToken,
                  refreshToken = refreshTokenResult.data.refreshToken
                )
                // Whatever retry returns is handed back unchanged.
                return retry()

              } else {
                return makeErrorResult(type, ResultType.ERROR, fallbackData, response.message)
              }
            }

            else -> {
              val errorData = ServiceResponse.jsonToErrorData(response.message)
              // An invalid_client_ip error clears the session only when the caller opts in.
              // Otherwise it falls through to a generic error carrying the raw message.
              if (errorData?.error == "invalid_client_ip" && clearSessionOnInvalidIp) {
                appSettingsRepository.clearSession(true)
                return makeErrorResult(type, ResultType.ERROR, fallbackData, "invalid_client_ip")
              }
              return makeErrorResult(type, ResultType.ERROR, fallbackData, response.message)
            }
          }
        }

        is ServiceResponse.Cancel -> {
          // A cancelled response never touches the session.
          return makeErrorResult(type, ResultType.CANCEL, fallbackData)
        }
      }
    }

  }

}
