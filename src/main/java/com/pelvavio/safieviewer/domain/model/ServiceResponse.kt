/*
 * Turns Retrofit responses and thrown exceptions into one sealed result: Success holding the body,
 * a typed Error, or Cancel. The companion factories pick the subtype from the HTTP code or the
 * exception class, and each failure keeps a message taken from the error body or status text.
 * Callers check the subtype before reading success, or use error to reach the message of any
 * failure.
 */
package com.pelvavio.safieviewer.domain.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pelvavio.safieviewer.data.model.ErrorData
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import retrofit2.Response

sealed class ServiceResponse<T> {

    /**
     * Throws IllegalStateException for any non-Success value; the check also smart-casts this so
     * data can be read.
     */
    val success: T get() {
        check(this is Success) { "response must be success" }
        return data
    }

    /**
     * Null for Success; every Error subclass and Cancel implement ErrorResponse, so any failure is
     * returned here.
     */
    val error get() = this as? ErrorResponse

    data class Success<T>(val data: T) : ServiceResponse<T>()

    /**
     * Keeps the message privately and exposes it through getMessage, which ErrorResponse requires.
     */
    sealed class Error<T>(message: String) : ServiceResponse<T>(), ErrorResponse {

        private val text = message

        override fun getMessage(): String = text

        class BadParameter<T>(message: String) : Error<T>(message)

        class NetworkError<T>(message: String) : Error<T>(message)

        class UnexpectedError<T>(message: String) : Error<T>(message)

        sealed class HttpError<T>(message: String) : Error<T>(message) {
            class InvalidParameter<T>(message: String) : HttpError<T>(message)
            class Unauthorized<T>(message: String) : HttpError<T>(message)
            class Forbidden<T>(message: String) : HttpError<T>(message)
            class NotFound<T>(message: String) : HttpError<T>(message)
            class PreconditionRequired<T>(message: String) : HttpError<T>(message)
            class InternalServerError<T>(message: String) : HttpError<T>(message)
            class BadGateway<T>(message: String) : HttpError<T>(message)
            class ServiceUnavailable<T>(message: String) : HttpError<T>(message)
            class UnexpectedHttpError<T>(message: String) : HttpError<T>(message)
            class NoContent<T>(message: String) : HttpError<T>(message)
        }
    }

    /**
     * of(e) returns this for a CancellationException; the message is empty unless one is passed.
     */
    class Cancel<T>(private val text: String = "") : ServiceResponse<T>(), ErrorResponse {
        override fun getMessage(): String = text
    }

    companion object {

        /**
         * HttpURLConnection has no constant for 428, so httpError uses this one.
         */
        private const val HTTP_PRECONDITION_REQUIRED = 428

        /**
         * Any 2xx code counts as successful, but 204, or a 2xx whose body is null, becomes
         * NoContent, so Success never holds null; non-2xx codes go to httpError.
         */
        fun <T> of(retrofitResponse: Response<T>): ServiceResponse<T> {
            return if (retrofitResponse.isSuccessful) {
                if (retrofitResponse.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    Error.HttpError.NoContent(retrofitResponse.errorBodyOrMessage())
                } else {
                    retrofitResponse.body()?.let { Success(it) } ?: Error.HttpError.NoContent(retrofitResponse.errorBodyOrMessage())
                }
            } else {
                retrofitResponse.httpError()
            }
        }

        /**
         * Same mapping as the single-argument of, but a non-null body is passed through converter;
         * converter is not called for NoContent or errors.
         */
        fun <S, T> of(retrofitResponse: Response<S>, converter: (S) -> T): ServiceResponse<T> {
            return if (retrofitResponse.isSuccessful) {
                if (retrofitResponse.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    Error.HttpError.NoContent(retrofitResponse.errorBodyOrMessage())
                } else {
                    retrofitResponse.body()?.let { Success(converter(it)) } ?: Error.HttpError.NoContent(retrofitResponse.errorBodyOrMessage())
                }
            } else {
                retrofitResponse.httpError()
            }
        }

        /**
         * Cancellation maps to Cancel, IOException to NetworkError and anything else to
         * UnexpectedError; a null exception message becomes empty text.
         */
        fun <T> of(e: Exception): ServiceResponse<T> {
            return when (e) {
                is CancellationException -> Cancel()
                is IOException -> Error.NetworkError(e.message ?: "")
                else -> Error.UnexpectedError(e.message ?: "")
            }
        }

        /**
         * Retrofit gives an error body only for unsuccessful responses, so for 204 this falls back
         * to the HTTP status message.
         */
        private fun <S> Response<S>.errorBodyOrMessage(): String {
            return errorBody()?.string() ?: message()
        }

        /**
         * Example: 428 gives PreconditionRequired and 503 ServiceUnavailable, while an unlisted
         * code such as 409 falls to UnexpectedHttpError.
         */
        private fun <S, T> Response<S>.httpError(): Error.HttpError<T> {
            return when(code()) {
                HttpURLConnection.HTTP_BAD_REQUEST -> Error.HttpError.InvalidParameter(errorBodyOrMessage())
                HttpURLConnection.HTTP_UNAUTHORIZED -> Error.HttpError.Unauthorized(errorBodyOrMessage())
                HttpURLConnection.HTTP_FORBIDDEN -> Error.HttpError.Forbidden(errorBodyOrMessage())
                HttpURLConnection.HTTP_NOT_FOUND -> Error.HttpError.NotFound(errorBodyOrMessage())
                HTTP_PRECONDITION_REQUIRED -> Error.HttpError.PreconditionRequired(errorBodyOrMessage())
                HttpURLConnection.HTTP_INTERNAL_ERROR -> Error.HttpError.InternalServerError(errorBodyOrMessage())
                HttpURLConnection.HTTP_BAD_GATEWAY -> Error.HttpError.BadGateway(errorBodyOrMessage())
                HttpURLConnection.HTTP_UNAVAILABLE -> Error.HttpError.ServiceUnavailable(errorBodyOrMessage())
                else -> Error.HttpError.UnexpectedHttpError(errorBodyOrMessage())
            }
        }

        /**
         * create model from json string
         *
         * @param string : json string
         * @return ErrorData, or null when the string cannot be parsed
         */
        fun jsonToErrorData(string: String): ErrorData? {
            // Only JsonSyntaxException and NullPointerException leave this null; any other
            // exception from Gson reaches the caller.
            var errorData: ErrorData? = null

            try {
                val mapper = Gson()
                errorData = mapper.fromJson(string, ErrorData::class.java)
            } catch (e: JsonSyntaxException) {
                // unparsable input yields null
            } catch (e: NullPointerException) {
                // unparsable input yields null
            }
            return errorData
        }
    }
}
