/*
 * Reacts to the connection radio buttons of the camera filter screen. The checked id picks an
 * analytics event and a connection filter, which is stored as the view model's savedConnection. A
 * new search then starts with the field's current text and the filter read back from the view
 * model, so it uses whatever was just stored.
 */
package app.camera_list.ui;

import android.widget.RadioGroup;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera_list.CameraFilterFragment;

import app.binding.CameraSearchBinding;
import app.support.DeviceConnectionFilter;
import hc.p0_2;

public final class CameraFilterRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final CameraFilterFragment fragment;
    public final CameraSearchBinding viewModelLazy;

    public CameraFilterRadioListener(CameraSearchBinding cameraSearchBinding, CameraFilterFragment cameraFilterFragment) {
        this.fragment = cameraFilterFragment;
        this.viewModelLazy = cameraSearchBinding;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        String str = CameraFilterFragment.TAG;
        CameraFilterFragment cameraFilterFragment = this.fragment;
        p0_2.r("this$0", cameraFilterFragment);
        CameraSearchBinding cameraSearchBinding = this.viewModelLazy;
        p0_2.r("$this_apply", cameraSearchBinding);
        // The fragment's historyAdapter Lazy is resolved here as the AnalyticsManager that
        // receives the events; its value is read only inside a matched branch.
        kotlin.Lazy lazy = cameraFilterFragment.historyAdapter;
        // An id matching none of the three buttons sends no event and leaves savedConnection as it
        // was, but the search below still runs with that earlier filter.
        if (i == R.id.radio_all) {
            ((AnalyticsManager) lazy.getValue()).sendEvent(AnalyticsManager.Event.DeviceListSearchConnectionAll.getString());
            cameraFilterFragment.getViewModel().savedConnection = DeviceConnectionFilter.ALL;
        } else if (i == R.id.radio_connect) {
            ((AnalyticsManager) lazy.getValue()).sendEvent(AnalyticsManager.Event.DeviceListSearchConnectionOn.getString());
            cameraFilterFragment.getViewModel().savedConnection = DeviceConnectionFilter.CONNECT;
        } else if (i == R.id.radio_disconnect) {
            ((AnalyticsManager) lazy.getValue()).sendEvent(AnalyticsManager.Event.DeviceListSearchConnectionOff.getString());
            cameraFilterFragment.getViewModel().savedConnection = DeviceConnectionFilter.DISCONNECT;
        }
        CameraFilterViewModel viewModel = cameraFilterFragment.getViewModel();
        // The text is read at the moment of the change, so switching the filter re-runs whatever
        // word is in the field, including an empty one.
        String obj = cameraSearchBinding.dropdownInput.getText().toString();
        DeviceConnectionFilter deviceConnectionFilter = cameraFilterFragment.getViewModel().savedConnection;
        viewModel.search(obj, deviceConnectionFilter);
    }
}
