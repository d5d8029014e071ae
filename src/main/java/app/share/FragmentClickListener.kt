/*
 * Handles taps for several fragments through one listener, and actionId picks what a tap does:
 * share deletion confirmations, tag creation, PTZ preset results, Wi-Fi and wired camera setup,
 * demo login, SSO domain lookup and MFA password entry. The three untyped fields hold whatever the
 * caller passed, and each branch casts them to the types it expects, so a constructor call and its
 * actionId must agree or the casts throw. Branches either hand off to ClickHandler from a dialog
 * button, launch work in a view model's scope, post a fragment result, or replace the setup screen
 * in the parent fragment manager.
 */
package app.share

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.measurement.u3_2
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CameraSetupConnectInfo
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.domain.model.PTZPresetEntry
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareEditOtherNullPermissionFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareSelfPermissionFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsAddTagFragment
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZSettingDialogFragment
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupDoingFragment
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupQrPrepareFragment
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWifiFragment
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWiredFragment
import com.pelvavio.safieviewer.screen.top.LoginFragment
import com.pelvavio.safieviewer.screen.top.LoginSsoFragment
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaInputPasswordFragment
import app.camera.ClickHandler
import app.devicesettings.tags.addTag
import app.binding.DialogPtzPresetSettingBinding
import app.binding.InputDialogBinding
import app.binding.InputFormBinding
import app.binding.InputFormBinding2
import app.binding.LoginBaseBinding
import app.binding.ToolbarFormBinding
import app.binding.WifiSettingsBindingBase
import app.common.isTablet
import app.dialog.AlertDialogBuilder
import app.dialogs.DialogUtils
import app.result.FragmentResultHelper
import java.io.Serializable
import kotlinx.coroutines.launch
import app.login.LoginInputViewModel
import app.login.loadEndPoint
import app.auth3.SaveMfaSettingCoroutine

class FragmentClickListener : View.OnClickListener {
    /**
     * Its role depends on the branch: a binding for actionId 2, 7 and the fallback branch, and a
     * fragment for the others.
     */
    val owner: Any
    /**
     * Typed Any so it can hold a Context in most branches or, for actionId 3, a
     * DialogPtzPresetSettingBinding.
     */
    val context: Any
    /**
     * Branch-specific payload: a tag string, a binding, a fragment or the PTZ preset list,
     * depending on actionId.
     */
    val data: Any
    /**
     * Selects the branch in onClick; any value outside 0 to 7 falls through to the MFA password
     * branch.
     */
    val actionId: Int

    /**
     * All three constructors store the same four fields and differ only in parameter order and
     * types, which lets callers pass their arguments in the order that fits and still resolve to
     * one overload.
     */
    constructor(owner: Any, context: Context, data: Any, actionId: Int) {
        this.owner = owner
        this.context = context
        this.data = data
        this.actionId = actionId
    }

    /**
     * The Fragment and Serializable parameter types keep this overload distinct from the two that
     * take a Context.
     */
    constructor(context: Any, owner: Fragment, data: Serializable, actionId: Int) {
        this.owner = owner
        this.context = context
        this.data = data
        this.actionId = actionId
    }

    constructor(owner: Any, data: Any, context: Context, actionId: Int) {
        this.owner = owner
        this.data = data
        this.context = context
        this.actionId = actionId
    }

