package app.snapshot;

/**
 * What the snapshot list rows hand their taps to: the list screen's view model, which keeps the
 * selected snapshot ids.
 */
public interface SnapShotItemListener {
}
