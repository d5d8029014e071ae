/*
 * Tracks whether a Bluetooth headset is connected for EarphonesService by writing into its headset
 * and headsetConnected fields when the headset profile proxy binds or unbinds; events for profiles
 * other than HEADSET are ignored.
 */
package app.background

import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.util.Log
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.service.EarphonesService

internal class EarphonesServiceListener(context: EarphonesService) :
    BluetoothProfile.ServiceListener {
    private val context = context
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        if (profile == BluetoothProfile.HEADSET) {
            Log.d("EarphonesService", "BluetoothProfile onServiceConnected")
            context.headset = proxy as BluetoothHeadset
            // Any connected device counts, and a null device list counts as zero, so the flag
            // starts false when nothing is paired and connected.
            context.headsetConnected = (context.headset?.connectedDevices?.size ?: 0) > 0
        }
    }

    override fun onServiceDisconnected(profile: Int) {
        if (profile == BluetoothProfile.HEADSET) {
            Log.d("EarphonesService", "BluetoothProfile onServiceDisconnected")
            // Event(false) goes out only on a change from connected, so repeated unbinds send
            // nothing.
            if (context.headsetConnected) {
                context.headsetConnected = false
                context.connectionState.i(Event(false))
            }
        }
    }
}
