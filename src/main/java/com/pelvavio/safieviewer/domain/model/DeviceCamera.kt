/*
 * Holds one camera's data: its ID plus the device, setting and configuration records passed to the
 * constructor, whose JSON keys are fixed by Gson SerializedName annotations on the backing fields.
 * Every other property is declared in the class body, is mutable and starts as null, so null means
 * not set yet. Because those body properties sit outside the constructor, the generated equals,
 * hashCode, copy and toString ignore them.
 */
package com.pelvavio.safieviewer.domain.model

import com.google.gson.annotations.SerializedName as FieldKey

import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.DeviceConfiguration
import com.pelvavio.safieviewer.data.model.DeviceSetting

data class DeviceCamera(
    @field:FieldKey("deviceid") var deviceId: String,
    @field:FieldKey("device") var device: Device,
    @field:FieldKey("setting") var setting: DeviceSetting.Setting,
    @field:FieldKey("configuration") var configuration: DeviceConfiguration.Configuration,
) {

    /**
     * Null until assigned; copy() does not carry this or any other body property over, so a copied
     * instance needs them set again.
     */
    var dewarpMode: DeviceConfiguration.DewarpMode? = null

    var isDetectSound: Boolean? = null

    var sensitivityEnabled: Boolean? = null
    var volumeEnabled: Boolean? = null
    var isDetailedSettingEnabled: Boolean? = null
    var streamingEnabled: Boolean? = null
    var nightvisionModeEnabled: Boolean? = null
    var wdrEnabled: Boolean? = null
    var rotateMode: Int? = null
    var rotation: Int? = null
    var motionSensitivity: String? = null
    var streamingMode: String? = null
    var nightvisionMode: Int? = null
    var wdr: Boolean? = null
    var isDetectMotion: Boolean? = null
    var isStreaming: Boolean? = null
    var speakerVolume: Int? = null
    var detectSoundEnabled: Boolean? = null
    var micOnEnabled: Boolean? = null
    var isMicOn: Boolean? = null
    var micVolume: Int? = null
    var micVolumeEnabled: Boolean? = null
    var motionEnabled: Boolean? = null
    var isDetectConnection: Boolean? = null
    var isLightOn: Boolean? = null
    var lightOnEnabled: Boolean? = null
    var flickerMode: String? = null
    var brightnessEnabled: Boolean? = null
    var brightness: Int? = null
    var dateTimeEnabled: Boolean? = null
    var dateTime: Boolean? = null
    var imageQualityEnabled  : Boolean? = null
    var pirSensorEnabled: Boolean? = null
    var pirSensor: Boolean? = null
    var isAutofocusEnabled: Boolean? = null
    var isCropEnabled: Boolean? = null
    var isCameraDiagnoseEnabled: Boolean? = null
    var isEdgeAiEnabled: Boolean? = null
    var aeShutterMin: Boolean? = null
    var dewarpEnabled: Boolean? = null
    var isPeopleDetectionEnabled: Boolean? = null
    var isPeopleDetectionSensitivityEnabled: Boolean? = null
    var isEventDetectionEnabled: Boolean? = null
    var isDeleteMediaEnabled: Boolean? = null
    var isVoiceCallEnabled: Boolean? = null

    /**
     * Rotate mode codes 0, 1 and 2; nothing in this class checks that rotateMode holds one of
     * them.
     */
    companion object {
        const val ROTATE_MODE_REVERSE = 0
        const val ROTATE_MODE_90 = 1
        const val ROTATE_MODE_DISABLED = 2
    }

}
