/*
 * Opens the event dialog from StreamingPortraitFragment as a no-argument Kotlin Lambda. When m().D
 * with StreamingEventDialogFragment.TAG returns null, it logs PlayerEventButton and builds a new
 * dialog whose arguments Bundle holds the device's id under "deviceId". It then passes that dialog
 * to r0 with m() and the same tag; otherwise it does nothing, and invoke always returns Unit.
 */
package app.camera;

import android.os.Bundle;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.StreamingEventDialogFragment;
import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventDialogAction extends Lambda implements jk.a_2 {

    public final StreamingPortraitFragment fragment;

    public EventDialogAction(StreamingPortraitFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        StreamingPortraitFragment fragment = this.fragment;
        if (fragment.m().D(StreamingEventDialogFragment.TAG) == null) {
            fragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.PlayerEventButton.getString());
            String deviceId = fragment.getDevice().getDeviceId();
            StreamingEventDialogFragment streamingEventDialogFragment = new StreamingEventDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", deviceId);
            streamingEventDialogFragment.setArguments(bundle);
            streamingEventDialogFragment.r0(fragment.m(), StreamingEventDialogFragment.TAG);
        }
        return Unit.INSTANCE;
    }
}
