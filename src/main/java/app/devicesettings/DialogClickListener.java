/*
 * Handles a click in any of seven dialog kinds from several screens through one
 * DialogInterface.OnClickListener. actionId picks the handler in onClick, and the three Object
 * fields are cast to whatever types that handler needs, so a caller must pair each id with
 * arguments of the matching types or the click throws ClassCastException. Ids 0 to 5 each map to
 * one fixed handler, and every other id goes to the kebab menu handler, which is the only one that
 * uses the which index. The handlers read fragment and binding state at click time and then queue
 * work on a view model's scope, post a fragment result, start an activity or open a further
 * dialog.
 */
package app.devicesettings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import app.camera.DialogResultKeys;
import app.binding.AbstractFormBinding;
import app.binding.TextInputBinding;
import app.inquiry.InquiryViewModel;
import app.inquiry.SendInquiryCoroutineKt;
import app.share.DeleteShareSuspendedContinuationKt;
import app.share.ShareViewModel;
import app.snapshot.SnapShotDeviceClickListener;
import app.support.SelectionMode;
import app.devicesettings.tags.DeviceFetchViewModel;
import app.devicesettings.tags.TagListUpdateCoroutine;
import app.dialogs.DialogUtils;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.SnapShotItemData;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.inquiry.DeviceSettingsInquiryFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsTagListFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZRegisterPresetDialog;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailActivity;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailSettingFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotFragment;

