/*
 * Holds nullable pan, tilt and zoom readings; its checks sort them by which axes are present.
 */
package com.pelvavio.safieviewer.data.model

data class PTZStatus(val pan: Float?, val tilt: Float?, val zoom: Float?) {
    fun isFillStatus(): Boolean {
        return pan != null && tilt != null && zoom != null
    }

    /**
     * True only when pan and tilt are set and zoom is absent, so all three set returns false.
     */
    fun canPanTiltOnlyOperate(): Boolean {
        return pan != null && tilt != null && zoom == null
    }

    fun canZoomOnlyOperate(): Boolean {
        return zoom != null && pan == null && tilt == null
    }
}
