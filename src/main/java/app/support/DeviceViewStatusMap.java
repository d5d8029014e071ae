/*
 * Lookup table from a DeviceViewStatus ordinal to a fixed number: CONNECTED through IP_BLOCKING
 * get 1 to 6, and any other status keeps 0.
 */
package app.support;

import com.pelvavio.safieviewer.data.model.DeviceViewStatus;

public abstract class DeviceViewStatusMap {
    public static final int[] $SwitchMap$com$pelvavio$safieviewer$data$model$DeviceViewStatus;

    static {
        // The array is sized from the enum at runtime, so each ordinal indexes within bounds.
        int[] map = new int[DeviceViewStatus.values().length];
        try {
            map[DeviceViewStatus.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeviceViewStatus.NO_CONTRACT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeviceViewStatus.NO_PERMISSION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeviceViewStatus.NO_STREAMING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeviceViewStatus.NO_CONNECTION.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeviceViewStatus.IP_BLOCKING.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$pelvavio$safieviewer$data$model$DeviceViewStatus = map;
    }
}
