/*
 * Hosts the camera search screen: on first creation it shows CameraDiscoveryFragment in
 * layoutSearchCamera, picking the mode from the launching intent's extras, and sends the action
 * bar's Up button through back handling.
 */
package com.pelvavio.safieviewer.screen.setup_camera

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.pelvavio.safieviewer.R

class CameraDiscoveryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search_camera)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs only on first creation, not when recreated from saved state; if the key isn't
        // register_camera and no device_serial extra is present, nothing is shown.
        if (savedInstanceState == null) {
            // Registering a new camera searches without a serial; otherwise search for the given device
            when (intent.getStringExtra("key")) {
                "register_camera" ->
                    CameraDiscoveryFragment.show(this, R.id.layoutSearchCamera, null)
                else ->
                    intent.getStringExtra("device_serial")?.let { serial ->
                        CameraDiscoveryFragment.show(this, R.id.layoutSearchCamera, serial)
                    }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up behaves exactly like the system Back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
