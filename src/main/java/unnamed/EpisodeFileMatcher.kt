package unnamed

import android.util.Log

/**
 * Episode file matching utilities.
 * Handles various filename patterns for episode identification.
 */
object EpisodeFileMatcher {
    private const val TAG = "EpisodeFileMatcher"

    /**
     * Tries to match an episode file from a list of file paths.
     * Uses multiple pattern matching strategies.
     *
     * @param filePaths List of file paths to search
     * @param seasonNumber Season number
     * @param episodeNumber Episode number
     * @param airDate Optional air date in YYYY-MM-DD format, tried first when given
     * @return Matching file path or null
     */
    fun matchEpisodeFile(
        filePaths: List<String>,
        seasonNumber: Int,
        episodeNumber: Int,
        airDate: String?,
    ): String? {
        // An empty list returns here, so no warning is logged.
        if (filePaths.isEmpty()) return null

        val s = seasonNumber.toString()
        val e = episodeNumber.toString()
        val ss = s.padStart(2, '0')
        // Pads to at least two digits, so 5 becomes "05". Because padStart never truncates, 123
        // stays "123".
        val ee = e.padStart(2, '0')
        val eee = e.padStart(3, '0')

        // Try date matching first if available
        if (airDate != null) {
            // Date matching runs only when the date splits into exactly three dash-separated
            // parts. Otherwise it falls through to the season/episode patterns.
            val dateParts = airDate.split("-")
            if (dateParts.size == 3) {
                val year = dateParts[0]
                val month = dateParts[1]
                val day = dateParts[2]
                // "03" becomes "3" and "00" becomes "0". With the 0? prefix, 2024.3.7 and
                // 2024.03.07 both match.
                val monthNoZero = month.trimStart('0').ifEmpty { "0" }
                val dayNoZero = day.trimStart('0').ifEmpty { "0" }

                val patterns =
                    listOf(
                        // YYYY.MM.DD or YYYY-MM-DD or YYYY_MM_DD
                        Regex("(?<!\\d)$year[.\\s_-]$month[.\\s_-]$day(?!\\d)"),
                        // YYYY.M.D with optional leading zero on month/day
                        Regex("(?<!\\d)$year[.\\s_-]0?$monthNoZero[.\\s_-]0?$dayNoZero(?!\\d)"),
                    )
                // Patterns are tried in order. The first path in list order that matches the
                // earliest pattern wins.
                for (pattern in patterns) {
                    filePaths.firstOrNull { pattern.containsMatchIn(it) }?.let { return it }
                }
            }
        }

        // List order sets priority. 0{0,2} accepts S1, S01 or S001, and (?!\d) stops episode 5
        // matching "S01E051".
        val patterns =
            listOf(
                // S01E05 / s01e05
                Pair("SxxExx", Regex("[Ss]0{0,2}$seasonNumber[Ee]0{0,2}$episodeNumber(?!\\d)", RegexOption.IGNORE_CASE)),

                // S01.E05 or S01_E05 or S01-E05
                Pair("Sxx.Exx", Regex("[Ss]0{0,2}$seasonNumber[._-][Ee]0{0,2}$episodeNumber(?!\\d)", RegexOption.IGNORE_CASE)),

                // S01 E05 (space separated)
                Pair("Sxx Exx", Regex("[Ss]0{0,2}$seasonNumber\\s+[Ee]0{0,2}$episodeNumber(?!\\d)", RegexOption.IGNORE_CASE)),

                // 01x05
                Pair("NxNN", Regex("(?<![0-9])0?${seasonNumber}x0{0,2}$episodeNumber(?!\\d)", RegexOption.IGNORE_CASE)),

                // Season 1 Episode 5 (case insensitive)
                Pair("Season N Episode N", Regex("Season[.\\s_-]*0?$seasonNumber[.\\s_-]*Episode[.\\s_-]*0{0,2}$episodeNumber(?!\\d)", RegexOption.IGNORE_CASE)),

                // Season 1 Ep 05
                Pair("Season N Ep N", Regex("Season[.\\s_-]*0?$seasonNumber[.\\s_-]*Ep[.\\s_-]*0{0,2}$episodeNumber(?!\\d)", RegexOption.IGNORE_CASE)),

                // Season 1 - 05 or Season 1-05 (dash after season)
                Pair("Season N - NN", Regex("Season[.\\s_-]*0?${seasonNumber}[.\\s_-]+0?$ee(?!\\d)", RegexOption.IGNORE_CASE)),

                // SEE format: 105 (season 1, episode 05), not part of a longer number
                // Only applied to seasons 1-9 with episodes 1-99
                Pair(
                    "SSEE concat",
                    if (seasonNumber in 1..9 && episodeNumber in 1..99) {
                        // For season 1, episode 5 this matches "105" or "0105". The lookarounds
                        // reject "1105" and "1050".
                        Regex("(?<![0-9])0?$seasonNumber$ee(?![0-9])")
                    } else {
                        // A null entry is dropped by mapNotNull below, so this form is skipped
                        // outside seasons 1-9 and episodes 1-99.
                        null
                    },
                ),

                // 1.05 format (simple season.episode)
                Pair("N.NN", Regex("(?<![0-9])$seasonNumber\\.$ee(?![0-9])", RegexOption.IGNORE_CASE)),

                // S01E05E06 (multi-episode indicator - just match first episode)
                Pair("SxxExxExx", Regex("[Ss]0{0,2}$seasonNumber[Ee]0{0,2}$episodeNumber(?!\\d)[-&]?[Ee]?\\d+", RegexOption.IGNORE_CASE)),
            ).mapNotNull { pattern -> pattern.second?.let { Pair(pattern.first, it) } }

        // Find all matches for each pattern
        for (pattern in patterns) {
            // Returning matches.first() means the earliest path in input order wins.
            val matches = filePaths.filter { path -> pattern.second.containsMatchIn(path) }
            if (matches.isNotEmpty()) {
                return matches.first()
            }
        }

        // Episode-only patterns, for files named by episode number alone (01.mkv, 02.mkv, etc.)
        for (pattern in episodeOnlyPatterns(episodeNumber, ee)) {
            val matches = filePaths.filter { path -> pattern.second.containsMatchIn(path) }
            if (matches.isNotEmpty()) {
                return matches.first()
            }
        }

        // For episode-only matching, look for the padded episode number on its own
        // This handles cases like "[Group] Show Name - 05 [1080p].mkv"
        // These require a single unique match to avoid ambiguity
        for (pattern in numericPatterns(ee)) {
            val matches = filePaths.filter { path -> pattern.second.containsMatchIn(path) }
            // If two or more paths match, this pattern is skipped. When every pattern is skipped,
            // the result is null.
            if (matches.size == 1) {
                return matches.first()
            }
        }

        // Reached only after every pattern, including the unique-match ones, has failed.
        Log.w(TAG, "\u2717 No match found for S${seasonNumber}E$episodeNumber")
        return null
    }

