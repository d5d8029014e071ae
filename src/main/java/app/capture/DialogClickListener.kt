/*
 * Runs one of twelve screen actions when a dialog button is tapped. The action is chosen by the
 * clickId fixed at construction. The target is cast to the screen type that clickId expects, so a
 * mismatched pair throws ClassCastException only when the button is tapped. The tapped button
 * index and the dialog itself are never read, so every button sharing this listener runs the same
 * action. Any clickId outside 0 to 10, including a negative one, falls through to the withdraw
 * action.
 */
package app.capture

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.NotificationSchedule
import com.pelvavio.safieviewer.screen.MainActivity
import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.inquiry.DeviceSettingsInquiryFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsTagListFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings.DeviceSettingsTimerAddScheduleFragment
import com.pelvavio.safieviewer.screen.camera.toolbox.CameraPTZFragment
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupDoneFragment
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupQrViewFragment
import com.pelvavio.safieviewer.screen.common.GlobalLogoutErrorDialogFragment
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaRegisterFragment
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaSettingDoneFragment
import com.pelvavio.safieviewer.screen.user_settings.withdraw.WithdrawFragment

import androidx.navigation.fragment.NavHostFragment
import app.camera.FetchErrorHandler
import app.camera.finishInstallation
import app.camera.notification.NotificationSettingsViewModel
import app.camera.notification.deleteSchedules
import app.remote.SessionManager
import app.withdraw.WithdrawCoroutine

import kotlinx.coroutines.launch

// Dialog button handler shared by several screens; clickId selects the action run on target.
class DialogClickListener(
    private val clickId: Int,
    private val target: Any
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        when (clickId) {
            // In the shipped build kind 0 was the scanner library's error-dialog OK, which finishes
            // the scanning activity. The library built here runs its own listener, so kind 0 is
            // given the activity to finish.
            0 -> (target as android.app.Activity).finish()
            1 -> {
                // The device id is read before launch, so the coroutine works on that string even
                // if the fragment's device changes later; the FetchErrorHandler is added to the
                // launch context alongside finishInstallation's "finished" call.
                val f = target as StreamingPortraitFragment
                val serialId = f.device.deviceId
                val ui = f.viewModel
                ui.scope.launch(FetchErrorHandler(ui, 4)) { ui.finishInstallation(serialId, "finished") }
            }
            2 -> {
                val f = target as DeviceSettingsInquiryFragment
                // The lazy value must really be a Boolean or this cast throws; false simply leaves
                // the screen by moving up one destination.
                if (f.logoutFlagLazy.value as Boolean) {
                    f.p().R()
                } else {
                    NavHostFragment.findNavController(f).navigateUp()
                }
            }
            3 -> {
                val f = target as DeviceSettingsNotificationFragment
                val ui = f.viewModel.value as NotificationSettingsViewModel
                val serialId = (f.device.value as Device).deviceId
                @Suppress("UNCHECKED_CAST")
                val device = f.adapter.items as MutableList<NotificationSchedule>
                ui.viewModelScope.launch { deleteSchedules(device, ui, serialId) }
            }
            4 -> {
                val f = target as DeviceSettingsTagListFragment
                // Only these three fields are reset and nothing is navigated, so the tag list
                // screen stays open.
                f.lastQuery = null
                f.pendingValue = null
                f.pendingPosition = null
            }
            5 -> {
                val f = target as DeviceSettingsTimerAddScheduleFragment
                NavHostFragment.findNavController(f).navigateUp()
            }
            6 -> {
                val f = target as CameraPTZFragment
                // Pops the PTZ fragment's own child back stack, leaving the parent stack
                // untouched.
                f.childFragmentManager.popBackStack()
            }
            7 -> {
                val f = target as CameraSetupQrViewFragment
                val data = f.device.value as Device
                // Both values are cast from lazy holders, so a non-Device or non-Boolean value
                // throws here before any fragment is built.
                val location = f.extraValue.value as Boolean
                val cameraSetupDoneFragment = CameraSetupDoneFragment()
                val fragmentParameters = Bundle()
                // putSerializable requires Device to be Serializable, and these argument keys are
                // what the done fragment's arguments will carry.
                fragmentParameters.putSerializable("ARG_DEVICE", data)
                fragmentParameters.putBoolean("ARG_IS_FROM_USER_SETTING", location)
                cameraSetupDoneFragment.setArguments(fragmentParameters)
                // The replace happens on the parent manager in containerLayout and is added to the
                // back stack under the same class-name tag, so Back returns to the QR view; commit
                // only schedules the transaction and throws if state is already saved.
                val fm = f.parentFragmentManager
                fm.beginTransaction().apply {
                    replace(R.id.containerLayout, cameraSetupDoneFragment, CameraSetupDoneFragment::class.java.simpleName)
                    addToBackStack(CameraSetupDoneFragment::class.java.simpleName)
                }.commit()
            }
            8 -> {
                val f = target as GlobalLogoutErrorDialogFragment
                (f.lazyDelegate.value as SessionManager).clearSession(false)
                f.startActivity(Intent(f.requireContext(), MainActivity::class.java).addFlags(67108864))
            }
            9 -> {
                val f = target as MfaRegisterFragment
                // With no app to handle the market URI, the tap is ignored.
                try {
                    f.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.authenticator2")))
                } catch (e: ActivityNotFoundException) {
                }
            }
            10 -> {
                val f = target as MfaSettingDoneFragment
                (f.viewModel.value as SessionManager).clearSession(false)
                // Same session reset as case 8, but the Intent's context comes from f.n().
                f.startActivity(Intent(f.n(), MainActivity::class.java).addFlags(67108864))
            }
            else -> {
                val f = target as WithdrawFragment
                val ui = f.lazyProvider.value
                // WithdrawCoroutine is passed as launch's block, so it must itself be the suspend
                // lambda run on the view model's scope.
                ui.scope.launch(block = WithdrawCoroutine(ui, null))
            }
        }
    }
}
