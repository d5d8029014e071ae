/*
 * Turns a ServiceResponse from a snapshot call into a fixed set of outcomes. responseToResult
 * checks the response subtype and, for errors, the ErrorData parsed from the message, then picks
 * Success, Cancel, NoPermission, NotFound or Unknown. The private checks run in a fixed order, so
 * a permission match wins over a not-found one.
 */
package com.pelvavio.safieviewer.domain.model

import com.pelvavio.safieviewer.data.model.ErrorData

sealed class SnapShotResult private constructor() {
    companion object {
        private const val DELETE_ALL_API_ERROR_NOT_FOUND = "The snapshots are not found."
        private const val DOWNLOAD_API_ERROR_NOT_FOUND = "Snapshot not found"

        @Suppress("UNCHECKED_CAST")
        fun <T> responseToResult(response: ServiceResponse<T>): SnapShotResult = when (response) {
            is ServiceResponse.Success -> Success
            is ServiceResponse.Cancel -> Error.Cancel
            is ServiceResponse.Error -> with(response as ServiceResponse.Error<T>) {
                val data = ServiceResponse.jsonToErrorData(message)
                if ((isForbiddenError(data)) or (isInvalidParameterError(data))) {
                    Error.NoPermission
                } else {
                    if (isNotFoundError(data)) {
                        Error.NotFound
                    } else {
                        // Falls back to the raw message whenever data?.errorDescription is null.
                        Error.Unknown(data?.errorDescription ?: message)
                    }
                }
            }
        }

        private fun ServiceResponse.Error<*>.isForbiddenError(data: ErrorData?): Boolean {
            return this is ServiceResponse.Error.HttpError.Forbidden
                    && data?.error == "forbidden"
                    && data.errorDescription == "don't have permission"
        }

        private fun ServiceResponse.Error<*>.isInvalidParameterError(data: ErrorData?): Boolean {
            return this is ServiceResponse.Error.HttpError.InvalidParameter
                    && data?.error == "invalid_param"
                    && data.errorDescription == "invalid id"
        }

        /**
         * Matches on description text alone, whatever the HTTP subtype, so the wording must be
         * exactly one of the two constants; null data gives false.
         */
        private fun isNotFoundError(data: ErrorData?): Boolean {
            return (data?.errorDescription == DOWNLOAD_API_ERROR_NOT_FOUND
                    || data?.errorDescription == DELETE_ALL_API_ERROR_NOT_FOUND)
        }
    }

    object Success : SnapShotResult()

    sealed class Error : SnapShotResult() {
        object Cancel : Error()

        data class Unknown(val message: String) : Error()

        object NoPermission : Error()

        object NotFound : Error()
    }
}
