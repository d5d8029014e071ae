/*
 * Builds the device detail screen in Jetpack Compose from small text and row helpers.
 * DeviceInfoScreen reads the view model's uiState and derives a LocationStatus and a
 * firmware-update flag from it. It then passes these, with the Device, into the section
 * composables in a fixed top-to-bottom order: name footer, tags, details, settings or plan and
 * location lines, action rows, and for some models a remove button. Navigation goes out through
 * Navigator routes built from RouteViewModel.DeviceInfo, while renaming, firmware confirmation and
 * dialog handling call back into DeviceInfoViewModel. Permission and capability strings on the
 * Device decide which rows appear or respond to taps.
 */
package app.devicedetail

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.navigation.Navigator
import app.ui.action.ClickAction
import app.ui.handlers.ClickableRow
import app.ui.handlers.ClickableTextRow
import app.ui2.ScreenContent
import app.util.formatCoordinate
import com.google.android.gms.internal.measurement.u3_2
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.DeviceResource
import com.pelvavio.safieviewer.data.model.DeviceSetting
import com.pelvavio.safieviewer.data.model.LocationStatus
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import kotlin.math.roundToInt
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Wraps a single string resource in its own ScreenContent block, which DeviceInfoScreen and
 * ShowDeviceSettings use for the plan status line.
 */
@Composable
fun ShowTitleResource(@StringRes resId: Int) {
    ScreenContent {
        ShowPlainText(text = stringResource(id = resId))
    }
}

@Composable
fun ShowPlainText(text: String) {
    // The dimension is read as a bare number and re-applied in sp, so a dimension declared as 14
    // renders as 14 sp and follows the user's font scale.
    Text(
        text = text,
        fontSize = dimensionResource(id = R.dimen.text_size_s).value.sp,
    )
}

@Composable
fun ShowGrayText(text: String) {
    Text(
        text = text,
        fontSize = dimensionResource(id = R.dimen.text_size_s).value.sp,
        color = colorResource(id = R.color.system_gray)
    )
}

/**
 * Same gray styling as ShowGrayText, but cut to one line with a trailing ellipsis.
 */
