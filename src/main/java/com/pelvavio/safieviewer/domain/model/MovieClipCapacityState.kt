/*
 * Represents a movie clip capacity lookup as an invalid token, a successful result carrying the
 * capacity, or an API error whose description is turned into a string resource id.
 */
package com.pelvavio.safieviewer.domain.model

import android.util.Log
import app.support.ErrorMessageMapper
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.MovieClipCapacity

sealed class MovieClipCapacityState {
    object InvalidToken : MovieClipCapacityState()
    data class Success(
        val capacity: MovieClipCapacity
    ) : MovieClipCapacityState()
    data class ApiError(
        val errorDescription: String?
    ) : MovieClipCapacityState() {
        /**
         * A null description goes straight to the capacity error message; a non-null one uses the
         * mapper's id, and only when the mapper returns null is a warning logged and the same
         * fallback used.
         */
        fun toErrorMessageId(): Int {
            errorDescription.let { errorDescription ->
                return if (errorDescription == null) {
                    R.string.create_movieclip_error_get_capacity
                } else {
                    ErrorMessageMapper.messageIdOf(errorDescription)?.let {
                        it
                    } ?: run {
                        Log.w("$TAG#toErrorMessageId", "unknown error description ${this.errorDescription}")
                        R.string.create_movieclip_error_get_capacity
                    }
                }
            }
        }

        companion object {
            private val TAG = ApiError::class.java.simpleName
        }
    }
}
