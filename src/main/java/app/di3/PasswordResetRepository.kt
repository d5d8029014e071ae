/*
 * One suspend call taking a bearer string and answering with a ResponseWithDescription.
 */
package app.di3

import com.pelvavio.safieviewer.data.model.ResponseWithDescription
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by AccountServiceAdapter.
 */
interface PasswordResetRepository {
    suspend fun getUserInfo(bearer: String): ServiceResponse<ResponseWithDescription>
}
