package toggles;

import android.widget.CompoundButton;

import app.binding.SettingsFormBaseBinding;
import app.binding.UserInputFormBinding;

/**
 * The register forms' agree-box lambdas merged into one listener: the form's button can be pressed
 * only while the box is checked. Kind 4 is the password-resetting form, 5 the sign-up form.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object binding;

    public CheckedChangeHandler(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 4:
                ((UserInputFormBinding) this.binding).roundedButton.setEnabled(isChecked);
                return;
            default:
                ((SettingsFormBaseBinding) this.binding).saveButton.setEnabled(isChecked);
                return;
        }
    }
}
