/*
 * Represents whether a camera installation finished or failed, and turns a failure's description
 * into a string resource id for display.
 */
package com.pelvavio.safieviewer.domain.model

import android.util.Log
import app.support.ErrorMessageMapper
import com.pelvavio.safieviewer.R

sealed class InstallationState {
    object Finished: InstallationState()
    data class ApiError(
        val errorDescription: String?
    ): InstallationState() {
        /**
         * Returns the mapper's id for a known description; a null or unmapped description falls
         * back to the installation-failed message, and only the unmapped case logs a warning.
         */
        fun toErrorMessageId(): Int {
            errorDescription.let {errorDescription ->
                return if (errorDescription == null) {
                    R.string.camera_footer_installation_failed_to_complete
                } else {
                    ErrorMessageMapper.messageIdOf(errorDescription)?.let {
                        it
                    } ?: run {
                        Log.w("$TAG#toErrorMessageId", "unknown error description ${this.errorDescription}")
                        R.string.camera_footer_installation_failed_to_complete
                    }
                }
            }
        }
        companion object {
            private val TAG = ApiError::class.java.simpleName
        }
    }
}
