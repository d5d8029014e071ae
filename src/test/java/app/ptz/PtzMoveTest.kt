/*
 * Checks the PTZ move use case against the in-process API server without signing in. The init
 * block has the server state issue a token for a seeded account and writes it straight into the
 * encrypted preferences that the session reads. The refresh use case is replaced by one that
 * throws, so any request to refresh fails the test at once instead of covering up a token problem.
 */
package app.ptz

import app.api.AuthService
import app.api.PtzService
import app.api.UserApi
import app.remote.AuthDataSource
import app.remote.PtzServiceImpl
import app.remote.SessionManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.EncryptedPreference
import com.pelvavio.safieviewer.data.model.PTZStatus
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.domain.model.PTZOperationResult
import com.pelvavio.safieviewer.domain.model.RefreshTokenResult
import com.pelvavio.safieviewer.domain.usecase.RefreshTokenUseCase
import com.pelvavio.safieviewer.domain.usecase.impl.ChangePTZUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchPTZUseCaseImpl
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

/** Moving a PTZ camera: the PTZ use cases and PtzServiceImpl against the cloud API stand-in. */
@RunWith(RobolectricTestRunner::class)
class PtzMoveTest {
    private val state = State.load(File("stubs/server/seed.json").readText())
    private val server = ApiServer(state)
    private val retrofit = Retrofit.Builder().baseUrl(server.start(0)).addConverterFactory(GsonConverterFactory.create()).build()
    private val context = RuntimeEnvironment.getApplication()
    private val encrypted = EncryptedPreference(context)
    /**
     * Built over the same encrypted instance the init block writes to, so PtzServiceImpl sends
     * that token.
     */
    private val session = SessionManager(
        context, AuthDataSource(retrofit.create(AuthService::class.java)), retrofit.create(UserApi::class.java),
        CommonPreference(context, AnalyticsManager(FirebaseAnalytics.getInstance(context))), encrypted,
    )
    private val ptz = PtzServiceImpl(retrofit.create(PtzService::class.java), session)

    // The token stays valid in these tests, so no refresh is asked for.
    private val noRefresh = object : RefreshTokenUseCase {
        // Throwing AssertionError from either method fails the test at the point where a refresh
        // is asked for.
        override suspend fun execute(): RefreshTokenResult = throw AssertionError("no refresh expected")
        override suspend fun checkTokenIsValid(): RefreshTokenResult = throw AssertionError("no refresh expected")
    }

    /**
     * Runs after the property initializers above, which Kotlin runs in textual order, so state and
     * encrypted already exist.
     */
    init {
        val token = state.issue(state.accountByMail("plain@viewer.example"), "all")
        encrypted.putAccessToken(token.get("access_token").asString)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aCameraWithoutPtzGivesAnErrorResult() = runBlocking {
        // dev-a1 is a seeded camera without PTZ, so the move is expected to come back as a result
        // other than Ok.
        val result = ChangePTZUseCaseImpl(session, ptz, noRefresh).execute("dev-a1", 40f, 20f, 3f)
        // The result's toString is the failure message, so an unexpected result shows what
        // actually came back.
        assertTrue(result.toString(), result !is PTZOperationResult.Ok)
    }
}
