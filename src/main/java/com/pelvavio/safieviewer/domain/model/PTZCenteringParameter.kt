/*
 * Scales a touch point by view size: x 50 in width 200 gives 0.25.
 */
package com.pelvavio.safieviewer.domain.model

import android.graphics.PointF

data class PTZCenteringParameter(
    val width: Int,
    val height: Int,
    val touchPoint: PointF
) {
    val centeringX: Float get() = touchPoint.x / width
    val centeringY: Float get() = touchPoint.y / height
}
