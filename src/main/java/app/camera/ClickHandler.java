package app.camera;

import android.os.Build;
import com.pelvavio.safieviewer.data.model.SnapShotItemData;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailSettingFragment;
import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.adapter.MovieClipChangeNameDialog;
import app.binding.InputFieldBinding;
import app.binding.SingleEditTextBinding;
import app.snapshot.SnapShotItemResultHandler;
import app.snapshot.SnapShotSearchViewModel;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.binding.BaseEditTextBinding;
import app.binding.EditTextBindingBase;
import app.binding.PresetNameBaseBinding;
import app.devicesettings.ActionDeviceSettingsCameraToCropZoomDirections;
import app.di3.AppSettingsRepository;
import app.movieclip.DeleteMovieClipJob;
import app.movieclip.MovieClipListViewModel;
import app.remote.SessionManager;
import app.snapshot.SnapShotTab;
import app.ptz.DeletePresetRoutineKt;
import app.ptz.PtzViewModel;
import app.share.ShareViewModel;

import com.pelvavio.safieviewer.data.model.MovieClip;
import com.pelvavio.safieviewer.data.model.Share;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.domain.model.PTZPresetEntry;
import com.pelvavio.safieviewer.screen.MainActivity;
import com.pelvavio.safieviewer.screen.camera.DurationPickerFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.ChangeCameraNameDialog;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareEditOtherNullPermissionFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareSelfPermissionFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZPresetFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZRenamePresetDialog;
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment;
import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.MovieClipListFragment;
import com.pelvavio.safieviewer.screen.user_settings.UserSettingsFragment;
import com.pelvavio.safieviewer.screen.user_settings.account_settings.ChangeMailAddressDialog;

import coroutines.BuildersKt;
import coroutines.CoroutineLauncher;
import navigation.NavControllers;

/**
 * The dialog buttons of many screens (the shipped build merged their lambdas into one class); kind
 * picks the screen's action, and first and second are the values that action captured. Callers
 * build it as (first, kind, second) or (kind, first, second). Only the kinds whose action is known
 * from their screens are here; the others throw.
 */
