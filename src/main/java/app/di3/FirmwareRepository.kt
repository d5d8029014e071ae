/*
 * Two suspend calls, each taking one string and returning an untyped ServiceResponse whose payload
 * callers cast.
 */
package app.di3

import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by UserRepositoryImpl.
 */
interface FirmwareRepository {
    suspend fun loadSettings(getFirmwareUpdateInfo: String): ServiceResponse<*>

    suspend fun clearSettings(startFirmwareUpdate: String): ServiceResponse<*>
}
