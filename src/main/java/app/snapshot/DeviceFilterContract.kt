/*
 * Activity result contract that opens SnapShotSearchFilterDeviceActivity with the given Device
 * under FILTER_DEVICE_EXTRA, where the Device may be null, and reads a SnapShotDeviceFilter back
 * from that same key.
 */
package app.snapshot

import android.app.Activity
import android.content.Intent
import android.content.Context
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.SnapShotDeviceFilter
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterDeviceActivity
import androidx.activity.result.contract.ActivityResultContract

class DeviceFilterContract : ActivityResultContract<Device?, SnapShotDeviceFilter?>() {
    override fun createIntent(context: Context, input: Device?): Intent =
        Intent(context, SnapShotSearchFilterDeviceActivity::class.java).putExtra("FILTER_DEVICE_EXTRA", input)

    /**
     * Only RESULT_OK reads the extra. Any other result code, such as a cancel, yields null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SnapShotDeviceFilter? = if (resultCode == Activity.RESULT_OK) intent?.getSerializableExtra("FILTER_DEVICE_EXTRA") as SnapShotDeviceFilter else null
}