public final class ClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                // "Go to the list" after a clip was made: the media screen on its movie clip tab,
                // opened the way the capture screens open it on the snapshot tab.
                Context context = (Context) this.first;
                DurationPickerFragment fragment = (DurationPickerFragment) this.second;
                fragment.startActivity(SnapShotIntentFactory.createIntent(context, SnapShotTab.MOVIE_CLIP));
                return;
            }
            case 1: {
                // Change camera name: the entered name goes to the action the screen attached.
                ChangeCameraNameDialog nameDialog = (ChangeCameraNameDialog) this.first;
                BaseEditTextBinding binding = (BaseEditTextBinding) this.second;
                if (nameDialog.callback != null) {
                    nameDialog.callback.invoke(String.valueOf(binding.editText.getText()));
                }
                return;
            }
            case 2: {
                // Crop/zoom with motion detection on, confirmed: the same event and navigation as
                // the unconfirmed path.
                DeviceSettingsCameraFragment fragment = (DeviceSettingsCameraFragment) this.first;
                ActionDeviceSettingsCameraToCropZoomDirections directions = (ActionDeviceSettingsCameraToCropZoomDirections) this.second;
                fragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.CameraSettingsDptz.getString());
                NavControllers.findNavController(fragment).navigate(directions);
                return;
            }
            case 3: {
                // Another user's share, deletion confirmed.
                DeviceSettingsShareEditOtherNullPermissionFragment fragment = (DeviceSettingsShareEditOtherNullPermissionFragment) this.first;
                String deviceId = (String) this.second;
                Share share = (Share) fragment.share$delegate.getValue();
                ((ShareViewModel) fragment.viewModel$delegate.getValue()).deleteShare(share.getShareId(), deviceId);
                return;
            }
            case 4: {
                // The user's own share, deletion confirmed.
                DeviceSettingsShareSelfPermissionFragment fragment = (DeviceSettingsShareSelfPermissionFragment) this.first;
                String deviceId = (String) this.second;
                ((ShareViewModel) fragment.viewModel.getValue()).deleteShare(fragment.getShare().getShareId(), deviceId);
                return;
            }
            case 5: {
                // The user's own share was deleted: OK leaves the screen, as the other user's
                // share screen does after its deletion notice.
                DeviceSettingsShareSelfPermissionFragment fragment = (DeviceSettingsShareSelfPermissionFragment) this.second;
                NavControllers.findNavController(fragment).navigateUp();
                return;
            }
            case 6: {
                // PTZ preset, deletion confirmed (getPresetName gives the screen's device id).
                PTZPresetFragment fragment = (PTZPresetFragment) this.first;
                PTZPresetEntry entry = (PTZPresetEntry) this.second;
                PtzViewModel viewModel = fragment.getViewModel();
                String deviceId = fragment.getPresetName();
                int presetId = entry.getPresetId();
                CoroutineLauncher.launch(viewModel.scope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> DeletePresetRoutineKt.deletePresetRoutine(viewModel, deviceId, presetId, continuation), 3);
                return;
            }
            case 7: {
                // PTZ preset rename: the new name goes back to the preset list, which listens on
                // this key (app.remoteconfig.CallbackDispatcher).
                PTZRenamePresetDialog renameDialog = (PTZRenamePresetDialog) this.first;
                PresetNameBaseBinding binding = (PresetNameBaseBinding) this.second;
                Bundle result = new Bundle();
                result.putString("KEY_RENAME_PRESET_NAME", String.valueOf(binding.presetNameField.getText()));
                renameDialog.getParentFragmentManager().setFragmentResult("REQUEST_KEY_ON_CLICK_PTZ_RENAME_PRESET", result);
                return;
            }
            case 8: {
                // The demo viewer's logout confirmed on the camera list: as the user settings'
                // logout (kind 16), the session is cleared and the app restarts at MainActivity.
                Context context = (Context) this.first;
                CameraListFragment fragment = (CameraListFragment) this.second;
                ((AppSettingsRepository) q8.l_2.koin().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AppSettingsRepository.class), null, null)).clearSession(true);
                fragment.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return;
            }
            case 9: {
                // A permission the screen needs was refused: open this app's system settings.
                Context context = (Context) this.first;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
                return;
            }
            case 10: {
                SnapShotDetailSettingFragment fragment = (SnapShotDetailSettingFragment) this.first;
                SingleEditTextBinding binding = (SingleEditTextBinding) this.second;
                String name = String.valueOf(binding.editText.getText());
                SnapShotItemData item = fragment.getDetailData().getClickedItem();
                SnapShotSearchViewModel viewModel = fragment.getViewModel();
                viewModel.searchingLiveData.i(Boolean.TRUE);
                BuildersKt.launch(viewModel.scope, null, 0, new SnapShotItemResultHandler(viewModel, item, name, null), 3);
                return;
            }

            case 12: {
                MovieClipListFragment fragment = (MovieClipListFragment) this.second;
                if (Build.VERSION.SDK_INT >= 29) {
                    new CameraActionFunction(7, fragment).dispatchAction();
                } else {
                    fragment.resultLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return;
            }

            case 14: {
                MovieClipChangeNameDialog nameDialog = (MovieClipChangeNameDialog) this.first;
                InputFieldBinding binding = (InputFieldBinding) this.second;
                nameDialog.viewModel.invoke(String.valueOf(binding.inputField.getText()));
                return;
            }
            case 13: {
                // Movie clip, deletion confirmed; the positions stored on the screen let the
                // result update that entry.
                MovieClipListFragment fragment = (MovieClipListFragment) this.first;
                MovieClip clip = (MovieClip) this.second;
                MovieClipListViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(viewModel.coroutineScope, null, 0, new DeleteMovieClipJob(viewModel, clip, fragment.selectedDevicePosition, fragment.selectedClipPosition, null), 3);
                return;
            }
            case 16: {
                // Logout confirmed in the user settings: the session is cleared with a server
                // logout (the forced logouts skip it) and the app restarts at MainActivity with
                // the task cleared, as the other logout paths do.
                Context context = (Context) this.first;
                UserSettingsFragment fragment = (UserSettingsFragment) this.second;
                ((SessionManager) fragment.sessionProvider.getValue()).clearSession(true);
                fragment.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return;
            }
            case 18: {
                // Change mail address: the entered address goes to the action the screen
                // attached, as the camera name dialog does.
                ChangeMailAddressDialog mailDialog = (ChangeMailAddressDialog) this.first;
                EditTextBindingBase binding = (EditTextBindingBase) this.second;
                if (mailDialog.helper != null) {
                    mailDialog.helper.invoke(String.valueOf(binding.editText.getText()));
                }
                return;
            }
            case 17: {
                // OK on the account settings' error message: nothing to do, the dialog closes.
                return;
            }
            default:
                throw new IllegalStateException("ClickHandler kind " + this.kind);
        }
    }
}
