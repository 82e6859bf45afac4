/*
 * Searches OpenSubtitles and downloads chosen files into a subtitles folder under the app cache.
 * search sends a movie's IMDB id as imdbId, or an episode's show id as parentImdbId with its
 * season and episode, and turns each hit into a SubtitleResult whose id is the numeric file id and
 * whose downloadUrl is null. fetchSubtitle parses that id back, asks the API for a link and
 * streams the file to os_<fileId>.<format>, reusing a non-empty cached copy. Both run on
 * Dispatchers.IO and report errors as a failed Result after logging them.
 */
package com.quadevex.ps.data.subtitle

import android.content.Context
import android.util.Log
import com.quadevex.ps.data.remote.api.OpenSubtitlesApiService
import com.quadevex.ps.data.remote.api.OpenSubtitlesDownloadRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.SubtitleResult

/**
 * Subtitle provider over the OpenSubtitles REST API: search by IMDB id (an episode by its show's
 * id, season and number), then a download link per file, fetched into the subtitle cache.
 */
@Singleton
class OpenSubtitlesProvider @Inject constructor(
    private val apiService: OpenSubtitlesApiService,
    private val okHttpClient: OkHttpClient,
    @ApplicationContext private val context: Context
) {
    companion object {
        private const val TAG = "OpenSubtitlesProvider"
        /**
         * Passed, with USER_AGENT, as the first two arguments of every API call.
         */
        const val API_KEY = "YOUR_OPENSUBTITLES_API_KEY"
        private const val USER_AGENT = "Quadevex v1.0"
    }

    /**
     * Created on first use; files written here stay between calls and serve as the download cache.
     */
    private val cacheDirectory by lazy { File(context.cacheDir, "subtitles").also { it.mkdirs() } }

    /** Results carry the file id as id; their link is asked for only on download. */
    suspend fun search(query: SubtitleSearchQuery): Result<List<SubtitleResult>> = withContext(Dispatchers.IO) {
        runCatching {
            val episode = query.mediaType == SubtitleSearchQuery.MediaType.EPISODE
            val response = apiService.searchSubtitles(
                API_KEY,
                USER_AGENT,
                imdbId = query.imdbId.takeUnless { episode },
                parentImdbId = query.imdbId.takeIf { episode },
                seasonNumber = query.season.takeIf { episode },
                episodeNumber = query.episode.takeIf { episode },
            )
            // A null data list gives an empty result; hits lacking attributes, files or a file id
            // are dropped, and only the first file of each hit is kept.
            response.data.orEmpty().mapNotNull { subtitle ->
                val attributes = subtitle.attributes ?: return@mapNotNull null
                val file = attributes.files?.firstOrNull() ?: return@mapNotNull null
                val fileId = file.file_id ?: return@mapNotNull null
                // A missing language shows as "en" while languageCode stays null; format is always
                // "srt", which fetchSubtitle uses in the cache file name.
                SubtitleResult(
                    id = fileId.toString(),
                    fileName = file.file_name ?: attributes.release,
                    language = attributes.language ?: "en",
                    languageCode = attributes.language,
                    downloadUrl = null,
                    rating = attributes.ratings?.toFloat(),
                    downloadCount = attributes.download_count,
                    hashMatched = false,
                    aiTranslated = false,
                    machineTranslated = false,
                    format = "srt",
                    fps = null,
                    hearingImpaired = attributes.hearing_impaired == true,
                    foreignPartsOnly = attributes.foreign_parts_only == true,
                    uploadDate = attributes.upload_date,
                    uploader = attributes.uploader?.name,
                )
            }
        }.onFailure { Log.e(TAG, "OpenSubtitles search failed", it) }
    }

    /** Asks for the file's link (this counts against the daily quota) and caches the file. */
    suspend fun fetchSubtitle(subtitle: SubtitleResult): Result<File> = withContext(Dispatchers.IO) {
        runCatching {
            // The id must be the numeric file id that search stored; anything else fails the
            // Result.
            val fileId = subtitle.id.toIntOrNull() ?: throw IOException("Invalid subtitle file id")
            val cacheFile = File(cacheDirectory, "os_$fileId.${subtitle.format ?: "srt"}")
            // A non-empty cached file is returned before any link is requested, so repeat fetches
            // make no download request.
            if (cacheFile.exists() && cacheFile.length() > 0) return@runCatching cacheFile
            val link = apiService.download(API_KEY, USER_AGENT, null, OpenSubtitlesDownloadRequest(fileId)).link
                ?: throw IOException("No download link")
            okHttpClient.newCall(Request.Builder().url(link).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Download failed with code ${response.code}")
                val body = response.body ?: throw IOException("Empty response body")
                try {
                    cacheFile.outputStream().use { body.byteStream().copyTo(it) }
                } catch (e: IOException) {
                    // A download cut off midway leaves no partial file for a later call to serve from the cache.
                    cacheFile.delete()
                    // Rethrown so runCatching reports the failure once the partial file is gone.
                    throw e
                }
            }
            cacheFile
        }.onFailure { Log.e(TAG, "OpenSubtitles download failed", it) }
    }
}
