/*
 * Waits 500 ms, then writes an encrypted date-time query through the session writer and starts the
 * reader to take the reply.
 */
package ble

import com.pelvavio.safieviewer.data.model.bleRequest.BleGetDateTime
import be.n_2
import kotlinx.coroutines.delay

/**
 * Date Time 정보 불러오기
 */
class SendDateTimeRequest(private val owner: BleSession) {
    suspend fun invoke() {
        delay(500)

        val bleModel = BleGetDateTime()
        val request = n_2().f(bleModel)
        owner.writer!!.writeEncryptedMessage(request)
        owner.reader!!.startRead()
    }
}
