/*
 * Routes one View.OnClickListener type to one of many screen-specific actions, chosen by the
 * integer kind and fed by the target and extra objects given at construction. Each branch casts
 * those two objects to what it needs and then does one of several things: writes a view model's
 * LiveData, saves search tags to preferences, posts a fragment result and dismisses a dialog,
 * opens a confirmation dialog whose positive button carries another numbered listener, starts an
 * activity, or edits a fragment's binding. An instance holds only its three constructor values.
 * Every other piece of state it reads or changes lives in the view models, preferences, bindings
 * and Bluetooth service objects that the branches reach.
 */
package app.ui.click

import android.app.AlertDialog
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.NumberPicker
import androidx.activity.result.ActivityResultLauncher
import app.auth.TagCustomListener
import app.camera.CameraEventListener
import app.camera.CameraViewModel
import app.camera.ClickHandler
import app.camera.SnapShotIntentFactory
import app.camera_list.ui.CameraListListener
import app.camera_list.ui.CameraListTagItem
import app.camera_list.ui.CameraListViewModel
import app.camera_list.ui.CameraListViewModel2
import app.camera_list.ui.TagListener
import app.camerasetup.CameraSetupListener
import app.camerasetup.CameraSetupViewModel
import app.camerasetup.DeviceListener
import app.capture.DialogClickListener as ConfirmClickListener
import app.devicesettings.DialogClickListener
import app.devicesettings.cropzoom.CropZoomClickListener
import util.AppUtils
import app.inquiry.InquiryDialogClickListener
import app.result.FragmentResultHelper
import app.share2.SuspendedAdapter
import app.snapshot.FilterActionListener
import app.snapshot.SnapShotFilterListViewModel
import app.snapshot.SnapShotStatusViewModel
import app.snapshot.SnapShotTab
import app.snapshot.TagCheckListener
import app.support.CameraListSortMode
import app.support.PlaySpeed
import timeline.ChartBarType
import app.ui.dialog.AlertDialogBuilder
import app.util.ListTransformUtils
import bledevice.BleDevice
import bledevice.BleSearchItem
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.data.model.ShareSuspended
import com.pelvavio.safieviewer.data.model.SnapShotDeviceFilter
import com.pelvavio.safieviewer.data.model.TagCheckData
import com.pelvavio.safieviewer.data.model.TagData
import com.pelvavio.safieviewer.data.model.TagDataInCameraList
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.domain.model.VideoEvent
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment
import com.pelvavio.safieviewer.screen.camera.CameraPhotoFragment
import com.pelvavio.safieviewer.screen.camera.CameraTalkbackFragment
import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment
import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment
import com.pelvavio.safieviewer.screen.camera.StreamingScaleDialogFragment
import com.pelvavio.safieviewer.screen.camera.StreamingSpeedDialogFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.crop_zoom.DeviceSettingsCameraCropZoomFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.inquiry.DeviceSettingsInquiryFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationAddFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings.DeviceSettingsTimerAddScheduleFragment
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment
import com.pelvavio.safieviewer.screen.camera_list.CameraListSortBottomSheetDialog
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupQrViewFragment
import com.pelvavio.safieviewer.screen.common.TagCustomList
import com.pelvavio.safieviewer.screen.common.TimePickerDialogFragment
import com.pelvavio.safieviewer.screen.media_clip.SnapShotFragment

/**
 * Shared click listener; [kind] selects which screen's handler runs on [target] and [extra].
 */
class ClickDispatcher(val target: Any?, val kind: Int, val extra: Any?) : View.OnClickListener {

