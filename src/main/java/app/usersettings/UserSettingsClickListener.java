/*
 * Handles clicks on the entries of the user settings screen, with kind choosing the entry. Most
 * kinds build an Intent from the stored context and start it from the fragment: account settings,
 * open-source licences, notification settings, the system app details page, the screen from
 * SortConstants.createIntent, help, terms of service, and privacy policy for any other kind. Kind
 * 2 instead builds a logout prompt whose OK button is handled by ClickHandler. Only kind 3 reads
 * state from the fragment, namely the user information that UserInformationHandler stored.
 */
package app.usersettings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.auth.LogTag;

import app.camera.ClickHandler;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.UserInformation;
import com.pelvavio.safieviewer.screen.camera.tutorial.StreamingTutorialActivity;
import com.pelvavio.safieviewer.screen.user_settings.UserSettingsFragment;
import com.pelvavio.safieviewer.screen.user_settings.account_settings.AccountSettingsTopActivity;
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.UserSettingsNotificationSettingsActivity;
import com.pelvavio.safieviewer.screen.user_settings.web_view.HelpActivity;
import com.pelvavio.safieviewer.screen.user_settings.web_view.PrivacyPolicyActivity;
import com.pelvavio.safieviewer.screen.user_settings.web_view.TermsOfServiceActivity;

import app.devicesettings.CameraSettingsHelpers;

import hc.p0_2;

import app.player2.SortConstants;

public final class UserSettingsClickListener implements View.OnClickListener {
    // Selects which settings entry this listener opens.
    public final int kind;
    public final Context context;
    public final UserSettingsFragment fragment;

    /**
     * Kinds 0 to 7 each open their own entry. Every other value, including negatives, falls to the
     * privacy policy branch.
     */
    public UserSettingsClickListener(Context context, UserSettingsFragment userSettingsFragment, int kind) {
        this.kind = kind;
        this.context = context;
        this.fragment = userSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        UserSettingsFragment fragment = this.fragment;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                LogTag logTag = UserSettingsFragment.Companion;
                p0_2.r("$context", context);
                p0_2.r("this$0", fragment);
                Intent intent = new Intent(context, (Class<?>) AccountSettingsTopActivity.class);
                fragment.startActivity(intent);
                break;
            }
            case 1: {
                LogTag logTag = UserSettingsFragment.Companion;
                p0_2.r("$context", context);
                p0_2.r("this$0", fragment);
                Intent intent = new Intent(context, (Class<?>) OssLicensesMenuActivity.class);
                fragment.startActivity(intent);
                break;
            }
            case 2: {
                LogTag logTag = UserSettingsFragment.Companion;
                p0_2.r("$context", context);
                p0_2.r("this$0", fragment);
                // The prompt is built from g.k_2 with the common_logout and
                // sidemenu_logout_message strings. OK passes the context and fragment to
                // ClickHandler with kind 16, and Cancel gets no listener.
                g.k_2 builder = new g.k_2(context);
                builder.k(R.string.common_logout);
                builder.c(R.string.sidemenu_logout_message);
                ClickHandler handler = new ClickHandler(16, context, fragment);
                builder.setPositiveButton(R.string.common_ok, handler)
                        .setNegativeButton(R.string.common_cancel, null).l();
                break;
            }
            case 3: {
                LogTag logTag = UserSettingsFragment.Companion;
                p0_2.r("$context", context);
                p0_2.r("this$0", fragment);
                int defaultIndex = UserSettingsNotificationSettingsActivity.DEFAULT_INDEX;
                // If UserInformationHandler never set this field, p0_2.N0 is called with the field
                // name and the click ends in an exception instead of opening the screen.
                UserInformation userInformation = fragment.userInformation;
                if (userInformation == null) {
                    p0_2.N0("userInformation");
                    throw null;
                }
                UserInformation.Services services = userInformation.getServices();
                p0_2.r("services", services);
                Intent intent = new Intent(context, (Class<?>) UserSettingsNotificationSettingsActivity.class);
                // Only the services part of the user information is sent, under the EXTRA_SERVICES
                // key.
                intent.putExtra("EXTRA_SERVICES", services);
                fragment.startActivity(intent);
                break;
            }
            case 4: {
                LogTag logTag = UserSettingsFragment.Companion;
                p0_2.r("$context", context);
                p0_2.r("this$0", fragment);
                // The data URI is "package:" joined by CameraSettingsHelpers.joinStrings with this
                // app's package name, so the system details page for this app opens.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse(CameraSettingsHelpers.joinStrings("package:", context.getPackageName())));
                fragment.startActivity(intent);
                break;
            }
            case 5: {
                LogTag logTag = UserSettingsFragment.Companion;
                p0_2.r("$context", context);
                p0_2.r("this$0", fragment);
                // SortConstants.createIntent chooses the destination, and null is passed as its
                // second argument.
                fragment.startActivity(SortConstants.createIntent(context, null));
                break;
            }
            case 6: {
                LogTag logTag = UserSettingsFragment.Companion;
                p0_2.r("$context", context);
                p0_2.r("this$0", fragment);
                Intent intent = new Intent(context, (Class<?>) HelpActivity.class);
                fragment.startActivity(intent);
                break;
            }
            case 7: {
                LogTag logTag = UserSettingsFragment.Companion;
                p0_2.r("$context", context);
                p0_2.r("this$0", fragment);
                Intent intent = new Intent(context, (Class<?>) TermsOfServiceActivity.class);
                fragment.startActivity(intent);
                break;
            }
            default: {
                LogTag logTag = UserSettingsFragment.Companion;
                p0_2.r("$context", context);
                p0_2.r("this$0", fragment);
                Intent intent = new Intent(context, (Class<?>) PrivacyPolicyActivity.class);
                fragment.startActivity(intent);
                break;
            }
        }
    }
}
