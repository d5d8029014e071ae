/*
 * Reads the UserInformation.Services from the activity intent's EXTRA_SERVICES serializable extra
 * and casts it without a check. A missing extra makes the non-null cast throw.
 */
package app.settings.notification

import com.pelvavio.safieviewer.data.model.UserInformation
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.UserSettingsNotificationSettingsActivity

class ServicesFromActivityIntent(
    private val activity: UserSettingsNotificationSettingsActivity
) : () -> UserInformation.Services {

    override fun invoke(): UserInformation.Services {
        return activity.intent
            .getSerializableExtra("EXTRA_SERVICES") as UserInformation.Services
    }
}
