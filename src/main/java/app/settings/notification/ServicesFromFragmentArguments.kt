/*
 * Reads the UserInformation.Services from the fragment's ARG_SERVICES serializable argument.
 * Missing arguments or a missing key give null, and the non-null cast then throws.
 */
package app.settings.notification

import com.pelvavio.safieviewer.data.model.UserInformation
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.UserSettingsNotificationSettingsFragment

class ServicesFromFragmentArguments(
    private val fragment: UserSettingsNotificationSettingsFragment
) : () -> UserInformation.Services {

    override fun invoke(): UserInformation.Services {
        val services = fragment.arguments?.getSerializable("ARG_SERVICES")
        return services as UserInformation.Services
    }
}
