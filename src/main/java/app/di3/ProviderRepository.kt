/*
 * One suspend call with a nullable providerId, answering with a Provider.
 */
package app.di3

import com.pelvavio.safieviewer.data.model.Provider
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by ServiceInfoServiceImpl.
 */
interface ProviderRepository {
    suspend fun getServiceInfo(providerId: String?): ServiceResponse<Provider>
}
