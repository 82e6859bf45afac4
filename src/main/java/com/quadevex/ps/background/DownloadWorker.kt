/*
 * Runs one WorkManager job that turns a stored download record into a file in app storage. doWork
 * loads the record through the DAO, parses its stream JSON, resolves a direct link and rejects
 * manifest URLs. downloadWithRefresh then streams the link into a per-id .part file through
 * copyToFile, which writes progress to the DAO and the foreground notification. The part file is
 * size-checked and renamed to its final name. Any other exception goes to handleFailure, which
 * picks between failure and retry. The row's status moves from RESOLVING to DOWNLOADING to
 * COMPLETED, or to FAILED.
 */
package com.quadevex.ps.background

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.system.ErrnoException
import android.system.OsConstants
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.quadevex.ps.data.local.dao.DownloadDao
import com.quadevex.ps.data.local.entity.DownloadEntity
import com.quadevex.ps.data.model.StreamInfo
import com.quadevex.ps.data.service.AddonResolutionService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.DownloadPaths

/**
 * Downloads a resolved add-on stream into app storage, resuming a partial file where the
 * server allows it and re-resolving the link once when it has expired.
 */
class DownloadWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * WorkManager builds this worker from only a context and parameters, so doWork pulls its
     * singletons from the Hilt application component through this entry point.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DownloadEntryPoint {
        fun downloadDao(): DownloadDao
        fun addonResolutionService(): AddonResolutionService
        fun okHttpClient(): OkHttpClient
        fun gson(): Gson
    }

    override suspend fun doWork(): Result {
        // Without an id there is no row to mark, so the job fails without touching the database.
        val downloadId = inputData.getString(KEY_DOWNLOAD_ID) ?: return Result.failure()
        val ep = EntryPointAccessors.fromApplication(applicationContext, DownloadEntryPoint::class.java)
        val dao: DownloadDao = ep.downloadDao()
        val resolver: AddonResolutionService = ep.addonResolutionService()
        val gson: Gson = ep.gson()
        val client: OkHttpClient = ep.okHttpClient()

        val entity = dao.getById(downloadId) ?: return Result.failure()

        // A finished download whose file is still on disk needs no further work.
        if (entity.status == "COMPLETED" && entity.filePath?.let { File(it).exists() } == true) {
            return Result.success()
        }
        val title = entity.title
        // Promotion to foreground is best effort; if it throws, the download still runs. The bar
        // is indeterminate because the size is not known yet.
        runCatching { setForeground(createForegroundInfo(downloadId, 0, title, indeterminate = true)) }

        // A record whose JSON can't be parsed is failed outright rather than retried, since a
        // retry would read the same stored JSON.
        val streamInfo: StreamInfo? = try {
            gson.fromJson(entity.streamInfoJson, StreamInfo::class.java)
        } catch (e: Exception) {
            dao.updateStatus(downloadId, "FAILED", "Corrupt download metadata")
            return Result.failure()
        }
        // A call timeout of 0 removes the overall limit so a long body read is not cut off, while
        // the 60 s read timeout still bounds a stalled connection.
        val sourceClient = client.newBuilder()
            .callTimeout(0, TimeUnit.MILLISECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()

        try {
            dao.updateStatus(downloadId, "RESOLVING", null)
            val url = resolveDownloadUrl(resolver, streamInfo!!, entity)
                ?: throw IOException("Could not resolve a download link")
            if (isAdaptiveStreamUrl(url)) {
                dao.updateStatus(downloadId, "FAILED", "This source can't be downloaded (live/adaptive stream)")
                return Result.failure()
            }
            val extension = DownloadPaths.extensionFor(url)
            // The part file is named only by the id, so a retried run finds the same file and
            // resumes from its length.
            val tempFile = File(DownloadPaths.directory(applicationContext), "$downloadId.part")
            val finalFile = File(DownloadPaths.directory(applicationContext), "$downloadId.$extension")
            dao.updateStatus(downloadId, "DOWNLOADING", null)
            downloadWithRefresh(sourceClient, url, streamInfo, entity, tempFile, downloadId, title, dao, resolver)

            // Example: with about 104857600 bytes expected and 1048576 received, 1048576 is under
            // both 5242880 and 52428800, so the file is deleted and the run errors. With 8 MB
            // expected the check is skipped, because 8 MB is not above 10485760.
            val length = tempFile.length()
            val expectedBytes = streamInfo.sizeBytes
            if (length <= 0L) {
                tempFile.delete()
                throw IOException("Downloaded an empty file")
            }
            // A tiny body for a large source usually means the link stopped serving the video.
            if (expectedBytes > 10485760L && length < 5242880L && length < expectedBytes / 2) {
                tempFile.delete()
                throw IOException(
                    "Downloaded file far smaller than expected ($length of ~$expectedBytes bytes) \u2014 link may have expired"
                )
            }
            // An old final file is removed first so the rename has a free target. If renameTo
            // returns false, the part is copied and then deleted.
            if (finalFile.exists()) {
                finalFile.delete()
            }
            if (!tempFile.renameTo(finalFile)) {
                tempFile.copyTo(finalFile)
                tempFile.delete()
            }

            dao.markCompleted(downloadId, "COMPLETED", finalFile.absolutePath, System.currentTimeMillis())
            return Result.success()
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Exception) {
            return handleFailure(error, downloadId, dao)
        }
    }

    // Streams the link into tempFile, resuming from its current length. An auth/gone
    // response to the first request re-resolves the link once.
    private suspend fun downloadWithRefresh(
        client: OkHttpClient,
        initialUrl: String,
        streamInfo: StreamInfo,
        entity: DownloadEntity,
        tempFile: File,
        downloadId: String,
        title: String,
        dao: DownloadDao,
        resolver: AddonResolutionService
    ) {
        var url = initialUrl
        // Bytes left on disk by an earlier run become the resume point for the first request.
        var existingBytes = if (tempFile.exists()) tempFile.length() else 0L
        var attempt = 0
        while (true) {
            if (attempt >= 2) {
                throw IOException("Download failed after refreshing the link")
            }
            val builder = Request.Builder().url(url)
            streamInfo.proxyHeaders?.forEach { (name, value) -> builder.header(name, value) }
            // Example: with 3000 bytes on disk the header is "bytes=3000-", asking only for the
            // rest.
            if (existingBytes > 0L) {
                builder.header("Range", "bytes=$existingBytes-")
            }
            val response = client.newCall(builder.build()).execute()
            // 416: there is nothing past the bytes already on disk.
            if (response.code == 416) {
                response.close()
                return
            }
            // Only the first response can trigger a re-resolve. A second 401/403/404/410 falls
            // through to the success check below and errors there.
            if (response.code in NON_RETRYABLE_HTTP_STATUS_CODES && attempt == 0) {
                response.close()
                url = resolveDownloadUrl(resolver, streamInfo, entity)
                    ?: throw IOException("Could not refresh the download link")
                // The resume point is reread because the part file may have changed before the new
                // link is tried.
                existingBytes = if (tempFile.exists()) tempFile.length() else 0L
                attempt++
                continue
            }
            response.use { resp ->
                if (!resp.isSuccessful) {
                    throw IOException("HTTP ${resp.code} while downloading")
                }
                // A missing Content-Type becomes an empty string, which passes the text check.
                val contentType = (resp.header("Content-Type") ?: "").lowercase(Locale.ROOT)
                if (contentType.startsWith("text/") || contentType.contains("html") ||
                    contentType.contains("json") || contentType.contains("xml")
                ) {
                    throw IOException("Server returned a non-video response (Content-Type: $contentType)")
                }
                // Only a 206 means the server honoured the Range. On a 200 the file is overwritten
                // from the start. Example: with 3000 bytes on disk, a 206 of 7000 bytes gives a
                // total of 10000 and appends; a 200 of 10000 bytes also gives 10000 but rewrites
                // the file.
                val partial = resp.code == 206
                val startBytes = if (partial) existingBytes else 0L
                val body = resp.body ?: throw IOException("Empty response body")
                val contentLength = body.contentLength()
                val totalBytes = when {
                    // An unknown length becomes 0, which copyToFile shows as an indeterminate bar
                    // with 0% progress.
                    contentLength < 0L -> 0L
                    partial -> startBytes + contentLength
                    else -> contentLength
                }
                copyToFile(body.byteStream(), tempFile, startBytes > 0L, startBytes, totalBytes, downloadId, title, dao)
            }
            return
        }
    }

    /**
     * A failed resolution becomes null, which both callers turn into an IOException.
     */
    private suspend fun resolveDownloadUrl(
        resolver: AddonResolutionService,
        streamInfo: StreamInfo,
        entity: DownloadEntity
    ): String? =
        resolver.resolveDirectLink(
            streamInfo,
            entity.seasonNumber,
            entity.episodeNumber,
            entity.episodeTitle
        ).getOrNull()

    // Copies the body into the file, reporting progress at most every 800 ms.
    private suspend fun copyToFile(
        input: InputStream,
        file: File,
        append: Boolean,
        startBytes: Long,
        totalBytes: Long,
        downloadId: String,
        title: String,
        dao: DownloadDao
    ) {
        // Counting starts at the resumed offset, so progress covers the whole file and not just
        // this response.
        var written = startBytes
        // Starting at 0 makes the first chunk report at once.
        var lastProgressAt = 0L
        val buffer = ByteArray(65536)
        FileOutputStream(file, append).use { output ->
            input.use { source ->
                while (true) {
                    // The stop flag is checked once per chunk, so a stop takes effect within one
                    // 65536-byte read.
                    if (isStopped) {
                        throw CancellationException("Download stopped")
                    }
                    val read = source.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    written += read.toLong()
                    val now = System.currentTimeMillis()
                    if (now - lastProgressAt >= 800L) {
                        lastProgressAt = now
                        // Example: 2500 of 10000 bytes gives 25. coerceIn keeps a body longer than
                        // announced at 100.
                        val progress = if (totalBytes > 0L) {
                            (written * 100L / totalBytes).toInt().coerceIn(0, 100)
                        } else {
                            0
                        }
                        dao.updateProgress(downloadId, written, totalBytes, progress)
                        runCatching {
                            setForeground(createForegroundInfo(downloadId, progress, title, totalBytes <= 0L))
                        }
                    }
                }
            }
            output.flush()
        }
        // This last update records the final count even when the 800 ms gate skipped the final
        // chunks.
        val finalProgress = if (totalBytes > 0L) {
            (100L * written / totalBytes).toInt().coerceIn(0, 100)
        } else {
            0
        }
        dao.updateProgress(downloadId, written, totalBytes, finalProgress)
    }

    fun createForegroundInfo(
        downloadId: String,
        progress: Int,
        title: String,
        indeterminate: Boolean
    ): ForegroundInfo {
        val nm = applicationContext.getSystemService(NotificationManager::class.java)
        // The channel is created only when it is missing, so later progress updates reuse it.
        if (nm.getNotificationChannel(CHANNEL_ID) == null) {
            val channel = NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW)
            channel.description = "Offline download progress"
            nm.createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle("Downloading")
            .setContentText(title)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setProgress(100, progress, indeterminate)
            .build()
        // Masking keeps the hash non-negative and within 28 bits, and setting the low bit ensures
        // the id is never 0. The same id gives the same notification on every update.
        val notificationId = (downloadId.hashCode() and 0x0FFFFFFF) or 1
        // The foreground service type argument is passed only from Android Q on.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(notificationId, notification)
        }
    }

    // Running out of storage fails the download at once; other errors are retried
    // by WorkManager until the fifth attempt.
    private suspend fun handleFailure(error: Exception, downloadId: String, dao: DownloadDao): Result {
        // The whole cause chain is searched, so an ENOSPC wrapped inside another exception is
        // still found.
        for (cause in generateSequence<Throwable>(error) { it.cause }) {
            val noSpace = (cause is ErrnoException && cause.errno == OsConstants.ENOSPC) ||
                cause.message?.let { it.contains("ENOSPC") || it.contains("No space left", ignoreCase = true) } == true
            if (noSpace) {
                Log.w("DownloadWorker", "Download $downloadId out of storage space")
                // The part file is deleted to free space, so any later run starts from zero bytes.
                runCatching { File(DownloadPaths.directory(applicationContext), "$downloadId.part").delete() }
                runCatching { dao.updateStatus(downloadId, "FAILED", "Not enough storage space") }
                return Result.failure()
            }
        }
        // runAttemptCount is 0 on the first run, so the run that sees a count of 5 is the one that
        // marks the row FAILED.
        val attempt = runAttemptCount
        val terminal = attempt >= 5
        Log.w("DownloadWorker", "Download $downloadId failed (attempt $attempt, terminal=$terminal): ${error.message}")
        if (terminal) {
            runCatching { dao.updateStatus(downloadId, "FAILED", error.message ?: "Download failed") }
            return Result.failure()
        }
        // On retry the status stays DOWNLOADING with the error text as its message. The part file
        // is kept so the next run can resume.
        runCatching { dao.updateStatus(downloadId, "DOWNLOADING", error.message) }
        return Result.retry()
    }

    companion object {
        /**
         * The id under this key in the input data selects the row that doWork loads.
         */
        const val KEY_DOWNLOAD_ID = "download_id"
        private const val CHANNEL_ID = "downloads"

        // Responses that trigger one re-resolve of the link before giving up.
        private val NON_RETRYABLE_HTTP_STATUS_CODES = setOf(401, 403, 404, 410)

        // HLS/DASH manifests have no single file that can be copied.
        internal fun isAdaptiveStreamUrl(url: String): Boolean {
            val path = url.substringBefore('?').lowercase(Locale.ROOT)
            return path.endsWith(".m3u8") || path.endsWith(".mpd") ||
                path.contains("/hls") || path.contains("/dash") || path.contains("/manifest")
        }
    }
}
