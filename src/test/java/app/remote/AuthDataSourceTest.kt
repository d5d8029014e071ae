package app.remote

import app.api.AuthService
import com.pelvavio.safieviewer.domain.model.ServiceResponse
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

/** Sign-in through the app's AuthService and AuthDataSource against the cloud API stand-in. */
class AuthDataSourceTest {
    private val server = ApiServer(State.load(File("stubs/server/seed.json").readText()))
    private val auth = AuthDataSource(
        Retrofit.Builder().baseUrl(server.start(0)).addConverterFactory(GsonConverterFactory.create()).build()
            .create(AuthService::class.java)
    )

    @After
    fun stop() = server.stop()

    @Test
    fun passwordGrantGivesTokensAndFailuresMapToHttpErrors() = runBlocking {
        val ok = auth.login("plain@viewer.example", "Plain-pass-2026", null)
        assertTrue(ok is ServiceResponse.Success && ok.data.accessToken.isNotEmpty() && ok.data.expiresIn > 0)
        assertTrue(auth.login("plain@viewer.example", "wrong", null) is ServiceResponse.Error.HttpError.InvalidParameter)
        // With MFA on, the password grant alone is refused until a one-time password comes.
        assertTrue(auth.login("mfa@viewer.example", "Mfa-pass-2026", null) is ServiceResponse.Error.HttpError.Unauthorized)
    }

    @Test
    fun backupCodeGrantSignsInOnce() = runBlocking {
        assertTrue(auth.loginWithBackupCode("mfa@viewer.example", "Mfa-pass-2026", "11112222") is ServiceResponse.Success)
        val again = auth.loginWithBackupCode("mfa@viewer.example", "Mfa-pass-2026", "11112222")
        assertEquals(false, again is ServiceResponse.Success)
    }
}
