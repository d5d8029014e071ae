/*
 * Keeps a media controller on screen indefinitely and makes the back key close the hosting
 * activity.
 */
package app.player

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.widget.MediaController

import androidx.fragment.app.FragmentActivity

class ActivityMediaController(
    fragment: FragmentActivity,
    private val context: Context
) : MediaController(fragment) {
    override fun show(timeout: Int) {
        // Passing 0 shows the controller with no timeout, whatever timeout the caller requested.
        super.show(0)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            this.hide()
            (context as Activity).finish()
        }
        return super.dispatchKeyEvent(event)
    }
}
