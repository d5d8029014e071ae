package app.auth2

/**
 * Every call runs execute() on the same lazily created refresh object.
 */
internal suspend fun TokenAuthenticator.refreshToken() = refreshLazy.value.execute()
