/*
 * Checked-change listener that calls onSettingsChanged on a PeopleDetectionSettingFragment
 * whenever its toggle flips, without reading the button or its new state.
 */
package app.settings.notification;

import android.widget.CompoundButton;

import com.pelvavio.safieviewer.screen.user_settings.notification_settings.PeopleDetectionSettingFragment;

public final class PeopleDetectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final PeopleDetectionSettingFragment fragment;

    public PeopleDetectionCheckListener(PeopleDetectionSettingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int mode = this.mode;
        PeopleDetectionSettingFragment peopleDetectionSettingFragment = this.fragment;
        // The default branch makes the same call as mode 0, so every mode value behaves the same,
        // unexpected ones included.
        switch (mode) {
            case 0:
                peopleDetectionSettingFragment.onSettingsChanged();
                return;
            default:
                peopleDetectionSettingFragment.onSettingsChanged();
                return;
        }
    }
}
