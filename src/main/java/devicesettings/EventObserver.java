package devicesettings;

import com.pelvavio.safieviewer.screen.camera.device_settings.DeviceSettingsFragment;

import hc.p0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The device settings screen's DeviceInfoViewModel events: kind 0 an ended session (invalid_token), kind 1 a
 * refused client IP; each true value goes to the app's handler for it.
 */
public final class EventObserver implements Function1<Object, Unit> {
    public final DeviceSettingsFragment fragment;
    public final int kind;

    public EventObserver(DeviceSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        if (Boolean.TRUE.equals(value) && fragment.getContext() != null) {
            if (kind == 0) {
                p0_2.H0(fragment.getContext());
            } else {
                p0_2.G0(fragment.getContext());
            }
        }
        return Unit.INSTANCE;
    }
}
