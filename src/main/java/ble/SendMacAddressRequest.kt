/*
 * After a 500 ms pause, writes an encrypted MAC address query and starts the session reader for
 * the answer.
 */
package ble

import com.pelvavio.safieviewer.data.model.bleRequest.BleGetMacAddress
import be.n_2
import kotlinx.coroutines.delay

/**
 * MacAddress 정보 불러오기
 */
class SendMacAddressRequest(private val owner: BleSession) {
    suspend fun invoke() {
        delay(500)

        val bleModel = BleGetMacAddress()
        val request = n_2().f(bleModel)
        owner.writer!!.writeEncryptedMessage(request)
        owner.reader!!.startRead()
    }
}
