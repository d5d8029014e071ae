package app.camerasetup;

/**
 * What the camera-setup click handlers take as the target of a device click (a BLE camera or a
 * registered device to set up): the setup view model.
 */
public interface DeviceListener {
}
