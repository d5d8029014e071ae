package app.common

import android.content.Context

/** Whether the device is a tablet: its smallest screen width is 600dp or more (as MainActivity decides its orientation). */
fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
