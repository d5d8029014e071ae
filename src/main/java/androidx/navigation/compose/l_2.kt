package androidx.navigation.compose

import a6.f0_2
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.ui.callbacks.f_2
import app.ui.callbacks.n_2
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
import java.math.BigInteger
import kotlin.jvm.internal.Lambda

/**
 * This is a lazy initializer whose branch is chosen by selector. Each branch casts target to its
 * own type, so a mismatched pair throws ClassCastException on the first invoke.
 */
class l_2(@JvmField val selector: Int, @JvmField val target: Any) :
    Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> createNavController(target as Context)
            1 -> createNavController(target as NavHostFragment)
            2 -> with(target as v6.e_2) {
                BigInteger.valueOf(I.toLong())
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(J.toLong()))
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(K.toLong()))
            }
            3 -> target<ChangeCameraNameDialog>().getStringArgument()
            4 -> with(target<DeviceSettingsFragment>().viewModel) {
                tm.a_2(zj.l_2.s1(arrayOf<Any?>(cameraName)), 2)
            }
            5 -> {
                val activity = target<androidx.appcompat.app.a_2>()
                // If MainActivity is already in the task, CLEAR_TOP finishes every activity above
                // it instead of stacking a new copy.
                val intent = Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                q2.a_2.b(activity, intent, Bundle())
            }
            6 -> target<DeviceSettingsCameraFragment>().arguments.getDevice()
            7 -> target<DeviceSettingsNotificationAddFragment>().arguments.getDevice()
            8 -> target<DeviceSettingsNotificationFragment>().arguments.getDevice()
            // A missing bundle or key yields null, and the cast to non-null Device then throws.
            // Branches 9–22 and 24–26 behave the same way.
            9 -> target<DeviceSettingsShareAddFragment>().arguments?.getSerializable("device") as Device
            10 -> target<DeviceSettingsShareAddNullPermissionFragment>().arguments?.getSerializable("device") as Device
            11 -> target<DeviceSettingsTagListActivity>().intent.getSerializableExtra("EXTRA_DEVICE") as Device
            12 -> target<DeviceSettingsTagListFragment>().arguments?.getSerializable("ARG_DEVICE") as Device
            // The literal "bluetooth" is Context.BLUETOOTH_SERVICE. The adapter is null on devices
            // without Bluetooth.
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
            // This is the only lenient lookup: a missing or differently typed extra returns null
            // instead of throwing.
            23 -> target<SnapShotSearchFilterDeviceActivity>().intent.getSerializableExtra("FILTER_DEVICE_EXTRA") as? Device
            24 -> target<SnapShotSearchFilterFragment>().arguments?.getSerializable("SNAP_SHOT_FILTER_ARG") as SnapShotFilterData
            25 -> target<SnapShotSearchFilterTagActivity>().intent.getSerializableExtra("FILTER_TAG_EXTRA") as SnapShotTagFilter
            26 -> target<SnapShotSearchFilterTagFragment>().arguments?.getSerializable("FILTER_TAG_ARG") as SnapShotTagFilter
            27 -> target<MovieClipActivity>().getStringArgument()
            28 -> (target<BleService>().getSystemService("bluetooth") as BluetoothManager).adapter
            else -> target<LoginFragment>().getStringArgument()
        }
    }

    private inline fun <reified T : Any> target(): T {
        return target as T
    }

    private inline fun Bundle?.getDevice(): Device {
        // From API 33 the untyped getSerializable is deprecated, and the typed overload also
        // checks the class. A null bundle or a missing key throws at the cast on both paths.
        return if (Build.VERSION.SDK_INT < 33) {
            this?.getSerializable("device") as Device
        } else {
            this?.getSerializable("device", Device::class.java) as Device
        }
    }

    private inline fun LoginFragment.getStringArgument(): String? {
        return arguments?.getString("default_email")
    }
    /**
     * This lookup falls back to "", while the other string lookups return null when absent.
     */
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
     * A missing title becomes "" rather than null.
     */
    private inline fun MovieClipActivity.getStringArgument(): String {
        return intent.getStringExtra("EXTRA_MOVIE_CLIP_TITLE") ?: ""
    }

    /**
     * This variant has no fragment host, so only the two navigators below are registered.
     */
    private inline fun createNavController(context: Context): f0_2 {
        val navController = f0_2(context)
        navController.w.a(e_2())
        navController.w.a(i_2())
        return navController
    }

    private inline fun createNavController(fragment: NavHostFragment): f0_2 {
        // A detached fragment has no context, so this throws IllegalStateException with the given
        // message.
        val context = checkNotNull(fragment.context) {
            "NavController cannot be created before the fragment is attached"
        }
        val navController = f0_2(context)
        navController.v(fragment)
        fragment.viewModelStore.let(navController::w)

        val fragmentNavigator = f_2(fragment.requireContext(), fragment.childFragmentManager)
        navController.w.a(fragmentNavigator)
        // -1 is View.NO_ID; without an id the default container is used
        val id = fragment.id
        // An id of 0 is treated as missing too.
        val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
        val hostNavigator = n_2(fragment.requireContext(), fragment.childFragmentManager, containerId)
        navController.w.a(hostNavigator)

        // consumeRestoredStateForKey hands the bundle out once and then returns null, so only the
        // first controller built after a restore sees it.
        val navState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
        if (navState != null) {
            navController.o(navState)
        }
        // registerSavedStateProvider throws if the key is already registered, so this must run
        // once per fragment instance.
        fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState") {
            Bundle().also(navController::q)
        }

        val restoredGraphId = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
        if (restoredGraphId != null) {
            fragment.graphId = restoredGraphId.getInt("android-support-nav:fragment:graphId")
        }
        fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId") {
            Bundle().apply {
                putInt("android-support-nav:fragment:graphId", fragment.graphId)
            }
        }

        // A graph id restored above takes priority over the one in the arguments. On this path no
        // start-destination arguments are passed.
        if (fragment.graphId != 0) {
            navController.r(
                navController.D.value.b(fragment.graphId), null
            )
        } else {
            val args = fragment.arguments
            // A missing bundle or key reads as 0, which means no graph, so the controller is
            // returned without one.
            val graphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
            val startDestinationArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
            if (graphId != 0) {
                navController.r(
                    navController.D.value.b(graphId), startDestinationArgs
                )
            }
        }
        return navController
    }

}
