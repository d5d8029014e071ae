package com.pelvavio.safieviewer.service

import android.app.Application
import app.api.AuthService
import app.api.UserApi
import app.remote.AuthDataSource
import app.remote.RemoteDataSourceImpl
import app.remote.SessionManager
import com.pelvavio.safieviewer.data.model.EncryptedPreference
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.impl.PostUserDeviceUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer
import server.State
import java.io.File

/** A new push token is registered with the server: the mobile device entry and the FCM token, as the messaging service's registration does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushTokenRegistrationTest {
    private val state = State.load(File("stubs/server/seed.json").readText())
    private val server = ApiServer(state)
    private val retrofit = Retrofit.Builder().baseUrl(server.start(0)).addConverterFactory(GsonConverterFactory.create()).build()
    private val auth = AuthDataSource(retrofit.create(AuthService::class.java))
    private val app = RuntimeEnvironment.getApplication()
    private val encrypted = EncryptedPreference(app)
    private val userApi = retrofit.create(UserApi::class.java)
    private val session = SessionManager(app, auth, userApi, null, encrypted)
    private val useCase = PostUserDeviceUseCaseImpl(auth, session, RemoteDataSourceImpl(userApi, session))

    @After
    fun stop() = server.stop()

    @Test
    fun deviceAndTokenAreRegisteredOnce() = runBlocking {
        encrypted.putAccessToken((auth.login("plain@viewer.example", "Plain-pass-2026", null) as ServiceResponse.Success).data.accessToken)
        assertTrue(useCase.execute("android-id-1", "fcm-token-1").isSuccess)
        assertTrue(useCase.registerPushFcm("fcm-token-1").isSuccess)
        assertTrue(useCase.registerPushFcm("fcm-token-1").isSuccess)
        val user = state.account(1001)
        val device = user.getAsJsonArray("mobile_devices").single().asJsonObject
        assertEquals("android-id-1", device.get("mobile_device_id").asString)
        assertEquals("fcm-token-1", device.get("notification_token").asString)
        assertEquals(1, user.getAsJsonArray("fcm_tokens").size())
    }

}
