package app.auth3;

import androidx.lifecycle.e0_2;

import app.binding.SwitchRowBinding2;

import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.MfaInformation;

/**
 * The MFA settings screen's two observers. Mode 0 gets the loaded MFA information: the switch shows
 * whether the authenticator is on (and can be changed only when the account allows it), and the date
 * row shows when it was set. Mode 1 gets the empty answer: the switch is off and the date row hidden.
 */
public final class MfaSettingObserver implements e0_2 {
    public final SwitchRowBinding2 binding;
    public final int mode;

    public MfaSettingObserver(SwitchRowBinding2 binding, int mode) {
        this.binding = binding;
        this.mode = mode;
    }

    @Override
    public final void a(Object obj) {
        switch (this.mode) {
            case 0: {
                Event event = (Event) obj;
                MfaInformation information = event == null ? null : (MfaInformation) event.getContentIfNotHandled();
                if (information == null) {
                    return;
                }
                boolean enabled = information.getMfa().getOtp().getEnabled();
                this.binding.switchView.setEnabled(information.getMfa().getConfigurable());
                this.binding.switchView.setChecked(enabled);
                String setOn = information.getMfa().getOtp().getMfaSetOn();
                if (enabled && setOn != null) {
                    this.binding.labelView.setText(setOn);
                    this.binding.rowLayout.setVisibility(0);
                } else {
                    this.binding.rowLayout.setVisibility(8);
                }
                return;
            }
            default:
                if (obj == null) {
                    return;
                }
                this.binding.switchView.setChecked(false);
                this.binding.rowLayout.setVisibility(8);
                return;
        }
    }
}
