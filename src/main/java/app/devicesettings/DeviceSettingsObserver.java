/*
 * Fills a DeviceSettingsCameraFragment's settings screen from delivered data, doing one of two
 * jobs chosen by the mode fixed at construction. With mode 0, a receives an Event holding a
 * DeviceCamera and stores it on the fragment. It then walks each capability flag in a fixed order:
 * a supported setting gets its switch, toggle group, seek bar or label set from the camera's
 * values, and an unsupported one is set to View.GONE. It also starts view-model coroutines for the
 * image preset and people-detection status. Any other mode treats the Event as an autofocus result
 * and shows a success or error dialog.
 */
package app.devicesettings;

import android.content.Context;
import android.widget.Switch;

import androidx.fragment.app.m1_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.DeviceConfiguration;
import com.pelvavio.safieviewer.data.model.DeviceConfigurationKt;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.domain.model.DeviceCamera;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;

import app.binding.ScrollBodyBindingBase;
import app.binding.SeekBarTextBinding;
import app.camera.DialogResultKeys;
import app.coroutines.CoroutineLauncher;
import app.dialogs.DialogUtils;
import app.ui.callbacks.LiveDataObserver;
import app.util.NullChecks;

/**
 * A single instance does the same one of its two jobs on every call of a, because both fields are
 * final and set only in the constructor. Several instances can therefore share one fragment, each
 * built with a different mode.
 */
public final class DeviceSettingsObserver implements androidx.lifecycle.e0_2 {
    /**
     * Chooses the branch in a: 0 fills the screen from a DeviceCamera, and every other value,
     * whether 1 or 42, takes the autofocus-dialog branch.
     */
    public final int mode;
    /**
     * The fragment that a works on: it reads the binding and view model and writes deviceCamera,
     * currentIndex and isLoading.
     */
    public final DeviceSettingsCameraFragment fragment;

