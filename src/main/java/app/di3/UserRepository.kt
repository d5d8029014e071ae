/*
 * Declares account and notification server calls as suspend functions, so each must be called from
 * a coroutine, and every one answers with a ServiceResponse around a typed body: PostResponse,
 * ResponseWithDescription, or a settings, user or list model.
 */
package app.di3

import com.pelvavio.safieviewer.data.model.Agency
import com.pelvavio.safieviewer.data.model.ListData
import com.pelvavio.safieviewer.data.model.NotificationSettings
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.data.model.ResponseWithDescription
import com.pelvavio.safieviewer.data.model.UserInformation
import com.pelvavio.safieviewer.data.model.VisitorsSetting
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by RemoteDataSourceImpl.
 */
interface UserRepository {
    /**
     * Takes the current password and the new one twice; nothing in this contract compares the two
     * new values.
     */
    suspend fun fetchUserInfo(password: String, newPassword: String, confirmPassword: String): ServiceResponse<PostResponse>

    suspend fun fetchDevices(password: String): ServiceResponse<PostResponse>

    /**
     * All four values travel as strings, including the agreement value, so callers format it
     * themselves.
     */
    suspend fun getNotifications(token: String, password: String, newAgency: String, agreeUpdateAgency: String): ServiceResponse<PostResponse>

    suspend fun getLatestVersion(email: String, languageCode: String): ServiceResponse<ResponseWithDescription>

    suspend fun fetchAccount(): ServiceResponse<ResponseWithDescription>

    suspend fun removeSubscription(deviceId: String): ServiceResponse<PostResponse>

    suspend fun fetchConfig(): ServiceResponse<ListData<Agency>>

    suspend fun getCurrentUser(token: String): ServiceResponse<UserInformation>

    suspend fun fetchSetting(): ServiceResponse<NotificationSettings>

    suspend fun fetchStatus(): ServiceResponse<VisitorsSetting>

    suspend fun registerPushToken(firebaseAppId: String, deviceId: String): ServiceResponse<PostResponse>

    suspend fun registerDeviceId(firebaseAppId: String): ServiceResponse<PostResponse>

    suspend fun updateNotificationSettings(body: NotificationSettings): ServiceResponse<PostResponse>

    /**
     * Sends four separate flags, where updateNotificationSettings above sends a whole
     * NotificationSettings body.
     */
    suspend fun updateNotificationPreferences(visitor: Boolean, advertisement: Boolean, license: Boolean, cry: Boolean): ServiceResponse<PostResponse>
}
