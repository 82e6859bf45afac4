/*
 * Splits stream file names into those that fit a requested season and episode and those that do
 * not. filterStreams runs matchesEpisode on each stream. matchesEpisode parses the name with
 * extractEpisodeInfo, which tries its pattern families in a fixed order and returns the first
 * usable hit. Season packs are judged by season alone, and a matching air date can override a
 * numbering mismatch. Names that parse to nothing, or that are a bare UUID, are kept. The object
 * holds no mutable state, and its regexes are compiled once.
 */
package com.quadevex.ps.data.model

object EpisodeFilter {

    private const val TAG = "EpisodeFilter"

    /**
     * The double-episode and range forms come before the single form so that "S01E01E02" yields
     * both episodes. The last form has no trailing-digit guard, so "S01E1234" still parses as
     * episode 123. Its repeated group keeps only the last repetition.
     */
    private val standardPatterns = listOf(
        Regex("""[Ss](\d{1,2})[.\-_\s]?[Ee](\d{1,3})[.\-_\s]?[Ee](\d{1,3})(?!\d)"""),
        Regex("""[Ss](\d{1,2})[.\-_\s]?[Ee](\d{1,3})[-\u2013](\d{1,3})(?!\d)"""),
        Regex("""[Ss](\d{1,2})[.\-_\s]?[Ee](\d{1,3})(?!\d)"""),
        Regex("""[Ss](\d{1,2})(?:[Ee](\d{1,3}))+""")
    )

    /**
     * Each form must be bounded by a separator or by the end of the name, so "1x02" is not read
     * out of a longer token.
     */
    private val altPatterns = listOf(
        Regex("""(?:^|[.\-_\s])(\d{1,2})[xX](\d{1,3})(?:[.\-_\s]|$)"""),
        Regex("""(?:^|[.\-_\s])(\d{1,2})\u00d7(\d{1,3})(?:[.\-_\s]|$)""")
    )

    private val verbosePatterns = listOf(
        Regex("""[Ss]eason[.\-_\s]*(\d{1,2})[.\-_\s]*[Ee]pisode[.\-_\s]*(\d{1,3})"""),
        Regex("""[Ss]eries[.\-_\s]*(\d{1,2})[.\-_\s]*[Ee]pisode[.\-_\s]*(\d{1,3})""")
    )

    /**
     * The second form is uppercase-only and needs no separator after the prefix, as in "EP05".
     */
    private val episodeOnlyPatterns = listOf(
        Regex("""(?:^|[.\-_\s])(?:[Ee]|[Ee]p|[Ee]pisode)[.\-_\s]?(\d{1,3})(?:[.\-_\s]|$)"""),
        Regex("""(?:^|[.\-_\s])(?:EP|EPISODE)(\d{1,3})(?:[.\-_\s]|$)""")
    )

    private val multiEpisodeRangePattern = Regex("""[Ee](\d{1,3})[.\-_\s]?(?:to|[-\u2013])[.\-_\s]?[Ee]?(\d{1,3})""")

    /**
     * A packed season and episode between separators, e.g. ".102." gives season 1, episode 2.
     */
    private val concatPatterns = listOf(
        Regex("""[.\-_](\d)(\d{2})[.\-_]"""),
        Regex("""[.\-_](\d{2})(\d{2})[.\-_]""")
    )

    /**
     * The greedy season group backtracks so two digits remain for the episode: "Cap.102" gives
     * season 1, episode 2, and "Cap.1203" gives season 12, episode 3.
     */
    private val capPatterns = listOf(
        Regex("""[Cc]ap[.\-_\s]?(\d{1,2})[xX]?(\d{2})"""),
        Regex("""[Cc]apitulo[.\-_\s]?(\d{1,2})(\d{2})""")
    )

    private val partPattern = Regex("""[Pp]art[.\-_\s]?(\d{1,2})(?:[.\-_\s]|$)""")

    /**
     * Only a name that is entirely a UUID matches, after trimming.
     */
    private val uuidPattern = Regex("""^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$""", RegexOption.IGNORE_CASE)

    /**
     * season is null when the name shows only an episode. episodes is empty for packs. seasons
     * lists every season a pack covers.
     */
    data class EpisodeInfo(
        val season: Int?,
        val episodes: List<Int>,
        val isSeasonPack: Boolean,
        val seasons: List<Int> = emptyList()
    )

