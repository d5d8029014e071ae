package app.snapshot;

import com.pelvavio.safieviewer.R;

/**
 * The tabs of the media screen, in page order: movie clips first, then snapshots. titleRes is the
 * tab's title.
 */
public enum SnapShotTab {
    MOVIE_CLIP(R.string.sidemenu_movie_clip),
    SNAP_SHOT(R.string.common_snapshot);

    public final int titleRes;

    SnapShotTab(int titleRes) {
        this.titleRes = titleRes;
    }
}
