/*
 * Draws one text string in a style chosen by classId: 0 item text, 1 gray ellipsized text, any
 * other value plain text. Drawing goes through content. The flags passed at call time are not
 * forwarded; the captured changed value, with bit 1 set, is what reaches the drawing helper.
 */
package app.devicedetail;

import app.core.VoidValue;
import app.functions.BinaryAction;
import app.internal.ArityLambda;
import app.runtime.RenderContext;
import app.ui.DeviceListApi;

public final class LabelTextLambda extends ArityLambda implements BinaryAction {
    /** 0: showItemText、1: showGrayTextEllipsis、それ以外: showPlainText */
    public final int classId;
    public final String text;
    public final int changed;

    public LabelTextLambda(String str, int i, int classId) {
        super(2);
        this.classId = classId;
        this.text = str;
        this.changed = i;
    }

    public final void content(RenderContext composer, int flags) {
        int i = this.classId;
        String str = this.text;
        int changedFlags = this.changed;
        switch (i) {
            case 0:
                // changed | 1 sets the low bit before updateChangedFlags; for example, a changed
                // value of 6 becomes 7.
                DeviceScreenComponents.showItemText(DeviceListApi.updateChangedFlags(changedFlags | 1), composer, str);
                return;
            case 1:
                // Same flag handling as case 0, with the gray ellipsized helper.
                DeviceScreenComponents.showGrayTextEllipsis(DeviceListApi.updateChangedFlags(changedFlags | 1), composer, str);
                return;
            default:
                DeviceScreenComponents.showPlainText(DeviceListApi.updateChangedFlags(changedFlags | 1), composer, str);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = VoidValue.INSTANCE;
        // All branches call content; content holds the real classId dispatch.
        switch (this.classId) {
            case 0:
                content((RenderContext) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                content((RenderContext) obj, ((Number) obj2).intValue());
                return unit;
            default:
                content((RenderContext) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