    /**
     * Expects "YYYY-MM-DD" and returns false for any other shape. The date may use dot, space,
     * underscore or hyphen separators and must not border other digits. The variant drops leading
     * zeros, so a month "03" becomes "0?3" and matches both "03" and "3".
     */
    private fun containsAirDate(fileName: String, airDate: String): Boolean {
        val parts = airDate.split("-")
        if (parts.size != 3) return false
        val (year, month, day) = parts
        val standardRegex = Regex("""(?<!\d)$year[.\s_-]$month[.\s_-]$day(?!\d)""")
        if (standardRegex.containsMatchIn(fileName)) return true
        val monthNoZero = month.trimStart('0').ifEmpty { "0" }
        val dayNoZero = day.trimStart('0').ifEmpty { "0" }
        val variantRegex = Regex("""(?<!\d)$year[.\s_-]0?${monthNoZero}[.\s_-]0?${dayNoZero}(?!\d)""")
        return variantRegex.containsMatchIn(fileName)
    }

    /**
     * Input order is kept within each list. Compatible streams pass through unchanged, and
     * rejected ones are copied with isWrongEpisode set and a reason.
     */
    fun filterStreams(
        streams: List<StreamInfo>,
        requestedSeason: Int,
        requestedEpisode: Int,
        airDate: String? = null
    ): Pair<List<StreamInfo>, List<StreamInfo>> {
        val compatible = mutableListOf<StreamInfo>()
        val incompatible = mutableListOf<StreamInfo>()

        for (stream in streams) {
            val collision = matchesEpisode(stream.fileName, requestedSeason, requestedEpisode, airDate)
            if (collision.first) {
                compatible.add(stream)
            } else {
                incompatible.add(
                    stream.copy(
                        isWrongEpisode = true,
                        wrongEpisodeInfo = collision.second ?: "Wrong episode"
                    )
                )
            }
        }

        return Pair(compatible, incompatible)
    }

    /**
     * Returns true with no reason to keep the stream, or false with a readable reason. An
     * unparseable name is kept.
     */
    fun matchesEpisode(
        fileName: String,
        requestedSeason: Int,
        requestedEpisode: Int,
        airDate: String? = null
    ): Pair<Boolean, String?> {
        if (uuidPattern.matches(fileName.trim())) {
            return Pair(true, null)
        }

        val info = extractEpisodeInfo(fileName)

        if (info == null) {
            return Pair(true, null)
        }

        // For packs with seasons [1,2,3] and a request for S5, the reason is "Season pack S1-S3,
        // need S5". A complete-series pack carries no season, so it is accepted.
        if (info.isSeasonPack) {
            if (info.seasons.isNotEmpty()) {
                if (requestedSeason in info.seasons) {
                    return Pair(true, null)
                }
                val infoStr = "Season pack S${info.seasons.first()}-S${info.seasons.last()}, need S$requestedSeason"
                return Pair(false, infoStr)
            }
            info.season?.let { s ->
                if (s != requestedSeason) {
                    val infoStr = "Season pack for S${info.season}, need S$requestedSeason"
                    return Pair(false, infoStr)
                }
            }
            return Pair(true, null)
        }

        // A name that shows only an episode has a null season, so only its episode is compared:
        // "E05" fits S2E5.
        val wrongSeason = info.season != null && info.season != requestedSeason
        val wrongEpisode = info.episodes.isNotEmpty() && requestedEpisode !in info.episodes

        if (wrongSeason || wrongEpisode) {
            // A matching air date overrides any numbering mismatch.
            if (airDate != null && containsAirDate(fileName, airDate)) {
                return Pair(true, null)
            }

            // A season mismatch is reported ahead of an episode mismatch.
            if (wrongSeason) {
                val infoStr = "Wrong season: S${info.season} (need S$requestedSeason)"
                return Pair(false, infoStr)
            }
            if (wrongEpisode) {
                val infoStr = "Wrong episode: E${info.episodes.joinToString(",")} (need E$requestedEpisode)"
                return Pair(false, infoStr)
            }
        }

        if (info.episodes.isEmpty()) {
            return Pair(true, null)
        }

        return Pair(true, null)
    }

