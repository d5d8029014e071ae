/*
 * Turns a view click into one screen action. One listener class serves many screens: the
 * constructor stores a case number and the object to act on, and onClick switches on that number,
 * casts the object to the type that case expects and then acts on it. Depending on the case, it
 * navigates, swaps a fragment into a container with a back-stack entry, shows a dialog, posts a
 * fragment result, writes preferences or sends an analytics event. The only state is the two final
 * fields, so an instance always repeats the same action and never changes target between clicks.
 */
package app.share3;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.UnexpectedStateException;

import app.camera.CameraViewModel;
import app.camera.DialogResultKeys;
import app.camera.SnapShotIntentFactory;
import app.camera.StreamingViewModel;

import app.camerasetup.CameraListViewHolder;
import app.camerasetup.CameraSetupListener;
import app.camerasetup.CameraSetupViewModel;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.CameraSetupConnectInfo;
import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.DeviceConfiguration;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.EventFilter;
import com.pelvavio.safieviewer.data.model.MfaInformation;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.data.model.TagData;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.domain.model.DeviceCamera;
import com.pelvavio.safieviewer.screen.MainActivity;
import com.pelvavio.safieviewer.screen.camera.StreamingEventDialogFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsAddTagFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsSelectRegisteredTagListFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings.DeviceSettingsTimerFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.CameraPTZFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZControlFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZRegisterPresetDialog;
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment;
import com.pelvavio.safieviewer.screen.camera_list.CameraListSortBottomSheetDialog;
import com.pelvavio.safieviewer.screen.camera_list.CameraListTagListBottomSheetDialog;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupDoingFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupQrPrepareFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupQrViewFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWifiFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWifiSecurityFragment;
import com.pelvavio.safieviewer.screen.common.WebViewBottomSheetDialog;
import com.pelvavio.safieviewer.screen.top.LoginInputOtpFragment;
import com.pelvavio.safieviewer.screen.user_settings.account_settings.AccountSettingsFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaInputOtpFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaInputPasswordFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaSettingDoneFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaSettingFragment;
import com.pelvavio.safieviewer.screen.user_settings.withdraw_done.WithdrawDoneFragment;


import runtime.Intrinsics;

import json.JsonMapper;

import app.camera_list.ui.CameraListListener;
import app.camera_list.ui.CameraListViewModel2;



import navigation.NavControllers;

import app.capture.DialogClickListener;

import app.share.ActionToShareAddFragment;
import app.share.ActionToShareAddNullPermissionFragment;

import app.devicesettings.ActionDeviceSettingsCameraToDewarpDirections;

import app.devicesettings.tags.DeviceFetchViewModel;



import app.jalravik.JalraVikToAddScheduleAction;

import app.remote.SessionManager;


import app.auth3.MfaHelper;
import app.auth3.MfaSettingViewModel;
import app.auth3.MfaSettingsHelper;


import app.binding.DeviceListBindingBase;
import app.binding.OtpVerifyBinding;

import results.FragmentResultHelper;


import app.ptz3.PresetRowActions;


