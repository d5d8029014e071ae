/*
 * Builds an auth request from the session's token, Wi-Fi credentials and optional static IP
 * settings, writes it through the session writer, and picks one of two endings based on whether
 * staticIp is null or empty. With DHCP it starts a read and returns at once. With a static IP it
 * skips the read, waits 5000 ms, sets BLE state 8 and sends goodbye. isExtended only adds the
 * security and stealth fields. The session's writer must be non-null before invoke, and so must
 * its reader on the DHCP path, because the !! calls throw otherwise.
 */
package ble

import com.pelvavio.safieviewer.data.model.AuthorizeDevice
import com.pelvavio.safieviewer.data.model.bleRequest.Auth
import com.pelvavio.safieviewer.data.model.bleRequest.BleAuth
import com.pelvavio.safieviewer.data.model.bleRequest.BleStaticIpConf
import be.n_2
import kotlinx.coroutines.delay

/**
 * DHCP & 고정 IP 체크
 *
 * @param isExtended true 이면 authMode 와 isHidden 값도 함께 보낸다
 */
class SendAuthRequest(
    private val owner: BleSession,
    private val isExtended: Boolean,
) {
    suspend fun invoke() {
        // A null or empty staticIp selects DHCP, and any other value, even whitespace, selects the
        // static path.
        if (owner.staticIp.isNullOrEmpty()) { // DHCP
            val bleModel = if (isExtended) {
                BleAuth(
                    Auth(
                        token = owner.authorizedDevice?.device_token ?: "",
                        wifiAp = owner.wifiSsid,
                        password = owner.wifiPassword,
                        security = owner.authMode,
                        stealth = owner.isHidden,
                    )
                )
            } else {
                BleAuth(
                    Auth(
                        token = owner.authorizedDevice?.device_token ?: "",
                        wifiAp = owner.wifiSsid,
                        password = owner.wifiPassword
                    )
                )
            }

            val request = n_2().f(bleModel)
            owner.writer!!.writeEncryptedMessage(request)
            owner.reader!!.startRead()

            // Returning here leaves the DHCP path waiting on the read, so the delay, state change
            // and goodbye below run only for a static IP.
            return
        } else { // static
            val bleModel = if (isExtended) {
                // Missing subnet, gateway or dns1 values become empty strings, while dns2 is
                // passed as it is.
                BleAuth(
                    Auth(
                        token = owner.authorizedDevice?.device_token ?: "",
                        wifiAp = owner.wifiSsid,
                        password = owner.wifiPassword,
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
                BleAuth(
                    Auth(
                        token = owner.authorizedDevice?.device_token ?: "",
                        wifiAp = owner.wifiSsid,
                        password = owner.wifiPassword,
                        static = BleStaticIpConf(
                            address = owner.staticIp ?: "",
                            netmask = owner.subnetMask ?: "",
                            gateway = owner.gateway ?: "",
                            dns1 = owner.dns1 ?: "",
                            dns2 = owner.dns2
                        ),
                    )
                )
            }

            val request = n_2().f(bleModel)
            owner.writer!!.writeEncryptedMessage(request)
        }

        delay(5000)

        owner.bleService.updateBleState(8)

        owner.sendGoodbye()
    }
}
