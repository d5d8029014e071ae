/*
 * Opens SnapShotSearchFilterTagActivity with a SnapShotTagFilter under FILTER_TAG_EXTRA and reads
 * the returned tag filter back from that key.
 */
package app.snapshot

import android.content.Intent
import android.content.Context
import com.pelvavio.safieviewer.data.model.SnapShotTagFilter
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterTagActivity
import androidx.activity.result.contract.ActivityResultContract

class SnapShotTagFilterContract : ActivityResultContract<SnapShotTagFilter, SnapShotTagFilter?>() {
    override fun createIntent(context: Context, input: SnapShotTagFilter): Intent =
        Intent(context, SnapShotSearchFilterTagActivity::class.java).putExtra("FILTER_TAG_EXTRA", input)
    /**
     * -1 is the value of Activity.RESULT_OK, so only a successful result reads the extra. Any
     * other code gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SnapShotTagFilter? = if (resultCode == -1) intent?.getSerializableExtra("FILTER_TAG_EXTRA") as SnapShotTagFilter else null
}
