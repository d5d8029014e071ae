package handler

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.capture.DialogClickListener
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.camera.toolbox.CameraPTZFragment

/**
 * Shows a PTZ error message (first) in a dialog. second is true when the presets didn't load
 * (FetchPresetsRoutine); then OK hands on to the PTZ screen's dialog action, DialogClickListener(6).
 */
class PtzErrorEventHandler(
    private val context: Context,
    private val fragment: CameraPTZFragment
) : Observer<Pair<String, Boolean>?> {
    override fun onChanged(value: Pair<String, Boolean>?) {
        val (message, close) = value ?: return
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.common_ok, if (close) DialogClickListener(6, fragment) else null)
            .show()
    }
}