@Composable
fun ShowGrayTextEllipsis(text: String) {
    Text(
        text = text,
        fontSize = dimensionResource(id = R.dimen.text_size_s).value.sp,
        color = colorResource(id = R.color.system_gray),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Stacks a label over a one-line gray value in a smaller text size; the value sets no overflow, so
 * Compose's default clipping cuts long values at the line end.
 */
@Composable
fun ShowLabelWithValue(text1: String, text2: String) {
    Column {
        Text(
            text = text1,
            fontSize = dimensionResource(id = R.dimen.text_size_s).value.sp,
        )
        Text(
            text = text2,
            color = colorResource(id = R.color.system_gray),
            fontSize = dimensionResource(id = R.dimen.text_size_xxs).value.sp,
            maxLines = 1
        )
    }
}

/**
 * Renders the model name, device name, model id and firmware label as separate ScreenContent
 * blocks, plus a plan row. The isEnableLocation flag here only decides whether the tappable update
 * link beside the firmware label appears; DeviceInfoScreen passes its hasFirmwareUpdate value into
 * it.
 */
@Composable
fun ShowDeviceDetails(
    modelName: String?,
    device: Device,
    navigate: (arg: RouteViewModel.DeviceInfo) -> Unit,
    isEnableLocation: Boolean,
    confirmUpdate: () -> Unit
) {
    val subTitleFontSize = dimensionResource(id = R.dimen.text_size_s).value.sp
    val townerBlue = colorResource(id = R.color.theme_color_dynamic)

    ScreenContent {
        // A null model name yields an empty text line, and the block is still drawn.
        ShowPlainText(text = modelName.orEmpty())
    }
    ScreenContent {
        ShowPlainText(text = device.setting.name)
    }
    ScreenContent {
        ShowGrayText(text = device.model.modelId)
    }
    ScreenContent {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShowPlainText(text = stringResource(id = R.string.device_detail_firmware_version))
            if (isEnableLocation) {
                Text(
                    text = stringResource(id = R.string.common_update),
                    modifier = Modifier.clickable { confirmUpdate() },
                    color = townerBlue,
                    fontSize = subTitleFontSize,
                )
            }
        }
    }
    // Without the view_contract permission the plan row is left out entirely rather than shown
    // disabled.
    if ("view_contract" in device.permissions)
        ClickableRow(
            { ShowPlainText(text = stringResource(id = R.string.device_detail_plan_info)) },
            ClickAction(true) {
                navigate.invoke(RouteViewModel.DeviceInfo.DeviceContractDetail(id = device.id))
            }
        )
}

/**
 * Shows battery, Bluetooth, plan, location, microphone and snapshot lines for the models
 * DeviceInfoScreen routes here. Each line falls back to the blank_holder string when
 * deviceResource or the relevant part of it is null.
 */
@Composable
fun ShowDeviceSettings(
    device: Device,
    deviceSetting: DeviceSetting.Setting?,
    deviceResource: DeviceResource?,
    isPlanActive: Boolean,
    @StringRes planStatusResourceId: Int,
    locationStatus: LocationStatus
) {
    // Starts as the placeholder and is replaced only when a battery object exists.
    var batteryInfo = stringResource(id = R.string.blank_holder)
    val pocket2BatteryInfo = deviceResource?.battery
    val pocket2BatteryRemain = pocket2BatteryInfo?.remain
    val pocket2IsChargerConnected = pocket2BatteryInfo?.isChargerConnected
    pocket2BatteryInfo?.let {
        var charger = ""
        // The remaining level is rounded to an integer, so 42.6 becomes "43". The charger suffix
        // stays an empty string unless isChargerConnected is true, so a battery not on a charger
        // passes ("43", "") to the detail format.
        val batteryRemainNumber = pocket2BatteryRemain?.roundToInt()?.toString()
            ?: stringResource(id = R.string.blank_holder)
        if (pocket2IsChargerConnected == true)
            charger = stringResource(id = R.string.device_setting_pocket2_battery_ChargerConnected)

        batteryInfo =
            stringResource(id = R.string.device_setting_pocket2_battery_detail, batteryRemainNumber, charger)
    }
    ScreenContent {
        ShowLabelWithValue(
            text1 = stringResource(id = R.string.device_setting_pocket2_battery_title),
            text2 = batteryInfo
        )
    }

    val bluetoothName = deviceResource?.bluetoothAudio?.connectedDeviceName

    // A null name, from a missing resource or missing Bluetooth data, shows the placeholder. An
    // empty name shows the disconnected text, and any other name such as "Speaker" is shown
    // verbatim.
    val bluetoothInfo = when {
        bluetoothName == null -> stringResource(id = R.string.blank_holder)
        bluetoothName.isEmpty() ->
            stringResource(id = R.string.device_setting_pocket2_bluetooth_detail_disconnected)
        else -> bluetoothName
    }
    ScreenContent {
        ShowLabelWithValue(
            text1 = stringResource(id = R.string.device_setting_pocket2_bluetooth_title),
            text2 = bluetoothInfo
        )
    }

    // Plan status and location follow the Bluetooth line here, so for these models they appear
    // inside this block rather than from DeviceInfoScreen's else branch.
    if (isPlanActive) ShowTitleResource(planStatusResourceId)
    ShowLocationStatus(locationStatus)

    // The microphone line appears only for devices listing the device_info_self_mic capability.
    // With no microphone data it shows the placeholder in gray. When isOn is true it shows the on
    // text in normal color; false or null gives the off text in gray.
    if ("device_info_self_mic" in device.capabilities) {
        var text = stringResource(id = R.string.blank_holder)
        var enable = false
        val pocket2MicrophoneState = deviceResource?.microphone
        if (pocket2MicrophoneState != null) {
            enable = pocket2MicrophoneState.isOn == true
            text =
                if (enable) stringResource(id = R.string.device_setting_pocket2_microphone_state_on)
                else stringResource(id = R.string.device_setting_pocket2_microphone_state_off)
        }
        ScreenContent {
            if (enable) ShowPlainText(text = text) else ShowGrayText(text = text)
        }
    }
    // Only a null deviceResource shows the placeholder; a present resource whose isCalsOn is false
    // or null shows the off text.
    if ("device_info_cals_snapshot" in device.capabilities) {
        val text = when {
            deviceResource == null -> stringResource(id = R.string.blank_holder)
            deviceResource.isCalsOn == true -> stringResource(id = R.string.device_setting_pocket2_snapshot_cals_on)
            else -> stringResource(id = R.string.device_setting_pocket2_snapshot_cals_off)
        }
        ScreenContent {
            ShowPlainText(text = text)
        }
    }
}

/**
 * Builds the action rows in a fixed order, and each row's ClickAction receives a permission test
 * as its first argument. Settings and tags both test device_setting, notifications test
 * notification, and the co-owner list accepts either share or unshare. The firmware row gets true
 * regardless of permissions.
 */
@Composable
fun ShowDeviceActions(
    device: Device,
    navigate: (arg: RouteViewModel.DeviceInfo) -> Unit,
    confirmFirmware: () -> Unit
) {
    val permissions = device.permissions

    val settingAction = ClickAction(DeviceSettingPermission in permissions) {
        navigate.invoke(RouteViewModel.DeviceInfo.DeviceSetting(id = device.id))
    }
    ClickableRow(
        { ShowPlainText(text = stringResource(id = R.string.device_detail_setting)) },
        settingAction
    )

    val tagAction = ClickAction(DeviceSettingPermission in permissions) {
        navigate.invoke(RouteViewModel.DeviceInfo.DeviceTag(id = device.id))
    }
    ClickableRow(
        { ShowPlainText(text = stringResource(id = R.string.device_detail_tag)) },
        tagAction
    )

    val notificationAction = ClickAction("notification" in permissions) {
        navigate.invoke(RouteViewModel.DeviceInfo.DeviceNotification(id = device.id))
    }
    ClickableRow(
        { ShowPlainText(text = stringResource(id = R.string.device_detail_notification)) },
        notificationAction
    )

    val shareAction = ClickAction("share" in permissions || "unshare" in permissions) {
        navigate.invoke(RouteViewModel.DeviceInfo.DeviceCoownerList(id = device.id))
    }
    ClickableRow(
        { ShowPlainText(text = stringResource(id = R.string.device_detail_share)) },
        shareAction
    )

    ClickableRow(
        { ShowPlainText(text = stringResource(id = R.string.device_detail_firmware_update)) },
        ClickAction(true) {
            // The callback runs before navigation; DeviceInfoScreen passes an analytics log here,
            // so the click is recorded before the route is pushed.
            confirmFirmware.invoke()
            navigate.invoke(RouteViewModel.DeviceInfo.DeviceFirmwareUpdate(id = device.id))
        }
    )
}

/**
 * Permission string shared by the settings and tag rows and by DeviceInfoScreen's rename and
 * firmware-update checks.
 */
private const val DeviceSettingPermission = "device_setting"

@Composable
fun ShowTags(device: Device, onClick: () -> Unit) {
    // The device's own tags come first, then its shared tags, joined with the localized delimiter,
    // so tags named A and B give A, delimiter, B. With no tags at all the joined text is empty and
    // the not-exist text is shown instead.
    val setting = device.tags.plus(device.sharedTags)
    val delimiter = stringResource(R.string.camera_tag_concatenate_text)
    val textList = setting.joinToString(delimiter) { tag -> tag.name }
    val tagText =
        if (textList.isEmpty()) stringResource(R.string.common_not_exist)
        else textList

    ClickableTextRow(onClick, tagText)
}

@Composable
fun ShowShareFooter(
    deviceName: String,
    isEnableLocation: Boolean,
    onClick: (String) -> Unit
) {
    // The header text is always drawn; only the row below it changes with isEnableLocation.
    Text(
        text = stringResource(id = R.string.camera_footer_share_device_name),
        modifier = Modifier.padding(
            start = dimensionResource(id = R.dimen.spacing_l),
            bottom = dimensionResource(id = R.dimen.spacing_s)
        ),
        color = colorResource(id = R.color.theme_color_dynamic),
        fontSize = dimensionResource(id = R.dimen.text_size_s).value.sp,
    )
    // With the flag set, tapping the name hands the current name to onClick; otherwise the name is
    // plain, non-tappable text. DeviceInfoScreen sets this flag from the device_setting
    // permission.
    if (isEnableLocation) {
        ClickableRow(
            { ShowPlainText(text = deviceName) },
            ClickAction(true) { onClick.invoke(deviceName) }
        )
    } else {
        ScreenContent {
            ShowPlainText(text = deviceName)
        }
    }
}

@Composable
fun ShowRemoveButton(onClick: () -> Unit) {
    ClickableRow(
        { ShowPlainText(text = stringResource(id = R.string.common_remove)) },
        ClickAction(true, onClick)
    )
}

/**
 * Formats the status text with the coordinates only when isEnableLocation() is true, and only then
 * makes it tappable. The !! assertions throw if isEnableLocation() is true while latitude or
 * longitude is null.
 */
@Composable
fun ShowLocationStatus(locationStatus: LocationStatus) {
    val context = LocalContext.current
    val enableLocation = locationStatus.isEnableLocation()
    val locationModeText: String =
        if (enableLocation) {
            stringResource(
                id = locationStatus.textId,
                formatCoordinate(locationStatus.latitude!!),
                formatCoordinate(locationStatus.longitude!!)
            )
        } else {
            stringResource(id = locationStatus.textId)
        }

    ScreenContent {
        Text(
            text = locationModeText,
            modifier = Modifier.clickable(enabled = enableLocation) {
                // Builds a geo URI that centers the map on the point at zoom 17 and marks the same
                // point through the q query, e.g. geo:35.0,139.0?z=17&q=35.0,139.0. It is then
                // handed to any app handling ACTION_VIEW.
                val mapIntent: Uri = Uri.parse(
                    "geo:${locationStatus.latitude},${locationStatus.longitude}?z=17&q=${locationStatus.latitude},${locationStatus.longitude}"
                )
                val intent = Intent(Intent.ACTION_VIEW, mapIntent)
                context.startActivity(intent)
            },
            fontSize = dimensionResource(id = R.dimen.text_size_s).value.sp,
        )
    }
}

/**
 * Screen entry point; the view model and analytics manager come from Koin unless passed in.
 */
@Composable
fun DeviceInfoScreen(
    navigator: Navigator,
    viewModel: DeviceInfoViewModel = koinViewModel(),
    analyticsManager: AnalyticsManager = koinInject(),
) {
    val uiState = viewModel.uiState
    // The composition must be hosted by an AppCompatActivity, or the cast throws. The activity
    // goes to the view model for renaming and firmware confirmation, and starts the tag and remove
    // activities.
    val activity = LocalContext.current as AppCompatActivity
    // Whatever result the tag editor returns, the callback reloads the view model so edited tags
    // appear.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refresh()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_l)))
        val device = uiState.device
        ShowShareFooter(
            deviceName = device.setting.name,
            isEnableLocation = DeviceSettingPermission in device.permissions,
            onClick = { name -> viewModel.editDeviceName(activity, name) }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_3xl)))
        ShowTags(device) {
            analyticsManager.logTagEditClick()
            launcher.launch(DeviceTagActivity.createIntent(activity, uiState.device))
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_3xl)))
        // An update is offered only to users who may change the device settings
        val hasFirmwareUpdate = DeviceSettingPermission in device.permissions &&
            uiState.firmwareUpdateInfo?.target != null
        ShowDeviceDetails(
            uiState.modelName,
            device,
            { route -> navigator.navigate(route) },
            hasFirmwareUpdate,
            { viewModel.confirmFirmwareUpdate(activity) }
        )

        val isPlanActive = uiState.isPlanActive
        val deviceSetting = uiState.deviceSetting
        // The location comes either from the device's GPS resource or from its location setting
        val locationStatus = if (isPlanActive) {
            val deviceResource = uiState.deviceResource
            val stateString = deviceResource?.gps?.stateString
            // With an active plan the GPS resource decides. A state of "active" shows the active
            // text with the GPS coordinates, "on_hidden" shows the hidden text without
            // coordinates, and any other or missing state shows the placeholder.
            if (stateString == "active") {
                LocationStatus(
                    R.string.device_setting_pocket2_location_state_active,
                    deviceResource?.gps?.latitude,
                    deviceResource?.gps?.longitude
                )
            } else {
                LocationStatus(
                    if (stateString == "on_hidden") R.string.device_setting_pocket2_location_state_on_hidden
                    else R.string.blank_holder,
                    null,
                    null
                )
            }
        } else {
            // Without an active plan the stored setting decides. Coordinates are shown only when
            // location is enabled, the mode is manual and the device grants location; a missing
            // latitude or longitude then switches to the manual-none text. Otherwise, a disabled
            // location with permission shows the GPS-off text, and every other case shows the
            // hidden text, e.g. enabled in a non-manual mode.
            val hasLocationPermission = "location" in device.permissions
            val locationEnabled = deviceSetting?.setting?.locationEnabled == true
            val locationMode = deviceSetting?.setting?.locationMode
            if (locationEnabled && locationMode == "manual" && hasLocationPermission) {
                val latitude = deviceSetting?.setting?.location?.latitude
                val longitude = deviceSetting?.setting?.location?.longitude
                LocationStatus(
                    if (latitude != null && longitude != null) R.string.device_setting_location_manual_active
                    else R.string.device_setting_location_manual_none,
                    latitude,
                    longitude
                )
            } else {
                LocationStatus(
                    if (!locationEnabled && hasLocationPermission) R.string.device_setting_pocket2_gps_state_off
                    else R.string.device_setting_pocket2_location_state_on_hidden,
                    null,
                    null
                )
            }
        }

        // These three model ids get the detailed settings block, which itself shows the plan and
        // location lines. Other models show just those two lines here, so plan and location appear
        // in both branches.
        val modelId = device.model.modelId
        if (modelId == "POCKET2" || device.model.modelId == "sf-POCKET2-PLUS" ||
            device.model.modelId == "kyocera-K5G-C-100A"
        ) {
            ShowDeviceSettings(
                uiState.device,
                deviceSetting?.setting,
                uiState.deviceResource,
                uiState.isPlanActive,
                uiState.planStatusResourceId,
                locationStatus
            )
        } else {
            if (isPlanActive) ShowTitleResource(resId = uiState.planStatusResourceId)
            ShowLocationStatus(locationStatus)
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_3xl)))
        // The firmware callback here only logs the click; the row itself does the navigation.
        ShowDeviceActions(
            device,
            { route -> navigator.navigate(route) },
            { analyticsManager.logFirmwareUpdateClick() }
        )
        // Only these model ids get the remove button, padded above and below.
        if (device.model.modelId == "CC-2_SF" || device.model.modelId == "CC-2L_SF" ||
            device.model.modelId == "sf-ONE"
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_3xl)))
            ShowRemoveButton {
                analyticsManager.logRemoveClick()
                RemoveDeviceActivity.start(activity, uiState.device)
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_3xl)))
        }
        // While the view model's dialogState is flagged as shown, its title, message and button
        // texts are passed to u3_2.p, along with callbacks to onDialogConfirm and onDialogDismiss.
        if (viewModel.dialogState.isShow) {
            u3_2.p(
                viewModel.dialogState.title,
                viewModel.dialogState.message,
                viewModel.dialogState.confirmText,
                viewModel.dialogState.dismissText,
                { viewModel.onDialogConfirm() },
                { viewModel.onDialogDismiss() }
            )
        }
    }
}
