package app.camerasetup;

/**
 * What the camera-setup click handlers take as the target of a setup click (a camera found over
 * BLE, a Wi-Fi AP, progress): the setup view model.
 */
public interface CameraSetupListener {
}
