/*
 * Checks StreamUrlRepository.getStreamingUrl against an ApiServer seeded from the seed file. The
 * Retrofit client, auth data source, session manager and repository are all built on that server's
 * base URL, and the same URL is published as the stream and API system properties. The single test
 * calls once with no saved tokens. It then signs in by writing tokens that the server's own State
 * issued into EncryptedPreference, so later calls carry a token the server accepts. After each
 * test the properties are cleared and the server is stopped.
 */
package app.camera

import app.api.AuthService
import app.api.UserApi
import app.api.WebRtcApi
import app.remote.AuthDataSource
import app.remote.SessionManager
import app.remote.StreamUrlRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.EncryptedPreference
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.StreamingURL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer
import server.State
import java.io.File

/** The live view's streaming URL: StreamUrlRepository against the cloud API stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveViewUrlTest {
    private val state = State.load(File("stubs/server/seed.json").readText())
    private val server = ApiServer(state)
    /**
     * The base URL that start returns feeds Retrofit here and the two system properties in init.
     */
    private val base = server.start(0)
    private val retrofit = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build()
    private val context = RuntimeEnvironment.getApplication()
    private val auth = AuthDataSource(retrofit.create(AuthService::class.java))
    private val encrypted = EncryptedPreference(context)
    private val session = SessionManager(
        context, auth, retrofit.create(UserApi::class.java),
        CommonPreference(context, AnalyticsManager(FirebaseAnalytics.getInstance(context))), encrypted,
    )
    private val repository = StreamUrlRepository(session, retrofit.create(WebRtcApi::class.java))

    init {
        // Kotlin runs property initializers and init blocks in source order, so these properties
        // are set only after the session and repository already exist.
        System.setProperty("stream.base.url", base)
        System.setProperty("api.base.url", base)
    }

    @After
    fun stop() {
        System.clearProperty("stream.base.url")
        System.clearProperty("api.base.url")
        server.stop()
    }

    private fun signIn() {
        // The token is issued by the same State the server answers from, so the server accepts it.
        val token = state.issue(state.accountByMail("plain@viewer.example"), "all")
        encrypted.putAccessToken(token.get("access_token").asString)
        encrypted.putRefreshToken(token.get("refresh_token").asString)
    }

    @Test
    fun streamTypeIsMatchedExactlyAndNeedsATokenAndVodATime() = runBlocking {
        // No token is saved yet, so the call ends as Unauthorized before any parameter is checked.
        assertTrue(repository.getStreamingUrl("hls", "dev-a1", 1, null) is ServiceResponse.Error.HttpError.Unauthorized)
        signIn()
        // The type must match exactly: upper-case "HLS" is refused as BadParameter, and so is
        // "vod" without a timestamp.
        assertTrue(repository.getStreamingUrl("HLS", "dev-a1", 1, null) is ServiceResponse.Error.BadParameter)
        assertTrue(repository.getStreamingUrl("vod", "dev-a1", 1, null) is ServiceResponse.Error.BadParameter)
        val vod = repository.getStreamingUrl("vod", "dev-a1", 3, "1700000000")
        assertTrue(vod is ServiceResponse.Success && vod.data is StreamingURL.Vod)
        val query = (vod as ServiceResponse.Success).data.uri
        // The playback rate of 3 and the timestamp string come back unchanged as query parameters
        // of the returned URI.
        assertEquals("3", query.getQueryParameter("playback_rate"))
        assertEquals("1700000000", query.getQueryParameter("timestamp"))
    }
}
