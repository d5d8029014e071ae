/*
 * Label content for the firmware update button. It draws the update string in the captured
 * textColor. It is called inside the button's scope with a composer and flags, and it skips
 * drawing when the flags show no change and the composer is skipping.
 */
package app.devicedetail;

import androidx.compose.material3.v0_2;

import app.common.Checks;
import app.core.VoidValue;
import app.coroutines.DrawableUtils;
import app.functions.TernaryAction;
import app.internal.ArityLambda;
import app.lambda.RowLayoutScope;
import app.runtime.RenderContext;
import app.runtime.RenderContextImpl;
import com.pelvavio.safieviewer.R;

public final class UpdateButtonLambda extends ArityLambda implements TernaryAction {
    public final long textColor;

    public UpdateButtonLambda(long j) {
        super(3);
        this.textColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowLayoutScope rowScope = (RowLayoutScope) obj;
        RenderContext composer = (RenderContext) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter("$this$Button", rowScope);
        // Unlike the row lambdas, it never asks the composer whether the scope changed. Flags of
        // 16 can skip; flags of 17 cannot.
        if ((intValue & 81) == 16) {
            RenderContextImpl composerImpl = (RenderContextImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return VoidValue.INSTANCE;
            }
        }
        // The string is looked up through the composer on every composition that is not skipped.
        String stringResource = DrawableUtils.stringResource(R.string.common_update, composer);
        // textColor is the only captured value passed to the text call; every other argument here
        // is a constant.
        v0_2.b(stringResource, null, 0L, this.textColor, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131062);
        return VoidValue.INSTANCE;
    }
}
