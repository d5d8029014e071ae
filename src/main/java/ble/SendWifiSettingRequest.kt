/*
 * Waits 5000 ms before writing an encrypted Wi-Fi setting query, then starts the session reader;
 * cancelling during the delay sends nothing.
 */
package ble

import com.pelvavio.safieviewer.data.model.bleRequest.BleGetWifiSetting
import com.pelvavio.safieviewer.data.model.bleRequest.WifiSetting
import be.n_2
import kotlinx.coroutines.delay

/**
 * Wifi Setting 정보 불러오기
 */
class SendWifiSettingRequest(private val owner: BleSession) {
    suspend fun invoke() {
        delay(5000)

        val bleModel = BleGetWifiSetting(WifiSetting())
        val request = n_2().f(bleModel)
        owner.writer!!.writeEncryptedMessage(request)
        owner.reader!!.startRead()
    }
}
