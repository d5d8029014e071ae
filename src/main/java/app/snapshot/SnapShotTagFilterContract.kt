package app.snapshot

import android.content.Intent
import androidx.activity.k_2
import com.pelvavio.safieviewer.data.model.SnapShotTagFilter
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterTagActivity
import jb.r_2

class SnapShotTagFilterContract protected constructor() : r_2<SnapShotTagFilter, SnapShotTagFilter?>(0) {
    /**
     * The same extra key carries the filter out and the result back.
     */
    override fun D(context: k_2, input: SnapShotTagFilter): Intent =
        Intent(context, SnapShotSearchFilterTagActivity::class.java).putExtra("FILTER_TAG_EXTRA", input)
    /**
     * -1 equals Activity.RESULT_OK; any other code, including cancel, yields null.
     */
    override fun h0(intent: Intent?, resultCode: Int): SnapShotTagFilter? = if (resultCode == -1) intent?.getSerializableExtra("FILTER_TAG_EXTRA") as SnapShotTagFilter else null
}
