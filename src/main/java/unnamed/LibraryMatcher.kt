package unnamed

/**
 * Matches debrid library file names against show and movie titles,
 * season markers and season ranges.
 */
object LibraryMatcher {

    // ─── TV Show matching ──────────────────────────────────────────────────────

    /**
     * Returns true if [filename] contains an exact season marker for [season].
     */
    fun matchesSeason(season: Int, filename: String): Boolean {
        val seasonStr = season.toString()
        // (?!\d) stops season 1 matching S10 or Season 12. The last pattern accepts a name that is
        // only the number, like 01.
        val patterns = arrayOf(
            Regex("[Ss]0?$seasonStr(?!\\d)"),
            Regex("Season[.\\s_-]*0?$seasonStr(?!\\d)", RegexOption.IGNORE_CASE),
            Regex("^0?$seasonStr$"),
        )
        return patterns.any { it.containsMatchIn(filename) }
    }

    /**
     * Returns true if [filename] contains a season range that includes [season].
     */
    fun matchesSeasonRange(season: Int, filename: String): Boolean {
        val seasonStr = season.toString()
        val paddedSeason = season.toString().padStart(2, '0')
        val patterns = arrayOf(
            // Exact season marker (S04E01, Season 4, etc.) - single season is in range
            Regex("[Ss]0?$seasonStr(?!\\d)"),
            Regex("Season[.\\s_-]*0?$seasonStr(?!\\d)", RegexOption.IGNORE_CASE),
            // Complete series includes all seasons
            Regex("(?i)complete[\\s._-]*series|all[\\s._-]*seasons|full[\\s._-]*series"),
            // Season range pattern: S01-S08 or S1-S8
            Regex("""[Ss](\d{1,2})[.-][Ss](\d{1,2})"""),  // S04-S05 or S1-S8
        )
        // Only the range pattern has two groups; a match by any other pattern is accepted at once.
        // For season 3, S01-S05 gives 1..5, which is true. S05-S01 gives an empty range, which is
        // false.
        return patterns.any { pattern ->
            val result = pattern.find(filename)
            when {
                result == null -> false
                result.groupValues.size >= 3 -> {
                    // Check if this is a match for the target season
                    val startSeason = result.groupValues[1].toIntOrNull() ?: return@any false
                    val endSeason = result.groupValues[2].toIntOrNull() ?: return@any false
                    season in startSeason..endSeason
                }
                else -> true  // Matched season(s), accept
            }
        }
    }

    /**
     * Returns true if every word of [title] appears as a whole word in [filename],
     * after both are normalized. A title without any words never matches.
     */
    fun matchesShowTitle(filename: String, title: String): Boolean {
        val cleanTitle = normalize(title)
        val cleanFilename = normalize(filename)

        // A blank title yields [""], which the filter removes, so the check below returns false.
        val words = cleanTitle.split(Regex("\\s+")).filter { it.isNotBlank() }
        if (words.isEmpty()) return false

        // \b makes "the" fail to match "theory". The escape keeps words that contain regex
        // characters literal.
        val matches = words.all { word ->
            Regex("\\b" + Regex.escape(word) + "\\b").containsMatchIn(cleanFilename)
        }

        if (matches) {
            AppLogger.logWarning("DebridLibraryMatcher", "TV show match: '$title' in '$filename'")
        }
        return matches
    }

    /**
     * Returns true if [filename] matches [title] or one of [alternativeTitles]
     * by the rules of [matchesShowTitle].
     */
    fun matchesShowAlternative(filename: String, title: String, alternativeTitles: List<String>): Boolean {
        // The primary title is tried first, so the alternative-title log line appears only when it
        // fails.
        if (matchesShowTitle(filename, title)) return true
        for (alt in alternativeTitles) {
            if (matchesShowTitle(filename, alt)) {
                AppLogger.logWarning("DebridLibraryMatcher", "TV show matched via alternative title: '$alt' in '$filename'")
                return true
            }
        }
        return false
    }

    // ─── Movie matching ────────────────────────────────────────────────────────

    /**
     * Returns true if [filename] *likely* refers to [title].
     *
     * Uses two levels of checking:
     * 1. The primary title (normalize both, drop blank words, every word contained).
     * 2. Any of the [alternativeTitles] (same rules).
     */
    fun matchesMovie(
        filename: String,
        title: String,
        movieYear: Int?,
        alternativeTitles: List<String>
    ): Boolean {
        // Try primary title first
        if (matchMovieTitle(movieYear, filename, title)) return true

        // Try alternative titles
        for (altTitle in alternativeTitles) {
            if (matchMovieTitle(movieYear, filename, altTitle)) {
                AppLogger.logWarning("DebridLibraryMatcher", "Movie matched via alternative title: '$altTitle' in '$filename'")
                return true
            }
        }

        return false
    }

    /**
     * Helper to match a single movie title against filename.
     * Every word of the title must be contained in the filename, and so must the year when known.
     */
    fun matchMovieTitle(
        movieYear: Int?,
        filename: String,
        movieTitle: String
    ): Boolean {
        val cleanTitle = normalize(movieTitle)
        val cleanFilename = normalize(filename)

        val words = cleanTitle.split(Regex("\\s+")).filter { it.isNotBlank() }
        if (words.isEmpty()) return false

        // This is a plain substring test, looser than show matching: "it" is found inside "with".
        if (!words.all { word -> word in cleanFilename }) return false

        // Year, when known, must also appear
        if (movieYear != null && movieYear.toString() !in cleanFilename) return false

        AppLogger.logWarning("DebridLibraryMatcher", "Movie match: '$movieTitle' ($movieYear) in '$filename'")
        return true
    }

    // ─── Helpers ───────────────────────────────────────────────────────────────

    /**
     * Lower-cases [input], replaces `.`, `_` and `-` with spaces, drops common
     * punctuation and collapses whitespace, so that file names and titles
     * compare consistently.
     */
    fun normalize(input: String): String {
        // Delimiters become spaces before whitespace collapses. "The.Office_US-S01E01" gives "the
        // office us s01e01", and "Law & Order" gives "law order".
        return input.lowercase()
            .replace(Regex("""[._\-]"""), " ")   // delimiters → space
            .replace(Regex("[':,!?&]"), "")      // drop common punctuation
            .replace(Regex("\\s+"), " ")
            .trim()
    }
}
