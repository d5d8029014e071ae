package util

import android.app.Activity

/** Tablets and larger: a smallest width of 600 dp or more, the same limit MainActivity uses for rotation. */
val Activity.isDeviceTabletOrLargerScreenSize: Boolean
    get() = resources.configuration.smallestScreenWidthDp >= 600

/** The height of the display in pixels. */
val Activity.screenHeight: Int
    get() = resources.displayMetrics.heightPixels
