/*
 * Click listener for the notification settings screen that opens one of three detail screens,
 * picked by mode, using data cached in the fragment's view model. Modes 0 and 1 search the loaded
 * notification settings for the first entry with a given topic. They pass that entry, or null when
 * none matches, to the settingIntent of the AI app screen or the people detection screen. Any
 * other mode starts VisitorsSettingActivity with the visitors setting as an extra. A click does
 * nothing while the needed data is still null.
 */
package app.settings.notification;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelvavio.safieviewer.data.model.NotificationSettings;
import com.pelvavio.safieviewer.data.model.SettingDetail;
import com.pelvavio.safieviewer.data.model.VisitorsSetting;
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.AiAppSettingActivity;
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.PeopleDetectionSettingActivity;
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.UserSettingsNotificationSettingsFragment;
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.VisitorsSettingActivity;

import java.util.Iterator;
import java.util.Objects;

public final class NotificationClickListener implements View.OnClickListener {
    public final int mode;
    public final Context context;
    public final UserSettingsNotificationSettingsFragment fragment;

    public NotificationClickListener(UserSettingsNotificationSettingsFragment fragment, Context context, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        UserSettingsNotificationSettingsFragment userSettingsNotificationSettingsFragment = this.fragment;
        Context context = this.context;
        switch (mode) {
            case 0: {
                NotificationSettings notificationSettings = userSettingsNotificationSettingsFragment.getViewModel().notificationSettings;
                // notificationSettings stays null until the view model is given data, so a click
                // before that is ignored.
                if (notificationSettings != null) {
                    SettingDetail detail = null;
                    Iterator<SettingDetail> iterator = notificationSettings.getSettings().iterator();
                    while (iterator.hasNext()) {
                        SettingDetail candidate = iterator.next();
                        // Objects.equals tolerates a null topic, and the loop keeps only the first
                        // match, so duplicate topics resolve to the earliest entry.
                        if (Objects.equals(candidate.getTopic(), "aiapp_people_detection")) {
                            detail = candidate;
                            break;
                        }
                    }
                    // detail is passed even when it is still null, so settingIntent receives null
                    // if no entry has this topic.
                    userSettingsNotificationSettingsFragment.startActivity(AiAppSettingActivity.Companion.settingIntent(context, detail));
                }
                return;
            }
            case 1: {
                NotificationSettings notificationSettings = userSettingsNotificationSettingsFragment.getViewModel().notificationSettings;
                if (notificationSettings != null) {
                    SettingDetail detail = null;
                    Iterator<SettingDetail> iterator = notificationSettings.getSettings().iterator();
                    while (iterator.hasNext()) {
                        SettingDetail candidate = iterator.next();
                        // This is the same search as in mode 0 but with the topic "pd", and the
                        // entry it finds feeds the people detection screen.
                        if (Objects.equals(candidate.getTopic(), "pd")) {
                            detail = candidate;
                            break;
                        }
                    }
                    userSettingsNotificationSettingsFragment.startActivity(PeopleDetectionSettingActivity.Companion.settingIntent(context, detail));
                }
                return;
            }
            default: {
                VisitorsSetting visitorsSetting = userSettingsNotificationSettingsFragment.getViewModel().visitorsSetting;
                // Unlike modes 0 and 1, no search is needed: the whole visitors setting is sent as
                // it is.
                if (visitorsSetting != null) {
                    Intent intent = new Intent(context, VisitorsSettingActivity.class);
                    intent.putExtra("EXTRA_SETTING", visitorsSetting);
                    userSettingsNotificationSettingsFragment.startActivity(intent);
                }
                return;
            }
        }
    }
}