    /**
     * Match a file path considering both filename and directory structure.
     * Useful when season info is in a folder name.
     */
    fun matchEpisodePath(
        filePaths: ArrayList<String>,
        seasonNumber: Int,
        episodeNumber: Int,
        airDate: String?,
    ): String? {
        val ss = seasonNumber.toString().padStart(2, '0')
        val e = episodeNumber.toString()
        val ee = e.padStart(2, '0')

        // Match by season in path structure
        // e.g., "Show/Season 1/05.Episode.mkv" or "Show/Season.1/E05.mkv"
        val seasonPathPatterns =
            listOf(
                Regex("[/\\\\]Season[.\\s_-]*0?$seasonNumber[/\\\\]", RegexOption.IGNORE_CASE),
                Regex("[/\\\\][Ss]0?$seasonNumber[/\\\\]"),
                Regex("[/\\\\]0?$seasonNumber[/\\\\]"),
            )

        // A path qualifies if some directory is "Season 1", "S01" or "01" with a separator on both
        // sides. Because a trailing separator is required, the file name itself can never match.
        val seasonPathMatches =
            filePaths.filter { path ->
                seasonPathPatterns.any { it.containsMatchIn(path) }
            }

        // A whole-path match takes precedence over the file-name search below. It is looked for
        // in this season's folders when there are any, so an episode-only name in another
        // season's folder is not taken.
        val directMatch = matchEpisodeFile(seasonPathMatches.ifEmpty { filePaths }, seasonNumber, episodeNumber, airDate)
        if (directMatch != null) return directMatch

        // Returns null without logging when no path sits in a matching season folder.
        if (seasonPathMatches.isEmpty()) return null

        // Within the season folder files, match the episode number against the file name
        for (pattern in episodeOnlyPatterns(episodeNumber, ee)) {
            // Matches only the file name: the text after the last '/', else after the last '\',
            // else the whole path. For example "Show\Season 1\05.mkv" gives "05.mkv".
            val matches =
                seasonPathMatches.filter { path ->
                    pattern.second.containsMatchIn(path.substringAfterLast('/', path.substringAfterLast('\\', path)))
                }
            if (matches.isNotEmpty()) {
                return matches.first()
            }
        }
        // Bare padded episode number like episode 5 -> "05", unique match only
        for (pattern in numericPatterns(ee)) {
            val matches =
                seasonPathMatches.filter { path ->
                    pattern.second.containsMatchIn(path.substringAfterLast('/', path.substringAfterLast('\\', path)))
                }
            if (matches.size == 1) {
                return matches.first()
            }
        }
        Log.w(TAG, "\u2717 No path-aware match found for S${seasonNumber}E$episodeNumber")
        return null
    }

