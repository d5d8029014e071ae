/*
 * Downloads a file from a URL through the response repository and stores it in the device's
 * MediaStore with CommonUtils.writeFileToMediaStore. The file is stored either as one file
 * (execute) or by unpacking a zip archive entry by entry (executeForZip). Both methods share one
 * error path. HTTP 400 and 401 bodies are parsed into error data, and an "invalid_token" error
 * clears the session. An "expired-token" error with the matching description refreshes the token,
 * fetches the profile, saves the new tokens, and then calls the same method again from the start.
 * Results are wrapped in DataAccessResult.FetchResult, carrying a File or null for single
 * downloads and a Boolean for zip downloads.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import com.pelvavio.safieviewer.data.model.Login
import com.pelvavio.safieviewer.data.model.TokenInfo
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchRawFileUseCase
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import com.pelvavio.safieviewer.domain.usecase.FetchRawFileUseCase.ProgressCallback
import model.MediaType
import okio.source
import app.di3.AppSettingsRepository
import app.di3.ResponseRepository
import app.di3.UserAuthRepository
import app.media.CommonUtils

/**
 * Keeps no state of its own between calls. The auth repository refreshes tokens and loads the
 * profile, the settings repository clears the session and stores tokens, and the response
 * repository performs the raw fetch.
 */
class FetchRawFileUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val rawUrlFileRepository: ResponseRepository
) : FetchRawFileUseCase {

    /**
     * The returned FetchResult wraps what the MediaStore write produced, or null when the response
     * was successful but had no body or no content type. Failures become errorOf with a message,
     * and a cancelled refresh or profile call becomes cancel(null).
     */
    override suspend fun execute(
        galleryName: String,
        contentResolver: ContentResolver,
        outputDir: File,
        fileUrl: String,
        outputFile: File,
        downloadListener: ProgressCallback?
    ): DataAccessResult.FetchResult<File> {
        // A null response here is not an exception: it falls through to the "null_status" error at
        // the end of the method.
        val response = rawUrlFileRepository.fetchResponse(fileUrl)

        // use closes the response when the block ends, also on the early returns inside it,
        // because those returns leave through use's finally. A retry after a token refresh
        // therefore completes before this first response is closed.
        return response?.use { resp ->
            when {
                // Only a successful status reaches the MediaStore write; every other status goes
                // to one of the error branches below.
                resp.isSuccessful -> {
                    // A successful response without a body yields of(null) through the trailing
                    // elvis, not an error.
                    return resp.body?.let { body ->
                        Log.d("RawUrlFileRepository","length: ${body.contentLength().toDouble()}, URL: $fileUrl, fileName: ${outputFile.name}")
                        // The stored item keeps the name of outputFile, but outputFile itself is
                        // never written; only its name is used.
                        val fileName = outputFile.name
                        // When the body carries no content type, nothing is written and the result
                        // at the end of this block is of(null).
                        body.contentType()?.let { contentType ->
                            val type = contentType.toString()
                            // The body's source is streamed straight into MediaStore, with no
                            // temporary copy. The full content type string, including any
                            // parameters, is handed to MediaType.fromTypeName.
                            val file = CommonUtils.writeFileToMediaStore(
                                body.source(),
                                MediaType.fromTypeName(type),
                                fileName,
                                galleryName,
                                contentResolver,
                                outputDir
                            )
                            // Whatever writeFileToMediaStore returns is wrapped as it is, so a
                            // null there also ends as of(null).
                            return DataAccessResult.FetchResult.of(file)
                        }
                        return DataAccessResult.FetchResult.of(null)
                    }?: DataAccessResult.FetchResult.of(null)
                }

                resp.code == 400 -> {
                    // The response body is parsed as error data here; resp.message, the HTTP
                    // status message, is what gets returned.
                    val errorBody = resp.message
                    // The body can be read only once, so it is read here as a string. When there
                    // is no body, the status message is parsed instead. If parsing gives no error
                    // data, the null error value falls into else and the status message is
                    // returned.
                    return when (ServiceResponse.jsonToErrorData(resp.body?.string() ?: errorBody)?.error) {
                        "invalid_token" -> {
                            // For 400, any "invalid_token" error clears the session, with no check
                            // of the description, unlike the 401 branch.
                            appSettingsRepository.clearSession(true)
                            DataAccessResult.FetchResult.errorOf(
                                message = "invalid_token", null
                            )
                        }
                        else ->  DataAccessResult.FetchResult.errorOf(message = errorBody, null)
                    }
                }

                // The 401 branch is the only place in execute where a token refresh and retry can
                // happen.
                resp.code == 401 -> {
                    val errorBody = resp.message

                    ServiceResponse.jsonToErrorData(resp.body?.string() ?: errorBody)?.let { error ->
                        when (error.error) {
                            "invalid_token" -> {
                                // The description must equal "invalid token" exactly. Any other
                                // description returns the status message and leaves the session in
                                // place.
                                if (error.errorDescription == "invalid token") {
                                    appSettingsRepository.clearSession(true)
                                    return DataAccessResult.FetchResult.errorOf(
                                        message = "invalid_token", null
                                    )
                                }
                                return DataAccessResult.FetchResult.errorOf(message = errorBody, null)
                            }

                            "expired-token" -> {
                                // Only the exact description "expired token" starts a refresh. Any
                                // other description with "expired-token" falls to the status
                                // message error below.
                                if (error.errorDescription == "expired token") {
                                    // Refresh the expired token, reload the profile and retry the download
                                    val refreshToken = appSettingsRepository.getRefreshToken()
                                    // The refresh uses the stored refresh token. Its Success,
                                    // Error and Cancel outcomes each end the method, so no path
                                    // here falls through to the error after the block.
                                    userAuthRepository.refreshToken(refreshToken).let { response ->
                                        when(response) {
                                            is ServiceResponse.Success -> {
                                                // A successful refresh is read as a Login, whose
                                                // access token is used at once to load the profile.
                                                val login = response.data as Login
                                                userAuthRepository.fetchProfile(login.accessToken).let {
                                                    when(it) {
                                                        is ServiceResponse.Success -> {
                                                            val tokenInfo = it.data as TokenInfo

                                                            // The new access and refresh tokens from the Login
                                                            // and the profile data from fetchProfile are saved
                                                            // before the retry.
                                                            appSettingsRepository.saveTokens(
                                                                tokenInfo, login.accessToken, login.refreshToken
                                                            )

                                                            // The retry runs the whole method again, including a
                                                            // new fetch of the same URL. If that fetch also
                                                            // reports an expired token, the refresh and retry
                                                            // repeat in the same way.
                                                            return execute(
                                                                galleryName,
                                                                contentResolver,
                                                                outputDir,
                                                                fileUrl,
                                                                outputFile,
                                                                downloadListener
                                                            )
                                                        }

                                                        is ServiceResponse.Error -> {
                                                            // A profile failure after a successful refresh is
                                                            // treated like a failed refresh: the session is
                                                            // cleared and "invalid_token" is reported.
                                                            appSettingsRepository.clearSession(true)
                                                            return DataAccessResult.FetchResult.errorOf(
                                                                message = "invalid_token", null
                                                            )
                                                        }

                                                        is ServiceResponse.Cancel -> {
                                                            // Cancellation is passed on as cancel, not as an
                                                            // error, and the stored tokens are left unchanged.
                                                            return DataAccessResult.FetchResult.cancel(null)
                                                        }
                                                    }
                                                }
                                            }

                                            is ServiceResponse.Error -> {
                                                // A failed refresh clears the session, so the caller
                                                // must sign in again.
                                                appSettingsRepository.clearSession(true)
                                                return DataAccessResult.FetchResult.errorOf(
                                                    message = "invalid_token", null
                                                )
                                            }

                                            is ServiceResponse.Cancel -> {
                                                return DataAccessResult.FetchResult.cancel(null)
                                            }
                                        }
                                    }
                                }
                                // Reached by "expired-token" when the description does not match,
                                // so no refresh is tried.
                                return DataAccessResult.FetchResult.errorOf(message = errorBody, null)
                            }

                            else -> {
                                return DataAccessResult.FetchResult.errorOf(message = errorBody, null)
                            }
                        }
                    }?: DataAccessResult.FetchResult.errorOf(message = errorBody, null)
                }

                else -> {
                    // Any other status, for example 403 or 500, reports only the HTTP status
                    // message, and the body is not read.
                    return DataAccessResult.FetchResult.errorOf(message = resp.message, null)
                }
            }
        } ?: DataAccessResult.FetchResult.errorOf(
            message = "null_status", null
        )
    }

    /**
     * Unzips the downloaded archive into the folder that holds outputFile, then copies each
     * extracted file into MediaStore. The result is true when all entries were processed and false
     * when the body was missing. Errors carry false as their data.
     */
    override suspend fun executeForZip(
        galleryName: String,
        contentResolver: ContentResolver,
        outputDir: File,
        fileUrl: String,
        outputFile: File,
        downloadListener: ProgressCallback?
    ): DataAccessResult.FetchResult<Boolean> {

        // As in execute, a null response ends in the "null_status" error, here with false as data.
        rawUrlFileRepository.fetchResponse(fileUrl).let { response->
            response?.use { resp ->
                if (resp.isSuccessful) {
                    return resp.body?.let { body ->

                        Log.d(
                            "RawUrlFileRepository",
                            "length: ${body.contentLength().toDouble()}, URL: $fileUrl, fileName: ${outputFile.name}"
                        )
                        // Extracted entries are written beside outputFile, inside its parent
                        // folder; outputFile itself is never created.
                        val parent = outputFile.parent ?: ""
                        // The archive is read as a stream straight from the body, so entries are
                        // handled in archive order and none of them is buffered whole.
                        ZipInputStream(body.source().inputStream()).use { zipInputStream ->
                            var entry: ZipEntry? = zipInputStream.nextEntry
                            while (entry != null) {
                                // Directory entries are created only when they resolve inside the
                                // parent folder and do not exist yet. mkdirs also creates any
                                // missing intermediate folders.
                                if (entry.isDirectory) {
                                    val dir = File(parent, entry.name)
                                    if (isInsideDir(parent, dir) && !dir.exists() && !dir.isDirectory) {
                                        dir.mkdirs()
                                    }
                                } else {
                                    // The timestamp is prefixed to the file part of the entry
                                    // name, after any folder part. So "sub/a.png" becomes
                                    // "sub/<millis>_a.png".
                                    val entryName = entry.name
                                    // For an entry with no folder part, such as "a.png",
                                    // lastIndexOf returns -1, so nameStart is 0 and the result is
                                    // "<millis>_a.png".
                                    val nameStart = entryName.lastIndexOf('/') + 1
                                    val fileName = entryName.substring(0, nameStart) +
                                        "${System.currentTimeMillis()}_${entryName.substring(nameStart)}"
                                    // The timestamped name is checked, not the raw entry name, so
                                    // an entry such as "../x.png" is caught once its canonical
                                    // path leaves the parent.
                                    val unzippedFile = File(parent, fileName)
                                    if (!isInsideDir(parent, unzippedFile)) {
                                        // The stream must advance before continue. Without this,
                                        // the loop would test the same rejected entry again
                                        // forever.
                                        entry = zipInputStream.nextEntry
                                        continue
                                    }

                                    // The entry is first written to disk in full, then copied into
                                    // MediaStore from that file. The extracted copy stays in the
                                    // parent folder afterwards.
                                    FileOutputStream(unzippedFile).use { outputStream ->
                                        val buffer = ByteArray(8192)
                                        // Despite its name, nextEntry holds the byte count of each
                                        // read. It becomes -1 at the end of the current entry, not
                                        // at the end of the archive.
                                        var nextEntry = zipInputStream.read(buffer)
                                        while (nextEntry != -1) {
                                            outputStream.write(buffer, 0, nextEntry)
                                            nextEntry = zipInputStream.read(buffer)
                                        }
                                        // Ends the current entry so that the next nextEntry call
                                        // starts cleanly at the following one.
                                        zipInputStream.closeEntry()

                                        // Get MIME type from the file
                                        val fileUri = Uri.fromFile(unzippedFile)
                                        // The type comes from the file Uri, or else from the file
                                        // extension. When neither tells it, the entry is treated
                                        // as an image.
                                        val mimeType = contentResolver.getType(fileUri)
                                            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(unzippedFile.extension.lowercase())
                                        val type =
                                            mimeType?.let { mimeType -> MediaType.fromTypeName(mimeType) }
                                                ?: MediaType.IMAGE // Default

                                        // Process file in MediaStore
                                        val inputStream = FileInputStream(unzippedFile)
                                        // The MediaStore name is the timestamped name, including
                                        // any folder part. A null result stops the whole unzip
                                        // with an error carrying the status message, and entries
                                        // already stored stay in MediaStore.
                                        CommonUtils.writeFileToMediaStore(
                                            inputStream.source(),
                                            type,
                                            fileName,
                                            galleryName,
                                            contentResolver,
                                            outputDir
                                        )?: return DataAccessResult.FetchResult.errorOf(
                                            message = resp.message, false
                                        )
                                    }
                                }
                                // Advancing here covers both directory and file entries; skipped
                                // unsafe entries advance earlier at the continue.
                                entry = zipInputStream.nextEntry
                            }
                        }
                        // Also reached by an archive with no entries, since nextEntry is then null
                        // at once and the loop never runs.
                        return DataAccessResult.FetchResult.of(true)
                    } ?: DataAccessResult.FetchResult.of(false)
                } else {
                    // Every non-success status is handled here, with the status message as the
                    // fallback error text.
                    val errorBody = resp.message
                    val status = resp.code
                    return when (status) {
                        400 -> {
                            // Same handling as the 400 branch of execute. A body that parses to no
                            // error data ends in the trailing elvis with the status message.
                            ServiceResponse.jsonToErrorData(resp.body?.string() ?: errorBody)?.let { error ->
                                when (error.error) {
                                    "invalid_token" -> {
                                        appSettingsRepository.clearSession(true)
                                        DataAccessResult.FetchResult.errorOf(
                                            message = "invalid_token", false
                                        )
                                    }

                                    else -> DataAccessResult.FetchResult.errorOf(message = errorBody, false)
                                }
                            }?:DataAccessResult.FetchResult.errorOf(message = errorBody, false)
                        }

                        401 -> {
                            // Same flow as the 401 branch of execute, with false as the data of
                            // every error and cancel result.
                            ServiceResponse.jsonToErrorData(resp.body?.string() ?: errorBody)?.let { error ->
                                when (error.error) {
                                    "invalid_token" -> {
                                        if (error.errorDescription == "invalid token") {
                                            appSettingsRepository.clearSession(true)
                                            return DataAccessResult.FetchResult.errorOf(
                                                message = "invalid_token", false
                                            )
                                        }
                                        return DataAccessResult.FetchResult.errorOf(message = errorBody, false)
                                    }

                                    "expired-token" -> {
                                        // Only the exact description "expired token" leads to a
                                        // refresh and retry of executeForZip.
                                        if (error.errorDescription == "expired token") {
                                            // Refresh the expired token, reload the profile and retry the download
                                            val refreshToken = appSettingsRepository.getRefreshToken()
                                            userAuthRepository.refreshToken(refreshToken).let { response ->
                                                when(response) {
                                                    is ServiceResponse.Success -> {
                                                        val login = response.data as Login
                                                        // The inner response shadows the refresh response.
                                                        // From here on, response refers to the profile
                                                        // result.
                                                        userAuthRepository.fetchProfile(login.accessToken).let { response ->
                                                            when(response) {
                                                                is ServiceResponse.Success -> {
                                                                    val tokenInfo = response.data as TokenInfo

                                                                    appSettingsRepository.saveTokens(
                                                                        tokenInfo, login.accessToken, login.refreshToken
                                                                    )

                                                                    // The retry downloads and unzips the archive again
                                                                    // from the start, so files extracted before the
                                                                    // retry get new timestamped names.
                                                                    return executeForZip(
                                                                        galleryName,
                                                                        contentResolver,
                                                                        outputDir,
                                                                        fileUrl,
                                                                        outputFile,
                                                                        downloadListener
                                                                    )
                                                                }

                                                                is ServiceResponse.Error -> {
                                                                    // A profile failure after a successful refresh also
                                                                    // clears the session.
                                                                    appSettingsRepository.clearSession(true)
                                                                    return DataAccessResult.FetchResult.errorOf(
                                                                        message = "invalid_token", false
                                                                    )
                                                                }

                                                                is ServiceResponse.Cancel -> {
                                                                    // Cancellation of the profile call is passed on as
                                                                    // cancel(false).
                                                                    return DataAccessResult.FetchResult.cancel(false)
                                                                }
                                                            }
                                                        }
                                                    }

                                                    is ServiceResponse.Error -> {
                                                        // A failed refresh clears the session and reports
                                                        // "invalid_token".
                                                        appSettingsRepository.clearSession(true)
                                                        return DataAccessResult.FetchResult.errorOf(
                                                            message = "invalid_token", false
                                                        )
                                                    }

                                                    is ServiceResponse.Cancel -> {
                                                        // Cancellation of the refresh is passed on as
                                                        // cancel(false), and no tokens are saved.
                                                        return DataAccessResult.FetchResult.cancel(false)
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when "expired-token" comes with a description
                                        // other than "expired token".
                                        return DataAccessResult.FetchResult.errorOf(message = errorBody, false)
                                    }
            
                                    else -> DataAccessResult.FetchResult.errorOf(message = errorBody, false)
                                }
                            }?:DataAccessResult.FetchResult.errorOf(message = errorBody, false)
                        }

                        else -> DataAccessResult.FetchResult.errorOf(message = errorBody, false)
                    }
                }
            } ?: return DataAccessResult.FetchResult.errorOf(
                message = "null_status", false
            )
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the check.
     * For parent "/data/out", the entry "../x" resolves to "/data/x", which does not start with
     * "/data/out/", so the result is false.
     */
    private fun isInsideDir(parent: String, target: File): Boolean {
        // Resolving "." against the parent gives the canonical form of the parent folder itself.
        // canonicalFile can throw an IOException, which is passed on to the caller.
        val basePath = File(parent, ".").canonicalFile.path
        val targetPath = target.canonicalFile.path
        // The separator is appended so that a sibling such as "/data/outside" does not match the
        // base "/data/out". A root base that already ends with a separator is left as it is.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        // The parent folder itself also counts as inside, which covers a directory entry that
        // resolves to the base.
        return targetPath == basePath || targetPath.startsWith(prefix)
    }
}