    /**
     * Stores both arguments as given with no range check, so any non-zero mode behaves exactly
     * like the autofocus mode.
     */
    public DeviceSettingsObserver(DeviceSettingsCameraFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Both branches cast object to Event, so only Event values may be passed in. A null Event, or
     * an Event whose getContentIfNotHandled yields null, makes the call return without touching
     * the screen.
     */
    @Override
    public final void a(Object object) {
        int mode = this.mode;
        DeviceSettingsCameraFragment fragment = this.fragment;
        // Only mode 0 has its own case. Every other value runs the default block.
        switch (mode) {
            case 0:
                {
                    Event event = (Event) object;
                    DialogResultKeys companion = DeviceSettingsCameraFragment.Companion;
                    // Checks the captured fragment under the name this$0 before any field of it is
                    // read.
                    NullChecks.requireParameter("this$0", fragment);
                    if (event != null) {
                        // From here on everything depends on the event still having content. If it
                        // does not, the screen and the fragment's deviceCamera stay exactly as
                        // they were.
                        DeviceCamera deviceCamera = (DeviceCamera) event.getContentIfNotHandled();
                        if (deviceCamera != null) {
                            // Stored before any view is changed, so the fragment's deviceCamera
                            // matches the values the steps below put on screen.
                            fragment.deviceCamera = deviceCamera;
                            // Each setting below follows the same pattern. A ...Enabled flag says
                            // whether the camera supports it; if it does, the control is set from
                            // the current value, and if not, GONE (8) is set on that section's e
                            // view.
                            Boolean streamingEnabled = deviceCamera.getStreamingEnabled();
                            NullChecks.requireNotNull(streamingEnabled);
                            boolean streamingEnabledValue = streamingEnabled;
                            int hiddenVisibility = 8;
                            if (streamingEnabledValue) {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                Switch streamingSwitch = binding.secondaryButton.toggleSwitch;
                                Boolean streaming = deviceCamera.isStreaming();
                                NullChecks.requireNotNull(streaming);
                                // The streaming switch mirrors isStreaming only when streaming is
                                // supported, and that value is read only in this case.
                                streamingSwitch.setChecked(streaming);
                            } else {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                // Unsupported streaming hides the whole secondaryButton section
                                // rather than disabling its switch.
                                binding.secondaryButton.e.setVisibility(8);
                            }
                            Boolean lightOnEnabled = deviceCamera.getLightOnEnabled();
                            NullChecks.requireNotNull(lightOnEnabled);
                            // Light support decides between setting the bodyToggle switch from
                            // isLightOn and hiding the bodyToggle section.
                            if (lightOnEnabled) {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                Switch lightSwitch = binding.bodyToggle.toggleSwitch;
                                Boolean lightOn = deviceCamera.isLightOn();
                                NullChecks.requireNotNull(lightOn);
                                lightSwitch.setChecked(lightOn);
                            } else {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.bodyToggle.e.setVisibility(8);
                            }
                            Boolean micOnEnabled = deviceCamera.getMicOnEnabled();
                            NullChecks.requireNotNull(micOnEnabled);
                            // Microphone support works the same way on tertiaryButton, with
                            // isMicOn as the value.
                            if (micOnEnabled) {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                Switch micSwitch = binding.tertiaryButton.toggleSwitch;
                                Boolean micOn = deviceCamera.isMicOn();
                                NullChecks.requireNotNull(micOn);
                                micSwitch.setChecked(micOn);
                            } else {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.tertiaryButton.e.setVisibility(8);
                            }
                            Boolean imageQualityEnabled = deviceCamera.getImageQualityEnabled();
                            NullChecks.requireNotNull(imageQualityEnabled);
                            if (imageQualityEnabled) {
                                // The image preset fetched below (posted to configResult) is
                                // handed to an ImageQualitySettingObserver built on this fragment.
                                // The observer is tied to the lifecycle owner returned by
                                // fragment.v(). The image preset fetch is launched right after.
                                androidx.lifecycle.b0_2 configResult = fragment.getViewModel().configResult;
                                m1_2 lifecycleOwner = fragment.v();
                                ImageQualitySettingObserver resultCallback = new ImageQualitySettingObserver(fragment);
                                // The callback is registered before the preset fetch is launched
                                // two steps later, so a value the fetch posts to configResult has
                                // a registered receiver. The LiveDataObserver is built with 13 and
                                // the callback, as they stand.
                                configResult.e(lifecycleOwner, new LiveDataObserver(13, resultCallback));
                                DeviceSettingViewModel viewModel = fragment.getViewModel();
                                // Both ids come from fragment.getDevice(), not from the
                                // DeviceCamera just received. Both are checked before the
                                // coroutine is launched.
                                String deviceId = fragment.getDevice().getDeviceId();
                                String modelId = fragment.getDevice().getModel().getModelId();
                                viewModel.getClass();
                                NullChecks.requireParameter("deviceId", deviceId);
                                NullChecks.requireParameter("modelId", modelId);
                                // The lambda ignores its first argument and passes only the
                                // continuation k to FetchImagePresetAction.invoke. deviceId and
                                // modelId are captured as locals at the moment of launch.
                                CoroutineLauncher.launch(viewModel.viewModelScope, null, 0,
                                        (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, k) -> new FetchImagePresetAction(viewModel, deviceId, modelId).invoke(k), 3);
                            } else {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                // Without image-quality support, infoPanel is hidden and neither
                                // the observer nor the fetch is set up.
                                binding.infoPanel.e.setVisibility(8);
                            }
                            // Only the exact string "hls" selects the first toggle. Any other
                            // mode, including null, checks the last, so this group always gets a
                            // selection.
                            if (NullChecks.areEqual(deviceCamera.getStreamingMode(), "hls")) {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.sideValue.toggleGroup.check(R.id.toggle_first);
                            } else {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.sideValue.toggleGroup.check(R.id.toggle_last);
                            }
                            Boolean nightvisionModeEnabled = deviceCamera.getNightvisionModeEnabled();
                            NullChecks.requireNotNull(nightvisionModeEnabled);
                            // Night vision modes 0, 1 and 2 map to the first, second and last
                            // optionRowAlt toggles. For example, mode 1 fails the first test,
                            // passes the second and checks toggle_second. Null or any other value,
                            // such as 3, leaves the current selection untouched.
                            if (nightvisionModeEnabled) {
                                Integer nightvisionMode = deviceCamera.getNightvisionMode();
                                if (nightvisionMode == null || nightvisionMode.intValue() != 0) {
                                    if (nightvisionMode == null || nightvisionMode.intValue() != 1) {
                                        if (nightvisionMode != null && nightvisionMode.intValue() == 2) {
                                            ScrollBodyBindingBase binding = fragment.binding;
                                            NullChecks.requireNotNull(binding);
                                            binding.optionRowAlt.innerGroup.check(R.id.toggle_last);
                                        }
                                    } else {
                                        ScrollBodyBindingBase binding = fragment.binding;
                                        NullChecks.requireNotNull(binding);
                                        binding.optionRowAlt.innerGroup.check(R.id.toggle_second);
                                    }
                                } else {
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.optionRowAlt.innerGroup.check(R.id.toggle_first);
                                }
                            } else {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                // Unsupported night vision hides optionRowAlt, and
                                // getNightvisionMode is not read at all.
                                binding.optionRowAlt.e.setVisibility(8);
                            }
                            Boolean wdrEnabled = deviceCamera.getWdrEnabled();
                            NullChecks.requireNotNull(wdrEnabled);
                            // WDR support decides between setting the bottomAction switch from
                            // getWdr and hiding bottomAction.
                            if (wdrEnabled) {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                Switch wdrSwitch = binding.bottomAction.toggleSwitch;
                                Boolean wdr = deviceCamera.getWdr();
                                NullChecks.requireNotNull(wdr);
                                wdrSwitch.setChecked(wdr);
                            } else {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.bottomAction.e.setVisibility(8);
                            }
                            // Rotate mode 1 offers four rotations, mode 0 only 0 and 180 degrees
                            Integer rotateMode = deviceCamera.getRotateMode();
                            // rotateMode picks the layout. Mode 1 uses the four-way footerText
                            // group and hides sideLabel. Mode 0 uses the two-way sideLabel group
                            // and hides footerText. Null or any other value hides both and leaves
                            // currentIndex alone.
                            if (rotateMode == null || rotateMode.intValue() != 1) {
                                if (rotateMode == null || rotateMode.intValue() != 0) {
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.footerText.e.setVisibility(8);
                                    ScrollBodyBindingBase binding1 = fragment.binding;
                                    NullChecks.requireNotNull(binding1);
                                    binding1.sideLabel.e.setVisibility(8);
                                } else {
                                    // In the two-way layout, a rotation of 90, 270 or null matches
                                    // neither case. No toggle is then checked and currentIndex
                                    // keeps its earlier value.
                                    Integer rotation = deviceCamera.getRotation();
                                    if (rotation == null || rotation.intValue() != 0) {
                                        if (rotation != null && rotation.intValue() == 180) {
                                            ScrollBodyBindingBase binding = fragment.binding;
                                            NullChecks.requireNotNull(binding);
                                            binding.sideLabel.toggleGroup.check(R.id.toggle_last);
                                            // currentIndex stores the checked toggle's view id,
                                            // not degrees or a position. A 180 rotation stores
                                            // R.id.toggle_last.
                                            fragment.currentIndex = R.id.toggle_last;
                                        }
                                    } else {
                                        ScrollBodyBindingBase binding = fragment.binding;
                                        NullChecks.requireNotNull(binding);
                                        binding.sideLabel.toggleGroup.check(R.id.toggle_first);
                                        fragment.currentIndex = R.id.toggle_first;
                                    }
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.footerText.e.setVisibility(8);
                                }
                            } else {
                                // In the four-way layout, 0, 90, 180 and 270 map to the first,
                                // second, third and last toggles. An unlisted value such as 45, or
                                // null, leaves the group and currentIndex unchanged.
                                Integer rotation = deviceCamera.getRotation();
                                if (rotation == null || rotation.intValue() != 0) {
                                    if (rotation == null || rotation.intValue() != 90) {
                                        if (rotation == null || rotation.intValue() != 180) {
                                            if (rotation != null && rotation.intValue() == 270) {
                                                ScrollBodyBindingBase binding = fragment.binding;
                                                NullChecks.requireNotNull(binding);
                                                binding.footerText.toggleGroup.check(R.id.toggle_last);
                                                fragment.currentIndex = R.id.toggle_last;
                                            }
                                        } else {
                                            ScrollBodyBindingBase binding = fragment.binding;
                                            NullChecks.requireNotNull(binding);
                                            binding.footerText.toggleGroup.check(R.id.toggle_third);
                                            fragment.currentIndex = R.id.toggle_third;
                                        }
                                    } else {
                                        ScrollBodyBindingBase binding = fragment.binding;
                                        NullChecks.requireNotNull(binding);
                                        binding.footerText.toggleGroup.check(R.id.toggle_second);
                                        fragment.currentIndex = R.id.toggle_second;
                                    }
                                } else {
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.footerText.toggleGroup.check(R.id.toggle_first);
                                    fragment.currentIndex = R.id.toggle_first;
                                }
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                // Only sideLabel is hidden here. footerText stays visible because
                                // it holds the four-way choice.
                                binding.sideLabel.e.setVisibility(8);
                            }
                            Boolean dewarpEnabled = deviceCamera.getDewarpEnabled();
                            NullChecks.requireNotNull(dewarpEnabled);
                            if (dewarpEnabled) {
                                DeviceConfiguration.DewarpMode dewarpMode = deviceCamera.getDewarpMode();
                                int dewarpIndex;
                                // A null dewarp mode becomes -1, which matches no case below, so
                                // btnSubmit keeps its current text.
                                if (dewarpMode == null) {
                                    dewarpIndex = -1;
                                } else {
                                    // Declaration order Fisheye, Panorama, DoublePanorama, QuadView, Ptz gives 1 to 5.
                                    dewarpIndex = dewarpMode.ordinal() + 1;
                                }
                                // A mode whose ordinal is 2 gives index 3 and the double-panorama
                                // string. An index above 5 matches nothing and leaves the text
                                // unchanged.
                                if (dewarpIndex != 1) {
                                    if (dewarpIndex != 2) {
                                        if (dewarpIndex != 3) {
                                            if (dewarpIndex != 4) {
                                                if (dewarpIndex == 5) {
                                                    ScrollBodyBindingBase binding = fragment.binding;
                                                    NullChecks.requireNotNull(binding);
                                                    binding.statusCard.btnSubmit.setText(fragment.s(R.string.camera_setting_dewarp_ptz));
                                                }
                                            } else {
                                                ScrollBodyBindingBase binding = fragment.binding;
                                                NullChecks.requireNotNull(binding);
                                                binding.statusCard.btnSubmit.setText(fragment.s(R.string.camera_setting_dewarp_quadView));
                                            }
                                        } else {
                                            ScrollBodyBindingBase binding = fragment.binding;
                                            NullChecks.requireNotNull(binding);
                                            binding.statusCard.btnSubmit.setText(fragment.s(R.string.camera_setting_dewarp_doublePanorama));
                                        }
                                    } else {
                                        ScrollBodyBindingBase binding = fragment.binding;
                                        NullChecks.requireNotNull(binding);
                                        binding.statusCard.btnSubmit.setText(fragment.s(R.string.camera_setting_dewarp_panorama));
                                    }
                                } else {
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.statusCard.btnSubmit.setText(fragment.s(R.string.camera_setting_dewarp_fisheye));
                                }
                            } else {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                // Without dewarp support, statusCard is hidden and getDewarpMode
                                // is not read.
                                binding.statusCard.e.setVisibility(8);
                            }
                            Boolean volumeEnabled = deviceCamera.getVolumeEnabled();
                            NullChecks.requireNotNull(volumeEnabled);
                            if (volumeEnabled) {
                                // Support and value are checked separately. If volume is supported
                                // but speakerVolume is null, the row stays visible with its old
                                // progress. intValue truncates, so 42.9 becomes progress 42.
                                Number speakerVolume = deviceCamera.getSpeakerVolume();
                                if (speakerVolume != null) {
                                    int volume = speakerVolume.intValue();
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.bodyIcon.seekBar.setProgress(volume);
                                }
                            } else {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.bodyIcon.e.setVisibility(8);
                            }
                            Boolean micVolumeEnabled = deviceCamera.getMicVolumeEnabled();
                            NullChecks.requireNotNull(micVolumeEnabled);
                            if (micVolumeEnabled) {
                                // The microphone volume follows the same rules on summaryIcon's
                                // seek bar, including truncation and keeping the old progress when
                                // the value is null.
                                Number micVolume = deviceCamera.getMicVolume();
                                if (micVolume != null) {
                                    int volume = micVolume.intValue();
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.summaryIcon.seekBar.setProgress(volume);
                                }
                            } else {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.summaryIcon.e.setVisibility(8);
                            }
                            Boolean dateTimeEnabled = deviceCamera.getDateTimeEnabled();
                            NullChecks.requireNotNull(dateTimeEnabled);
                            if (dateTimeEnabled) {
                                // A supported date-time setting with a null value leaves the
                                // bodyAction switch as it was, instead of forcing it off.
                                Boolean dateTime = deviceCamera.getDateTime();
                                if (dateTime != null) {
                                    boolean dateTimeOn = dateTime;
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.bodyAction.toggleSwitch.setChecked(dateTimeOn);
                                }
                            } else {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.bodyAction.e.setVisibility(8);
                            }
                            Boolean motionEnabled = deviceCamera.getMotionEnabled();
                            NullChecks.requireNotNull(motionEnabled);
                            // Declared outside the branches because the sensitivity step reuses
                            // it. It is false when motion is unsupported or isDetectMotion is
                            // null, and otherwise equals the state just given to the switch.
                            boolean detectMotionOn;
                            if (motionEnabled) {
                                Boolean detectMotion = deviceCamera.isDetectMotion();
                                if (detectMotion != null) {
                                    detectMotionOn = detectMotion;
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.summaryButton.toggleSwitch.setChecked(detectMotionOn);
                                } else {
                                    detectMotionOn = false;
                                }
                            } else {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.summaryButton.e.setVisibility(8);
                                detectMotionOn = false;
                            }
                            Boolean sensitivityEnabled = deviceCamera.getSensitivityEnabled();
                            NullChecks.requireNotNull(sensitivityEnabled);
                            if (sensitivityEnabled) {
                                String motionSensitivity = deviceCamera.getMotionSensitivity();
                                // Only "low", "middle" and "high" are recognised. Null or any
                                // other string checks no toggle in optionRow.
                                if (NullChecks.areEqual(motionSensitivity, "low")) {
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.optionRow.innerGroup.check(R.id.toggle_first);
                                } else if (NullChecks.areEqual(motionSensitivity, "middle")) {
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.optionRow.innerGroup.check(R.id.toggle_second);
                                } else if (NullChecks.areEqual(motionSensitivity, "high")) {
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.optionRow.innerGroup.check(R.id.toggle_last);
                                }
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                // The three sensitivity buttons follow detectMotionOn. Motion
                                // supported with isDetectMotion true enables them; a null value
                                // leaves detectMotionOn false, and they are disabled.
                                binding.optionRow.firstButton.setEnabled(detectMotionOn);
                                ScrollBodyBindingBase binding1 = fragment.binding;
                                NullChecks.requireNotNull(binding1);
                                binding1.optionRow.secondButton.setEnabled(detectMotionOn);
                                ScrollBodyBindingBase binding2 = fragment.binding;
                                NullChecks.requireNotNull(binding2);
                                binding2.optionRow.thirdButton.setEnabled(detectMotionOn);
                            } else {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.optionRow.e.setVisibility(8);
                            }
                            // The edge people-detection switch is always set, with no support
                            // check. Comparing with Boolean.TRUE turns a null isEdgePdOn into
                            // false, not an error.
                            Boolean edgePdOn = deviceCamera.getSetting().isEdgePdOn();
                            Boolean trueValue = Boolean.TRUE;
                            boolean edgePdEnabled = NullChecks.areEqual(edgePdOn, trueValue);
                            ScrollBodyBindingBase edgePdBinding = fragment.binding;
                            NullChecks.requireNotNull(edgePdBinding);
                            edgePdBinding.hintButton.toggleSwitch.setChecked(edgePdEnabled);
                            String edgePdSensitivity = deviceCamera.getSetting().getEdgePdSensitivity();
                            // This uses the same low/middle/high mapping, except that null also
                            // checks the last toggle, like "high". An unrecognised non-null string
                            // checks nothing.
                            if (NullChecks.areEqual(edgePdSensitivity, "low")) {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.detailRow.innerGroup.check(R.id.toggle_first);
                            } else if (NullChecks.areEqual(edgePdSensitivity, "middle")) {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.detailRow.innerGroup.check(R.id.toggle_second);
                            } else if (NullChecks.areEqual(edgePdSensitivity, "high")) {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.detailRow.innerGroup.check(R.id.toggle_last);
                            } else if (edgePdSensitivity == null) {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.detailRow.innerGroup.check(R.id.toggle_last);
                            }
                            ScrollBodyBindingBase sensitivityTextBinding = fragment.binding;
                            NullChecks.requireNotNull(sensitivityTextBinding);
                            // The edge sensitivity buttons follow edgePdEnabled, so they are
                            // disabled whenever the edge switch is off or its value was null.
                            sensitivityTextBinding.detailRow.firstButton.setEnabled(edgePdEnabled);
                            ScrollBodyBindingBase sensitivityLabelBinding = fragment.binding;
                            NullChecks.requireNotNull(sensitivityLabelBinding);
                            sensitivityLabelBinding.detailRow.secondButton.setEnabled(edgePdEnabled);
                            ScrollBodyBindingBase sensitivitySubtitleBinding = fragment.binding;
                            NullChecks.requireNotNull(sensitivitySubtitleBinding);
                            sensitivitySubtitleBinding.detailRow.thirdButton.setEnabled(edgePdEnabled);
                            Boolean pirSensorEnabled = deviceCamera.getPirSensorEnabled();
                            NullChecks.requireNotNull(pirSensorEnabled);
                            // PIR support hides or sets toggleButton. A null value while supported
                            // leaves the switch unchanged.
                            if (pirSensorEnabled) {
                                Boolean pirSensor = deviceCamera.getPirSensor();
                                if (pirSensor != null) {
                                    boolean pirSensorOn = pirSensor;
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.toggleButton.toggleSwitch.setChecked(pirSensorOn);
                                }
                            } else {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.toggleButton.e.setVisibility(8);
                            }
                            Boolean detectSoundEnabled = deviceCamera.getDetectSoundEnabled();
                            NullChecks.requireNotNull(detectSoundEnabled);
                            // Sound detection follows the same rules on bodyButton's switch.
                            if (detectSoundEnabled) {
                                Boolean detectSound = deviceCamera.isDetectSound();
                                if (detectSound != null) {
                                    boolean detectSoundOn = detectSound;
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.bodyButton.toggleSwitch.setChecked(detectSoundOn);
                                }
                            } else {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.bodyButton.e.setVisibility(8);
                            }
                            Boolean detectConnection = deviceCamera.isDetectConnection();
                            // Connection detection has no support flag. Its switch is set only
                            // when a value exists, and whether primaryButton is visible is decided
                            // later by deleteMediaEnabled.
                            if (detectConnection != null) {
                                boolean detectConnectionOn = detectConnection;
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.primaryButton.toggleSwitch.setChecked(detectConnectionOn);
                            }
                            Boolean detailedSettingEnabled = deviceCamera.isDetailedSettingEnabled();
                            NullChecks.requireNotNull(detailedSettingEnabled);
                            // With detailed settings off, bodyCard, detailLabel, detailButton and
                            // headerContainer are hidden together. Brightness, crop, flicker,
                            // shutter and autofocus are not read at all, and headerTitle stays as
                            // it is.
                            if (!detailedSettingEnabled) {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.bodyCard.e.setVisibility(8);
                                ScrollBodyBindingBase binding1 = fragment.binding;
                                NullChecks.requireNotNull(binding1);
                                binding1.detailLabel.e.setVisibility(8);
                                ScrollBodyBindingBase binding2 = fragment.binding;
                                NullChecks.requireNotNull(binding2);
                                binding2.detailButton.e.setVisibility(8);
                                ScrollBodyBindingBase binding3 = fragment.binding;
                                NullChecks.requireNotNull(binding3);
                                binding3.headerContainer.e.setVisibility(8);
                            } else {
                                Boolean brightnessEnabled = deviceCamera.getBrightnessEnabled();
                                NullChecks.requireNotNull(brightnessEnabled);
                                if (brightnessEnabled) {
                                    String modelId = deviceCamera.getDevice().getModel().getModelId();
                                    // Only the model id "sf-ONE" gets the longer brightness help,
                                    // built by joinStrings from two string resources.
                                    if (NullChecks.areEqual(modelId, "sf-ONE")) {
                                        ScrollBodyBindingBase binding = fragment.binding;
                                        NullChecks.requireNotNull(binding);
                                        String helpText = CameraSettingsHelpers.joinStrings(fragment.s(R.string.camera_setting_brightness_help),
                                                fragment.s(R.string.camera_setting_brightness_help_additional));
                                        // headerTitle is cast to SeekBarTextBinding so its
                                        // subtitle field can be set directly. Bit 2 of dirtyFlags
                                        // is then set while holding that binding's monitor, and
                                        // c(27) and o() are called after it.
                                        SeekBarTextBinding helpBinding = (SeekBarTextBinding) binding.headerTitle;
                                        helpBinding.subtitle = helpText;
                                        synchronized (helpBinding) {
                                            helpBinding.dirtyFlags |= 2L;
                                        }
                                        helpBinding.c(27);
                                        helpBinding.o();
                                    }
                                    Number brightness = deviceCamera.getBrightness();
                                    // A null brightness leaves headerTitle's seek bar at its old
                                    // progress. A value such as 63.8 becomes 63.
                                    if (brightness != null) {
                                        int brightnessValue = brightness.intValue();
                                        ScrollBodyBindingBase binding = fragment.binding;
                                        NullChecks.requireNotNull(binding);
                                        binding.headerTitle.seekBar.setProgress(brightnessValue);
                                    }
                                } else {
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.headerTitle.e.setVisibility(8);
                                }
                                Boolean cropEnabled = deviceCamera.isCropEnabled();
                                NullChecks.requireNotNull(cropEnabled);
                                // Without crop support only bodyCard is hidden. With it, bodyCard
                                // gets the common_setting text while the configuration is the
                                // default DPTZ one, and common_reset otherwise.
                                if (!cropEnabled) {
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.bodyCard.e.setVisibility(8);
                                } else {
                                    if (DeviceConfigurationKt.isDefaultDPTZ(deviceCamera.getConfiguration())) {
                                        ScrollBodyBindingBase binding = fragment.binding;
                                        NullChecks.requireNotNull(binding);
                                        String label = fragment.s(R.string.common_setting);
                                        binding.bodyCard.setConfirmPassword(label);
                                    } else {
                                        ScrollBodyBindingBase binding = fragment.binding;
                                        NullChecks.requireNotNull(binding);
                                        String label = fragment.s(R.string.common_reset);
                                        binding.bodyCard.setConfirmPassword(label);
                                    }
                                    deviceCamera.getConfiguration();
                                }
                                // A null flicker mode hides detailLabel. "50" checks the first
                                // toggle and "60" the last, while any other string leaves the
                                // group unchanged.
                                if (deviceCamera.getFlickerMode() != null) {
                                    String flickerMode = deviceCamera.getFlickerMode();
                                    if (NullChecks.areEqual(flickerMode, "50")) {
                                        ScrollBodyBindingBase binding = fragment.binding;
                                        NullChecks.requireNotNull(binding);
                                        binding.detailLabel.toggleGroup.check(R.id.toggle_first);
                                    } else if (NullChecks.areEqual(flickerMode, "60")) {
                                        ScrollBodyBindingBase binding = fragment.binding;
                                        NullChecks.requireNotNull(binding);
                                        binding.detailLabel.toggleGroup.check(R.id.toggle_last);
                                    }
                                } else {
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.detailLabel.e.setVisibility(8);
                                }
                                // A non-null aeShutterMin keeps detailButton visible and sets its
                                // switch. sf-ONE models also get the two-part flicker help as
                                // secondary text.
                                if (deviceCamera.getAeShutterMin() != null) {
                                    String modelId = deviceCamera.getDevice().getModel().getModelId();
                                    if (NullChecks.areEqual(modelId, "sf-ONE")) {
                                        ScrollBodyBindingBase binding = fragment.binding;
                                        NullChecks.requireNotNull(binding);
                                        String helpText = CameraSettingsHelpers.joinStrings(fragment.s(R.string.camera_setting_prevent_flicker_help),
                                                fragment.s(R.string.camera_setting_prevent_flicker_help_additional));
                                        binding.detailButton.setSecondaryText(helpText);
                                    }
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    Switch aeShutterSwitch = binding.detailButton.toggleSwitch;
                                    Boolean aeShutterMin = deviceCamera.getAeShutterMin();
                                    NullChecks.requireNotNull(aeShutterMin);
                                    aeShutterSwitch.setChecked(aeShutterMin);
                                } else {
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.detailButton.e.setVisibility(8);
                                }
                                Boolean autofocusEnabled = deviceCamera.isAutofocusEnabled();
                                NullChecks.requireNotNull(autofocusEnabled);
                                // Autofocus is the only detailed setting shown without a value:
                                // the flag decides only whether headerContainer stays visible.
                                if (!autofocusEnabled) {
                                    ScrollBodyBindingBase binding = fragment.binding;
                                    NullChecks.requireNotNull(binding);
                                    binding.headerContainer.e.setVisibility(8);
                                }
                            }
                            Boolean deleteMediaEnabled = deviceCamera.isDeleteMediaEnabled();
                            NullChecks.requireNotNull(deleteMediaEnabled);
                            // This hides primaryButton, the same section whose switch was set from
                            // isDetectConnection above.
                            if (!deleteMediaEnabled) {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.primaryButton.e.setVisibility(8);
                            }
                            Boolean eventDetectionEnabled = deviceCamera.isEventDetectionEnabled();
                            NullChecks.requireNotNull(eventDetectionEnabled);
                            // This must run after the motion, edge, PIR, sound and connection
                            // steps, because it overrides the enabled states they set. If it ran
                            // earlier, setEnabled(detectMotionOn) and setEnabled(edgePdEnabled)
                            // could turn buttons back on. The switches keep their checked values
                            // and only stop accepting input.
                            if (!eventDetectionEnabled) {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.summaryButton.toggleSwitch.setEnabled(false);
                                ScrollBodyBindingBase binding1 = fragment.binding;
                                NullChecks.requireNotNull(binding1);
                                binding1.optionRow.firstButton.setEnabled(false);
                                ScrollBodyBindingBase binding2 = fragment.binding;
                                NullChecks.requireNotNull(binding2);
                                binding2.optionRow.secondButton.setEnabled(false);
                                ScrollBodyBindingBase binding3 = fragment.binding;
                                NullChecks.requireNotNull(binding3);
                                binding3.optionRow.thirdButton.setEnabled(false);
                                ScrollBodyBindingBase binding4 = fragment.binding;
                                NullChecks.requireNotNull(binding4);
                                binding4.hintButton.toggleSwitch.setEnabled(false);
                                ScrollBodyBindingBase binding5 = fragment.binding;
                                NullChecks.requireNotNull(binding5);
                                binding5.detailRow.firstButton.setEnabled(false);
                                ScrollBodyBindingBase binding6 = fragment.binding;
                                NullChecks.requireNotNull(binding6);
                                binding6.detailRow.secondButton.setEnabled(false);
                                ScrollBodyBindingBase binding7 = fragment.binding;
                                NullChecks.requireNotNull(binding7);
                                binding7.detailRow.thirdButton.setEnabled(false);
                                ScrollBodyBindingBase binding8 = fragment.binding;
                                NullChecks.requireNotNull(binding8);
                                binding8.toggleButton.toggleSwitch.setEnabled(false);
                                ScrollBodyBindingBase binding9 = fragment.binding;
                                NullChecks.requireNotNull(binding9);
                                binding9.bodyButton.toggleSwitch.setEnabled(false);
                                ScrollBodyBindingBase binding10 = fragment.binding;
                                NullChecks.requireNotNull(binding10);
                                binding10.primaryButton.toggleSwitch.setEnabled(false);
                            }
                            Boolean voiceCallEnabled = deviceCamera.isVoiceCallEnabled();
                            NullChecks.requireNotNull(voiceCallEnabled);
                            // Without voice-call support, the bottomButton section is hidden.
                            if (!voiceCallEnabled) {
                                ScrollBodyBindingBase binding = fragment.binding;
                                NullChecks.requireNotNull(binding);
                                binding.bottomButton.e.setVisibility(8);
                                ScrollBodyBindingBase binding1 = fragment.binding;
                                NullChecks.requireNotNull(binding1);
                                binding1.bottomButton.e.setVisibility(8);
                            }
                            androidx.databinding.n_2 rootBinding = fragment.binding;
                            NullChecks.requireNotNull(rootBinding);
                            // The root is made visible (0) only after every section has been set
                            // up, so the screen appears in its final state at once. isLoading is
                            // set to true right after.
                            rootBinding.e.setVisibility(0);
                            fragment.isLoading = true;
                            ScrollBodyBindingBase peopleDetectionBinding = fragment.binding;
                            NullChecks.requireNotNull(peopleDetectionBinding);
                            // Unlike the other steps, these two lines can make a section visible
                            // as well as hide it. A section is shown only when its flag equals
                            // Boolean.TRUE, so a null flag hides hintButton or detailRow.
                            peopleDetectionBinding.hintButton.e.setVisibility(NullChecks.areEqual(deviceCamera.isPeopleDetectionEnabled(), trueValue) ? 0 : 8);
                            ScrollBodyBindingBase peopleSensitivityBinding = fragment.binding;
                            NullChecks.requireNotNull(peopleSensitivityBinding);
                            peopleSensitivityBinding.detailRow.e.setVisibility(NullChecks.areEqual(deviceCamera.isPeopleDetectionSensitivityEnabled(),
                                    trueValue) ? 0 : hiddenVisibility);
                            // The people-detection status is fetched only when isEdgeAiEnabled is
                            // TRUE. The device id comes from
                            // CameraSettingsHelpers.requireDeviceId, and the fetch starts after
                            // the screen has been made visible.
                            if (NullChecks.areEqual(deviceCamera.isEdgeAiEnabled(), trueValue)) {
                                DeviceSettingViewModel viewModel = fragment.getViewModel();
                                String deviceId = CameraSettingsHelpers.requireDeviceId(fragment, viewModel, "deviceId");
                                CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, k) -> new FetchPeopleDetectionStatusAction(viewModel, deviceId).invoke(k), 3);
                            }
                        }
                    }
                    // This return keeps the camera Event from running into the default block,
                    // where it would be treated as an autofocus result.
                    return;
                }
            default:
                {
                    Event event = (Event) object;
                    DialogResultKeys companion = DeviceSettingsCameraFragment.Companion;
                    NullChecks.requireParameter("this$0", fragment);
                    if (event != null) {
                        // A dialog needs a context. When fragment.n() gives null,
                        // getContentIfNotHandled is not called, so the content is not read on this
                        // call.
                        Context context = fragment.n();
                        if (context != null) {
                            String result = (String) event.getContentIfNotHandled();
                            if (result != null) {
                                // An empty result means the autofocus request succeeded
                                if (NullChecks.areEqual(result, "")) {
                                    DialogUtils.showDialog(context, R.string.camera_setting_autofocus_message_success,
                                            R.string.common_ok, null);
                                } else {
                                    DialogUtils.showDialog(context, R.string.camera_setting_autofocus_message_error,
                                            R.string.common_ok, null);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
