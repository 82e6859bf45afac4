/*
 * Resolves a subtitle to a file in the provider's cache directory. It reuses a cached copy that
 * passes the provider's validity check, and otherwise downloads the file again. Any exception
 * becomes a failed Result and is logged.
 */
package com.quadevex.ps.data.subtitle

import android.util.Log
import java.io.File
import unnamed.SubtitleResult

internal class SubtitleDownloadLambda(private val provider: StremioSubtitleProvider, private val subtitle: SubtitleResult) {
    suspend fun invoke(): Result<File> = runCatching {
        val cacheDir = provider.cacheDirectory
        val extension = subtitle.format
        val cacheFile = File(cacheDir, "${subtitle.id}.${extension}")
        val baseDir = File(cacheDir, "").canonicalFile
        // The canonical path must lie strictly under the cache directory, so an id or format
        // containing ".." or separators that resolves elsewhere is rejected.
        if (!cacheFile.canonicalPath.startsWith(baseDir.path + File.separator)) {
            throw IllegalStateException("Invalid subtitle file name")
        }

        if (cacheFile.exists()) {
            if (provider.isValidSubtitleFile(cacheFile)) {
                return@runCatching cacheFile
            } else {
                Log.w("StremioSubtitleProvider", "Cached subtitle file invalid, re-downloading")
                cacheFile.delete()
            }
        }

        val downloadUrl = subtitle.downloadUrl
        if (downloadUrl.isBlank()) throw IllegalStateException("No download URL for subtitle")

        provider.downloadWithRetry(downloadUrl, cacheFile, maxRetries = 3)
    }.onFailure { Log.e("StremioSubtitleProvider", "Stremio subtitle download failed", it) }
}
