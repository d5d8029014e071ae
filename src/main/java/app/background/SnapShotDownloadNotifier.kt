/*
 * Downloads a snapshot archive from a URI into the app's DCIM folder on the IO dispatcher,
 * reporting progress on notification id 1, then replaces it with a success or failure notification
 * under id 2. Unlike the movie download, it calls executeForZip, keeps the URI's last path segment
 * as the file name and attaches no tap action to the result. The class wraps the function as a
 * suspend lambda for launching a coroutine.
 */
package app.background

import android.app.NotificationManager
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.core.app.NotificationCompat
import app.media.CommonUtils.Companion.uniqueFile
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.domain.usecase.FetchRawFileUseCase
import com.pelvavio.safieviewer.service.SnapShotDownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun snapShotDownloadNotifier(
    file: File, uri: Uri,

    context: SnapShotDownloadService,
    notificationCompatBuilder: p2.v_2,
    notificationManagerCompat: NotificationManager,
    contentNotificationCompatBuilder: p2.v_2
) {
    val resultFile = withContext(Dispatchers.IO) {
        // The last path segment is kept whole, extension included, and only a URI without one
        // falls back to a timestamped .zip name.
        val fileName = uri.lastPathSegment
            ?: "SnapShot${System.currentTimeMillis()}.zip";
        val name = uniqueFile(file, fileName)
        val fetchRawFileUseCase = context.fetchRawFileUseCase.value
        val appName = context.resources.getString(R.string.applicationLabel)
        val result = fetchRawFileUseCase.executeForZip(
            appName,
            context.contentResolver,
            context.getExternalFilesDir(Environment.DIRECTORY_DCIM),
            uri.toString(),
            name,
            object : FetchRawFileUseCase.ProgressCallback {
                // Reposts id 1 on each progress report, with 100 as the maximum.
                override fun setProgress(progress: Int) {
                    notificationCompatBuilder.setProgress(100, progress, false)
                    notificationManagerCompat.notify(1, notificationCompatBuilder.build())
                }
            })
        // Success needs both a successful result and data exactly true; the name from uniqueFile
        // then becomes resultFile, and any other outcome gives null.
        if (result.isSuccess && result.data == true) {
            name
        } else {
            if (result.message == "null_status") Log.d("null_status", "test_null_status")
            null
        }
    }
    notificationCompatBuilder.v.vibrate = SnapShotDownloadService.VIBRATE_PATTERN
    notificationCompatBuilder.g(100)
    notificationCompatBuilder.c(true)
    notificationManagerCompat.notify(1, notificationCompatBuilder.build())
    notificationCompatBuilder.c(true)
    Log.d(
        "SnapShotDownloadService", "100%"
    )
    // No content intent is attached in this path, unlike the movie download.
    if (resultFile != null) {
        notificationCompatBuilder.e(resultFile.name)
        notificationCompatBuilder.d(
            context.getString(
                R.string.bottom_text_download_succeeded
            )
        )
        contentNotificationCompatBuilder.e(resultFile.name)
        contentNotificationCompatBuilder.d(
            context.getString(
                R.string.bottom_text_download_succeeded
            )
        )
    } else {
        notificationCompatBuilder.d(
            context.getString(
                R.string.bottom_text_download_failed
            )
        )
        contentNotificationCompatBuilder.d(
            context.getString(
                R.string.bottom_text_download_failed
            )
        )
    }
    // The final post of id 1 is followed by its removal, so only id 2 stays visible.
    notificationManagerCompat.notify(1, notificationCompatBuilder.build())
    notificationManagerCompat.cancel(1)
    notificationManagerCompat.notify(2, contentNotificationCompatBuilder.build())
}

/** The download as the coroutine body SnapShotDownloadService launches with its fresh builders. */
internal class SnapShotDownloadNotifier(
    private val file: File,
    private val uri: Uri,
    private val context: SnapShotDownloadService,
    private val notificationCompatBuilder: p2.v_2,
    private val notificationManagerCompat: NotificationManager,
    private val contentNotificationCompatBuilder: p2.v_2,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * One call performs one complete snapshot download and notification pass.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        snapShotDownloadNotifier(file, uri, context, notificationCompatBuilder, notificationManagerCompat, contentNotificationCompatBuilder)
}
