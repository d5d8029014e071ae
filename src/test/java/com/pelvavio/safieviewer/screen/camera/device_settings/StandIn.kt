package com.pelvavio.safieviewer.screen.camera.device_settings

import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import app.api.AuthService
import app.remote.AuthDataSource
import app.remote.SessionManager
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.EncryptedPreference
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer
import server.State
import java.io.File

/** The cloud API stand-in with plain@ (owner of dev-a1 .. dev-a3) signed in through the app's own session. */
class StandIn {
    val server = ApiServer(State.load(File("stubs/server/seed.json").readText()))
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.start(0))
        .addConverterFactory(GsonConverterFactory.create()).build()
    val auth = AuthDataSource(retrofit.create(AuthService::class.java))
    val session: SessionManager

    init {
        // The view models' scopes run on a background dispatcher; LiveData is told every thread is the main one,
        // as InstantTaskExecutorRule does.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        val context = RuntimeEnvironment.getApplication()
        val login = runBlocking { auth.login("plain@viewer.example", "Plain-pass-2026", null) }
        val prefs = EncryptedPreference(context)
        prefs.putAccessToken((login as ServiceResponse.Success).data.accessToken)
        session = SessionManager(context, auth, null, CommonPreference(context, AnalyticsManager(FirebaseAnalytics.getInstance(context))), prefs)
    }

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /** Runs the main looper until the holder has a value (the view models post there). */
    fun <T> await(holder: () -> LiveData<*>): T {
        val end = System.currentTimeMillis() + 10_000
        while (holder().value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @Suppress("UNCHECKED_CAST")
        return holder().value as T
    }

    fun stop() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        server.stop()
    }
}
