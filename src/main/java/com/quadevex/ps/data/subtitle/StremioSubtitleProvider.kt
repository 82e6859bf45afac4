/*
 * Lists subtitles for a movie or episode from a Stremio addon service and downloads a chosen one
 * into the app's cache directory. search asks the service for subtitles, maps each entry through
 * toSubtitleInfo and drops entries without a URL. fetchSubtitle builds a cache file named from the
 * subtitle's id and format, checks that the file stays inside the cache directory, and returns a
 * cached copy if it passes isValidSubtitleFile. Otherwise it downloads through downloadWithRetry,
 * which validates the file the same way. Both public methods run on the IO dispatcher, return a
 * Result and log failures instead of throwing.
 */
package com.quadevex.ps.data.subtitle

import android.content.Context
import android.util.Log
import com.quadevex.ps.data.remote.api.StremioSubtitle
import com.quadevex.ps.data.remote.api.StremioSubtitleService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLDecoder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.SubtitleResult

/**
 * Subtitle provider that fetches from Stremio addon.
 * Does not use OpenSubtitles - all subtitles come from the connected Stremio addon.
 */
@Singleton
class StremioSubtitleProvider @Inject constructor(
    private val apiService: StremioSubtitleService,
    private val okHttpClient: OkHttpClient,
    @ApplicationContext private val context: Context
) {
    companion object {
        private const val TAG = "StremioSubtitleProvider"
    }

    /**
     * Created lazily under the app cache directory as a "subtitles" folder, and made on first use
     * by fetchSubtitle.
     */
    private val cacheDirectory by lazy {
        File(context.cacheDir, "subtitles").also { it.mkdirs() }
    }

    /**
     * Convert Stremio subtitle response to internal SubtitleResult model.
     */
    private fun StremioSubtitle.toSubtitleInfo(): SubtitleResult? {
        // An entry without a URL maps to null, and search's mapNotNull drops it.
        val downloadUrl = url ?: return null
        // With no id, the URL's hash becomes the id, so the same URL always maps to the same cache
        // file name.
        val subId = id ?: downloadUrl.hashCode().toString()
        
        // Detect format from URL or provided format
        val format = when {
            // The checks run in order on the whole URL, query included, so ".../a.ass?x=.srt"
            // counts as "srt". The provided format is used only when no extension appears, and the
            // default is "srt".
            downloadUrl.contains(".srt", ignoreCase = true) -> "srt"
            downloadUrl.contains(".vtt", ignoreCase = true) -> "vtt"
            downloadUrl.contains(".ass", ignoreCase = true) -> "ass"
            downloadUrl.contains(".ssa", ignoreCase = true) -> "ssa"
            subFormat != null -> subFormat.lowercase()
            else -> "srt"
        }

        // Detect HI (hearing impaired) and forced from filename
        val labelLower = subFileName?.lowercase() ?: ""
        // The file is flagged as forced or foreign-parts-only when its lowercased name contains
        // "forced", "foreign", "non-english" or "non english". A missing name never matches.
        val isForced = labelLower.contains("forced") || 
                       labelLower.contains("foreign") ||
                       labelLower.contains("non-english") ||
                       labelLower.contains("non english") ||
                       (!labelLower.contains("sdh") && labelLower.contains("forced"))
        
        val isHI = labelLower.contains(".hi.") ||
                   labelLower.contains("[hi]") ||
                   labelLower.contains("(hi)") ||
                   labelLower.contains("sdh") ||
                   labelLower.contains("hearing")

        // Extract filename from downloadUrl if subFileName is missing
        val displayName = subFileName ?: run {
            val urlPath = downloadUrl.substringAfterLast("/")
            val cleanName = urlPath.substringBefore("?")  // Remove query params
            if (cleanName.contains(".") && cleanName.length > 4) {
                // URL decode
                URLDecoder.decode(cleanName, "UTF-8")
            } else {
                "Subtitle #$subId"
            }
        }

        // The language defaults to "en" when missing, but languageCode keeps the raw value, which
        // may be null. A download count such as "1,234" becomes 1234, and anything that doesn't
        // parse becomes null.
        return SubtitleResult(
            id = subId,
            fileName = displayName,
            language = lang ?: "en",
            languageCode = lang,
            downloadUrl = downloadUrl,
            rating = subRating?.toFloatOrNull(),
            downloadCount = subDownloadsCnt?.replace(",", "")?.toIntOrNull(),
            hashMatched = false,
            aiTranslated = false,
            machineTranslated = false,
            format = format,
            fps = null,
            hearingImpaired = isHI,
            foreignPartsOnly = isForced,
            uploadDate = null,
            uploader = null
        )
    }

    /**
     * Fetch subtitles from the Stremio addon.
     */
    suspend fun search(
        query: SubtitleSearchQuery
    ): Result<List<SubtitleResult>> = withContext(Dispatchers.IO) {
        runCatching {
            // Without an IMDb id the search succeeds with an empty list and makes no network call.
            val imdbId = query.imdbId ?: return@runCatching emptyList()
            val episode = query.mediaType == SubtitleSearchQuery.MediaType.EPISODE
            // Episodes are requested as type "series" with an id of the form "tt123:1:2", meaning
            // id, season and episode. Everything else is requested as "movie" with the bare id.
            val response = apiService.getSubtitles(
                type = if (episode) "series" else "movie",
                id = if (episode) "$imdbId:${query.season}:${query.episode}" else imdbId
            )

            val subtitles = response.subtitles.orEmpty()
                .mapNotNull { it.toSubtitleInfo() }

            Log.d(TAG, "Found ${subtitles.size} subtitles from Stremio addon")
            subtitles
        }.onFailure { error ->
            Log.e(TAG, "Failed to fetch subtitles from Stremio addon", error)
        }
    }

    /**
     * Download and cache a subtitle file.
     */
    suspend fun fetchSubtitle(subtitle: SubtitleResult): Result<File> = withContext(Dispatchers.IO) {
        runCatching {
            val cacheFile = File(cacheDirectory, "${subtitle.id}.${subtitle.format ?: "srt"}")
            // The id comes from the addon, so an id holding path separators or ".." could point
            // outside the cache. Such a name fails here before anything is read or written.
            if (!isInsideCacheDirectory(cacheFile)) {
                throw IOException("Invalid subtitle file name")
            }
            
            // A cached file is reused only if it still looks like subtitle content. An invalid one
            // is overwritten by the download.
            if (cacheFile.exists() && isValidSubtitleFile(cacheFile)) {
                Log.d(TAG, "Using cached subtitle: ${cacheFile.absolutePath}")
                return@runCatching cacheFile
            }

            downloadWithRetry(subtitle.downloadUrl ?: throw IOException("No download URL for subtitle"), cacheFile, 3)

            Log.d(TAG, "Downloaded subtitle: ${cacheFile.absolutePath}")
            cacheFile
        }.onFailure { error ->
            Log.e(TAG, "Subtitle download failed", error)
        }
    }

    /**
     * Download with retry logic.
     */
    private suspend fun downloadWithRetry(url: String, file: File, maxAttempts: Int): File {
        var attempt = 1
        var lastException: Exception? = null

        // With maxAttempts 3, the waits are 1000 ms after attempt 1 and 2000 ms after attempt 2,
        // with no wait after the last attempt.
        while (attempt <= maxAttempts) {
            try {
                val request = Request.Builder().url(url).build()
                // use closes the response and its body on every path, including the throws inside
                // it.
                okHttpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        throw IOException("Download failed with code ${response.code}")
                    }

                    val body = response.body ?: throw IOException("Empty response body")
                    
                    body.byteStream().use { input ->
                        FileOutputStream(file).use { output ->
                            input.copyTo(output)
                        }
                    }
                }

                // Validate downloaded file
                if (!isValidSubtitleFile(file)) {
                    file.delete()
                    throw IOException("Downloaded file is invalid or empty")
                }

                return file
            } catch (e: Exception) {
                lastException = e
                // A partial file from the failed attempt is removed, the last attempt's too, so a
                // later call cannot serve it from the cache.
                file.delete()

                if (attempt < maxAttempts) {
                    val delayMs = (1000L * attempt).toLong()
                    Log.w(TAG, "Download failed, retrying in ${delayMs}ms (attempt $attempt/$maxAttempts): ${e.message}")
                    delay(delayMs)
                }

                attempt++
            }
        }

        // The exception from the final attempt is rethrown. The fallback message applies only if
        // no attempt ran, as when maxAttempts is below 1.
        throw lastException ?: IOException("Download failed after $maxAttempts attempts")
    }

    private fun isInsideCacheDirectory(file: File): Boolean {
        // The trailing separator keeps a sibling such as "subtitles2/x" from passing the prefix
        // test.
        val basePath = cacheDirectory.canonicalPath + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    /**
     * Validate subtitle file content.
     */
    private fun isValidSubtitleFile(file: File): Boolean {
        if (!file.exists()) return false
        // Files under 50 bytes are rejected before they are read.
        if (file.length() < 50) {
            Log.w(TAG, "Subtitle file too small: ${file.length()} bytes")
            return false
        }

        return try {
            // Only the first 500 characters are checked, for any one marker of SRT, WebVTT,
            // ASS/SSA or TTML.
            val content = file.readText(Charsets.UTF_8).take(500)

            val hasTimecodes = content.contains("-->")
            // The whole sample must match. The pattern finds a cue number, a newline and an
            // hh:mm:ss time, as in "1\r\n00:00:01". There \s* absorbs the "\r" before "\n".
            val hasSrtPattern = content.matches(Regex(".*\\d+\\s*\\n\\d{2}:\\d{2}:\\d{2}.*", RegexOption.DOT_MATCHES_ALL))
            val hasVttHeader = content.contains("WEBVTT")
            val hasAssScript = content.contains("[Script Info]") || content.contains("Dialogue:")
            val hasTtmlTags = content.contains("<tt") || content.contains("<p begin=")

            val isValid = hasTimecodes || hasSrtPattern || hasVttHeader || hasAssScript || hasTtmlTags

            if (!isValid) {
                Log.w(TAG, "Subtitle file doesn't look like valid subtitle content")
            }

            isValid
        } catch (e: Exception) {
            Log.e(TAG, "Error validating subtitle file", e)
            false
        }
    }
}
