/*
 * Draws one text string in the small text size and serves two row containers, chosen by classId.
 * Branch 0 serves a clickable row: it checks the row scope against the composer, tints the text
 * with the row's content color and then ends the group through Checks.endGroup. Any other value
 * serves a plain row: it skips on the flags alone and draws without a color argument. Both
 * branches pass only the low bits of the captured changed value to the text call.
 */
package app.devicedetail;

import androidx.compose.material3.v0_2;

import app.common.Checks;
import app.core.VoidValue;
import app.functions.TernaryAction;
import app.internal.ArityLambda;
import app.lambda.RowLayoutScope;
import app.navigation.NavControllers;
import app.runtime.RenderContext;
import app.runtime.RenderContextImpl;
import app.ui.DeviceListApi;
import com.pelvavio.safieviewer.R;

public final class RowContentLambda extends ArityLambda implements TernaryAction {
    /** 0: ClickableRowContainer 用、それ以外: RowContainer 用 */
    public final int classId;
    public final String text;
    public final int changed;

    public RowContentLambda(String str, int i, int classId) {
        super(3);
        this.classId = classId;
        this.text = str;
        this.changed = i;
    }

    public final void content(RowLayoutScope rowScope, RenderContext composer, int intValue) {
        int i = this.classId;
        int changedFlags = this.changed;
        switch (i) {
            case 0: {
                Checks.checkNotNullParameter("$this$ClickableRowContainer", rowScope);
                int flags = intValue;
                // The clickable branch copies intValue and fills in missing scope bits: 4 when
                // rowScope changed, else 2.
                if ((flags & 14) == 0) {
                    flags |= ((RenderContextImpl) composer).changed(rowScope) ? 4 : 2;
                }
                // Masked flags of 18 with a skipping composer return before drawing.
                if ((flags & 91) == 18) {
                    RenderContextImpl composerImpl = (RenderContextImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                long textSize = NavControllers.toTextSize(DeviceListApi.dimensionResource(R.dimen.text_size_s, composer));
                // changed & 14 sends only the low bits of the captured flags, not the call-time
                // flags, to the text call.
                v0_2.b(this.text, RowLayoutScope.contentColor(rowScope), 0L, textSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, changedFlags & 14, 3120, 120820);
                // Only this branch calls Checks.endGroup after drawing; the early skip return
                // above bypasses it.
                Checks.endGroup(composer, 0);
                return;
            }
            default: {
                Checks.checkNotNullParameter("$this$RowContainer", rowScope);
                // The plain branch never asks the composer about rowScope and skips when (intValue
                // & 81) equals 16. For example, flags of 16 can skip but flags of 17 cannot.
                if ((intValue & 81) == 16) {
                    RenderContextImpl composerImpl = (RenderContextImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                long textSize = NavControllers.toTextSize(DeviceListApi.dimensionResource(R.dimen.text_size_s, composer));
                // Same call as the clickable branch but with no color argument and a different
                // final integer.
                v0_2.b(this.text, null, 0L, textSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, changedFlags & 14, 3120, 120822);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = VoidValue.INSTANCE;
        // Both cases forward to content, which holds the real branching.
        switch (this.classId) {
            case 0:
                content((RowLayoutScope) obj, (RenderContext) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                content((RowLayoutScope) obj, (RenderContext) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }
}
