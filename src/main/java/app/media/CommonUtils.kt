/*
 * Groups static helpers for several jobs: saving images and streamed media into the shared DCIM
 * area, reading load-balancing and status-code entries from a service-config map, looking up
 * serialization element names through a per-descriptor cache, and cancelling coroutine jobs and
 * channels. The image savers pick a collision-free name, either by counting MediaStore matches or
 * with uniqueFile, and write bytes or a JPEG-compressed bitmap. writeFileToMediaStore takes a
 * pending MediaStore row on newer platforms and a plain file before them. readLoadBalancingConfigs
 * yields single-entry maps of the shape unwrapLoadBalancingConfigs expects, and its fi.c5_2 items
 * are what selectAvailablePolicy casts each entry to. indexOfName and cachedNamesMap share the
 * cache found through cacheKey, and emitChannel ends through cancelChannel.
 */
package app.media

import android.R
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import model.MediaType
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.Collections
import java.util.EnumSet
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class CommonUtils {
    /**
     * Reached only through decode, after the buffer's shape has been checked and only when
     * source.h() is false, so implementations can index the backing array from 0.
     */
    abstract fun decodeBuffer(source: b5.a_2, buffer: ByteBuffer): y3.s0_2

    /**
     * Takes the buffer from source.L, where a null value throws NullPointerException through the
     * !! operator; returns null without decoding when source.h() is true, otherwise whatever
     * decodeBuffer returns.
     */
    fun decode(source: b5.a_2): y3.s0_2? {
        val buffer = source.L!!
        // The condition holds only for a buffer that is at position 0, backed by an accessible
        // array and starting at array offset 0; it is evaluated before h() is consulted, so it is
        // computed even for sources that end up returning null.
        jb.r_2.q(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return if (source.h()) {
            null
        } else {
            decodeBuffer(source, buffer)
        }
    }

    companion object {
        /** Koin's module(moduleDeclaration). */
        @JvmStatic
        fun buildModule(moduleDeclaration: Function1<*, *>): sm.a_2 = k_2.z(moduleDeclaration)

        /** kotlinx.coroutines Job(): a new job with no parent. */
        @JvmStatic
        fun newEmptyJob(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.Job(null)

        /** Koin's GlobalContext.get(): the started Koin. */
        @JvmStatic
        fun getKoinApplication(): n.h_2 = q8.l_2.c0 ?: throw IllegalStateException("KoinApplication has not been started")

        @JvmField
        val tracker = z7.o_2(1)

        /**
         * Order is fixed, so an index from 0 to 3 selects standard, accelerate, decelerate and
         * linear respectively.
         */
        @JvmField
        val interpolatorNames = arrayOf(
            "standard",
            "accelerate",
            "decelerate",
            "linear",
        )

        /** Identifier for cache of field name map. */
        @JvmField
        val cacheKey = nj.c_2(18)

        @JvmStatic
        fun checkKindDiscriminator(descriptor: fl.f_2, json: il.b_2) {
            if (descriptor.c() == fl.k_2.a) {
                json.a
            }
        }

        /**
         * Framework attribute ids for the root of a vector drawable: name, tint, size, alpha,
         * mirroring, tint mode and viewport size.
         */
        @JvmField
        val vectorAttrs = intArrayOf(
            R.attr.name,
            R.attr.tint,
            R.attr.height,
            R.attr.width,
            R.attr.alpha,
            R.attr.autoMirrored,
            R.attr.tintMode,
            R.attr.viewportWidth,
            R.attr.viewportHeight,
        )

        /**
         * Transform attributes for a group element: pivot, scale, rotation and translation, plus
         * its name.
         */
        @JvmField
        val groupAttrs = intArrayOf(
            R.attr.name,
            R.attr.pivotX,
            R.attr.pivotY,
            R.attr.scaleX,
            R.attr.scaleY,
            R.attr.rotation,
            R.attr.translateX,
            R.attr.translateY,
        )

        /**
         * Path attributes covering fill and stroke paint, stroke geometry, trim values and the
         * path data itself.
         */
        @JvmField
        val pathAttrs = intArrayOf(
            R.attr.name,
            R.attr.fillColor,
            R.attr.pathData,
            R.attr.strokeColor,
            R.attr.strokeWidth,
            R.attr.trimPathStart,
            R.attr.trimPathEnd,
            R.attr.trimPathOffset,
            R.attr.strokeLineCap,
            R.attr.strokeLineJoin,
            R.attr.strokeMiterLimit,
            R.attr.strokeAlpha,
            R.attr.fillAlpha,
            R.attr.fillType,
        )

        /**
         * A clip path carries no paint attributes here, only its name, path data and fill type.
         */
        @JvmField
        val clipPathAttrs = intArrayOf(
            R.attr.name,
            R.attr.pathData,
            R.attr.fillType,
        )

        @JvmField
        val drawableAttrs = intArrayOf(
            R.attr.drawable,
        )

        /**
         * Pairs a target name with the animation applied to it.
         */
        @JvmField
        val animatorAttrs = intArrayOf(
            R.attr.name,
            R.attr.animation,
        )

        /**
         * noElement and nullMarker are built with the same second argument but are separate
         * instances, so code can tell them apart by identity.
         */
        @JvmField
        val noElement = androidx.emoji2.text.t_2("NO_ELEMENT", 2)

        @JvmField
        val nullMarker = androidx.emoji2.text.t_2("NULL", 2)

        /**
         * Writes the raw bytes when they are given, or else the bitmap compressed as JPEG at
         * quality 100, into DCIM on the primary external volume through MediaStore. Returns false
         * when there is no input or the row cannot be inserted, and false when writing throws
         * FileNotFoundException or IOException; otherwise true. The row is inserted as pending and
         * released at the end whatever the outcome of the write.
         */
        @JvmStatic
        fun saveImageToMediaStore(
            byteArray: ByteArray?,
            bitmap: Bitmap?,
            displayName: String,
            context: Context,
        ): Boolean {
            // Exit early if there is no input.
            if (byteArray == null && bitmap == null) {
                return false
            }

            // Calculate index of the file extension suffix, if it exists.
            val extensionSuffixIndex = displayName.indexOf(".")
            // The first dot splits the name: "photo.jpg" gives index 5 and extension ".jpg", while
            // "a.b.png" gives index 1 and extension ".b.png".
            val extension = if (extensionSuffixIndex != -1) {
                '.' + displayName.substring(startIndex = extensionSuffixIndex + 1)
            } else {
                ""
            }

            // Name without the extension.
            val prefix = if (extensionSuffixIndex != -1) {
                // For "photo.jpg" the prefix is "photo"; a name with no dot is used whole as the
                // prefix and gets an empty extension.
                displayName.substring(startIndex = 0, endIndex = extensionSuffixIndex)
            } else {
                displayName
            }

            // Count images whose names start with the prefix and end with the extension.
            val uri = MediaStore.Images.Media.getContentUri("external_primary")
            // Counts rows whose display name matches the LIKE pattern prefix%extension; a null
            // cursor counts as 0, and use closes the cursor. With photo.jpg and photo_1.jpg
            // already stored, the count is 2 and the new name becomes photo_2.jpg.
            val fileCount = context.contentResolver.query(
                uri,
                arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME),
                "${MediaStore.Images.Media.DISPLAY_NAME} LIKE ?",
                arrayOf("$prefix%$extension"),
                null,
            )?.use { it.count } ?: 0

            // Append the file count, if any
            val nameWithCount = if (fileCount > 0) {
                "${prefix}_$fileCount$extension"
            } else {
                // When nothing matches, the name passed in is kept unchanged, extension included.
                displayName
            }

            // Create ContentValues we will use to insert new entry in the database for the image being saved.
            val externalUri = MediaStore.Images.Media.getContentUri("external_primary")
            // MIME type is always image/jpeg, even when raw bytes of another format are written.
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, nameWithCount)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            // IS_PENDING set to 1 keeps the new entry hidden from other apps until it is reset to
            // 0 after writing.
            values.put(MediaStore.Images.Media.IS_PENDING, 1)

            val contentResolver = context.contentResolver
            // A null result means the row could not be created, and the method reports failure
            // without writing anything.
            val fileUri = contentResolver.insert(externalUri, values)

            if (fileUri == null) {
                return false
            }

            var success = true

            try {
                // Opened for writing only; use closes both the descriptor and the stream even when
                // write or compress throws.
                contentResolver.openFileDescriptor(fileUri, "w", null).use { parcelFileDescriptor ->
                    if (parcelFileDescriptor != null) {
                        FileOutputStream(parcelFileDescriptor.fileDescriptor).use { outputStream ->
                            if (byteArray != null) {
                                outputStream.write(byteArray)
                            } else {
                                // bitmap cannot be null here, because the early return excludes
                                // the case where both inputs are null.
                                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                            }
                        }
                    }
                }
            } catch (ex: FileNotFoundException) {
                // A failed write only marks the result false; the pending flag below is still
                // cleared.
                ex.printStackTrace()
                success = false
            } catch (ex: IOException) {
                ex.printStackTrace()
                success = false
            }

            // Clearing first makes the update touch only IS_PENDING, leaving the name, type and
            // path that were stored by insert untouched.
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            contentResolver.update(fileUri, values, null, null)
            return success
        }

        /**
         * Writes straight into the public DCIM directory under a name made unique by uniqueFile,
         * then registers the file's absolute path through the DATA column. Exceptions from opening
         * or writing the stream are not caught and reach the caller; once writing succeeds, true
         * is returned without looking at the result of the insert.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun saveImageLegacy(
            byteArray: ByteArray?,
            bitmap: Bitmap?,
            displayName: String,
            context: Context,
        ): Boolean {
            // Same rule as the MediaStore variant: with neither bytes nor bitmap there is nothing
            // to write.
            if (byteArray == null && bitmap == null) {
                return false
            }

            val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            if (!directory.exists()) {
                // mkdir creates only the last directory level, and its boolean result is not
                // checked.
                directory.mkdir()
            }

            // The display name stored below is taken from this file, so it carries any _N suffix
            // that uniqueFile added.
            val file = uniqueFile(directory, displayName)
            FileOutputStream(file).use { outputStream ->
                if (byteArray != null) {
                    outputStream.write(byteArray)
                } else {
                    // Reached only with a non-null bitmap, since the early return covers both
                    // inputs being null.
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
            }

            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)

            val contentResolver = context.contentResolver
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            return true
        }

        /**
         * Copies the source into a media file under DCIM/suffix/TYPE/ and returns a File for the
         * download location. From Android Q on, a pending MediaStore row is inserted into the
         * image or video collection and written through its URI; null is returned when the row or
         * its stream cannot be obtained. Below Q, the bytes go to a plain file and the row is
         * inserted after the copy. On Q and later, a copy that fails with IOException deletes the
         * row before the exception is rethrown.
         */
        @Suppress("MagicNumber")
        @JvmStatic
        fun writeFileToMediaStore(
            source: okio.Source,
            type: MediaType,
            uniqueFileName: String,
            suffix: String,
            resolver: ContentResolver,
            downloadLocationDir: File?,
        ): File? {
            val getMimeType = type.mimeType
            // Starts as Uri.EMPTY and is replaced by the insert result only on the Q branch; the
            // older branch never reads it.
            var destUri: Uri? = Uri.EMPTY
            val outStream: OutputStream?
            val downloadLocation: File
            val contentValues = ContentValues()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // With downloadLocationDir /x, suffix "App" and an image, this is "/x/App/IMAGE/";
                // on this branch the bytes go to the MediaStore URI, and downloadLocation only
                // names the File that is returned.
                val relativePath = "$downloadLocationDir/$suffix/${type.name}/"
                File(relativePath).apply {
                    if (!exists()) {
                        mkdirs()
                    }
                }

                downloadLocation = File(relativePath, uniqueFileName)
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)
                // Both branches store the same MIME type, name and DCIM-relative path and differ
                // only in the collection the row is inserted into; the when covers IMAGE and
                // VIDEO.
                destUri = when (type) {
                    MediaType.IMAGE -> {
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType)
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, uniqueFileName)
                        contentValues.put(
                            MediaStore.Images.Media.RELATIVE_PATH,
                            "${Environment.DIRECTORY_DCIM}/$suffix/${type.name}/",
                        )
                        resolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues,
                        )
                    }
                    MediaType.VIDEO -> {
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType)
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, uniqueFileName)
                        contentValues.put(
                            MediaStore.Images.Media.RELATIVE_PATH,
                            "${Environment.DIRECTORY_DCIM}/$suffix/${type.name}/",
                        )
                        resolver.insert(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            contentValues,
                        )
                    }
                }

                // A null URI from insert, or a null stream from openOutputStream, ends the method
                // with null before any byte is copied.
                outStream = destUri?.let {
                    resolver.openOutputStream(it) ?: return null
                } ?: return null
            } else {
                // Before Q, the destination is an absolute path built from the public DCIM
                // directory rather than from downloadLocationDir.
                val relativeLocation = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM,
                ).toString()
                val downloadLocationString =
                    "$relativeLocation/$suffix/${type.name}/"
                val downloadDirectory = File(downloadLocationString)
                if (!downloadDirectory.exists()) {
                    downloadDirectory.mkdirs()
                }
                downloadLocation = File(downloadLocationString, uniqueFileName)
                // Only MIME type and display name are staged here; the DATA path is added after
                // the copy, just before the row is inserted.
                when (type) {
                    MediaType.IMAGE -> {
                        contentValues.apply {
                            put(MediaStore.MediaColumns.MIME_TYPE, getMimeType)
                            put(MediaStore.MediaColumns.DISPLAY_NAME, uniqueFileName)
                        }
                    }
                    MediaType.VIDEO -> {
                        contentValues.apply {
                            put(MediaStore.MediaColumns.MIME_TYPE, getMimeType)
                            put(MediaStore.MediaColumns.DISPLAY_NAME, uniqueFileName)
                        }
                    }
                }
                // Creating the stream can throw FileNotFoundException, which is not caught here
                // and reaches the caller.
                outStream = FileOutputStream(downloadLocation)
            }

            // Buffered sink over the output stream; the source is copied through it in 8 KiB steps.
            val bufferedSink = outStream?.let { hc.i0_2.u(zl.a_2(it, okio.Timeout())) }
            try {
                bufferedSink?.let { sink ->
                    while (source.read(sink.J, 8192L) != -1L) {
                        sink.K()
                    }
                }

                bufferedSink?.flush()
            } catch (e: IOException) {
                // Only the Q branch has a row to remove, so a failure below Q leaves the partly
                // written file in place; either way the exception is rethrown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    destUri?.let { resolver.delete(it, null, null) }
                }
                throw e
            } finally {
                // Runs on success and on failure, closing the sink, then the source, then the raw
                // stream.
                bufferedSink?.close()
                source.close()
                outStream?.close()
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Clearing the pending flag makes the entry visible; the values still hold MIME
                // type and name, so those are written again with it.
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                destUri?.let { resolver.update(it, contentValues, null, null) }
                contentValues.clear()
            } else {
                // Below Q, the row is created only after the copy has finished, pointing DATA at
                // the absolute path of the written file.
                contentValues.put(MediaStore.MediaColumns.DATA, downloadLocation.absolutePath)
                when (type) {
                    MediaType.IMAGE -> {
                        resolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues,
                        )
                    }
                    MediaType.VIDEO -> {
                        resolver.insert(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            contentValues,
                        )
                    }
                }
            }

            // Returned on both branches, even though on Q and later the bytes were written through
            // the URI rather than to this path.
            return downloadLocation
        }

        /**
         * Returns a File object which corresponds to a filename that is unique.
         *
         * @param directory - Directory where the file should be located.
         * @param name - The preferred name of the file.
         */
        @JvmStatic
        fun uniqueFile(
            directory: File,
            name: String,
        ): File {
            // The original name is tried first; each retry rebuilds the name from the original, so
            // suffixes never stack.
            var fileDestination = File(directory, name)
            var fileCount = 0

            // With img.jpg and img_1.jpg present, the loop returns img_2.jpg; the first dot splits
            // the name, so a.tar.gz becomes a_1.tar.gz.
            while (fileDestination.exists()) {
                fileCount++
                val extensionSuffixIndex = name.indexOf('.')
                val newDisplayName = if (extensionSuffixIndex == -1) {
                    "${name}_$fileCount"
                } else {
                    val prefix = name.substring(startIndex = 0, endIndex = extensionSuffixIndex)
                    val extension = name.substring(startIndex = extensionSuffixIndex)
                    "${prefix}_${fileCount}$extension"
                }

                fileDestination = File(directory, newDisplayName)
            }
            return fileDestination
        }

        /**
         * Picks the first configured policy that the registry knows and parses its config.
         */
        @JvmStatic
        fun selectAvailablePolicy(lbConfigs: List<*>, registry: ei.v0_2): ei.k1_2 {
            // Returns on the first entry whose name the registry knows, so later entries are never
            // parsed. Names seen before that entry are logged at FINEST. When the parse result's a
            // is non-null, that result is returned unchanged; otherwise its b is paired with the
            // provider. For names [a, b] where only b is known, [a] is logged and b is chosen.
            val unavailablePolicies = ArrayList<String>()
            for (item in lbConfigs) {
                // Each item must be an fi.c5_2, as produced by unwrapLoadBalancingConfigs;
                // anything else throws ClassCastException.
                val lbConfig = item as fi.c5_2
                val policyName = lbConfig.a
                val provider = registry.b(policyName)
                if (provider == null) {
                    unavailablePolicies.add(policyName)
                    continue
                }
                if (unavailablePolicies.isNotEmpty()) {
                    Logger.getLogger(CommonUtils::class.java.name)
                        .log(Level.FINEST, "{0} specified by Service Config are not available", unavailablePolicies)
                }
                val parsedConfig = provider.Q0(lbConfig.b)
                if (parsedConfig.a != null) {
                    return parsedConfig
                }
                val selection = fi.d5_2(provider, parsedConfig.b)
                return ei.k1_2(selection)
            }
            // Reached when the list is empty or no name is known; the message lists every unknown
            // name in the order given.
            val status = ei.t1_2.g.h("None of $unavailablePolicies specified by Service Config are available.")
            return ei.k1_2(status)
        }

        /**
         * Throws for every bit set in [goldenMask] but missing from [seenMask].
         */
        @JvmStatic
        fun throwMissingFields(seenMask: Int, goldenMask: Int, descriptor: fl.f_2) {
            val missingFields = ArrayList<String>()
            // Bits required by goldenMask but absent from seenMask; with golden 0b111 and seen
            // 0b101, this leaves 0b010, so element index 1 is reported.
            var missingBits = goldenMask and seenMask.inv()
            for (index in 0 until 32) {
                if ((missingBits and 1) != 0) {
                    missingFields.add(descriptor.e(index))
                }
                // The unsigned shift keeps the sign bit from being copied in, so bit 31 is
                // examined once and the loop covers indices 0 to 31.
                missingBits = missingBits ushr 1
            }
            val serialName = descriptor.b()
            // Exactly one missing name gives the singular message; any other count uses the plural
            // form, which lists all the names.
            val message = if (missingFields.size == 1) {
                "Field '${missingFields[0]}' is required for type with serial name '$serialName', but it was missing"
            } else {
                "Fields $missingFields are required for type with serial name '$serialName', but they were missing"
            }
            throw el.c_2(missingFields, message, null)
        }

        /**
         * The continuation must be a cl.d_2, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun completeWithNull(continuation: cl.a_2) {
            (continuation as cl.d_2).e(null)
        }

        /**
         * Turns each single-entry map into a policy name with its raw config.
         */
        @JvmStatic
        fun unwrapLoadBalancingConfigs(rawConfigs: List<*>?): List<*>? {
            // A null list is passed through as null. Each item must be a map with exactly one
            // entry, whose key is the policy name; {"policy_a": {...}} becomes an entry named
            // policy_a. An item that is not a map throws ClassCastException, and a map of any
            // other size throws RuntimeException naming the size.
            if (rawConfigs == null) {
                return null
            }
            val result = ArrayList<fi.c5_2>()
            for (item in rawConfigs) {
                @Suppress("UNCHECKED_CAST")
                val rawConfig = item as Map<String, *>
                if (rawConfig.size != 1) {
                    throw RuntimeException(
                        "There are ${rawConfig.size} fields in a LoadBalancingConfig object. Exactly one is expected. Config=$rawConfig",
                    )
                }
                val policyName = rawConfig.entries.iterator().next().key
                result.add(fi.c5_2(policyName, fi.i2_2.f(policyName, rawConfig)))
            }
            // The returned list is a read-only view, so callers cannot add or remove entries.
            return Collections.unmodifiableList(result)
        }

        /**
         * Runs [block] with the thread context of [context] applied and restores it afterwards.
         */
        @JvmStatic
        fun invokeInContext(
            context: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: suspend (Any?) -> Any?,
            continuation: Continuation<Any?>,
        ): Any? {
            // The state captured here is restored in finally, so the thread context is put back
            // whether the block returns, suspends or throws.
            val oldState = sb.b_2.I(context, countOrElement)
            try {
                val wrapped = zk.w_2(continuation, context)
                // Calling the suspend block through Function2 with an explicit continuation
                // returns whatever the raw call yields, which can be the suspension marker instead
                // of a result.
                @Suppress("UNCHECKED_CAST")
                return (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, wrapped)
            } finally {
                sb.b_2.w(context, oldState)
            }
        }

        @JvmStatic
        fun createJob(): vk.x0_2 {
            return vk.x0_2(null)
        }

        @JvmStatic
        fun resolveContext(scope: wm.a_2): Context {
            // Any exception from the lookup, including a failed cast to Context, is replaced by a
            // new f2.b_2 that does not carry the original as its cause.
            try {
                return scope.a(null, Context::class, null) as Context
            } catch (e: Exception) {
                throw f2.b_2()
            }
        }

        /**
         * Returns the task's result, suspending until it completes when it is still running.
         */
        @JvmStatic
        suspend fun awaitTask(task: p9.p_2): Any? {
            // For a finished task the checks run in a fixed order: a stored exception is thrown
            // first, then the d flag leads to CancellationException, and only then is the result
            // returned. A task that has not finished suspends the caller until the callback
            // registered through task.k resumes it.
            if (task.h()) {
                val exception = task.f()
                if (exception != null) {
                    throw exception
                }
                if (task.d) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.g()
            }
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val cancellable = vk.h_2(1, continuation.intercepted())
                cancellable.t()
                task.k(dl.a_2.I, e.a_2(2, cancellable))
                cancellable.s()
            }
        }

        @JvmStatic
        fun undeliveredElementHandler(
            onUndeliveredElement: (Any?) -> Unit,
            element: Any?,
            context: CoroutineContext,
        ): c.g_2 {
            return c.g_2(22, onUndeliveredElement, element, context)
        }

        /**
         * Records [name] for the element at [index], rejecting a name already in use.
         */
        @JvmStatic
        fun putUniqueName(map: LinkedHashMap<String, Int>, descriptor: fl.f_2, name: String, index: Int) {
            // The word in the error depends on the descriptor's kind. A name already present
            // throws, naming both elements: registering "id" for index 2 after index 0 reports
            // element 2 against element 0. Otherwise the name is mapped to index.
            val entity = if (descriptor.c() == fl.i_2.a) {
                "enum value"
            } else {
                "property"
            }
            if (map.containsKey(name)) {
                throw el.e_2(
                    "The suggested name '$name' for $entity ${descriptor.e(index)} is already one of the names for " +
                        "$entity ${descriptor.e(map.getValue(name))} in $descriptor",
                    1,
                )
            }
            map.put(name, index)
        }

        @JvmStatic
        fun buildDescriptor(
            serialName: String,
            kind: fl.j_2,
            typeParameters: Array<fl.f_2>,
            builder: (fl.a_2) -> Unit,
        ): fl.g_2 {
            // A blank serial name and the CLASS kind are both rejected before any building starts.
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            require(kind != fl.k_2.a) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val descriptorBuilder = fl.a_2(serialName)
            // The builder must run before the constructor call, because the element count is read
            // from descriptorBuilder.c afterwards.
            builder(descriptorBuilder)
            return fl.g_2(serialName, kind, descriptorBuilder.c.size, typeParameters.toList(), descriptorBuilder)
        }

        /**
         * Calls the handler for an element that was not delivered and collects what it throws.
         */
        @JvmStatic
        fun invokeUndeliveredHandler(
            onUndeliveredElement: (Any?) -> Unit,
            element: Any?,
            undeliveredException: androidx.fragment.app.x_2?,
        ): androidx.fragment.app.x_2? {
            // Passes the accumulated exception through unchanged when the handler does not throw.
            // If it throws and no exception has been collected yet, or the existing one's cause is
            // this same throwable, a new wrapper naming the element is returned; otherwise the
            // existing exception and the new throwable go to hc.p0_2.f and the existing exception
            // is returned.
            try {
                onUndeliveredElement(element)
            } catch (ex: Throwable) {
                if (undeliveredException == null || undeliveredException.cause === ex) {
                    return androidx.fragment.app.x_2(
                        17,
                        m7.d_2.l("Exception in undelivered element handler for ", element),
                        ex,
                    )
                }
                hc.p0_2.f(undeliveredException, ex)
            }
            return undeliveredException
        }

        @JvmStatic
        fun cancelContext(context: CoroutineContext, cause: CancellationException?) {
            // A context that holds no job makes this a no-op.
            val job = context[n5.j_2.N] as vk.u0_2?
            job?.c(cause)
        }

        @JvmStatic
        fun cancelChannel(channel: xk.t_2, cause: Throwable?) {
            // A null cause cancels with null, and a CancellationException is passed through as is;
            // any other throwable is wrapped in a new CancellationException whose cause is set to
            // the original, so a failed consumer still surfaces its error.
            var cancellation: CancellationException? = null
            if (cause != null) {
                if (cause is CancellationException) {
                    cancellation = cause
                }
                if (cancellation == null) {
                    cancellation = CancellationException("Channel was consumed, consumer had failed")
                    cancellation.initCause(cause)
                }
            }
            channel.c(cancellation)
        }

        @JvmStatic
        fun createDefaultInstance(): fi.o2_2 {
            // The type of the instance returned depends only on whether the static fi.g4_2.e is
            // null.
            if (fi.g4_2.e == null) {
                return fi.g4_2()
            }
            return fi.n_2(0)
        }

        /**
         * Returns the names map of [descriptor], building and caching it on first use.
         */
        @JvmStatic
        fun cachedNamesMap(descriptor: fl.f_2, json: il.b_2): Map<*, *> {
            // Entries are keyed first by descriptor and then by cacheKey; on a miss the map is
            // built with mapBuilder.h() and stored in a per-descriptor ConcurrentHashMap created
            // on demand.
            val key = cacheKey
            val mapBuilder = t.w_2(descriptor, 13, json)
            val cache = json.c
            var value = cache.a(descriptor, key)
            if (value == null) {
                value = mapBuilder.h()
                val descriptorCache = cache.a
                var entries = descriptorCache.get(descriptor)
                if (entries == null) {
                    entries = ConcurrentHashMap<Any?, Any?>(2)
                    descriptorCache.put(descriptor, entries)
                }
                @Suppress("UNCHECKED_CAST")
                (entries as MutableMap<Any?, Any?>).put(key, value)
            }
            return value as Map<*, *>
        }

        /**
         * Sends every element of [channel] to [collector], cancelling the channel afterwards when [consume] is set.
         */
        @JvmStatic
        suspend fun emitChannel(collector: yk.f_2, channel: xk.r_2, consume: Boolean) {
            // Passes each element to collector.e until iterator.b() returns false. A throwable is
            // recorded and rethrown, and when consume is set, finally cancels the channel with it,
            // or with a null cause after a normal end.
            val consumedChannel: xk.t_2 = channel
            var cause: Throwable? = null
            try {
                val iterator = channel.iterator()
                while (iterator.b() as Boolean) {
                    collector.e(iterator.c())
                }
            } catch (ex: Throwable) {
                cause = ex
                throw ex
            } finally {
                if (consume) {
                    cancelChannel(consumedChannel, cause)
                }
            }
        }

        @JvmStatic
        fun throwIfCancelled(context: CoroutineContext) {
            // A context without a job never throws; with a job whose a() is false, the throwable
            // from z() is thrown.
            val job = context[n5.j_2.N] as vk.u0_2?
            if (job != null && !job.a()) {
                throw (job as vk.d1_2).z()
            }
        }

        @JvmStatic
        fun requireJob(context: CoroutineContext): vk.u0_2 {
            // Unlike isActive and throwIfCancelled, a context with no job is an error here.
            return context[n5.j_2.N] as vk.u0_2?
                ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
        }

        /**
         * Returns the element index for [name], or -3 when it is unknown.
         */
        @JvmStatic
        fun indexOfName(descriptor: fl.f_2, json: il.b_2, name: String): Int {
            // Case-insensitive lookup applies only when configuration.m is set and the
            // descriptor's kind is fl.i_2.a, the same kind putUniqueName calls an enum value. Then
            // "Id" is looked up as "id" in the cached names map. Otherwise descriptor.a gets the
            // first try, and the cached map is consulted only when that returns -3 and
            // configuration.l is set.
            val configuration = json.a
            val caseInsensitive = configuration.m && descriptor.c() == fl.i_2.a
            val unknownIndex = -3
            if (caseInsensitive) {
                val lowerCaseName = name.lowercase(Locale.ROOT)
                val index = cachedNamesMap(descriptor, json).get(lowerCaseName) as Int?
                return index ?: unknownIndex
            }
            checkKindDiscriminator(descriptor, json)
            val index = descriptor.a(name)
            if (index != -3) {
                return index
            }
            if (!configuration.l) {
                // With configuration.l unset, the -3 from descriptor.a is returned as is.
                return index
            }
            val alternativeIndex = cachedNamesMap(descriptor, json).get(name) as Int?
            return alternativeIndex ?: unknownIndex
        }

        @JvmStatic
        fun requireKoinApplication(): n.h_2 {
            return q8.l_2.c0 ?: throw IllegalStateException("KoinApplication has not been started")
        }

        /**
         * Reads the status codes stored under [key], given as numbers or names.
         */
        @JvmStatic
        fun parseStatusCodes(key: String, map: Map<String, *>): Set<*>? {
            // A key that is absent yields null. Numbers must be integral and match a valid code:
            // 14.0 passes the integral check, while 14.5 fails it. Strings must exactly match an
            // enum constant name. Values of any other type throw, naming their class. Duplicates
            // collapse in the EnumSet, and the result is read-only.
            val rawCodes = fi.i2_2.b(key, map) ?: return null
            val codes = EnumSet.noneOf(ei.s1::class.java)
            for (rawCode in rawCodes) {
                val code: ei.s1
                if (rawCode is Double) {
                    val intValue = rawCode.toInt()
                    z7.n_2.X(intValue.toDouble() == rawCode, "Status code %s is not integral", rawCode)
                    code = ei.t1_2.d(intValue).a
                    z7.n_2.X(code.I == rawCode.toInt(), "Status code %s is not valid", rawCode)
                } else {
                    if (rawCode !is String) {
                        throw androidx.fragment.app.x_2(
                            "Can not convert status code $rawCode to Status.Code, because its type is " +
                                rawCode!!.javaClass.toString(),
                            7,
                        )
                    }
                    code = try {
                        ei.s1.valueOf(rawCode)
                    } catch (ex: IllegalArgumentException) {
                        throw androidx.fragment.app.x_2(7, "Status code $rawCode is not valid", ex)
                    }
                }
                codes.add(code)
            }
            return Collections.unmodifiableSet(codes)
        }

        /**
         * Collects the configured load balancing entries, falling back to the named policy.
         */
        @JvmStatic
        fun readLoadBalancingConfigs(serviceConfig: Map<String, *>): List<*> {
            val configs = ArrayList<Any?>()
            // An explicit loadBalancingConfig list takes priority; the single named policy is used
            // only when that list is absent or empty.
            if (serviceConfig.containsKey("loadBalancingConfig")) {
                val rawConfigs = fi.i2_2.b("loadBalancingConfig", serviceConfig)
                if (rawConfigs != null) {
                    fi.i2_2.a(rawConfigs)
                }
                configs.addAll(rawConfigs!!)
            }
            if (configs.isEmpty()) {
                val policy = fi.i2_2.g("loadBalancingPolicy", serviceConfig)
                if (policy != null) {
                    // The name is lowercased with Locale.ROOT so the result does not depend on the
                    // device locale; "Round_Robin" becomes {"round_robin": {}} with an empty
                    // config.
                    configs.add(Collections.singletonMap(policy.lowercase(Locale.ROOT), Collections.emptyMap<String, Any?>()))
                }
            }
            return Collections.unmodifiableList(configs)
        }

        @JvmStatic
        fun identityString(value: Any): String {
            // The hash code is printed in decimal, unlike the hexadecimal form used by
            // Object.toString.
            return xm.a_2.a(value::class) + "@" + value.hashCode()
        }

        @JvmStatic
        fun toSegment(value: Any?): al.t_2 {
            // The marker object jb.r_2.I, the same one isClosed tests for, throws here; any other
            // value must be an al.t_2 or the cast throws.
            if (value === jb.r_2.I) {
                throw IllegalStateException("Does not contain segment")
            }
            return value as al.t_2
        }

        @JvmStatic
        fun isActive(context: CoroutineContext): Boolean {
            // A context without a job counts as active.
            val job = context[n5.j_2.N] as vk.u0_2?
            return job?.a() ?: true
        }

        @JvmStatic
        fun isClosed(value: Any?): Boolean {
            return value === jb.r_2.I
        }

        @JvmStatic
        fun createModule(moduleDeclaration: (sm.a_2) -> Unit): sm.a_2 {
            // The declaration runs against the new module before it is returned, so callers get it
            // already filled in.
            val module = sm.a_2(false)
            moduleDeclaration(module)
            return module
        }
    }
}
