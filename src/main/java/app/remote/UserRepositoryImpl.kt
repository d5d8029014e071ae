/*
 * Forwards firmware requests to FirmwareService with the session's bearer token, wrapping each
 * response, or any Exception raised while casting the session, fetching the token or calling the
 * API, in a ServiceResponse.
 */
package app.remote

import app.api.FirmwareService
import app.di3.AppSettingsRepository
import app.di3.FirmwareRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse

class UserRepositoryImpl(
    private val api: FirmwareService,
    private val session: AppSettingsRepository
) : FirmwareRepository {

    /**
     * The parameter, named after the API method, is sent as getFirmwareUpdateInfo's second
     * argument.
     */
    override suspend fun loadSettings(getFirmwareUpdateInfo: String): ServiceResponse<*> {

        return try {
            val token = (session as SessionManager).getBearerToken()

            api.getFirmwareUpdateInfo(
                token,
                getFirmwareUpdateInfo
            ).let {
                ServiceResponse.of(it)
            }
        } catch (e: Exception) {

            ServiceResponse.of<Any>(e)
        }
    }

    /**
     * Passes its string to startFirmwareUpdate the same way.
     */
    override suspend fun clearSettings(startFirmwareUpdate: String): ServiceResponse<*> {

        return try {
            val token = (session as SessionManager).getBearerToken()

            api.startFirmwareUpdate(
                token,
                startFirmwareUpdate
            ).let {
                ServiceResponse.of(it)
            }
        } catch (e: Exception) {

            ServiceResponse.of<Any>(e)
        }
    }
}
