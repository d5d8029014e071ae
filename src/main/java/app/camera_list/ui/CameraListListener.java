package app.camera_list.ui;

/**
 * Receives the taps on the camera list's tag rows (handled by ClickDispatcher kinds 19 and 20).
 * Implemented by CameraListViewModel2.
 */
public interface CameraListListener {
}
