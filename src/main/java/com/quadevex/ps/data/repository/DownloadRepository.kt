/*
 * Stores each download as a database row and schedules a unique WorkManager job per download, so
 * both are keyed by the same id. enqueue and resume write the row first, then queue a
 * DownloadWorker that receives the id as "download_id", then record the new work id on the row.
 * pause, delete and deleteAll cancel the job by the name from workName. delete and totalBytesUsed
 * read the files directly from the download directory rather than from the rows.
 */
package com.quadevex.ps.data.repository

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.Gson
import com.quadevex.ps.background.DownloadWorker
import com.quadevex.ps.data.local.dao.DownloadDao
import com.quadevex.ps.data.local.entity.DownloadContentType
import com.quadevex.ps.data.local.entity.DownloadEntity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import unnamed.DownloadPaths

/**
 * Orchestrates downloads end-to-end: persists state rows via [DownloadDao] and drives the
 * WorkManager lifecycle via [DownloadWorker]. Also exposes delete, pause/resume, and total bytes-used.
 */
class DownloadRepository(
    private val downloadDao: DownloadDao, private val context: Context, private val gson: Gson,
    private val preferencesRepository: PreferencesRepository
) {
    /**
     * A request always maps to the same id through buildId, so enqueueing it again overwrites the
     * existing row and replaces any running job. The row is written before the work is queued, so
     * it exists when the job starts.
     */
    suspend fun enqueue(request: DownloadRequest): String {
        val id = buildId(request)
        val streamInfo = request.streamInfo

        val entity = DownloadEntity(
            id = id, contentType = request.contentType.name,
            status = "QUEUED", tmdbId = request.tmdbId?.takeIf {
                // Only movies keep tmdbId here; episodes carry the show's id in showTmdbId
                // instead.
                request.contentType == DownloadContentType.MOVIE
            }, imdbId = request.imdbId, title = request.title, posterUrl = request.posterUrl,
            backdropUrl = request.backdropUrl, showTmdbId = request.showTmdbId,
            showTitle = request.showTitle, seasonNumber = request.seasonNumber,
            episodeNumber = request.episodeNumber, episodeTitle = request.episodeTitle,
            stillUrl = request.stillUrl, airDate = request.airDate,
            streamInfoJson = gson.toJson(streamInfo), quality = streamInfo.quality.label.takeIf {
                it.isNotBlank()
            }, sourceName = streamInfo.scraperName.ifBlank { streamInfo.source }.takeIf {
                it.isNotBlank()
            }, debridProvider = streamInfo.debridProvider?.serviceId,
            filePath = null,
            totalBytes = streamInfo.sizeBytes.coerceAtLeast(0L), createdAt = System.currentTimeMillis()
        )
        downloadDao.upsert(entity)

        val workId = enqueueWork(id, replace = true)
        downloadDao.updateWorkId(id, workId)
        return id
    }

    private fun enqueueWork(id: String, replace: Boolean): String {
        // The Wi-Fi preference is read once, when the request is built, so changing it later does
        // not affect work that is already queued.
        val wifiOnly = preferencesRepository.wifiOnlyDownloads
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(if (wifiOnly) NetworkType.UNMETERED else NetworkType.CONNECTED).build()
        val request =
            OneTimeWorkRequestBuilder<DownloadWorker>().setInputData(workDataOf("download_id" to id))
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, BACKOFF_SECONDS, TimeUnit.SECONDS).addTag(TAG_DOWNLOAD)
                .build()
        // REPLACE cancels any job with the same unique name before queueing this one. Every shown
        // caller passes true.
        val policy = if (replace) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP
        WorkManager.getInstance(context)
            .enqueueUniqueWork(workName(id), policy, request)
        return request.id.toString()
    }

    /**
     * The row is marked PAUSED before the job is cancelled, so the stored status already reads
     * PAUSED when the cancellation happens.
     */
    suspend fun pause(id: String) {
        downloadDao.updateStatus(id, "PAUSED", null)
        WorkManager.getInstance(context).cancelUniqueWork(workName(id))
    }

    suspend fun resume(id: String) {
        downloadDao.updateStatus(id, "QUEUED", null)
        val workId = enqueueWork(id, replace = true)
        downloadDao.updateWorkId(id, workId)
    }

    /**
     * Retrying does the same as resuming: it requeues the download with REPLACE.
     */
    suspend fun retry(id: String) = resume(id)

    /** Cancels the work, removes the download's files and row, and returns the bytes freed. */
    suspend fun delete(id: String): Long {
        WorkManager.getInstance(context)
            .cancelUniqueWork(workName(id))
        // Only files whose names are the id followed by a dot are counted. For example, the id
        // "movie_123" matches "movie_123.mp4" but not "movie_1234.mp4". If the directory cannot be
        // listed, nothing is counted.
        var freed = 0L
        DownloadPaths.directory(context)
            .listFiles()
            ?.forEach { file ->
                if (file.isFile && file.name.startsWith("$id.")) {
                    freed += file.length()
                    file.delete()
                }
            }
        downloadDao.deleteById(id)
        return freed
    }

    /**
     * Deletes row by row, so files that do not belong to any row are left in place.
     */
    suspend fun deleteAll() {
        downloadDao.getAll()
            .forEach { delete(it.id) }
    }

    fun observeDownloads(): Flow<List<DownloadEntity>> = downloadDao.observeAll()

    fun observeDownload(id: String): Flow<DownloadEntity?> = downloadDao.observeById(id)

    suspend fun getDownload(id: String): DownloadEntity? = downloadDao.getById(id)

    /**
     * Adds up every regular file in the directory, whether or not a row refers to it. Returns 0
     * when the directory cannot be listed.
     */
    fun totalBytesUsed(): Long {
        return DownloadPaths.directory(context)
            .listFiles()
            ?.filter { it.isFile }
            ?.sumOf { it.length() } ?: 0L
    }

    companion object {
        /**
         * Used as the starting delay for exponential backoff when the work is retried.
         */
        private const val BACKOFF_SECONDS = 10L

        const val TAG_DOWNLOAD = "quadevex_download"

        fun buildId(request: DownloadRequest): String = when (request.contentType) {
            // For example, tmdbId 550 gives "movie_550"; with no ids at all, the title's hash code
            // is used.
            DownloadContentType.MOVIE -> "movie_${request.tmdbId ?: request.imdbId ?: request.title.hashCode()}"
            DownloadContentType.EPISODE -> {
                // For example, show 1399, season 1, episode 2 gives "ep_1399_s1_e2". A null season
                // or episode is written as "null".
                val show = request.showTmdbId ?: request.tmdbId ?: request.imdbId
                "ep_${show}_s${request.seasonNumber}_e${request.episodeNumber}"
            }
        }

        fun workName(id: String) = "download_$id"
    }
}
