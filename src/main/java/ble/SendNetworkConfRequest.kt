/*
 * Sends the camera's network mode. When staticIp is null or empty it sends a DHCP config marked by
 * an empty Any() object; otherwise it sends the static address, netmask, gateway and DNS values
 * from the session. The DHCP path starts a read and returns. The static path writes without
 * reading, waits 5000 ms, sets BLE state 8 and calls sendGoodbye.
 */
package ble

import com.pelvavio.safieviewer.data.model.bleRequest.BleNetwork
import com.pelvavio.safieviewer.data.model.bleRequest.BleStaticIpConf
import com.pelvavio.safieviewer.data.model.bleRequest.Network
import com.pelvavio.safieviewer.data.model.bleRequest.NetworkConf
import be.n_2
import kotlinx.coroutines.delay

/**
 * DHCP & 고정 IP 체크
 */
class SendNetworkConfRequest(private val owner: BleSession) {
    suspend fun invoke() {
        if (owner.staticIp.isNullOrEmpty()) { // DHCP
            val bleModel = BleNetwork(
                Network(
                    NetworkConf(
                        dhcp = Any()
                    )
                )
            )
            val request = n_2().f(bleModel)
            owner.writer!!.writeEncryptedMessage(request)
            owner.reader!!.startRead()
            return
        } else { // static
            // Null netmask, gateway or dns1 fall back to empty strings, while dns2 is forwarded
            // unchanged.
            val bleModel = BleNetwork(
                Network(
                    NetworkConf(
                        static = BleStaticIpConf(
                            address = owner.staticIp ?: "",
                            netmask = owner.subnetMask ?: "",
                            gateway = owner.gateway ?: "",
                            dns1 = owner.dns1 ?: "",
                            dns2 = owner.dns2
                        )
                    )
                )
            )
            val request = n_2().f(bleModel)
            owner.writer!!.writeEncryptedMessage(request)
        }

        delay(5000)

        owner.bleService.updateBleState(8)

        owner.sendGoodbye()
    }
}
