/*
 * Forwards each UserRepository call to the matching UserApi request and wraps the outcome in a
 * ServiceResponse. Most methods read the bearer token from the session store, which they cast to
 * SessionManager. getNotifications and getCurrentUser instead build the header from a token the
 * caller passes, and getLatestVersion sends no authorization. Every method catches Exception and
 * returns it as a ServiceResponse, so callers inspect the result rather than wrapping calls in
 * try. The class keeps no state of its own between calls.
 */
package app.remote

import app.api.UserApi
import app.di3.AppSettingsRepository
import app.di3.UserRepository
import com.pelvavio.safieviewer.data.model.NotificationSettings
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.data.model.Agency
import com.pelvavio.safieviewer.data.model.ListData
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.data.model.ResponseWithDescription
import com.pelvavio.safieviewer.data.model.UserInformation
import com.pelvavio.safieviewer.data.model.VisitorsSetting

/**
 * The methods that cast sessionStore to SessionManager need it to be a SessionManager at runtime.
 * Otherwise the cast throws ClassCastException inside the try, and the call returns an error
 * response instead of reaching the API.
 */
class RemoteDataSourceImpl(
    private val api: UserApi,
    private val sessionStore: AppSettingsRepository,
) : UserRepository {

    override suspend fun fetchUserInfo(
        password: String,
        newPassword: String,
        confirmPassword: String,
    ): ServiceResponse<PostResponse> =
        try {
            // The token is read on every call, not cached, so a token stored after construction is
            // used by the next request.
            val bearerToken = (sessionStore as SessionManager).getBearerToken()
            // The versioned media type goes as its own argument before the three password values,
            // which are forwarded in the order received.
            ServiceResponse.of(
                api.updateDeviceOrder(
                    bearerToken,
                    "application/json; version=2",
                    password,
                    newPassword,
                    confirmPassword,
                )
            )
        } catch (e: Exception) {
            // Network, HTTP and parsing failures raised by the API call end up here and come back
            // through the exception overload of ServiceResponse.of.
            ServiceResponse.of(e)
        }

    override suspend fun fetchDevices(password: String): ServiceResponse<PostResponse> =
        try {
            val bearerToken = (sessionStore as SessionManager).getBearerToken()
            ServiceResponse.of(
                api.changeMailAddress(
                    bearerToken,
                    password,
                )
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun getNotifications(
        token: String,
        password: String,
        newAgency: String,
        agreeUpdateAgency: String,
    ): ServiceResponse<PostResponse> =
        try {
            // The caller supplies the raw token and this method adds the prefix: a token "abc"
            // gives the header "Bearer abc". A token that already carries the prefix would become
            // "Bearer Bearer abc".
            val header = "Bearer $token"
            ServiceResponse.of(
                api.changePassword(
                    header,
                    password,
                    newAgency,
                    agreeUpdateAgency,
                )
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun getLatestVersion(
        email: String,
        languageCode: String,
    ): ServiceResponse<ResponseWithDescription> =
        try {
            // No header is attached, and the third createUser argument is always null from this
            // method.
            ServiceResponse.of(api.createUser(email, languageCode, null))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun fetchAccount(): ServiceResponse<ResponseWithDescription> =
        try {
            val bearerToken = (sessionStore as SessionManager).getBearerToken()
            ServiceResponse.of(api.deleteUser(bearerToken))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun removeSubscription(deviceId: String): ServiceResponse<PostResponse> =
        try {
            val bearerToken = (sessionStore as SessionManager).getBearerToken()
            // The deviceId argument is sent as the FCM token.
            ServiceResponse.of(
                api.deleteFcmToken(
                    bearerToken,
                    deviceId,
                )
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun fetchConfig(): ServiceResponse<ListData<Agency>> =
        try {
            val bearerToken = (sessionStore as SessionManager).getBearerToken()
            ServiceResponse.of(api.listAgencies(bearerToken))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun getCurrentUser(token: String): ServiceResponse<UserInformation> =
        try {
            // The session store is not consulted here, so the result depends only on the token
            // passed in, even if the store holds a different one.
            val header = "Bearer $token"
            ServiceResponse.of(api.getUserInformation(header))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun fetchSetting(): ServiceResponse<NotificationSettings> =
        try {
            val bearerToken = (sessionStore as SessionManager).getBearerToken()
            ServiceResponse.of(api.getNotificationSettings(bearerToken))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun fetchStatus(): ServiceResponse<VisitorsSetting> =
        try {
            val bearerToken = (sessionStore as SessionManager).getBearerToken()
            ServiceResponse.of(api.getVisitorsSetting(bearerToken))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun registerPushToken(
        firebaseAppId: String,
        deviceId: String,
    ): ServiceResponse<PostResponse> =
        try {
            val bearerToken = (sessionStore as SessionManager).getBearerToken()
            // The platform "Android" and provider "FCM" are fixed literals. deviceId goes after
            // the platform and before the provider.
            ServiceResponse.of(
                api.registerDevice(
                    bearerToken,
                    firebaseAppId,
                    "Android",
                    deviceId,
                    "FCM",
                )
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun registerDeviceId(firebaseAppId: String): ServiceResponse<PostResponse> =
        try {
            val bearerToken = (sessionStore as SessionManager).getBearerToken()
            // The platform literal "Android" is sent like registerPushToken's, but with no device
            // id or provider argument.
            ServiceResponse.of(
                api.registerFcmToken(
                    bearerToken,
                    firebaseAppId,
                    "Android",
                )
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun updateNotificationSettings(body: NotificationSettings): ServiceResponse<PostResponse> =
        try {
            val bearerToken = (sessionStore as SessionManager).getBearerToken()
            // The content type has no version parameter, unlike the one fetchUserInfo sends, and
            // the body object is passed through unchanged.
            ServiceResponse.of(
                api.updateNotificationSettings(
                    bearerToken,
                    "application/json",
                    body,
                )
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun updateNotificationPreferences(
        visitor: Boolean,
        advertisement: Boolean,
        license: Boolean,
        cry: Boolean,
    ): ServiceResponse<PostResponse> =
        try {
            val bearerToken = (sessionStore as SessionManager).getBearerToken()
            // The four flags are passed positionally. Because all of them are Boolean, reordering
            // either parameter list would still compile but would send each flag to the wrong
            // field.
            ServiceResponse.of(
                api.updateVisitorsSetting(
                    bearerToken,
                    visitor,
                    advertisement,
                    license,
                    cry,
                )
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

}
