/*
 * Fetches an SSO login endpoint by id and emailIdp value. resetState is true while the request
 * runs and is set back to false on both outcomes.
 */
package app.login

import com.google.gson.Gson
import com.pelvavio.safieviewer.data.model.ErrorData
import com.pelvavio.safieviewer.data.model.Event

internal suspend fun LoginInputViewModel.loadEndPoint(endpointId: String, emailIdp: Int) {

    // Enable progress indicator
    resetState.value = true

    val response = repository.getSsoEndpoint(endpointId, emailIdp)

    if (response.isSuccessful) {
        // A successful response with no body or no loginEndpoint posts nothing to inputState.
        response.body()?.loginEndpoint?.let {
            inputState.value = Event(it)
        }
        resetState.value = false
    } else {
        // The error body is parsed with Gson, and backupState receives its message, or an empty
        // string when there is none.
        val errorData: ErrorData? =
            Gson().fromJson(
                response.errorBody()?.string(),
                ErrorData::class.java
            )
        backupState.value = Event(errorData?.message ?: "")
        resetState.value = false
    }
}
