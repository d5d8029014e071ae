/*
 * Lazily supplies start-up values for many screens and services from one class. Each instance
 * pairs a selector number with the object it reads from. When invoke runs, it switches on that
 * number, casts the object to the screen or service type that branch expects, and pulls a value
 * from its fragment arguments, intent extras or Bluetooth system service. Selector 5 instead
 * builds an Intent back to MainActivity and hands it, with an empty Bundle, to q2.a_2.b. The
 * private helpers at the bottom hold the argument keys and the API-level branch for reading a
 * Device.
 */
package androidx.navigation.compose

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.SnapShotDetailData
import com.pelvavio.safieviewer.data.model.SnapShotFilterData
import com.pelvavio.safieviewer.data.model.SnapShotItemData
import com.pelvavio.safieviewer.data.model.SnapShotTagFilter
import com.pelvavio.safieviewer.screen.MainActivity
import com.pelvavio.safieviewer.screen.camera.device_settings.ChangeCameraNameDialog
import com.pelvavio.safieviewer.screen.camera.device_settings.DeviceSettingsFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationAddFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareAddFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareAddNullPermissionFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsTagListActivity
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsTagListFragment
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZRenamePresetDialog
import com.pelvavio.safieviewer.screen.common.GlobalLogoutErrorDialogFragment
import com.pelvavio.safieviewer.screen.common.WebViewBottomSheetDialog
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailActivity
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailFragment
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailSettingActivity
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailSettingFragment
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailTopFragment
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterActivity
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterDeviceActivity
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterFragment
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterTagActivity
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterTagFragment
import com.pelvavio.safieviewer.screen.media_clip.movie_clip.MovieClipActivity
import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService
import com.pelvavio.safieviewer.screen.top.LoginFragment
import player.BluetoothScoController
import kotlin.jvm.internal.Lambda

/**
 * selector and target are fixed at construction, and the arity 0 given to Lambda matches the
 * zero-argument invoke. A target whose type does not match its selector's branch fails when
 * invoked, not when built.
 */
