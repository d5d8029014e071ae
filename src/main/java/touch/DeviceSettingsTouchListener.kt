/*
 * Handles touches in two ways chosen by kind. Kind 0 runs a debounced tap on ACTION_UP and never
 * consumes the event. Every other kind hides the soft keyboard for the inquiry fragment's input
 * field and consumes the touch.
 */
package touch

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.pelvavio.safieviewer.screen.camera.device_settings.inquiry.DeviceSettingsInquiryFragment

class DeviceSettingsTouchListener(val kind: Int, val source: Any) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val tapDebouncer = source as TapDebouncer
                if (event.action == MotionEvent.ACTION_UP) {
                    // The check passes when the elapsed time is over 300 ms or negative. For
                    // example, a last tap at 1000 and a current time of 1500 give 500, which is
                    // outside 0..300, so isEnabled is cleared before onTap runs. It is set true
                    // again right after.
                    if (System.currentTimeMillis() - tapDebouncer.lastTapTime !in 0..300) {
                        tapDebouncer.isEnabled = false
                    }

                    tapDebouncer.onTap()

                    tapDebouncer.isEnabled = true
                    tapDebouncer.lastTapTime = System.currentTimeMillis()
                }
                return false
            }
            else -> {
                val target = source as DeviceSettingsInquiryFragment
                val imm = target.a0().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    target.binding.inputField.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                return true
            }
        }
    }

}
