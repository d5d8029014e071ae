/*
 * Reacts to back presses and to setup events for a CameraSetupApListFragment, with the mode chosen
 * at construction. invoke() dispatches: mode 0 treats its argument as an OnBackPressedCallback and
 * calls navigateBack(). Any other mode treats its argument as an Event and passes it to
 * handleEvent(). handleEvent() replaces containerLayout with a CameraSetupWifiFragment built from
 * the fragment's serial, ssid, modelId and isFromUserSetting values. Every call returns w_2.a as
 * the kotlin.Unit result.
 */
package app.camerasetup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.v0_2;

import bledevice.BleSearchItem;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupApListFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWifiFragment;

import hc.p0_2;

import yj.w_2;

public final class ApListEventLambda extends kk.j_2 implements jk.c_2 {
    public final int mode;
    public final CameraSetupApListFragment fragment;

    public ApListEventLambda(CameraSetupApListFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Nothing happens if the event is null or getContentIfNotHandled() returns null. Otherwise a
     * transaction is built on the fragment's p() result, using
     * CameraSetupWifiFragment.fragmentTag() both with the new fragment and in the c call.
     */
    public final void handleEvent(Event event) {
        switch (mode) {
            // In mode 1 the event carries a BleSearchItem, and its address becomes the last
            // argument of newInstance.
            case 1: {
                if (event == null) break;
                BleSearchItem bleSearchItem = (BleSearchItem) event.getContentIfNotHandled();
                if (bleSearchItem == null) break;
                v0_2 fragmentManager = fragment.p();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                // String.valueOf turns a null serial, ssid or modelId value into the
                // four-character text "null", not a null reference.
                transaction.j(R.id.containerLayout, CameraSetupWifiFragment.newInstance(String.valueOf(fragment.serial.getValue()), String.valueOf(fragment.ssid.getValue()), String.valueOf(fragment.modelId.getValue()), (Boolean) fragment.isFromUserSetting.getValue(), bleSearchItem.address), CameraSetupWifiFragment.fragmentTag());
                transaction.c(CameraSetupWifiFragment.fragmentTag());
                transaction.e(false);
                break;
            }
            // Every mode other than 1 expects an Event whose content casts to Optional. Only its
            // presence is checked, and the Wifi fragment then gets null in place of a BLE address.
            default: {
                if (event == null || (Optional) event.getContentIfNotHandled() == null) break;
                v0_2 fragmentManager = fragment.p();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.j(R.id.containerLayout, CameraSetupWifiFragment.newInstance(String.valueOf(fragment.serial.getValue()), String.valueOf(fragment.ssid.getValue()), String.valueOf(fragment.modelId.getValue()), (Boolean) fragment.isFromUserSetting.getValue(), null), CameraSetupWifiFragment.fragmentTag());
                transaction.c(CameraSetupWifiFragment.fragmentTag());
                transaction.e(false);
                break;
            }
        }
        return;
    }

    @Override
    public final Object invoke(Object object) {
        // The same Unit value is returned whichever branch runs, so callers get no result that
        // depends on mode.
        kotlin.Unit value = w_2.a;
        switch (mode) {
            case 0: {
                p0_2.r("$this$addCallback", (OnBackPressedCallback) object);
                fragment.navigateBack();
                break;
            }
            case 1: {
                handleEvent((Event) object);
                break;
            }
            default: {
                handleEvent((Event) object);
                break;
            }
        }
        return value;
    }
}
