/*
 * Hosts the device settings screens by reading the Device serialized under "device" from the
 * launching intent and passing it as the start arguments of the navigation graph inflated into the
 * nav_host fragment. For as long as the activity exists, an observer listens on the shared error
 * event stream; it is kept in a list that onDestroy disposes. A fragment result listener for
 * "REQUEST_KEY_TIMELINE_RESET" is registered against this activity's lifecycle. onStart resets the
 * action bar title and up button each time the activity becomes visible.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.view.MenuItem
import com.google.android.gms.internal.measurement.u3_2
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import app.main.support.RateLimitErrorHandler
import app.ui3.EventChannels
import app.dispatch3.CallbackDispatcher
import io.reactivex.rxjava3.disposables.Disposable
import mainthread.SchedulerProvider
import org.koin.android.ext.android.inject
import scheduling.BackgroundSchedulers
import subscribers.ConsumerAdapter

class DeviceSettingsActivity : androidx.appcompat.app.a_2() {
    private val eventChannels: EventChannels by inject()
    private val disposables = ArrayList<Disposable>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_settings)
        // A missing extra makes this cast throw, so callers must always put a Device under
        // "device".
        val device = intent.getSerializableExtra("device") as Device
        // The nav_host fragment is only found after setContentView has inflated the layout, so
        // this lookup must come after it.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        val bundle = Bundle()
        bundle.putSerializable("device", device)
        val navGraph = navController.navInflater.inflate(R.navigation.navigation_device_setting)
        // Passing the bundle to setGraph gives the start destination the same Device under the
        // "device" key.
        navController.setGraph(navGraph, bundle)

        // Subscribe on the background scheduler and deliver the events on the main thread
        val errorEvents = eventChannels.errorEvents
            .v0(BackgroundSchedulers.background)
            .o0(SchedulerProvider.mainThread())
        val observer = ConsumerAdapter(RateLimitErrorHandler(this, 3))
        errorEvents.t0(observer)
        // The observer is kept in disposables so onDestroy can dispose it.
        disposables.add(observer)
        // Because this activity is given as lifecycle owner, results are delivered only while it
        // is at least started, and the listener is removed when it is destroyed.
        supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_TIMELINE_RESET",
            this,
            CallbackDispatcher(12, this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.forEach { it.dispose() }
        // Clearing after disposing empties the list, so a disposed observer is never disposed a
        // second time.
        disposables.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return u3_2.U(this, item)
    }

    override fun onStart() {
        super.onStart()
        // When the theme provides no action bar, this is null and nothing is set.
        supportActionBar?.apply {
            title = getString(R.string.device_setting)
            setDisplayHomeAsUpEnabled(true)
        }
    }
}
