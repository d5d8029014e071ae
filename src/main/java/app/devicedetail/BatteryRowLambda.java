/*
 * Draws the content of a settings row: a battery title, then the text held in batteryInfo in gray,
 * ellipsized style. It is called with a row scope, a composer and change flags, and it returns
 * early without drawing when the composer can skip the group.
 */
package app.devicedetail;

import app.common.Checks;
import app.core.VoidValue;
import app.coroutines.DrawableUtils;
import app.fragment.FragmentResultHelper;
import app.functions.TernaryAction;
import app.internal.ArityLambda;
import app.internal.InquiryContent;
import app.lambda.RowLayoutScope;
import app.runtime.RenderContext;
import app.runtime.RenderContextImpl;
import com.pelvavio.safieviewer.R;

public final class BatteryRowLambda extends ArityLambda implements TernaryAction {
    public final InquiryContent batteryInfo;

    public BatteryRowLambda(InquiryContent inquiryContent) {
        super(3);
        this.batteryInfo = inquiryContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowLayoutScope rowScope = (RowLayoutScope) obj;
        RenderContext composer = (RenderContext) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter("$this$RowContainer", rowScope);
        // If the caller left the scope bits unset, they are filled in: 4 when the composer reports
        // that rowScope changed, otherwise 2.
        if ((intValue & 14) == 0) {
            intValue |= ((RenderContextImpl) composer).changed(rowScope) ? 4 : 2;
        }
        // Skips only when the masked flags equal 18 (for example caller bit 16 plus 2 for an
        // unchanged scope) and the composer is in skipping mode. Flags of 0 become 2 above and
        // never skip.
        if ((intValue & 91) == 18) {
            RenderContextImpl composerImpl = (RenderContextImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return VoidValue.INSTANCE;
            }
        }
        DeviceScreenComponents.showPlainText(0, composer, DrawableUtils.stringResource(R.string.device_setting_pocket2_battery_title, composer));
        FragmentResultHelper.setContentColor(RowLayoutScope.contentColor(rowScope), composer);
        // content is cast to String, so content that is not a String throws ClassCastException
        // while drawing.
        DeviceScreenComponents.showGrayTextEllipsis(0, composer, (String) this.batteryInfo.content);
        return VoidValue.INSTANCE;
    }
}
