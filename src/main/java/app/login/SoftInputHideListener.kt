/*
 * This touch listener tries to hide the soft keyboard for the login binding's window on every
 * touch event, taking the InputMethodManager from fragment.a0().
 */
package app.login

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.binding.LoginBaseBinding
import com.pelvavio.safieviewer.screen.top.LoginFragment

class SoftInputHideListener(
    private val fragment: LoginFragment,
    private val binding: LoginBaseBinding
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only ACTION_UP counts as a click, so performClick runs once per gesture while hiding is
        // attempted on each event.
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            v.performClick()
        }

        val imm = fragment.a0()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val windowToken = binding.root.windowToken
        // Whether the event is consumed follows the boolean returned by hideSoftInputFromWindow.
        return imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
