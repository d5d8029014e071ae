/*
 * Calls the clip use cases directly over Retrofit, with no Android screens. A real login at
 * construction provides the token. A minimal session object returns that token, and both the
 * repository and the use case read their token from it. The test checks how the device list use
 * case turns offset and limit into a page.
 */
package com.pelvavio.safieviewer.screen.media_clip

import android.content.SharedPreferences
import app.api.AuthService
import app.api.MovieClipService
import app.di3.AppSettingsRepository
import app.remote.AuthDataSource
import app.remote.CameraRepository2
import com.pelvavio.safieviewer.data.model.TokenInfo
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.impl.DeleteMovieClipUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchMovieClipDeviceListUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchMovieClipListUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.UpdateMovieClipNameUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer
import server.State
import java.io.File

/** The clip device list pages by offset then limit, through the clip use case and CameraRepository2 against the API stand-in. */
class MovieClipUseCasesTest {
    private val server = ApiServer(State.load(File("stubs/server/seed.json").readText()))
    /**
     * Retrofit's base URL is the server started on a free port (port 0).
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.start(0)).addConverterFactory(GsonConverterFactory.create()).build()
    private val auth = AuthDataSource(retrofit.create(AuthService::class.java))
    /**
     * Logs in once while the test object is built. If the login is not a Success, the cast throws
     * and the test fails before it runs.
     */
    private val token = runBlocking {
        (auth.login("plain@viewer.example", "Plain-pass-2026", null) as ServiceResponse.Success).data.accessToken
    }
    /**
     * Any use of the preferences throws, so a code path that touches them fails the test instead
     * of passing silently. The token getters return the logged-in token.
     */
    private val session = object : AppSettingsRepository {
        override fun getPreferences(): SharedPreferences = throw UnsupportedOperationException()
        override val encryptedPreference get() = throw UnsupportedOperationException()
        override fun hasAccessToken() = true
        override fun getAccessToken() = token
        override fun getBearerToken() = "Bearer $token"
        // An empty refresh token, and saveTokens doing nothing, mean no refreshed token is ever
        // stored.
        override fun getRefreshToken() = ""
        override fun saveTokens(tokenInfo: TokenInfo, accessToken: String, refreshToken: String) = Unit
        override fun clearSession(isNeedLoginScreen: Boolean) = Unit
    }
    private val repository = CameraRepository2(retrofit.create(MovieClipService::class.java), session)
    private val devices = FetchMovieClipDeviceListUseCaseImpl(auth, session, repository)
    private val clips = FetchMovieClipListUseCaseImpl(auth, session, repository)

    @After
    fun stop() = server.stop()

    @Test
    fun offsetThenLimitPagesTheCameras() = runBlocking {
        // The list job calls execute(nextIndex, 100, null): the first argument is the offset.
        val second = devices.execute(1, 1, null).data!!
        // Offset 1 with limit 1 returns one camera. nextIndex is offset plus count (1 + 1 = 2),
        // and isCompleted shows that no camera remains after it.
        assertEquals(1, second.size)
        assertEquals(2, second.nextIndex)
        assertTrue(second.isCompleted)
    }
}
