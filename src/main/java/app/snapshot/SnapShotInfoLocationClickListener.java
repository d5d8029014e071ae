/*
 * On a tap, passes the stored context and coordinates to hc.p0_2.l0, then sends the
 * SnapShotInfoLocation analytics event through the fragment's lazily resolved AnalyticsManager.
 */
package app.snapshot;

import android.content.Context;
import android.view.View;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailSettingFragment;

/** Handles taps on the snapshot location info and logs the analytics event. */
public final class SnapShotInfoLocationClickListener implements View.OnClickListener {
    public final Context context;
    /**
     * The coordinates are copied into final fields when the listener is built, so later changes to
     * the snapshot do not reach a listener that already exists.
     */
    public final double latitude;
    public final double longitude;
    public final SnapShotDetailSettingFragment fragment;

    public SnapShotInfoLocationClickListener(Context context, double latitude, double longitude, SnapShotDetailSettingFragment fragment) {
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Context context = this.context;
        SnapShotDetailSettingFragment fragment = this.fragment;
        // The analytics event is sent after this call, so if the call throws, no event is
        // recorded.
        hc.p0_2.l0(context, this.latitude, this.longitude);
        ((AnalyticsManager) fragment.dependencyLazy.getValue()).sendEvent(AnalyticsManager.Event.SnapShotInfoLocation.getString());
    }
}
