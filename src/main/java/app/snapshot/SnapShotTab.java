package app.snapshot;

/**
 * The tabs of the media screen, in page order: movie clips first, then snapshots.
 */
public enum SnapShotTab {
    MOVIE_CLIP,
    SNAP_SHOT
}