import java.util.ArrayList;
import java.util.List;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * The meaning and type of the three argument fields depend on actionId; the casts in onClick
     * are the only record of which type each id expects.
     */
    public final Object argumentOne;
    public final Object argumentTwo;
    public final Object argumentThree;
    public final int actionId;

    public DialogClickListener(int actionId, Object argumentOne, Object argumentTwo, Object argumentThree) {
        this.actionId = actionId;
        this.argumentOne = argumentOne;
        this.argumentTwo = argumentTwo;
        this.argumentThree = argumentThree;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is passed on only in the default branch; for ids 0 to 5 the clicked button index
        // is ignored.
        switch (actionId) {
            case 0: {
                // Id 0 expects an EditText, a DeviceSettingsCameraFragment and a Context, in that
                // order.
                onClickRemoveConfirm(dialog,
                        (EditText) argumentOne,
                        (DeviceSettingsCameraFragment) argumentTwo,
                        (Context) argumentThree);
            }

            break;
            case 1: {
                onClickSendInquiry(dialog,
                        (DeviceSettingsInquiryFragment) argumentOne,
                        (kk.u_2) argumentTwo,
                        (String) argumentThree);
            }
            break;

            case 2: {
                onClickDeleteMail(dialog, (DeviceSettingsShareFragment) argumentOne,
                        (String) argumentTwo,
                        (String) argumentThree);
            }
            break;
            case 3: {
                onClickDeleteTag(
                        dialog,
                        (DeviceSettingsTagListFragment) argumentOne,
                        (String) argumentTwo,
                        (String) argumentThree);
            }
            break;
            case 4:
                onClickRegisterPTZPreset(
                        dialog,
                        (PTZRegisterPresetDialog) argumentOne,
                        (TextInputBinding) argumentTwo,
                        (Bundle) argumentThree);
                break;

            case 5: {
                onClickGoReadOnlyDetail(
                        dialog,
                        (SnapShotDetailSettingFragment) argumentOne,
                        (yj.i_2) argumentTwo,
                        (Context) argumentThree);
            }
            break;
            // Catches every id other than 0 to 5, negative ones included. The cast to List<String>
            // is unchecked, so a list of another element type fails only later, when
            // kebabMenu.get(which) is assigned to a String.
            default: {
                onClickKebabMenuItem(
                        dialog,
                        (List<String>) argumentOne,
                        (SnapShotFragment) argumentTwo,
                        (Context) argumentThree,
                        which);
            }
            break;
        }

    }

    private void onClickRemoveConfirm(
            DialogInterface dialog,
            EditText editText,
            DeviceSettingsCameraFragment fragment,
            Context context) {
        DialogResultKeys NO_DIALOG = DeviceSettingsCameraFragment.Companion;

        // 入力された文字列が確認用の文字列と一致した場合のみ削除する。
        boolean allow = hc.p0_2.j(
                editText.getText().toString(),
                fragment.getString(R.string.common_yes));

        if (allow) {
            // The analytics event is sent first, and the returned view model is the one the
            // removal runs on, so the removal is tied to that view model's scope rather than to
            // the dialog's lifetime.
            DeviceSettingViewModel viewModel = CameraSettingsHelpers.sendCameraEvent(
                    AnalyticsManager.Event.CameraSettingsDeleteRecord,
                    fragment.getAnalyticsManager(),
                    fragment);

            RemoveDataAction action = new RemoveDataAction(
                    viewModel,
                    CameraSettingsHelpers.requireDeviceId(fragment, viewModel, "deviceId"));

            ei.c0_2.I(viewModel.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, k) -> action.invoke(k), 3);
        } else {

            // 一致しない場合は削除できなかった旨を表示。
            DialogUtils.showDialog(context,
                    R.string.camera_footer_share_delete_stored_data_failed,
                    R.string.common_ok,
                    null);
        }
    }

    private void onClickSendInquiry(
            DialogInterface dialog,
            DeviceSettingsInquiryFragment fragment,
            kk.u_2 content,
            String deviceInfo) {
        DialogResultKeys NO_DIALOG = DeviceSettingsInquiryFragment.Companion;

        String category;

        // A category is sent only when the fragment has a device; the trouble value is used when
        // the radio button is checked and the contract value otherwise, while with no device the
        // category is null.
        if (fragment.getDevice() != null) {
            AbstractFormBinding categoryBinding = fragment.binding;
            if (categoryBinding == null) {
                hc.p0_2.N0("binding");
                // If N0 returns, throw null raises a NullPointerException, so the method never
                // goes on with a null binding.
                throw null;
            }

            category = categoryBinding.radioButton.isChecked()
                    ? fragment.getString(R.string.inquiry_category_param_trouble)
                    : fragment.getString(R.string.inquiry_category_param_contract);
        } else {
            category = null;
        }

        InquiryViewModel viewModel = fragment.getViewModel();
        Object contentText = content.I;
        AbstractFormBinding binding = fragment.binding;
        if (binding == null) {
            hc.p0_2.N0("binding");
            throw null;
        }

        Editable text = binding.inputField.getText();
        // Prefixing "" makes this a string concatenation in which each null part becomes the text
        // null: content.I of null, input abc and deviceInfo X give nullabcX.
        String message = "" + contentText + text + deviceInfo;
        Device device = fragment.getDevice();
        String deviceId = device != null ? device.getDeviceId() : null;

        // The binding is read again before the checkbox is used, with the same null guard as
        // above.
        binding = fragment.binding;
        if (binding == null) {
            hc.p0_2.N0("binding");
            throw null;
        }

        boolean checked = binding.checkBox.isChecked();
        String inquiryCategory = category;
        // The lambda captures values that were read when the click happened, so editing the form
        // after this point does not change the inquiry that gets sent.
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> action = (s, k) -> SendInquiryCoroutineKt.sendInquiry(viewModel, message, inquiryCategory, deviceId, checked, k);
        ei.c0_2.I(viewModel.viewModelScope, null, 0, action, 3);
        ((AnalyticsManager) fragment.activityViewModelLazy.getValue()).sendEvent(AnalyticsManager.Event.SendInquiry.getString());

    }

    private void onClickDeleteMail(
            DialogInterface dialog,
            DeviceSettingsShareFragment fragment,
            String mailAddress,
            String shareToken) {

        String deviceId = fragment.deviceId;
        // The deletion is queued only when the fragment has a deviceId, and it identifies the
        // share by shareToken; mailAddress is not part of the request.
        if (deviceId != null) {
            ShareViewModel viewModel = fragment.getViewModel();
            kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> action = (s, k) -> DeleteShareSuspendedContinuationKt.deleteShareSuspendedContinuation(viewModel, deviceId, shareToken, k);
            ei.c0_2.I(viewModel.scope, null, 0, action, 3);
        }

        // Runs whether or not a deletion was queued, so pendingText is set even when deviceId is
        // null.
        fragment.pendingText = mailAddress;
    }

    private void onClickDeleteTag(
            DialogInterface dialog,
            DeviceSettingsTagListFragment fragment,
            String tag,
            String property) {
        int DEFAULT_POSITION = DeviceSettingsTagListFragment.REQUEST_FLAG;
        DeviceFetchViewModel viewModel = fragment.getViewModel();
        // The tag and property go to the coroutine unchecked, and its work runs on the view
        // model's scope, not the dialog's.
        TagListUpdateCoroutine action = new TagListUpdateCoroutine(viewModel, tag, property, null);
        ei.c0_2.I(viewModel.scope, null, 0, action, 3);

    }

    private void onClickRegisterPTZPreset(
            DialogInterface dialog,
            PTZRegisterPresetDialog presetDialog,
            TextInputBinding binding,
            Bundle arguments) {
        var NO_DIALOG = PTZRegisterPresetDialog.Companion;

        ((AnalyticsManager) presetDialog.viewModel.getValue())
                .sendEvent(AnalyticsManager.Event.PtzPreset.getString());

        Editable editableText = binding.editText.getText();
        CharSequence trim = editableText != null ? tk.j_2.L1(editableText) : null;
        // The name is posted only when trim is non-null and has at least one character; a null or
        // empty result posts no fragment result at all.
        boolean enableRegisterPresetButton = trim != null && trim.length() > 0;

        if (enableRegisterPresetButton) {
            Bundle bundle = new Bundle();
            bundle.putInt(
                    "KEY_DIALOG_ID",
                    arguments.getInt("ARG_DIALOG_ID", 0));
            bundle.putString("KEY_INPUT_PRESET_NAME", trim.toString());
            // The result goes to the parent fragment manager, so only a listener registered there
            // for this request key receives the id and the name.
            presetDialog.getParentFragmentManager().setFragmentResult("REQUEST_KEY_ON_CLICK_PTZ_REGISTER_PRESET", bundle);
        }

    }

    private void onClickGoReadOnlyDetail(
            DialogInterface dialog,
            SnapShotDetailSettingFragment fragment,
            yj.i_2 renamedItem,
            Context context) {

        // 名前を変更したスナップショットに新しい名前を反映する。
        for (final SnapShotItemData snapShotItemData : fragment.getDetailData().getAllItems()) {
            // renamedItem.I is cast to SnapShotItemData and renamedItem.J to String; every list
            // entry with the same snapshot id gets the new name, so duplicate ids are all renamed.
            if (hc.p0_2.j(snapShotItemData.getSnapShotId(), ((SnapShotItemData) renamedItem.I).getSnapShotId())) {
                snapShotItemData.setName((String) renamedItem.J);
            }
        }

        // The clicked item is matched by id on its own, so the new name reaches it whether or not
        // it is one of the objects returned by getAllItems.
        if (hc.p0_2.j(fragment.getDetailData().getClickedItem().getSnapShotId(), ((SnapShotItemData) renamedItem.I).getSnapShotId())) {
            fragment.getDetailData().getClickedItem().setName((String) renamedItem.J);
        }

        // The intent is built after both renames, so the activity it starts receives detail data
        // that already carries the new name.
        Intent intent = SnapShotDetailActivity.Companion.createIntent(context, fragment.getDetailData());
        intent.setFlags(335544320);
        fragment.startActivity(intent);
        Activity activity = fragment.getActivity();
        // getActivity can return null once the fragment is detached, and in that case the
        // transition override is skipped.
        if (activity != null) {
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }

    }

    /**
     * Acts on the label text, not on the position: the chosen entry is compared with four resource
     * strings plus cancel, and a label that matches none of them does nothing.
     */
    private void onClickKebabMenuItem(
            DialogInterface dialog,
            List<? extends String> kebabMenu,
            SnapShotFragment snapShotFragment,
            Context context,
            int which) {
        int DEFAULT_POSITION = SnapShotFragment.DEFAULT_POSITION;

        hc.p0_2.r("$kebabMenu", kebabMenu);

        // which must be a valid index into kebabMenu, or List.get throws
        // IndexOutOfBoundsException.
        String chosenString = kebabMenu.get(which);

        if (hc.p0_2.j(chosenString, snapShotFragment.getString(R.string.snap_shot_top_choice_download_single))) {

            // ダウンロードするものを選ぶモード。
            snapShotFragment.listAdapter.selectionMode = true;
            snapShotFragment.listAdapter.d();

            // チェックボックス表示を更新。
            snapShotFragment.listAdapter.d();

            // ケバブメニュー非表示。
            Menu menu = snapShotFragment.optionsMenu;
            MenuItem item;
            if (menu != null) {
                item = menu.findItem(R.id.menu_item_kebab);
            } else {
                item = null;
            }

            if (item != null)
                item.setVisible(false);

            // キャンセルボタン表示。
            menu = snapShotFragment.optionsMenu;
            if (menu != null) {
                item = menu.findItem(R.id.menu_item_cancel);
            } else {
                item = null;
            }

            if (item != null)
                item.setVisible(true);

            // ダウンロードアイコン表示、押せないようにする。
            menu = snapShotFragment.optionsMenu;
            if (menu != null) {
                // The download item is shown but disabled, because nothing is selected yet after
                // the reset below.
                item = menu.findItem(R.id.menu_item_download);
                if (item != null) {
                    item.setVisible(true);
                    item.setEnabled(false);
                }
            }

            // 選択されたデータは空にしておく。
            snapShotFragment.getViewModel().pageLiveData.i(new ArrayList<>());

            // タイトル書き換え。
            androidx.fragment.app.FragmentActivity activity = snapShotFragment.getActivity();
            androidx.appcompat.app.a_2 appCompatActivity = null;
            if (activity instanceof androidx.appcompat.app.a_2) {
                appCompatActivity = (androidx.appcompat.app.a_2) activity;
            }

            if (appCompatActivity != null) {
                sb.b_2 actionBar = appCompatActivity.C();
                if (actionBar != null) {
                    // The count of 0 matches the selection that was emptied just above.
                    actionBar.D(snapShotFragment.getString(R.string.snap_shot_top_select_count, 0));
                }
            }

            // The mode is set last, after the menu, the selection and the title have been put in
            // their selecting state.
            snapShotFragment.mode = SelectionMode.SELECTING_DOWNLOAD;

        } else if (hc.p0_2.j(chosenString, snapShotFragment.getString(R.string.snap_shot_top_choice_download_all))) {
            Device device = snapShotFragment.filterData.getDevice();

            // With no device in filterData the download-all choice shows nothing.
            if (device != null) {
                // Fills the message with the device name and selectedCount turned into a string.
                String content = snapShotFragment.getString(
                        R.string.snap_shot_download_all_dialog_desc,
                        device.getSetting().getName(),
                        String.valueOf(snapShotFragment.selectedCount)
                );
                hc.p0_2.q("getString(...)", content);

                g.k_2 builder = new g.k_2(context);
                builder.a.f = content;
                // The 0 passed to SnapShotDeviceClickListener here and the 1 in the delete-all
                // branch tell that listener which of the two actions the positive button confirms;
                // cancel has no listener.
                builder.setPositiveButton(R.string.snap_shot_top_choice_download_all, new SnapShotDeviceClickListener(snapShotFragment, device, 0))
                        .setNegativeButton(R.string.common_cancel, null)
                        .l();
            }

        } else if (hc.p0_2.j(chosenString, snapShotFragment.getString(R.string.snap_shot_top_choice_delete_single))) {

            // 削除するものを選ぶモード。
            snapShotFragment.listAdapter.selectionMode = true;
            // Same sequence as the download branch, except that the delete item is shown and the
            // mode ends as SELECTING_DELETE.
            snapShotFragment.listAdapter.d();

            // チェックボックス表示を更新。
            snapShotFragment.listAdapter.d();

            // ケバブメニュー非表示。
            Menu menu = snapShotFragment.optionsMenu;
            MenuItem item;
            if (menu != null) {
                item = menu.findItem(R.id.menu_item_kebab);
            } else {
                item = null;
            }

            if (item != null)
                item.setVisible(false);

            // キャンセルボタン表示。
            menu = snapShotFragment.optionsMenu;
            if (menu != null) {
                item = menu.findItem(R.id.menu_item_cancel);
            } else {
                item = null;
            }

            if (item != null)
                item.setVisible(true);

            // 削除アイコン表示、押せないようにする。
            menu = snapShotFragment.optionsMenu;
            if (menu != null) {
                item = menu.findItem(R.id.menu_item_delete);
                if (item != null) {
                    item.setVisible(true);
                    item.setEnabled(false);
                }
            }

            // 選択されたデータは空にしておく。
            snapShotFragment.getViewModel().pageLiveData.i(new ArrayList<>());

            // タイトル書き換え。
            androidx.fragment.app.FragmentActivity activity = snapShotFragment.getActivity();
            androidx.appcompat.app.a_2 appCompatActivity = null;
            if (activity instanceof androidx.appcompat.app.a_2) {
                appCompatActivity = (androidx.appcompat.app.a_2) activity;
            }

            if (appCompatActivity != null) {
                sb.b_2 actionBar = appCompatActivity.C();
                if (actionBar != null) {
                    actionBar.D(snapShotFragment.getString(R.string.snap_shot_top_select_count, 0));
                }
            }

            snapShotFragment.mode = SelectionMode.SELECTING_DELETE;

        } else if (hc.p0_2.j(chosenString, snapShotFragment.getString(R.string.snap_shot_top_choice_delete_all))) {

            // Like download-all, delete-all shows nothing when filterData has no device.
            final Device device = snapShotFragment.filterData.getDevice();

            if (device != null) {
                String message = snapShotFragment.getString(R.string.snap_shot_delete_all_dialog_desc, device.getSetting().getName());
                hc.p0_2.q("getString(...)", message);
                // 確認ダイアログを表示。
                g.k_2 builder = new g.k_2(context, R.style.AlertDialogPositiveButtonRedTheme);
                builder.a.f = message;
                builder.setPositiveButton(R.string.snap_shot_top_choice_delete_all, new SnapShotDeviceClickListener(snapShotFragment, device, 1))
                        .setNegativeButton(R.string.common_cancel, null)
                        .l();

            }
        } else if (hc.p0_2.j(chosenString, snapShotFragment.getString(R.string.common_cancel))) {
            // キャンセル時は何もしない。
        }
    }

}