    /**
     * Runs one branch per tap; an early return inside a branch leaves the screen as it is, with no
     * navigation and no view-model work.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // class=DeviceSettingsShareEditOtherNullPermissionFragment
                val context = context as Context
                val fragment = owner as DeviceSettingsShareEditOtherNullPermissionFragment
                val tag = data as String
                // OK passes the tag to ClickHandler with code 3; Cancel has no listener, so it
                // only closes the dialog.
                AlertDialogBuilder(context).apply {
                    setNegativeButton(R.string.common_cancel, null)
                    setMessage(R.string.camera_footer_share_confirm_deletion)
                    setPositiveButton(R.string.common_ok, ClickHandler(fragment, 3, tag))
                }.show()
            }
            1 -> {
                // class=DeviceSettingsShareSelfPermissionFragment
                val context = context as Context
                val fragment = owner as DeviceSettingsShareSelfPermissionFragment
                val tag = data as String
                // Same confirmation as branch 0, but with the own-deletion message and
                // ClickHandler code 4.
                AlertDialogBuilder(context).apply {
                    setNegativeButton(R.string.common_cancel, null)
                    setMessage(R.string.camera_footer_share_confirm_own_deletion)
                    setPositiveButton(R.string.common_ok, ClickHandler(fragment, 4, tag))
                }.show()
            }
            2 -> {
                // class=DeviceSettingsAddTagFragment
                val binding = owner as InputDialogBinding
                val context = context as Context
                val fragment = data as DeviceSettingsAddTagFragment
                // Trimming first means a name made only of spaces counts as empty and gets the
                // no-name dialog.
                val tagName = binding.inputField.text.toString().trim()
                if(tagName.isEmpty()) {
                    DialogUtils.showDialog(
                        context,
                        R.string.tag_no_name,
                        R.string.common_ok,
                        null
                    )
                } else {
                    // Tag scope: 0 = private, 1 = public
                    when(fragment.getViewModel().visibility.ordinal) {
                        0 -> {
                            // The analytics event is sent before the limit check, so an attempt
                            // rejected for the limit is still logged.
                            val analyticsObserver = fragment.sharedViewModelLazy.value
                            (analyticsObserver as AnalyticsManager).sendEvent(AnalyticsManager.Event.AddPrivateTag.string)
                            // Private tags are counted over tags; with 8 already present the limit
                            // dialog shows and nothing is added.
                            if (fragment.getViewModel().tags.size >= 8) {
                                fragment.showOverLimitDialog()

                                return
                            }
                        }
                        1 -> {
                            val analyticsObserver = fragment.sharedViewModelLazy.value
                            (analyticsObserver as AnalyticsManager).sendEvent(AnalyticsManager.Event.AddPublicTag.string)
                            // Public tags are counted over filteredTags instead, with the same
                            // limit of 8.
                            if (fragment.getViewModel().filteredTags.size >= 8) {
                                fragment.showOverLimitDialog()

                                return
                            }
                        }
                        else -> {}
                    }

                    // Disabling the button before launching means another tap on it cannot start a
                    // second addTag for the same input.
                    binding.actionButton.isEnabled = false

                    // The name is set on the view model synchronously, before the asynchronous
                    // addTag runs in the view model's scope.
                    fragment.getViewModel().name = tagName
                    fragment.getViewModel().scope.launch {
                        addTag(fragment.getViewModel(), tagName)
                    }
                }
            }
            3 -> {
                // class=PTZSettingDialogFragment
                val binding = context as DialogPtzPresetSettingBinding
                val fragment = owner as PTZSettingDialogFragment
                val presetList = data as List<PTZPresetEntry>
                val bundle = Bundle()
                // Spinner position 0 stands for the home position and produces only
                // RESULT_KEY_DELETE; other positions index presetList directly, so the list must
                // line up with the spinner items.
                if(binding.presetSpinner.selectedItemPosition == 0){
                    val analyticsObserver = fragment.settingsViewModel.value
                    (analyticsObserver as AnalyticsManager).sendEvent(AnalyticsManager.Event.PtzPresetHomePositionDelete.string)
                    bundle.putBoolean("RESULT_KEY_DELETE",true)
                } else {
                    val analyticsObserver = fragment.settingsViewModel.value
                    (analyticsObserver as AnalyticsManager).sendEvent(AnalyticsManager.Event.PtzPresetHomePositionSetting.string)
                    // Blank or non-numeric text throws NumberFormatException and yields null, so
                    // "15" puts 15 under RESULT_KEY_MINUTE while "" or "1a" leaves that key out of
                    // the bundle.
                    val value: Int? = try {
                        binding.minuteField.text?.toString()?.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        null
                    }
                    value?.let{
                        bundle.putInt("RESULT_KEY_MINUTE", value)
                    }
                    bundle.putInt("RESULT_KEY_PRESET_ID",
                        presetList[binding.presetSpinner.selectedItemPosition].presetId)
                }
                // Both the delete and the save paths end here, so a receiver tells them apart by
                // whether RESULT_KEY_DELETE is present.
                FragmentResultHelper.setResult(bundle,fragment,"REQUEST_KEY_PTZ_SETTING_ON_CLICK")
                fragment.dismiss()
            }
            4 -> {
                // class=CameraSetupWifiFragment
                val fragment = owner as CameraSetupWifiFragment
                val binding = data as ToolbarFormBinding
                val context = context as Context
                // Address fields are validated only when the toggle on the fragment's binding is
                // on; with it off, the tap goes straight to analytics and navigation.
                if(fragment.binding.toggle.isChecked){
                    // The last failed check decides the message
                    var messageId = 0
                    // The second DNS field is optional and is checked only when not blank, whereas
                    // the other four must always be valid addresses.
                    if(binding.fieldTwo.text.toString().isNotBlank() && !fragment.isValidIpAddress(fragment.binding.fieldTwo.text.toString())){
                        messageId = R.string.camera_setup_alert_dialog_text_invalid_dns2
                    }
                    if(!fragment.isValidIpAddress(fragment.binding.fieldOne.text.toString())){
                        messageId = R.string.camera_setup_alert_dialog_text_invalid_dns1
                    }
                    if(!fragment.isValidIpAddress(fragment.binding.fieldThree.text.toString())){
                        messageId = R.string.camera_setup_alert_dialog_text_invalid_gateway
                    }
                    if(!fragment.isValidIpAddress(fragment.binding.fieldFive.text.toString())){
                        messageId = R.string.camera_setup_alert_dialog_text_invalid_subnet_mask
                    }
                    // Checked last, so an invalid IP address outranks every other failure; with
                    // both the gateway and the IP address invalid, only the IP address message
                    // appears.
                    if(!fragment.isValidIpAddress(fragment.binding.fieldFour.text.toString())){
                        messageId = R.string.camera_setup_alert_dialog_text_invalid_ip_address
                    }
                    // 0 means every check passed, since a string resource id is never 0; otherwise
                    // one dialog is shown and setup stops here.
                    if(messageId > 0){
                        AlertDialog.Builder(context).
                        setMessage(messageId)
                            .setPositiveButton(R.string.common_ok, null)
                            .show()
                        return
                    }
                }
                // Each successful tap logs two events: the static or dynamic choice, then
                // SetupConnectWireless.
                if(binding.toggle.isChecked){
                    val analyticsObserver = fragment.lazyListener.value
                    (analyticsObserver as AnalyticsManager).sendEvent(AnalyticsManager.Event.SetupWifiStaticIp.string)
                } else {
                    val analyticsObserver = fragment.lazyListener.value
                    (analyticsObserver as AnalyticsManager).sendEvent(AnalyticsManager.Event.SetupWifiDynamicIp.string)
                }
                (fragment.lazyListener.value as AnalyticsManager).sendEvent(
                    AnalyticsManager.Event.SetupConnectWireless.string
                )


                // The static form copies the five address fields in the order IP address, subnet
                // mask, gateway, DNS1, DNS2, the same field-to-message mapping the checks above
                // use; the dynamic form passes only the two input fields and leaves the address
                // parameters at their defaults.
                val info: CameraSetupConnectInfo = if (binding.toggle.isChecked) {
                    CameraSetupConnectInfo(
                        false,
                        binding.inputTwo.text.toString(),
                        binding.inputOne.text.toString(),
                        binding.fieldFour.text.toString(),
                        binding.fieldFive.text.toString(),
                        binding.fieldThree.text.toString(),
                        binding.fieldOne.text.toString(),
                        binding.fieldTwo.text.toString(),
                        fragment.isFirstLoad,
                        fragment.securityType
                    )
                } else {
                    CameraSetupConnectInfo(
                        false,
                        binding.inputTwo.text.toString(),
                        binding.inputOne.text.toString(),
                        isStealth = fragment.isFirstLoad,
                        security = fragment.securityType
                    )
                }
                // Either way the new screen replaces containerLayout and goes on the back stack
                // under its tag, so Back returns to this form; the direct path passes
                // serialFallback and the model id as strings.
                fragment.device.value?.let {
                    //qrコードのセットアップに移行
                    fragment.parentFragmentManager.beginTransaction().run {
                        replace(
                            R.id.containerLayout,
                            CameraSetupQrPrepareFragment.newInstance(
                                info,
                                it,
                                fragment.isFromUserSetting.value
                            ),
                            CameraSetupQrPrepareFragment.tag()
                        )
                        addToBackStack(CameraSetupQrPrepareFragment.tag())
                        commit()
                    }
                } ?: run {
                    //QRコードに行かずにセットアップに移行
                    fragment.parentFragmentManager.beginTransaction().run {
                        replace(
                            R.id.containerLayout,
                            CameraSetupDoingFragment.newInstance(
                                info,
                                fragment.serialFallback.toString(),
                                fragment.modelId.value.toString(),
                                fragment.isFromUserSetting.value
                            ),
                            CameraSetupDoingFragment.tag()
                        )
                        addToBackStack(CameraSetupDoingFragment.tag())
                        commit()
                    }
                }
            }
            5 -> {
                // class=CameraSetupWiredFragment
                val fragment = owner as CameraSetupWiredFragment
                val binding = data as WifiSettingsBindingBase
                val context = context as Context
                // Mirrors branch 4 for wired setup, with the same optional second DNS check and
                // the same rule that the IP address failure wins, here over the numbered edit
                // fields.
                if(fragment.binding.scanSwitch.isChecked){
                    // The last failed check decides the message
                    var messageId = 0
                    if(binding.secondEdit.text.toString().isNotBlank() && !fragment.isValidIpAddress(fragment.binding.secondEdit.text.toString())){
                        messageId = R.string.camera_setup_alert_dialog_text_invalid_dns2
                    }
                    if(!fragment.isValidIpAddress(fragment.binding.firstEdit.text.toString())){
                        messageId = R.string.camera_setup_alert_dialog_text_invalid_dns1
                    }
                    if(!fragment.isValidIpAddress(fragment.binding.thirdEdit.text.toString())){
                        messageId = R.string.camera_setup_alert_dialog_text_invalid_gateway
                    }
                    if(!fragment.isValidIpAddress(fragment.binding.fifthEdit.text.toString())){
                        messageId = R.string.camera_setup_alert_dialog_text_invalid_subnet_mask
                    }
                    if(!fragment.isValidIpAddress(fragment.binding.fourthEdit.text.toString())){
                        messageId = R.string.camera_setup_alert_dialog_text_invalid_ip_address
                    }
                    if(messageId > 0){
                        AlertDialog.Builder(context).
                        setMessage(messageId)
                            .setPositiveButton(R.string.common_ok, null)
                            .show()
                        return
                    }
                }
                // Each successful tap logs two events: the static or dynamic choice, then
                // SetupConnectWired.
                if(binding.scanSwitch.isChecked){
                    fragment.lazyListener.value.sendEvent(AnalyticsManager.Event.SetupWiredStaticIp.string)
                } else {
                    fragment.lazyListener.value.sendEvent(AnalyticsManager.Event.SetupWiredDynamicIp.string)
                }
                fragment.lazyListener.value.sendEvent(AnalyticsManager.Event.SetupConnectWired.string)
                // Wired info sets the first argument to true and passes null for the two text
                // values the Wi-Fi branch fills; with the switch off only that flag is given.
                val info = if (binding.scanSwitch.isChecked) {
                    CameraSetupConnectInfo(
                        true,
                        null,
                        null,
                        binding.fourthEdit.text.toString(),
                        binding.fifthEdit.text.toString(),
                        binding.thirdEdit.text.toString(),
                        binding.firstEdit.text.toString(),
                        binding.secondEdit.text.toString()
                    )
                } else {
                    CameraSetupConnectInfo(true)
                }

                // Inside let, device.value is read again with !!, which relies on it not changing
                // between the null check and that read.
                fragment.device.value?.let {
                    //qrコードのセットアップに移行
                    fragment.parentFragmentManager.beginTransaction().run {
                        replace(
                            R.id.containerLayout,
                            CameraSetupQrPrepareFragment.newInstance(
                                info,
                                fragment.device.value!!,
                                fragment.isFromUserSetting.value
                            ),
                            CameraSetupQrPrepareFragment.tag()
                        )
                        addToBackStack(CameraSetupQrPrepareFragment.tag())
                        commit()
                    }
                } ?: run {
                    //QRコードに行かずにセットアップに移行
                    fragment.parentFragmentManager.beginTransaction().run {
                        replace(
                            R.id.containerLayout,
                            CameraSetupDoingFragment.newInstance(
                                info,
                                fragment.serialFallback.toString(),
                                fragment.modelId.value.toString(),
                                fragment.isFromUserSetting.value
                            ),
                            CameraSetupDoingFragment.tag()
                        )
                        addToBackStack(CameraSetupDoingFragment.tag())
                        commit()
                    }
                }
            }
            6 -> {
                // class=LoginFragment
                val fragment = owner as LoginFragment
                val context = context as Context
                val binding = data as LoginBaseBinding
                // StartDemo is logged on the tap itself, whatever the user then picks in the
                // dialog.
                fragment.errorLazy.value.sendEvent(AnalyticsManager.Event.StartDemo.string)
                AlertDialog.Builder(context).apply {
                    setTitle(R.string.demo_login_title)
                    setMessage(R.string.demo_login_message)
                    setNegativeButton(R.string.common_cancel, null)
                    // Open hands the binding and fragment to ClickHandler with code 15; Cancel
                    // only closes the dialog.
                    setPositiveButton(R.string.common_open, ClickHandler(binding, 15, fragment))
                }.show()
            }
            7 -> {
                // class=LoginSsoFragment
                val binding = owner as InputFormBinding
                val fragment = data as LoginSsoFragment
                val context = context as Context

                val domainName = binding.inputField.text.toString()

                // A blank domain is ignored: no error is shown and no lookup starts.
                if ( domainName.isNotBlank()){
                    // The call is skipped when the fragment has no activity.
                    fragment.activity?.let { u3_2.F(it) }
                    // The value passed as cameraType is 4 on tablets and 2 otherwise.
                    val cameraType: Int = if (isTablet(context)) {
                        4
                    }  else  {
                        2
                    }

                    val viewModel = fragment.viewModel.value as LoginInputViewModel
                    // The endpoint lookup runs in the view model's scope with the domain text as
                    // typed, without trimming.
                    viewModel.scope.launch {
                        viewModel.loadEndPoint(domainName, cameraType)
                    }
                }
            }
            else -> {
                // class=MfaInputPasswordFragment
                val binding = owner as InputFormBinding2
                // Any actionId not matched above lands here, so the casts need an
                // InputFormBinding2 owner and MfaInputPasswordFragment data.
                val fragment = data as MfaInputPasswordFragment
                val context = context as Context
                 val inputField = binding.inputEdit.text.toString()
                // Only emptiness is checked, so a password of spaces counts as input.
                val checked = ( inputField.isNotEmpty())
                val inputPasswordLayout = binding.inputLayout
                if (checked) {
                    // Clearing the error first removes a message left by an earlier empty submit.
                    inputPasswordLayout.error = ""
                    // When unregisterFlag is on, the setting is saved directly. Otherwise a
                    // confirmation dialog is shown first, and its unregister button deletes the
                    // MFA setting with the password.
                    if(fragment.unregisterFlag.value as Boolean){
                        // unregisterFlag.value is cast to Boolean, so it must be set before a tap
                        // reaches this branch.
                        val viewModel = fragment.viewModel
                        viewModel.scope.launch {
                            SaveMfaSettingCoroutine(viewModel, inputField)
                        }
                    } else {
                        AlertDialog.Builder(context).apply {
                            setTitle(R.string.mfa_unregister_alert_title)
                            setMessage(R.string.mfa_unregister_alert_message)
                            // Cancel leaves the typed password and the cleared error as they are,
                            // so the user can submit again.
                            setPositiveButton(R.string.common_unregister) { _, _ -> fragment.viewModel.scope.launch { app.auth3.ResendOtpCoroutine(fragment.viewModel, inputField) } }
                            setNegativeButton(R.string.common_cancel, null)
                        }.show()
                    }

                } else {
                    // An empty field puts the no-password message under the input and stops, and
                    // nothing is sent.
                    inputPasswordLayout.error = fragment.getString(R.string.alert_message_no_password_input)
                }
            }

        }
    }
}
