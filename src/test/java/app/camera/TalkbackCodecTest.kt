/*
 * Runs FetchTalkbackCodecUseCaseImpl against an ApiServer seeded from the seed file. Its Retrofit
 * client, auth data source, session manager and StorageRepository are all built on that server. An
 * access token issued by the server's State is saved in init, so the use case's calls are
 * authorised. The server is stopped after each test.
 */
package app.camera

import app.api.AuthService
import app.api.TalkbackApi
import app.api.UserApi
import app.remote.AuthDataSource
import app.remote.SessionManager
import app.remote.StorageRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.EncryptedPreference
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.domain.usecase.impl.FetchTalkbackCodecUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer
import server.State
import java.io.File

/** Talkback's first step: the codec of the camera, read from the cloud API stand-in. */
@RunWith(RobolectricTestRunner::class)
class TalkbackCodecTest {
    private val state = State.load(File("stubs/server/seed.json").readText())
    private val server = ApiServer(state)
    private val retrofit = Retrofit.Builder().baseUrl(server.start(0)).addConverterFactory(GsonConverterFactory.create()).build()
    private val context = RuntimeEnvironment.getApplication()
    private val auth = AuthDataSource(retrofit.create(AuthService::class.java))
    private val encrypted = EncryptedPreference(context)
    private val session = SessionManager(
        context, auth, retrofit.create(UserApi::class.java),
        CommonPreference(context, AnalyticsManager(FirebaseAnalytics.getInstance(context))), encrypted,
    )
    /**
     * The use case and its StorageRepository share one SessionManager, so both read the token
     * saved in init.
     */
    private val useCase = FetchTalkbackCodecUseCaseImpl(auth, session, StorageRepository(retrofit.create(TalkbackApi::class.java), session))

    init {
        // Only an access token is saved, because this test makes no call that needs the refresh
        // token.
        encrypted.putAccessToken(state.issue(state.accountByMail("plain@viewer.example"), "all").get("access_token").asString)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aCameraWithoutTalkbackGivesAnError() = runBlocking {
        // For dev-a2, execute hands back a failed result instead of throwing, so isSuccess is
        // false.
        assertEquals(false, useCase.execute("dev-a2").isSuccess)
    }
}