class l_2(@JvmField val selector: Int, @JvmField val target: Any) :
    Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Any selector outside 3 to 28, including 0 to 2, falls to the else branch, where the
        // target is read as a LoginFragment and its default_email argument, or null, is returned.
        return when (selector) {
            // Selectors 0 to 2 were the navigation and window libraries' own lazies (building a
            // NavController, a Version's BigInteger); those libraries run their own copies, and the
            // app builds only the selectors below.
            3 -> target<ChangeCameraNameDialog>().getStringArgument()
            // The device settings view model's parameters: the device the screen was opened with.
            4 -> tm.a_2(zj.l_2.s1(arrayOf<Any?>(target<DeviceSettingsFragment>().arguments.getDevice())), 2)
            5 -> {
                val activity = target<androidx.appcompat.app.a_2>()
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to the front
                // and finishes the activities above it, instead of stacking a second copy.
                val intent = Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                q2.a_2.b(activity, intent, Bundle())
            }
            // Selectors 6 to 8 go through getDevice, which picks the Serializable getter by API
            // level, while 9 and 10 read the same "device" key with the untyped getter on every
            // API level.
            6 -> target<DeviceSettingsCameraFragment>().arguments.getDevice()
            7 -> target<DeviceSettingsNotificationAddFragment>().arguments.getDevice()
            8 -> target<DeviceSettingsNotificationFragment>().arguments.getDevice()
            // If arguments is null or the key is absent, null reaches the non-null cast to Device
            // and it throws; the same holds for the other plain as casts below.
            9 -> target<DeviceSettingsShareAddFragment>().arguments?.getSerializable("device") as Device
            10 -> target<DeviceSettingsShareAddNullPermissionFragment>().arguments?.getSerializable("device") as Device
            11 -> target<DeviceSettingsTagListActivity>().intent.getSerializableExtra("EXTRA_DEVICE") as Device
            12 -> target<DeviceSettingsTagListFragment>().arguments?.getSerializable("ARG_DEVICE") as Device
            // The string "bluetooth" is the value of Context.BLUETOOTH_SERVICE, and adapter is
            // null on hardware without Bluetooth; selector 28 does the same with the service
            // itself as the Context.
            13 -> (target<BluetoothScoController>().context.getSystemService("bluetooth") as BluetoothManager).adapter
            14 -> target<PTZRenamePresetDialog>().getStringArgument()
            15 -> target<GlobalLogoutErrorDialogFragment>().getStringArgument()
            16 -> target<WebViewBottomSheetDialog>().getStringArgument()
            17 -> target<SnapShotDetailActivity>().intent.getSerializableExtra("EXTRA_SNAP_SHOT") as SnapShotDetailData
            18 -> target<SnapShotDetailFragment>().arguments?.getSerializable("ARG_SNAP_SHOT") as SnapShotItemData
            19 -> target<SnapShotDetailSettingActivity>().intent.getSerializableExtra("EXTRA_SNAP_SHOT") as SnapShotDetailData
            20 -> target<SnapShotDetailSettingFragment>().arguments?.getSerializable("ARG_SNAP_SHOT") as SnapShotDetailData
            21 -> target<SnapShotDetailTopFragment>().arguments?.getSerializable("ARG_SNAP_SHOT") as SnapShotDetailData
            22 -> target<SnapShotSearchFilterActivity>().intent.getSerializableExtra("SNAP_SHOT_FILTER_EXTRA") as SnapShotFilterData
            // Unlike its neighbours this branch uses a safe cast, so a missing or non-Device extra
            // yields null instead of throwing.
            23 -> target<SnapShotSearchFilterDeviceActivity>().intent.getSerializableExtra("FILTER_DEVICE_EXTRA") as? Device
            24 -> target<SnapShotSearchFilterFragment>().arguments?.getSerializable("SNAP_SHOT_FILTER_ARG") as SnapShotFilterData
            25 -> target<SnapShotSearchFilterTagActivity>().intent.getSerializableExtra("FILTER_TAG_EXTRA") as SnapShotTagFilter
            26 -> target<SnapShotSearchFilterTagFragment>().arguments?.getSerializable("FILTER_TAG_ARG") as SnapShotTagFilter
            27 -> target<MovieClipActivity>().getStringArgument()
            28 -> (target<BleService>().getSystemService("bluetooth") as BluetoothManager).adapter
            else -> target<LoginFragment>().getStringArgument()
        }
    }

    /**
     * Because T is reified, the cast is checked against the real type, so a mismatched target
     * throws ClassCastException here rather than later at the caller.
     */
    private inline fun <reified T : Any> target(): T {
        return target as T
    }

    private inline fun Bundle?.getDevice(): Device {
        // The typed getSerializable(key, Class) exists from API 33, so older versions use the
        // untyped getter. On either path a null Bundle or missing key reaches the cast as null and
        // throws.
        return if (Build.VERSION.SDK_INT < 33) {
            this?.getSerializable("device") as Device
        } else {
            this?.getSerializable("device", Device::class.java) as Device
        }
    }

    /**
     * Returns null when arguments are absent or lack default_email, whereas the WebView and movie
     * clip helpers substitute an empty string.
     */
    private inline fun LoginFragment.getStringArgument(): String? {
        return arguments?.getString("default_email")
    }
    private inline fun WebViewBottomSheetDialog.getStringArgument(): String {
        return arguments?.getString("ARG_LOGIN_URL").orEmpty()
    }
    private inline fun ChangeCameraNameDialog.getStringArgument(): String? {
        return arguments?.getString("ARG_CAMERA_NAME")
    }
    private inline fun PTZRenamePresetDialog.getStringArgument(): String? {
        return arguments?.getString("ARG_CURRENT_NAME")
    }
    private inline fun GlobalLogoutErrorDialogFragment.getStringArgument(): String? {
        return arguments?.getString("ARG_ERROR_TEXT")
    }
    /**
     * getStringExtra returns null for a missing extra, and the elvis turns that into an empty
     * string to fit the non-null return type.
     */
    private inline fun MovieClipActivity.getStringArgument(): String {
        return intent.getStringExtra("EXTRA_MOVIE_CLIP_TITLE") ?: ""
    }
}