    /**
     * Each branch casts target and extra to the types that kind expects, so a mismatched pair
     * throws ClassCastException on the first click. Kinds outside 1 to 28 fall through to the
     * launcher branch. Kind 0 was a library's own menu-item click that no app code builds; it is
     * not kept.
     */
    override fun onClick(v: View) {
        when (kind) {
            28 -> {
                val l = target as TagCheckListener
                val data = extra as TagCheckData
                val tag = data.tag
                // The second cast means target must really be a SnapShotStatusViewModel, not just
                // any TagCheckListener. Kinds 15, 18 to 23 and 27 use the same two-step cast to a
                // concrete view model, and kind 26 uses it to reach a TagCustomList.
                val vm = l as SnapShotStatusViewModel
                // Assigning value directly instead of posting is allowed because click callbacks
                // run on the main thread, which LiveData requires for setValue.
                vm.snapShotIds.value = tag
            }
            27 -> {
                val l = target as FilterActionListener
                val filter = extra as SnapShotDeviceFilter
                val vm = l as SnapShotFilterListViewModel
                // The tapped filter replaces the filter list view model's current filter, and
                // observers of filtersLiveData get it at once.
                vm.filtersLiveData.value = filter
            }
            26 -> {
                val l = target as TagCustomListener
                val data = extra as TagCheckData
                val list = l as TagCustomList
                // The whole TagCheckData goes to whatever lambda the list holds in
                // tagItemClickListener, so the list's owner decides what a tag tap does.
                list.tagItemClickListener.invoke(data)
            }
            25 -> {
                val dp = target as TimePickerDialogFragment
                val args = extra as Bundle
                // Slot 0 holds hours, 1 minutes and 2 seconds, read from the three pickers. For
                // example, pickers at 1, 30 and 0 give [1, 30, 0]. The binding must be non-null,
                // meaning the dialog's view still exists.
                val time = IntArray(3)
                time[0] = (dp.binding!!.hourPicker as NumberPicker).value
                time[1] = (dp.binding!!.minutePicker as NumberPicker).value
                time[2] = (dp.binding!!.secondPicker as NumberPicker).value
                val result = Bundle()
                // If dialog_id is missing from the arguments, the receiver gets 0 as the id. That
                // lets one result key serve several time pickers, told apart by this id.
                result.putInt("KEY_DIALOG_ID", args.getInt("dialog_id", 0))
                result.putIntArray("KEY_INPUT_TIME", time)
                // The result is set under the time-picker request key while the dialog is still
                // shown. Only listeners registered for that exact key string receive the id and
                // time array.
                FragmentResultHelper.setResult(
                    result,
                    dp,
                    "REQUEST_KEY_TIME_PICKER_ON_INPUT_TIME_RESULT"
                )
                dp.dismiss()
            }
            24 -> {
                val context = target as Context
                val f = extra as CameraSetupQrViewFragment
                // Unlike the other dialog branches, this uses the framework AlertDialog.Builder
                // directly. The No button has a null listener, so it only closes the dialog.
                val builder = AlertDialog.Builder(context)
                builder.setTitle(R.string.camera_setup_qr_view_confirm_dialog_title)
                    .setMessage(R.string.camera_setup_qr_view_confirm_dialog_text)
                    .setPositiveButton(
                        R.string.common_yes,
                        ConfirmClickListener(7, f)
                    )
                    .setNegativeButton(R.string.common_no, null)
                builder.show()
            }
            23 -> {
                val l = target as DeviceListener
                val device = extra as Device
                val vm = l as CameraSetupViewModel
                // The tapped Device, wrapped in an Event, becomes the new wifiSetupState value.
                vm.wifiSetupState.value = Event(device)
            }
            22 -> {
                val l = target as DeviceListener
                val item = extra as BleDevice
                val vm = l as CameraSetupViewModel
                // When bleService is null, none of the scan and connection cleanup runs, but
                // setupEvent is still published below.
                var bleConnector = vm.bleService
                if (bleConnector != null) {
                    // The scan is stopped with the same callback object that the connector keeps,
                    // because the scanner identifies a running scan by its callback.
                    bleConnector.getBluetoothAdapter().bluetoothLeScanner.stopScan(bleConnector.scanCallback)

                    // currentCamera is set before the loop so that the loop can skip the chosen
                    // device.
                    bleConnector.currentCamera = item
                    val cameraMap = bleConnector.cameraMap
                    // Every device in cameraMap other than the chosen one is disconnected. For
                    // example, with A, B and C found and B tapped, A and C are disconnected and B
                    // stays connected.
                    for (entry in (cameraMap as Map<*, *>).entries) {
                        if (bleConnector.currentCamera != entry.value) {
                            (entry.value as BleDevice).disconnect()
                        }
                    }
                    // The three collections are cleared only after the disconnect loop, because
                    // clearing cameraMap first would leave the other devices connected. The chosen
                    // device's entry is removed from the map as well.
                    bleConnector.tokenMap.clear()
                    cameraMap.clear()
                    bleConnector.errorDeviceNames.clear()
                }
                vm.setupEvent.value = Event(item)
            }
            21 -> {
                val l = target as CameraSetupListener
                val item = extra as BleSearchItem
                val vm = l as CameraSetupViewModel
                // The error state is published before resetEventFlag runs, so observers see the
                // tapped item first.
                vm.errorState.value = Event(item)
                vm.resetEventFlag()
            }
            20 -> {
                val l = target as CameraListListener
                val tag = extra as String
                val vm = l as CameraListViewModel2
                val repo = vm.commonPreference
                val savedTags = repo.deviceSearchTags
                // With no saved tags there is nothing to remove. The preference is cleared anyway
                // and an empty tag event still fires.
                if (savedTags == null) {
                    repo.clearDeviceSearchTags()
                    vm.tagEventLiveData.setValue(Event(Optional()))
                } else {
                    val newList = ArrayList<TagData>()
                    // Every saved tag whose name differs from the tapped name is kept, so all
                    // duplicates of that name go. For example, [a, b, a] with a removed gives [b].
                    for (td in savedTags) {
                        if (td.name != tag) {
                            newList.add(td)
                        }
                    }
                    if (newList.isNotEmpty()) {
                        repo.putDeviceSearchTags(newList)
                    } else {
                        repo.clearDeviceSearchTags()
                    }
                    // Both paths emit an empty Optional, so observers only learn that the tag set
                    // changed and must reread it.
                    vm.tagEventLiveData.setValue(Event(Optional()))
                }
            }
            19 -> {
                val l = target as CameraListListener
                val data = extra as TagDataInCameraList
                val vm = l as CameraListViewModel2
                // For each matching tag in a row, that row's index is added once. A row carrying
                // the same tag name twice therefore appears twice.
                val idx = ArrayList<Int>()
                val repo = vm.commonPreference
                val savedTags = repo.deviceSearchTags
                val listLive = vm.cameraListLiveData
                val checkedLive = vm.checkedPositionsLiveData
                // The first tag ever picked is saved at once, even when the camera list is null.
                // In that case no checkbox or event update follows.
                if (savedTags == null) {
                    val newList = ArrayList<TagData>()
                    newList.add(TagData(data.tag.name, ""))
                    repo.putDeviceSearchTags(newList)
                    val list = listLive.value
                    if (list != null) {
                        for (i in list.indices) {
                            val tagData = list[i].tagData
                            if (tagData != null) {
                                for (td in tagData) {
                                    if (td.tag.name == data.tag.name) {
                                        td.isChecked = true
                                        idx.add(i)
                                    }
                                }
                            }
                        }
                        vm.tagEventLiveData.setValue(Event(Optional()))
                        checkedLive.setValue(idx)
                    }
                } else {
                    val newList = ListTransformUtils.copyOf(savedTags)
                    // If the name is already saved, the tap unchecks and removes it. Otherwise it
                    // checks and adds it, subject to the limit.
                    val bool = newList.any { it.name == data.tag.name }
                    if (bool) {
                        newList.removeIf { it.name == data.tag.name }
                        // With no camera list loaded, the method returns before saving, so the
                        // removal is dropped.
                        val list = listLive.value ?: return
                        for (i in list.indices) {
                            val tagData = list[i].tagData
                            if (tagData != null) {
                                for (td in tagData) {
                                    if (td.tag.name == data.tag.name) {
                                        td.isChecked = false
                                        idx.add(i)
                                    }
                                }
                            }
                        }
                    } else {
                        // search tag limit reached
                        if (newList.size >= 30) {
                            // The limit is checked before adding. With 30 tags saved, a 31st is
                            // refused: only tagLimitLiveData fires, and nothing is saved or
                            // checked.
                            vm.tagLimitLiveData.setValue(Event(Optional()))
                            return
                        }
                        newList.add(TagData(data.tag.name, ""))
                        val list = listLive.value
                        if (list != null) {
                            for (i in list.indices) {
                                val tagData = list[i].tagData
                                if (tagData != null) {
                                    for (td in tagData) {
                                        if (td.tag.name == data.tag.name) {
                                            td.isChecked = true
                                            idx.add(i)
                                        }
                                    }
                                }
                            }
                        } else {
                            // With no camera list, the method returns before saving, so the
                            // addition is dropped as well.
                            return
                        }
                    }
                    // This is reached only when the camera list exists. Tags are saved first, then
                    // the tag event fires, then the checked row indices are published.
                    repo.putDeviceSearchTags(newList)
                    vm.tagEventLiveData.setValue(Event(Optional()))
                    checkedLive.setValue(idx)
                }
            }
            18 -> {
                val l = target as TagListener
                val data = extra as CameraListTagItem
                // The desired state is the opposite of the item's current check. Tapping an
                // unchecked tag publishes to loadingLiveData, and tapping a checked one publishes
                // to eventLiveData.
                val desiredState = data.isChecked.not()
                val vm = l as CameraListViewModel
                if (desiredState) {
                    vm.loadingLiveData.value = Event(data.tag)
                } else {
                    vm.eventLiveData.value = Event(data.tag)
                }
            }
            17 -> {
                val dialog = target as CameraListSortBottomSheetDialog
                val mode = extra as CameraListSortMode
                // The dialog's viewModel must implement AnalyticsManager. The sort event is sent
                // before any preference or callback work.
                val evm = dialog.viewModel as AnalyticsManager
                evm.sendEvent(AnalyticsManager.Event.DeviceListSort.string)
                // changed is true for every mode except CUSTOM. For example, a tapped mode other
                // than CUSTOM gives true.
                val changed = mode != CameraListSortMode.CUSTOM
                val repo = dialog.preferences as CommonPreference
                repo.putCameraListSortMode(CameraListSortMode.CUSTOM)
                val cb = dialog.sortCallback
                // Without a sort callback, nobody is told of the change, but the dialog is still
                // dismissed.
                if (cb != null) {
                    (cb as CameraListViewModel2).sortChangedLiveData.setValue(Event(changed))
                }
                dialog.dismiss()
            }
            16 -> {
                val f = target as CameraListFragment
                val context = extra as Context
                // The logout confirmation appears only in demo viewer mode. In any other mode,
                // this click does nothing.
                if (f.commonPreference.demoViewer) {
                    val builder = AlertDialogBuilder(context)
                    builder.setTitle(R.string.demo_logout_title)
                    builder.setMessage(R.string.demo_logout_message)
                    builder.setNegativeButton(R.string.common_cancel, null)
                        .setPositiveButton(
                            R.string.common_do_finish,
                            ClickHandler(8, context, f)
                        )
                        .show()
                }
            }
            15 -> {
                val l = target as CameraEventListener
                val ve = extra as VideoEvent
                val vm = l as CameraViewModel
                // Playback is asked to start 3000 before the event's epoch. For example, an epoch
                // of 100000 gives 97000.
                vm.playbackStateLiveData.value = Event(ve.epoch - 3000L)
            }
            14 -> {
                val cb = target as CheckBox
                val f = extra as DeviceSettingsTimerAddScheduleFragment
                val checked = cb.isChecked
                // Checking the box disables both inputs and fills them with the initial schedule
                // text. Unchecking only re-enables them and keeps that text.
                if (checked) {
                    f.binding!!.noteInput.isEnabled = false
                    f.binding!!.nameInput.isEnabled = false
                    f.binding!!.scheduleNote = f.getString(R.string.timer_schedule_initial)
                    f.binding!!.scheduleName = f.getString(R.string.timer_schedule_initial)
                } else {
                    f.binding!!.noteInput.isEnabled = true
                    f.binding!!.nameInput.isEnabled = true
                }
            }
            13 -> {
                val holder = target as SuspendedAdapter
                val suspended = extra as ShareSuspended
                // The share token and mail address are only handed to the dialog's OK listener.
                // Nothing is deleted unless the user confirms.
                val shareToken = suspended.shareToken
                val mail = suspended.mailAddress
                val listener = holder.listener
                // The dialog's context comes from the adapter's listener, not from the clicked
                // view.
                val builder = AlertDialogBuilder(listener.context)
                builder.setTitle(R.string.common_confirm)
                builder.setMessage(R.string.camera_footer_share_confirm_deletion_invitation)
                builder.setNegativeButton(R.string.common_cancel, null)
                builder.setPositiveButton(
                    R.string.common_ok,
                    DialogClickListener(2, listener.fragment, mail, shareToken)
                )
                builder.show()
            }
            12 -> {
                val f = target as DeviceSettingsNotificationFragment
                val context = extra as Context
                // Only a nonzero mailCount needs confirmation before deleting everything. With
                // zero, the screen switches layout directly.
                if (f.mailCount != 0) {
                    val builder = AlertDialogBuilder(context)
                    builder.setTitle(R.string.common_confirm)
                    builder.setMessage(R.string.notification_setting_alert_delete_all_schedules)
                    builder.setNegativeButton(R.string.common_cancel, null)
                    builder.setPositiveButton(
                        R.string.common_ok,
                        ConfirmClickListener(3, f)
                    )
                    builder.show()
                } else {
                    // The title and add button are hidden and the first row and list are shown,
                    // moving to the editing layout.
                    f.binding.titleText.visibility = View.GONE
                    f.binding.addButton.visibility = View.GONE
                    f.binding.firstRow.visibility = View.VISIBLE
                    f.binding.listView.visibility = View.VISIBLE
                }
            }
            11 -> {
                val cb = target as CheckBox
                val f = extra as DeviceSettingsNotificationAddFragment
                val checked = cb.isChecked
                // This mirrors kind 14. When checked, both fields are disabled and set to the
                // initial schedule text, and unchecking leaves that text in place.
                if (checked) {
                    f.binding.editExtra.isEnabled = false
                    f.binding.editPassword.isEnabled = false
                    f.binding.password = f.getString(R.string.timer_schedule_initial)
                    f.binding.emailAddress = f.getString(R.string.timer_schedule_initial)
                } else {
                    f.binding.editExtra.isEnabled = true
                    f.binding.editPassword.isEnabled = true
                }
            }
            10 -> {
                val context = target as Context
                val f = extra as DeviceSettingsInquiryFragment
                val builder = AlertDialogBuilder(context)
                // Empty input gets only a notice with an OK button, and no send listener is
                // attached.
                if (f.binding.inputField.text.toString() != "") {
                    // The inquiry text is a captured var cell (Ref.ObjectRef) that the send click reads.
                    val inquiry = kk.u_2<String>()
                    inquiry.I = ""
                    // The share-enabled sentence is added only when the checkbox is ticked.
                    if (f.binding.checkBox.isChecked) {
                        inquiry.I = StringBuilder().append(inquiry.I)
                            .append(f.getString(R.string.inquiry_support_share_enabled)).toString()
                    }
                    // Camera details are added only when the fragment has a device. The permission
                    // text depends on whether the permissions contain "share".
                    if (f.device != null) {
                        val device = f.device
                        val perms = device?.permissions
                        val hasPerm = if (device != null && perms != null) {
                            perms.contains("share")
                        } else null
                        val permString = f.getString(if (hasPerm!!) R.string.inquiry_share_permission_on else R.string.inquiry_share_permission_off)
                        inquiry.I = StringBuilder().append(inquiry.I).append(
                            f.getString(
                                R.string.inquiry_default_content_about_camera,
                                f.binding.hintText,
                                f.binding.messageText,
                                f.binding.labelText,
                                f.binding.subtitleText,
                                permString,
                                f.binding.titleText
                            )
                        ).toString()
                    }
                    // The display size is read in pixels from the default display and becomes the
                    // last two format arguments below.
                    val wm = f.requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val size = Point()
                    wm.defaultDisplay.getSize(size)
                    // The device information string is built apart from the inquiry text, and both
                    // reach the OK listener as separate arguments.
                    val deviceInfo = f.getString(
                        R.string.inquiry_device_information,
                        Build.MODEL,
                        Build.VERSION.RELEASE,
                        f.getString(R.string.app_name),
                        AppUtils.getAppVersion(context),
                        size.x,
                        size.y
                    )
                    // This confirmation has no title, and Cancel only closes it.
                    builder.setMessage(R.string.inquiry_confirmation)
                    builder.setNegativeButton(R.string.common_cancel, null)
                    builder.setPositiveButton(
                        R.string.common_ok,
                        DialogClickListener(1, f, inquiry, deviceInfo)
                    )
                } else {
                    builder.setMessage(R.string.inquiry_request_no_written_content)
                    builder.setPositiveButton(R.string.common_ok, InquiryDialogClickListener())
                }
                builder.show()
            }
            9 -> {
                val context = target as Context
                val f = extra as DeviceSettingsCameraCropZoomFragment
                val builder = AlertDialogBuilder(context)
                // OK hands the fragment to CropZoomClickListener with 1, and Cancel just closes
                // the dialog.
                builder.setMessage(R.string.camera_setting_confirm_crop_area)
                builder.setPositiveButton(
                    R.string.common_ok,
                    CropZoomClickListener(f, 1)
                )
                    .setNegativeButton(R.string.common_cancel, null)
                    .show()
            }
            8 -> {
                val fragment = target as DeviceSettingsCameraFragment
                val holder = extra as yj.i_2<*, *>
                // The holder is the (status, plugin id) pair; the id is narrowed to Int, so a
                // fractional number is truncated.
                val value = (holder.J as Number).toInt()
                // The device id is read from the fragment at click time, so the setting goes to
                // whichever device the fragment holds then.
                val devId = fragment.device.deviceId
                val vm = fragment.viewModel
                // setDeviceSetting sends the setting in the view model's coroutine scope, so the
                // request does not block the click.
                vm.setDeviceSetting(value, devId)
            }
            7 -> {
                val speed = target as PlaySpeed
                val f = extra as StreamingSpeedDialogFragment
                val result = Bundle()
                // The speed is stored as a Serializable, so the receiver must read
                // KEY_BUTTON_SPEED with the same key and cast it back to PlaySpeed.
                result.putSerializable("KEY_BUTTON_SPEED", speed)
                FragmentResultHelper.setResult(
                    result,
                    f,
                    "REQUEST_KEY_ON_SET_SPEED"
                )
                // The result is set before dismissing, so the speed is posted while the dialog
                // fragment is still attached.
                f.dismiss()
            }
            6 -> {
                val scale = target as ChartBarType
                val f = extra as StreamingScaleDialogFragment
                val result = Bundle()
                // This mirrors kind 7 for the chart scale: the receiver reads KEY_BUTTON_SCALE and
                // casts it to ChartBarType.
                result.putSerializable("KEY_BUTTON_SCALE", scale)
                FragmentResultHelper.setResult(
                    result,
                    f,
                    "REQUEST_KEY_ON_SET_SCALE"
                )
                f.dismiss()
            }
            5 -> {
                val context = target as Context
                val f = extra as StreamingPortraitFragment
                val builder = AlertDialogBuilder(context)
                builder.setTitle(R.string.camera_footer_installation_confirm_to_finish_title)
                builder.setMessage(R.string.camera_footer_installation_confirm_to_finish_description)
                // Cancel only closes the dialog. OK runs ConfirmClickListener kind 1 on the
                // portrait streaming fragment to finish installation.
                builder.setNegativeButton(R.string.common_cancel, null)
                    .setPositiveButton(
                        R.string.common_ok,
                        ConfirmClickListener(1, f)
                    )
                    .show()
            }
            4 -> {
                val context = target as Context
                val f = extra as CameraVoiceCallFragment
                // Kinds 2, 3 and 4 build the same intent, opening the snapshot screen on its
                // SNAP_SHOT tab. They differ only in which fragment type starts it.
                f.startActivity(SnapShotIntentFactory.createIntent(context, SnapShotTab.SNAP_SHOT))
            }
            3 -> {
                val context = target as Context
                val f = extra as CameraTalkbackFragment
                // This is the same snapshot intent as kind 4, started from the talkback fragment.
                f.startActivity(SnapShotIntentFactory.createIntent(context, SnapShotTab.SNAP_SHOT))
            }
            2 -> {
                val context = target as Context
                val f = extra as CameraPhotoFragment
                // This is the same snapshot intent as kind 4, started from the photo fragment.
                f.startActivity(SnapShotIntentFactory.createIntent(context, SnapShotTab.SNAP_SHOT))
            }
            1 -> {
                val f = target as BaseStreamingFragment
                val context = extra as Context
                // The controls are set to GONE before the fade-out starts, and the animation still
                // plays on the view that was just hidden. The binding must be non-null.
                f.binding!!.layoutStreamingControllers.visibility = View.GONE
                f.binding!!.layoutStreamingControllers.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.alpha_fadeout
                    )
                )
                // Removing the pending hide runnable stops the delayed auto-hide from acting on
                // controls that were already hidden by this tap.
                f.mainHandler.removeCallbacks(f.hideControlsRunnable)
            }
            else -> {
                // The snapshot fragment's current filterData is passed as the launcher's input,
                // and the launched screen's result comes back through the launcher's callback.
                val launcher = target as ActivityResultLauncher<Any?>
                val f = extra as SnapShotFragment
                launcher.launch(f.filterData)
            }
        }
    }
}
