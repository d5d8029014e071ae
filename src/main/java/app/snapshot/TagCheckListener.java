package app.snapshot;

/**
 * Declares no methods. SnapShotStatusViewModel implements it, and that is the type the tag filter
 * adapter takes; a tag row click casts it back to the view model.
 */
public interface TagCheckListener {
}
