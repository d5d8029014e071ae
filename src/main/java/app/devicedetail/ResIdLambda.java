/*
 * Draws a title from the string resource stringId through showTitleResource. The flags given at
 * call time are unboxed but not forwarded; the captured changed value, with bit 1 set, is used
 * instead.
 */
package app.devicedetail;

import app.core.VoidValue;
import app.functions.BinaryAction;
import app.internal.ArityLambda;
import app.runtime.RenderContext;
import app.ui.DeviceListApi;

public final class ResIdLambda extends ArityLambda implements BinaryAction {
    public final int stringId;
    public final int changed;

    public ResIdLambda(int i, int i2) {
        super(2);
        this.stringId = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenderContext composer = (RenderContext) obj;
        ((Number) obj2).intValue();
        int changedFlags = DeviceListApi.updateChangedFlags(this.changed | 1);
        // Argument order here is resource id, composer, then flags, unlike the text helpers, which
        // take flags first.
        DeviceScreenComponents.showTitleResource(this.stringId, composer, changedFlags);
        return VoidValue.INSTANCE;
    }
}
