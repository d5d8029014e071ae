/*
 * Downloads a video clip from a URI into the app's DCIM folder on the IO dispatcher while updating
 * a progress notification, then posts a result notification that opens the saved file. Two
 * builders are passed in: one drives notification id 1 during the download, and the other becomes
 * notification id 2 at the end. The class wraps the function as a suspend lambda so that a
 * coroutine can be launched with it.
 */
package app.background

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.core.app.NotificationCompat
import app.media.CommonUtils.Companion.uniqueFile
import androidx.core.content.FileProvider
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.domain.usecase.FetchRawFileUseCase
import com.pelvavio.safieviewer.service.DownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun movieDownloadNotifier(
    uri: Uri,
    file: File,
    context: DownloadService,
    notificationCompatBuilder: p2.v_2,
    notificationManagerCompat: NotificationManager,
    contentNotificationCompatBuilder: p2.v_2
) {
    val resultFile = withContext(Dispatchers.IO) {
        // This timestamped name is used only when the URI has no path.
        var fileName = "MovieClip${System.currentTimeMillis()}.mp4"
        // Name the clip after the source file without its extension, capped at 50 characters
        uri.path?.let {
            val name = File(it).absoluteFile.name
            // indexOf finds the first dot, so a path ending in my.clip.mp4 gives my.mp4, and a
            // name starting with a dot leaves an empty title, giving .mp4.
            val index = name.indexOf(".")
            var title = if (index != -1) name.substring(0, index) else name
            fileName = if (title.length > 50) {
                title = title.substring(0, 50)
                "$title.mp4";
            } else {
                "$title.mp4"
            }
        }
        val name = uniqueFile(file, fileName)
        val fetchRawFileUseCase = context.fetchRawFileUseCase.value
        val appName = context.resources.getString(R.string.applicationLabel)
        val result =
            fetchRawFileUseCase.execute(
                appName,
                context.contentResolver,
                context.getExternalFilesDir(Environment.DIRECTORY_DCIM),
                uri.toString(),
                name,
                object : FetchRawFileUseCase.ProgressCallback {
                    // Runs for each progress report from the fetch and rebuilds and reposts id 1
                    // every time, with a maximum of 100 so that the progress reads as a
                    // percentage.
                    override fun setProgress(progress: Int) {
                        notificationCompatBuilder.setProgress(100, progress, false)
                        notificationManagerCompat.notify(1, notificationCompatBuilder.build())
                    }
                })
        // A failed fetch yields null, which selects the failure texts below.
        if (result.isSuccess) {
            result.data
        } else null
    }
    notificationCompatBuilder.v.vibrate = DownloadService.VIBRATE_PATTERN
    notificationCompatBuilder.g(100)
    notificationCompatBuilder.c(true)
    notificationManagerCompat.notify(1, notificationCompatBuilder.build())
    notificationCompatBuilder.c(true)
    Log.d(
        "DownloadService", "100%"
    )
    if (resultFile != null) {
        val intent =
            Intent(Intent.ACTION_VIEW)
        // The authority must match a FileProvider declared in the manifest whose paths cover
        // resultFile, otherwise getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".file.provider",
            resultFile
        )
        // FLAG_UPDATE_CURRENT refreshes a matching PendingIntent instead of keeping stale extras,
        // FLAG_IMMUTABLE is mandatory from Android 12, and the read grant lets the viewing app
        // open the content URI.
        contentNotificationCompatBuilder.setContentIntent(
            PendingIntent.getActivity(
                context,
                800,
                intent.setDataAndType(uri, "video/mp4")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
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
    // Id 1 is posted once more with the final texts and then removed, leaving id 2, built from the
    // content builder, as the lasting result.
    notificationManagerCompat.notify(1, notificationCompatBuilder.build())
    notificationManagerCompat.cancel(1)
    notificationManagerCompat.notify(2, contentNotificationCompatBuilder.build())
}

/** The download as the coroutine body DownloadService launches with its fresh builders. */
internal class MovieDownloadNotifier(
    private val uri: Uri,
    private val file: File,
    private val context: DownloadService,
    private val notificationCompatBuilder: p2.v_2,
    private val notificationManagerCompat: NotificationManager,
    private val contentNotificationCompatBuilder: p2.v_2,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Each invoke runs one full download with the builders captured at construction.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        movieDownloadNotifier(uri, file, context, notificationCompatBuilder, notificationManagerCompat, contentNotificationCompatBuilder)
}
