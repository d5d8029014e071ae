/*
 * Asks the remote service to create a snapshot for one store and wraps either its response or any
 * thrown Exception in a ServiceResponse.
 */
package app.remote

import android.util.Log
import com.pelvavio.safieviewer.domain.model.ServiceResponse

internal class CreateSnapShot(
    private val repository: DeviceRemoteService,
    private val storeId: String
) {

    suspend operator fun invoke(): ServiceResponse<*> {
        return try {
            val token = (repository.session as SessionManager).getBearerToken()

            repository.remote.createSnapshot(token, storeId).let { response ->
                ServiceResponse.of(response)
            }
        } catch (e: Exception) {
            // Log tag joins the service TAG with the method name.
            val message = "${DeviceRemoteService.TAG}#createSnapShot"

            Log.w(message, "failed createSnapShot ", e)

            ServiceResponse.of<Any>(e)
        }
    }
}
