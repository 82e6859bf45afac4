/*
 * Gathers subtitle choices for playback, picks a default among them, and turns subtitle files into
 * timed cues. Embedded text tracks are read from the player's Tracks, and external results come
 * first from the subtitle addons run in parallel, then from the Stremio provider, then from
 * OpenSubtitles. Each external entry carries the SubtitleRequest tag of the source that found it,
 * which downloadSubtitle later uses to pick the provider. The list from loadSubtitleTracks is what
 * pickDefaultSubtitle ranks, using the default language from player settings. SRT and VTT text is
 * parsed into cues whose times are shifted by a caller offset.
 */
package com.quadevex.ps.data.subtitle

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.net.toUri
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Tracks
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.AddonSubtitleClient
import com.quadevex.ps.data.remote.api.StremioSubtitle
import com.quadevex.ps.data.repository.AddonRepository
import com.quadevex.ps.data.repository.PlayerSettingsRepository
import com.quadevex.ps.data.subtitle.SubtitleTrack.External.SubtitleRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import unnamed.SubtitleResult

/**
 * Holds no mutable state of its own; every call reads settings and providers afresh.
 */
@Singleton
class SubtitleManager @Inject constructor(
    private val stremioSubtitleProvider: StremioSubtitleProvider,
    private val openSubtitlesProvider: OpenSubtitlesProvider,
    private val addonRepository: AddonRepository,
    private val addonSubtitleClient: AddonSubtitleClient,
    private val playerSettingsRepository: PlayerSettingsRepository,
    @ApplicationContext private val context: Context
) {
    /**
     * Runs on the IO dispatcher and returns embedded tracks first, in group and track order,
     * followed by external results when an item is given.
     */
    suspend fun loadSubtitleTracks(
        tracks: Tracks,
        item: ContentItem?,
        season: Int?,
        episode: Int?,
        videoId: String,
        preferredLanguage: String
    ): List<SubtitleTrack> = withContext(Dispatchers.IO) {
        val result = mutableListOf<SubtitleTrack>()

        // groupIndex and the track index are stored on each Embedded entry so the same track can
        // be found again in Tracks.
        tracks.groups.forEachIndexed { groupIndex: Int, group: Tracks.Group ->
            if (group.type != C.TRACK_TYPE_TEXT) return@forEachIndexed
            for (idx in 0 until group.length) {
                val format = group.getTrackFormat(idx)
                // Image-based tracks are skipped, so only text tracks become Embedded entries.
                if (isBitmapSubtitle(format)) continue
                // A track with no language becomes "und"; with no label it gets a readable name,
                // e.g. language "ger" gives "German". The forced flag is the SELECTION_FLAG_FORCED
                // bit of selectionFlags.
                result += SubtitleTrack.Embedded(
                    groupIndex,
                    idx,
                    format.language ?: "und",
                    format.label ?: getLanguageName(format.language),
                    format.selectionFlags and C.SELECTION_FLAG_FORCED != 0
                )
            }
        }

        // A null item skips the external search entirely, leaving only embedded tracks.
        if (item != null) result += searchExternalSubtitles(item, season, episode, videoId, preferredLanguage)

        result
    }

    /**
     * Returns the first track of the highest tier that matches the default subtitle language, or
     * null when no default language is set or nothing matches. Within a tier the input list order
     * decides.
     */
    suspend fun pickDefaultSubtitle(subtitleTracks: List<SubtitleTrack>): SubtitleTrack? {
        val playerSettings = playerSettingsRepository.getSettings()
        val defaultSubtitleLanguage = playerSettings.defaultSubtitleLanguage

        if (defaultSubtitleLanguage == null)
        {
            return null
        }

        // Normalizing lets "ENG" and "en" both become "en" before any match.
        val preferredLanguage = LanguageCodes.normalizeLanguage(defaultSubtitleLanguage.lowercase())
        // Forced embedded tracks are never picked as the default.
        val embedded = subtitleTracks
            .filterIsInstance<SubtitleTrack.Embedded>()
            .filter { !it.forced }

        // External results flagged as foreign-parts-only are never picked either.
        val external = subtitleTracks
            .filterIsInstance<SubtitleTrack.External>()
            .filter { !it.result.foreignPartsOnly }

        // tier 1: sdh (hearing impaired) embedded track
        val sdh = embedded
            .filter {
                // With preferred "en", an embedded track whose language is "en" and whose label is
                // "English SDH" is returned here.
                isHearingImpaired(it) && matchesLanguageLabel(preferredLanguage, it)
            }
            .firstNotNullOfOrNull { it }
        if (sdh != null)
        {
            return sdh
        }

        // tier 2: regular embedded track in preferred language
        val regular = embedded
            .filter {
                !isHearingImpaired(it) && matchesLanguageLabel(preferredLanguage, it)
            }
            .firstNotNullOfOrNull { it }
        if (regular != null)
        {
            return regular
        }

        // tier 3: sdh (hearing impaired) hash-matched external subtitle
        val externalSdh = external
            .filter { it.result.hearingImpaired && it.result.hashMatched && matchesLanguageCode(preferredLanguage, it)}
            .firstNotNullOfOrNull { it }
        if (externalSdh != null)
        {
            return externalSdh
        }

        // tier 4: regular hash-matched external subtitle
        val regularExternal = external
            .filter { 
                !it.result.hearingImpaired && it.result.hashMatched && matchesLanguageCode(preferredLanguage, it)
            }
            .firstNotNullOfOrNull { it }
        if (regularExternal != null)
        {
            return regularExternal
        }

        // tier 5: any sdh (hearing impaired) external subtitle
        val anyExternalSdh = external
            .filter { 
                it.result.hearingImpaired && matchesLanguageCode(preferredLanguage, it)
            }
            .firstNotNullOfOrNull { it }
        if (anyExternalSdh != null)
        {
            return anyExternalSdh
        }

        // tier 6: any regular external subtitle
        val anyExternal = external
            .filter { 
                !it.result.hearingImpaired && matchesLanguageCode(preferredLanguage, it)
            }
            .firstNotNullOfOrNull { it }
        if (anyExternal != null)
        {
            return anyExternal
        }

        // no subtitle matched the preferred language
        return null
    }

    /**
     * Reads the file as text, parses it as VTT or SRT, and subtracts offsetMs from both ends of
     * every cue. Times are not clamped, so an offset larger than a cue's start yields negative
     * times.
     */
    suspend fun parseSubtitleFile(
        file: File,
        offsetMs: Long = 0
    ): List<SubtitleCue> = withContext(Dispatchers.IO) {
        // Any failure while finding the charset or reading falls back to a plain UTF-8 read.
        val content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            try {
                val mime = context.contentResolver.getType(file.toUri())
                // The charset is whatever follows "charset=" in the MIME type, with UTF-8 when
                // that marker is missing or no type is found.
                val charset = mime?.substringAfter("charset=", "UTF-8") ?: "UTF-8"
                java.io.InputStreamReader(file.inputStream(), charset).use { it.readText() }
            } catch (e: Exception) {
                file.readText(StandardCharsets.UTF_8)
            }
        } else
        {
            file.readText()
        }

        // Either a leading WEBVTT header or a .vtt extension selects the VTT parser; all else goes
        // to the SRT parser.
        val isVtt = content.trimStart().startsWith("WEBVTT") || file.extension.equals("vtt", ignoreCase = true)

        val cues = if (isVtt)
        {
            parseVtt(content)
        } else
        {
            parseSrt(content)
        }

        // With offsetMs 1000, a cue at 5000–7000 ms becomes 4000–6000 ms.
        cues.map { cue ->
            SubtitleCue(
                startTimeMs = cue.startTimeMs - offsetMs,
                endTimeMs = cue.endTimeMs - offsetMs,
                text = cue.text
            )
        }
    }

    /**
     * Routes the download to the provider named by the tag set when the External entry was
     * created.
     */
    suspend fun downloadSubtitle(
        result: SubtitleResult,
        request: SubtitleRequest
    ) = when (request)
    {
        SubtitleRequest.STREMIO -> stremioSubtitleProvider.fetchSubtitle(result)
        SubtitleRequest.OPENSUBTITLES -> openSubtitlesProvider.fetchSubtitle(result)
    }

    /**
     * Looks up external subtitles by IMDB ID, trying sources in order and stopping once one yields
     * results, then caps and orders the list.
     */
    private suspend fun searchExternalSubtitles(
        item: ContentItem,
        season: Int?,
        episode: Int?,
        videoId: String,
        preferredLanguage: String
    ): List<SubtitleTrack.External> {
        // Without an IMDB ID no source is queried and the result is empty.
        val imdbId = item.imdbId
        if (imdbId == null || imdbId.isBlank()) {
            Log.w(
                "SubtitleManager",
                "searchExternalSubtitles: No IMDB ID on contentItem '" + item.title + "' (tmdbId=" + item.tmdbId +
                    ") \u2014 skipping external subtitle search"
            )
            return emptyList()
        }
        // Season 1 episode 2 of id X gives type "series" and content id "X:1:2"; a missing or zero
        // season gives "movie" and the bare id.
        val type = if (season != null && season > 0) "series" else "movie"
        val contentId = if (season != null && season > 0 && episode != null && episode > 0) {
            "$imdbId:$season:$episode"
        } else {
            imdbId
        }

        // Only the addon step feeds results tagged STREMIO from many addons; later steps run only
        // if this one finds nothing.
        val addons = addonRepository.getSubtitleAddons()
        val results = ArrayList<SubtitleTrack.External>()
        if (addons.isNotEmpty()) {
            // query all subtitle addons in parallel
            val addonResults = coroutineScope {
                // Each addon runs in its own async child; a failing addon contributes an empty
                // list instead of cancelling the others.
                addons.map { addon ->
                    async {
                        runCatching {
                            addonSubtitleClient.fetchSubtitles(addon.effectiveBaseUrl, type, contentId, videoId, null)
                        }.getOrDefault(emptyList())
                            .mapNotNull { toSubtitleResult(it, addon.name) }
                            .map { SubtitleTrack.External(it, SubtitleRequest.STREMIO) }
                    }
                }.awaitAll().flatten()
            }
            // drop results that point to the same url
            val seenUrls = HashSet<String>()
            // HashSet.add returns false for a URL already seen, so only the first result for each
            // URL is kept, in addon order.
            val unique = addonResults.filter { seenUrls.add(it.result.downloadUrl.orEmpty()) }
            results.addAll(unique)
        }

        // The Stremio provider is skipped when an addon URL mentions opensubtitles, even if that
        // addon returned nothing.
        val hasOpenSubtitlesAddon = addons.any { it.effectiveBaseUrl.contains("opensubtitles", ignoreCase = true) }
        if (results.isEmpty() && !hasOpenSubtitlesAddon) {
            val query = SubtitleSearchQuery(
                imdbId,
                item.tmdbId,
                item.title,
                item.year?.toIntOrNull(),
                season?.takeIf { it > 0 },
                episode?.takeIf { it > 0 },
                if (season != null && season > 0) SubtitleSearchQuery.MediaType.EPISODE else SubtitleSearchQuery.MediaType.MOVIE
            )
            val stremioResults = stremioSubtitleProvider.search(query).getOrDefault(emptyList())
            if (stremioResults.isNotEmpty()) {
                results.addAll(stremioResults.map { SubtitleTrack.External(it, SubtitleRequest.STREMIO) })
            }
        }

        // OpenSubtitles is the last resort, queried only when every earlier step left the list
        // empty.
        if (results.isEmpty()) {
            val query = SubtitleSearchQuery(
                imdbId,
                item.tmdbId,
                item.title,
                item.year?.toIntOrNull(),
                season?.takeIf { it > 0 },
                episode?.takeIf { it > 0 },
                if (season != null && season > 0) SubtitleSearchQuery.MediaType.EPISODE else SubtitleSearchQuery.MediaType.MOVIE
            )
            val openSubtitlesResults = openSubtitlesProvider.search(query).getOrDefault(emptyList())
            results.addAll(openSubtitlesResults.map { SubtitleTrack.External(it, SubtitleRequest.OPENSUBTITLES) })
        }

        // An unset default language normalizes to "en", so English results are placed first in
        // that case.
        val defaultLanguage = LanguageCodes.normalizeLanguage(playerSettingsRepository.getSettings().defaultSubtitleLanguage)
        // keep at most 8 results per language
        val limited = results
            .sortedByDescending { it.result.downloadCount ?: 0 }
            .groupBy { LanguageCodes.normalizeLanguage(it.result.language) }
            .values
            .flatMap { it.take(8) }
        // results in the default language come first
        return limited.sortedByDescending { LanguageCodes.normalizeLanguage(it.result.language) == defaultLanguage }
    }

    /**
     * Maps one addon subtitle to a SubtitleResult, returning null when it has no URL.
     */
    private fun toSubtitleResult(subtitle: StremioSubtitle, addonName: String): SubtitleResult? {
        val url = subtitle.url ?: return null
        // Without an id, the URL's hash code in text form serves as the id.
        val id = subtitle.id ?: url.hashCode().toString()
        // The first extension found anywhere in the URL wins in the order srt, vtt, ass, ssa;
        // otherwise subFormat is used, and "srt" when that is absent too.
        val format = when {
            url.contains(".srt", ignoreCase = true) -> "srt"
            url.contains(".vtt", ignoreCase = true) -> "vtt"
            url.contains(".ass", ignoreCase = true) -> "ass"
            url.contains(".ssa", ignoreCase = true) -> "ssa"
            else -> subtitle.subFormat?.lowercase() ?: "srt"
        }
        // Forced and hearing-impaired flags come only from substrings of the lowercased file name,
        // e.g. "Movie.HI.srt" contains ".hi.".
        val lowerFileName = subtitle.subFileName?.lowercase() ?: ""
        val forced = lowerFileName.contains("forced") || lowerFileName.contains("foreign") ||
            lowerFileName.contains("non-english") || lowerFileName.contains("non english")
        val hearingImpaired = lowerFileName.contains(".hi.") || lowerFileName.contains("[hi]") ||
            lowerFileName.contains("(hi)") || lowerFileName.contains("sdh") || lowerFileName.contains("hearing")
        // Without a file name, the last URL segment minus its query is decoded, e.g.
        // "Movie%20Name.srt?t=1" becomes "Movie Name.srt". Segments with no dot or of four
        // characters or fewer give "Subtitle #" plus the id.
        val fileName = subtitle.subFileName ?: run {
            val lastSegment = url.substringAfterLast("/").substringBefore("?")
            if (lastSegment.contains(".") && lastSegment.length > 4) {
                URLDecoder.decode(lastSegment, "UTF-8")
            } else {
                "Subtitle #$id"
            }
        }
        // hashMatched is always false here, so addon results can only reach the last two external
        // tiers of pickDefaultSubtitle. downloadCount drops commas first, so "1,234" becomes 1234.
        return SubtitleResult(
            id = id,
            fileName = fileName,
            language = subtitle.lang ?: "en",
            languageCode = subtitle.lang,
            downloadUrl = url,
            rating = subtitle.subRating?.toFloatOrNull(),
            downloadCount = subtitle.subDownloadsCnt?.replace(",", "")?.toIntOrNull(),
            hashMatched = false,
            aiTranslated = false,
            machineTranslated = false,
            format = format,
            fps = null,
            hearingImpaired = hearingImpaired,
            foreignPartsOnly = forced,
            uploadDate = null,
            uploader = addonName
        )
    }

    /**
     * Splits on blank lines and builds one cue per block that has a "-->" line; text is every line
     * after it.
     */
    private fun parseSrt(content: String): List<SubtitleCue>
    {
        val cues = mutableListOf<SubtitleCue>()
        // CRLF is turned into LF first so the blank-line split also works for Windows files.
        val blocks = content.replace("\r\n", "\n").split("\n\n")
        blocks.forEach { block ->
            val lines = block.trim().lines()
            // Index lines before the timing line are ignored, so blocks with or without a cue
            // number both parse.
            val timeLineIndex = lines.indexOfFirst { it.contains("-->") }
            if (timeLineIndex == -1 || lines.size <= timeLineIndex) return@forEach
            val times = lines[timeLineIndex].split("-->")
            if (times.size < 2) return@forEach
            // SRT uses a comma before the milliseconds; switching it to a dot lets parseTimestamp
            // read seconds as a decimal.
            val start = times[0].trim().replace(",", ".")
            val end = times[1].trim().replace(",", ".")
            val textLines = lines.drop(timeLineIndex + 1)
            cues += SubtitleCue(
                startTimeMs = parseTimestamp(start),
                endTimeMs = parseTimestamp(end),
                text = textLines.joinToString("\n")
            )
        }
        return cues
    }

    /**
     * Same block approach as parseSrt, except the first block is dropped as the WEBVTT header.
     */
    private fun parseVtt(content: String): List<SubtitleCue>
    {
        val cues = mutableListOf<SubtitleCue>()
        val blocks = content.replace("\r\n", "\n").split("\n\n")
        // Any cue placed in that first block, directly under the header with no blank line, is
        // therefore lost.
        blocks.drop(1).forEach { block ->
            val lines = block.trim().lines()
            if (lines.isEmpty() || !lines.any { it.contains("-->") }) return@forEach
            var offset = 0
            // A first line without "-->" is treated as a cue identifier, moving the timing line to
            // index 1.
            if (!lines[0].contains("-->")) offset++
            val times = lines[offset].split("-->")
            if (times.size < 2) return@forEach
            val start = times[0].trim()
            // Only the first token after "-->" is kept, so settings after the end time are
            // removed, e.g. "00:05.000 align:start" gives "00:05.000".
            val end = times[1].trim().split(Regex("\\s+")).first()
            cues += SubtitleCue(
                startTimeMs = parseTimestamp(start),
                endTimeMs = parseTimestamp(end),
                text = lines.drop(offset + 1).joinToString("\n")
            )
        }
        return cues
    }

    /**
     * Converts "h:m:s.fff" or "m:s.fff" into milliseconds and returns 0 for any other shape or
     * unparsable number.
     */
    private fun parseTimestamp(value: String): Long
    {
        val parts = value.split(":")
        return try {
            when (parts.size)
            {
                // "01:02:03.500" gives (1·3600 + 2·60)·1000 + 3500 = 3723500 ms.
                3 -> {
                    val h = parts[0].toLong()
                    val m = parts[1].toLong()
                    val s = parts[2].toDouble()
                    ((h * 3600 + m * 60) * 1000) + (s * 1000).toLong()
                }

                // "02:03.500" gives 2·60·1000 + 3500 = 123500 ms.
                2 -> {
                    val m = parts[0].toLong()
                    val s = parts[1].toDouble()
                    (m * 60 * 1000) + (s * 1000).toLong()
                }

                else -> 0L
            }
        } catch (_: Exception) {
            0L
        }
    }

    companion object {
        /**
         * Splits milliseconds into fields, e.g. 3723004 gives "01:02:03,004"; hours are not
         * wrapped past 99.
         */
        fun formatSrtTimestamp(ms: Long): String {
            val hours = ms / 3600000
            val minutes = (ms % 3600000) / 60000
            val seconds = (ms % 60000) / 1000
            val millis = ms % 1000
            return "%02d:%02d:%02d,%03d".format(hours, minutes, seconds, millis)
        }

        /**
         * Same split as the SRT form but with a dot before the milliseconds, e.g. 3723004 gives
         * "01:02:03.004".
         */
        fun formatVttTimestamp(ms: Long): String {
            val hours = ms / 3600000
            val minutes = (ms % 3600000) / 60000
            val seconds = (ms % 60000) / 1000
            val millis = ms % 1000
            return "%02d:%02d:%02d.%03d".format(hours, minutes, seconds, millis)
        }

        /**
         * Keys are lowercase two- and three-letter codes plus "pt-br"; lookups in this class
         * lowercase the code first.
         */
        private val languageNames = mapOf(
            "en" to "English",
            "eng" to "English",
            "es" to "Spanish",
            "spa" to "Spanish",
            "fr" to "French",
            "fra" to "French",
            "fre" to "French",
            "de" to "German",
            "deu" to "German",
            "ger" to "German",
            "it" to "Italian",
            "ita" to "Italian",
            "pt" to "Portuguese",
            "por" to "Portuguese",
            "pt-br" to "Portuguese (Brazilian)",
            "pb" to "Portuguese (Brazilian)",
            "pob" to "Portuguese (Brazilian)",
            "nl" to "Dutch",
            "nld" to "Dutch",
            "dut" to "Dutch",
            "pl" to "Polish",
            "pol" to "Polish",
            "ru" to "Russian",
            "rus" to "Russian",
            "ja" to "Japanese",
            "jpn" to "Japanese",
            "ko" to "Korean",
            "kor" to "Korean",
            "zh" to "Chinese",
            "zho" to "Chinese",
            "chi" to "Chinese",
            "ar" to "Arabic",
            "ara" to "Arabic",
            "he" to "Hebrew",
            "heb" to "Hebrew",
            "tr" to "Turkish",
            "tur" to "Turkish",
            "sv" to "Swedish",
            "swe" to "Swedish",
            "no" to "Norwegian",
            "nor" to "Norwegian",
            "nob" to "Norwegian",
            "nno" to "Norwegian",
            "da" to "Danish",
            "dan" to "Danish",
            "fi" to "Finnish",
            "fin" to "Finnish",
            "cs" to "Czech",
            "ces" to "Czech",
            "cze" to "Czech",
            "hu" to "Hungarian",
            "hun" to "Hungarian",
            "ro" to "Romanian",
            "ron" to "Romanian",
            "rum" to "Romanian",
            "uk" to "Ukrainian",
            "ukr" to "Ukrainian",
            "el" to "Greek",
            "ell" to "Greek",
            "gre" to "Greek",
            "th" to "Thai",
            "tha" to "Thai",
            "vi" to "Vietnamese",
            "vie" to "Vietnamese",
            "id" to "Indonesian",
            "ind" to "Indonesian",
            "hi" to "Hindi",
            "hin" to "Hindi",
            "und" to "Undetermined"
        )

        /**
         * Consulted by normalizeLanguage only for codes that are not two letters long.
         */
        private val threeToTwoLetterCodes = mapOf(
            "eng" to "en",
            "spa" to "es",
            "fra" to "fr",
            "fre" to "fr",
            "deu" to "de",
            "ger" to "de",
            "ita" to "it",
            "por" to "pt",
            "pb" to "pt-BR",
            "pob" to "pt-BR",
            "nld" to "nl",
            "dut" to "nl",
            "pol" to "pl",
            "rus" to "ru",
            "jpn" to "ja",
            "kor" to "ko",
            "zho" to "zh",
            "chi" to "zh",
            "ara" to "ar",
            "heb" to "he",
            "tur" to "tr",
            "swe" to "sv",
            "nor" to "no",
            "nob" to "no",
            "nno" to "no",
            "dan" to "da",
            "fin" to "fi",
            "ces" to "cs",
            "cze" to "cs",
            "hun" to "hu",
            "ron" to "ro",
            "rum" to "ro",
            "ukr" to "uk",
            "ell" to "el",
            "gre" to "el",
            "tha" to "th",
            "vie" to "vi",
            "ind" to "id",
            "hin" to "hi"
        )

        /**
         * Null gives "Unknown"; a code not in the table comes back uppercased, e.g. "xx" gives
         * "XX".
         */
        fun getLanguageName(code: String?): String
        {
            val normalized = code?.lowercase() ?: return "Unknown"
            return languageNames[normalized] ?: code.uppercase()
        }

        /**
         * Detection relies on the track label only, matching "sdh" or "hearing" in any case.
         */
        fun isHearingImpaired(track: SubtitleTrack.Embedded): Boolean {
            val label = track.label.lowercase()
            return label.contains("sdh") || label.contains("hearing")
        }

        /**
         * The external language is normalized before comparing, so "eng" matches a target of "en".
         */
        fun matchesLanguageCode(targetLanguage: String, track: SubtitleTrack.External): Boolean {
            return LanguageCodes.normalizeLanguage(language = track.result.language) == targetLanguage
        }

        /**
         * Matches when the track's language contains the target code or the English name for it,
         * e.g. target "en" matches both "eng" and "English".
         */
        fun matchesLanguageLabel(targetLanguage: String, track: SubtitleTrack.Embedded): Boolean {
            val label = track.language.lowercase()
            return label.contains(targetLanguage) ||
                    languageNames[targetLanguage]?.lowercase()?.let { label.contains(it) } == true
        }

        /**
         * Catches PGS, VobSub and DVB either by exact MIME type or by substring, in any case.
         */
        fun isBitmapSubtitle(format: Format): Boolean {
            val mime = format.sampleMimeType
            return mime == "application/pgs"
                || mime == "application/vobsub"
                || mime == "application/dvbsubs"
                || (mime?.contains("pgs", ignoreCase = true) == true)
                || (mime?.contains("vobsub", ignoreCase = true) == true)
                || (mime?.contains("dvb", ignoreCase = true) == true)
        }
    }

    /**
     * Language code normalization utility.
     * Converts ISO 639-2 (3-letter) codes to ISO 639-1 (2-letter) codes.
     */
    object LanguageCodes {
        /**
         * Null or blank gives "en"; two-letter input is just lowercased; known three-letter codes
         * map to two letters, and anything else is returned lowercased and trimmed.
         */
        fun normalizeLanguage(language: String?): String {
            if (language.isNullOrBlank()) return "en"
            val lower = language.lowercase().trim()
            // The length check runs on the trimmed value, so " EN " becomes "en".
            if (lower.length == 2) return lower
            return threeToTwoLetterCodes[lower] ?: lower
        }
    }
}
