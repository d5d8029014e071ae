/*
 * Models a device's hardware state through Gson, with battery, Bluetooth audio, GPS and microphone
 * each in a nested type. Every property is nullable, so callers must handle missing values.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as b_2

data class DeviceResource(
    @b_2("battery") val battery: Battery?,
    @b_2("bluetooth_audio") val bluetoothAudio: BluetoothAudio?,
    @b_2("gps") val gps: Gps?,
    @b_2("microphone") val microphone: Microphone?,
    @b_2("is_cals_on") val isCalsOn: Boolean?,
) {
    data class Battery(
        @b_2("remain") val remain: Double?,
        @b_2("is_charger_connected") val isChargerConnected: Boolean?
    )

    data class BluetoothAudio(
        @b_2("connected_device_name") val connectedDeviceName: String?,
    )

    /**
     * The GPS state stays a raw string in this class and is not parsed here.
     */
    data class Gps(
        @b_2("state") val stateString: String?,
        @b_2("latitude") val latitude: Double?,
        @b_2("longitude") val longitude: Double?,
    )

    data class Microphone(
        @b_2("is_on") val isOn: Boolean?,
    )
}
