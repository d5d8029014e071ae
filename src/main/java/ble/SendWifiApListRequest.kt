/*
 * Waits 2000 ms, then requests the Wi-Fi AP list, sending the constructor's apListLimit as
 * currentPage, and starts the session reader for the reply.
 */
package ble

import com.pelvavio.safieviewer.data.model.bleRequest.BleGetWifiApList
import com.pelvavio.safieviewer.data.model.bleRequest.GetWifiApList
import be.n_2
import kotlinx.coroutines.delay

/**
 * Wifi 접속 가능한 SSID 리스트 불러오기
 */
class SendWifiApListRequest(private val apListLimit: Int, private val owner: BleSession) {
    suspend fun invoke() {
        delay(2000)

        val bleModel = BleGetWifiApList(
            getWifiApList = GetWifiApList(currentPage = apListLimit)
        )

        val request = n_2().f(bleModel)
        owner.writer!!.writeEncryptedMessage(request)
        owner.reader!!.startRead()
    }
}
