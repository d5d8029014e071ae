/*
 * Click handler with no arguments. It wraps the captured device in a navigation event for one
 * settings sub-screen and hands that event to onEvent. classId picks the target: 0 contract plan,
 * 1 camera, 2 notification, 3 share, and any other value the timer screen.
 */
package app.devicedetail;

import app.common.Checks;
import app.core.VoidValue;
import app.functions.Action;
import app.functions.UnaryAction;
import app.internal.ArityLambda;
import com.pelvavio.safieviewer.data.model.Device;

public final class DeviceActionLambda extends ArityLambda implements Action {
    /** 送るイベントの種類 (0-3、それ以外はタイマー) */
    public final int classId;
    public final UnaryAction onEvent;
    public final Device device;

    public DeviceActionLambda(UnaryAction onEvent, Device device, int i) {
        super(0);
        this.classId = i;
        this.onEvent = onEvent;
        this.device = device;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        UnaryAction onEvent = this.onEvent;
        Device device = this.device;
        // Every branch checks device for null before building its event, so a null device throws
        // and onEvent is never called.
        switch (i) {
            case 0:
                Checks.checkNotNullParameter("device", device);
                onEvent.invoke(new ActionDeviceSettingsFragmentToDeviceSettingsContractPlanFragment(device));
                return VoidValue.INSTANCE;
            case 1:
                Checks.checkNotNullParameter("device", device);
                onEvent.invoke(new ActionDeviceSettingsFragmentToDeviceSettingsCameraFragment(device));
                return VoidValue.INSTANCE;
            case 2:
                Checks.checkNotNullParameter("device", device);
                onEvent.invoke(new ActionDeviceSettingsFragmentToDeviceSettingsNotificationFragment(device));
                return VoidValue.INSTANCE;
            case 3:
                Checks.checkNotNullParameter("device", device);
                onEvent.invoke(new ActionDeviceSettingsFragmentToDeviceSettingsShareFragment(device));
                return VoidValue.INSTANCE;
            // Any classId outside 0–3, negatives included, lands here and emits the timer-screen
            // event.
            default:
                Checks.checkNotNullParameter("device", device);
                onEvent.invoke(new ActionDeviceSettingsFragmentToDeviceSettingsTimerFragment(device));
                return VoidValue.INSTANCE;
        }
    }
}
