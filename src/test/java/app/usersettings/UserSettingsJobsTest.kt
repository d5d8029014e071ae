/*
 * Runs the account-area use cases and view models against an in-process ApiServer started from the
 * seed JSON, which each test can rewrite with a string transform. Every test builds a Session,
 * which starts the server, points Retrofit at it and signs in before the test body runs. The use
 * cases then read tokens from that session and fetch data through it. Each new Session records its
 * server in the outer field, which the @After method stops.
 */
package app.usersettings

import agency.AgencyViewModel
import agency.MyPageLoadAction
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.api.AuthService
import app.api.HistoryService
import app.api.UserApi
import app.remote.AuthDataSource
import app.remote.PagedDataSource
import app.remote.RemoteDataSourceImpl
import app.remote.SessionManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvavio.safieviewer.data.model.Agency
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.EncryptedPreference
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.impl.FetchAgencyListUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchHistoryUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchNotificationSettingUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchProviderUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchUserInformationUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.SetNotificationSettingUseCaseImpl
import app.api.ProviderApi
import app.remote.ServiceInfoServiceImpl
import com.pelvavio.safieviewer.data.model.NotificationSettings
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import history.LoadLoginHistoryJob
import history.LoginHistoryViewModel
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.data.model.Event
import org.robolectric.shadows.ShadowLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer
import server.State
import java.io.File

