/*
 * Gson model of one device's settings: a device id plus a Configuration of nullable fields, keyed
 * by the JSON names given through b_2, the SerializedName alias. DewarpMode turns the dewarp_mode
 * text into an enum.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class DeviceConfiguration(
    @b_2("deviceid")
    val deviceId: String,

    @b_2("configuration")
    val configuration: Configuration
) {
    /**
     * Each constant keeps the exact string that the dewarp_mode field carries.
     */
    enum class DewarpMode(val mode: String) : Serializable {
        Fisheye("fisheye"),
        Panorama("panorama"),
        DoublePanorama("double_panorama"),
        QuadView("quad_view"),
        Ptz("ptz");

        companion object {
            /**
             * Null input gives null. Otherwise the match ignores case, so "Quad_View" gives
             * QuadView, and an unknown string gives null.
             */
            fun fromString(mode: String?) = mode?.let { m ->
                values().firstOrNull {
                    it.mode.compareTo(
                        m,
                        true
                    ) == 0
                }
            }
        }
    }

    /**
     * A key absent from the JSON leaves its field null. Keys with a slash are matched as whole
     * literal names, not as nested objects.
     */
    data class Configuration(
        @b_2("motion_detection")
        val motionDetection: Boolean?,

        @b_2("dptz/height")
        val dptzHeight: Float?,

        @b_2("dptz/width")
        val dptzWidth: Float?,

        @b_2("dptz/center_x")
        val dptzCenterX: Float?,

        @b_2("dptz/center_y")
        val dptzCenterY: Float?,

        @b_2("datetime")
        val dateTime: Boolean?,

        @b_2("wdr")
        val wdr: Boolean?,

        @b_2("pir_sensor")
        val pirSensor: Boolean?,

        @b_2("dptz/center")
        val dptzCenter: Float?,

        @b_2("streaming_mode")
        val streamingMode: String?,

        @b_2("flicker_mode")
        val flickerMode: String?,

        @b_2("ae_shutter_min")
        val aeShutterMin: Boolean?,

        @b_2("dewarp_mode")
        val dewarpMode: String?,

        @b_2("autofocus")
        val autofocus: Boolean?
    )


}
