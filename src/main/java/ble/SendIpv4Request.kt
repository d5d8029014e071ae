/*
 * Waits 8000 ms, then writes an encrypted IPv4 query and starts the session reader; writer and
 * reader must be non-null by then.
 */
package ble

import com.pelvavio.safieviewer.data.model.bleRequest.BleGetIpv4
import com.pelvavio.safieviewer.data.model.bleRequest.GetIpv4
import be.n_2
import kotlinx.coroutines.delay

/**
 * IP 주소 체크
 */
class SendIpv4Request(private val owner: BleSession) {
    suspend fun invoke() {
        delay(8000)

        val bleModel = BleGetIpv4(GetIpv4())
        val request = n_2().f(bleModel)
        owner.writer!!.writeEncryptedMessage(request)
        owner.reader!!.startRead()
    }
}
