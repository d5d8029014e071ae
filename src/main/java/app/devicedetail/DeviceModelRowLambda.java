/*
 * Draws the content of a settings row: a model title, then the device model's description in gray,
 * ellipsized style. It fills scope change bits, may skip the group, and otherwise draws both texts
 * with the row's content color applied between them.
 */
package app.devicedetail;

import app.common.Checks;
import app.core.VoidValue;
import app.coroutines.DrawableUtils;
import app.fragment.FragmentResultHelper;
import app.functions.TernaryAction;
import app.internal.ArityLambda;
import app.lambda.RowLayoutScope;
import app.runtime.RenderContext;
import app.runtime.RenderContextImpl;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;

public final class DeviceModelRowLambda extends ArityLambda implements TernaryAction {
    public final Device device;

    public DeviceModelRowLambda(Device device) {
        super(3);
        this.device = device;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowLayoutScope rowScope = (RowLayoutScope) obj;
        RenderContext composer = (RenderContext) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter("$this$RowContainer", rowScope);
        // Missing scope bits are set to 4 when rowScope changed, else 2.
        if ((intValue & 14) == 0) {
            intValue |= ((RenderContextImpl) composer).changed(rowScope) ? 4 : 2;
        }
        // Returns early only when the masked flags are 18 and the composer is skipping.
        if ((intValue & 91) == 18) {
            RenderContextImpl composerImpl = (RenderContextImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return VoidValue.INSTANCE;
            }
        }
        DeviceScreenComponents.showPlainText(0, composer, DrawableUtils.stringResource(R.string.common_model, composer));
        FragmentResultHelper.setContentColor(RowLayoutScope.contentColor(rowScope), composer);
        // Reads getModel().getDescription() with no null check on the model.
        DeviceScreenComponents.showGrayTextEllipsis(0, composer, this.device.getModel().getDescription());
        return VoidValue.INSTANCE;
    }
}
