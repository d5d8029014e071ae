package app.util

import android.content.Context
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.pelvavio.safieviewer.R

/** The screen's width in pixels. */
fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

/** A short toast with the given text. */
fun Context.showToast(messageResId: Int) {
    Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show()
}

/** Tells that a snapshot was taken; its action opens the snapshots through the given listener. */
fun View.showSnackbar(showAction: View.OnClickListener) {
    Snackbar.make(this, R.string.camera_snapshot_taken, Snackbar.LENGTH_LONG)
        .setAction(R.string.camera_snapshot_show, showAction)
        .show()
}
