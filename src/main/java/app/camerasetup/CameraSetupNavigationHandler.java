/*
 * A one-argument callback for the camera-list setup fragment, with its role chosen by classId: 0
 * handles a back press through navigateBack, 1 handles a chosen Bluetooth device, and any other
 * value handles a chosen registered Device. Both device paths take the event's content with
 * getContentIfNotHandled and, when it is non-null, open the next setup screen in containerLayout
 * under that screen's tag. The Bluetooth path also starts a heartbeat job on the view model and
 * picks between two screens depending on the device's authorized model ID.
 */
package app.camerasetup;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.a_2;
import androidx.fragment.app.v0_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.AuthorizeDevice;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupApListFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupCameraListFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupSelectConnectionFragment;

import bledevice.BleDevice;

public final class CameraSetupNavigationHandler extends kk.j_2 implements jk.c_2 {
    public final int classId;
    public final CameraSetupCameraListFragment fragment;

    public CameraSetupNavigationHandler(CameraSetupCameraListFragment cameraSetupCameraListFragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = cameraSetupCameraListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = yj.w_2.a;
        int i = this.classId;
        CameraSetupCameraListFragment cameraSetupCameraListFragment = this.fragment;
        switch (i) {
            case 0:
                // The callback argument is only passed to the check; going back is left entirely
                // to the fragment.
                hc.p0_2.r("$this$addCallback", (OnBackPressedCallback) obj);
                int i2 = CameraSetupCameraListFragment.DEFAULT_VALUE;
                cameraSetupCameraListFragment.navigateBack();
                return unit;
            case 1:
                onEventReceived((Event) obj);
                return unit;
            default:
                onEventReceived((Event) obj);
                return unit;
        }
    }

