/*
 * Returning "" drops a source chunk that is exactly System.lineSeparator(), and any other chunk is
 * kept, so pasted text that includes a newline among other characters still goes through.
 */
package app.devicesettings;

import android.text.InputFilter;
import android.text.Spanned;

import app.camera.DialogResultKeys;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;

// 改行のみの入力を受け付けないようにするフィルター。
public final class NoNewlineInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend) {
        DialogResultKeys NO_DIALOG = DeviceSettingsCameraFragment.Companion;

        if (hc.p0_2.j(source, System.lineSeparator())) {
            return "";
        }

        // A null return tells InputFilter to keep source unchanged.
        return null;
    }
}