import collections.CollectionUtils;
import collections.ListTransformUtils;
import collections.MapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs one of many click actions, chosen by caseIndex and fixed at construction. target must be
 * the exact type that case casts it to, or the cast throws ClassCastException. Any index outside 0
 * to 27 falls through to the default case and is treated as a WithdrawDoneFragment. Cases 0 to 5
 * (library clicks) are not here.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the switch branch in onClick and is never changed, so one instance always runs the
     * same action.
     */
    public final int caseIndex;
    /**
     * The object the chosen case acts on: a fragment, a dialog, a view binding or a listener,
     * depending on caseIndex. Its runtime type must match the cast in that case.
     */
    public final Object target;

    /**
     * Pairs an action number with its target. Nothing is checked here, so a mismatched pair only
     * fails on the first click, when the cast runs.
     */
    public ClickDispatcher(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Reads both fields into locals and switches once. Each case ends in return, so exactly one
     * branch runs per click and none falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        // This starting value is what case 20 sends as its help URL, since that case never
        // reassigns url. Case 18 overwrites it with one of two addresses.
        String url = "https://support.example/hc/ja/articles/10412731994905";
        Object target = this.target;
        // caseIndex selects which screen's click action runs on target
        switch (caseIndex) {
            // Cases 0 to 5 were the media player's track-selection sheet and the text fields'
            // end icons (clear text, password toggle); those libraries run their own copies, and
            // the app builds only the cases below.
            case 6: {
                // Case 6 saves the events chosen for one device into the shared event filter,
                // refreshes that device's status and closes the dialog.
                StreamingEventDialogFragment dialogFragment = (StreamingEventDialogFragment) target;
                DialogResultKeys companion = StreamingEventDialogFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", dialogFragment);
                var lazy2 = dialogFragment.preferenceLazy;
                // Builds a mutable map from the stored per-device event map, so one entry can be
                // replaced before a new EventFilter is written back.
                Map map = MapUtils.toMutableMap(((CommonPreference) lazy2.getValue()).getEventFilter().getEventsEachDevice());
                var deviceIdLazy = dialogFragment.deviceIdLazy;
                // Keys by this dialog's device id, so other devices' entries stay as they were.
                // For example, a map holding devices A and B keeps B's entry when A's is replaced
                // by the view model's list2.
                map.put((String) deviceIdLazy.getValue(), ((StreamingViewModel) dialogFragment.viewModel.getValue()).list2);
                ((CommonPreference) lazy2.getValue()).putEventFilter(new EventFilter(map));
                ((CameraViewModel) dialogFragment.sharedViewModel.getValue()).fetchDeviceStatus((String) deviceIdLazy.getValue());
                // Dismisses only after the preference write and the status request, so both run
                // even though the dialog closes.
                dialogFragment.dismiss();
            }
            return;
            case 7: {
                // Case 7 logs the dewarp analytics event and navigates from camera settings to the
                // dewarp screen, passing the device and its current dewarp mode.
                DeviceSettingsCameraFragment cameraFragment = (DeviceSettingsCameraFragment) target;
                DialogResultKeys companion = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", cameraFragment);
                cameraFragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.CameraSettingsDewarp.getString());
                Device device = cameraFragment.getDevice();
                DeviceCamera deviceCamera = cameraFragment.deviceCamera;
                DeviceConfiguration.Configuration configuration;
                // The mode is null when there is no DeviceCamera or when it has no configuration.
                // The null is passed on to the directions object rather than stopping navigation.
                String dewarpMode = (deviceCamera != null && (configuration = deviceCamera.getConfiguration()) != null) ? configuration.getDewarpMode() : null;
                Intrinsics.checkNotNullParameter("device", device);
                ActionDeviceSettingsCameraToDewarpDirections action = new ActionDeviceSettingsCameraToDewarpDirections(device, dewarpMode);
                // Navigates with the fragment's own NavController, so the move lands on the graph
                // that hosts the camera settings screen.
                NavControllers.findNavController(cameraFragment).navigate(action);
            }
            return;
            case 8: {
                DeviceSettingsShareFragment shareFragment = (DeviceSettingsShareFragment) target;
                int default_value = DeviceSettingsShareFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("this$0", shareFragment);
                // Case 8 does nothing when the fragment is detached from its activity, when no
                // device is loaded, or when selectedPosition has reached shareLimit.
                if (shareFragment.getActivity() != null) {
                    Device device = shareFragment.device;
                    // The test is strict: with shareLimit 5, positions 0 to 4 go on and position 5
                    // does nothing.
                    if (device != null && shareFragment.selectedPosition < shareFragment.shareLimit) {
                        String[] permissions = device.getPermissions();
                        // The device's permission list picks the destination: containing
                        // "change_permission" opens the normal add-share screen, and anything else
                        // opens the no-permission variant. Both receive the same device.
                        if (CollectionUtils.contains("change_permission", permissions)) {
                            ActionToShareAddFragment addFragment = new ActionToShareAddFragment(device);
                            NavControllers.findNavController(shareFragment).navigate(addFragment);
                        } else {
                            ActionToShareAddNullPermissionFragment noPermissionAction = new ActionToShareAddNullPermissionFragment(device);
                            NavControllers.findNavController(shareFragment).navigate(noPermissionAction);
                        }
                    }
                }
            }
            return;
            case 9: {
                DeviceSettingsAddTagFragment addTagFragment = (DeviceSettingsAddTagFragment) target;
                SnapShotIntentFactory factory = DeviceSettingsAddTagFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", addTagFragment);
                // Case 9 sends one analytics event for the tag visibility: ordinal 0 sends the
                // private-tag event, ordinal 1 the public-tag event, and any other ordinal sends
                // none.
                int ordinal = addTagFragment.getViewModel().visibility.ordinal();
                var analyticsLazy = addTagFragment.sharedViewModelLazy;
                if (ordinal == 0) {
                    ((AnalyticsManager) analyticsLazy.getValue()).sendEvent(AnalyticsManager.Event.SelectPrivateTag.getString());
                } else if (ordinal == 1) {
                    ((AnalyticsManager) analyticsLazy.getValue()).sendEvent(AnalyticsManager.Event.SelectPublicTag.getString());
                }
                DeviceFetchViewModel fetchViewModel = addTagFragment.getViewModel();
                int ordinal2 = fetchViewModel.visibility.ordinal();
                ArrayList pendingTags = fetchViewModel.pendingTags;
                // Rebuilds selectedTags from the pending tags. Ordinal 0 walks every tag in tags
                // and ordinal 1 walks filteredTags. Any other ordinal leaves selectedTags as it
                // was.
                if (ordinal2 == 0) {
                    List tags = fetchViewModel.tags;
                    ArrayList newTags = new ArrayList();
                    for (Object o : tags) {
                        Device.Tag tag = (Device.Tag) o;
                        ArrayList pendingMatches = new ArrayList();
                        for (Object datum : pendingTags) {
                            TagData tagData = (TagData) datum;
                            if (Intrinsics.areEqual(tagData.getName(), tag.getName())) {
                                pendingMatches.add(datum);
                            }
                        }
                        // Takes the first pending entry with the same name and copies its count.
                        // For tags [A, B] and pending [(A,3), (B,1), (A,5)] the result is [(A,3),
                        // (B,1)]; later duplicates such as (A,5) are ignored.
                        Object pendingTag = ListTransformUtils.first(pendingMatches);
                        TagData nextTag = new TagData(tag.getName(), ((TagData) pendingTag).getCount());
                        newTags.add(nextTag);
                    }
                    // Replaces the whole list, so the new list holds one entry per tag in the
                    // walked list, in that list's order.
                    fetchViewModel.selectedTags = newTags;
                } else if (ordinal2 == 1) {
                    // Same matching as above, but only over the filtered tags, so tags outside the
                    // current filter are left out of selectedTags.
                    List filteredTags = fetchViewModel.filteredTags;
                    ArrayList newTags = new ArrayList();
                    for (Object o : filteredTags) {
                        Device.Tag tag = (Device.Tag) o;
                        ArrayList pendingMatches = new ArrayList();
                        for (Object datum : pendingTags) {
                            TagData tagData = (TagData) datum;
                            if (Intrinsics.areEqual(tagData.getName(), tag.getName())) {
                                pendingMatches.add(datum);
                            }
                        }
                        Object pendingTag = ListTransformUtils.first(pendingMatches);
                        TagData nextTag = new TagData(tag.getName(), ((TagData) pendingTag).getCount());
                        newTags.add(nextTag);
                    }
                    fetchViewModel.selectedTags = newTags;
                }
                DeviceFetchViewModel fetchViewModel2 = addTagFragment.getViewModel();
                fetchViewModel2.getClass();
                // Resets the view model's name before the registered-tag list is shown.
                fetchViewModel2.name = "";
                FragmentManager parentFragmentManager = addTagFragment.getParentFragmentManager();
                FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
                DeviceSettingsSelectRegisteredTagListFragment tagListFragment = new DeviceSettingsSelectRegisteredTagListFragment();
                String tagKey = DeviceSettingsSelectRegisteredTagListFragment.class.getSimpleName();
                // Replaces whatever fragment is in layoutTagList, using the list fragment's simple
                // class name as its tag.
                fragmentTransaction.replace(R.id.layoutTagList, tagListFragment, tagKey);
                // The back-stack entry uses the same name as the tag, so pressing back returns to
                // the add-tag screen.
                fragmentTransaction.addToBackStack(tagKey);
                fragmentTransaction.commit();
            }
            return;
            case 10: {
                DeviceSettingsTimerFragment timerFragment = (DeviceSettingsTimerFragment) target;
                int default_value = DeviceSettingsTimerFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("this$0", timerFragment);
                // Case 10 opens the add-schedule screen only while selectedIndex is below 10. For
                // example, 9 navigates and 10 does nothing.
                if (timerFragment.selectedIndex < 10) {
                    Device device = timerFragment.device;
                    // A set device navigates with that device. A null device never navigates; that
                    // branch ends in an exception instead.
                    if (device != null) {
                        JalraVikToAddScheduleAction addScheduleAction = new JalraVikToAddScheduleAction(device);
                        NavControllers.findNavController(timerFragment).navigate(addScheduleAction);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("device");
                        throw null;
                    }
                }
            }
            return;
            case 11: {
                CameraPTZFragment cameraPTZFragment = (CameraPTZFragment) target;
                Object tag = CameraPTZFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", cameraPTZFragment);
                // Posts an empty bundle under REQUEST_KEY_BACK_TO_CONTROLLER. Whatever listens for
                // that key decides what happens next; this fragment does not navigate itself.
                FragmentResultHelper.setFragmentResult(new Bundle(), cameraPTZFragment, "REQUEST_KEY_BACK_TO_CONTROLLER");
            }
            return;
            case 12: {
                PTZControlFragment controlFragment = (PTZControlFragment) target;
                int initial_index = PTZControlFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter("this$0", controlFragment);
                String tag = PTZRegisterPresetDialog.class.getSimpleName();
                Bundle args = new Bundle();
                // Cases 12 and 13 build the same preset-registration dialog with dialog id 0. They
                // differ only in which fragment's child manager hosts it.
                args.putInt("ARG_DIALOG_ID", 0);
                PTZRegisterPresetDialog dialog = new PTZRegisterPresetDialog();
                dialog.setArguments(args);
                // Shown on the child fragment manager with the class simple name as tag, so the
                // dialog belongs to the PTZ control fragment.
                dialog.show(controlFragment.getChildFragmentManager(), tag);
            }
            return;
            case 13: {
                PresetRowActions rowActions = (PresetRowActions) target;
                Intrinsics.checkNotNullParameter("$listener", rowActions);
                String tag = PTZRegisterPresetDialog.class.getSimpleName();
                Bundle args = new Bundle();
                args.putInt("ARG_DIALOG_ID", 0);
                PTZRegisterPresetDialog dialog = new PTZRegisterPresetDialog();
                dialog.setArguments(args);
                // Here the host is the fragment held by the row-actions object, so a preset row
                // can open the dialog without being a fragment itself.
                dialog.show(rowActions.fragment.getChildFragmentManager(), tag);
            }
            return;
            case 14: {
                DeviceListBindingBase listBinding = (DeviceListBindingBase) target;
                int default_zero = CameraListFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter("$this_apply", listBinding);
                // Case 14 acts on the list binding, not the fragment, and sets listSortLayout's
                // visibility to the value 8.
                listBinding.listSortLayout.setVisibility(8);
            }
            return;
            case 15: {
                CameraListFragment listFragment = (CameraListFragment) target;
                int default_zero = CameraListFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter("this$0", listFragment);
                // Opens the sort sheet only when no fragment with the sheet's tag exists in the
                // child manager. The analytics event is sent only when a sheet is actually opened.
                if (listFragment.getChildFragmentManager().findFragmentByTag(CameraListSortBottomSheetDialog.Companion.getTag()) == null) {
                    listFragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.DeviceListSortOrder.getString());
                    CameraListSortBottomSheetDialog sortDialog = new CameraListSortBottomSheetDialog();
                    FragmentManager childFragmentManager = listFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue("getChildFragmentManager(...)", childFragmentManager);
                    CameraListViewModel2 viewModel = listFragment.getViewModel();
                    Intrinsics.checkNotNullParameter("listener", viewModel);
                    // The list view model becomes the sheet's sort callback, so a sort choice goes
                    // straight to it.
                    sortDialog.setSortCallback(viewModel);
                    sortDialog.show(childFragmentManager, "CameraListSortBottomSheetDialog");
                }
            }
            return;
            case 16: {
                CameraListTagListBottomSheetDialog tagListDialog = (CameraListTagListBottomSheetDialog) target;
                Object tag = CameraListTagListBottomSheetDialog.Companion;
                Intrinsics.checkNotNullParameter("this$0", tagListDialog);
                ArrayList selectedTags = tagListDialog.selectedTags;
                // A non-empty selection is saved as the device search tags, and an empty one
                // clears them. For example, selecting [x] stores [x], while deselecting everything
                // removes the stored tags.
                if (selectedTags.size() > 0) {
                    tagListDialog.getPreferences().putDeviceSearchTags(selectedTags);
                } else {
                    tagListDialog.getPreferences().clearDeviceSearchTags();
                }
                CameraListListener cameraListListener = tagListDialog.adapter;
                // With no adapter, the preferences are still written but nothing is notified. When
                // an adapter is set, it must be a CameraListViewModel2, or the cast throws.
                if (cameraListListener != null) {
                    CameraListViewModel2 cameraListViewModel = (CameraListViewModel2) cameraListListener;
                    // Emits an Event wrapping an empty Optional, which tells observers the search
                    // tags changed so they can reload from preferences.
                    cameraListViewModel.onSearchTagChanged.setValue(new Event<>(new Optional()));
                }
                // Dismisses after saving and notifying, so both steps run before the sheet closes.
                tagListDialog.dismiss();
            }
            return;
            case 17: {
                // Case 17 treats the listener as a CameraSetupViewModel and emits an empty
                // progressState event. A listener of any other type makes the cast throw.
                CameraSetupListener setupListener = (CameraSetupListener) target;
                int default_type = CameraListViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter("$listener", setupListener);
                ((CameraSetupViewModel) setupListener).progressState.setValue(new Event<>(new Optional()));
            }
            return;
            case 18: {
                CameraSetupDoingFragment setupFragment = (CameraSetupDoingFragment) target;
                Object companion = CameraSetupDoingFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", setupFragment);
                ((AnalyticsManager) setupFragment.analyticsLazy.getValue()).sendEvent(AnalyticsManager.Event.SetupHelp.getString());
                // Case 18 sends the help analytics event first, then picks a help URL by
                // connection mode: ordinal 0 takes the first address and ordinal 1 the second.
                int ordinal = ((CameraSetupViewModel) setupFragment.viewModelLazy.getValue()).connectionMode.ordinal();
                if (ordinal == 0) {
                    url = "https://support.example/hc/ja/articles/10412731994905";
                } else if (ordinal == 1) {
                    url = "https://support.example/hc/ja/articles/115003350191";
                } else {
                    // Any other connection-mode ordinal throws here, after the analytics event was
                    // already sent, so no help page result is posted.
                    throw new UnexpectedStateException(15);
                }
                // The URL travels in KEY_HELP_URL under REQUEST_KEY_SHOW_HELP_PAGE. Case 20 uses
                // the same keys, so one listener can serve both screens.
                Bundle resultBundle = new Bundle();
                resultBundle.putString("KEY_HELP_URL", url);
                FragmentResultHelper.setFragmentResult(resultBundle, setupFragment, "REQUEST_KEY_SHOW_HELP_PAGE");
            }
            return;
            case 19: {
                CameraSetupQrPrepareFragment prepareFragment = (CameraSetupQrPrepareFragment) target;
                Object companion = CameraSetupQrPrepareFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", prepareFragment);
                // Case 19 moves to the QR view screen only when secondValue holds a device. A null
                // device leaves the screen as it is.
                Device device = (Device) prepareFragment.secondValue.getValue();
                if (device != null) {
                    FragmentManager parentFragmentManager = prepareFragment.getParentFragmentManager();
                    FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
                    String tag = CameraSetupQrViewFragment.class.getSimpleName();
                    CameraSetupConnectInfo connectInfo = (CameraSetupConnectInfo) prepareFragment.firstValue.getValue();
                    // thirdValue is unboxed into a primitive boolean, so a null there throws
                    // NullPointerException before the transaction commits.
                    boolean isFromUserSettings = (Boolean) prepareFragment.thirdValue.getValue();
                    Intrinsics.checkNotNullParameter("connectInfo", connectInfo);
                    CameraSetupQrViewFragment qrViewFragment = new CameraSetupQrViewFragment();
                    Bundle args = new Bundle();
                    // The connection info, the device and the from-user-settings flag are passed
                    // as arguments, so the QR view can rebuild its state from its arguments.
                    args.putSerializable("ARG_CONNECT_INFO", connectInfo);
                    args.putSerializable("ARG_DEVICE", device);
                    args.putBoolean("ARG_IS_FROM_USER_SETTING", isFromUserSettings);
                    qrViewFragment.setArguments(args);
                    // Replaces the content of containerLayout and adds a back-stack entry named
                    // after the class, so back returns to the prepare screen.
                    fragmentTransaction.replace(R.id.containerLayout, qrViewFragment, tag);
                    fragmentTransaction.addToBackStack(tag);
                    fragmentTransaction.commit();
                }
            }
            return;
            case 20: {
                CameraSetupQrViewFragment qrViewFragment = (CameraSetupQrViewFragment) target;
                Object tag = CameraSetupQrViewFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", qrViewFragment);
                Bundle resultBundle = new Bundle();
                // url still holds its starting value here, so this help page always uses the same
                // address as connection mode 0 in case 18.
                resultBundle.putString("KEY_HELP_URL", url);
                FragmentResultHelper.setFragmentResult(resultBundle, qrViewFragment, "REQUEST_KEY_SHOW_HELP_PAGE");
            }
            return;
            case 21: {
                CameraSetupWifiFragment wifiFragment = (CameraSetupWifiFragment) target;
                Object companion = CameraSetupWifiFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", wifiFragment);
                FragmentManager parentFragmentManager = wifiFragment.getParentFragmentManager();
                FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
                CameraSetupWifiSecurityFragment securityFragment = new CameraSetupWifiSecurityFragment();
                String tag = CameraSetupWifiSecurityFragment.class.getSimpleName();
                // Case 21 swaps in the Wi-Fi security screen within the same containerLayout, with
                // a back-stack entry so back returns to the Wi-Fi screen.
                fragmentTransaction.replace(R.id.containerLayout, securityFragment, tag);
                fragmentTransaction.addToBackStack(tag);
                fragmentTransaction.commit();
            }
            return;
            case 22: {
                WebViewBottomSheetDialog webViewDialog = (WebViewBottomSheetDialog) target;
                Object tag = WebViewBottomSheetDialog.Companion;
                Intrinsics.checkNotNullParameter("this$0", webViewDialog);
                webViewDialog.dismiss();
            }
            return;
            case 23: {
                OtpVerifyBinding binding = (OtpVerifyBinding) target;
                LoginInputOtpFragment.Companion tag = LoginInputOtpFragment.Companion;
                Intrinsics.checkNotNullParameter("$this_apply", binding);
                // Case 23 puts the cursor after the last character of the sixth OTP digit field,
                // so the next key press edits from the end.
                binding.otpDigit6.setSelection(binding.otpDigit6.length());
            }
            return;
            case 24: {
                AccountSettingsFragment settingsFragment = (AccountSettingsFragment) target;
                int defaultValue = AccountSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("this$0", settingsFragment);
                FragmentManager parentFragmentManager = settingsFragment.getParentFragmentManager();
                FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
                MfaSettingFragment mfaSettingFragment = new MfaSettingFragment();
                MfaSettingsHelper factory = MfaSettingFragment.factory;
                // Case 24 opens MFA settings in layoutPreference. The tag and the back-stack name
                // both come from factory.fragmentTag(), which case 25 uses to pop back.
                fragmentTransaction.replace(R.id.layoutPreference, mfaSettingFragment, factory.fragmentTag());
                fragmentTransaction.addToBackStack(factory.fragmentTag());
                fragmentTransaction.commit();
            }
            return;
            case 25: {
                MfaInputOtpFragment otpFragment = (MfaInputOtpFragment) target;
                MfaHelper tag = MfaInputOtpFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", otpFragment);
                // With flag 0, every entry above the MFA settings entry is popped and that entry
                // stays, so the user lands back on MFA settings.
                otpFragment.getParentFragmentManager().popBackStack(MfaSettingFragment.factory.fragmentTag(), 0);
            }
            return;
            case 26: {
                MfaSettingDoneFragment settingDoneFragment = (MfaSettingDoneFragment) target;
                MfaHelper tag = MfaSettingDoneFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", settingDoneFragment);
                // Case 26 shows a confirmation with a single OK button. The button's action is
                // another DialogClickListener built with number 10 and this fragment.
                new AlertDialog.Builder(settingDoneFragment.getContext())
                        .setMessage(R.string.mfa_setting_done_dialog_message)
                        .setPositiveButton(R.string.common_ok, new DialogClickListener(10, settingDoneFragment))
                        .show();
            }
            return;
            case 27: {
                MfaSettingFragment mfaSettingFragment = (MfaSettingFragment) target;
                MfaSettingsHelper factory = MfaSettingFragment.factory;
                Intrinsics.checkNotNullParameter("this$0", mfaSettingFragment);
                // Case 27 reads the stored MFA state from the session manager's preferences,
                // decides which OTP change to request, and opens the password screen.
                SessionManager sessionManager = (SessionManager) ((MfaSettingViewModel) mfaSettingFragment.viewModel.getValue()).sessionManager;
                sessionManager.getClass();
                JsonMapper mapper = new JsonMapper();
                // Parses the JSON string stored under "mfaInformation" into MfaInformation. The
                // parsed result is then walked through getMfa and getOtp to reach getEnabled.
                Object fromJson = mapper.fromJson(sessionManager.getPreferences().getString("mfaInformation", ""), MfaInformation.class);
                Intrinsics.checkNotNullExpressionValue("fromJson(...)", fromJson);
                boolean isMfaSetting = ((MfaInformation) fromJson).getMfa().getOtp().getEnabled();
                MfaSettingsHelper factory2 = MfaInputPasswordFragment.Companion;
                MfaInputPasswordFragment inputPasswordFragment = new MfaInputPasswordFragment();
                Bundle args = new Bundle();
                // Stores the inverse of the current OTP state. For example, a stored enabled value
                // of true sends SET_OTP_ENABLED false.
                args.putBoolean("SET_OTP_ENABLED", !isMfaSetting);
                inputPasswordFragment.setArguments(args);
                FragmentManager parentFragmentManager = mfaSettingFragment.getParentFragmentManager();
                FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
                // The password screen goes into layoutPreference, with its fragmentTag() used as
                // both the tag and the back-stack name, so back returns to MFA settings.
                fragmentTransaction.replace(R.id.layoutPreference, inputPasswordFragment, factory2.fragmentTag());
                fragmentTransaction.addToBackStack(factory2.fragmentTag());
                fragmentTransaction.commit();
            }
            return;
            default: {
                WithdrawDoneFragment withdrawDoneFragment = (WithdrawDoneFragment) target;
                MfaHelper tag = WithdrawDoneFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", withdrawDoneFragment);
                // The default case runs only while the fragment has a context. A detached fragment
                // starts nothing.
                if (withdrawDoneFragment.getContext() != null) {
                    Intent intent = new Intent(withdrawDoneFragment.getContext(), MainActivity.class);
                    // setFlags replaces any flags on the intent with these two values OR'd
                    // together before MainActivity is started.
                    intent.setFlags(67108864 | 268435456);
                    withdrawDoneFragment.startActivity(intent);
                }
            }
            return;
        }
    }
}
