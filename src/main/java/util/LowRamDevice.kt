package util

import android.app.ActivityManager
import android.content.Context

/** Whether the system reports this device as a low-RAM one (ActivityManager.isLowRamDevice). */
fun Context.isLowRamDevice(): Boolean =
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice

/** The help button of a setup screen is hidden on a low-RAM device (as the doing screen hides it). */
fun shouldHideActionButton(context: Context): Boolean = context.isLowRamDevice()
