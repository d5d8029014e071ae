package app.camera_list.ui;

/**
 * A type the camera list view model is also registered as.
 */
public interface BleWriter {
}