/** The account-area jobs through their view models and use cases against the cloud API stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserSettingsJobsTest {
    /**
     * Holds the server of the most recently built Session; it stays null when a test builds none,
     * so stop() does nothing then.
     */
    private var server: ApiServer? = null

    @After
    fun stop() { server?.stop() }

    /** The app's session, user repository and auth source, signed in as [mail] on a fresh stand-in. */
    private inner class Session(mail: String, password: String, seedEdit: (String) -> String = { it }) {
        // The seed text passes through seedEdit before State.load, so a test changes the server's
        // data by plain replacement in the JSON. start(0) returns the base URL given to Retrofit
        // below.
        val api: ApiServer = ApiServer(State.load(seedEdit(File("stubs/server/seed.json").readText()))).also { server = it }
        val retrofit: Retrofit = Retrofit.Builder().baseUrl(api.start(0)).addConverterFactory(GsonConverterFactory.create()).build()
        val auth = AuthDataSource(retrofit.create(AuthService::class.java))
        val context: Context = RuntimeEnvironment.getApplication()
        // The SessionManager keeps the tokens that init saves. The use cases built from this
        // Session read them from here.
        val session = SessionManager(context, auth, retrofit.create(UserApi::class.java),
            CommonPreference(context, AnalyticsManager(FirebaseAnalytics.getInstance(context))), EncryptedPreference(context))
        // Shares the same session, so user calls carry the signed-in tokens.
        val users = RemoteDataSourceImpl(retrofit.create(UserApi::class.java), session)

        // Signing in here means each Session is authenticated before use. If login or the profile
        // fetch fails, the cast to Success throws and the test fails at construction.
        init {
            runBlocking {
                val login = (auth.login(mail, password, null) as ServiceResponse.Success).data
                val info = (auth.fetchProfile(login.accessToken) as ServiceResponse.Success).data
                session.saveTokens(info, login.accessToken, login.refreshToken)
            }
        }

        // Each call builds a new view model over this Session's auth, users and session.
        fun agencyViewModel() = AgencyListViewModel(FetchAgencyListUseCaseImpl(auth, users, session),
            FetchUserInformationUseCaseImpl(auth, session, users))
    }

    /** A second agency of the same provider, without support, on the account's camera dev-a2. */
    private val branch: (String) -> String = { it.replace("\"support\": \"https://partner.viewer.example/support\"}",
        "\"support\": \"https://partner.viewer.example/support\"}, {\"agency_id\": \"0\", \"description\": \"Branch\", \"provider\": \"example-partner\"}") }

    @Test
    fun aRefusedTokenEndsTheSessionInsteadOfShowingTheHeader() = runBlocking {
        val s = Session("plain@viewer.example", "Plain-pass-2026")
        // Overwrites the stored access token with one the server refuses. The user-info fetch must
        // then leave navigation unset and put an Optional into agencyList.
        s.session.encryptedPreference.putAccessToken("not-a-token")
        val vm = s.agencyViewModel()
        fetchUserInfoCoroutine(vm)
        assertEquals(null, vm.navigation.value)
        assertTrue((vm.agencyList.value as Event<*>).getContentIfNotHandled() is Optional)
    }

    @Test
    fun dealerListKeepsOnlyAgenciesWithSupport() = runBlocking {
        // The branch seed adds a second example-partner agency without a support field. Only the
        // agency that has support should reach userInfo.
        val vm = Session("plain@viewer.example", "Plain-pass-2026", branch).agencyViewModel()
        fetchAgencyListCoroutine(vm)
        @Suppress("UNCHECKED_CAST")
        val shown = vm.userInfo.value as List<Agency>
        assertEquals(listOf("example-partner"), shown.map { it.provider })
        assertTrue(shown.all { it.support != null })
    }

    @Test
    fun expiredAccessTokenIsRefreshedWithTheRefreshToken() = runBlocking {
        // Access tokens live one second: the agency list is asked for after the token expired.
        val s = Session("plain@viewer.example", "Plain-pass-2026") { it.replaceFirst("{", "{\"access_token_ttl\": 1,") }
        // Sleeping 1.5 s outlasts the one-second token lifetime set just above, so the stored
        // access token has expired when execute runs. result.message is shown if the assertion
        // fails.
        Thread.sleep(1500)
        val result = FetchAgencyListUseCaseImpl(s.auth, s.users, s.session).execute()
        assertTrue(result.message, result.isSuccess)
    }

    @Test
    fun myPageDedupesAgenciesByProviderAndFallsBackToASample() = runBlocking {
        // Both seeded agencies share the provider example-partner, so navigateEvent must list that
        // provider once.
        val s = Session("plain@viewer.example", "Plain-pass-2026", branch)
        val vm = AgencyViewModel(FetchAgencyListUseCaseImpl(s.auth, s.users, s.session))
        MyPageLoadAction(vm).run()
        // Runs whatever the load queued on the main looper before navigateEvent is read.
        ShadowLooper.idleMainLooper()
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("example-partner"), (vm.navigateEvent.value as List<Agency>).map { it.provider })

        // An account without dealers gets the single sample entry.
        val other = Session("plain@viewer.example", "Plain-pass-2026") { it.replace("\"agency_id\": \"7\"", "\"agency_id\": \"none\"") }
        // Renaming agency_id "7" to "none" leaves this account without a dealer. The list must
        // then hold only the sample entry, whose provider is "pelvavio".
        val vm2 = AgencyViewModel(FetchAgencyListUseCaseImpl(other.auth, other.users, other.session))
        MyPageLoadAction(vm2).run()
        ShadowLooper.idleMainLooper()
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("pelvavio"), (vm2.navigateEvent.value as List<Agency>).map { it.provider })
    }

    @Test
    fun notificationSettingsLoadAndSave() = runBlocking {
        val s = Session("plain@viewer.example", "Plain-pass-2026")
        val fetch = FetchNotificationSettingUseCaseImpl(s.auth, s.session, s.users)
        // data!! throws if the fetch returned no data.
        val loaded = fetch.execute().data!!.settings
        assertEquals(true, loaded.first { it.topic == "device_event" }.pushMobile)
        // Only the device_event entry changes, with pushMobile and mail both turned off. Comparing
        // the whole list after a fresh fetch shows that the save kept every other entry as it was.
        val changed = loaded.map { if (it.topic == "device_event") it.copy(pushMobile = false, mail = false) else it }
        assertTrue(SetNotificationSettingUseCaseImpl(s.auth, s.session, s.users).execute(NotificationSettings(changed)).isSuccess)
        assertEquals(changed, fetch.execute().data!!.settings)
    }

    @Test
    fun dealerInfoForAnUnknownProviderFails() = runBlocking {
        val s = Session("plain@viewer.example", "Plain-pass-2026")
        val provider = FetchProviderUseCaseImpl(s.auth, ServiceInfoServiceImpl(s.retrofit.create(ProviderApi::class.java)), s.session)
        // The seed has no provider named "nobody", so execute must report failure.
        assertFalse(provider.execute("nobody").isSuccess)
    }

    @Test
    fun loginHistoryReadsEveryPage() = runBlocking {
        // 24 older sign-ins besides the two seeded ones and this one: more than one page.
        val older = (1..24).joinToString("") { "{\"time\": \"now-${10 + it}d\", \"ip\": \"198.51.100.$it\", \"client\": {}}, " }
        // The extra entries go in at the front of the seeded login_history array.
        val s = Session("plain@viewer.example", "Plain-pass-2026") { it.replace("\"login_history\": [", "\"login_history\": [$older") }
        val vm = LoginHistoryViewModel(FetchHistoryUseCaseImpl(s.auth, s.session, PagedDataSource(s.retrofit.create(HistoryService::class.java), s.session)))
        // The job runs as the coroutine body, and join waits until every page has loaded.
        vm.scope.launch(block = LoadLoginHistoryJob(vm, null)).join()
        ShadowLooper.idleMainLooper()
        val ips = vm.history.value!!.map { it.ip }
        // 27 = the 24 inserted entries, plus the 2 seeded ones, plus the sign-in that Session
        // made.
        assertEquals(27, ips.size)
        // Index 0 is this test's own sign-in. Next come the two seeded addresses, then the
        // inserted entries in reverse of their array order: .24 first and .1 last.
        assertEquals(listOf("192.0.2.11", "192.0.2.10", "198.51.100.24"), ips.subList(1, 4))
        assertEquals("198.51.100.1", ips.last())
    }
}
