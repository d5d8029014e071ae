/*
 * Checked-change listener that tells an AiAppSettingFragment its settings changed each time the
 * toggle flips.
 */
package app.settings.notification;

import android.widget.CompoundButton;

import com.pelvavio.safieviewer.screen.user_settings.notification_settings.AiAppSettingFragment;

public final class AiAppSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final AiAppSettingFragment fragment;

    public AiAppSettingCheckListener(AiAppSettingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int mode = this.mode;
        AiAppSettingFragment aiAppSettingFragment = this.fragment;
        // Both branches make the same call, so neither mode nor the new checked state affects the
        // outcome.
        switch (mode) {
            case 0:
                aiAppSettingFragment.onSettingsChanged();
                return;
            default:
                aiAppSettingFragment.onSettingsChanged();
                return;
        }
    }
}
