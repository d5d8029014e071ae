/*
 * Opens the scale dialog from StreamingPortraitFragment as a no-argument Lambda. Only when m().D
 * with the dialog's tag returns null does it build a new dialog whose arguments hold the view
 * model's current ChartBarType under "barType". It passes that dialog to r0 with m() and the tag,
 * then passes REQUEST_KEY_ON_SET_SCALE, with a StreamingFragmentCallback of type 6, to m().e0.
 * Unlike the calendar and event actions, it sends no analytics event.
 */
package app.camera;

import android.os.Bundle;

import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment;
import com.pelvavio.safieviewer.screen.camera.StreamingScaleDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import timeline.ChartBarType;

public final class ScaleDialogAction extends Lambda implements jk.a_2 {

    public final StreamingPortraitFragment fragment;

    public ScaleDialogAction(StreamingPortraitFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        StreamingPortraitFragment fragment = this.fragment;
        if (fragment.m().D(StreamingScaleDialogFragment.Companion.getTag()) == null) {
            ChartBarType barType = fragment.getViewModel().timeRange;
            StreamingScaleDialogFragment streamingScaleDialogFragment = new StreamingScaleDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("barType", barType);
            streamingScaleDialogFragment.setArguments(bundle);
            streamingScaleDialogFragment.r0(fragment.m(), StreamingScaleDialogFragment.Companion.getTag());
            fragment.m().e0("REQUEST_KEY_ON_SET_SCALE", fragment.v(), new StreamingFragmentCallback(fragment, 6));
        }
        return Unit.INSTANCE;
    }
}
