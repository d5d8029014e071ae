/*
 * Represents pan-tilt-zoom control as available, unavailable or failed with an API error, and
 * builds the first two from an availability model; errors resolve their description to a string
 * resource id.
 */
package com.pelvavio.safieviewer.domain.model

import android.util.Log
import app.support.ErrorMessageMapper
import com.pelvavio.safieviewer.R

sealed class PTZAvailableState {
    data class ApiError(
        val errorDescription: String?
    ) : PTZAvailableState() {
        /**
         * Falls back to the failed-to-get-availability message for a null or unmapped description,
         * logging a warning only for the unmapped case.
         */
        fun toErrorMessageId(): Int {
            errorDescription.let {errorDescription ->
                return if (errorDescription == null) {
                    R.string.api_error_description_failed_get_available
                } else {
                    ErrorMessageMapper.messageIdOf(errorDescription)?.let {
                        it
                    } ?: run {
                        Log.w("$TAG#toErrorMessageId", "unknown error description ${this.errorDescription}")
                        R.string.api_error_description_failed_get_available
                    }
                }
            }
        }
        companion object {
            private val TAG = ApiError::class.java.simpleName
        }
    }
    object Available: PTZAvailableState()
    object Unavailable: PTZAvailableState()

    companion object {
        /**
         * Reads only the ptz flag, so true gives Available and false gives Unavailable.
         */
        fun ptzAvailableToState(available: com.pelvavio.safieviewer.data.model.Available): PTZAvailableState {
            return if (available.ptz) {
                Available
            } else {
                Unavailable
            }
        }
    }
}
