/*
 * Runs each time configResult delivers a value and rebuilds the spinner from scratch: a fresh
 * adapter of preset names, the current preset selected, and a new listener that replaces the
 * previous one. The listener remembers the position it last showed and starts a request only when
 * the user picks a different one, sending that preset's type on the view model's scope. The names
 * and the available list share their order, so a spinner position indexes the preset directly.
 */
package app.devicesettings;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.pelvavio.safieviewer.domain.model.ImagePresetItem;
import com.pelvavio.safieviewer.domain.model.ImageQualityState;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;

import java.util.ArrayList;
import java.util.List;

import app.binding.ScrollBodyBindingBase;
import app.coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the image preset fetched for the camera settings screen (the view model's configResult):
 * the image quality spinner lists the available presets with the current one selected; any other
 * answer, an error included, hides the image quality row. Choosing another preset sends it
 * (PostServiceResponseJob, whose settingResult the screen shows).
 */
public final class ImageQualitySettingObserver implements Function1<Object, Unit> {
    /**
     * The screen whose binding, view model and device this observer reads; the binding is read at
     * each call, so the screen's view must exist when a state arrives.
     */
    public final DeviceSettingsCameraFragment fragment;

    public ImageQualitySettingObserver(DeviceSettingsCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object state) {
        ScrollBodyBindingBase binding = fragment.binding;
        hc.p0_2.o(binding);
        if (state instanceof ImageQualityState.Success.Setting) {
            ImageQualityState.Success.Setting setting = (ImageQualityState.Success.Setting) state;
            List<String> names = new ArrayList<>();
            // Stays 0 when no preset matches the current type, so the first preset is shown; with
            // duplicates the last match wins. With available [Low, Mid, High] and current Mid,
            // selected is 1.
            int selected = 0;
            for (ImagePresetItem item : setting.getAvailable()) {
                if (item.getType() == setting.getCurrent().getType()) {
                    selected = names.size();
                }
                names.add(fragment.s(item.getTextId()));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(binding.infoPanel.spinner.getContext(), android.R.layout.simple_spinner_item, names);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.infoPanel.spinner.setAdapter(adapter);
            binding.infoPanel.spinner.setSelection(selected);
            // A one-element array because the listener below is an anonymous class and can only
            // capture effectively final locals, yet must update the shown position.
            int[] shown = {selected};
            binding.infoPanel.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner reports a selection after setSelection as well as after user
                    // picks; this guard drops that report and any re-pick of the shown preset, so
                    // no request repeats the current one.
                    if (position == shown[0]) {
                        return;
                    }
                    // Updated before the request starts, so it tracks what the spinner shows
                    // whatever the request's result.
                    shown[0] = position;
                    // The view model and device id are read at the moment of the pick, not when
                    // the state arrived.
                    DeviceSettingViewModel viewModel = fragment.getViewModel();
                    String deviceId = fragment.getDevice().getDeviceId();
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Unit>, Object>) (s, k) ->
                            PostServiceResponseJobKt.PostServiceResponseJob(viewModel, deviceId, setting.getAvailable().get(position).getType(), k), 3);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            binding.infoPanel.e.setVisibility(View.VISIBLE);
        } else {
            // Any other value, including error states and null, hides the row without touching the
            // spinner.
            binding.infoPanel.e.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
