/*
 * Draws the content of the firmware settings row: a firmware title and the device's firmware
 * version, followed by an update button when showUpdateButton is set. The button's click handler
 * is wrapped once and cached in a composer slot, and it is rebuilt only when onUpdateClick
 * changes. The button label is drawn by a nested UpdateButtonLambda that receives textColor.
 */
package app.devicedetail;

import androidx.compose.material3.o_2;

import app.activity.OnBackPressedHelper;
import app.common.Checks;
import app.core.VoidValue;
import app.coroutines.DrawableUtils;
import app.fragment.FragmentResultHelper;
import app.functions.Action;
import app.functions.TernaryAction;
import app.internal.ArityLambda;
import app.lambda.ButtonContentSpec;
import app.lambda.RowLayoutScope;
import app.navigation.NavControllers;
import app.runtime.RenderContext;
import app.runtime.RenderContextImpl;
import app.state.SlotMarkers;
import app.ui2.SourceDispatcher;
import com.bumptech.glide.d_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;

public final class FirmwareRowLambda extends ArityLambda implements TernaryAction {
    public final Device device;
    public final boolean showUpdateButton;
    public final Action onUpdateClick;
    /**
     * buttonColor feeds the button's color helper, and textColor is handed on to the label lambda.
     */
    public final long buttonColor;
    public final long textColor;

    public FirmwareRowLambda(Device device, boolean z, Action action, int i, long j, long j2) {
        super(3);
        this.device = device;
        this.showUpdateButton = z;
        this.onUpdateClick = action;
        this.buttonColor = j;
        this.textColor = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowLayoutScope rowScope = (RowLayoutScope) obj;
        RenderContext composer = (RenderContext) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter("$this$RowContainer", rowScope);
        // Unset scope bits are filled from the composer: 4 for a changed rowScope, else 2.
        if ((intValue & 14) == 0) {
            intValue |= ((RenderContextImpl) composer).changed(rowScope) ? 4 : 2;
        }
        // With masked flags of 18 and a skipping composer, the title, the version and the button
        // are all skipped.
        if ((intValue & 91) == 18) {
            RenderContextImpl composerImpl = (RenderContextImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return VoidValue.INSTANCE;
            }
        }
        DeviceScreenComponents.showPlainText(0, composer, DrawableUtils.stringResource(R.string.common_firmware, composer));
        FragmentResultHelper.setContentColor(RowLayoutScope.contentColor(rowScope), composer);
        // Reads getFirmware().getVersion() with no null check on the firmware.
        DeviceScreenComponents.showGrayTextEllipsis(0, composer, this.device.getFirmware().getVersion());
        if (this.showUpdateButton) {
            RenderContextImpl composerImpl2 = (RenderContextImpl) composer;
            // This group brackets the slot read and write below; the start and end calls must stay
            // balanced.
            composerImpl2.startReplaceableGroup(1157296644);
            Action onClick = this.onUpdateClick;
            boolean changed = composerImpl2.changed(onClick);
            Object value = composerImpl2.nextSlot();
            // A new SourceDispatcher is created only when onUpdateClick differs from the last
            // composition or the slot is still empty. Otherwise the stored wrapper is reused, so
            // the handler keeps the same identity across recompositions.
            if (changed || value == SlotMarkers.Empty) {
                value = new SourceDispatcher(onClick, 8);
                composerImpl2.updateValue(value);
            }
            composerImpl2.endReplaceableGroup(false);
            Action action = (Action) value;
            ButtonContentSpec defaults = o_2.a;
            // Colors are built from buttonColor and the white color resource. The label is a
            // composable lambda that draws the update text in textColor.
            OnBackPressedHelper.handle(action, null, false, null, o_2.a(this.buttonColor, d_2.u(R.color.white, composer), composer, 12), null, null, null, null, NavControllers.composableLambda(composer, 209311842, new UpdateButtonLambda(this.textColor)), composer, 805306368, 494);
        }
        return VoidValue.INSTANCE;
    }
}
