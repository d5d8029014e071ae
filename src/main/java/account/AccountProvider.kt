package account

import app.di3.AppSettingsRepository

/**
 * The signed-in account as the settings screens inject it: the session Koin holds as
 * AppSettingsRepository (SessionManager).
 */
typealias AccountProvider = AppSettingsRepository

/** The account's mail address, from the "email" entry SessionManager keeps in its preferences. */
fun AccountProvider.getEmail(): String = getPreferences().getString("email", "") ?: ""
