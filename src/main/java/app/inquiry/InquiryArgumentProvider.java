/*
 * Supplies one of two launch arguments of a DeviceSettingsInquiryFragment on demand, read from
 * host.N each time invoke runs. The variant fixed at construction picks which key is read, and
 * nothing is cached between calls.
 */
package app.inquiry;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.b0_2;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.screen.camera.device_settings.inquiry.DeviceSettingsInquiryFragment;

import functions.Action;

import lambdas.LambdaBase;

public final class InquiryArgumentProvider extends LambdaBase implements Action {
    public final int variant;
    public final DeviceSettingsInquiryFragment fragment;

    public InquiryArgumentProvider(DeviceSettingsInquiryFragment deviceSettingsInquiryFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = deviceSettingsInquiryFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        b0_2 host = this.fragment;
        // Variant 0 yields the Device stored under "device", or null when there is no bundle; any
        // other variant yields "is_user_settings", which is false when the bundle or the key is
        // missing.
        switch (i) {
            case 0: {
                Bundle bundle = host.N;
                return (Device) (bundle != null ? bundle.getSerializable("device") : null);
            }
            default: {
                BaseBundle bundle = host.N;
                return bundle != null ? bundle.getBoolean("is_user_settings") : false;
            }
        }
    }
}
