/*
 * Models a device's settings as read from JSON with Gson. The outer DeviceSetting pairs a device
 * id with a nested Setting, which may in turn hold a Location. Each annotated property takes its
 * value from the snake_case key given in FieldKey, the alias under which Gson's SerializedName is
 * imported. Almost every Setting field is nullable, so a missing key reads as null rather than as
 * a default, and locationEnabled is the one plain Boolean.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Both properties are non-null. The generated equals, hashCode and copy use deviceId and setting,
 * so two instances with the same id but different settings are not equal.
 */
data class DeviceSetting (
    @FieldKey("deviceid"  ) val deviceId : String,
    @FieldKey("setting"   ) val setting  : Setting) {
    /**
     * Holds twenty-two settings. Levels such as volumes, brightness and rotation are Int, while
     * the sensitivities and location mode are kept as String, so their allowed values are not
     * checked here.
     */
    data class Setting (
        @FieldKey("name"                     ) val name                     : String?,
        @FieldKey("is_streaming"             ) val isStreaming              : Boolean?,
        @FieldKey("is_light_on"              ) val isLightOn                : Boolean?,
        @FieldKey("is_mic_on"                ) val isMicOn                  : Boolean?,
        @FieldKey("nightvision_mode"         ) val nightvisionMode          : Int?,
        @FieldKey("rotation"                 ) val rotation                 : Int?,
        @FieldKey("speaker_volume"           ) val speakerVolume            : Int?,
        @FieldKey("mic_volume"               ) val micVolume                : Int?,
        @FieldKey("is_detect_motion"         ) val isDetectMotion           : Boolean?,
        @FieldKey("is_detect_sound"          ) val isDetectSound            : Boolean?,
        @FieldKey("is_detect_connection"     ) val isDetectConnection       : Boolean?,
        @FieldKey("is_detect_disconnection"  ) val isDetectDisconnection    : Boolean?,
        @FieldKey("is_detect_user"           ) val isDetectUser             : Boolean?,
        @FieldKey("is_edge_pd_on"            ) val isEdgePdOn               : Boolean?,
        @FieldKey("brightness"               ) val brightness               : Int?,
        @FieldKey("motion_sensitivity"       ) val motionSensitivity        : String?,
        @FieldKey("edge_pd_sensitivity"      ) val edgePdSensitivity        : String?,
        @FieldKey("timezone"                 ) val timezone                 : String?,
        @FieldKey("note"                     ) val note                     : String?,
        @FieldKey("location_enabled"         ) val locationEnabled          : Boolean,
        @FieldKey("location_mode"            ) val locationMode             : String?,
        @FieldKey("location"                 ) val location                 : Location?) {
        // Prints every field in declaration order as name=value, shows nulls as null, and renders
        // location through Location's generated toString.
        override fun toString(): String {
            return "Setting(" +
                    "name=$name, " +
                    "isStreaming=$isStreaming, " +
                    "isLightOn=$isLightOn, " +
                    "isMicOn=$isMicOn, " +
                    "nightvisionMode=$nightvisionMode, " +
                    "rotation=$rotation, " +
                    "speakerVolume=$speakerVolume, " +
                    "micVolume=$micVolume, " +
                    "isDetectMotion=$isDetectMotion, " +
                    "isDetectSound=$isDetectSound, " +
                    "isDetectConnection=$isDetectConnection, " +
                    "isDetectDisconnection=$isDetectDisconnection, " +
                    "isDetectUser=$isDetectUser, " +
                    "isEdgePdOn=$isEdgePdOn, " +
                    "brightness=$brightness, " +
                    "motionSensitivity=$motionSensitivity, " +
                    "edgePdSensitivity=$edgePdSensitivity, " +
                    "timezone=$timezone, " +
                    "note=$note, " +
                    "locationEnabled=$locationEnabled, " +
                    "locationMode=$locationMode, " +
                    "location=$location)"
        }
    }
    /**
     * This class has no FieldKey annotations, so Gson matches the JSON keys latitude, longitude
     * and azimuth by property name, and each of them may be null.
     */
    data class Location (
        val latitude : Double?,
        val longitude: Double?,
        val azimuth  : Double?)
}