    /**
     * matchEpisodeFile applies these to the full path, so ^ anchors at the start of the path.
     * matchEpisodePath applies them to the file name only. The "Exx" lookbehind excludes an E
     * right after S and one to three digits, as in "S01E05".
     */
    fun episodeOnlyPatterns(
        episodeNumber: Int,
        ee: String,
    ) = listOf(
        Pair("Ep N", Regex("(?:^|[.\\s_-])Ep[.\\s_-]*0{0,2}${episodeNumber}(?!\\d)", RegexOption.IGNORE_CASE)),
        Pair("Episode N", Regex("Episode[.\\s_-]*0{0,2}${episodeNumber}(?!\\d)", RegexOption.IGNORE_CASE)),
        Pair("Exx", Regex("(?<![Ss]\\d{1,3})(?:^|[.\\s_-])[Ee]0{0,2}${episodeNumber}(?!\\d)", RegexOption.IGNORE_CASE)),
        Pair(".Exx.", Regex("[.\\s_-][Ee]0{0,2}${episodeNumber}[.\\s_-]", RegexOption.IGNORE_CASE)),
        Pair("Chapter N", Regex("(?:Chapter|Ch)[.\\s_-]*0{0,2}${episodeNumber}(?!\\d)", RegexOption.IGNORE_CASE)),
        Pair("Part N", Regex("(?:Part|Pt)[.\\s_-]*0{0,2}${episodeNumber}(?!\\d)", RegexOption.IGNORE_CASE)),
        Pair("#N", Regex("#0{0,2}$episodeNumber(?!\\d)", RegexOption.IGNORE_CASE)),
        Pair("\u7b2cN\u8a71", Regex("\u7b2c0{0,2}${episodeNumber}\u8a71")),
        Pair("NN - ", Regex("^0?${ee}[.\\s_-]", RegexOption.IGNORE_CASE)),
    )

    /**
     * Only the padded form is used. For episode 5, "05" must sit between separators; a bare "5" or
     * "005" never matches.
     */
    fun numericPatterns(
        ee: String,
    ) = listOf(
        Pair(".NN.", Regex("[.\\s_-]${ee}[.\\s_-]")),
        Pair("- NN -", Regex("[\\s-]${ee}[\\s-]")),
    )
}
