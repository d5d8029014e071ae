/*
 * Handles two activity results for the camera list fragment, chosen by which: 0 receives the
 * outcome of the system Bluetooth enable request, and any other value receives the permission
 * request map. On success both paths mark the fragment's service as bound, bind BleService with
 * the view model's bleCallback, and restart the Bluetooth scan if a camera was connected. If the
 * permissions are granted but the adapter is off, the fragment's activityLauncher asks the user to
 * turn Bluetooth on.
 */
package app.camerasetup

import android.app.AlertDialog
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupCameraListFragment
import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService

// 0: result of the Bluetooth enable request; otherwise: result of the permission request
internal class CameraSetupCameraListResultHandler(public val fragment: CameraSetupCameraListFragment, public val which: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(res: Any) {
        when (this.which) {
            0 -> {
                val result: ActivityResult = res as ActivityResult
                // -1 is Activity.RESULT_OK; any other code, including a cancel, shows a dialog
                // that points the user to settings.
                if (result.resultCode == -1) {
                    this.fragment.serviceBound = true
                    val intent = Intent(this.fragment.getContext(), BleService::class.java)
                    // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not
                    // already running.
                    this.fragment.getContext()?.bindService(intent, this.fragment.viewModel.bleCallback, 1)
                    if (this.fragment.viewModel.cameraConnected) {
                        this.fragment.viewModel.restartBluetoothScan()
                        // The flag is cleared after the restart, so a later bind does not restart
                        // the scan a second time.
                        this.fragment.viewModel.cameraConnected = false
                    }
                } else {
                    AlertDialog.Builder(this.fragment.getContext()).setMessage(R.string.camera_setup_alert_dialog_text_bluetooth).setPositiveButton(R.string.bottom_text_to_setting, CameraListDialogClickListener(this.fragment, 0)).setOnCancelListener(CameraListCancelListener(this.fragment, 0)).show()
                }
            }
            else -> {
                val permissions = res as Map<*, *>
                var message = R.string.camera_setup_alert_dialog_text_bluetooth
                // Below API 31 the dialog asks about location access instead of Bluetooth.
                if (Build.VERSION.SDK_INT < 31) {
                    message = R.string.bottom_text_no_accessibility_to_location
                }

                // One denied permission is enough to fail, and an empty map counts as all granted.
                var allGranted = true
                for (entry in permissions.entries) {
                    if (!(entry.value as Boolean)) {
                        allGranted = false
                    }
                }

                if (allGranted) {
                    val context: Context? = this.fragment.getContext()
                    if (context != null) {
                        val bluetoothManager = context.getSystemService("bluetooth") as BluetoothManager
                        if (bluetoothManager.getAdapter().isEnabled()) {
                            this.fragment.serviceBound = true
                            context.bindService(Intent(context, BleService::class.java), this.fragment.viewModel.bleCallback, 1)
                            if (this.fragment.viewModel.cameraConnected) {
                                this.fragment.viewModel.restartBluetoothScan()
                                this.fragment.viewModel.cameraConnected = false
                            }
                        } else {
                            // The action string is BluetoothAdapter.ACTION_REQUEST_ENABLE.
                            val intent = Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                            this.fragment.activityLauncher.launch(intent)
                        }
                    }
                } else {
                    val context: Context? = this.fragment.getContext()
                    if (context != null) {
                        // The settings button uses listener variant 1 below API 31 and 0
                        // otherwise, in line with the message chosen above; the cancel listener
                        // always uses variant 1.
                        AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.bottom_text_to_setting, CameraListDialogClickListener(this.fragment, if (Build.VERSION.SDK_INT < 31) 1 else 0)).setOnCancelListener(CameraListCancelListener(this.fragment, 1)).show()
                    }
                }
            }
        }
    }
}
