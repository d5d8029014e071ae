/*
 * Deferred call to showShareFooter with a captured label, enabled state and toggle callback. The
 * composer argument is forwarded, and the captured changed flags, with bit 1 set, take the place
 * of the call-time flags.
 */
package app.devicedetail;

import app.core.VoidValue;
import app.functions.BinaryAction;
import app.functions.UnaryAction;
import app.internal.ArityLambda;
import app.runtime.RenderContext;
import app.ui.DeviceListApi;

public final class ToggleRowLambda extends ArityLambda implements BinaryAction {
    public final String label;
    public final boolean enabled;
    public final UnaryAction onToggle;
    public final int changed;

    public ToggleRowLambda(String str, boolean z, UnaryAction onToggle, int i) {
        super(2);
        this.label = str;
        this.enabled = z;
        this.onToggle = onToggle;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenderContext composer = (RenderContext) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on before updateChangedFlags; for example, a changed value of 4 becomes
        // 5.
        int changedFlags = DeviceListApi.updateChangedFlags(this.changed | 1);
        DeviceScreenComponents.showShareFooter(this.label, this.enabled, this.onToggle, composer, changedFlags);
        return VoidValue.INSTANCE;
    }
}
