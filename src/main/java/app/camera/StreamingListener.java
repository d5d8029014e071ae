package app.camera;

/**
 * The listener the event list's rows are handed; StreamingViewModel is the one that implements it.
 */
public interface StreamingListener {
}
