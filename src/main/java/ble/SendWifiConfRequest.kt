/*
 * Sends the Wi-Fi SSID and password, adds a static IP block when staticIp is non-empty, and adds
 * security and stealth values only when isExtended is true. A null SSID or password becomes an
 * empty string. The DHCP branch starts a read and returns. The static branch writes, waits 5000
 * ms, sets BLE state 8 and calls sendGoodbye without starting a read.
 */
package ble

import com.pelvavio.safieviewer.data.model.bleRequest.BleStaticIpConf
import com.pelvavio.safieviewer.data.model.bleRequest.BleWifi
import com.pelvavio.safieviewer.data.model.bleRequest.Wifi
import be.n_2
import kotlinx.coroutines.delay

/**
 * DHCP & 고정 IP 체크
 *
 * @param isExtended true 이면 authMode 와 isHidden 값도 함께 보낸다
 */
class SendWifiConfRequest(
    private val owner: BleSession,
    private val isExtended: Boolean,
) {
    suspend fun invoke() {
        // DHCP means staticIp is null or empty, and in that case the subnet, gateway and DNS
        // values are not sent at all.
        if (owner.staticIp.isNullOrEmpty()) { // DHCP
            val bleModel = if (isExtended) {
                BleWifi(
                    Wifi(
                        wifiAp = owner.wifiSsid ?: "",
                        password = owner.wifiPassword ?: "",
                        security = owner.authMode,
                        stealth = owner.isHidden,
                    )
                )
            } else {
                BleWifi(
                    Wifi(
                        wifiAp = owner.wifiSsid ?: "",
                        password = owner.wifiPassword ?: "",
                    )
                )
            }

            val request = n_2().f(bleModel)
            owner.writer!!.writeEncryptedMessage(request)
            owner.reader!!.startRead()

            // Returning here means only the static path reaches the fixed delay and the goodbye at
            // the end.
            return
        } else { // static
            val bleModel = if (isExtended) {
                BleWifi(
                    Wifi(
                        wifiAp = owner.wifiSsid ?: "",
                        password = owner.wifiPassword ?: "",
                        static = BleStaticIpConf(
                            address = owner.staticIp ?: "",
                            netmask = owner.subnetMask ?: "",
                            gateway = owner.gateway ?: "",
                            dns1 = owner.dns1 ?: "",
                            dns2 = owner.dns2
                        ),
                        security = owner.authMode,
                        stealth = owner.isHidden,
                    )
                )
            } else {
                BleWifi(
                    Wifi(
                        wifiAp = owner.wifiSsid ?: "",
                        password = owner.wifiPassword ?: "",
                        static = BleStaticIpConf(
                            address = owner.staticIp ?: "",
                            netmask = owner.subnetMask ?: "",
                            gateway = owner.gateway ?: "",
                            dns1 = owner.dns1 ?: "",
                            dns2 = owner.dns2
                        )
                    )
                )
            }

            val request = n_2().f(bleModel)
            owner.writer!!.writeEncryptedMessage(request)
        }

        // The 5000 ms pause comes after the write and before state 8 is set and sendGoodbye runs;
        // cancelling the coroutine during it skips both.
        delay(5000)

        owner.bleService.updateBleState(8)

        owner.sendGoodbye()
    }
}
