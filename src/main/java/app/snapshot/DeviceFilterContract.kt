package app.snapshot

import android.app.Activity
import android.content.Intent
import androidx.activity.k_2
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.SnapShotDeviceFilter
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterDeviceActivity
import jb.r_2

class DeviceFilterContract protected constructor() : r_2<Device?, SnapShotDeviceFilter?>(0) {
    /**
     * Input may be null; the result comes back under this key as another type.
     */
    override fun D(context: k_2, input: Device?): Intent =
        Intent(context, SnapShotSearchFilterDeviceActivity::class.java).putExtra("FILTER_DEVICE_EXTRA", input)

    /**
     * Any code but RESULT_OK returns null, so the caller keeps its current filter.
     */
    override fun h0(intent: Intent?, resultCode: Int): SnapShotDeviceFilter? = if (resultCode == Activity.RESULT_OK) intent?.getSerializableExtra("FILTER_DEVICE_EXTRA") as SnapShotDeviceFilter else null
}
