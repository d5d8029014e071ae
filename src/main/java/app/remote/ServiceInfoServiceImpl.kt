/*
 * Looks up a provider record by id through ProviderApi without any bearer token, returning
 * ServiceResponse.of on the result or on any caught exception.
 */
package app.remote

import app.api.ProviderApi
import app.di3.ProviderRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.data.model.Provider

class ServiceInfoServiceImpl(val remoteApi: ProviderApi) :
  ProviderRepository {

  override suspend fun getServiceInfo(providerId: String?): ServiceResponse<Provider> {
    try {
      return ServiceResponse.of(remoteApi.getProvider(providerId))
    } catch (e: Exception) {
      return ServiceResponse.of(e)
    }
  }

}
