/*
 * Two suspend calls: one takes a whole Device object and answers with an Android Bitmap, the other
 * takes a nullable deviceId string.
 */
package app.di3

import android.graphics.Bitmap
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.ThumbnailServer
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by DeviceServiceImpl.
 */
interface DeviceService {
    suspend fun fetchDevice(deviceIds: Device): ServiceResponse<Bitmap>

    suspend fun fetchDeviceName(deviceId: String?): ServiceResponse<ThumbnailServer>
}