    public final void onEventReceived(Event event) {
        v0_2 fragmentManager;
        String str;
        switch (this.classId) {
            case 1:
                // If the event is null or its content is null, the call returns without starting
                // anything or navigating.
                if (event != null) {
                    BleDevice bleDevice = (BleDevice) event.getContentIfNotHandled();
                    if (bleDevice != null) {
                        CameraSetupCameraListFragment cameraSetupCameraListFragment = this.fragment;
                        int i = CameraSetupCameraListFragment.DEFAULT_VALUE;
                        CameraSetupViewModel cameraSetupViewModel = cameraSetupCameraListFragment.getViewModel();
                        // The heartbeat takes its device from the view model's setupEvent through
                        // peekContent, not from this event, so the two devices may differ.
                        Event event2 = (Event) cameraSetupViewModel.setupEvent.getValue();
                        if (event2 != null) {
                            BleDevice bleDevice2 = (BleDevice) event2.peekContent();
                            // resetJob acts as a guard: a heartbeat loop is launched only while
                            // resetJob is null, so repeated selections keep the first job until
                            // something else clears the field.
                            if (bleDevice2 != null && cameraSetupViewModel.resetJob == null) {
                                cameraSetupViewModel.resetJob = ei.c0_2.I(cameraSetupViewModel.scope, null, 0, (s, c) -> HeartbeatLoopKt.heartbeatLoop(bleDevice2, (kotlin.coroutines.Continuation) c), 3);
                            }
                        }
                        AuthorizeDevice authorizeDevice = bleDevice.authorizedDevice;
                        String str2 = "";
                        // Models other than CC-2L_SF and sf-ONE choose an access point first.
                        if (!hc.p0_2.j(authorizeDevice != null ? authorizeDevice.getModelid() : null, "CC-2L_SF") && !hc.p0_2.j((authorizeDevice = bleDevice.authorizedDevice) != null ? authorizeDevice.getModelid() : null, "sf-ONE")) {
                            fragmentManager = this.fragment.p();
                            a_2 backStackRecord = new a_2(fragmentManager);
                            String displayName = bleDevice.getDisplayName();
                            AuthorizeDevice authorizeDevice2 = bleDevice.authorizedDevice;
                            // A missing authorization or serial becomes an empty string, and a
                            // null modelId leaves str2 as an empty string, so the next screen
                            // never gets null for these values.
                            if (authorizeDevice2 == null || (str = authorizeDevice2.getSerial()) == null) {
                                str = "";
                            }
                            String str3 = bleDevice.modelId;
                            if (str3 != null) {
                                str2 = str3;
                            }
                            // The access-point list screen gets the fragment's setup flag, the
                            // display name, the serial and the model ID through its own factory.
                            backStackRecord.j(R.id.containerLayout, CameraSetupApListFragment.newInstance(cameraSetupCameraListFragment.isSetupFlag(), displayName, str, str2), CameraSetupApListFragment.fragmentTag());
                            backStackRecord.c(CameraSetupApListFragment.fragmentTag());
                            backStackRecord.e(false);
                            return;
                        }
                        // Reached only when the authorized model ID is CC-2L_SF or sf-ONE. These
                        // screens then go straight to choosing a connection.
                        fragmentManager = this.fragment.p();
                        a_2 backStackRecord2 = new a_2(fragmentManager);
                        String displayName2 = bleDevice.getDisplayName();
                        AuthorizeDevice authorizeDevice3 = bleDevice.authorizedDevice;
                        if (authorizeDevice3 == null || (str = authorizeDevice3.getSerial()) == null) {
                            str = "";
                        }
                        String str4 = bleDevice.modelId;
                        if (str4 != null) {
                            str2 = str4;
                        }
                        // Example: an authorized CC-2L_SF device with serial S and a null modelId
                        // opens this screen with ARG_CAMERA_SERIAL set to S and ARG_MODEL_ID set
                        // to "". The branch is chosen from authorizedDevice's model ID, but
                        // ARG_MODEL_ID comes from bleDevice.modelId, which is a different field.
                        boolean fromUserSetting = cameraSetupCameraListFragment.isSetupFlag();
                        hc.p0_2.r("displayName", displayName2);
                        CameraSetupSelectConnectionFragment cameraSetupSelectConnectionFragment = new CameraSetupSelectConnectionFragment();
                        // CameraSetupArgumentProvider reads these same key names, so a renamed key
                        // must change in both places.
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("ARG_CAMERA_SERIAL", str);
                        bundle2.putString("ARG_MODEL_ID", str2);
                        bundle2.putString("ARG_DISPLAY_NAME", displayName2);
                        bundle2.putBoolean("ARG_IS_FROM_USER_SETTING", fromUserSetting);
                        cameraSetupSelectConnectionFragment.setArguments(bundle2);
                        backStackRecord2.j(R.id.containerLayout, cameraSetupSelectConnectionFragment, CameraSetupSelectConnectionFragment.fragmentTag());
                        backStackRecord2.c(CameraSetupSelectConnectionFragment.fragmentTag());
                        backStackRecord2.e(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every classId other than 0 and 1 lands here, and the event content is cast to a
                // registered Device.
                if (event != null) {
                    Device device = (Device) event.getContentIfNotHandled();
                    if (device != null) {
                        fragmentManager = this.fragment.p();
                        a_2 backStackRecord3 = new a_2(fragmentManager);
                        boolean fromUserSettingLocal = this.fragment.isSetupFlag();
                        CameraSetupSelectConnectionFragment cameraSetupSelectConnectionFragment2 = new CameraSetupSelectConnectionFragment();
                        Bundle bundle3 = new Bundle();
                        // On this path the whole Device is passed as Serializable under
                        // ARG_DEVICE, and no serial, model ID or display-name strings are set. The
                        // screen that receives it therefore gets one of two different argument
                        // sets depending on which path opened it.
                        bundle3.putSerializable("ARG_DEVICE", device);
                        bundle3.putBoolean("ARG_IS_FROM_USER_SETTING", fromUserSettingLocal);
                        cameraSetupSelectConnectionFragment2.setArguments(bundle3);
                        backStackRecord3.j(R.id.containerLayout, cameraSetupSelectConnectionFragment2, CameraSetupSelectConnectionFragment.fragmentTag());
                        backStackRecord3.c(CameraSetupSelectConnectionFragment.fragmentTag());
                        backStackRecord3.e(false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
