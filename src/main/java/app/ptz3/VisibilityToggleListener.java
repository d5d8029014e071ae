/*
 * Listens to a spinner in the preset setting dialog and shows the home position group for every
 * choice except the first.
 */
package app.ptz3;

import android.view.View;
import android.widget.AdapterView;

import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZSettingDialogFragment;

import app.binding.DialogPtzPresetSettingBinding;

/**
 * 스피너 선택에 따라 설정 영역의 표시 여부를 바꿉니다. 첫 번째 항목이면 숨깁니다.
 */
public final class VisibilityToggleListener implements AdapterView.OnItemSelectedListener {
    public final PTZSettingDialogFragment fragment;
    public final DialogPtzPresetSettingBinding binding;

    public VisibilityToggleListener(PTZSettingDialogFragment fragment, DialogPtzPresetSettingBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        DialogPtzPresetSettingBinding message = binding;
        if (position == 0) {
            // 8 is View.GONE, so the group takes no space while position 0 is selected; 0 is
            // View.VISIBLE.
            message.homePositionGroup.setVisibility(8);
        } else {
            message.homePositionGroup.setVisibility(0);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
