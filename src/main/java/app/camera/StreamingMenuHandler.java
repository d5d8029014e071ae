/*
 * Opens the movie-clip duration picker when the streaming portrait screen gets a menu Event
 * holding an Optional. It logs the menu analytics event, then passes the view model's createdAt
 * and the device id as arguments. It places a new DurationPickerFragment in the function container
 * of the child FragmentManager, on the back stack, and then shows the player controls through the
 * layout helper. The Optional's content is never read; only its presence matters. A null Event, or
 * a null content from getContentIfNotHandled, does nothing.
 */
package app.camera;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.DurationPickerFragment;
import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment;

import app.binding.CameraPlayerBinding;

public final class StreamingMenuHandler extends kk.j_2 implements jk.c_2 {
    public final StreamingPortraitFragment fragment;

    public StreamingMenuHandler(StreamingPortraitFragment streamingPortraitFragment) {
        super(1);
        this.fragment = streamingPortraitFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Event event = (Event) obj;
        if (event != null) {
            Optional optional = (Optional) event.getContentIfNotHandled();
            StreamingPortraitFragment streamingPortraitFragment = this.fragment;
            if (optional != null) {
                streamingPortraitFragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.MenuMovieclip.getString());
                long j = streamingPortraitFragment.getViewModel().createdAt;
                DialogResultKeys loadDeviceJob = DurationPickerFragment.DEFAULT_RANGE;
                String deviceId = streamingPortraitFragment.getDevice().getDeviceId();
                Bundle bundle = new Bundle();
                // DurationPickerFragment reads its start time under "specify_time" and the camera
                // under "device_id".
                bundle.putLong("specify_time", j);
                bundle.putString("device_id", deviceId);
                DurationPickerFragment durationPickerFragment = new DurationPickerFragment();
                durationPickerFragment.setArguments(bundle);
                FragmentManager m = streamingPortraitFragment.getChildFragmentManager();
                FragmentTransaction backStackRecord = m.beginTransaction();
                // Replace removes whatever occupied the container, and the back-stack entry under
                // the same tag lets a pop restore it.
                backStackRecord.replace(R.id.layout_function_container, durationPickerFragment, loadDeviceJob.getTag());
                backStackRecord.addToBackStack(loadDeviceJob.getTag());
                // The commit is asynchronous, so the picker may not be attached yet when the
                // controls are shown below.
                backStackRecord.commit();
                PlayerControlsTransition playerControlsTransition = streamingPortraitFragment.layoutHelper;
                CameraPlayerBinding cameraPlayerBinding = streamingPortraitFragment.binding3;
                PlayerControlsTransition.showControls(playerControlsTransition, cameraPlayerBinding);
            }
        }
        return yj.w_2.a;
    }
}
