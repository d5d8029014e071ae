/*
 * Opens SnapShotSearchFilterActivity with the current SnapShotFilterData under
 * SNAP_SHOT_FILTER_EXTRA. When that activity finishes with RESULT_OK, it reads the returned filter
 * from the same key. Every other result code gives null.
 */
package app.snapshot

import android.app.Activity
import android.content.Intent
import android.content.Context
import com.pelvavio.safieviewer.data.model.SnapShotFilterData
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterActivity
import androidx.activity.result.contract.ActivityResultContract

class SnapShotFilterContract : ActivityResultContract<SnapShotFilterData, SnapShotFilterData?>() {
    override fun createIntent(context: Context, input: SnapShotFilterData): Intent =
        Intent(context, SnapShotSearchFilterActivity::class.java).putExtra("SNAP_SHOT_FILTER_EXTRA", input)

    override fun parseResult(resultCode: Int, intent: Intent?): SnapShotFilterData? = if (resultCode == Activity.RESULT_OK) intent?.getSerializableExtra("SNAP_SHOT_FILTER_EXTRA") as SnapShotFilterData else null
}
