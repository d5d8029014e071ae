/*
 * Handles the two connection buttons of the select-connection screen, chosen by which: 0 is Wi-Fi
 * and any other value is wired. Each click logs the matching analytics event, then replaces
 * containerLayout with the next step and adds it to the back stack, so Back returns here. When the
 * fragment holds a Device, it is passed on as ARG_DEVICE; otherwise the display name, serial and
 * model ID go as strings. The fragment's hasEthernet value travels as ARG_IS_FROM_USER_SETTING in
 * every case.
 */
package app.camerasetup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.SettingsToolbarBinding
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupApListFragment
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupSelectConnectionFragment
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWifiFragment
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWiredFragment

public class CameraSetupSelectConnectionClickListener(public val fragment: CameraSetupSelectConnectionFragment, public val binding: SettingsToolbarBinding, public val which: Int) : View.OnClickListener {

    public override fun onClick(v: View) {
        if (this.which != 0) {
            this.fragment.holder.sendEvent(AnalyticsManager.Event.SetupWired.getString())
            val target: Fragment
            if (this.fragment.device != null) {
                // The property is read again with a cast, because a property of another object is
                // not smart-cast after the null check.
                val device: Device = this.fragment.device as Device
                val bundle = Bundle()
                bundle.putSerializable("ARG_DEVICE", device)
                bundle.putBoolean("ARG_IS_FROM_USER_SETTING", this.fragment.hasEthernet)
                val wiredFragment = CameraSetupWiredFragment()
                wiredFragment.setArguments(bundle)
                target = wiredFragment
            } else {
                val bundle = Bundle()
                // Each value goes through toString(), so a null one would be stored as the text
                // "null".
                bundle.putString("ARG_DISPLAY_NAME", this.fragment.displayName.toString())
                bundle.putString("ARG_CAMERA_SERIAL", this.fragment.serial.toString())
                bundle.putString("ARG_MODEL_ID", this.fragment.modelId.toString())
                bundle.putBoolean("ARG_IS_FROM_USER_SETTING", this.fragment.hasEthernet)
                val wiredFragment = CameraSetupWiredFragment()
                wiredFragment.setArguments(bundle)
                target = wiredFragment
            }

            // Both wired variants are committed and pushed on the back stack under
            // CameraSetupApListFragment's tag, so lookups by that tag find the wired screen.
            this.fragment.getParentFragmentManager().beginTransaction()
                .replace(R.id.containerLayout, target, CameraSetupApListFragment.fragmentTag())
                .addToBackStack(CameraSetupApListFragment.fragmentTag())
                .commit()
        } else {
            this.fragment.holder.sendEvent(AnalyticsManager.Event.SetupWifi.getString())
            // The device is read once into a local, so the null check and the bundle use the same
            // value.
            val device: Device? = this.fragment.device
            if (device != null) {
                val bundle = Bundle()
                bundle.putSerializable("ARG_DEVICE", device)
                // The SSID key is put in the bundle but holds no value.
                bundle.putString("ARG_SSID", null)
                bundle.putBoolean("ARG_IS_FROM_USER_SETTING", this.fragment.hasEthernet)
                val wifiFragment = CameraSetupWifiFragment()
                wifiFragment.setArguments(bundle)
                this.fragment.getParentFragmentManager().beginTransaction()
                    .replace(R.id.containerLayout, wifiFragment, CameraSetupWifiFragment.fragmentTag())
                    .addToBackStack(CameraSetupWifiFragment.fragmentTag())
                    .commit()
            } else {
                // Without a Device, the Wi-Fi path goes to the access-point list, built by
                // newInstance from hasEthernet and the same three strings.
                this.fragment.getParentFragmentManager().beginTransaction()
                    .replace(
                        R.id.containerLayout,
                        CameraSetupApListFragment.newInstance(
                            this.fragment.hasEthernet,
                            this.fragment.displayName.toString(),
                            this.fragment.serial.toString(),
                            this.fragment.modelId.toString()
                        ),
                        CameraSetupApListFragment.fragmentTag()
                    )
                    .addToBackStack(CameraSetupApListFragment.fragmentTag())
                    .commit()
            }
        }
    }
}