    /**
     * Families are tried in this order: standard, "1x02", verbose, "Cap", episode-only, season
     * pack, packed digits, then "Part". Within each family, the first pattern that yields numbers
     * wins. Pack detection runs after the explicit episode forms, so "S01E02" in a pack-like name
     * is still read as an episode.
     */
    fun extractEpisodeInfo(fileName: String): EpisodeInfo? {
        for (pattern in standardPatterns) {
            val match = pattern.find(fileName)
            if (match != null) {
                val szed = match.groupValues[1].toIntOrNull()
                val eps = match.groupValues[2].toIntOrNull()
                val eps2 = match.groupValues.getOrNull(3)?.takeIf { it.isNotEmpty() }?.toIntOrNull()

                if (szed != null && eps != null) {
                    // A close ascending pair expands to a range: E01-E04 gives [1,2,3,4]. E01-E15,
                    // or a descending pair, is kept as two episodes.
                    val epList = if (eps2 != null && eps2 > eps && (eps2 - eps) < 10) {
                        (eps..eps2).toList()
                    } else if (eps2 != null) {
                        listOf(eps, eps2)
                    } else {
                        listOf(eps)
                    }
                    return EpisodeInfo(szed, epList, false)
                }
            }
        }

        for (pattern in altPatterns) {
            val match = pattern.find(fileName)
            if (match != null) {
                val szed = match.groupValues[1].toIntOrNull()
                val eps = match.groupValues[2].toIntOrNull()
                if (szed != null && eps != null) {
                    return EpisodeInfo(szed, listOf(eps), false)
                }
            }
        }

        for (pattern in verbosePatterns) {
            val match = pattern.find(fileName)
            if (match != null) {
                val szed = match.groupValues[1].toIntOrNull()
                val eps = match.groupValues[2].toIntOrNull()
                if (szed != null && eps != null) {
                    return EpisodeInfo(szed, listOf(eps), false)
                }
            }
        }

        for (pattern in capPatterns) {
            val match = pattern.find(fileName)
            if (match != null) {
                val szed = match.groupValues[1].toIntOrNull()
                val eps = match.groupValues[2].toIntOrNull()
                // Bounds limit false hits to seasons 1–20 and episodes 1–99.
                if (szed != null && eps != null && szed in 1..20 && eps in 1..99) {
                    return EpisodeInfo(szed, listOf(eps), false)
                }
            }
        }

        for (pattern in episodeOnlyPatterns) {
            val match = pattern.find(fileName)
            if (match != null) {
                val eps = match.groupValues[1].toIntOrNull()
                // Episode 0 is rejected.
                if (eps != null && eps in 1..999) {
                    return EpisodeInfo(null, listOf(eps), false)
                }
            }
        }

        val packInfo = SeasonPackInfo.detectFromFileName(fileName)
        if (packInfo != null) {
            // A complete-series pack gets no season list, so matchesEpisode accepts it for any
            // season.
            val seasonsList = if (packInfo.packType == SeasonPackInfo.PackType.COMPLETE_SERIES) emptyList() else packInfo.seasons
            return EpisodeInfo(seasonsList.firstOrNull(), emptyList(), true, seasonsList)
        }

        for (pattern in concatPatterns) {
            val match = pattern.find(fileName)
            if (match != null) {
                val g1 = match.groupValues[1].toIntOrNull()
                val g2 = match.groupValues[2].toIntOrNull()
                // The season must be one digit, so the four-digit form passes only with a leading
                // zero, as in ".0305." for season 3, episode 5. The whole name is then rejected if
                // it contains a resolution or a 19xx/20xx number anywhere.
                if (g1 != null && g2 != null && g1 in 1..9 && g2 in 1..50) {
                    // Skip names that contain a resolution or a year anywhere
                    if (!Regex("""(720|1080|2160|480|19\d{2}|20\d{2})""").containsMatchIn(fileName) &&
                        !match.value.contains("720") && !match.value.contains("1080") &&
                        !match.value.contains("2160") && !match.value.contains("480")) {
                        return EpisodeInfo(g1, listOf(g2), false)
                    }
                }
            }
        }

        val partMatch = partPattern.find(fileName)
        if (partMatch != null) {
            val part = partMatch.groupValues[1].toIntOrNull()
            // A part number stands in for the episode, with no season.
            if (part != null && part in 1..20) {
                return EpisodeInfo(null, listOf(part), false)
            }
        }

        // No pattern matched, so the caller keeps the stream.
        return null
    }
}
