/*
 * Loads one provider through the view model's use case and publishes its data, an expired-token
 * flag or an error message.
 */
package app.provider2

class FetchProviderJob(
    private val viewModel: ProviderViewModel,
    private val providerId: String
) {
    suspend fun run() {
        val result = viewModel.fetchProviderUseCase.execute(providerId)
        if (result.isSuccess) {
            viewModel.providerData.value = result.data
        } else {
            // Only "invalid_token" sets tokenExpired; providerError is left unchanged.
            if (result.message == "invalid_token") {
                viewModel.tokenExpired.value = true
            } else {
                viewModel.providerError.value = result.message
            }
        }
    }
}
