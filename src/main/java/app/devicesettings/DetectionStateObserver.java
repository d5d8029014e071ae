package app.devicesettings;

import android.widget.Switch;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;

import app.binding.ScrollBodyBindingBase;
import app.ui.click.ClickDispatcher;
import hc.p0_2;
import jk.c_2;
import kk.j_2;
import yj.i_2;
import yj.w_2;

public final class DetectionStateObserver extends j_2 implements c_2 {
    public final DeviceSettingsCameraFragment fragment;
    public final int mode;
    /**
     * Holds the submit button's text from before the installing label replaced it, so a later
     * not_installed state can put it back. It stays null until the first installing state is seen.
     */
    private CharSequence submitLabel;

    public DetectionStateObserver(DeviceSettingsCameraFragment fragment, int index) {
        super(1);
        this.mode = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = w_2.a;
        int mode = this.mode;
        DeviceSettingsCameraFragment fragment = this.fragment;

        switch (mode) {
            case 0:
                i_2 deviceSettingsCameraHolder = (i_2) obj;
                // A null holder is ignored. A status other than the three listed leaves every view
                // as it was.
                if (deviceSettingsCameraHolder != null) {
                    String str = (String) deviceSettingsCameraHolder.I;
                    if (p0_2.j(str, "not_installed")) {
                        ScrollBodyBindingBase binding = fragment.binding;
                        p0_2.o(binding);
                        binding.hintCard.root.setVisibility(0);
                        ScrollBodyBindingBase binding2 = fragment.binding;
                        p0_2.o(binding2);
                        binding2.hintButton.root.setVisibility(8);
                        ScrollBodyBindingBase binding3 = fragment.binding;
                        p0_2.o(binding3);
                        binding3.detailRow.root.setVisibility(8);
                        ScrollBodyBindingBase binding4 = fragment.binding;
                        p0_2.o(binding4);
                        // A new ClickDispatcher with code 8 and the current holder is attached on
                        // each not_installed update, replacing any listener set earlier.
                        binding4.hintCard.btnSubmit.setOnClickListener(new ClickDispatcher(fragment, 8, deviceSettingsCameraHolder));
                        binding4.hintCard.btnSubmit.setEnabled(true);
                        if (this.submitLabel != null) {
                            binding4.hintCard.btnSubmit.setText(this.submitLabel);
                        }
                    } else if (p0_2.j(str, "installing")) {
                        ScrollBodyBindingBase binding5 = fragment.binding;
                        p0_2.o(binding5);
                        binding5.hintCard.root.setVisibility(0);
                        ScrollBodyBindingBase binding6 = fragment.binding;
                        p0_2.o(binding6);
                        // The label is saved only once. Without the null check, a second
                        // installing update would store the installing label itself, and
                        // not_installed could never restore the original text.
                        if (this.submitLabel == null) {
                            this.submitLabel = binding6.hintCard.btnSubmit.getText();
                        }
                        binding6.hintCard.btnSubmit.setText(fragment.s(R.string.camera_setting_people_detection_installing));
                        ScrollBodyBindingBase binding7 = fragment.binding;
                        p0_2.o(binding7);
                        binding7.hintCard.btnSubmit.setEnabled(false);
                        ScrollBodyBindingBase binding8 = fragment.binding;
                        p0_2.o(binding8);
                        binding8.hintButton.root.setVisibility(8);
                        ScrollBodyBindingBase binding9 = fragment.binding;
                        p0_2.o(binding9);
                        binding9.detailRow.root.setVisibility(8);
                    } else if (p0_2.j(str, "working")) {
                        ScrollBodyBindingBase binding10 = fragment.binding;
                        p0_2.o(binding10);
                        binding10.hintCard.root.setVisibility(8);
                        ScrollBodyBindingBase binding11 = fragment.binding;
                        p0_2.o(binding11);
                        binding11.hintButton.root.setVisibility(0);
                        ScrollBodyBindingBase binding12 = fragment.binding;
                        p0_2.o(binding12);
                        binding12.detailRow.root.setVisibility(0);
                    }
                }
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                ScrollBodyBindingBase binding13 = fragment.binding;
                p0_2.o(binding13);
                Switch switchView = binding13.bottomButton.toggleSwitch;
                // bool goes to p0_2.o before it is unboxed for setChecked; unboxing a null Boolean
                // would throw.
                p0_2.o(bool);
                switchView.setChecked(bool.booleanValue());
                return unit;
        }
    }
}
