package app.camera_list.ui;

/**
 * What a camera-list row hands its taps to: the camera list view model.
 */
public interface ClickListenerBase {
}
