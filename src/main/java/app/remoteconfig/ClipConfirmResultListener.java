package app.remoteconfig;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.pelvavio.safieviewer.screen.camera.DurationPickerFragment;

/**
 * The shipped build's merged fragment-result listeners under this name, chosen by kind. Kind 4:
 * the movie clip confirm dialog's answer to the clip picker; Create (the positive button) asks for
 * the clip over the picked span, under the typed name (today's date when blank), at the
 * timelapse rate when timelapse is on. Other kinds belong to other screens and are not written
 * here.
 */
public final class ClipConfirmResultListener implements FragmentResultListener {
    public final DurationPickerFragment fragment;
    public final int kind;
    public final String deviceId;

    public ClipConfirmResultListener(DurationPickerFragment fragment, int kind, String deviceId) {
        this.fragment = fragment;
        this.kind = kind;
        this.deviceId = deviceId;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        if (kind != 4) {
            throw new IllegalStateException("fragment result kind " + kind);
        }
        if (result.getInt("KEY_BUTTON_WHICH") != DialogInterface.BUTTON_POSITIVE) {
            return;
        }
        String name = String.valueOf(fragment.binding.nameInput.getText());
        if (name.isEmpty()) {
            name = fragment.today;
        }
        Integer playRate = fragment.binding.timelapseSwitch.isChecked() ? fragment.playRate : null;
        fragment.getViewModel().createMovieClip(deviceId, fragment.clipFromTime, fragment.clipToTime, name, playRate);
    }
}
