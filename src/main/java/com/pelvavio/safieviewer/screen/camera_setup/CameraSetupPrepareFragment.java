/*
 * Shows the device-preparation view for one camera type. Its arguments come lazily from the bundle
 * that CameraSetupPrepareActivity sets. onCreateView inflates the view into binding, which stays
 * set until J clears it. onViewCreated picks an image and the visible controls from the camera
 * type's ordinal, then wires the two buttons to PrepareClickListener.
 */
package com.pelvavio.safieviewer.screen.camera_setup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;

import app.binding.DeviceDescriptionBindingBase;
import app.camerasetup.CameraSetupPrepareArgs;
import app.camerasetup.PrepareClickListener;
import com.pelvavio.safieviewer.R;
import lazy.LazyFacade;
import app.support.CameraType;
import support.Checks;

public final class CameraSetupPrepareFragment extends b0_2 {
    public static final int CLASS_INIT;
    /**
     * Non-null only between onCreateView and J. onViewCreated checks it for non-null, so that
     * method must run within that window.
     */
    public DeviceDescriptionBindingBase binding;
    public final LazyFacade cameraType;
    public final LazyFacade isFromUserSetting;
    public final LazyFacade cameraSerial;

    static {
        CLASS_INIT = 0;
    }

    public CameraSetupPrepareFragment() {
        // Reader indexes 0, 1 and 2 follow the same order as the activity's extras readers: camera
        // type, user-setting flag, serial. Only the camera type is read in the shown code, in
        // onViewCreated.
        CameraSetupPrepareArgs cameraSetupPrepareArgs = new CameraSetupPrepareArgs(this, 0);
        this.cameraType = new LazyFacade(cameraSetupPrepareArgs);
        CameraSetupPrepareArgs cameraSetupPrepareArgs2 = new CameraSetupPrepareArgs(this, 1);
        this.isFromUserSetting = new LazyFacade(cameraSetupPrepareArgs2);
        CameraSetupPrepareArgs cameraSetupPrepareArgs3 = new CameraSetupPrepareArgs(this, 2);
        this.cameraSerial = new LazyFacade(cameraSetupPrepareArgs3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameterNotNull("inflater", layoutInflater);
        // Reading these fields triggers class initialization.
        int i = DeviceDescriptionBindingBase.NONE;
        // The binding is stored in the field before its root e is returned, so onViewCreated can
        // read it from there.
        DeviceDescriptionBindingBase deviceDescriptionBindingBase = (DeviceDescriptionBindingBase) n_2.inflateInternal(layoutInflater, R.layout.fragment_camera_setup_prepare, viewGroup, false, null);
        this.binding = deviceDescriptionBindingBase;
        Checks.checkNotNull(deviceDescriptionBindingBase);
        View view = deviceDescriptionBindingBase.e;
        Checks.checkExpressionNotNull("getRoot(...)", view);
        return view;
    }

    @Override
    public final void J() {
        this.m0 = true;
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameterNotNull("view", view);
        DeviceDescriptionBindingBase deviceDescriptionBindingBase = this.binding;
        Checks.checkNotNull(deviceDescriptionBindingBase);
        Context context = n();
        // With no context, nothing is configured or wired: the layout keeps its defaults and no
        // click listeners are set.
        if (context != null) {
            CameraType selectedCameraType = (CameraType) this.cameraType.getValue();
            // The camera type's ordinal picks the device image and which controls are shown.
            int ordinal = selectedCameraType.ordinal();
            // For example, ordinal 0 shows ic_img_device_power, makes caseBleButton visible (0)
            // and relabels nextButton. Ordinal 1 shows the sn_cc2 image and hides caseBleButton
            // and annotationText (8, View.GONE). Any other ordinal changes nothing here.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    deviceDescriptionBindingBase.deviceImage.setImageResource(R.drawable.ic_img_device_power_sn_cc2);
                    deviceDescriptionBindingBase.caseBleButton.setVisibility(8);
                    deviceDescriptionBindingBase.annotationText.setVisibility(8);
                }
            } else {
                deviceDescriptionBindingBase.deviceImage.setImageResource(R.drawable.ic_img_device_power);
                deviceDescriptionBindingBase.caseBleButton.setVisibility(0);
                deviceDescriptionBindingBase.nextButton.setText(s(R.string.camera_setup_prepare_qr));
            }
            // Listeners are set on both buttons for every camera type, including ordinal 1, where
            // caseBleButton is hidden. Index 0 serves nextButton and index 1 serves caseBleButton.
            deviceDescriptionBindingBase.nextButton.setOnClickListener(new PrepareClickListener(this, context, 0));
            deviceDescriptionBindingBase.caseBleButton.setOnClickListener(new PrepareClickListener(this, context, 1));
        }
    }
}
