/*
 * Deferred call to DeviceScreenComponents.showDeviceDetails with the title, device, navigation
 * callback, enabled flag and click action captured at construction. The composer comes from the
 * first argument. The recomposition flags come from the captured changed value with bit 1 set, not
 * from the second argument.
 */
package app.devicedetail;

import app.core.VoidValue;
import app.functions.Action;
import app.functions.BinaryAction;
import app.functions.UnaryAction;
import app.internal.ArityLambda;
import app.runtime.RenderContext;
import app.ui.DeviceListApi;
import com.pelvavio.safieviewer.data.model.Device;

public final class SettingsSectionLambda extends ArityLambda implements BinaryAction {
    public final String title;
    public final Device device;
    public final UnaryAction onNavigate;
    public final boolean enabled;
    public final Action onClick;
    public final int changed;

    public SettingsSectionLambda(String str, Device device, UnaryAction onNavigate, boolean z, Action action, int i) {
        super(2);
        this.title = str;
        this.device = device;
        this.onNavigate = onNavigate;
        this.enabled = z;
        this.onClick = action;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenderContext composer = (RenderContext) obj;
        ((Number) obj2).intValue();
        // updateChangedFlags receives changed | 1; for example, a changed value of 0 is passed as
        // 1.
        DeviceScreenComponents.showDeviceDetails(this.title, this.device, this.onNavigate, this.enabled, this.onClick, composer, DeviceListApi.updateChangedFlags(this.changed | 1));
        return VoidValue.INSTANCE;
    }
}
