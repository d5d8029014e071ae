/*
 * Handles taps on the inquiry type choices of InquiryTypeFragment, with one class serving both
 * choices through its type code. Each tap first sends an analytics event through the fragment's
 * view model, then builds a fragment transaction from fragment.p() and puts a new screen into
 * R.id.layoutInquiryType. Type 0 leads to the camera list; every other value leads to the inquiry
 * form opened from user settings.
 */
package app.inquiry2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.v0_2;

import app.auth.LogTag;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.device_settings.inquiry.DeviceSettingsInquiryFragment;
import com.pelvavio.safieviewer.screen.user_settings.inquiry.InquiryCameraListFragment;
import com.pelvavio.safieviewer.screen.user_settings.inquiry.InquiryTypeFragment;

import hc.p0_2;

public final class InquiryTypeClickListener implements View.OnClickListener {
    public final InquiryTypeFragment fragment;

    public final int type;

    public InquiryTypeClickListener(InquiryTypeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        b0_2 inquiryFragment;
        AnalyticsManager analyticsManager;
        AnalyticsManager.Event event;

        // Only 0 is matched, so any other code, including unexpected ones, takes the others path.
        switch (type) {
            case 0:
                LogTag logTag = InquiryTypeFragment.companion;
                p0_2.r("this$0", fragment);
                analyticsManager = (AnalyticsManager) fragment.viewModel.getValue();
                event = AnalyticsManager.Event.InquiryTypeCamera;

                analyticsManager.sendEvent(event.getString());

                v0_2 backStackEntry = fragment.p();
                androidx.fragment.app.a_2 fragment_transaction = new androidx.fragment.app.a_2(backStackEntry);

                inquiryFragment = new InquiryCameraListFragment();
                fragment_transaction.j(R.id.layoutInquiryType, inquiryFragment, null);

                // Both branches pass the same string to c, so the camera list and the form are
                // recorded under one name.
                fragment_transaction.c("DeviceSettingsInquiryFragment");
                fragment_transaction.e(false);
                break;
            default:
                LogTag logTag_2 = InquiryTypeFragment.companion;
                p0_2.r("this$0", fragment);
                analyticsManager = (AnalyticsManager) fragment.viewModel.getValue();
                event = AnalyticsManager.Event.InquiryTypeOthers;

                analyticsManager.sendEvent(event.getString());

                v0_2 backStackEntry_2 = fragment.p();
                androidx.fragment.app.a_2 fragment_transaction_2 = new androidx.fragment.app.a_2(backStackEntry_2);

                DeviceSettingsInquiryFragment deviceSettingsInquiryFragment = new DeviceSettingsInquiryFragment();

                Bundle bundle = new Bundle();
                // The device entry is stored as null and is_user_settings as true, so the form
                // receives no device to work with.
                bundle.putSerializable("device", null);
                bundle.putBoolean("is_user_settings", true);

                deviceSettingsInquiryFragment.g0(bundle);
                inquiryFragment = deviceSettingsInquiryFragment;
                fragment_transaction_2.j(R.id.layoutInquiryType, inquiryFragment, null);

                fragment_transaction_2.c("DeviceSettingsInquiryFragment");
                fragment_transaction_2.e(false);
        }
    }
}
