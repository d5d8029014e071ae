package app.snapshot

import android.app.Activity
import android.content.Intent
import androidx.activity.k_2
import com.pelvavio.safieviewer.data.model.SnapShotFilterData
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterActivity
import jb.r_2

class SnapShotFilterContract protected constructor() : r_2<SnapShotFilterData, SnapShotFilterData?>(0) {
    /**
     * The filter goes out under the key the result is later read back from.
     */
    override fun D(context: k_2, input: SnapShotFilterData): Intent =
        Intent(context, SnapShotSearchFilterActivity::class.java).putExtra("SNAP_SHOT_FILTER_EXTRA", input)

    /**
     * Only RESULT_OK yields a result; cancel or any other code returns null.
     */
    override fun h0(intent: Intent?, resultCode: Int): SnapShotFilterData? = if (resultCode == Activity.RESULT_OK) intent?.getSerializableExtra("SNAP_SHOT_FILTER_EXTRA") as SnapShotFilterData else null
}
