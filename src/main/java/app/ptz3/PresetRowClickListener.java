/*
 * Runs one of three actions for a single preset row, chosen by kind and bound to the entry
 * captured at construction. PtzPresetAdapter creates a new instance for each clickable view every
 * time a row is bound.
 */
package app.ptz3;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.camera.ClickHandler;
import timeline.PtzDialogTag;
import app.remoteconfig.CallbackDispatcher;
import app.support.DebouncedClickListener;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.PTZPresetEntry;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZPresetFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZRenamePresetDialog;

/**
 * 프리셋 행 클릭 리스너. kind 0: 카메라 이동, 1: 이름 변경 다이얼로그, 그 밖: 삭제 확인 다이얼로그
 */
public final class PresetRowClickListener extends DebouncedClickListener {
    public final int kind;
    public final PresetRowActions actions;
    public final PTZPresetEntry entry;

    public PresetRowClickListener(PresetRowActions actions, PTZPresetEntry entry, int kind) {
        super();
        this.kind = kind;
        this.actions = actions;
        this.entry = entry;
    }

    @Override
    public final void onClicked(View v) {
        switch (kind) {
            case 0:
                {
                    PTZPresetFragment fragment = actions.fragment;
                    // Sends the entry's saved pan, tilt and zoom to the camera, with the
                    // fragment's getPresetName value as the first argument.
                    fragment.getViewModel().moveCamera(fragment.getPresetName(), entry.getPan(), entry.getTilt(), entry.getZoom());
                    return;
                }
            case 1:
                {
                    PtzDialogTag companion = PTZRenamePresetDialog.Companion;
                    String name = entry.getName();
                    PTZRenamePresetDialog dialog = new PTZRenamePresetDialog();
                    Bundle arguments = new Bundle();
                    // The current name is handed to the rename dialog under ARG_CURRENT_NAME.
                    arguments.putString("ARG_CURRENT_NAME", name);
                    dialog.setArguments(arguments);
                    PTZPresetFragment fragment = actions.fragment;
                    dialog.show(fragment.getChildFragmentManager(), companion.getTag());
                    // Registering under the same request key replaces any earlier listener, so
                    // only the most recently tapped entry receives the rename result; binding it
                    // to the view lifecycle owner removes it when the fragment's view is
                    // destroyed.
                    fragment.getChildFragmentManager().setFragmentResultListener("REQUEST_KEY_ON_CLICK_PTZ_RENAME_PRESET", fragment.getViewLifecycleOwner(), new CallbackDispatcher(fragment, 6, entry));
                    return;
                }
            default:
                {
                    Object[] formatArgs = {entry.getName()};
                    PTZPresetFragment fragment = actions.fragment;
                    // The preset name fills the format argument of the confirmation message.
                    String title = fragment.getString(R.string.camera_footer_home_ptz_confirm_delete_preset, formatArgs);
                    AlertDialog.Builder builder = new AlertDialog.Builder(actions.context);
                    builder.setMessage(title);
                    // Only the positive button acts, through ClickHandler with this entry; Cancel
                    // has a null listener and only dismisses the dialog.
                    builder.setPositiveButton(R.string.camera_ptz_preset_delete, new ClickHandler(fragment, 6, entry))
                            .setNegativeButton(R.string.common_cancel, null).show();
                    return;
                }
        }
    }
}
