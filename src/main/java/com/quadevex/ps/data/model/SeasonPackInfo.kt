package com.quadevex.ps.data.model

/**
 * Holds the seasons, an estimated episode count and the pack kind read from a file name. Counts
 * are estimates at 10 episodes per season.
 */
data class SeasonPackInfo(
    val seasons: List<Int>,
    val estimatedEpisodeCount: Int,
    val packType: PackType
) {
    enum class PackType {
        SINGLE_SEASON,
        MULTI_SEASON,
        COMPLETE_SERIES
    }

    companion object {
        private const val AVG_EPISODES_PER_SEASON = 10

        /**
         * Returns null for a single episode or when nothing matches. Checks run in order (episode,
         * range, single season, complete) and the first hit wins.
         */
        fun detectFromFileName(fileName: String): SeasonPackInfo? {
            val upperName = fileName.uppercase()

            // Patterns that indicate this is NOT a season pack:
            // - S01E01, s01e01 (standard TV episode format) - uppercase/lowercase
            // - 1x01 (alternate episode format)
            // - Episode 1, Episode 01 (written episode format)
            val episodePatterns = listOf(
                Regex("S\\d{1,2}E\\d{1,2}", RegexOption.IGNORE_CASE),
                Regex("(?<!\\d)\\d{1,2}x\\d{1,2}(?!\\d)", RegexOption.IGNORE_CASE),
                Regex("Episode\\s*\\d+", RegexOption.IGNORE_CASE)
            )

            // Check if filename contains episode-specific patterns (not a season pack)
            val hasEpisodePattern = episodePatterns.any { it.containsMatchIn(fileName) }
            // Any episode marker rules out a pack, even when a season range also appears in the
            // name.
            if (hasEpisodePattern) {
                return null // This is a single episode, not a season pack
            }

            // Season range patterns (check first - more specific)
            // Negative lookahead keeps the second number from running into further digits
            val rangePatterns = listOf(
                // S01-S05, S01 - S05, S1-5 (season range indicators)
                Regex("S(\\d{1,2})\\s*[-–]\\s*S?(\\d{1,2})(?!\\d)", RegexOption.IGNORE_CASE),
                // S01 to S05
                Regex("S(\\d{1,2})\\s+to\\s+S?(\\d{1,2})(?!\\d)", RegexOption.IGNORE_CASE),
                Regex("Seasons?\\s*(\\d{1,2})\\s*(?:[-–]|to)\\s*(\\d{1,2})(?![0-9p])", RegexOption.IGNORE_CASE),
                Regex("(?:Saison|Sezon|Stagione|Temporada|Seizoen|Сезон[ыа]?)[.\\s:_-]*(\\d{1,2})\\s*(?:[-–]|to)\\s*(\\d{1,2})(?![0-9p])", RegexOption.IGNORE_CASE)
            )

            for (pattern in rangePatterns) {
                val match = pattern.find(fileName)
                if (match != null) {
                    val start = match.groupValues[1].toIntOrNull() ?: continue
                    val end = match.groupValues[2].toIntOrNull() ?: continue
                    // A reversed range or an end above 20 falls through to the next pattern
                    // instead of returning. For example, "S01-S03" gives [1, 2, 3] and 30
                    // episodes.
                    if (end >= start && end <= 20) { // Sanity check for season range
                        val seasons = (start..end).toList()
                        return SeasonPackInfo(
                            seasons = seasons,
                            estimatedEpisodeCount = seasons.size * AVG_EPISODES_PER_SEASON,
                            packType = PackType.MULTI_SEASON
                        )
                    }
                }
            }

            // Single season patterns - must NOT be followed by E (episode)
            // Handle various separators: dot, space, dash, underscore
            val seasonPatterns = listOf(
                // S01 between separators, not followed by an episode number (not S01E01)
                Regex("[.\\s_-]S(\\d{1,2})[.\\s_-](?!E\\d)", RegexOption.IGNORE_CASE),
                Regex("[.\\s_-]S(\\d{1,2})(?:\\.(720p|1080p|2160p|Complete|COMPLETE|Full)|\\s*$)", RegexOption.IGNORE_CASE),
                Regex("Season[.\\s_-]*(\\d{1,2})", RegexOption.IGNORE_CASE),
                Regex("(?:Saison|Sezon|Stagione|Temporada|Seizoen|Сезон[ыа]?)[.\\s:_-]*(\\d{1,2})", RegexOption.IGNORE_CASE)
            )

            for (pattern in seasonPatterns) {
                val match = pattern.find(fileName)
                if (match != null) {
                    // The first matching pattern wins, so list order decides which season is
                    // reported.
                    val season = match.groupValues[1].toIntOrNull() ?: continue
                    return SeasonPackInfo(
                        seasons = listOf(season),
                        estimatedEpisodeCount = AVG_EPISODES_PER_SEASON,
                        packType = PackType.SINGLE_SEASON
                    )
                }
            }

            // Complete series patterns
            val completePatterns = listOf(
                "COMPLETE", "COMPLETE.SERIES", "COMPLETE SERIES",
                "ALL.SEASONS", "ALL SEASONS", "SERIES.COMPLETE",
                "FULL.SERIES", "FULL SERIES", "THE.COMPLETE"
            )

            // The real season count is unknown here, so any match yields seasons 1 to 5 and 50
            // episodes.
            for (pattern in completePatterns) {
                if (upperName.contains(pattern)) {
                    // Estimate 5 seasons for complete series
                    return SeasonPackInfo(
                        seasons = (1..5).toList(),
                        estimatedEpisodeCount = 5 * AVG_EPISODES_PER_SEASON,
                        packType = PackType.COMPLETE_SERIES
                    )
                }
            }

            return null // No season pattern detected
        }

        /**
         * Returns per-episode bytes and a label. For example, 21474836480 bytes over 10 episodes
         * gives 2147483648 bytes, shown as "2.00 GB".
         */
        fun estimateEpisodeSize(totalBytes: Long, episodeCount: Int): Pair<Long, String> {
            // Zero or negative input returns the total unchanged with "? GB", which avoids
            // dividing by zero.
            if (episodeCount <= 0 || totalBytes <= 0) {
                return Pair(totalBytes, "? GB")
            }

            // Integer division drops the remainder.
            val avgBytes = totalBytes / episodeCount

            // Units are 1024-based. String.format uses the default locale, so the decimal mark may
            // be a comma.
            val formatted = when {
                avgBytes >= 1024 * 1024 * 1024 -> {
                    val gb = avgBytes / (1024.0 * 1024.0 * 1024.0)
                    Pair(String.format("%.2f", gb), "GB")
                }
                avgBytes >= 1024 * 1024 -> {
                    val mb = avgBytes / (1024.0 * 1024.0)
                    Pair(String.format("%.0f", mb), "MB")
                }
                else -> {
                    val kb = avgBytes / 1024.0
                    Pair(String.format("%.0f", kb), "KB")
                }
            }

            return Pair(avgBytes, "${formatted.first} ${formatted.second}")
        }
    }
}
