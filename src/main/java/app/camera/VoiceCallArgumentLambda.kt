/*
 * Gives a voice call fragment one of two values, chosen by index. Index 0 reads a Device from N,
 * using one call on SDK 33 and later and getSerializable("ARG_DEVICE") before that. Any other
 * index builds an a_2 from the device id and the view model.
 */
package app.camera

import android.os.Build
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment
import tm.a_2

class VoiceCallArgumentLambda(
    private val source: CameraVoiceCallFragment,
    private val index: Int
) : functions.Action<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> source.N?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    androidx.activity.l_2.t(it)
                } else {
                    it.getSerializable("ARG_DEVICE") as? Device
                }
            } as Device

            else -> a_2(
                zj.l_2.s1(arrayOf(source.getDevice().deviceId, source.getViewModel())), 2
            )
        }
    }
}
