/*
 * A checked-change listener shared by two setup forms: classId 0 serves the Wi-Fi fragment and any
 * other value serves the wired fragment. In both cases checking the switch shows a panel of extra
 * fields, unchecking it removes that panel, and then the fragment's updateNextButton runs. The
 * binding and fragment given to the constructor must match the classId, because each branch casts
 * both of them without checking.
 */
package app.camerasetup;

import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding.ToolbarFormBinding;
import app.binding.WifiSettingsBindingBase;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWifiFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWiredFragment;

public final class CameraSetupToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int classId;
    public final ViewDataBinding binding;
    public final Fragment fragment;

    public CameraSetupToggleListener(ViewDataBinding viewDataBinding, Fragment fragment, int i) {
        this.classId = i;
        this.binding = viewDataBinding;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i;
        ViewDataBinding viewDataBinding = this.binding;
        Fragment fragment = this.fragment;
        int i2 = this.classId;
        switch (i2) {
            case 0:
                // A binding or fragment of the wrong type for classId 0 throws ClassCastException
                // at these casts.
                ToolbarFormBinding toolbarFormBinding = (ToolbarFormBinding) viewDataBinding;
                CameraSetupWifiFragment cameraSetupWifiFragment = (CameraSetupWifiFragment) fragment;
                CameraSetupWifiFragment.Companion companion = CameraSetupWifiFragment.Companion;
                hc.p0_2.r("$this_apply", toolbarFormBinding);
                hc.p0_2.r("this$0", cameraSetupWifiFragment);
                int i3;
                // 8 and 0 are View.GONE and View.VISIBLE: unchecked takes the panel out of the
                // layout, and checked shows it.
                if (!z) {
                    i3 = 8;
                } else {
                    i3 = 0;
                }
                toolbarFormBinding.panelOne.setVisibility(i3);
                // Runs after setVisibility on every toggle, in either direction.
                cameraSetupWifiFragment.updateNextButton();
                return;
            default:
                // In the default branch the binding must be a WifiSettingsBindingBase and the
                // fragment a CameraSetupWiredFragment.
                WifiSettingsBindingBase wifiSettingsBinding = (WifiSettingsBindingBase) viewDataBinding;
                CameraSetupWiredFragment cameraSetupWiredFragment = (CameraSetupWiredFragment) fragment;
                int i4 = CameraSetupWiredFragment.DEFAULT_VALUE;
                hc.p0_2.r("$this_apply", wifiSettingsBinding);
                hc.p0_2.r("this$0", cameraSetupWiredFragment);
                if (!z) {
                    i = 8;
                } else {
                    i = 0;
                }
                // The same GONE and VISIBLE mapping applies, but here to optionsLayout instead of
                // panelOne.
                wifiSettingsBinding.optionsLayout.setVisibility(i);
                cameraSetupWiredFragment.updateNextButton();
                return;
        }
    }
}
