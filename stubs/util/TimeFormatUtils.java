// Stand-in for Compose UI's ViewCompositionStrategy.DisposeOnDetachedFromWindow under the misleading shipped alias
// util.TimeFormatUtils: DISPOSE_ON_DETACHED is a ViewCompositionStrategy that hands installFor on to the real one.
package util;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimeFormatUtils implements ViewCompositionStrategy {
    public static final TimeFormatUtils DISPOSE_ON_DETACHED = new TimeFormatUtils();

    private TimeFormatUtils() {
    }

    @Override
    public Function0<Unit> installFor(AbstractComposeView view) {
        return ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE.installFor(view);
    }
}
