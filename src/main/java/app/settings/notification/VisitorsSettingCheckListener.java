/*
 * Checked-change listener that calls onSettingsChanged on a VisitorsSettingFragment whenever a
 * toggle flips; it reads neither the compound button nor its new checked state.
 */
package app.settings.notification;

import android.widget.CompoundButton;

import com.pelvavio.safieviewer.screen.user_settings.notification_settings.VisitorsSettingFragment;

public final class VisitorsSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final VisitorsSettingFragment fragment;

    public VisitorsSettingCheckListener(VisitorsSettingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int mode = this.mode;
        VisitorsSettingFragment visitorsSettingFragment = this.fragment;
        // Modes 0, 1 and 2 and the default branch all make the same call, so the mode given to the
        // constructor has no effect on what happens.
        switch (mode) {
            case 0:
                visitorsSettingFragment.onSettingsChanged();
                return;
            case 1:
                visitorsSettingFragment.onSettingsChanged();
                return;
            case 2:
                visitorsSettingFragment.onSettingsChanged();
                return;
            default:
                visitorsSettingFragment.onSettingsChanged();
                return;
        }
    }
}
