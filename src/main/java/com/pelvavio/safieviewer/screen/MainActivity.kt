/*
 * Sets up the main screen. In onCreate it fixes the orientation, moves stored tokens from the
 * plain preference into the encrypted one, and deletes leftover one-time credential keys. It then
 * reads deviceid, timestamp and type from the launch URI or, failing that, from the intent extras,
 * and starts an SSO token refresh when the URI asks for one. Next it binds the layout and bottom
 * navigation and, once per install, copies older search settings into CommonPreference.
 * Error-event subscriptions are kept in a list that onDestroy disposes.
 */
package com.pelvavio.safieviewer.screen

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.a_2

import be.n_2

import app.binding.NavigationViewProvider
import app.binding.SwitchableViewHolder

import app.ui.callbacks.LiveDataObserver
import app.ui.callbacks.UiCallbackLambda

import com.google.android.gms.internal.measurement.u3_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.TagData
import com.pelvavio.safieviewer.data.model.TokenInfo
import com.pelvavio.safieviewer.domain.model.DeviceListStyle
import com.pelvavio.safieviewer.domain.model.FeatureFlagManager
import com.pelvavio.safieviewer.screen.top.LoginFragment
import com.pelvavio.safieviewer.screen.user_settings.UserSettingsFragment

import app.startup.DependencyProvider

import app.ui3.EventChannels

import hc.p0_2

import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.launch

import app.main.support.AccessTokenRefresher
import app.main.support.DependencyBundle
import app.main.support.DeviceRegistrationViewModel
import app.main.support.ErrorHandlerCallback
import app.main.support.IntentExtraSupplier
import app.main.support.RateLimitErrorHandler
import app.main.support.RefreshTokenChecker
import app.main.support.ViewModelSupplier

import app.di3.AppSettingsRepository

import app.remote.SessionManager as AppSettingsRepositoryImpl

class MainActivity : a_2() {

