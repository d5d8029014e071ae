/*
 * Reacts to a delivered Event holding the device's event-type list for a streaming fragment. It
 * stores the list on the fragment, passes it to the timeline view, marks the view model's event
 * fetch as started and launches a page-loading job for the current device id. It then reads the
 * saved per-device event filter, applies it to the timeline and reports whether it is non-empty. A
 * null event, or one whose content getContentIfNotHandled no longer gives out, does nothing, and
 * invoke returns VoidResult.INSTANCE either way.
 */
package app.camera;

import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.data.model.DeviceEventProperties;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;

import java.util.List;

import app.async.CoroutineLauncher;
import app.function.SingleArgFunction;
import app.lambda.FunctionBase;
import app.result.VoidResult;
import hc.p0_2;

public final class DeviceEventFilterCallback extends FunctionBase implements SingleArgFunction {
    public final BaseStreamingFragment fragment;

    public DeviceEventFilterCallback(BaseStreamingFragment baseStreamingFragment) {
        super(1);
        this.fragment = baseStreamingFragment;
    }

    @Override // app.function.SingleArgFunction
    public final Object invoke(Object o) {
        Event event = (Event) o;
        List contentIfNotHandled;
        if (event != null && (contentIfNotHandled = (List) event.getContentIfNotHandled()) != null) {
            BaseStreamingFragment baseStreamingFragment = this.fragment;
            // The same list reference goes to the fragment, the timeline and the load job.
            baseStreamingFragment.eventList = contentIfNotHandled;
            StreamingViewHolder viewHolder = baseStreamingFragment.binding;
            p0_2.o(viewHolder);
            viewHolder.timelineScrollView.setDeviceEventTypes(contentIfNotHandled);
            CameraViewModel viewModel = baseStreamingFragment.getViewModel();
            String deviceId = baseStreamingFragment.getDevice().getDeviceId();
            viewModel.getClass();
            p0_2.r("deviceId", deviceId);
            // Set before the launch, so the flag is already true while the job runs.
            viewModel.isEventFetchStarted = true;
            CoroutineLauncher.launch(viewModel.scope, new FetchErrorHandler(viewModel, 1), 0, new LoadEventsPageJob(viewModel, contentIfNotHandled, deviceId, null), 2);
            List<DeviceEventProperties.Event> deviceFilter = ((CommonPreference) baseStreamingFragment.getLazyHolder()).getEventFilter().getDeviceFilter(baseStreamingFragment.getDevice().getDeviceId());
            StreamingViewHolder streamingViewHolder = baseStreamingFragment.binding;
            p0_2.o(streamingViewHolder);
            streamingViewHolder.timelineScrollView.setEventFilter(deviceFilter);
            // Passes true when the device filter has at least one entry; for example, one saved
            // event type gives true and none gives false.
            baseStreamingFragment.onVisibilityChanged(!deviceFilter.isEmpty());
        }
        return VoidResult.INSTANCE;
    }
}
