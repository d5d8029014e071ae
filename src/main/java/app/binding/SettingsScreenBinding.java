/*
 * Abstract binding holding the views of a scrollable settings layout: a rounded action button,
 * fourteen ConstraintLayout rows, fourteen SwitchCompat toggles, a ScrollView, two TextViews and
 * three MaterialButtons. The single constructor forwards NO_FLAGS, the root and the first argument
 * to androidx.databinding.n_2, then assigns each argument to the field of the same name. Nothing
 * in the class reads or modifies the views, so any behaviour lives with the code that uses these
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class SettingsScreenBinding extends androidx.databinding.n_2 {

    /**
     * Value 0, passed as the superclass's first argument.
     */
    public static final int NO_FLAGS = 0;

    @NonNull
    public final CommonRoundedButton actionButton;
    /**
     * Rows and switches are separate fields, for example micRow and switchMic; nothing in this
     * class links a row to its switch.
     */
    @NonNull
    public final ConstraintLayout panRow;
    @NonNull
    public final ConstraintLayout tiltRow;
    @NonNull
    public final ConstraintLayout zoomRow;
    @NonNull
    public final ConstraintLayout focusRow;
    @NonNull
    public final ConstraintLayout irRow;
    @NonNull
    public final ConstraintLayout motionRow;
    @NonNull
    public final ConstraintLayout micRow;
    @NonNull
    public final ConstraintLayout speakerRow;
    @NonNull
    public final ConstraintLayout storageRow;
    @NonNull
    public final ConstraintLayout timeRow;
    @NonNull
    public final ConstraintLayout alarmRow;
    @NonNull
    public final ConstraintLayout notifyRow;
    @NonNull
    public final ConstraintLayout soundRow;
    @NonNull
    public final ConstraintLayout privacyRow;
    @NonNull
    public final ScrollView settingsScroll;
    /**
     * The fourteen switches share one type and are assigned by position, so a subclass must pass
     * them in the exact parameter order; a swap compiles and silently binds the wrong toggle.
     */
    @NonNull
    public final SwitchCompat switchAlarm;
    @NonNull
    public final SwitchCompat switchMotion;
    @NonNull
    public final SwitchCompat switchSound;
    @NonNull
    public final SwitchCompat switchNotify;
    @NonNull
    public final SwitchCompat switchRecord;
    @NonNull
    public final SwitchCompat switchPrivacy;
    @NonNull
    public final SwitchCompat switchNight;
    @NonNull
    public final SwitchCompat switchAutoPlay;
    @NonNull
    public final SwitchCompat switchGps;
    @NonNull
    public final SwitchCompat switchLed;
    @NonNull
    public final SwitchCompat switchMic;
    @NonNull
    public final SwitchCompat switchVibrate;
    @NonNull
    public final SwitchCompat switchHdr;
    @NonNull
    public final SwitchCompat switchTimestamp;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * saveButton, resetButton and closeButton are MaterialButtons, distinct from the
     * CommonRoundedButton held in actionButton.
     */
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final MaterialButton resetButton;
    @NonNull
    public final MaterialButton closeButton;

    /**
     * Thirty-seven parameters: the nullable object, the root, then thirty-five views in the order
     * of the fields; among the views only CommonRoundedButton and ScrollView occur once, so a
     * reordered argument of any other type still compiles.
     */
    public SettingsScreenBinding(
            @Nullable Object memorically,
            @NonNull View root,
            @NonNull CommonRoundedButton actionButton,
            @NonNull ConstraintLayout panRow,
            @NonNull ConstraintLayout tiltRow,
            @NonNull ConstraintLayout zoomRow,
            @NonNull ConstraintLayout focusRow,
            @NonNull ConstraintLayout irRow,
            @NonNull ConstraintLayout motionRow,
            @NonNull ConstraintLayout micRow,
            @NonNull ConstraintLayout speakerRow,
            @NonNull ConstraintLayout storageRow,
            @NonNull ConstraintLayout timeRow,
            @NonNull ConstraintLayout alarmRow,
            @NonNull ConstraintLayout notifyRow,
            @NonNull ConstraintLayout soundRow,
            @NonNull ConstraintLayout privacyRow,
            @NonNull ScrollView settingsScroll,
            @NonNull SwitchCompat switchAlarm,
            @NonNull SwitchCompat switchMotion,
            @NonNull SwitchCompat switchSound,
            @NonNull SwitchCompat switchNotify,
            @NonNull SwitchCompat switchRecord,
            @NonNull SwitchCompat switchPrivacy,
            @NonNull SwitchCompat switchNight,
            @NonNull SwitchCompat switchAutoPlay,
            @NonNull SwitchCompat switchGps,
            @NonNull SwitchCompat switchLed,
            @NonNull SwitchCompat switchMic,
            @NonNull SwitchCompat switchVibrate,
            @NonNull SwitchCompat switchHdr,
            @NonNull SwitchCompat switchTimestamp,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull MaterialButton saveButton,
            @NonNull MaterialButton resetButton,
            @NonNull MaterialButton closeButton) {
        // The nullable first argument is passed last, after the flags and the root.
        super(NO_FLAGS, root, memorically);
        this.actionButton = actionButton;
        this.panRow = panRow;
        this.tiltRow = tiltRow;
        this.zoomRow = zoomRow;
        this.focusRow = focusRow;
        this.irRow = irRow;
        this.motionRow = motionRow;
        this.micRow = micRow;
        this.speakerRow = speakerRow;
        this.storageRow = storageRow;
        this.timeRow = timeRow;
        this.alarmRow = alarmRow;
        this.notifyRow = notifyRow;
        this.soundRow = soundRow;
        this.privacyRow = privacyRow;
        this.settingsScroll = settingsScroll;
        this.switchAlarm = switchAlarm;
        this.switchMotion = switchMotion;
        this.switchSound = switchSound;
        this.switchNotify = switchNotify;
        this.switchRecord = switchRecord;
        this.switchPrivacy = switchPrivacy;
        this.switchNight = switchNight;
        this.switchAutoPlay = switchAutoPlay;
        this.switchGps = switchGps;
        this.switchLed = switchLed;
        this.switchMic = switchMic;
        this.switchVibrate = switchVibrate;
        this.switchHdr = switchHdr;
        this.switchTimestamp = switchTimestamp;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.saveButton = saveButton;
        this.resetButton = resetButton;
        // Every field is final and assigned exactly once here; the constructor neither null-checks
        // the @NonNull arguments nor touches the views.
        this.closeButton = closeButton;
    }

}
