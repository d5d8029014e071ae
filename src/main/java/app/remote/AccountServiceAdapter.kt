/*
 * Adapts the password reset API to the repository: getUserInfo passes the bearer string to
 * requestPasswordReset and returns either the response or any caught Exception wrapped in a
 * ServiceResponse.
 */
package app.remote

import app.api.PasswordResetApi
import app.di3.PasswordResetRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.data.model.ResponseWithDescription

class AccountServiceAdapter(
    private val remote: PasswordResetApi
) : PasswordResetRepository {


    override suspend fun getUserInfo(bearer: String): ServiceResponse<ResponseWithDescription> {
        return try {
            ServiceResponse.of(remote.requestPasswordReset(bearer))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }
}
