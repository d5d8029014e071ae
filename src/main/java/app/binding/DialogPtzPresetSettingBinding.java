package app.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

/**
 * View binding of dialog_ptz_preset_setting (the PTZ home position dialog); PTZSettingDialogFragment
 * looks the views up and builds it.
 */
public final class DialogPtzPresetSettingBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** button_set_home_position */
    public final CommonRoundedButton setHomeButton;
    /** edit_schedule_minute: minutes before the camera returns home. */
    public final TextInputEditText minuteField;
    /** group_home_position_setting: hidden while "not specified" is selected. */
    public final Group homePositionGroup;
    /** layout_schedule_minutes */
    public final TextInputLayout minuteLayout;
    /** spinner_preset */
    public final Spinner presetSpinner;

    public DialogPtzPresetSettingBinding(ConstraintLayout root, CommonRoundedButton setHomeButton, TextInputEditText minuteField,
            Group homePositionGroup, TextInputLayout minuteLayout, Spinner presetSpinner) {
        this.root = root;
        this.setHomeButton = setHomeButton;
        this.minuteField = minuteField;
        this.homePositionGroup = homePositionGroup;
        this.minuteLayout = minuteLayout;
        this.presetSpinner = presetSpinner;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
