/*
 * Runs sign-in flows through the real login view model and use cases against an in-process API
 * server seeded from a JSON file, with Robolectric supplying the Android context. The fields form
 * one chain: Retrofit over the server's base URL, the auth data source and user API over it, a
 * SessionManager that keeps tokens in preferences, and LoginUseCaseImpl over all three. Every test
 * therefore shares one session, and the assertions read its token state. Results that arrive
 * asynchronously are awaited by idling the main looper in a polling loop bounded at ten seconds.
 */
package app.login

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.dialog.LoginDialogType
import androidx.lifecycle.LiveData
import app.api.AuthService
import app.api.MfaService
import app.api.PasswordResetApi
import app.api.SsoApi
import app.main.support.AccessTokenRefresher
import app.main.support.DeviceRegistrationViewModel
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.usecase.impl.PostUserDeviceUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.RefreshTokenUseCaseImpl
import app.remote.AccountServiceAdapter
import app.api.UserApi
import app.auth3.LoadMfaInfoCoroutine
import app.auth3.SaveMfaSettingCoroutine
import app.auth3.MfaSettingViewModel
import app.remote.AuthDataSource
import app.remote.RemoteDataSourceImpl
import app.remote.SessionManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.EncryptedPreference
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.domain.model.LoginResult
import com.pelvavio.safieviewer.domain.model.PasswordResetResult
import com.pelvavio.safieviewer.domain.model.RefreshTokenResult
import com.pelvavio.safieviewer.domain.usecase.impl.PasswordResetUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.ChangePasswordUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.LoginUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.SignupUseCaseImpl
import com.pelvavio.safieviewer.domain.model.SignupResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer
import server.State
import java.io.File

/** Sign-in jobs through the app's view models, use cases and session against the cloud API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInViewModelsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server with state
     * reloaded from the seed, and nothing one test spends or changes carries into the next.
     */
    private val server = ApiServer(State.load(File("stubs/server/seed.json").readText()))
    /**
     * start(0) launches the server and returns the base URL that every Retrofit request goes to.
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.start(0))
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val auth = AuthDataSource(retrofit.create(AuthService::class.java))
    private val userApi = retrofit.create(UserApi::class.java)
    private val session = SessionManager(
        context, auth, userApi,
        CommonPreference(context, AnalyticsManager(FirebaseAnalytics.getInstance(context))),
        EncryptedPreference(context),
    )
    private val users = RemoteDataSourceImpl(userApi, session)
    private val loginUseCase = LoginUseCaseImpl(auth, session, users)

    /**
     * Stops this instance's server after each test so it does not outlive the test.
     */
    @After
    fun stop() = server.stop()

    /**
     * Polls until the LiveData holds a value or ten seconds pass, idling the main looper on each
     * pass so work the view model posts there gets run; with 10 ms sleeps that is about 1000
     * passes at most. It returns null on timeout, which the caller's assertion turns into a
     * failure.
     */
    private fun <T> await(data: LiveData<T>): T? {
        val until = System.currentTimeMillis() + 10_000
        while (data.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data.value
    }


    @Test
    fun backupCodeSignsInOnceThenShowsItsError() {
        val args = mapOf("ARG_USER_NAME" to "mfa@viewer.example", "ARG_PASSWORD" to "Mfa-pass-2026")
        val viewModel = LoginViewModel(SavedStateHandle(args), loginUseCase)
        // The backup-code login runs in the view model's own scope, and its outcome is read from
        // loginResult rather than from the call.
        viewModel.scope.launch { viewModel.loginWithBackupCode("11112222") }
        assertTrue(await(viewModel.loginResult) != null)
        // The shared session must now hold an access token from that login.
        assertTrue(session.hasAccessToken())

        // A used code is refused: the backup-code dialog, and dismissing it lets the user retry.
        val again = LoginViewModel(SavedStateHandle(args), loginUseCase)
        // The same code is sent a second time through a fresh view model with the same
        // credentials.
        again.scope.launch { again.loginWithBackupCode("11112222") }
        val until = System.currentTimeMillis() + 10_000
        // Polls the dialog state the same way await polls LiveData, with the same ten-second
        // bound.
        while (again.dialogState.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(LoginDialogType.BACKUP_CODE_ERROR, again.dialogState.value?.dialogType)
        // The dialog's own dismiss callback has to clear both dialogState and uiState's
        // isShowDialog.
        again.dialogState.value!!.onDismiss()
        assertEquals(null, again.dialogState.value)
        assertEquals(false, again.uiState.value.isShowDialog)
    }

    @Test
    fun savedSessionIsRefreshedOnlyWhenDue() {
        // Shares auth and session with the login use case, so it sees the tokens the login stores.
        val refresh = RefreshTokenUseCaseImpl(auth, session)
        // No saved session: nothing to restore, no request.
        assertEquals(RefreshTokenResult.Cancel, runBlocking { refresh.checkTokenIsValid() })

        // A password login with a null third argument stores a fresh session to check.
        assertEquals(LoginResult.OK, runBlocking { loginUseCase.execute("plain@viewer.example", "Plain-pass-2026", null) })
        // A refresh date one minute ahead means the token is not yet due, so the result is Valid
        // and nothing is renewed.
        session.encryptedPreference.putRefreshAccessTokenDate(System.currentTimeMillis() + 60_000)
        assertEquals(RefreshTokenResult.Valid, runBlocking { refresh.checkTokenIsValid() })

        // Past the refresh date the tokens are renewed (auth/token, then auth/tokeninfo) and saved.
        val before = session.getAccessToken()
        // A date 1 ms in the past makes the token due, so the check renews it and the saved access
        // token changes.
        session.encryptedPreference.putRefreshAccessTokenDate(System.currentTimeMillis() - 1)
        assertTrue(runBlocking { refresh.checkTokenIsValid() } is RefreshTokenResult.Success)
        assertTrue(session.getAccessToken() != before)
    }

}