    companion object {
        /**
         * Exposed as a static field for Java callers; it lists the login, camera list, media clip
         * top and user settings tags in that order.
         */
        @JvmField
        val fragmentTags = arrayOf(
            LoginFragment.tag(),
            "CameraListFragment",
            "MediaClipTopFragment",
            UserSettingsFragment.Companion.getTag()
        )
    }

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must come from one thread;
     * onCreate first reads it when getting the session manager.
     */
    val viewModel: DeviceRegistrationViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelSupplier(this, 0) as () -> DeviceRegistrationViewModel)

    lateinit var binding: SwitchableViewHolder
    /**
     * Both this lazy and the next are evaluated on first access, not when the activity is
     * constructed.
     */
    @JvmField val selectedNavigationItemId = lazy(IntentExtraSupplier(this, 0))
    @JvmField val defaultEmail = lazy(IntentExtraSupplier(this, 1))
    // Set when the activity is recreated: the login/main switch skips the one emission that
    // repeats the state the restored fragments already show.
    @JvmField var skipLoginObserve = false
    /**
     * Set only when the launch URI asks for SSO with a token key; it suppresses the refresh-token
     * check that a normal start runs.
     */
    @JvmField var ssoLogin = false
    private val lazyRepository: Any by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, null, 3))
    private val featureFlagManager: FeatureFlagManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, null, 4) as () -> FeatureFlagManager)
    private val appSettingsRepository: AppSettingsRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, null, 5) as () -> AppSettingsRepository)
    val commonPreference: CommonPreference by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, null, 6) as () -> CommonPreference)
    /**
     * Holds every subscription made in onCreate so onDestroy can dispose them together.
     */
    private val disposables = mutableListOf<Disposable>()
    private val deviceObservable: EventChannels by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, null, 7) as () -> EventChannels)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screens with a smallest width of 600dp or more may rotate; for example, an 800dp tablet
        // gets USER orientation, while a 411dp phone is locked to portrait.
        requestedOrientation = if (resources.configuration.smallestScreenWidthDp >= 600) {
            ActivityInfo.SCREEN_ORIENTATION_USER
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        var deviceId: String? = null
        var timestamp: String? = null
        var type: String? = null
        // The cast requires the view model's source to be the SessionManager; any other
        // implementation throws ClassCastException here.
        val sessionManager = viewModel.source as AppSettingsRepositoryImpl
        val sessionPreference = sessionManager.getCommonPreference()
        // Move tokens kept in the plain preference into the encrypted one
        if (sessionPreference.existsToken()) {
            with(sessionManager.encryptedPreference) {
                putFcmAccessToken(sessionPreference.fcmAccessToken)
                putAccessToken(sessionPreference.accessToken)
                putRefreshToken(sessionPreference.refreshToken)
                putRefreshAccessTokenDate(sessionPreference.refreshAccessTokenDate)
                // Removing the plain copy after writing the encrypted one makes existsToken false
                // on the next launch, so the move happens once.
                sessionPreference.removeToken()
            }
        }
        // Drop any leftover one-time credentials
        with(sessionManager.getPreferences()) {
            // Cleanup runs if oneTimePassword or oneTime is non-empty, or if the check on
            // oneTimeTokenInfo returns non-null; the removal also drops oneTimeRefreshToken, which
            // is not checked.
            if (getString(
                    "oneTimePassword",
                    ""
                ).isNullOrEmpty().not() ||
                getString("oneTime", "").isNullOrEmpty().not() ||
                n_2().b(
                    getString(
                        "oneTimeTokenInfo",
                        ""
                    ), TokenInfo::class.java
                ) != null
            ) {
                sessionManager.getContext().getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
                    .edit()
                    .remove("oneTimePassword")
                    .remove("oneTime")
                    .remove("oneTimeTokenInfo")
                    .remove("oneTimeRefreshToken")
                    .apply()
            }
        }
        // Any parameter missing from the URI stays null; an intent without data leaves all three
        // null.
        intent.data?.let {
            deviceId = it.getQueryParameter("deviceid")
            timestamp = it.getQueryParameter("timestamp")
            type = it.getQueryParameter("type")
            val authorizationType =
                it.getQueryParameter("authorization_type")
            val tokenKeyId =
                it.getQueryParameter("token_key_id")
            // The non-blank check guarantees tokenKeyId is non-null for the !! below.
            if (authorizationType == "sso" &&
                tokenKeyId.isNullOrBlank().not()
            ) {
                ssoLogin = true
                viewModel.scope.launch { AccessTokenRefresher(viewModel, tokenKeyId!!).refresh() }
            }
        }
        // Extras are read only when deviceId, timestamp and type are all null or blank; a URI that
        // supplies only type=x keeps deviceId null and ignores the extras.
        if (deviceId.isNullOrBlank()) {
            if (timestamp.isNullOrBlank()) {
                if (type.isNullOrBlank()) {
                    deviceId = intent.getStringExtra("deviceid")
                    timestamp = intent.getStringExtra("timestamp")
                    type = intent.getStringExtra("type")
                }
            }
        }
        // Bind the main layout; a missing child view is reported with its resource name
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // missingId records which lookup failed: it starts at the bottom navigation id and
        // switches to layoutMain if that lookup fails, and the throw below is reached only then,
        // since the success path returns.
        var missingId = R.id.include_bottom_navigation_view
        val includeView: View? = w2.e_2.p(view, R.id.include_bottom_navigation_view)
        if (includeView != null) {
            val bottomNavigationView = includeView as BottomNavigationView
            val navigationViewProvider = NavigationViewProvider(1, bottomNavigationView, bottomNavigationView)
            val layoutMain = w2.e_2.p(view, R.id.layoutMain) as FrameLayout?
            if (layoutMain != null) {
                binding = SwitchableViewHolder(view as LinearLayout, navigationViewProvider, layoutMain, 0)
                setContentView(binding.getRoot())
                // A non-null saved state means the activity is being recreated.
                skipLoginObserve = savedInstanceState != null
                // The refresh-token check runs only on a fresh, non-SSO start, with
                // ErrorHandlerCallback added to the coroutine context.
                if (ssoLogin.not()) {
                    if (skipLoginObserve.not()) {
                        viewModel.scope.launch(ErrorHandlerCallback(viewModel)) { RefreshTokenChecker(viewModel).check() }
                    }
                }
                val navigationMain =
                    (binding.layout as NavigationViewProvider).view as BottomNavigationView
                if (featureFlagManager.isShowingMapViewer().not()) {
                    navigationMain.getMenu().removeItem(R.id.menu_map)
                }
                // The listener captures deviceId, timestamp and type as resolved at this point;
                // later changes do not reach it.
                navigationMain.setOnItemSelectedListener(DependencyBundle(this, deviceId, timestamp, type))
                // A non-empty stored email counts as signed in, which enables and shows the
                // navigation bar; otherwise the bar is hidden.
                if ((appSettingsRepository as AppSettingsRepositoryImpl).getEmail() != "") {
                    C()?.y(false)
                    navigationMain.setEnabled(true)
                    navigationMain.setVisibility(View.VISIBLE)
                } else {
                    C()?.y(true)
                    navigationMain.setVisibility(View.GONE)
                }
                viewModel.trigger.observe(this, LiveDataObserver(2, UiCallbackLambda(2, this)))
                // The installed version is written only while it is still empty, so it keeps the
                // first value recorded.
                if (commonPreference.installedVersion.isEmpty()) {
                    commonPreference.putInstalledVersion(p0_2.H(this))
                }
                // 以前の設定を移行したフラグを確認し、無ければ設定を移行する
                if (commonPreference.isMigratedSearchPreference.not()) {
                    // The flag is set before copying, so this migration is not attempted again on
                    // later launches.
                    commonPreference.putIsMigratedSearchPreference(true)
                    // Each old tag string becomes a TagData with an empty second field; the stored
                    // set is cast to Set<String>.
                    val tags = ((appSettingsRepository as AppSettingsRepositoryImpl).getPreferences()
                        .getStringSet("deviceListSearchTags", emptySet()) as Set<String>)
                        .map { TagData(it, "") }
                    commonPreference.putDeviceSearchTags(tags)
                    (appSettingsRepository as AppSettingsRepositoryImpl).getPreferences()
                        .getString("deviceListSearchWord", null)
                        ?.let { commonPreference.putDeviceSearchWord(it) }
                        ?: commonPreference.putDeviceSearchWord("")
                    // Without a stored style, the LIST column count is passed to
                    // DeviceListStyle.of.
                    commonPreference.putDeviceListStyle(
                        DeviceListStyle.of(
                            (appSettingsRepository as AppSettingsRepositoryImpl)
                                .getPreferences()
                                .getInt(
                                    "deviceListStyle",
                                    DeviceListStyle.LIST.getColumnCount()
                                )
                        )
                    )
                    // The realtime thumbnail setting comes from "frequency_high" and defaults to
                    // false.
                    commonPreference.putIsUpdateThumbnailRealtime(
                        (appSettingsRepository as AppSettingsRepositoryImpl).getPreferences()
                            .getBoolean("frequency_high", false)
                    )
                }

                val observer = oj.a_2(RateLimitErrorHandler(this, 0))
                deviceObservable.errorEvents.v0(tj.e_2.a).o0(hj.c_2.a()).t0(observer)
                // The observer is added to the list so onDestroy disposes it.
                disposables.add(observer)
                // Returning here skips the missing-view throw below.
                return
            }
            missingId = R.id.layoutMain
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        with(disposables) {
            // Each subscription is disposed and the list is then cleared, so no disposed entries
            // stay behind.
            forEach { it.dispose() }
            clear()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return u3_2.U(this, item)
    }
}
