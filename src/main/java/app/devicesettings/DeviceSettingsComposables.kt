/*
 * Builds the device settings top screen from two view model states: deviceInfoState supplies the
 * device, its permissions, owner, firmware update target and resource readings, and dialogState
 * drives one alert dialog drawn after the scrolling column. Which rows appear depends on strings
 * in device.permissions, so a user without device_setting, for example, sees no rename tap, tag
 * row, update button, camera or timer row. Taps leave the screen by NavController directions
 * (DeviceActionLambda or the inquiry action), by an Activity intent for tags, or by CameraLambda
 * for renaming. The private InfoRow, Label and NavRow give the rows the same horizontal spacing
 * and small text size.
 */
package app.devicesettings

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.devicedetail.ActionDeviceSettingsFragmentToDeviceSettingsInquiryFragment
import app.devicedetail.AlertDialogState
import app.devicedetail.DeviceActionLambda
import app.devicedetail.DeviceInfoViewModel
import app.devicedetail.UpdateFirmwareAction
import app.functions.UnaryAction
import app.ui2.CameraLambda
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsTagListActivity
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * The device settings top screen (DeviceSettingsFragment's Compose content): what the screen's
 * DeviceInfoViewModel holds for the camera, the rows that open the per-camera settings screens and
 * the view model's alert dialog.
 */
object DeviceSettingsComposables {

    /** DeviceActionLambda's kinds: the settings screen each row opens. */
    private const val CONTRACT_PLAN = 0
    private const val CAMERA = 1
    private const val NOTIFICATION = 2
    private const val SHARE = 3
    private const val TIMER = 4

    /** CameraLambda's rename kind (its default branch): opens ChangeCameraNameDialog. */
    private const val RENAME = 29

    /**
     * Both states are read during composition, so the screen shows whatever the view model last
     * stored; nothing here loads data, and a device with no permissions still gets the name,
     * model, firmware and inquiry rows.
     */
    @Composable
    fun DeviceSettingsScreen(
        navController: NavController,
        modifier: Modifier = Modifier,
        viewModel: DeviceInfoViewModel
    ) {
        val uiState = viewModel.deviceInfoState.value
        val device = uiState.device
        val permissions = device.permissions
        // The composition must run in an Activity's context, because the rename dialog and the tag
        // screen are started from it; the cast throws if the context is anything else.
        val activity = LocalContext.current as Activity
        // Wraps navController.navigate so DeviceActionLambda can be given a plain one-argument
        // action instead of the NavController itself.
        val navigate = object : UnaryAction<NavDirections, Unit> {
            override fun invoke(p1: NavDirections) = navController.navigate(p1)
        }
        // device_setting gates five controls below, so it is checked once here.
        val canSet = "device_setting" in permissions
        Column(modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // The name can be changed only with the device_setting permission.
            InfoRow(R.string.camera_footer_share_device_name, device.setting.name, if (canSet) {
                { CameraLambda(activity, RENAME, viewModel).invoke(device.setting.name) }
            } else null)
            // The tag row opens the camera's tag screen, which reads the device from EXTRA_DEVICE.
            if (canSet) {
                // Own tags come before shared ones, joined by the concatenate string: tags [Front]
                // and sharedTags [Office] give "Front" + separator + "Office", and no tags give an
                // empty value line.
                InfoRow(R.string.camera_tag_management_title, (device.tags + device.sharedTags).joinToString(stringResource(R.string.camera_tag_concatenate_text)) { it.name }) {
                    activity.startActivity(Intent(activity, DeviceSettingsTagListActivity::class.java).putExtra("EXTRA_DEVICE", device))
                }
            }
            InfoRow(R.string.common_model, device.model.description)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    // The weight lets the firmware text take all width the update button leaves,
                    // keeping the button at the row's end.
                    InfoRow(R.string.common_firmware, device.firmware.version)
                }
                // An update is offered only when one is targeted and the user may change settings.
                if (canSet && uiState.firmwareUpdateInfo?.target != null) {
                    // Launched on the view model's scope rather than a composition scope, so the
                    // update call does not depend on this row staying on screen; the empty lambda
                    // is the action's callback.
                    Button(
                        onClick = { viewModel.scope.launch { UpdateFirmwareAction(viewModel) {}() } },
                        modifier = Modifier.padding(end = dimensionResource(R.dimen.spacing_l))
                    ) { Text(stringResource(R.string.common_update)) }
                }
            }
            // No owner name means no owner row at all, not an empty one.
            uiState.ownerName?.let { InfoRow(R.string.device_setting_owner, it) }
            // A missing resource hides the battery, Bluetooth and GPS rows together; each of them
            // is also skipped when its own part is null.
            uiState.resource?.let { resource ->
                resource.battery?.let { battery ->
                    val remain = battery.remain?.roundToInt()?.toString()
                        ?: stringResource(R.string.blank_holder)
                    // Only an explicit true adds the charger text; null and false both leave it
                    // empty, so a remain of 72.6 shows "73" with no charger note.
                    val charger = if (battery.isChargerConnected == true)
                        stringResource(R.string.device_setting_pocket2_battery_ChargerConnected) else ""
                    InfoRow(
                        R.string.device_setting_pocket2_battery_title,
                        stringResource(R.string.device_setting_pocket2_battery_detail, remain, charger)
                    )
                }
                resource.bluetoothAudio?.let { audio ->
                    val name = audio.connectedDeviceName
                    InfoRow(
                        R.string.device_setting_pocket2_bluetooth_title,
                        when {
                            // Null and empty differ: null means nothing is known and shows the
                            // blank holder, an empty name means nothing is connected.
                            name == null -> stringResource(R.string.blank_holder)
                            name.isEmpty() -> stringResource(R.string.device_setting_pocket2_bluetooth_detail_disconnected)
                            else -> name
                        }
                    )
                }
                // The GPS row shows only the state text the view model picked, not any GPS values.
                if (resource.gps != null) {
                    Label(stringResource(uiState.gpsStateStringRes))
                }
            }
            // Camera, notification, timer, share and contract rows appear in this fixed order,
            // each gated by its own permission; share shows with either share or unshare.
            if (canSet) {
                NavRow(R.string.camera_footer_device_info_camera_setting) { DeviceActionLambda(navigate, device, CAMERA).invoke() }
            }
            if ("notification" in permissions) {
                NavRow(R.string.camera_footer_device_info_notification_setting) { DeviceActionLambda(navigate, device, NOTIFICATION).invoke() }
            }
            if (canSet) {
                NavRow(R.string.camera_footer_device_info_timer_setting) { DeviceActionLambda(navigate, device, TIMER).invoke() }
            }
            if ("share" in permissions || "unshare" in permissions) {
                NavRow(R.string.common_share) { DeviceActionLambda(navigate, device, SHARE).invoke() }
            }
            if ("view_contract" in permissions) {
                NavRow(R.string.common_contract_plan) { DeviceActionLambda(navigate, device, CONTRACT_PLAN).invoke() }
            }
            // The inquiry row has no permission check and passes the whole device as the
            // navigation argument.
            NavRow(R.string.common_inquiry) {
                navController.navigate(ActionDeviceSettingsFragmentToDeviceSettingsInquiryFragment(device))
            }
        }
        // The dialog is composed only while openDialog is true; closing it keeps the other fields
        // so the same texts and action stay in the state.
        val dialog = viewModel.dialogState.value
        if (dialog.openDialog) {
            // Either button closes the dialog; the positive one then runs the state's onClick.
            val close = {
                viewModel.dialogState.value = AlertDialogState(
                    false, dialog.titleId, dialog.messageId, dialog.positiveButtonTextId,
                    dialog.negativeButtonTextId, dialog.onClick
                )
            }
            // Close runs before onClick in the confirm button, so if onClick opens another dialog
            // by setting dialogState, that new state is not overwritten by the close; a null title
            // or message id leaves that slot empty, and without a negative id there is no dismiss
            // button, though onDismissRequest still closes.
            AlertDialog(
                onDismissRequest = close,
                title = dialog.titleId?.let { { Text(stringResource(it)) } },
                text = dialog.messageId?.let { { Text(stringResource(it)) } },
                confirmButton = {
                    TextButton(onClick = { close(); dialog.onClick.invoke() }) {
                        // The positive button always exists; with no text id it reads common_ok.
                        Text(stringResource(dialog.positiveButtonTextId ?: R.string.common_ok))
                    }
                },
                dismissButton = dialog.negativeButtonTextId?.let { id ->
                    { TextButton(onClick = close) { Text(stringResource(id)) } }
                }
            )
        }
    }

    /** A label with its value in gray beneath; tappable when [onClick] is given. */
    @Composable
    private fun InfoRow(@StringRes labelId: Int, value: String, onClick: (() -> Unit)? = null) {
        // clickable comes before fillMaxWidth and padding, so the whole padded row, not just the
        // text, takes the tap.
        val rowModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
        Column(
            modifier = rowModifier.fillMaxWidth().padding(
                horizontal = dimensionResource(R.dimen.spacing_l),
                vertical = dimensionResource(R.dimen.spacing_s)
            )
        ) {
            Text(
                text = stringResource(labelId),
                fontSize = dimensionResource(R.dimen.text_size_s).value.sp
            )
            // Values are cut to one line, so a long tag list or owner name shows only its start.
            Text(
                text = value,
                color = colorResource(R.color.system_gray),
                fontSize = dimensionResource(R.dimen.text_size_s).value.sp,
                maxLines = 1
            )
        }
    }

    /**
     * A row with no label above it, for a single sentence such as the GPS state, padded like
     * InfoRow.
     */
    @Composable
    private fun Label(text: String) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = dimensionResource(R.dimen.spacing_l),
                vertical = dimensionResource(R.dimen.spacing_s)
            ),
            fontSize = dimensionResource(R.dimen.text_size_s).value.sp
        )
    }

    /** A row that opens another settings screen. */
    @Composable
    private fun NavRow(@StringRes labelId: Int, onClick: () -> Unit) {
        // The padding follows clickable, so it is part of the touch area, and its vertical spacing
        // is larger than InfoRow's.
        Text(
            text = stringResource(labelId),
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(
                horizontal = dimensionResource(R.dimen.spacing_l),
                vertical = dimensionResource(R.dimen.spacing_l)
            ),
            fontSize = dimensionResource(R.dimen.text_size_s).value.sp
        )
    }
}
