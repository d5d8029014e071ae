/*
 * Handles clicks on two user settings entries, and each sends an analytics event before opening
 * its screen. Kind 0 sends the camera setup event and opens camera setup, and any other kind sends
 * the inquiry event and opens the inquiry type screen. The analytics manager comes from a Lazy and
 * is read only when a click happens.
 */
package app.usersettings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.auth.LogTag;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupTopActivity;
import com.pelvavio.safieviewer.screen.user_settings.UserSettingsFragment;
import com.pelvavio.safieviewer.screen.user_settings.inquiry.InquiryTypeActivity;

import hc.p0_2;

import kotlin.Lazy;

public final class UserSettingsNavClickListener implements View.OnClickListener {
    /**
     * Read through getValue on each click, so the manager is first obtained at the first click,
     * not when the listener is built.
     */
    public final Lazy analyticsManagerDelegate;
    public final Context context;
    // Selects which screen this listener opens.
    public final int kind;
    public final UserSettingsFragment fragment;

    /**
     * Any kind other than 0, including negatives, takes the inquiry branch.
     */
    public UserSettingsNavClickListener(Context context, UserSettingsFragment userSettingsFragment, Lazy analyticsManagerDelegate, int kind) {
        this.kind = kind;
        this.context = context;
        this.fragment = userSettingsFragment;
        this.analyticsManagerDelegate = analyticsManagerDelegate;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        UserSettingsFragment fragment = this.fragment;
        Lazy analyticsManagerDelegate = this.analyticsManagerDelegate;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                LogTag logTag = UserSettingsFragment.Companion;
                p0_2.r("$context", context);
                p0_2.r("this$0", fragment);
                p0_2.r("$analyticsManager$delegate", analyticsManagerDelegate);
                ((AnalyticsManager) analyticsManagerDelegate.getValue()).sendEvent(AnalyticsManager.Event.UserSettingsCameraSetup.getString());
                Intent intent = new Intent(context, (Class<?>) CameraSetupTopActivity.class);
                fragment.startActivity(intent);
                break;
            }
            default: {
                LogTag logTag = UserSettingsFragment.Companion;
                p0_2.r("$context", context);
                p0_2.r("this$0", fragment);
                p0_2.r("$analyticsManager$delegate", analyticsManagerDelegate);
                ((AnalyticsManager) analyticsManagerDelegate.getValue()).sendEvent(AnalyticsManager.Event.UserSettingsInquiry.getString());
                Intent intent = new Intent(context, (Class<?>) InquiryTypeActivity.class);
                fragment.startActivity(intent);
                break;
            }
        }
    }
}
