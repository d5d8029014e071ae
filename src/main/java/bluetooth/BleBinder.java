package bluetooth;

import android.os.Binder;

import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService;

/**
 * The local binder BleService hands to its bound clients; it gives them the service itself.
 */
public final class BleBinder extends Binder {
    public final BleService service;

    public BleBinder(BleService service) {
        this.service = service;
    }
}
